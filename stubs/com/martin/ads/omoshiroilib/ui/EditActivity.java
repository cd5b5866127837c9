// Stand-in for omoshiroilib's EditActivity (not the real library): the real one is a filter editor;
// this only shows the picture at the "image_path" extra.
package com.martin.ads.omoshiroilib.ui;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

public class EditActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView iv = new ImageView(this);
        String path = getIntent().getStringExtra("image_path");
        if (path != null) iv.setImageBitmap(BitmapFactory.decodeFile(path));
        setContentView(iv);
    }
}
