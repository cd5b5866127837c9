/*
 * Starts a Glide load into an image view, either from any model Glide accepts or from a drawable
 * resource id using the view's own context.
 */
package com.nordetix.lib.baseui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class GlideUtils {
    public static void load(Context context, ImageView imageView, Object model) {
        Glide.with(context).load(model).into(imageView);
    }

    public static void load(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
