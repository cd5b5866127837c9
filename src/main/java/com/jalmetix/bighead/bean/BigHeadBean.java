/*
 * Holds one avatar edit: the badge's drawable resource id, the tag text and the photo's file path;
 * BitMapUtils reads all three to draw the picture.
 */
package com.jalmetix.bighead.bean;

public class BigHeadBean {

    private int BHIcon;
    private String BHTagTxt;
    private String BHImgPath;

    public int getBHIcon() {
        return BHIcon;
    }

    public void setBHIcon(int BHIcon) {
        this.BHIcon = BHIcon;
    }

    public String getBHTagTxt() {
        return BHTagTxt;
    }

    public void setBHTagTxt(String BHTagTxt) {
        this.BHTagTxt = BHTagTxt;
    }

    public String getBHImgPath() {
        return BHImgPath;
    }

    public void setBHImgPath(String BHImgPath) {
        this.BHImgPath = BHImgPath;
    }
}
