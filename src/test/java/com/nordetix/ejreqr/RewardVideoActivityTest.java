/*
 * Tests RewardVideoActivity against the Pangle reward video ad, which here loads, reports cached,
 * shows and closes on successive main-looper turns without playing any real video. One test
 * reaches the activity through the home banner and expects it to finish along with the ad. The
 * other blanks the static video id, which the @After method restores from videoId, and expects the
 * load to fail.
 */
package com.nordetix.ejreqr;

import static org.junit.Assert.*;

import android.app.Activity;
import android.view.ViewGroup;

import com.nordetix.ejreqr.gdt.RewardVideoActivity;
import com.nordetix.ejreqr.gdt.SharedPreUtils;
import com.nordetix.ejreqr.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoActivityTest {
    private final String videoId = Constants.CHUANSHANJIA_VIDEO_ID;

    @After
    public void restoreVideoId() {
        Constants.CHUANSHANJIA_VIDEO_ID = videoId;
    }

    /** The home banner's tap opens the video, which shows once cached and closes with the ad. */
    @Test
    public void bannerVideoShowsAndClosesWithAd() throws Exception {
        // The agreement is stored so the home screen opens without the dialog and builds its
        // banner.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0).performClick();
        Activity video = AppHost.follow(main, RewardVideoActivity.class, 1000);
        assertTrue(ShadowToast.showedToast("加载中，请稍后"));
        // showedToast checks every toast of the run, so the second text must never have appeared
        // at any point.
        assertFalse(ShadowToast.showedToast("请先加载广告"));
        assertTrue(video.isFinishing());
    }

    /** Without a video id the load fails with a toast and the activity closes. */
    @Test
    public void loadErrorToastsAndCloses() {
        Constants.CHUANSHANJIA_VIDEO_ID = "";
        Activity video = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
        assertEquals("视频加载失败，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(video.isFinishing());
    }
}
