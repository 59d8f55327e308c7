/*
 * Builds a four-tab period switcher (daily, weekly, monthly, yearly) from an inflated layout and
 * keeps exactly one tab styled as active. Clicks on the tab views go through onClick, which maps
 * the view id to a UsageReportTab and calls setTabSelected. setTabSelected restyles every tab to
 * inactive, highlights the chosen one and reports it to the optional TabChangeListener. The init
 * block selects DAILY before any listener can be registered, so that first selection is never
 * reported.
 */
package com.galrero.pellarel.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.UsageReportTab

class UIKitTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {

    /**
     * Stays null until setOnTabChangeListener is called; while null, selections only change
     * styling.
     */
    private var tabChangeListener: TabChangeListener? = null
    private lateinit var tabLayoutDaily: TextView
    private lateinit var tabLayoutWeekly: TextView
    private lateinit var tabLayoutMonthly: TextView
    private lateinit var tabLayoutYearly: TextView
    /**
     * Written by every setTabSelected call; the DAILY default is applied visually in init.
     */
    private var selectedTab = UsageReportTab.DAILY

    /**
     * The four views must be bound before setTabSelected runs, because it dereferences the
     * lateinit fields and would throw if they were still unset.
     */
    init { // Inflate the layout into this Composite View
        inflate(context, R.layout.uikit_tab_layout, this)
        tabLayoutDaily = findViewById(R.id.tabLayoutDaily)
        tabLayoutWeekly = findViewById(R.id.tabLayoutWeekly)
        tabLayoutMonthly = findViewById(R.id.tabLayoutMonthly)
        tabLayoutYearly = findViewById(R.id.tabLayoutYearly)
        tabLayoutDaily.setOnClickListener(this)
        tabLayoutWeekly.setOnClickListener(this)
        tabLayoutMonthly.setOnClickListener(this)
        tabLayoutYearly.setOnClickListener(this)
        setTabSelected(selectedTab)
    }

    /**
     * Called from setTabSelected with the tab just styled as active.
     */
    interface TabChangeListener {
        fun onSelected(tabSelected: UsageReportTab)
    }

    /**
     * Registering a listener does not report the current tab; only later setTabSelected calls or
     * clicks notify it.
     */
    fun setOnTabChangeListener(listener: TabChangeListener) {
        tabChangeListener = listener
    }

    /**
     * The callback fires on every call, even for the tab already selected: tapping WEEKLY while
     * WEEKLY is active runs the restyle again and calls onSelected(WEEKLY) a second time. Calls
     * from code notify the listener too, not just clicks.
     */
    fun setTabSelected(tab: UsageReportTab) {
        selectedTab = tab
        when (tab) {
            UsageReportTab.DAILY -> {
                // Resetting all four first is what removes the previous tab's white text, bold
                // font and active background; without it two tabs would look active.
                inactiveAll()
                tabLayoutDaily.setTextColor(context.getColor(R.color.white))
                tabLayoutDaily.typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)
                tabLayoutDaily.background = AppCompatResources.getDrawable(context,R.drawable.background_tab_item_active)
                tabChangeListener?.onSelected(UsageReportTab.DAILY)
            }
            UsageReportTab.WEEKLY -> {
                inactiveAll()
                tabLayoutWeekly.setTextColor(context.getColor(R.color.white))
                tabLayoutWeekly.typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)
                tabLayoutWeekly.background = AppCompatResources.getDrawable(context, R.drawable.background_tab_item_active)
                tabChangeListener?.onSelected(UsageReportTab.WEEKLY)
            }
            UsageReportTab.MONTHLY -> {
                inactiveAll()
                tabLayoutMonthly.setTextColor(context.getColor(R.color.white))
                tabLayoutMonthly.typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)
                tabLayoutMonthly.background = AppCompatResources.getDrawable(context, R.drawable.background_tab_item_active)
                tabChangeListener?.onSelected(UsageReportTab.MONTHLY)
            }
            UsageReportTab.YEARLY -> {
                inactiveAll()
                tabLayoutYearly.setTextColor(context.getColor(R.color.white))
                tabLayoutYearly.typeface = ResourcesCompat.getFont(context, R.font.nunito_bold)
                tabLayoutYearly.background = AppCompatResources.getDrawable(context, R.drawable.background_tab_item_active)
                tabChangeListener?.onSelected(UsageReportTab.YEARLY)
            }
        }
        invalidate()
    }

    /**
     * Gives each tab the secondary text colour, the regular font and the inactive background,
     * regardless of which tab was active before.
     */
    private fun inactiveAll() {
        tabLayoutDaily.setTextColor(context.getColor(R.color.blueGray07_secondary_text_color))
        tabLayoutWeekly.setTextColor(context.getColor(R.color.blueGray07_secondary_text_color))
        tabLayoutMonthly.setTextColor(context.getColor(R.color.blueGray07_secondary_text_color))
        tabLayoutYearly.setTextColor(context.getColor(R.color.blueGray07_secondary_text_color))

        tabLayoutDaily.typeface = ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        tabLayoutWeekly.typeface = ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        tabLayoutMonthly.typeface = ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)
        tabLayoutYearly.typeface = ResourcesCompat.getFont(context, R.font.helvetica_neue_regular)

        tabLayoutDaily.background = AppCompatResources.getDrawable(context, R.drawable.background_tab_item_inactive)
        tabLayoutWeekly.background = AppCompatResources.getDrawable(context, R.drawable.background_tab_item_inactive)
        tabLayoutMonthly.background = AppCompatResources.getDrawable(context, R.drawable.background_tab_item_inactive)
        tabLayoutYearly.background = AppCompatResources.getDrawable(context, R.drawable.background_tab_item_inactive)
    }

    /**
     * Views other than the four tabs, or a null view, match no branch and are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tabLayoutDaily -> setTabSelected(UsageReportTab.DAILY)
            R.id.tabLayoutWeekly -> setTabSelected(UsageReportTab.WEEKLY)
            R.id.tabLayoutMonthly -> setTabSelected(UsageReportTab.MONTHLY)
            R.id.tabLayoutYearly -> setTabSelected(UsageReportTab.YEARLY)
        }
    }
}
