/*
 * Opens the home screen without setting the agreement flag and takes the latest dialog, so the
 * test relies on a fresh run showing the agreement dialog. Each link in that dialog must open
 * WebActivity with the expected title and URL, and the page's back button must finish it.
 */
package com.nordetix.ejreqr;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.webkit.WebView;
import android.widget.TextView;

import com.nordetix.ejreqr.gdt.WebActivity;
import com.nordetix.ejreqr.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WebActivityTest {
    /** Each agreement-dialog link opens WebActivity with its title and page; back closes it. */
    @Test
    public void dialogLinksOpenTheirPages() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each row holds a view id in the dialog, the expected title and the expected URL.
        Object[][] links = {{R.id.tv_yonghu, "用户协议", Constants.Url_User_XieYi},
                {R.id.tv_yinsi, "隐私声明", Constants.Url_YinSi}};
        for (Object[] link : links) {
            dialog.findViewById((Integer) link[0]).performClick();
            Activity web = AppHost.follow(main, WebActivity.class, 1000);
            assertEquals(link[1], ((TextView) web.findViewById(R.id.tv_title)).getText().toString());
            // ShadowWebView records the last URL passed to loadUrl, so this checks what was
            // requested, not a loaded page.
            assertEquals(link[2], shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
            web.findViewById(R.id.iv_back).performClick();
            assertTrue(web.isFinishing());
        }
    }
}
