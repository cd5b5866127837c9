package com.nordetix.ejreqr.gdt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.nordetix.ejreqr.Constants;
import com.nordetix.ejreqr.R;

/**
 * Sets up the Pangle SDK once, from the Application class, and hands out its TTAdManager.
 */
public class TTAdManagerHolder {
    public static void init(Context context) {
        TTAdSdk.init(context, new TTAdConfig.Builder()
                .appId(Constants.CHUANSHANJIA_APPID)
                .appName(context.getString(R.string.app_name))
                .build());
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
