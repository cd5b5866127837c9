/*
 * Holds app-wide constants that other classes read directly: a channel number, a first-launch
 * preference key, privacy and user-agreement page URLs, app and slot IDs for two ad SDKs, and
 * string keys naming ad kinds.
 */
package com.nordetix.ejreqr;

public class Constants {
    public static final int ChannelId = 9;

    //首次启动app
    public static String IS_FIRST_START = "IS_FIRST_START";
    public static final String Url_YinSi = "http://docs.example/word/privacy.html";
    public static final String Url_User_XieYi = "http://docs.example/word/user-agreement.html";


    //广点通广告
    public static int GDT = 1;
    public static final String TencentAppId = "YOUR_TENCENT_APP_ID";
    public static final String BannerPosID = "YOUR_GDT_BANNER_POS_ID";//Banner
    public static final String ChaPingPosID = "YOUR_GDT_CHAPING_POS_ID";//插屏
    public static final String KaiPingPosID = "YOUR_GDT_KAIPING_POS_ID";//开屏



    /**
     * Keys naming the banner, interstitial and splash ad kinds; KaiPing's value is "kp", not its
     * field name, so lookups must go through the constant.
     */
    public static final String Banner = "Banner";
    public static final String ChaPing = "ChaPing";
    public static final String KaiPing = "kp";


    //穿山甲广告

    //appId
    public static final String CHUANSHANJIA_APPID = "YOUR_CHUANSHANJIA_APP_ID";
    //广告id
    public static String CHUANSHANJIA_BANNER_ID = "YOUR_CHUANSHANJIA_BANNER_ID";
    /**
     * These slot IDs are not final, so code elsewhere can reassign them at run time, unlike the
     * app ID above.
     */
    public static String CHUANSHANJIA_ChaPing_ID = "YOUR_CHUANSHANJIA_CHAPING_ID";
    public static String CHUANSHANJIA_KAIPING_ID = "YOUR_CHUANSHANJIA_KAIPING_ID";
    public static String CHUANSHANJIA_VIDEO_ID = "YOUR_CHUANSHANJIA_VIDEO_ID";//激励视频


}
