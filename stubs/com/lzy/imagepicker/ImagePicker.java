// Stand-in for imagepicker's ImagePicker (not the real library): holds the loader for
// ImageGridActivity, which returns one tapped image; the other settings are accepted and ignored.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final ImagePicker INSTANCE = new ImagePicker();
    private ImageLoader mImageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void setImageLoader(ImageLoader imageLoader) {
        mImageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }

    public void setSelectLimit(int limit) {
    }

    public void setStyle(CropImageView.Style style) {
    }

    public void setShowCamera(boolean showCamera) {
    }

    public void setCrop(boolean crop) {
    }

    public void setMultiMode(boolean multiMode) {
    }

    public void setFocusWidth(int px) {
    }

    public void setFocusHeight(int px) {
    }

    public void setOutPutX(int px) {
    }

    public void setOutPutY(int px) {
    }
}
