/*
 * Shows usage charts for one device, identified by the device name and serial number, that the
 * constructor takes. When the view is created, a report configuration is fetched. On success
 * setView wires the arrow buttons, the usage-type spinner and the chart pager. Spinner selections
 * and page changes then go through setSelectedTab, which picks the entry at the current tab's
 * saved index and calls the matching request method. That method builds a UsageReportDataRequest
 * for getDataOfSelectedTab, whose response is pushed into the pager adapter and the summary text.
 * Every handler reads the shared config response, the four per-period indices, selectedTab and
 * usageIndex, so the config must be loaded before any arrow, tab or spinner handler runs.
 */
package com.galrero.pellarel.view.usageReport

import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.custom_views.NonSwipableViewPager
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfig
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfigResponse
import com.galrero.pellarel.model.usageReportConfig.UsageReportConfigUsage
import com.galrero.pellarel.model.usageReportConfig.UsageReportDataRequest
import com.galrero.pellarel.model.usageReportConfig.UsageReportDataResponse
import com.galrero.pellarel.utils.CustomCheckBox
import com.galrero.pellarel.utils.OverlayHelper
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.equipmentDetail.UsageChartFragmentPagerAdapter
import com.trello.rxlifecycle.FragmentEvent

import java.util.Calendar

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

/**
 * The device name and serial number are copied into every configuration and data request. mAction
 * is overwritten with a fixed action string by each request method.
 */
