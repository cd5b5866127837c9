/*
 * Loads an image into an ImageView with Glide, center-cropped as a bitmap, from either a path
 * string or a resource id.
 */
package com.jalmetix.bighead.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.nordetix.lib.baseui.utils.EmptyUtils;

public class GlideLoadPic {

    public static void GlideToIV(ImageView iv, String url) {
        // An empty path does nothing and leaves the view's current image.
        if (!EmptyUtils.isEmpty(url))
            Glide.with(iv.getContext())
                    .load(url)
                    .asBitmap()
                    .centerCrop()
                    .into(iv);
    }

    public static void GlideToIV(ImageView iv, int res) {
        // Resource id 0 is skipped, and the view stays as it was.
        if (res != 0)
            Glide.with(iv.getContext())
                    .load(res)
                    .asBitmap()
                    .centerCrop()
                    .into(iv);
    }

}
