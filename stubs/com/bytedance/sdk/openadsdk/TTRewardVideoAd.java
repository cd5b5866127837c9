// Stand-in for the Pangle ad SDK's TTRewardVideoAd (not the real library): "plays" at once and rewards.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private final Handler h = new Handler(Looper.getMainLooper());
    private final AdSlot s;
    private RewardAdInteractionListener l;

    TTRewardVideoAd(AdSlot s) {
        this.s = s;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener l) {
        this.l = l;
    }

    public void setDownloadListener(TTAppDownloadListener l) {
    }

    /**
     * Plays nothing: show, completion, a verified reward and close are queued at once, unlike the
     * SDK.
     */
    public void showRewardVideoAd(Activity a) {
        h.post(l::onAdShow);
        h.post(l::onVideoComplete);
        h.post(() -> l.onRewardVerify(true, s.rewardAmount, s.rewardName));
        h.post(l::onAdClose);
    }

    public interface RewardAdInteractionListener {
        void onAdShow();
        void onAdVideoBarClick();
        void onAdClose();
        void onVideoComplete();
        void onVideoError();
        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
        void onSkippedVideo();
    }
}
