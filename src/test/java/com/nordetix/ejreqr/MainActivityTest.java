/*
 * Robolectric tests of the home screen: the first-run agreement dialog, the promo banner, the
 * three feature entries, the press-Back-twice exit, the camera permission loop, and the
 * interstitial and bottom banner that switch between GDT and Pangle. Each test opens the screen
 * through home(), which stores the agreement flag first, then moves time forward with idle() on
 * the paused main looper. The ChaPing and Banner values in SharedPreUtils show which network last
 * served an ad, and -1 is read as never written. Started activities are checked by popping
 * Robolectric's queue of started intents, so each pop consumes one.
 */
package com.nordetix.ejreqr;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.camera.sticker.camera.ui.AlbumActivity;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;
import com.martin.ads.omoshiroilib.ui.EditActivity;
import com.nordetix.ejreqr.gdt.RewardVideoActivity;
import com.nordetix.ejreqr.gdt.SharedPreUtils;
import com.nordetix.ejreqr.ui.MainActivity;
import com.qq.e.ads.banner2.UnifiedBannerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private SharedPreUtils prefs;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = SharedPreUtils.getInstance();
    }

    /**
     * Stores the flag before the activity is built so the screen sees it at creation, then runs
     * create, start and resume, and idles 10 ms so that ad loads posted during startup complete.
     */
    private MainActivity home(boolean agreed) {
        prefs.putBoolean(Constants.IS_FIRST_START, agreed);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(10);
        return main;
    }

    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Pops the oldest started intent not yet read; if nothing was started, the intent is null and
     * this throws NullPointerException.
     */
    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Clicks the first view whose text contains the given text, ignoring case; with no match,
     * get(0) throws IndexOutOfBoundsException.
     */
    private static void click(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** Answers the system's permission request as the user would. */
    private void answerPermissions(Activity activity, int... results) {
        // The request shows up as a started intent carrying the permission names. Returning those
        // names with the given results in the platform's extras makes the activity deliver them to
        // onRequestPermissionsResult, so the results must follow the order of the names.
        Intent ask = shadowOf(app).getNextStartedActivity();
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"))
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
    }

    /** A first run asks for the agreement and loads no ad; agree stores it and brings an interstitial 2 s later, unless the screen is gone; disagree closes. */
    @Test
    public void agreementDialog() {
        MainActivity main = home(false);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Three seconds with the dialog open write neither ad counter, so no ad loads before the
        // user agrees.
        idle(3000);
        assertEquals(-1, prefs.getInt(Constants.ChaPing, -1));
        assertEquals(-1, prefs.getInt(Constants.Banner, -1));
        dialog.findViewById(R.id.tv_dialog_agree).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean(Constants.IS_FIRST_START, false));
        // The interstitial counter is still unset 1000 ms after agreeing and set at 2100 ms, which
        // places the delayed load near 2 s.
        idle(1000);
        assertEquals(-1, prefs.getInt(Constants.ChaPing, -1));
        idle(1100);
        assertEquals(0, prefs.getInt(Constants.ChaPing, -1));
        assertFalse(main.isFinishing());

        MainActivity again = home(false);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_disagree).performClick();
        assertTrue(again.isFinishing());

        // Reset to false so the third screen shows the dialog again.
        prefs.putBoolean(Constants.IS_FIRST_START, false);
        ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_agree).performClick();
        // Destroying the screen right after agreeing leaves the delayed step pending. ChaPing is
        // still 0 from the first agreement, and a new interstitial would have flipped it to 1, as
        // adsAlternateAndClosedBannerReturns shows, so reading 0 means none was loaded.
        closed.destroy();
        idle(2100);
        assertEquals(0, prefs.getInt(Constants.ChaPing, -1));
    }

    /** The promo banner shows its picture and opens the reward video; three entries with titles; Back twice exits. */
    @Test
    public void homeScreen() throws Exception {
        MainActivity main = home(true);
        ImageView picture = (ImageView) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        // Up to 20 rounds, about 1 s of real time: Thread.sleep lets work off the main looper
        // progress, and idle runs whatever it posts back; the loop stops once the picture is set.
        for (int i = 0; i < 20 && picture.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertNotNull(picture.getDrawable());
        assertEquals(ImageView.ScaleType.FIT_XY, picture.getScaleType());
        picture.performClick();
        assertEquals(RewardVideoActivity.class.getName(), nextStarted());

        RecyclerView entries = main.findViewById(R.id.rv_func);
        String[] titles = {"头像加V", "贴纸滤镜", "图片滤镜"};
        // Entries are checked by position, so this also fixes their order.
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) entries.getChildAt(i).findViewById(R.id.tv_title)).getText());
        }

        // The two presses come with no time between them; the first only shows the toast.
        main.onBackPressed();
        assertEquals("再按一次，退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Launch after launch the interstitial and banner alternate networks; a closed banner empties its slot and another comes 15 s later. */
    @Test
    public void adsAlternateAndClosedBannerReturns() {
        MainActivity main = home(true);
        // The first home screen in this test takes GDT for both ads: ChaPing is 0 and the bottom
        // slot holds a UnifiedBannerView.
        assertEquals(0, prefs.getInt(Constants.ChaPing, -1));
        FrameLayout slot = main.findViewById(R.id.fl_bannerContainer);
        assertTrue(slot.getChildAt(0) instanceof UnifiedBannerView);
        // Closing a banner removes it at once. The replacement is absent at 10 s and present at
        // 15.1 s, so it arrives about 15 s after the close and comes from the other network.
        click(slot, "×");
        assertEquals(0, slot.getChildCount());
        idle(10000);
        assertEquals(0, slot.getChildCount());
        idle(5100);
        assertEquals(1, slot.getChildCount());
        assertFalse(slot.getChildAt(0) instanceof UnifiedBannerView);
        click(slot, "×");
        assertEquals(0, slot.getChildCount());
        idle(15100);
        // After the second banner is closed, another 15 s brings GDT back, so banners alternate as
        // well.
        assertTrue(slot.getChildAt(0) instanceof UnifiedBannerView);

        // Each new home screen flips ChaPing: 0, then 1, then 0.
        home(true);
        assertEquals(1, prefs.getInt(Constants.ChaPing, -1));
        home(true);
        assertEquals(0, prefs.getInt(Constants.ChaPing, -1));
    }

    /** The camera opens once both permissions are granted; a denial shows a toast and asks again, unless it is for good. */
    @Test
    public void cameraAsksUntilGranted() {
        MainActivity main = home(true);
        main.findViewById(R.id.take).performClick();
        // CAMERA is granted in the package manager so the app's own check sees it. The rationale
        // flag on RECORD_AUDIO marks its denial as not permanent, so the app asks again, and the
        // next answerPermissions has a request to answer.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, true);
        answerPermissions(main, PERMISSION_GRANTED, PERMISSION_DENIED);
        assertEquals("权限获取失败，可能会导致程序运行异常！", ShadowToast.getTextOfLatestToast());
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        answerPermissions(main, PERMISSION_GRANTED, PERMISSION_GRANTED);
        assertEquals(CameraPreviewActivity.class.getName(), nextStarted());

        // With RECORD_AUDIO denied and no rationale, the denial counts as permanent: the toast
        // still shows, but neither a new request nor the camera is started, so the queue is empty.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.RECORD_AUDIO, false);
        main.findViewById(R.id.take).performClick();
        answerPermissions(main, PERMISSION_GRANTED, PERMISSION_DENIED);
        assertEquals("权限获取失败，可能会导致程序运行异常！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The sticker entry opens the album; the filter entry picks from the gallery and opens the editor with the file's path. */
    @Test
    public void stickerAndFilterEntries() {
        MainActivity main = home(true);
        RecyclerView entries = main.findViewById(R.id.rv_func);
        entries.getChildAt(1).performClick();
        assertEquals(AlbumActivity.class.getName(), nextStarted());
        entries.getChildAt(2).performClick();
        Intent pick = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        // The inserted media row gives the picked URI something to resolve, and the editor
        // receives a path looked up from it. Only a fragment is checked because the full path
        // depends on the emulated storage root.
        ContentValues row = new ContentValues();
        row.put(MediaStore.Images.Media.DISPLAY_NAME, "cat.jpg");
        row.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        Uri picked = main.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals(EditActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getStringExtra("image_path").contains("/Pictures/cat"));
    }
}
