package com.nordetix.lib.baseui.utils;

import android.content.res.Resources;

public class SizeUtils {
    /**
     * Uses the system display metrics, so it needs no Context.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
