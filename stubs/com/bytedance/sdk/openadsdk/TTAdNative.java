// Stand-in for the Pangle ad SDK's TTAdNative (not the real library): serves blank ads on the main looper, no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.BlankAd;

import java.util.Collections;
import java.util.List;

public class TTAdNative {
    private static final String NO_AD = "no ad for an empty code id";
    private final Handler h = new Handler(Looper.getMainLooper());
    private final Context c;

    TTAdNative(Context c) {
        this.c = c;
    }

    /**
     * The timeout is ignored and onTimeout is never called here, unlike the SDK, which reports a
     * timeout when the splash loads too slowly.
     */
    public void loadSplashAd(AdSlot s, SplashAdListener l, int timeout) {
        h.post(() -> {
            if (BlankAd.empty(s.codeId)) {
                l.onError(1, NO_AD);
            } else {
                l.onSplashAdLoad(new TTSplashAd(c, s));
            }
        });
    }

    public void loadInteractionExpressAd(AdSlot s, NativeExpressAdListener l) {
        loadExpress(s, l, false);
    }

    public void loadBannerExpressAd(AdSlot s, NativeExpressAdListener l) {
        loadExpress(s, l, true);
    }

    private void loadExpress(AdSlot s, NativeExpressAdListener l, boolean banner) {
        h.post(() -> {
            if (BlankAd.empty(s.codeId)) {
                l.onError(1, NO_AD);
            } else {
                l.onNativeExpressAdLoad(Collections.singletonList(new TTNativeExpressAd(c, s, banner)));
            }
        });
    }

    public void loadRewardVideoAd(AdSlot s, RewardVideoAdListener l) {
        h.post(() -> {
            if (BlankAd.empty(s.codeId)) {
                l.onError(1, NO_AD);
                return;
            }
            l.onRewardVideoAdLoad(new TTRewardVideoAd(s));
            h.post(l::onRewardVideoCached);
        });
    }

    public interface SplashAdListener {
        void onError(int code, String message);
        void onTimeout();
        void onSplashAdLoad(TTSplashAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
        void onRewardVideoCached();
    }
}
