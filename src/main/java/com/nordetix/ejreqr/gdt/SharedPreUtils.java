/*
 * Wraps the private "ejreqr_config" preferences file behind one process-wide instance with typed
 * get and put calls.
 */
package com.nordetix.ejreqr.gdt;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in one SharedPreferences file; the Application class sets it up with init.
 */
public class SharedPreUtils {
    private static SharedPreUtils sInstance;
    private final SharedPreferences mSp;

    private SharedPreUtils(Context context) {
        mSp = context.getSharedPreferences("ejreqr_config", Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        // Keeping the application context means the instance never holds on to an activity;
        // calling init again replaces the instance.
        sInstance = new SharedPreUtils(context.getApplicationContext());
    }

    public static SharedPreUtils getInstance() {
        // Returns null until init has run.
        return sInstance;
    }

    public int getInt(String key, int def) {
        return mSp.getInt(key, def);
    }

    public void putInt(String key, int value) {
        // apply returns at once and writes in the background.
        mSp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean def) {
        return mSp.getBoolean(key, def);
    }

    public void putBoolean(String key, boolean value) {
        mSp.edit().putBoolean(key, value).apply();
    }
}
