// Stand-in for the youth banner library's OnBannerListener (not the real library): reports a tap.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
