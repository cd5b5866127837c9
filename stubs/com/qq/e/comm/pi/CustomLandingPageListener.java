// Stand-in for the GDT SDK's CustomLandingPageListener (not the real library).
package com.qq.e.comm.pi;

import android.content.Context;

public interface CustomLandingPageListener {
    boolean jumpToCustomLandingPage(Context context, String landingPageUrl, String webReportUrl);
}
