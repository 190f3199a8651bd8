/*
 * Everything runs in onCreate with no layout: the source picture is read, optionally cropped,
 * written out, and the activity finishes in the same pass. readPicture decodes the picture twice.
 * The first pass reads only its size, to choose a sample factor, and the second loads the pixels
 * scaled down. cropToRatio cuts a centred window of the asked ratio. writePicture's success
 * decides between RESULT_OK and RESULT_CANCELED.
 */
package com.talronia.ui.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops the picture given as the intent's data to the middle part of the "aspectX":"aspectY"
 * ratio (when "setFixedAspectRatio" is set) and writes it as JPEG to the uri in
 * MediaStore.EXTRA_OUTPUT. The result's data is the uri of the cropped picture; a picture that
 * cannot be read or written gives RESULT_CANCELED.
 */
public class CropperActivity extends Activity {

    /**
     * Largest side allowed after downsampling: a 4000x3000 photo goes 4000, 2000, then 1000, so it
     * loads with sample size 4 at about 1000x750.
     */
    private static final int MAX_SIDE = 1024;
    /**
     * JPEG quality on the 0 to 100 scale passed to Bitmap.compress.
     */
    private static final int JPEG_QUALITY = 90;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri source = intent.getData();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Without EXTRA_OUTPUT the cropped picture is written back over the source uri.
        if (output == null) {
            output = source;
        }
        // Missing data gives no picture, which falls through to RESULT_CANCELED.
        Bitmap picture = source != null ? readPicture(source) : null;
        if (picture != null && intent.getBooleanExtra("setFixedAspectRatio", false)) {
            // aspectX and aspectY default to 1, so the flag alone gives a square crop.
            picture = cropToRatio(picture, intent.getIntExtra("aspectX", 1), intent.getIntExtra("aspectY", 1));
        }
        if (picture != null && writePicture(picture, output)) {
            setResult(RESULT_OK, new Intent().setData(output));
        } else {
            setResult(RESULT_CANCELED);
        }
        // Finishing right away means the caller only ever sees the result, never a screen.
        finish();
    }

    /**
     * Reads the picture scaled down by a power of two until no side is above MAX_SIDE.
     */
    private Bitmap readPicture(Uri source) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            // Bounds only: no pixels are allocated, and outWidth and outHeight get the full size.
            bounds.inJustDecodeBounds = true;
            InputStream in = getContentResolver().openInputStream(source);
            if (in == null) {
                return null;
            }
            BitmapFactory.decodeStream(in, null, bounds);
            // The stream is used up by the bounds pass, so it is opened again for the real decode.
            in.close();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            in = getContentResolver().openInputStream(source);
            if (in == null) {
                return null;
            }
            // A stream that cannot be decoded gives null here, which onCreate turns into
            // RESULT_CANCELED.
            Bitmap picture = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return picture;
        } catch (IOException | SecurityException e) {
            // Concatenating with "" turns a null exception message into the text "null".
            com.b.common.log.Logger.error("" + e.getMessage());
            return null;
        }
    }

    /**
     * 1000x750 at 1:1 gives height 1000, too tall, so the crop is 750x750 from x 125, y 0. At 16:9
     * it is 1000x562 from y 94.
     */
    private static Bitmap cropToRatio(Bitmap picture, int aspectX, int aspectY) {
        // A zero or negative ratio keeps the whole picture and avoids dividing by zero.
        if (aspectX <= 0 || aspectY <= 0) {
            return picture;
        }
        int width = picture.getWidth();
        int height = picture.getHeight();
        int cropWidth = width;
        // The product is taken as long so large sides times the ratio cannot overflow int.
        int cropHeight = (int) ((long) width * aspectY / aspectX);
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = (int) ((long) height * aspectX / aspectY);
        }
        // On a very small picture the ratio can round a side to 0, which createBitmap would
        // refuse, so the picture stays uncropped.
        if (cropWidth <= 0 || cropHeight <= 0) {
            return picture;
        }
        return Bitmap.createBitmap(picture, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    }

    /**
     * Returns false when no stream can be opened or compress reports failure, and onCreate then
     * cancels.
     */
    private boolean writePicture(Bitmap picture, Uri output) {
        try {
            OutputStream out = getContentResolver().openOutputStream(output);
            if (out == null) {
                return false;
            }
            boolean written = picture.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
            out.close();
            return written;
        } catch (IOException | SecurityException e) {
            com.b.common.log.Logger.error("" + e.getMessage());
            return false;
        }
    }
}
