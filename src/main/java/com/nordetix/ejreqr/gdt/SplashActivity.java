/*
 * Shows a launch splash ad from one of two ad SDKs and then opens AppStartActivity. onCreate reads
 * a stored switch through Util to pick the SplashAD path or the TTAdNative path, and writes 0 or 1
 * back so the next launch's choice depends on that value. The SplashAD path may first request
 * phone and location permissions, then drives the skip text, float overlay and a follow-on image
 * animation from MyGDTAD callbacks. The TTAdNative path races the SDK load against a delayed
 * handler message guarded by mHasLoaded. canJump, mForceGoMain and needFinish carry state between
 * the ad callbacks and onPause, onResume, onStop and onKeyDown.
 */
package com.nordetix.ejreqr.gdt;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.ads.splash.SplashOrder;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.pi.CustomLandingPageListener;
import com.qq.e.comm.pi.SOI;
import com.qq.e.comm.util.AdError;
import com.nordetix.ejreqr.Constants;
import com.nordetix.ejreqr.R;
import com.nordetix.ejreqr.gdt.view.OneshotImageView;
import com.nordetix.ejreqr.ui.AppStartActivity;

import java.util.ArrayList;
import java.util.List;

public class SplashActivity extends AppCompatActivity {
    /**
     * Format pattern whose single %d is filled with the remaining whole seconds in onADTick.
     */
    private static final String SKIP_TEXT = "\u70b9\u51fb\u8df3\u8fc7 %d";

    /**
     * Two-step gate used by next(): set true in every onResume and false in onPause, so an ad
     * dismissed while the activity is in the background only arms the gate, and the following
     * onResume calls next() again to leave.
     */
    public boolean canJump = false;

    private ImageView splashHolder;
    private RelativeLayout splashMain;

