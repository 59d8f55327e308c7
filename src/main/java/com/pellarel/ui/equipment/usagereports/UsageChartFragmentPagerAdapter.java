/*
 * Supplies the three pages of a usage pager. Each page is a UsageChartFragment for the scale whose
 * adapter index equals the page position, titled one day, one month and one year. The report and
 * bar color live in fields that setUsageReport and setColor replace. Because getItemPosition
 * returns POSITION_NONE, every change notification makes the pager drop and recreate its pages, so
 * new fragments pick up the current report and color.
 */
package com.pellarel.ui.equipment.usagereports;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pellarel.R;
import com.pellarel.models.entities.UsageReport;

/**
 * Adapter that is responsible of showing 3 usages pages for equipment (Day, Month, Year)
 */
class UsageChartFragmentPagerAdapter extends FragmentStatePagerAdapter {

    //region Constants
    // Page count
    private static final int PAGE_COUNT = 3;
    //endregion

    //region Properties
    private final Resources resources;
    private UsageReport usageReport;
    private int color;
    private int dataColor;
    //endregion

    /**
     * Constructor
     */
    UsageChartFragmentPagerAdapter(FragmentManager manager, Resources resources, UsageReport
            usageReport, int color) {
        super(manager);
        this.resources = resources;
        this.usageReport = usageReport;
        this.dataColor = color;
    }

    //region Overridden Methods
    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public int getItemPosition(Object object) {
        // Every existing page is treated as removed whenever the pager is notified, even though
        // FragmentStatePagerAdapter keeps fragment state.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return resources.getString(R.string.page_one_day);
            case 1:
                return resources.getString(R.string.page_one_month);
            case 2:
                return resources.getString(R.string.page_one_year);
            default:
                // Positions outside getCount reach this branch and throw.
                throw new RuntimeException("Usage Report Data Is Invalid");
        }
    }

    @Override
    public Fragment getItem(int position) {
        // The page position doubles as the scale's adapter index; an index with no matching scale
        // yields null, and the page then throws.
        UsageChartScale usageChartScale = UsageChartScale.fromChartAdapterIndex(position);
        if (usageChartScale != null) {
            return UsageChartFragment.newInstance(usageReport, usageChartScale, dataColor);
        } else {
            throw new RuntimeException("Usage Report Data Is Invalid");
        }
    }
    //endregion

    //region Public Methods
    UsageReport getUsageReport() {
        return usageReport;
    }

    void setUsageReport(UsageReport usageReport) {
        // Affects only pages created after this call, for example after the pager is notified of a
        // change.
        this.usageReport = usageReport;
    }

    public void setColor(int color) {
        // Like setUsageReport, the new color reaches only pages created afterwards.
        dataColor = color;
    }
    //endregion
}
