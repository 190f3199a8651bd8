/*
 * Loads an image URL into an ImageView through Glide, with a placeholder shown meanwhile. One
 * shared instance, created on the first getInstance call, serves as the default request listener.
 * Both of its callbacks return false, so Glide still sets the loaded image or the error result
 * itself. onResourceReady casts the result to Drawable and returns whatever handleResource
 * returns.
 */
package com.talronia.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

public class ImageLoader implements com.bumptech.glide.request.RequestListener {

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return SingletonHolder.instance;
    }

    public void load(final Context context, final ImageView imageView, final String imageUrl, final int placeholderResourceId) {
        // A null or empty URL returns at once and leaves whatever the view already shows. A URL
        // made only of spaces passes this check and is loaded as an empty string after trimming.
        if (TextUtils.isEmpty(imageUrl)) {

            return;
        }
        final String imageUrlTrimmed = imageUrl.trim();

        com.bumptech.glide.Glide.with(context)
                .load(imageUrlTrimmed)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholderResourceId))
                .listener(this)
                .into(imageView);
    }

    /**
     * Works like the other load, except the caller's listener replaces this instance, so its
     * return values decide whether Glide handles the result.
     */
    public void load(final Context context, final ImageView imageView, final String imageUrl, final int placeholderResourceId, final com.bumptech.glide.request.RequestListener listener) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        final String imageUrlTrimmed = imageUrl.trim();

        com.bumptech.glide.Glide.with(context)
                .load(imageUrlTrimmed)
                .apply(new com.bumptech.glide.request.RequestOptions().placeholder(placeholderResourceId))
                .listener(listener)
                .into(imageView);
    }

    public boolean handleResource(Drawable resource, Object model, com.bumptech.glide.request.target.Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return false;

    }

    @Override
    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
        return handleResource((Drawable) resource, model, target, dataSource, isFirstResource);

    }

    /**
     * The JVM initializes this holder on first access, which creates the instance exactly once.
     */
    public static class SingletonHolder {
        static final ImageLoader instance = new ImageLoader();
    }
}
