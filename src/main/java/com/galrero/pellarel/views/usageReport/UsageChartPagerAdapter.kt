/*
 * Supplies one page per UsageReportTab entry to a ViewPager, each page a UsageReportFragment built
 * from the stored report data, config, page position and usage type. updateData replaces the
 * stored data and calls notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, every
 * existing page is then dropped and rebuilt through getItem with the new data. Page titles come
 * from matching the position against each tab's tabIndex.
 */
package com.galrero.pellarel.views.usageReport

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galrero.pellarel.data.models.UsageReportConsumption
import com.galrero.pellarel.data.models.UsageReportTab
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigUsage
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportDataResponse

class UsageChartPagerAdapter(
    fragmentManager: FragmentManager,
    private val resources: Resources,
    private var usageReportDataResponse: UsageReportDataResponse,
    private var usageReportConfigUsage: UsageReportConfigUsage,
    private val usageType: UsageReportConsumption,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = UsageReportTab.entries.size

    /**
     * Matching is by tabIndex, not by the order of entries, so any position that equals none of
     * the four tabIndex values throws instead of returning a title.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return when {
            position == UsageReportTab.DAILY.tabIndex -> resources.getString(UsageReportTab.DAILY.title)
            position == UsageReportTab.WEEKLY.tabIndex -> resources.getString(UsageReportTab.WEEKLY.title)
            position == UsageReportTab.MONTHLY.tabIndex -> resources.getString(UsageReportTab.MONTHLY.title)
            position == UsageReportTab.YEARLY.tabIndex -> resources.getString(UsageReportTab.YEARLY.title)
            else -> throw RuntimeException("Usage Report Data Is Invalid")
        }
    }

    override fun getItem(position: Int): Fragment =
        UsageReportFragment.newInstance(usageReportDataResponse, usageReportConfigUsage, position, usageType)

    /**
     * Returning POSITION_NONE makes the pager destroy and recreate every page after
     * notifyDataSetChanged, so pages shown after updateData are not fragments kept from the old
     * data.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    fun updateData(
        usageReportDataResponse: UsageReportDataResponse,
        usageReportConfigUsage: UsageReportConfigUsage
    ) {
        this.usageReportDataResponse = usageReportDataResponse
        this.usageReportConfigUsage = usageReportConfigUsage
        notifyDataSetChanged()
    }
}
