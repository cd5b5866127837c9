// Stand-in for the GDT SDK's UnifiedBannerView (not the real library): holds a blank ad with a close control.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.BlankAd;

public class UnifiedBannerView extends FrameLayout {
    private final Handler h = new Handler(Looper.getMainLooper());
    private final String posId;
    private final UnifiedBannerADListener l;

    public UnifiedBannerView(Activity a, String appId, String posId, UnifiedBannerADListener l) {
        super(a);
        this.posId = posId;
        this.l = l;
    }

    public void loadAD() {
        h.post(() -> {
            if (BlankAd.empty(posId)) {
                l.onNoAD(new AdError(1, "no ad for an empty position id"));
                return;
            }
            addView(BlankAd.withClose(BlankAd.view(getContext(), -1, -1, h), v -> l.onADClosed()));
            l.onADReceive();
            l.onADExposure();
        });
    }

    /**
     * Ignored in this stub, so the banner never refreshes; the real view rotates ads on this
     * interval.
     */
    public void setRefresh(int seconds) {
    }

    public void destroy() {
        h.removeCallbacksAndMessages(null);
    }
}
