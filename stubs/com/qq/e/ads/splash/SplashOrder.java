// Stand-in for the GDT SDK's SplashOrder (not the real library): never a join ad.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;

import com.qq.e.comm.pi.SOI;

public class SplashOrder {
    public SplashOrder(Context context, String appId) {
    }

    /**
     * Fixed false here; the real SDK reports whether a join ad exists.
     */
    public boolean isJoinAd() {
        return false;
    }

    public Bitmap getJoinAdImage(BitmapFactory.Options options) {
        return null;
    }

    public String getOneshotCoverImagePath() {
        return null;
    }

    public void reportJoinAdCost(int code) {
    }

    public void exposureJoinAd(View v, int percent) {
    }

    public void clickJoinAd(View v) {
    }

    public SOI.AdProductType getSplashProductType() {
        return SOI.AdProductType.LINK;
    }
}
