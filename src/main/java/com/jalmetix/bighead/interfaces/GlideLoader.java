/*
 * Loads an image file from a path into a view through Glide, centre-cropped.
 */
package com.jalmetix.bighead.interfaces;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.lzy.imagepicker.loader.ImageLoader;

import java.io.File;

/** The image picker's loader, drawing through Glide. */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        DrawableRequestBuilder<File> request = Glide.with(activity).load(new File(path)).centerCrop();
        // A size is forced only when both sides are positive; otherwise Glide takes the size from
        // the target view.
        if (width > 0 && height > 0) request = request.override(width, height);
        request.into(imageView);
    }
}
