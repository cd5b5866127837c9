/*
 * Hands the banner's images to GlideUtils for loading, setting a chosen scale type on each
 * ImageView first.
 */
package com.nordetix.ejreqr;

import android.content.Context;
import android.widget.ImageView;

import com.nordetix.lib.baseui.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoaderImpl extends ImageLoader {
    /**
     * Defaults to FIT_XY, which stretches the image to fill the view; the no-argument constructor
     * keeps this default.
     */
    private ImageView.ScaleType mScaleType = ImageView.ScaleType.FIT_XY;

    public BannerImageLoaderImpl() {
    }

    public BannerImageLoaderImpl(ImageView.ScaleType scaleType) {
        mScaleType = scaleType;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        imageView.setScaleType(mScaleType);
        GlideUtils.load(context, imageView,path);

    }
}
