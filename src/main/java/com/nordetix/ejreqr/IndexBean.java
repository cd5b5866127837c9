/*
 * Plain holder for one home screen entry: the icon drawable id, the background drawable id and the
 * title; the ints stay 0 and the title null until set.
 */
package com.nordetix.ejreqr;

/**
 * One home screen entry: icon, background and title.
 */
public class IndexBean {
    private int resId;
    private int bgResId;
    private String title;

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public int getBgResId() {
        return bgResId;
    }

    public void setBgResId(int bgResId) {
        this.bgResId = bgResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
