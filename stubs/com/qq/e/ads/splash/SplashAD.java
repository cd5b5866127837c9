// Stand-in for the GDT SDK's SplashAD (not the real library): shows a blank ad for 5 s, no network.
package com.qq.e.ads.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.BlankAd;

public class SplashAD {
    private final Handler h = new Handler(Looper.getMainLooper());
    private final Activity a;
    private final View skip;
    private final View floatView;
    private final String posId;
    private final SplashADListener l;
    private View preload;

    /**
     * fetchDelay is ignored here; the real SDK uses it as the timeout for fetching the splash ad.
     */
    public SplashAD(Activity a, View skip, String appId, String posId, SplashADListener l, int fetchDelay,
                    View floatView) {
        this.a = a;
        this.skip = skip;
        this.posId = posId;
        this.l = l;
        this.floatView = floatView;
    }

    public void fetchAndShowIn(ViewGroup container) {
        h.post(() -> {
            if (BlankAd.empty(posId)) {
                l.onNoAD(new AdError(1, "no ad for an empty position id"));
                return;
            }
            if (preload != null) {
                preload.setVisibility(View.GONE);
            }
            container.addView(BlankAd.view(a, -1, -1, h));
            if (floatView != null) {
                container.addView(floatView);
            }
            if (skip != null) {
                skip.setOnClickListener(v -> dismiss());
            }
            l.onADPresent();
            l.onADExposure();
            for (int i = 0; i < 5; i++) {
                long left = 5000 - i * 1000;
                h.postDelayed(() -> l.onADTick(left), i * 1000);
            }
            h.postDelayed(this::dismiss, 5000);
        });
    }

    public void setPreloadView(View v) {
        preload = v;
    }

    private void dismiss() {
        h.removeCallbacksAndMessages(null);
        if (skip != null) {
            skip.setOnClickListener(null);
        }
        l.onADDismissed();
    }
}
