package com.talronia.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

/**
 * Single shared instance, created through the holder on the first getInstance call. It also acts
 * as the default request listener.
 */
public class ImageLoader implements com.a.a.g.d_2 {

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return SingletonHolder.instance;
    }

    public void load(final Context context, final ImageView imageView, final String imageUrl, final int placeholderResourceId) {
        // A null or empty URL returns without touching the view, so whatever image it already
        // shows stays.
        if (TextUtils.isEmpty(imageUrl)) {

            return;
        }
        final String imageUrlTrimmed = imageUrl.trim();

        com.a.a.c_2.b(context)
                .a(imageUrlTrimmed)
                .a(new com.a.a.g.e().a(placeholderResourceId))
                .a(this)
                .a(imageView);
    }

    /**
     * Same as the other load, but the caller's listener replaces this one.
     */
    public void load(final Context context, final ImageView imageView, final String imageUrl, final int placeholderResourceId, final com.a.a.g.d_2 listener) {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        final String imageUrlTrimmed = imageUrl.trim();

        com.a.a.c_2.b(context)
                .a(imageUrlTrimmed)
                .a(new com.a.a.g.e().a(placeholderResourceId))
                .a(listener)
                .a(imageView);
    }

    /**
     * Always false, for every resource.
     */
    public boolean handleResource(Drawable resource, Object model, com.a.a.g.a.h<Drawable> target, com.a.a.c.a_2 dataSource, boolean isFirstResource) {
        return false;

    }

    @Override
    public boolean onLoadFailed(com.a.a.c.b.p e, Object model, com.a.a.g.a.h target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, com.a.a.g.a.h target, com.a.a.c.a_2 dataSource, boolean isFirstResource) {
        // The resource is cast to Drawable, so any other type throws ClassCastException here.
        return handleResource((Drawable) resource, model, target, dataSource, isFirstResource);

    }

    public static class SingletonHolder {
        static final ImageLoader instance = new ImageLoader();
    }
}
