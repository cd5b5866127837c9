/*
 * Home screen with a one-image carousel, a horizontal row of three feature tiles and a camera
 * button, and it loads interstitial and banner ads from two ad SDKs. initView builds the views and
 * creates the TTAdNative used for the TT ads. On a first start it shows a blocking agreement
 * dialog; otherwise it loads an interstitial and a banner at once. loadScreen and loadBanner each
 * read a stored flag to choose the SDK and then write 0 or 1 back for the next call. mHandler is
 * the shared scheduler: message 1 loads an interstitial and message 0 a banner, posted with a
 * delay by clicks, tile taps, agreement and closed banners. onDestroy drops pending messages and
 * releases each ad object still held.
 */
package com.nordetix.ejreqr.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.camera.sticker.camera.ui.AlbumActivity;
import com.martin.ads.omoshiroilib.ui.CameraPreviewActivity;
import com.martin.ads.omoshiroilib.ui.EditActivity;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.nordetix.ejreqr.ArcView;
import com.nordetix.ejreqr.BannerImageLoaderImpl;
import com.nordetix.ejreqr.Constants;
import com.nordetix.ejreqr.IndexBean;
import com.nordetix.ejreqr.IndexFuncAdapter;
import com.nordetix.ejreqr.R;
import com.nordetix.ejreqr.gdt.RewardVideoActivity;
import com.nordetix.ejreqr.gdt.ScreenUtils;
import com.nordetix.ejreqr.gdt.SharedPreUtils;
import com.nordetix.ejreqr.gdt.TTAdManagerHolder;
import com.nordetix.ejreqr.gdt.Util;
import com.nordetix.ejreqr.gdt.WebActivity;
import com.nordetix.ejreqr.gdt.view.DislikeDialog;
import com.nordetix.lib.baseui.activity.BaseActivity;
import com.nordetix.lib.baseui.refresh.BaseRvAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.jalmetix.bighead.activity.BigHeaderActivity;
import com.youth.banner.Banner;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives BaseActivity its layout through getLayoutId and builds the screen in initView; as the
 * adapter's OnItemClickListener it receives taps on the feature tiles.
 */
public class MainActivity extends BaseActivity implements BaseRvAdapter.OnItemClickListener {
    private static final String TAG = "SplashActivity";
    /**
     * onActivityResult compares against these codes to tell a camera result from a gallery pick;
     * only REQUEST_GALLERY is passed with an intent in this class, from onItemClick.
     */
    private static int REQUEST_CAMERA = 1;
    private static int REQUEST_GALLERY = 2;

    private ImageView mIvCamera;
    private Banner mBanner;
    private RecyclerView mRvFunc;
    private IndexFuncAdapter mIndexFuncAdapter;
    private RelativeLayout mRlScrollTopView;
    private ArcView mArcView;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always counts as a fresh press.
     */
    private long mBackPressedTime;

    private FrameLayout mBannerLayout;
    /**
     * Created in initView before any ad load, and shared by loadAdSlotScreen and loadAdSlotBanner;
     * a load that ran before this was set would dereference null.
     */
    private TTAdNative mTTAdNative;
    /**
     * Latest loaded TT interstitial, kept so MyExpressInteractionListener can show it after
     * rendering and onDestroy can destroy it.
     */
    private TTNativeExpressAd mTTAd;
    private TTNativeExpressAd mBannerTTAd;

    /**
     * Current GDT banner view and interstitial; null means none is held. getBanner and getIAD
     * destroy the previous object before they create a new one.
     */
    private UnifiedBannerView bv;
    private UnifiedInterstitialAD iad;

