/*
 * Screen with a title bar and a WebView that shows one of two pages.
 */
package com.nordetix.ejreqr.gdt;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.nordetix.ejreqr.Constants;
import com.nordetix.ejreqr.R;
import com.nordetix.lib.baseui.activity.BaseActivity;

/**
 * Shows the "title" extra and loads the privacy statement (flg 1) or the user agreement (flg 2).
 */
public class WebActivity extends BaseActivity {
    private View mIvBack;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initView(View rootView) {
        mIvBack = findView(R.id.iv_back, true);
        TextView title = findView(R.id.tv_title);
        title.setText(getIntent().getStringExtra("title"));
        WebView webView = findView(R.id.web_view);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to a browser.
        webView.setWebViewClient(new WebViewClient());
        // A missing flg counts as 1; any value other than 1 loads the user agreement.
        webView.loadUrl(getIntent().getIntExtra("flg", 1) == 1 ? Constants.Url_YinSi : Constants.Url_User_XieYi);
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow was registered with this activity as its listener, through findView
        // with click true.
        if (v == mIvBack) {
            finish();
        }
    }
}