class UsageReportGraphFragment constructor(
    private var mAction: String,
    private var mDeviceName: String,
    private var mSerialNumber: String
) : BaseFragment() {
    private var mUsageChartFragmentPagerAdapter: UsageChartFragmentPagerAdapter? = null
    /**
     * Each period keeps its own index into its list in the config response, so switching tabs
     * resumes where that tab was left. Index 0 is the starting entry; the backward arrow raises an
     * index and the forward arrow lowers it, always within 0 to size - 1.
     */
    private var monthIndex: Int = 0
    private var dailyIndex: Int = 0
    private var yearIndex: Int = 0
    private var weekIndex: Int = 0
    /**
     * Current pager position. onPageSelected updates it, and it is compared against the tabIndex
     * constants below to choose which period list and index to use.
     */
    private var selectedTab: Int = 0
    /**
     * Tooltip sequence built in showOverLayGuide. It stays null until the guide preference is on.
     */
    private var sequence: MaterialShowcaseSequence? = null
    /**
     * Starts as an empty response so reads before the network reply do not hit null. It is
     * replaced when the configuration call succeeds.
     */
    var mUsageReportConfigResponse: UsageReportConfigResponse = UsageReportConfigResponse()
    val calendar: Calendar = Calendar.getInstance()
    /**
     * Page position for each period: daily 0, weekly 1, monthly 2, yearly 3. These are matched
     * against the pager position, so they assume the pager's pages come in this order.
     */
    private var tabIndexDaily: Int = 0
    private val tabIndexWeekly: Int = 1
    private val tabIndexMonthly: Int = 2
    private val tabIndexYearly: Int = 3
    /**
     * Spinner titles, added in the same order as results.usage. A spinner position can therefore
     * be used directly as an index into the usage list.
     */
    val locationSpinnerArray: ArrayList<String> = ArrayList()
    /**
     * Usage entry last chosen in the spinner. It is handed to updateData whenever the charts are
     * refreshed.
     */
    var selectedUsageType: UsageReportConfigUsage = UsageReportConfigUsage()
    /**
     * Index into results.usage whose type is copied into each data request's usageType.
     */
    var usageIndex = 0
    /**
     * Latest chart data. It starts as an empty object so setupAdapter can build the pager before
     * any data has arrived.
     */
    private var mUsageReportDataResponse: UsageReportDataResponse? = UsageReportDataResponse()

    /**
     * The framework uses this no-argument constructor when it instantiates the fragment itself,
     * and device name and serial number are then empty strings.
     */
    constructor() : this("", "", "")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.inflate_graph, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the asynchronous configuration fetch. The rest of the screen is built later, in
        // setView, once the response arrives.
        callForGetConfiguration()
        // Keeps this instance across configuration changes such as the orientation switch below,
        // so the indices and responses stored in fields survive the rotation.
        retainInstance = true

        view.findViewById<ImageButton>(R.id.rotate_graph).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // When the activity is already in user-landscape, the button acts as
                // exit-full-screen and restores the normal layout.
                if (activity?.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE) {
                    showAllComponents()

                } else {
                    // Enters full screen: the activity switches to landscape, and the arrows, tabs
                    // and summary text are hidden. The next line leaves the spinner row INVISIBLE,
                    // so it keeps its space. The host is then cast to UsageReportActivity to show
                    // its skip button, so this throws if hosted elsewhere.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
                    view.findViewById<LinearLayout>(R.id.linArrowLayout).visibility = View.GONE
                    view.findViewById<TabLayout>(R.id.fragment_usage_reports_chart_tab_layout).visibility = View.GONE
                    view.findViewById<TextView>(R.id.vtUsageText).visibility = View.GONE
                    view.findViewById<RelativeLayout>(R.id.locationSpinnerRel).visibility = View.INVISIBLE
                    // Swiping is disabled so the page cannot change while the tab strip is hidden.
                    view.findViewById<NonSwipableViewPager>(R.id.viewpager).setSwipePagingEnabled(false)
                    (activity as UsageReportActivity).visibleSkipBtn()
                    // Swaps the icon to the exit-full-screen drawable. If the fragment has no
                    // context, the drawable is null.
                    view.findViewById<ImageButton>(R.id.rotate_graph).setImageDrawable(
                        context?.let {
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.ic_exit_full_screen_graph
                            )
                        }
                    )
                }
            }
        })

        // Toggles a display option held by the host activity. The cached data is then redrawn
        // without sending a new request.
        view.findViewById<CustomCheckBox>(R.id.graph_view_data_checkBox).setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                // Bails out when detached, because every branch below casts the activity.
                if (activity == null) return
                if (isChecked && activity != null) {
                    (activity as UsageReportActivity).setCheckBoxChecked(true)
                    if (mFireBaseAnalyticsHelper != null) {
                        mFireBaseAnalyticsHelper.sendItemData(
                            "WH",
                            "WH_USAGE_REPORT_CURRENT",
                            "Report Current Selected"
                        )
                    }
                } else {
                    (activity as UsageReportActivity).setCheckBoxChecked(false)
                    if (mFireBaseAnalyticsHelper != null) {
                        mFireBaseAnalyticsHelper.sendItemData(
                            "WH",
                            "WH_USAGE_REPORT_CURRENT",
                            "Report Current Deselected"
                        )
                    }
                }

                // Redraws every page from the last data response. Before the first data arrives,
                // this uses the empty placeholder response.
                if (mUsageChartFragmentPagerAdapter != null && mUsageReportDataResponse != null) {
                    UsageChartFragmentPagerAdapter.updateData(
                        mUsageChartFragmentPagerAdapter!!,
                        mUsageReportDataResponse!!,
                        selectedUsageType
                    )
                }

            }

        })

    }

    override fun onResume() {
        super.onResume()
        // Records a screen view on every resume, not only on first open.
        if (mFireBaseAnalyticsHelper != null) {
            mFireBaseAnalyticsHelper.setScreenData(
                "Usage Report Open",
                "WH_USAGE_REPORT"
            )
        }
    }

    companion object {
        /**
         * Factory that passes the device identity straight to the primary constructor.
         */
        fun newInstance(
            mAction: String,
            mDeviceName: String,
            mSerialNumber: String
        ): UsageReportGraphFragment {
            return UsageReportGraphFragment(mAction, mDeviceName, mSerialNumber)
        }
    }

    /**
     * Builds the tooltip guide when the stored preference allows it. The sequence ID is the
     * class's simple name. The tab tooltip is added only when the tab strip is visible and the
     * pager has at least one page; the rotate-button tooltip is added when that button is visible.
     */
    private fun showOverLayGuide() {
        if (mSharedPreferenceUtils.isOverlayGuideShow()) {
            var config = ShowcaseConfig()
            config.setDelay(1000)
            sequence = MaterialShowcaseSequence(activity!!, this.javaClass.simpleName);
            val tabLayout: TabLayout =
                requireView().findViewById(R.id.fragment_usage_reports_chart_tab_layout)
            if (tabLayout.visibility == View.VISIBLE) {
                val nonSwipableViewPager: NonSwipableViewPager = requireView().findViewById(R.id.viewpager)
                // setView calls setupAdapter just before this method, so the adapter is already
                // set here.
                if (nonSwipableViewPager.adapter!!.count > 0) {
                    if (sequence != null)
                        sequence!!.addSequenceItem(
                            OverlayHelper.getTootipOverlay(
                                activity!!, tabLayout,
                                getString(R.string.select_graph_msg_show), true
                            )
                        )
                }
            }

            if (requireView().findViewById<ImageButton>(R.id.rotate_graph).visibility == View.VISIBLE) {
                if (sequence != null)
                    sequence!!.addSequenceItem(
                        OverlayHelper.getTootipOverlay(
                            activity!!, requireView().findViewById<ImageButton>(R.id.rotate_graph),
                            getString(R.string.full_scr_graph_msg_show), true
                        )
                    )
            }
            if (sequence != null)
                sequence!!.start()
        }
    }

    private fun setView() {
        // Backward arrow: steps the current tab's index up by one, reloads that entry and updates
        // the date label. Example: weekly list of size 4 with weekIndex 3 gives 3 < 3 false, so
        // only the "won't find more data" toast appears.
        requireView().findViewById<ImageView>(R.id.backWordArrow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (selectedTab == tabIndexDaily) {
                    // The bound is size - 1, so the index never moves past the last entry.
                    if (dailyIndex < mUsageReportConfigResponse!!.results!!.daily!!.size - 1) {
                        dailyIndex += 1
                        view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                            mUsageReportConfigResponse!!.results!!.daily!!.get(dailyIndex).title
                        dailyRequestCall()
                    } else {
                        Toast.makeText(
                            activity as Context,
                            activity!!.resources.getString(R.string.won_find_more_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else if (selectedTab == tabIndexWeekly) {
                    if (weekIndex < mUsageReportConfigResponse!!.results!!.weekly!!.size - 1) {
                        weekIndex += 1
                        view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                            mUsageReportConfigResponse!!.results!!.weekly!!.get(weekIndex).title
                        weeklyRequestCall()
                    } else {
                        Toast.makeText(
                            activity as Context,
                            activity!!.resources.getString(R.string.won_find_more_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                } else if (selectedTab == tabIndexMonthly) {
                    if (monthIndex < mUsageReportConfigResponse!!.results!!.monthly!!.size - 1) {
                        monthIndex += 1
                        view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                            mUsageReportConfigResponse!!.results!!.monthly!!.get(monthIndex).title
                        monthlyRequestCall()
                    } else {
                        Toast.makeText(
                            activity as Context,
                            activity!!.resources.getString(R.string.won_find_more_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                } else if (selectedTab == tabIndexYearly) {
                    if (yearIndex < mUsageReportConfigResponse!!.results!!.yearly!!.size - 1) {
                        yearIndex += 1
                        view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                            mUsageReportConfigResponse!!.results!!.yearly!!.get(yearIndex).title
                        yearlyRequestCall()
                    } else {
                        Toast.makeText(
                            activity as Context,
                            activity!!.resources.getString(R.string.won_find_more_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }
            }
        })
        // Forward arrow: steps the current tab's index down toward 0 and reloads that entry. At
        // index 0 it shows the same toast instead.
        requireView().findViewById<ImageView>(R.id.forwordArrow).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {


                if (selectedTab == tabIndexDaily) {
                    // Example: dailyIndex 0 fails the > 0 check, so the index stays 0 and no
                    // request is made.
                    if (dailyIndex > 0) {
                        dailyIndex -= 1
                        view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                            mUsageReportConfigResponse!!.results!!.daily!!.get(dailyIndex).title
                        dailyRequestCall()
                    } else {
                        Toast.makeText(
                            activity as Context,
                            activity!!.resources.getString(R.string.won_find_more_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                } else if (selectedTab == tabIndexWeekly) {
                    if (weekIndex > 0) {
                        weekIndex -= 1
                        view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                            mUsageReportConfigResponse!!.results!!.weekly!!.get(weekIndex).title
                        weeklyRequestCall()
                    } else {
                        Toast.makeText(
                            activity as Context,
                            activity!!.resources.getString(R.string.won_find_more_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                } else if (selectedTab == tabIndexMonthly) {
                    if (monthIndex > 0) {
                        monthIndex -= 1
                        view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                            mUsageReportConfigResponse!!.results!!.monthly!!.get(monthIndex).title
                        monthlyRequestCall()
                    } else {
                        Toast.makeText(
                            activity as Context,
                            activity!!.resources.getString(R.string.won_find_more_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                } else if (selectedTab == tabIndexYearly) {
                    if (yearIndex > 0) {
                        yearIndex -= 1
                        view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                            mUsageReportConfigResponse!!.results!!.yearly!!.get(yearIndex).title
                        yearlyRequestCall()
                    } else {
                        Toast.makeText(
                            activity as Context,
                            activity!!.resources.getString(R.string.won_find_more_data),
                            Toast.LENGTH_SHORT
                        ).show()
                    }


                }

            }

        })



        // The spinner, pager and tooltip guide are built only when the config carries a usage
        // list. Without one, the pager never gets an adapter.
        if (mUsageReportConfigResponse != null && mUsageReportConfigResponse!!.results != null && mUsageReportConfigResponse!!.results!!.usage != null) {
            locationSpinnerArray.clear()
            for (usage in mUsageReportConfigResponse!!.results!!.usage!!) {
                locationSpinnerArray.add(usage.title)
            }
            // With an empty usage list the method returns before creating the spinner adapter, the
            // pager and the guide.
            if (locationSpinnerArray.size <= 0) return
            val adapter = ArrayAdapter<String>(
                activity!! as Context,
                R.layout.location_spinner_row_item,
                R.id.location_spinner_item,
                locationSpinnerArray
            )
            requireView().findViewById<Spinner>(R.id.locationSpinner).adapter = adapter

            // The visible label stands in for the spinner: tapping it opens the spinner's
            // dropdown.
            requireView().findViewById<TextView>(R.id.locationSelectionTxt).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View?) {
                    requireView().findViewById<Spinner>(R.id.locationSpinner).performClick()

                }
            })
            requireView().findViewById<Spinner>(R.id.locationSpinner)
                .setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                    // The selected row's own text is made transparent so only the label shows the
                    // choice. The handler then records the position as usageIndex and
                    // selectedUsageType, and reloads the current tab with the new usage type.
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        // Any exception is printed and swallowed, so fields set before the failing
                        // step keep their new values.
                        try {
                            val _spinnerText =
                                view.findViewById<TextView>(R.id.location_spinner_item)
                            _spinnerText?.setTextColor(Color.TRANSPARENT)
                            requireView().findViewById<TextView>(R.id.locationSelectionTxt).text =
                                locationSpinnerArray[position]
                            usageIndex = position
                            selectedUsageType =
                                mUsageReportConfigResponse!!.results!!.usage!!.get(position)
                            setSelectedTab()
                            if (mFireBaseAnalyticsHelper != null) {
                                val locationSelectionTxt =
                                    requireView().findViewById<TextView>(R.id.locationSelectionTxt)
                                mFireBaseAnalyticsHelper.sendItemData(
                                    "WH",
                                    "WH_USAGE_REPORT_CONSUMPTION",
                                    locationSelectionTxt.text.toString()
                                )
                            }
                        } catch (exception: Exception) {
                            exception.printStackTrace()
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {
                    }

                })



            // The pager is set up before the guide because showOverLayGuide reads the adapter's
            // page count.
            setupAdapter()
            showOverLayGuide()

        }
    }

    /**
     * Reloads the current tab at its saved index: it sets the date label from that entry's title
     * and calls the matching request method. The calendar is reset to the current time on each
     * call.
     */
    fun setSelectedTab() {
        calendar.time = Calendar.getInstance().time
        if (selectedTab == tabIndexDaily) {
            // Nothing happens when results is null or the period list is empty. The label then
            // keeps its previous text and no request is sent.
            if (mUsageReportConfigResponse!!.results != null && mUsageReportConfigResponse!!.results!!.daily != null && !mUsageReportConfigResponse!!.results!!.daily!!.isEmpty() && mUsageReportConfigResponse!!.results!!.daily!!.get(
                    dailyIndex
                ) != null
            ) {
                view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                    mUsageReportConfigResponse!!.results!!.daily!!.get(dailyIndex).title
                dailyRequestCall()
            }

        } else if (selectedTab == tabIndexWeekly) {

            if (mUsageReportConfigResponse!!.results != null && mUsageReportConfigResponse!!.results!!.weekly != null && !mUsageReportConfigResponse!!.results!!.weekly!!.isEmpty() && mUsageReportConfigResponse!!.results!!.weekly!!.get(
                    weekIndex
                ) != null
            ) {
                view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                    mUsageReportConfigResponse!!.results!!.weekly!!.get(weekIndex).title
                weeklyRequestCall()
            }

        } else if (selectedTab == tabIndexMonthly) {


            if (mUsageReportConfigResponse!!.results != null && mUsageReportConfigResponse!!.results!!.monthly != null && !mUsageReportConfigResponse!!.results!!.monthly!!.isEmpty() && mUsageReportConfigResponse!!.results!!.monthly!!.get(
                    monthIndex
                ) != null
            ) {
                view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                    mUsageReportConfigResponse!!.results!!.monthly!!.get(monthIndex).title
                monthlyRequestCall()
            }

        } else if (selectedTab == tabIndexYearly) {
            if (mUsageReportConfigResponse!!.results != null && mUsageReportConfigResponse!!.results!!.yearly != null && !mUsageReportConfigResponse!!.results!!.yearly!!.isEmpty() && mUsageReportConfigResponse!!.results!!.yearly!!.get(
                    yearIndex
                ) != null
            ) {
                view?.findViewById<TextView>(R.id.tvUsageReportDate)?.text =
                    mUsageReportConfigResponse!!.results!!.yearly!!.get(yearIndex).title
                yearlyRequestCall()
            }

        }
    }

    //Request call for daily
    private fun dailyRequestCall() {
        // Builds a daily request from the fixed action string and the device identity. usageType
        // comes from the usage entry at usageIndex and graphData from the daily entry at
        // dailyIndex. The request is sent only when the daily list exists.
        var usageDataRequest = UsageReportDataRequest()
        mAction = "waterheaterUsageReportView"
        usageDataRequest.ACTION = "waterheaterUsageReportView"
        usageDataRequest.deviceName = mDeviceName
        usageDataRequest.serialNumber = mSerialNumber

        if (mUsageReportConfigResponse != null && mUsageReportConfigResponse!!.results != null) {
            if (mUsageReportConfigResponse!!.results!!.daily != null) {
                // Repeats the results check made two lines up, so the usage type is set whenever a
                // usage list is present.
                if (mUsageReportConfigResponse!!.results != null) {
                    if (mUsageReportConfigResponse!!.results!!.usage != null) {
                        if (mUsageReportConfigResponse!!.results!!.usage!!.get(usageIndex) != null) {
                            usageDataRequest.usageType =
                                mUsageReportConfigResponse!!.results!!.usage!!.get(usageIndex).type
                        }
                    }


                }
                usageDataRequest.graphData =
                    mUsageReportConfigResponse!!.results!!.daily!!.get(dailyIndex).graphData
                getDataOfSelectedTab(usageDataRequest)
            }
        }
        // The analytics event is sent even when no request went out because the daily list was
        // missing.
        if (mFireBaseAnalyticsHelper != null) {
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_DAILY", "Report Daily Click")
        }
    }


    //Request call for weekly
    private fun weeklyRequestCall() {
        // Same steps as the daily request, with graphData taken from the weekly entry at
        // weekIndex.
        var usageDataRequest = UsageReportDataRequest()
        mAction = "waterheaterUsageReportView"
        usageDataRequest.ACTION = "waterheaterUsageReportView"
        usageDataRequest.deviceName = mDeviceName
        usageDataRequest.serialNumber = mSerialNumber

        if (mUsageReportConfigResponse != null && mUsageReportConfigResponse!!.results != null) {
            if (mUsageReportConfigResponse!!.results!!.weekly != null) {

                if (mUsageReportConfigResponse!!.results != null) {
                    if (mUsageReportConfigResponse!!.results!!.usage != null) {
                        if (mUsageReportConfigResponse!!.results!!.usage!!.get(usageIndex) != null) {
                            usageDataRequest.usageType =
                                mUsageReportConfigResponse!!.results!!.usage!!.get(usageIndex).type
                        }
                    }
                }
                usageDataRequest.graphData =
                    mUsageReportConfigResponse!!.results!!.weekly!!.get(weekIndex).graphData
                getDataOfSelectedTab(usageDataRequest)
            }
        }
        // Sent whether or not a weekly request was made.
        if (mFireBaseAnalyticsHelper != null) {
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_WEEKLY", "Report Weekly Click")
        }

    }


    //Request call for monthly
    private fun monthlyRequestCall() {
        // Same steps as the daily request, with graphData taken from the monthly entry at
        // monthIndex.
        var usageDataRequest = UsageReportDataRequest()
        mAction = "waterheaterUsageReportView"
        usageDataRequest.ACTION = "waterheaterUsageReportView"
        usageDataRequest.deviceName = mDeviceName
        usageDataRequest.serialNumber = mSerialNumber

        if (mUsageReportConfigResponse != null && mUsageReportConfigResponse!!.results != null) {
            if (mUsageReportConfigResponse!!.results!!.monthly != null) {

                if (mUsageReportConfigResponse!!.results != null) {
                    if (mUsageReportConfigResponse!!.results!!.usage != null) {
                        if (mUsageReportConfigResponse!!.results!!.usage!!.get(usageIndex) != null) {
                            usageDataRequest.usageType =
                                mUsageReportConfigResponse!!.results!!.usage!!.get(usageIndex).type
                        }
                    }
                }
                usageDataRequest.graphData =
                    mUsageReportConfigResponse!!.results!!.monthly!!.get(monthIndex).graphData
                getDataOfSelectedTab(usageDataRequest)
            }
        }
        if (mFireBaseAnalyticsHelper != null) {
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_MONTHLY", "Report Monthly Click")
        }
    }

    //Request call for yearly

    private fun yearlyRequestCall() {
        // Same steps as the daily request, with graphData taken from the yearly entry at
        // yearIndex.
        var usageDataRequest = UsageReportDataRequest()
        mAction = "waterheaterUsageReportView"
        usageDataRequest.ACTION = "waterheaterUsageReportView"
        usageDataRequest.deviceName = mDeviceName
        usageDataRequest.serialNumber = mSerialNumber

        if (mUsageReportConfigResponse != null && mUsageReportConfigResponse!!.results != null) {
            if (mUsageReportConfigResponse!!.results!!.yearly != null) {
                if (mUsageReportConfigResponse!!.results != null) {
                    if (mUsageReportConfigResponse!!.results!!.usage != null) {
                        if (mUsageReportConfigResponse!!.results!!.usage!!.get(usageIndex) != null) {
                            usageDataRequest.usageType =
                                mUsageReportConfigResponse!!.results!!.usage!!.get(usageIndex).type
                        }
                    }
                }
                usageDataRequest.graphData =
                    mUsageReportConfigResponse!!.results!!.yearly!!.get(yearIndex).graphData

                getDataOfSelectedTab(usageDataRequest)
            }
        }
        if (mFireBaseAnalyticsHelper != null) {
            mFireBaseAnalyticsHelper.sendItemData("WH", "WH_USAGE_REPORT_YEARLY", "Report Yearly Click")
        }
    }


    //API call to get usage configration data
    private fun callForGetConfiguration() {
        // Asks the server for the report configuration for this device. The work runs on the IO
        // scheduler and results arrive on the main thread. The stream is bound to end on PAUSE, so
        // a pause before the reply drops it; doOnTerminate then still clears the blocking
        // progress.
        val usageReportConfig = UsageReportConfig()
        usageReportConfig.ACTION = "waterheaterUsageReportView"
        usageReportConfig.deviceName = mDeviceName
        usageReportConfig.serialNumber = mSerialNumber
        showBlockingProgress()
        userWebServiceManager.usageReportConfig(usageReportConfig)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent<UsageReportConfigResponse>(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe(object : Action1<UsageReportConfigResponse> {
                override fun call(usageReportConfigResponse: UsageReportConfigResponse?) {
                    // Only an explicit success == false counts as failure. In that case the
                    // server's message, if any, is shown as a toast. A missing success flag is
                    // handled like success.
                    if (usageReportConfigResponse != null && usageReportConfigResponse.success != null
                        && !usageReportConfigResponse.success!!
                    ) {
                        dismissBlockingProgress()
                        if (usageReportConfigResponse.results != null && usageReportConfigResponse.results!!.message != null)
                            Toast.makeText(
                                activity as Context, usageReportConfigResponse.results!!.message.toString(),
                                Toast.LENGTH_LONG
                            ).show()
                    } else {
                        // Reveals the content, then stores the response before setView, because
                        // setView and every handler it installs read the stored response.
                        view?.findViewById<LinearLayout>(R.id.lyContainer)?.visibility = View.VISIBLE
                        mUsageReportConfigResponse = usageReportConfigResponse!!
                        setView()
                    }
                }

            }, object : Action1<Throwable> {
                // Network or parsing errors clear the progress and go to the shared error handler.
                override fun call(throwable: Throwable) {
                    dismissBlockingProgress()
                    handleError(activity, throwable)

                }

            })

    }

    //Setup adapter for view pager
    private fun setupAdapter() {
        // Picks the usage entry for the pager. When the label is still empty, as on the first
        // build, the first usage entry is used; otherwise the label text is matched against each
        // entry's name.
        var usageTitle = view?.findViewById<TextView>(R.id.locationSelectionTxt)?.text.toString()
        var selectedusageData = UsageReportConfigUsage()
        if (TextUtils.isEmpty(usageTitle)) {
            selectedusageData = mUsageReportConfigResponse!!.results!!.usage!!.get(0)
        } else {

            // The last match wins. If nothing matches, selectedusageData stays a fresh empty
            // UsageReportConfigUsage.
            for (usageData in mUsageReportConfigResponse!!.results!!.usage!!) {
                if (usageTitle.equals(usageData.name)) {
                    selectedusageData = usageData
                }

            }

        }
        // The adapter uses the activity's fragment manager and the current data response, which is
        // the empty placeholder until the first data reply.
        var adapter = activity!!.let {
            activity!!.supportFragmentManager.let { it1 ->
                UsageChartFragmentPagerAdapter(
                    it1,
                    activity!!.resources,
                    mUsageReportDataResponse!!,
                    selectedusageData
                )
            }
        }
        // Kept so data replies and the checkbox can push new data into the same adapter through
        // updateData.
        mUsageChartFragmentPagerAdapter = adapter;
        requireView().findViewById<NonSwipableViewPager>(R.id.viewpager)
            .setOffscreenPageLimit(adapter.count)
        requireView().findViewById<NonSwipableViewPager>(R.id.viewpager).setAdapter(adapter)
        // Restores the previously selected page without animation.
        requireView().findViewById<NonSwipableViewPager>(R.id.viewpager).setCurrentItem(selectedTab, false)
        // Moves the tab indicator along with the pager.
        requireView().findViewById<NonSwipableViewPager>(R.id.viewpager).addOnPageChangeListener(
            TabLayout.TabLayoutOnPageChangeListener(requireView().findViewById<TabLayout>(R.id.fragment_usage_reports_chart_tab_layout))
        )
        requireView().findViewById<NonSwipableViewPager>(R.id.viewpager).addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // A page change records the new tab and loads that period at its own saved index.
            override fun onPageSelected(position: Int) {
                selectedTab = position
                setSelectedTab()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // With autoRefresh true, the tabs are rebuilt from the adapter's page titles whenever the
        // adapter's data changes.
        requireView().findViewById<TabLayout>(R.id.fragment_usage_reports_chart_tab_layout)
            .setupWithViewPager(requireView().findViewById(R.id.viewpager), true)


    }


    //Get data of selected tab according ACTION
    private fun getDataOfSelectedTab(usageDataRequest: UsageReportDataRequest) {

        // Sends one data request with the same threading and PAUSE binding as the configuration
        // call.
        showBlockingProgress()
        userWebServiceManager.usageReportData(usageDataRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent<UsageReportDataResponse>(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe(object : Action1<UsageReportDataResponse> {
                override fun call(usageReportDataResponse: UsageReportDataResponse?) {
                    dismissBlockingProgress()
                    // An explicit success == false shows a generic error and keeps the previous
                    // data and charts.
                    if (usageReportDataResponse != null && usageReportDataResponse.success != null
                        && !usageReportDataResponse.success!!
                    ) {
                        Toast.makeText(
                            activity as Context,
                            activity?.resources?.getString(R.string.something_went_wrong_message),
                            Toast.LENGTH_LONG
                        )
                            .show()
                    } else {
                        // Stores the reply first, so later checkbox toggles redraw from this
                        // response.
                        mUsageReportDataResponse = usageReportDataResponse!!
                        if (mUsageReportDataResponse != null && mUsageReportDataResponse!!.results != null) {
                            if (mUsageChartFragmentPagerAdapter != null) {
                                UsageChartFragmentPagerAdapter.updateData(
                                    mUsageChartFragmentPagerAdapter!!,
                                    mUsageReportDataResponse!!,
                                    selectedUsageType
                                )
                            }
                            // The summary comes from the energy message when energy data is
                            // non-empty, otherwise from the water message when water data is
                            // non-empty. The message is rendered as HTML. If both are empty, the
                            // previous summary text stays.
                            if (mUsageReportDataResponse!!.results!!.energyUsage != null &&
                                mUsageReportDataResponse!!.results!!.energyUsage!!.data != null &&
                                !mUsageReportDataResponse!!.results!!.energyUsage!!.data!!.isEmpty()
                            ) {
                                requireView().findViewById<TextView>(R.id.vtUsageText).text =
                                    HtmlCompat.fromHtml(
                                        mUsageReportDataResponse!!.results!!.energyUsage!!.message.toString(),
                                        HtmlCompat.FROM_HTML_MODE_LEGACY
                                    )
                            }
                            else if(mUsageReportDataResponse!!.results!!.waterUsage != null &&
                                mUsageReportDataResponse!!.results!!.waterUsage!!.data != null &&
                                !mUsageReportDataResponse!!.results!!.waterUsage!!.data!!.isEmpty()){
                                requireView().findViewById<TextView>(R.id.vtUsageText).text = HtmlCompat.fromHtml(
                                    mUsageReportDataResponse!!.results!!.waterUsage!!.message.toString(),
                                    HtmlCompat.FROM_HTML_MODE_LEGACY
                                )
                            }
                        } else {
                            // A successful reply with no results shows the generic error. Its
                            // placeholder has already replaced the stored data response.
                            Toast.makeText(
                                activity as Context,
                                activity?.resources?.getString(R.string.something_went_wrong_message),
                                Toast.LENGTH_LONG
                            ).show()
                        }
                    }
                }

            }, object : Action1<Throwable> {
                // Same error handling as the configuration call.
                override fun call(throwable: Throwable) {
                    dismissBlockingProgress()
                    handleError(activity, throwable)

                }

            }
            )
    }

    /**
     * Leaves full screen: it returns to portrait, shows the arrows, tabs, spinner row, summary and
     * rotate button, and hides the host's skip button. It then restores the enter-full-screen icon
     * and swiping.
     */
    fun showAllComponents() {
        if(activity != null)
            activity!!.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requireView().findViewById<LinearLayout>(R.id.linArrowLayout).visibility = View.VISIBLE
        requireView().findViewById<TabLayout>(R.id.fragment_usage_reports_chart_tab_layout).visibility = View.VISIBLE
        requireView().findViewById<RelativeLayout>(R.id.locationSpinnerRel).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.vtUsageText).visibility = View.VISIBLE
        requireView().findViewById<ImageButton>(R.id.rotate_graph).visibility = View.VISIBLE
        (activity as UsageReportActivity).inVisibleSkipBtn()
        requireView().findViewById<ImageButton>(R.id.rotate_graph).setImageDrawable(
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_enter_full_screen_graph
                )
            }
        )

        // Swiping is re-enabled last, once the tab strip is visible again.
        requireView().findViewById<NonSwipableViewPager>(R.id.viewpager).setSwipePagingEnabled(true)
    }
}
