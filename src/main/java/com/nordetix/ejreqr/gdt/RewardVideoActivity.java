/*
 * Shows one rewarded video ad and then closes. onCreate gets the shared ad manager, asks it for
 * permissions, creates the ad client and calls loadAd, which builds the request and registers a
 * load listener. The SDK delivers the ad to onRewardVideoAdLoad, which stores it and attaches
 * interaction and download listeners, then signals onRewardVideoCached, which plays the stored ad.
 * The activity finishes on a load error, a video error, the ad closing, or a cache signal that
 * finds no stored ad; the reward callback only logs.
 */
package com.nordetix.ejreqr.gdt;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.nordetix.ejreqr.Constants;

public class RewardVideoActivity extends Activity {

    /**
     * Set in onRewardVideoAdLoad and cleared right after showing, so each loaded ad is shown at
     * most once.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    /**
     * Shared by the download callbacks below: set on the first progress event and cleared when the
     * download goes idle.
     */
    private boolean mHasShowDownloadActive = false;
    private String TAG = "RewardVideoActivity";
    private TTAdNative mTTAdNative;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //step2:TTAdManager实例化，并调用createAdNative(Context)实例化TTAdNative
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //step3:申请部分权限，如read_phone_state等
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);


        //step4:创建TTAdNative对象
        mTTAdNative = ttAdManager.createAdNative(this);
        // Must come after mTTAdNative is assigned, because loadAd calls it directly.
        loadAd(Constants.CHUANSHANJIA_VIDEO_ID,  1);//竖屏
    }

    /**
     * Asks for a 1080x1920 image size and declares a reward of 3 coins; orientation is passed
     * through unchanged, 1 when called from onCreate.
     */
    private void loadAd(String codeId, int orientation) {
        //step5:创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID(Util.getIMEI(this))//用户id
                .setOrientation(orientation)//期望视频的播放方向
                .build();
        //step6:请求广告
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load leaves nothing to show, so the user is told and the activity
                // closes instead of staying open with no content.
                Toast.makeText(RewardVideoActivity.this, "视频加载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                finish();
            }

            /**
             * 视频广告加载后，视频资源缓存到本地的回调，在此回调后播放本地视频。
             */
            @Override
            public void onRewardVideoCached() {
                //展示广告
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(RewardVideoActivity.this);
                    // Clearing the field means a repeated cache signal falls to the else branch
                    // and closes the activity.
                    mttRewardVideoAd = null;
                } else {
                    // Also reached if the cache signal arrives before onRewardVideoAdLoad has
                    // stored the ad; the activity then closes without playing anything.
                    Toast.makeText(getApplicationContext(), "请先加载广告", Toast.LENGTH_SHORT).show();
                    finish();
                }

            }

            //视频广告素材加载到，
            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Toast.makeText(RewardVideoActivity.this, "加载中，请稍后", Toast.LENGTH_SHORT).show();
                Log.e(TAG, "rewardVideoAd loaded");
                // Stored for onRewardVideoCached, and both listeners are attached before that
                // callback plays it.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                        Log.e(TAG, "rewardVideoAd show");

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.e(TAG, "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {//广告关闭的回调
                        Log.e(TAG, "rewardVideoAd close");
                        // Closing the ad ends the activity, so the screen never outlives the ad.
                        finish();

                    }

                    @Override
                    public void onVideoComplete() {
                        Log.e(TAG, "rewardVideoAd complete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.e(TAG, "rewardVideoAd error");
                        finish();

                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Only logs; nothing is granted here, whatever rewardVerify says.
                        Log.e(TAG, "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);
                    }//激励视频达到观看条件，提供给用户奖励时执行。

                    @Override
                    public void onSkippedVideo() {//激励视频提前关闭
                        Log.e(TAG, "rewardVideoAd has onSkippedVideo");
                    }
                });


                //下载状态回调
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        mHasShowDownloadActive = false;
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        // Progress events repeat throughout a download; only the first one after
                        // idle writes the log line.
                        if (!mHasShowDownloadActive) {
                            mHasShowDownloadActive = true;
                            Log.e(TAG, "下载中，点击下载区域暂停");
                        }
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.e(TAG, "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.e(TAG, "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.e(TAG, "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.e(TAG, "安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }
}
