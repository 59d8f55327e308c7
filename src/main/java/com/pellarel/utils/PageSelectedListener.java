/*
 * Page-change listener with empty scroll callbacks, so subclasses must implement only
 * onPageSelected, left abstract here.
 */
package com.pellarel.utils;

import android.support.v4.view.ViewPager;

public abstract class PageSelectedListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
