// Stand-in for the Pangle ad SDK's TTNativeExpressAd (not the real library): a blank express ad.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.qq.e.comm.util.BlankAd;

import java.util.Arrays;
import java.util.List;

public class TTNativeExpressAd {
    private final Handler h = new Handler(Looper.getMainLooper());
    private final AdSlot s;
    private final FrameLayout v;
    private ExpressAdInteractionListener l;
    private TTDislikeDialogAbstract dislikeDialog;
    private TTAdDislike.DislikeInteractionCallback dislike;

    TTNativeExpressAd(Context c, AdSlot s, boolean banner) {
        this.s = s;
        float d = c.getResources().getDisplayMetrics().density;
        v = BlankAd.view(c, (int) (s.expressW * d), (int) (s.expressH * d), h);
        if (banner) {
            // The close mark picks the first filter word at once, whereas the SDK shows its
            // dislike dialog and reports the user's choice.
            BlankAd.withClose(v, x -> {
                if (dislikeDialog != null) {
                    dislikeDialog.show();
                } else if (dislike != null) {
                    dislike.onSelected(0, getFilterWords().get(0).getName());
                }
            });
        }
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener l) {
        this.l = l;
    }

    public void render() {
        h.post(() -> l.onRenderSuccess(v, s.expressW, s.expressH));
    }

    public void showInteractionExpressAd(Activity a) {
        // Shows nothing on the activity, unlike the SDK, which puts up the interstitial; only
        // onAdShow is reported.
        h.post(() -> l.onAdShow(v, TTAdConstant.INTERACTION_TYPE_BROWSER));
    }

    public void setSlideIntervalTime(int ms) {
    }

    public List<FilterWord> getFilterWords() {
        return Arrays.asList(new FilterWord("1", "不感兴趣"), new FilterWord("2", "重复出现"));
    }

    public void setDislikeDialog(TTDislikeDialogAbstract dialog) {
        dislikeDialog = dialog;
    }

    public void setDislikeCallback(Activity a, TTAdDislike.DislikeInteractionCallback callback) {
        dislike = callback;
    }

    public void destroy() {
        h.removeCallbacksAndMessages(null);
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
        void onAdShow(View view, int type);
        void onRenderFail(View view, String msg, int code);
        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }
}
