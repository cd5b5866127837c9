/*
 * Serves a fixed list of prebuilt page views to a ViewPager. Each page is added to the container
 * when the pager asks for it and removed when the pager drops it; the view itself is the key
 * object, which isViewFromObject matches by identity.
 */
package com.jalmetix.bighead.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.nordetix.cn.library.JazzyViewPager;

import java.util.List;

/** Shows the icon grid pages in the pager. */
public class MyPagerAdapter extends PagerAdapter {

    private final List<View> pages;

    public MyPagerAdapter(List<View> pages, JazzyViewPager pager) {
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
