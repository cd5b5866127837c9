/*
 * Static helpers for the splash code: a random ad choice, px-to-dp conversion, reading and writing
 * the stored ad-type switch through SharedPreUtils, and a permission-checked device id lookup.
 */
package com.nordetix.ejreqr.gdt;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.nordetix.ejreqr.Constants;

public class Util {

    /**
     * @Description:广告比例随机数
     */
    public static int getAdRandom() {
        // Returns 1 when the random value exceeds 0.5, else 0.
        return Math.random() > 0.5 ? 1 : 0;
    }


    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest, e.g. 50 px at density 2 gives (int) 25.5
        // = 25.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取广告类型开关值
     */
    public static int getShareValue(String key) {
        // Missing keys read as Constants.GDT.
        return SharedPreUtils.getInstance().getInt(key, Constants.GDT);
    }

    /**
     * 设置广告类型开关值
     */
    public static void setShareValue(String key, int value) {
        SharedPreUtils.getInstance().putInt(key, value);
    }

    /**
     * 获取手机IMEI，无权限或为空时返回空串
     */
    public static String getIMEI(Context context) {
        String id = "";
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns an empty string rather than null when the permission is missing or the id is
        // empty.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            return id;
        }
        id = manager.getDeviceId();
        if (TextUtils.isEmpty(id)) {
            id = "";
        }
        return id;
    }
}
