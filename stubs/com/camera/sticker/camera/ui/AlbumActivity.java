// Stand-in for the sticker camera's AlbumActivity (not the real library): a plain screen naming it.
package com.camera.sticker.camera.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class AlbumActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("Sticker album (stand-in)");
        setContentView(tv);
    }
}
