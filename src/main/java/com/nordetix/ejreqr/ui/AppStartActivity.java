package com.nordetix.ejreqr.ui;

import android.view.View;

import com.nordetix.ejreqr.R;
import com.nordetix.lib.baseui.activity.BaseActivity;

/**
 * Where the splash hands over: opens the home screen and closes.
 */
public class AppStartActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_app_start;
    }

    @Override
    protected void initView(View rootView) {
        MainActivity.startActivity(this);
        finish();
    }
}