    private ImageView oneshotImage;
    private SplashAD splashAD;
    private SplashOrder splashOrder;
    /**
     * When false, the SplashAD path finishes without starting AppStartActivity (in next() and
     * onNoAD); goToMainActivity ignores it.
     */
    private boolean needStartDemoList = true;
    /**
     * Set only after the follow-on image animation ends; until then onKeyDown swallows back and
     * home on the SplashAD path without finishing.
     */
    boolean needFinish = false;
    private ViewGroup container;
    private TextView skipView;
    private TextView preloadView;
    private LinearLayout floatViewContainer;
    /**
     * Decoded follow-on image, shown in oneshotImage and recycled in onDestroy.
     */
    private Bitmap joinAdBitmap;
    private MyGDTAD mGDTADListener;
    private TTAdNative mTTAdNative;
    private int mAdType;
    /**
     * Set in onStop on the TTAdNative path so that returning to the activity (e.g. after an ad
     * click opened another screen) goes straight to the main screen in onResume.
     */
    private boolean mForceGoMain;
    /**
     * Set once an SDK callback has taken over navigation, so the timeout message in handler no
     * longer launches the main screen a second time.
     */
    private boolean mHasLoaded;
    /**
     * Main-thread handler carrying the MSG_GO_MAIN fallback posted in loadChuanShanJiaAd and the
     * delayed finish posted by onNoAD.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_GO_MAIN && !mHasLoaded) {
                goToMainActivity();
            }
        }
    };
    private String TAG = "debug";
    /**
     * Used both as the handler fallback delay and as the SDK load timeout, so whichever fires
     * first decides; mHasLoaded keeps the later one from acting.
     */
    private static final int AD_TIME_OUT = 3000;
    private static final int MSG_GO_MAIN = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        splashMain = findViewById(R.id.splash_main);
        // Util.getShareValue falls back to Constants.GDT when nothing is stored, so the first
        // launch takes the SplashAD path.
        mAdType = Util.getShareValue(Constants.KaiPing);
        if (mAdType == Constants.GDT) {
            loadGDTAD();
            // Stores 0 after using the SplashAD path; the TTAdNative branch stores 1, and the next
            // launch compares the stored value against Constants.GDT again.
            Util.setShareValue(Constants.KaiPing, 0);
        } else {
            loadChuanShanJiaAd();
            Util.setShareValue(Constants.KaiPing, 1);
        }
    }

    //加载穿山甲广告
    private void loadChuanShanJiaAd() {
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        // Fallback: if no SDK callback sets mHasLoaded within AD_TIME_OUT ms, the handler opens
        // the main screen.
        handler.sendEmptyMessageDelayed(MSG_GO_MAIN, AD_TIME_OUT);
        // Requests a 1080x1920 image for the slot with deep links enabled.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.CHUANSHANJIA_KAIPING_ID)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadSplashAd(adSlot, new MyChuanShanJia(), AD_TIME_OUT);
    }

    //加载广点通广告
    private void loadGDTAD() {
        mGDTADListener = new MyGDTAD();
        container = this.findViewById(R.id.splash_container);
        // Each layout option comes from an intent extra; with no extras the defaults give no
        // custom skip view, a logo, the follow-on list start, a float view and the preload view.
        boolean customSkipBtn = getIntent().getBooleanExtra("custom_skip_btn", false);
        if (customSkipBtn) {
            skipView = findViewById(R.id.skip_view);
            skipView.setVisibility(View.VISIBLE);
        }
        splashHolder = findViewById(R.id.splash_holder);

        oneshotImage = findViewById(R.id.oneshot_image);

        preloadView = findViewById(R.id.preload_view);

        boolean needLogo = getIntent().getBooleanExtra("need_logo", true);
        needStartDemoList = getIntent().getBooleanExtra("need_start_demo_list", true);
        boolean needFloatView = getIntent().getBooleanExtra("need_float_view", true);
        boolean needDefinePreloadView = getIntent().getBooleanExtra("need_preload_view", true);

        if (!needLogo) {
            findViewById(R.id.app_logo).setVisibility(View.GONE);
        }
        if (needFloatView) {
            createFloatView();
        }
        if (!needDefinePreloadView) {
            // A null preload view is handed to splashAD.setPreloadView in fetchSplashAD.
            preloadView = null;
        }
        // From API 23 runtime permissions must be granted first, so fetching waits for
        // checkAndRequestPermission or onRequestPermissionsResult; older versions fetch
        // immediately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkAndRequestPermission();
        } else {
            fetchSplashAD(this, container, skipView, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", mGDTADListener, 0);
        }
    }

    @TargetApi(Build.VERSION_CODES.M)
    private void checkAndRequestPermission() {
        // Collects only the permissions not yet granted; if both are already granted the ad is
        // fetched directly without a dialog.
        List<String> lackedPermission = new ArrayList<String>();
        if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
        }

        if (!(checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            lackedPermission.add(Manifest.permission.ACCESS_FINE_LOCATION);
        }

        if (lackedPermission.size() == 0) {
            fetchSplashAD(this, container, skipView, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", mGDTADListener, 0);
        } else {
            String[] requestPermissions = new String[lackedPermission.size()];
            lackedPermission.toArray(requestPermissions);
            // Request code 1024 must match the check in onRequestPermissionsResult.
            requestPermissions(requestPermissions, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code, or any denied permission, takes the else branch: a toast, the
        // app's system settings page, and finishing this activity without showing an ad.
        if (requestCode == 1024 && hasAllPermissionsGranted(grantResults)) {
            fetchSplashAD(this, container, skipView, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", mGDTADListener, 0);
        } else {
            Toast.makeText(this, "应用缺少必要的权限！请点击\"权限\"，打开所需要的权限。", Toast.LENGTH_LONG).show();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
            finish();
        }
    }

    /**
     * Returns true for an empty array, e.g. {} passes, while {GRANTED, DENIED} fails at the second
     * entry.
     */
    private boolean hasAllPermissionsGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * @Description:跳过广告跳转到主界面
     */
    private void goToMainActivity() {
        // Starts AppStartActivity unconditionally and finishes, so each TTAdNative callback and
        // the timeout share this one exit.
        Intent intent = new Intent(this, AppStartActivity.class);
        startActivity(intent);
        this.finish();
    }


    /**
     * 拉取开屏广告
     *
     * @param activity      展示广告的activity
     * @param adContainer   展示广告的大容器
     * @param skipView      自定义跳过按钮
     * @param appId         应用ID
     * @param posId         广告位ID
     * @param adListener    广告状态监听器
     * @param fetchDelay    拉取广告的超时时长
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipView, String appId, String posId, SplashADListener adListener, int fetchDelay) {
        // Start time read by onNoAD to work out how much of minSplashTimeWhenNoAD is still left to
        // wait.
        fetchSplashADTime = System.currentTimeMillis();
        // floatViewContainer is null unless createFloatView ran, so the overlay is only passed
        // when the need_float_view extra allowed it.
        splashAD = new SplashAD(activity, skipView, appId, posId, adListener, fetchDelay, floatViewContainer);
        splashOrder = new SplashOrder(activity, appId);
        splashAD.fetchAndShowIn(adContainer);
        splashAD.setPreloadView(preloadView);
        GlobalSetting.setCustomLandingPageListener(new CustomLandingPageListener() {
            @Override
            public boolean jumpToCustomLandingPage(Context context,
                                                   String landingPageUrl, String webReportUrl) {

                return false;
            }
        });
    }

    /**
     * 创建开屏广告上的浮层（logo）
     */
    private void createFloatView() {
        // The logo from the layout is hidden because the logo now lives in floatViewContainer,
        // which the SDK overlays on the ad; onADTick relies on this image being the container's
        // only child.
        findViewById(R.id.app_logo).setVisibility(View.GONE);
        floatViewContainer = new LinearLayout(this);
        floatViewContainer.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams floatParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        floatViewContainer.setLayoutParams(floatParams);

        ImageView floatLogoView = new ImageView(this);
        floatLogoView.setImageDrawable(getResources().getDrawable(R.mipmap.app_logo));
        floatLogoView.setBackgroundColor(Color.parseColor("#50000000"));
        floatViewContainer.addView(floatLogoView);
    }

    /**
     * First call while the gate is closed only opens it; a call with the gate open starts
     * AppStartActivity (if needStartDemoList) and finishes.
     */
    private void next() {
        if (canJump) {
            if (needStartDemoList) {
                startActivity(new Intent(this, AppStartActivity.class));
            }
            finish();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        canJump = false;
    }

    @Override
    protected void onResume() {
        // On the TTAdNative path, mForceGoMain set by onStop means the user left and came back, so
        // the pending timeout is cleared and the main screen opens.
        if (mAdType != Constants.GDT) {
            if (mForceGoMain) {
                handler.removeCallbacksAndMessages(null);
                goToMainActivity();
            }
        }
        super.onResume();
        // Completes the deferred exit armed by next() while the activity was paused; on the first
        // resume canJump is still false, so this is skipped.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAdType != Constants.GDT) {
            mForceGoMain = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        splashMain.removeAllViews();
        // Clears the timeout and any delayed onNoAD exit so no activity is started after this one
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (joinAdBitmap != null && !joinAdBitmap.isRecycled()) {
            joinAdBitmap.recycle();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (mAdType == Constants.GDT) {
            // On the SplashAD path back and home are consumed, and finishing is only allowed once
            // needFinish is set after the follow-on image appears.
            if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
                if (needFinish) {
                    this.finish();
                }
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


    /**
     * 为了防止无广告时造成视觉上类似于"闪退"的情况，无广告时页面跳转延迟的最短时间，默认2000毫秒。
     */
  private int minSplashTimeWhenNoAD = 2000;
    private long fetchSplashADTime = 0;

    /**
     * 广点通开屏广告回调
     */
    class MyGDTAD implements SplashADListener {
        @Override
        public void onADDismissed() {
            // A follow-on ad is only attempted when the SDK reports one; otherwise, or if its
            // image or cover check fails, next() exits as usual.
            if (splashOrder != null && splashOrder.isJoinAd()) {
                BitmapFactory.Options op = new BitmapFactory.Options();
                op.inJustDecodeBounds = false;
                // RGB_565 stores 2 bytes per pixel, halving memory against the default ARGB_8888
                // for this full-width image.
                op.inPreferredConfig = Bitmap.Config.RGB_565;
                joinAdBitmap = splashOrder.getJoinAdImage(op);
                if (joinAdBitmap == null) {
                    next();
                } else {
                    final OneshotImageView view = new OneshotImageView(SplashActivity.this);
                    // The cover image path must pass this check before the view replaces the
                    // splash content; if it fails the activity exits via next().
                    if (view.tryCheckOneshotAndInit(splashOrder.getOneshotCoverImagePath())) {
                        view.setScaleType(ImageView.ScaleType.FIT_XY);
                        splashMain.removeAllViews();
                        splashMain.addView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        // Scaling splashMain's height by this factor lands exactly on the bitmap
                        // height, e.g. 1920 px tall with a 480 px bitmap animates 1920 to 480.
                        float heightFac = (float) joinAdBitmap.getHeight() / splashMain.getHeight();
                        ValueAnimator heightAnimator = ValueAnimator.ofInt(splashMain.getHeight(), (int) (splashMain.getHeight() * heightFac));
                        heightAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int height = (int) animation.getAnimatedValue();
                                splashMain.getLayoutParams().height = height;
                                splashMain.requestLayout();
                            }
                        });
                        // Likewise the width animates to oneshotImage's width, so splashMain
                        // shrinks onto the spot where the image will be shown.
                        float widthFac = (float) oneshotImage.getWidth() / splashMain.getWidth();

                        ValueAnimator widthAnimator = ValueAnimator.ofInt(splashMain.getWidth(), (int) (splashMain.getWidth() * widthFac));
                        widthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                            @Override
                            public void onAnimationUpdate(ValueAnimator animation) {
                                int width = (int) animation.getAnimatedValue();
                                splashMain.getLayoutParams().width = width;
                                splashMain.requestLayout();
                            }
                        });

                        // Moves splashMain down to oneshotImage's y position while it shrinks.
                        ObjectAnimator translateYAnimator = ObjectAnimator.ofFloat(splashMain, "TranslationY", new float[]{oneshotImage.getY()});
                        // Keeps the shrinking view centred horizontally, e.g. width 1080 shrinking
                        // to 360 gives a shift of (1080 - 360) / 2 = 360.
                        int translationX = (splashMain.getWidth() - (int) (splashMain.getWidth() * widthFac)) / 2;
                        ObjectAnimator translateXAnimator = ObjectAnimator.ofFloat(splashMain, "TranslationX", new float[]{translationX});

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(translateYAnimator).with(translateXAnimator).with(heightAnimator).with(widthAnimator);
                        // All four animators run together over 800 ms.
                        animatorSet.setDuration(800);
                        animatorSet.addListener(new Animator.AnimatorListener() {

                            @Override
                            public void onAnimationStart(Animator animation) {
                                splashOrder.reportJoinAdCost(14039);

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                splashMain.setVisibility(View.GONE);
                                oneshotImage.setVisibility(View.VISIBLE);
                                oneshotImage.setImageBitmap(joinAdBitmap);
                                oneshotImage.setScaleType(ImageView.ScaleType.FIT_XY);
                                splashOrder.exposureJoinAd(oneshotImage, 100);
                                oneshotImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        /**
                                         * 上报联调广告点击
                                         * 参数 v 表示被点击的view
                                         */
                                        splashOrder.clickJoinAd(v);
                                    }
                                });
                                splashOrder.reportJoinAdCost(14059);

                                // From here the back key can finish the activity, since this path
                                // does not call next() after the animation.
                                needFinish = true;


                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                splashOrder.reportJoinAdCost(14049);
                            }
                        });
                        animatorSet.start();
                    } else {

                        next();
                    }
                }
            } else {

                next();
            }
        }

        @Override
        public void onNoAD(AdError error) {
            long alreadyDelayMills = System.currentTimeMillis() - fetchSplashADTime;//从拉广告开始到onNoAD已经消耗了多少时间
            // Clamped at 0 so an ad failure after more than minSplashTimeWhenNoAD ms leaves
            // immediately instead of with a negative delay.
            long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAD ? 0 : minSplashTimeWhenNoAD - alreadyDelayMills;//为防止加载广告失败后立刻跳离开屏可能造成的视觉上类似于"闪退"的情况，根据设置的minSplashTimeWhenNoAD
            // 计算出还应该延时多少实践再跳离开屏
            handler.postDelayed(() -> {
                if (needStartDemoList) {
                    startActivity(new Intent(SplashActivity.this, AppStartActivity.class));
                }
                finish();
            }, shouldDelayMills);
        }

        @Override
        public void onADPresent() {

        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADTick(long millisUntilFinished) {
            if (skipView != null) {
                // Rounds to whole seconds, e.g. 2600 ms left shows 3 and 2400 ms shows 2.
                skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
            }
            if (floatViewContainer != null) {
                // Child count 1 means only the logo is present, so the description is added once
                // when 4 seconds or less remain and never again on later ticks.
                if (millisUntilFinished <= 4000 && floatViewContainer.getChildCount() == 1) {

                    TextView floatDescView = new TextView(getBaseContext());
                    // The text depends on what the ad opens: an app, a mini program, or anything
                    // else.
                    if (splashOrder.getSplashProductType() == SOI.AdProductType.APP) {
                        floatDescView.setText("点击进入应用");
                    } else if (splashOrder.getSplashProductType()
                            == SOI.AdProductType.MINI_PROGRAM) {
                        floatDescView.setText("点击进入小程序");
                    } else {
                        floatDescView.setText("点击了解详情");
                    }


                    floatDescView.setTextSize(18);
                    floatDescView.setPadding(50, 10, 20, 10);
                    floatDescView.setTextColor(Color.WHITE);
                    floatDescView.setBackgroundColor(Color.parseColor("#50000000"));
                    // Index 0 puts the description above the logo in the vertical container.
                    floatViewContainer.addView(floatDescView, 0);
                }
            }
        }

        @Override
        public void onADExposure() {

        }


    }


    class MyChuanShanJia implements TTAdNative.SplashAdListener {

        @Override
        public void onError(int code, String message) {
            Log.i(TAG, "onError = " + message);
            // Marks the load as handled so the pending timeout message does nothing if it is still
            // delivered.
            mHasLoaded = true;
            goToMainActivity();
        }

        @Override
        public void onTimeout() {
            Log.i(TAG, "onTimeout");
            mHasLoaded = true;
            goToMainActivity();
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ttSplashAd) {
            Log.i(TAG, "onSplashAdLoad");
            // A null ad exits at once; mHasLoaded stays false here, and the started activity is
            // finished by goToMainActivity.
            if (ttSplashAd == null) {
                goToMainActivity();
                return;
            }
            mHasLoaded = true;
            // The ad is showing, so the timeout fallback is cancelled and exit now waits for skip,
            // time-over or onStop.
            handler.removeCallbacksAndMessages(null);
            //获取SplashView
            View view = ttSplashAd.getSplashView();
            if (view != null) {
                splashMain.removeAllViews();
                //把SplashView 添加到ViewGroup中
                splashMain.addView(view);
                ttSplashAd.setSplashInteractionListener(new MySplashListener());
                // The download listener is only attached for ads whose interaction type is a
                // download.
                if (ttSplashAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
                    ttSplashAd.setDownloadListener(new MySplashDownListener());
                }
            } else {
                goToMainActivity();
            }
        }
    }

    private class MySplashDownListener implements TTAppDownloadListener {

        /**
         * Limits the in-progress log to the first onDownloadActive call; later progress updates
         * log nothing.
         */
        boolean hasShow = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.i(TAG, "下载中");
                hasShow = true;
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.i(TAG, "下载暂停");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.i(TAG, "下载失败");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.i(TAG, "下载完成");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.i(TAG, "安装完成");
        }
    }

    class MySplashListener implements TTSplashAd.AdInteractionListener {

        @Override
        public void onAdClicked(View view, int type) {
            Log.i(TAG, "onAdClicked");
        }

        @Override
        public void onAdShow(View view, int type) {
            Log.i(TAG, "onAdShow");
        }

        /**
         * Skipping and the countdown ending both leave through goToMainActivity; clicks and shows
         * only log.
         */
        @Override
        public void onAdSkip() {
            Log.i(TAG, "onAdSkip");
            goToMainActivity();
        }

        @Override
        public void onAdTimeOver() {
            Log.i(TAG, "onAdTimeOver");
            goToMainActivity();
        }
    }
}
