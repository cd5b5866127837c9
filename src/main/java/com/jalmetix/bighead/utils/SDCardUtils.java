/*
 * Gives paths on external storage, including the folder that avatars are saved to.
 */
package com.jalmetix.bighead.utils;

import android.os.Environment;

import java.io.File;

public class SDCardUtils {

    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /** The folder saved pictures go to, made when missing. */
    public static String getZwydBigHeadRootDirectoryPath() {
        File dir = new File(getSDCardPath(), "ZwydBigHead");
        // If a plain file already has this name, exists() is true and no folder is made.
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
