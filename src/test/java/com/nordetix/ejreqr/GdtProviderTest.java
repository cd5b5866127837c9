/*
 * Writes a small file into each of three directories (the app's cache dir, its files dir and a
 * GDTDOWNLOAD folder on external storage), asks FileProvider for a content URI under the app's
 * authority, and reads the file back through the content resolver. Each file holds its own
 * directory's name, so a URI that resolved into the wrong directory would fail the final
 * comparison.
 */
package com.nordetix.ejreqr;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;
import android.os.Environment;
import android.support.v4.content.FileProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class GdtProviderTest {
    /** Files under the cache, files and external GDTDOWNLOAD paths get the app's URIs and read back. */
    @Test
    public void servesFilesUnderItsAuthority() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String authority = "com.nordetix.ejreqr.fileprovider";
        File[] dirs = {app.getCacheDir(), app.getFilesDir(),
                new File(Environment.getExternalStorageDirectory(), "GDTDOWNLOAD")};
        for (File dir : dirs) {
            // Created first because the external GDTDOWNLOAD folder need not exist yet.
            dir.mkdirs();
            File file = new File(dir, "ad.apk");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(dir.getName().getBytes());
            }
            // getUriForFile throws IllegalArgumentException when no configured path covers the
            // file, so a directory missing from the provider's paths fails here.
            Uri uri = FileProvider.getUriForFile(app, authority, file);
            assertEquals("content", uri.getScheme());
            assertEquals(authority, uri.getAuthority());
            try (InputStream in = app.getContentResolver().openInputStream(uri)) {
                byte[] back = new byte[64];
                assertEquals(dir.getName(), new String(back, 0, in.read(back)));
            }
        }
    }
}
