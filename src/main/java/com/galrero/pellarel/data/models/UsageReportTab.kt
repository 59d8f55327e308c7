/*
 * Four report periods, each pairing a tab index with its title resource.
 */
package com.galrero.pellarel.data.models

import com.galrero.pellarel.R

enum class UsageReportTab(
        val tabIndex: Int,
        val title: Int
) {
    DAILY(0, R.string.page_one_daily),
    WEEKLY(1, R.string.page_one_day),
    MONTHLY(2, R.string.page_one_month),
    YEARLY(3, R.string.page_one_year);

    companion object {
        /**
         * Maps tab positions 0 to 3 onto the periods; any other position, such as -1 or 4, falls
         * back to DAILY.
         */
        fun getByPosition(position: Int): UsageReportTab {
            return when (position) {
                DAILY.tabIndex -> DAILY
                WEEKLY.tabIndex -> WEEKLY
                MONTHLY.tabIndex -> MONTHLY
                YEARLY.tabIndex -> YEARLY
                else -> DAILY
            }
        }
    }
}
