/*
 * Stores the avatar edit as one string under a single key in the private "big_head" preferences
 * file; reading returns def until something has been saved.
 */
package com.jalmetix.bighead.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class BHSPUtils {

    private static final String FILE = "big_head";
    private static final String KEY = "bh_bean";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static String getBHBean(Context context, String def) {
        return sp(context).getString(KEY, def);
    }

    public static void saveBHBean(Context context, String json) {
        // apply returns at once and writes to disk in the background.
        sp(context).edit().putString(KEY, json).apply();
    }
}