    /**
     * Built during construction on the main thread, so the scheduled ad loads run on the UI
     * thread. Message 0 reloads the banner, 1 loads an interstitial, and any other value is
     * ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    loadBanner();
                    break;
                case 1:
                    loadScreen();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Opens this screen from another BaseActivity with no extras.
     */
    public static void startActivity(BaseActivity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(View rootView) {
        setSwipeBackEnable(false);
        mIvCamera = findView(R.id.take, true);
        mBanner = findView(R.id.banner);
        mRvFunc = findView(R.id.rv_func);
        mRlScrollTopView = findView(R.id.scroll_top_view);
        mBannerLayout = findView(R.id.fl_bannerContainer);
        mArcView = findView(R.id.arc_view);

        mIndexFuncAdapter = new IndexFuncAdapter();
        mIndexFuncAdapter.setOnItemClickListener(this);

        // Horizontal and not reversed, so the tiles run left to right in the order initRv adds
        // them.
        mRvFunc.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        mRvFunc.setAdapter(mIndexFuncAdapter);

        // initRv must run after the adapter is created and attached, because it hands its list
        // straight to mIndexFuncAdapter.
        initBanner();
        initRv();
        initHeight();

        // This must come before the loads below, since both TT loaders use mTTAdNative.
        mTTAdNative = TTAdManagerHolder.get().createAdNative(this);

        // The flag defaults to false, so a fresh install with no stored value shows the dialog.
        // Agreeing stores true and schedules only message 1, so on that run the banner is not
        // loaded from here.
        boolean isFirst = SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false);
        if (!isFirst) {
            showDialog();
        } else {
            loadScreen();
            loadBanner();
        }

    }

    /**
     * 初始化banner
     */
    public void initBanner() {
        //设置banner样式
        mBanner.setIndicatorGravity(6);
        //设置图片加载器
        mBanner.setImageLoader(new BannerImageLoaderImpl());
        // A tap on any carousel page opens RewardVideoActivity, and the position is ignored; with
        // the single image below there is only one page.
        mBanner.setOnBannerListener(position -> {
            Intent intent = new Intent(this, RewardVideoActivity.class);
            startActivity(intent);
        });

        // Only one image is added, so the 3000 ms autoplay has no second page to move to.
        List<Integer> integerList = new ArrayList<>();
        integerList.add(R.mipmap.ic_main_banner_1);
        mBanner.setImages(integerList);
        //设置是否自动轮播（不设置则默认自动）
        mBanner.isAutoPlay(true);
        //设置轮播图片间隔时间
        mBanner.setDelayTime(3000);
        //banner设置方法全部调用完毕时最后调用
        mBanner.start();
    }

    /**
     * onItemClick dispatches on these title strings, so a title changed here must be changed in
     * its case label as well, or the tile only schedules the interstitial.
     */
    private void initRv() {
        List<IndexBean> listData = new ArrayList<>();
        IndexBean indexBean1 = new IndexBean();
        indexBean1.setResId(R.mipmap.ic_func_add_v);
        indexBean1.setBgResId(R.drawable.bg_res_1);
        indexBean1.setTitle("头像加V");
        listData.add(indexBean1);

        IndexBean indexBean2 = new IndexBean();
        indexBean2.setResId(R.mipmap.ic_func_tiezhi);
        indexBean2.setBgResId(R.drawable.bg_res_2);
        indexBean2.setTitle("贴纸滤镜");
        listData.add(indexBean2);

        IndexBean indexBean3 = new IndexBean();
        indexBean3.setResId(R.mipmap.ic_func_lvjing);
        indexBean3.setBgResId(R.drawable.bg_res_3);
        indexBean3.setTitle("图片滤镜");
        listData.add(indexBean3);

        mIndexFuncAdapter.setData(listData);
    }

