// Stand-in for the GDT SDK's UnifiedInterstitialAD (not the real library): only reports, shows nothing.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.BlankAd;

public class UnifiedInterstitialAD {
    private final Handler h = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedInterstitialADListener l;

    public UnifiedInterstitialAD(Activity a, String appId, String posId, UnifiedInterstitialADListener l) {
        this.posId = posId;
        this.l = l;
    }

    public void loadAD() {
        h.post(() -> {
            if (BlankAd.empty(posId)) {
                l.onNoAD(new AdError(1, "no ad for an empty position id"));
            } else {
                l.onADReceive();
            }
        });
    }

    /**
     * The real SDK puts the interstitial on screen; this stub only fires the opened and exposure
     * callbacks.
     */
    public void show() {
        h.post(() -> {
            l.onADOpened();
            l.onADExposure();
        });
    }

    public void close() {
    }

    public void destroy() {
        h.removeCallbacksAndMessages(null);
    }
}
