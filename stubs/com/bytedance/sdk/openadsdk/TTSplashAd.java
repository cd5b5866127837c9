// Stand-in for the Pangle ad SDK's TTSplashAd (not the real library): a blank ad that times out after 3 s.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.qq.e.comm.util.BlankAd;

public class TTSplashAd {
    private final Handler h = new Handler(Looper.getMainLooper());
    private final View v;

    TTSplashAd(Context c, AdSlot s) {
        v = BlankAd.view(c, s.imageW, s.imageH, h);
    }

    public View getSplashView() {
        return v;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
    }

    /**
     * Unlike the SDK, onAdShow and a fixed 3 s onAdTimeOver fire whether or not the view is shown.
     */
    public void setSplashInteractionListener(AdInteractionListener l) {
        h.post(() -> l.onAdShow(v, getInteractionType()));
        h.postDelayed(l::onAdTimeOver, 3000);
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onAdSkip();
        void onAdTimeOver();
    }
}
