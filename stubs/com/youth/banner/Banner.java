// Stand-in for the youth banner library's Banner view (not the real library): shows the images one
// at a time through the ImageLoader, advances every delay when auto-play is on, reports taps.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.Collections;
import java.util.List;

/**
 * Shows one image at a time and cannot be swiped, unlike the real banner, which lets the user
 * swipe between its images.
 */
public class Banner extends FrameLayout {
    private final ImageView mImageView;
    private ImageLoader mLoader;
    private OnBannerListener mListener;
    private List<?> mImages = Collections.emptyList();
    private boolean mAutoPlay = true;
    private int mDelay = 2000;
    private int mIndex;
    private final Runnable mNext = () -> {
        mIndex = (mIndex + 1) % mImages.size();
        show();
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mImageView.setOnClickListener(v -> {
            if (mListener != null) mListener.OnBannerClick(mIndex);
        });
    }

    /** This stand-in draws no indicator. */
    public void setIndicatorGravity(int gravity) {
    }

    public void setImageLoader(ImageLoader loader) {
        mLoader = loader;
    }

    public void setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
    }

    public void setImages(List<?> images) {
        mImages = images;
    }

    public void isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
    }

    public void setDelayTime(int delay) {
        mDelay = delay;
    }

    public void start() {
        mIndex = 0;
        show();
    }

    private void show() {
        removeCallbacks(mNext);
        if (mImages.isEmpty()) return;
        mLoader.displayImage(getContext(), mImages.get(mIndex), mImageView);
        if (mAutoPlay) postDelayed(mNext, mDelay);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNext);
        super.onDetachedFromWindow();
    }
}
