/*
 * Configures the shared ImagePicker singleton through static helpers. init stores the instance and
 * sets a rectangular crop frame and the Glide loader, and the other methods then switch between
 * single-pick with crop and multi-pick without crop and set crop and output sizes.
 */
package com.jalmetix.bighead.utils;

import android.content.Context;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.nordetix.lib.baseui.utils.SizeUtils;
import com.jalmetix.bighead.interfaces.GlideLoader;

public class ImagePickerUtils {

    /**
     * Null until init runs. Every other method dereferences it, so they must be called after init.
     */
    private static ImagePicker imagePicker;

    public static void init() {

        imagePicker = ImagePicker.getInstance();
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setImageLoader(new GlideLoader());   //设置图片加载器
    }

    public static void setOneSelected() {
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false); //设置多选
        imagePicker.setSelectLimit(1);    //选中数量限制
    }

    public static void setMoreSelected(int num) {
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setMultiMode(true); //设置多选
        imagePicker.setSelectLimit(num);    //选中数量限制
    }

    /**
     * @param dp 裁剪框边长，单位 dp
     */
    public static void setFocusLength(Context context, float dp) {
        // The dp size is converted to pixels, and width and height get the same value, giving a
        // square frame.
        imagePicker.setFocusWidth(SizeUtils.dp2px(dp));   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(SizeUtils.dp2px(dp));  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
    }

    public static void setOutLength(int px) {
        // Width and height are both set to px, so the saved crop is always square.
        imagePicker.setOutPutX(px);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(px);//保存文件的高度。单位像素
    }

}
