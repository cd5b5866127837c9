/*
 * Launch tests for the splash flow, run under Robolectric with the main looper paused, so that
 * idle() decides when posted and delayed ad callbacks run. The KaiPing value in SharedPreUtils
 * records which ad network served the splash, and the tests read it to check that launches
 * alternate. One test blanks the static Pangle splash id, and tearDown puts back the value
 * captured in kaiPingId so that later tests see the real id.
 */
package com.nordetix.ejreqr;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import com.nordetix.ejreqr.gdt.SharedPreUtils;
import com.nordetix.ejreqr.ui.AppStartActivity;
import com.nordetix.ejreqr.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Read when the test instance is built, before any test changes the static field.
     */
    private final String kaiPingId = Constants.CHUANSHANJIA_KAIPING_ID;
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        Constants.CHUANSHANJIA_KAIPING_ID = kaiPingId;
    }

    /**
     * Moves the paused main looper's clock ahead by ms and runs every task that comes due,
     * including delayed ones posted by the ads.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A first launch takes the GDT splash, with its tick text over the logo, to the home screen; the next takes Pangle's. */
    @Test
    public void launchesAlternateBetweenNetworks() throws Exception {
        // Granted up front so the GDT splash does not stop at the permission request that
        // deniedPermissionOpensSettings answers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION);
        Activity splash = AppHost.launch();
        idle(1100);
        ArrayList<View> tick = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case, so
        // exactly one such view must be on screen 1100 ms in.
        splash.getWindow().getDecorView().findViewsWithText(tick, "点击了解详情", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tick.size());
        assertFalse(AppHost.follow(splash, AppStartActivity.class, 3000) instanceof AppStartActivity);
        assertTrue(AppHost.follow(splash, MainActivity.class, 3000) instanceof MainActivity);
        // KaiPing reads 0 after the GDT launch and 1 after the Pangle one that follows, so the
        // counter tracks the last network used.
        assertEquals(0, SharedPreUtils.getInstance().getInt(Constants.KaiPing, -1));

        Activity second = AppHost.launch();
        assertFalse(AppHost.follow(second, AppStartActivity.class, 2500) instanceof AppStartActivity);
        assertTrue(AppHost.follow(second, MainActivity.class, 1000) instanceof MainActivity);
        assertEquals(1, SharedPreUtils.getInstance().getInt(Constants.KaiPing, -1));
    }

    /** Denying a permission the GDT splash asks for opens the app's settings page and closes the splash. */
    @Test
    public void deniedPermissionOpensSettings() throws Exception {
        Activity splash = AppHost.launch();
        ShadowActivity.PermissionsRequest request = shadowOf(splash).getLastRequestedPermission();
        assertEquals(1024, request.requestCode);
        // Only the second permission is denied, and that alone is enough to send the splash to the
        // settings screen.
        splash.onRequestPermissionsResult(1024, request.requestedPermissions, new int[]{PERMISSION_GRANTED, PERMISSION_DENIED});
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.nordetix.ejreqr", settings.getDataString());
        assertTrue(splash.isFinishing());
    }

    /** The Pangle splash leaves at once on a load error. */
    @Test
    public void pangleErrorLeavesAtOnce() throws Exception {
        // Storing 0, the value a GDT launch leaves, makes this launch use Pangle, and the blank
        // code id makes its splash load fail.
        SharedPreUtils.getInstance().putInt(Constants.KaiPing, 0);
        Constants.CHUANSHANJIA_KAIPING_ID = "";
        Activity splash = AppHost.launch();
        idle(10);
        assertEquals(AppStartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
