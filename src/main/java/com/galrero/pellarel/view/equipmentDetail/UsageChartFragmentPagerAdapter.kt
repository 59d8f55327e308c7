/*
 * Supplies a ViewPager with four usage report pages. Each page is a UsageReportFragment built from
 * the current report data, the config and its page index. updateData replaces the data and calls
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, the existing pages are then
 * rebuilt with the new data. Only the page on screen is resumed.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.content.res.Resources
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.galrero.pellarel.R
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfigUsage
import com.galrero.pellarel.model.usageReportConfig.UsageReportDataResponse

class UsageChartFragmentPagerAdapter(
  fragmentManager: FragmentManager, private val resources: Resources,
  private var mUsageReportDataResponse: UsageReportDataResponse,
  private var mUsageReportConfigUsage: UsageReportConfigUsage
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
  override fun getPageTitle(position: Int): CharSequence {
    // Positions 0 to 3 map to titles, and any other position throws. getCount returns 4, so the
    // pager asks only for valid positions.
    val daily = when (position) {
      0 -> resources.getString(R.string.page_one_daily)
      1 -> resources.getString(R.string.page_one_day)
      2 -> resources.getString(R.string.page_one_month)
      3 -> resources.getString(R.string.page_one_year)
      else -> throw RuntimeException("Usage Report Data Is Invalid")
    }
    return daily
  }

  override fun getItem(position: Int): Fragment {
    // The page index is passed through so that each fragment knows which of the four pages it is.
    return UsageReportFragment.newInstance(
      mUsageReportDataResponse,
      mUsageReportConfigUsage, position
    )
  }

  override fun getCount(): Int {
    return PAGE_COUNT
  }

  // Always recreate pages so updated report data is shown
  override fun getItemPosition(item: Any): Int {
    return POSITION_NONE
  }

  companion object {
    private const val PAGE_COUNT = 4
    /**
     * Swaps both models at once so that the rebuilt pages read a matching data and config pair.
     */
    fun updateData(
      usageChartFragmentPagerAdapter: UsageChartFragmentPagerAdapter,
      usageReportDataResponse: UsageReportDataResponse,
      usageReportConfigUsage: UsageReportConfigUsage
    ) {
      usageChartFragmentPagerAdapter.mUsageReportDataResponse = usageReportDataResponse
      usageChartFragmentPagerAdapter.mUsageReportConfigUsage = usageReportConfigUsage
      usageChartFragmentPagerAdapter.notifyDataSetChanged()
    }
  }
}
