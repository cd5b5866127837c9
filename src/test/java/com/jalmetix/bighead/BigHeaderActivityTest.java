/*
 * Robolectric tests of the avatar editor. One test goes from the home screen into the editor,
 * picks a badge, types a tag and returns a photo through the picker result. It then saves, checks
 * the written JPEG, the stored preferences and the media scan broadcast, and opens a fresh editor
 * to see the edit restored. The other test makes one save fail and the next succeed.
 */
package com.jalmetix.bighead;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.bumptech.glide.request.Request;
import com.jalmetix.bighead.activity.BigHeaderActivity;
import com.jalmetix.bighead.utils.*;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.nordetix.ejreqr.AppHost;
import com.nordetix.ejreqr.Constants;
import com.nordetix.ejreqr.gdt.SharedPreUtils;
import com.nordetix.ejreqr.ui.MainActivity;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.*;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

/**
 * Native graphics mode lets bitmaps be decoded, drawn and read back with real pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BigHeaderActivityTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Stores IS_FIRST_START as true before each test, so the home screen starts from the same
        // stored flag every run.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
    }

    /** From the home screen's first entry: defaults, paged badges, tag, photo, save, restore. */
    @Test
    public void editsSavesAndRestores() throws Exception {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((RecyclerView) main.findViewById(com.nordetix.ejreqr.R.id.rv_func)).getChildAt(0).performClick();
        // Follows the activities started after the tap for up to 1000 ms of looper time, until the
        // editor is on top.
        Activity a = AppHost.follow(main, BigHeaderActivity.class, 1000);
        assertEquals("小可爱", tag(a));
        assertEquals(R.mipmap.custom_bhicon_1, glided(a, R.id.iv_icon_user));
        assertEquals(R.mipmap.ic_default_logo, glided(a, R.id.iv_pic_user));
        ViewPager pager = a.findViewById(R.id.icon_attach_pager);
        // There are two pages, with 12 badges then 4, 16 in all.
        assertEquals(2, pager.getAdapter().getCount());
        GridView grid = null;
        for (int p = 0; p < 2; p++) {
            grid = (GridView) pager.getChildAt(p);
            assertEquals(p == 0 ? 12 : 4, grid.getCount());
        }
        // After the loop, grid is the second page, so position 1 is badge 12 + 2 = 14 overall,
        // hence custom_bhicon_14.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        ImageView badge = a.findViewById(R.id.iv_icon_user);
        assertEquals(R.mipmap.custom_bhicon_14, shadowOf(badge.getDrawable()).getCreatedFromResId());
        ((EditText) a.findViewById(R.id.ev_edit_txt)).setText("大V");
        assertEquals("大V", tag(a));
        a.findViewById(R.id.iv_pic_user).performClick();
        IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(ImageGridActivity.class.getName(), pick.intent.getComponent().getClassName());
        // The photo view starts the picker for a result with request code 0x11, and the result
        // below is delivered against that same pick.
        assertEquals(0x11, pick.requestCode);
        ImageItem item = new ImageItem();
        item.path = new File(app.getFilesDir(), "me.jpg").getPath();
        // Writes a real 64 by 64 blue JPEG so the editor has a decodable photo to draw and save.
        try (FileOutputStream out = new FileOutputStream(item.path)) {
            Bitmap photo = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            photo.eraseColor(Color.BLUE);
            photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        shadowOf(a).receiveResult(pick.intent, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        assertEquals(item.path, glided(a, R.id.iv_pic_user));

        a.findViewById(R.id.iv_header_save).performClick();
        assertEquals(app.getString(R.string.custom_dialog_content), message());
        // The folder must hold exactly this one file, so it has to be empty before the save.
        File[] saved = new File(SDCardUtils.getZwydBigHeadRootDirectoryPath()).listFiles();
        assertEquals(1, saved.length);
        // A JPEG file begins with the FF D8 marker, so a second byte of 0xD8 shows the save wrote
        // JPEG.
        assertEquals((byte) 0xD8, Files.readAllBytes(saved[0].toPath())[1]);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getPath());
        // (300, 200) lies only in the photo area, since the tag box starts at y 500 and the badge
        // at 450; the 64 px square photo, scaled up, fills all 600 px.
        assertTrue(near(Color.BLUE, out.getPixel(300, 200)));
        // (590, 590) falls inside the badge square and is compared with a corner pixel of the
        // badge image itself.
        assertTrue(near(BitmapFactory.decodeResource(app.getResources(), R.mipmap.custom_bhicon_14).getPixel(0, 0),
                out.getPixel(590, 590)));
        assertTrue(BHSPUtils.getBHBean(app, "").contains("大V"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the newest broadcast is checked, so it must be the scan request for the saved file.
        Intent scan = sent.get(sent.size() - 1);
        assertEquals(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, scan.getAction());
        assertEquals(Uri.fromFile(saved[0]), scan.getData());
        a.findViewById(R.id.iv_header_back).performClick();
        assertTrue(a.isFinishing());

        // A new editor, started directly, must show the saved edit again.
        Activity again = Robolectric.buildActivity(BigHeaderActivity.class).setup().get();
        assertEquals("大V", tag(again));
        assertEquals(R.mipmap.custom_bhicon_14, glided(again, R.id.iv_icon_user));
        assertEquals(item.path, glided(again, R.id.iv_pic_user));
    }

    /** A failed save reports custom_dialog_error; the next good save reports custom_dialog_content. */
    @Test
    public void saveReportsFailureThenSuccess() throws Exception {
        Activity a = Robolectric.buildActivity(BigHeaderActivity.class).setup().get();
        File dir = new File(SDCardUtils.getZwydBigHeadRootDirectoryPath());
        // Swaps the empty save folder for a plain file of the same name so the save cannot write
        // there; delete succeeds only on an empty folder.
        assertTrue(dir.delete() && dir.createNewFile());
        a.findViewById(R.id.iv_header_save).performClick();
        assertEquals(app.getString(R.string.custom_dialog_error), message());
        // With the file removed, the path is free again and the next save must succeed.
        assertTrue(dir.delete());
        a.findViewById(R.id.iv_header_save).performClick();
        assertEquals(app.getString(R.string.custom_dialog_content), message());
    }

    private static String tag(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_txt_user)).getText().toString();
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static boolean near(int c, int d) {
        // Sums the red, green and blue differences and ignores alpha, which leaves room for JPEG
        // loss: (0, 0, 255) against (3, 2, 250) gives 10, which passes.
        return Math.abs(Color.red(c) - Color.red(d)) + Math.abs(Color.green(c) - Color.green(d))
                + Math.abs(Color.blue(c) - Color.blue(d)) < 30;
    }

    private static Object glided(Activity a, int id) throws Exception {
        View v = a.findViewById(id);
        // Glide keeps its Request in the view's tag. This polls up to 200 times, each round a 25
        // ms sleep plus 50 ms of looper time, so at most 10 s of looper time.
        for (int i = 0; i < 200; i++) {
            Request r = (Request) v.getTag();
            // The model is what the view was loaded from, a resource id or a file path, read from
            // the request by reflection.
            if (r != null && r.isComplete()) return ReflectionHelpers.getField(r, "model");
            Thread.sleep(25);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        throw new AssertionError("no image loaded");
    }
}
