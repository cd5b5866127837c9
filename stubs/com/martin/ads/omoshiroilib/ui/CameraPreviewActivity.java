// Stand-in for omoshiroilib's CameraPreviewActivity (not the real library): the real one is a camera
// with a GPU filter preview; this is a plain screen naming it.
package com.martin.ads.omoshiroilib.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class CameraPreviewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView tv = new TextView(this);
        tv.setText("Filter camera (stand-in)");
        setContentView(tv);
    }
}
