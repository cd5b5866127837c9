package com.nordetix.lib.baseui.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

/**
 * Base screen: sets the layout from getLayoutId(), then setStatusBar(), then initView with the
 * layout's root. Back goes through onActivityFinish().
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    protected BaseActivity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(getLayoutId());
        setStatusBar();
        initView(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
    }

    public abstract int getLayoutId();

    protected abstract void initView(View rootView);

    public void setStatusBar() {
    }

    /**
     * These screens have no swipe-back gesture, so there is nothing to turn on or off.
     */
    public void setSwipeBackEnable(boolean enable) {
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    /**
     * With click true the activity becomes the view's click listener.
     */
    public <T extends View> T findView(int id, boolean click) {
        T view = findView(id);
        if (click) {
            view.setOnClickListener(this);
        }
        return view;
    }

    @Override
    public void onClick(View v) {
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onBackPressed() {
        onActivityFinish();
    }

    public void onActivityFinish() {
        finish();
    }
}
