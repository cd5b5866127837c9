// Stand-in for imagepicker's CropImageView (not the real library): only its crop frame Style enum.
package com.lzy.imagepicker.view;

public class CropImageView {
    public enum Style { RECTANGLE, CIRCLE }
}
