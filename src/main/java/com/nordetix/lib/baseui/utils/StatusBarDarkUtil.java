package com.nordetix.lib.baseui.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarDarkUtil {
    /**
     * dark true is for a dark status bar: its icons turn light; false turns them dark.
     */
    public static void setStatusBarMode(Activity activity, boolean dark) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