    /**
     * The first step waits 100 ms so the top area is likely measured before its height is read; a
     * read before layout would return 0. The width and the later height use -1, which is
     * ViewGroup.LayoutParams.MATCH_PARENT, so at 200 ms the arc goes back to filling its parent.
     */
    private void initHeight() {
        //延迟后将弧形背景的高度设为顶部区域的高度
        mRlScrollTopView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mArcView.getLayoutParams();
                layoutParams.height = mRlScrollTopView.getHeight();
                layoutParams.width = -1;
                mArcView.setLayoutParams(layoutParams);
            }
        }, 100);

        //再次延迟后将弧形背景恢复为填满父布局
        mRlScrollTopView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = mArcView.getLayoutParams();
                layoutParams.height = -1;
                layoutParams.width = -1;
                mArcView.setLayoutParams(layoutParams);
            }
        }, 200);
    }

    /**
     * Every click routed here schedules an interstitial 2 s later, not only a tap on the camera
     * button.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v == mIvCamera) {
            requestPermissions();
        }

        mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * Only RESULT_OK results are handled. The camera branch reads the "data" extra as a Bitmap and
     * only logs its size; the gallery branch resolves the picked image to a file path for
     * EditActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CAMERA) {
                Bundle bundle = data.getExtras();
                //获取相机返回的数据，并转换为Bitmap图片格式
                Bitmap bitmap = (Bitmap) bundle.get("data");
                Log.d(TAG, "onActivityResult: " + bitmap.getWidth() + " " + bitmap.getHeight());
            } else if (requestCode == REQUEST_GALLERY) {
                Uri selectImageUri = data.getData();
                //去获取图片的真实地址
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectImageUri, filePathColumn, null, null, null);
                String pirPath = null;
                // The loop keeps the last row's value; if the query returns no rows, pirPath stays
                // null and EditActivity receives a null "image_path".
                while (cursor.moveToNext()) {
                    pirPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                }
                cursor.close();
                Intent intent = new Intent(this, EditActivity.class);
                intent.putExtra("image_path", pirPath);
                startActivity(intent);
            }
        }
    }

    /**
     * Back presses less than 2000 ms apart close the screen. For example, a press at 10,000 ms
     * toasts and stores 10,000; a second at 11,500 (gap 1,500) finishes, while one at 12,500 (gap
     * 2,500) toasts again and stores 12,500.
     */
    @Override
    public void onActivityFinish() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - mBackPressedTime < 2000) {
            finish();
        } else {
            mBackPressedTime = currentTime;
            showToast("再按一次，退出程序");
        }
    }

    /**
     * 获取必要权限
     */
    private void requestPermissions() {
        // CAMERA and RECORD_AUDIO are requested together; a grant opens CameraPreviewActivity, and
        // a refusal shows a toast before the retry check.
        String[] permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
        RxPermissions rxPermission = new RxPermissions(this);
        // RxPermissions emits true only when both permissions are granted. On denial this asks
        // again while the system can still prompt, and stops once a permission is denied for good.
        rxPermission.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startActivity(new Intent(MainActivity.this, CameraPreviewActivity.class));
                        } else {
                            showToast("权限获取失败，可能会导致程序运行异常！");
                            for (String permission : permissions) {
                                if (ContextCompat.checkSelfPermission(MainActivity.this, permission) != PackageManager.PERMISSION_GRANTED
                                        && !ActivityCompat.shouldShowRequestPermissionRationale(MainActivity.this, permission)) {
                                    return;
                                }
                            }
                            requestPermissions();
                        }
                    }
                });
    }

    /**
     * The tapped bean is looked up by adapter position and chosen by its title. The third tile
     * starts the system picker with REQUEST_GALLERY, and the result is handled in
     * onActivityResult.
     */
    @Override
    public void onItemClick(View itemView, int position) {
        IndexBean indexBean = mIndexFuncAdapter.getData().get(position);
        switch (indexBean.getTitle()) {
            case "头像加V":
                startActivity(new Intent(mActivity, BigHeaderActivity.class));
                // With the delayed message at the end, this tile starts one interstitial load now
                // and another 2 s later.
                loadScreen();
                break;
            case "贴纸滤镜":
                startActivity(new Intent(mActivity, AlbumActivity.class));
                break;
            case "图片滤镜":
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, REQUEST_GALLERY);
                break;
        }

        mHandler.sendEmptyMessageDelayed(1, 2000);
    }

    /**
     * A non-cancelable dialog, so back and outside taps cannot dismiss it; only agree closes it,
     * and disagree finishes the activity. The two text links open WebActivity with a title and an
     * flg of 2 or 1.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_yonghu, null);
        TextView disagree = view.findViewById(R.id.tv_dialog_disagree);
        TextView agree = view.findViewById(R.id.tv_dialog_agree);
        TextView yonghu = view.findViewById(R.id.tv_yonghu);
        TextView yinsi = view.findViewById(R.id.tv_yinsi);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setCancelable(false);
        AlertDialog dialog = builder.setView(view).show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        int screenWidth = ScreenUtils.getScreenWidth(this);
        // Integer division comes first: a 1080 px screen gives 1080 / 5 = 216, times 4 = 864 px
        // wide.
        int w = screenWidth / 5 * 4;
        params.width = w;
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.shape_user_dialog);

        yonghu.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "用户协议");
            intent.putExtra("flg", 2);
            startActivity(intent);
        });
        yinsi.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", "隐私声明");
            intent.putExtra("flg", 1);
            startActivity(intent);
        });
        disagree.setOnClickListener(v -> {
            finish();
        });
        // The flag is stored only on agreement, so leaving any other way shows the dialog again on
        // the next start.
        agree.setOnClickListener(v -> {
            dialog.dismiss();
            SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);

            mHandler.sendEmptyMessageDelayed(1, 2000);
        });
    }

    /**
     * 加载插屏广告
     */
    private void loadScreen() {
        // When the stored value equals Constants.GDT, the GDT interstitial loads and 0 is written;
        // for any other value the TT interstitial loads and 1 is written.
        if(Util.getShareValue(Constants.ChaPing) == Constants.GDT) {
            getIAD().loadAD();
            Util.setShareValue(Constants.ChaPing, 0);
        }else {
            loadAdSlotScreen();
            Util.setShareValue(Constants.ChaPing, 1);
        }
    }

    /**
     * 穿山甲插屏
     */
    private void loadAdSlotScreen() {
        // Same 4/5 width as the dialog: on a 1080 px screen w is 864 and the express height is 864
        // / 5 * 2 = 344, with a w by w image size.
        int screenWidth = ScreenUtils.getScreenWidth(this);
        int w = screenWidth / 5 * 4;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.CHUANSHANJIA_ChaPing_ID)
                .setSupportDeepLink(true)
                .setNativeAdType(AdSlot.TYPE_INTERACTION_AD)
                .setExpressViewAcceptedSize(w, w / 5 * 2)
                .setImageAcceptedSize(w, w)
                .build();

        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.e(TAG, "穿山甲插屏 onError");
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                Log.e(TAG, "穿山甲插屏 onNativeExpressAdLoad");
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // Only the first returned ad is used; it is shown later, from onRenderSuccess in
                // MyExpressInteractionListener.
                mTTAd = ads.get(0);
                mTTAd.setExpressInteractionListener(new MyExpressInteractionListener());
                mTTAd.render();
            }
        });
    }


    /**
     * Closes and destroys any earlier interstitial before creating a new one, so at most one is
     * held in iad. The caller then calls loadAD on the returned object.
     */
    private UnifiedInterstitialAD getIAD() {
        if (iad != null) {
            iad.close();
            iad.destroy();
            iad = null;
        }
        iad = new UnifiedInterstitialAD(this, "YOUR_GDT_APP_ID", "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                // 广告加载成功后再展示
                Log.i(TAG, "onADReceive");
                // Shows the ad only while iad still refers to an object; after onADClosed or a
                // newer getIAD, the field no longer refers to the one that closed.
                if (iad != null) {
                    iad.show();
                } else {
                    Log.e(TAG, "请加载广告后再进行展示 ！");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                Log.i(TAG, "onNoAD");
            }

            @Override
            public void onADOpened() {
                Log.i(TAG, "onADOpened");
            }

            @Override
            public void onADExposure() {
                Log.i(TAG, "onADExposure");
            }

            @Override
            public void onADClicked() {
                Log.i(TAG, "onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                Log.i(TAG, "onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                Log.i(TAG, "onADClosed");
                // Clearing the field after destroying lets onDestroy and the next getIAD skip an
                // object that is already released.
                if (iad != null) {
                    iad.close();
                    iad.destroy();
                    iad = null;
                }
            }
        });
        return iad;
    }


    /**
     * 加载banner广告
     */
    private void loadBanner() {
        // Same choice and write-back as loadScreen, kept under the Constants.Banner key.
        if(Util.getShareValue(Constants.Banner) == Constants.GDT){
            getBanner().loadAD();
            Util.setShareValue(Constants.Banner, 0);
        }else {
            loadAdSlotBanner();
            Util.setShareValue(Constants.Banner, 1);
        }
    }

    /**
     * 穿山甲Banner
     */
    private void loadAdSlotBanner() {
        // Any earlier banner view is removed before the new request, so the container is empty
        // until a banner renders.
        mBannerLayout.removeAllViews();

        // The screen width is converted by Util.px2dip and the height is an eighth of it: if
        // px2dip returns 360, the accepted size is 360 by 45.
        float expressViewWidth = Util.px2dip(this, ScreenUtils.getScreenWidth(this));
        float expressViewHeight = expressViewWidth / 8;

        try {
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(Constants.CHUANSHANJIA_BANNER_ID)
                    .setSupportDeepLink(true)
                    .setNativeAdType(AdSlot.TYPE_BANNER)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                    .setImageAcceptedSize(640, 320)
                    .build();
            //请求广告
            mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    Log.e(TAG, "穿山甲banner onError");
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    Log.e(TAG, "穿山甲banner onNativeExpressAdLoad");
                    if (ads == null || ads.size() == 0) {
                        return;
                    }
                    mBannerTTAd = ads.get(0);
                    // A 15 s slide interval; the default dislike style is bound before render so
                    // it is in place once the view appears.
                    mBannerTTAd.setSlideIntervalTime(15*1000);
                    mBannerTTAd.setExpressInteractionListener(new MyBannerExpressInteractionListener());
                    bindBannerDislike(mBannerTTAd, false);

                    mBannerTTAd.render();

                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * With customStyle set, the filter words feed a DislikeDialog, and nothing is bound when there
     * are none. The default path clears the container on a choice and reloads a banner 15 s later;
     * cancel does nothing. This class only passes false.
     */
    private void bindBannerDislike(TTNativeExpressAd ad, boolean customStyle) {
        if (customStyle) {
            //使用自定义样式
            List<FilterWord> words = ad.getFilterWords();
            if (words == null || words.isEmpty()) {
                return;
            }

            final DislikeDialog dislikeDialog = new DislikeDialog(this, words);
            dislikeDialog.setOnDislikeItemClick(new DislikeDialog.OnDislikeItemClick() {
                @Override
                public void onItemClick(FilterWord filterWord) {
                    //屏蔽广告
                    mBannerLayout.removeAllViews();
                }
            });
            ad.setDislikeDialog(dislikeDialog);
            return;
        }
        //使用默认模板中默认dislike弹出样式
        ad.setDislikeCallback(this, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                mBannerLayout.removeAllViews();
                mHandler.sendEmptyMessageDelayed(0, 15*1000);
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Removes and destroys the previous GDT view, then adds a new one with a 30 s refresh to the
     * container before loadBanner calls loadAD.
     */
    private UnifiedBannerView getBanner() {
        if (bv != null) {
            mBannerLayout.removeView(bv);
            bv.destroy();
        }
        bv = new UnifiedBannerView(this, "YOUR_GDT_APP_ID", Constants.BannerPosID, new GDTBannerListener());
        bv.setRefresh(30);
        mBannerLayout.addView(bv, getUnifiedBannerLayoutParams());//展示banner广告
        return bv;
    }

    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        Point screenSize = new Point();
        getWindowManager().getDefaultDisplay().getSize(screenSize);
        // Full screen width, with a height of width / 6.4 rounded: a 1080 px width gives 168.75,
        // rounded to 169.
        return new FrameLayout.LayoutParams(screenSize.x, Math.round(screenSize.x / 6.4f));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending ad reloads are dropped, and both the TTAdNative and GDT ads are released.
        mHandler.removeCallbacksAndMessages(null);
        if (bv != null) {
            bv.destroy();
        }
        if (iad != null) {
            iad.destroy();
        }
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        if (mBannerTTAd != null) {
            mBannerTTAd.destroy();
        }
    }

    /**
     * 穿山甲插屏事件监听器
     */
    private class MyExpressInteractionListener implements TTNativeExpressAd.AdInteractionListener {
        /**
         * Only onRenderSuccess acts, showing the latest mTTAd over this activity; the other
         * callbacks just log.
         */
        @Override
        public void onAdDismiss() {
            Log.e(TAG, "穿山甲插屏 onAdDismiss");
        }

        @Override
        public void onAdClicked(View view, int type) {
            Log.e(TAG, "穿山甲插屏 onAdClicked");
        }

        @Override
        public void onAdShow(View view, int type) {
            Log.e(TAG, "穿山甲插屏 onAdShow");
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            Log.e(TAG, "穿山甲插屏 onRenderFail");
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            Log.e(TAG, "穿山甲插屏 onRenderSuccess");
            mTTAd.showInteractionExpressAd(MainActivity.this);
        }
    }

    /**
     * 穿山甲banner事件监听器
     */
    private class MyBannerExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {
        /**
         * Only onRenderSuccess acts, replacing whatever the container holds with the rendered
         * banner view.
         */
        @Override
        public void onAdClicked(View view, int type) {
            Log.e(TAG, "穿山甲banner onAdClicked");
        }

        @Override
        public void onAdShow(View view, int type) {
            Log.e(TAG, "穿山甲banner onAdShow");
        }

        @Override
        public void onRenderFail(View view, String msg, int code) {
            Log.e(TAG, "穿山甲banner onRenderFail");
        }

        @Override
        public void onRenderSuccess(View view, float width, float height) {
            Log.e(TAG, "穿山甲banner onRenderSuccess");
            mBannerLayout.removeAllViews();
            mBannerLayout.addView(view);
        }

    }

    /**
     * 优量汇Banner
     */
    private class GDTBannerListener implements UnifiedBannerADListener {
        @Override
        public void onNoAD(AdError adError) {
            //广告请求失败回调
        }
        @Override
        public void onADReceive() {
            //广告请求成功回调
        }
        @Override
        public void onADExposure() {
            //曝光回调
        }
        /**
         * Clears the container, then destroys and clears bv so the next getBanner does not remove
         * or destroy it again, and schedules a new banner load 15 s later.
         */
        @Override
        public void onADClosed() {
            //关闭回调
            mBannerLayout.removeAllViews();
            if (bv != null) {
                bv.destroy();
                bv = null;
            }
            mHandler.sendEmptyMessageDelayed(0, 15*1000);
        }
        @Override
        public void onADClicked() {
            //点击回调
        }
        @Override
        public void onADLeftApplication() {
            //被点击后启动其他类型应用回调
        }
        @Override
        public void onADOpenOverlay() {
            //打开应用内广告页面回调
        }
        @Override
        public void onADCloseOverlay() {
            //关闭应用内广告页面回调
        }
    }
}
