// Stand-in for imagepicker's ImageItem (not the real library): one picked image's file path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
