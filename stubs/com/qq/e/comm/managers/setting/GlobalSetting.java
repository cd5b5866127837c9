// Stand-in for the GDT SDK's GlobalSetting (not the real library): only keeps the landing page listener.
package com.qq.e.comm.managers.setting;

import com.qq.e.comm.pi.CustomLandingPageListener;

public class GlobalSetting {
    private static CustomLandingPageListener landingPageListener;

    public static void setCustomLandingPageListener(CustomLandingPageListener l) {
        landingPageListener = l;
    }
}
