package com.nordetix.ejreqr;

import android.app.Application;

import com.nordetix.ejreqr.gdt.SharedPreUtils;
import com.nordetix.ejreqr.gdt.TTAdManagerHolder;

/**
 * Sets up what the screens read without a Context: the stored settings and the Pangle SDK.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        SharedPreUtils.init(this);
        TTAdManagerHolder.init(this);
    }
}
