/*
 * Drives a usage report screen. It fetches a report configuration that defines the daily, weekly,
 * monthly and yearly tabs, requests consumption data for a time window picked by the selected tab
 * and the arrow buttons, and turns the results into LiveData text, icons, labels and scores. Tab
 * and arrow handling all end in one of four request builders, which launch usageReportData. Those
 * builders share one Calendar holding the start of the last requested window, so the order of
 * clicks decides which dates are sent. The latest data result is cached in
 * mUsageReportDataResponse, which the consumption, percentage and score methods read.
 */
package com.galrero.pellarel.views.usageReport

import android.content.Context
import androidx.core.text.HtmlCompat
import androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.R
import com.galrero.pellarel.core.enums.DaysOfWeek
import com.galrero.pellarel.core.utilities.DateProgression
import com.galrero.pellarel.core.utilities.DateUtils
import com.galrero.pellarel.data.models.UsageReportConsumption
import com.galrero.pellarel.data.models.UsageReportTab
import com.galrero.pellarel.data.models.energySavings.EnergyGoalData
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfig
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigDaily
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigGraphData
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigMonthly
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigResponse
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigResult
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigUsage
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigWeekly
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigYearly
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportDataRequest
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportDataResponse
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.time.LocalDate
import java.time.Period
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

/**
 * Hilt-injected view model. The application context is used only to read string resources; the
 * repository serves both the config and data calls.
 */
@HiltViewModel
class UsageReportViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val networkRepository: NetworkRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    /**
     * Per-tab position in the matching config list. Index 0 is the newest entry: back clicks
     * increment it, next clicks decrement it, and setSelectedTab resets it to 0.
     */
    var dailyIndex: Int = 0
    var weekIndex: Int = 0
    var monthIndex: Int = 0
    var yearIndex: Int = 0
    /**
     * Compared against UsageReportTab tabIndex values to pick the daily, weekly, monthly or yearly
     * branch everywhere below.
     */
    var selectedTab: Int = 0
    /**
     * Read only by setAction; only "WH" and "HVAC" produce an action string.
     */
    var mDeviceType: String = ""
    /**
     * Copied into both the config request and every data request, so it must be set before
     * callForGetConfiguration runs.
     */
    var mAction: String = ""
    var mDeviceName: String = ""
    var mSerialNumber: String = ""

    /**
     * Its index selects the entry of the config usage list whose type is sent as the usage type.
     */
    var usageType: UsageReportConsumption = UsageReportConsumption.ENERGY
    /**
     * Shared window cursor for all four request builders. After each request it holds that
     * request's start date, and the next request moves from there.
     */
    private val calendar: Calendar = Calendar.getInstance()

    /**
     * Starts as an empty response, so the reading methods see null results until a data call
     * succeeds.
     */
    var mUsageReportDataResponse = UsageReportDataResponse()
    /**
     * Replaced on a successful config call or by the fallback config. All tab, arrow and request
     * logic reads results from here.
     */
    var mUsageReportConfigResponse = UsageReportConfigResponse()

    private val _usageReportConfig = MutableLiveData<NetworkEvent<UsageReportConfigResponse>>()
    val usageReportConfig: LiveData<NetworkEvent<UsageReportConfigResponse>> =
        _usageReportConfig

    private val _usageReportData = MutableLiveData<NetworkEvent<UsageReportDataResponse>>()
    val usageReportData: LiveData<NetworkEvent<UsageReportDataResponse>> =
        _usageReportData

    /**
     * Pairs the formatted consumption message with the drawable resource of the matching usage
     * icon.
     */
    var consumptionLiveData = MutableLiveData<Pair<CharSequence, Int>>()
    var lifeTimeUsageMessageLiveData = MutableLiveData<CharSequence>()
    var lifeTimeUsageMessageInfoLiveData = MutableLiveData<CharSequence>()
    var totalUsageMessageLiveData = MutableLiveData<CharSequence>()
    var totalUsageMessageInfoLiveData = MutableLiveData<CharSequence>()
    var usageReportDateLiveData = MutableLiveData<String>()
    var lastUpdatedTime = MutableLiveData<String>()
    private val _infoMessage = MutableLiveData<String>()
    val infoMessage: LiveData<String> = _infoMessage
    var backArrow = MutableLiveData<Boolean>()
    var nextArrow = MutableLiveData<Boolean>()

    /** Calling config API and getting daily, week, month and year data for tabs. **/
    fun callForGetConfiguration() = viewModelScope.launch {
        // Only action, device name and serial number are set on the config request.
        val mRequestBody = UsageReportConfig()
        mRequestBody.action = mAction
        mRequestBody.deviceName = mDeviceName
        mRequestBody.serialNumber = mSerialNumber

        _usageReportConfig.postValue(NetworkEvent.loading())
        try {
            val response = networkRepository.usageReportConfig(mRequestBody)
            // Comparing with true also treats a null success flag as failure.
            if (response.success == true) {
                mUsageReportConfigResponse = response
                _usageReportConfig.postValue(NetworkEvent.success(response))
            } else {
                // The fallback config is stored before the failure event is posted, so an observer
                // that reacts to failure can still call setSelectedTab and get tabs. An exception
                // skips this and leaves the previous config in place.
                fillUsageReportWithDummyData()
                _usageReportConfig.postValue(NetworkEvent.failure())
            }
        } catch (exception: Exception) {
            _usageReportConfig.postValue(NetworkEvent.error(exception))
        }
    }

    /**
     * Builds a local config with one energy usage entry and one tab list per period, then stores
     * it as the current config. Its success flag is false, and it is never posted as a success
     * event.
     */
    private fun fillUsageReportWithDummyData() {
        val usageReportConfigResponse = UsageReportConfigResponse()
        usageReportConfigResponse.success = false
        val usageReportConfigResult = UsageReportConfigResult()

        val usageReportConfigUsage = UsageReportConfigUsage().apply {
            name = "energy_usage"
            title = "ENERGY CONSUMPTION"
            type = "energyUsage"
            unit = "kWh"
        }
        usageReportConfigResult.usage = listOf(usageReportConfigUsage)

        val days = fillDays()
        usageReportConfigResult.daily = days
        val weeks = fillWeeks()
        usageReportConfigResult.weekly = weeks
        val months = fillMonths()
        usageReportConfigResult.monthly = months
        val years = fillYears()
        usageReportConfigResult.yearly = years
        usageReportConfigResponse.results = usageReportConfigResult

        mUsageReportConfigResponse = usageReportConfigResponse
    }

    /**
     * Member extension operator, usable only inside this class, that lets start..end build a
     * DateProgression for the fill loops.
     */
    operator fun LocalDate.rangeTo(other: LocalDate): DateProgression =
        DateProgression(this, other)


    /**
     * Builds daily tab entries for dates between a week ago and today. Each title is day plus a
     * three-letter month, and graphData carries year, month and day. For example, 5 MARCH gives "5
     * Mar".
     */
    private fun fillDays(): ArrayList<UsageReportConfigDaily> {
        val days = ArrayList<UsageReportConfigDaily>(7)
        val end = LocalDate.now()
        val start = end.minusDays(7)

        for (date in start..end step 1) {
            val day = date.dayOfMonth
            val month = date.monthValue
            // The enum name, for example "MARCH", is cut to "MAR", lowercased to "mar", then its
            // first letter is title-cased to "Mar".
            val monthName = date.month.name.take(3).lowercase()
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }
            days.add(UsageReportConfigDaily().apply {
                title = "$day $monthName"
                graphData = UsageReportConfigGraphData().apply {
                    format = "daily"
                    year = date.year
                    this.month = month
                    period = day
                }
            })
        }
        // Reversed so the list runs opposite to the progression order, matching the convention
        // that index 0 is the period reached with no back clicks.
        days.reverse()
        return days
    }

    /**
     * Builds weekly tab entries from dates seven days apart, pairing each date with the next. A
     * list of n dates yields n - 1 weeks, and none if fewer than two dates come out.
     */
    private fun fillWeeks(): List<UsageReportConfigWeekly> {
        val weeks = ArrayList<UsageReportConfigWeekly>(4)
        val end = LocalDate.now()
        val nowDayOfWeek = end.dayOfWeek.name

        // Start from the beginning of the current week, four weeks back
        val start = DaysOfWeek.values().first { it.name == nowDayOfWeek }.run {
            // Subtracts the matching DaysOfWeek entry's index in days, then 28 more days, to get
            // the first boundary date.
            end.minusDays(index.toLong()).minusDays(28)
        }
        val localDates = ArrayList<LocalDate>()
        for (date in start..end step 7) {
            localDates.add(date)
        }

        for (i in 0 until localDates.size - 1) {
            val dayFrom = localDates[i].dayOfMonth
            val monthNameFrom = localDates[i].month.name.take(3).lowercase()
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }

            // A week ends the day before the next boundary. For example, boundaries 3 Mar and 10
            // Mar give the title "3 Mar-9 Mar".
            val dayTo = localDates[i + 1].minusDays(1).dayOfMonth

            val monthNameTo = localDates[i + 1].minusDays(1).month.name.take(3).lowercase()
                .replaceFirstChar { it.titlecase(Locale.getDefault()) }



            weeks.add(UsageReportConfigWeekly().apply {
                title = "$dayFrom $monthNameFrom-$dayTo $monthNameTo"
                graphData = UsageReportConfigGraphData().apply {
                    format = "weekly"
                    year = start.year
                    // Every weekly entry gets the same year and period, taken from the whole
                    // span's start and end. Period.days is only the day component of the
                    // years-months-days difference; for example, 1 month and 3 days gives 3.
                    period = Period.between(start, end).days
                }
            })
        }
        // Reversed for the same index-0-is-newest convention as the daily list.
        weeks.reverse()

        return weeks
    }

    /**
     * Yields exactly one entry for the current month. With the fallback config, both monthly
     * arrows are therefore hidden, because the arrow checks need more than one entry.
     */
    private fun fillMonths(): List<UsageReportConfigMonthly> {
        return listOf(
            UsageReportConfigMonthly().apply {
                val nowDate = LocalDate.now()
                val nowYear: Int = nowDate.year
                val nowMonth: Int = nowDate.monthValue

                val monthName = nowDate.month.name.lowercase()
                    .replaceFirstChar { it.titlecase(Locale.getDefault()) }
                title = "$monthName $nowYear"
                graphData = UsageReportConfigGraphData().apply {
                    format = "monthly"
                    year = nowYear
                    // For monthly entries, period is the month number, 1 to 12.
                    period = nowMonth
                }

            }
        )
    }

    /**
     * Yields exactly one entry for the current year, with period 0 because the year field already
     * identifies it.
     */
    private fun fillYears(): List<UsageReportConfigYearly> {
        return listOf(
            UsageReportConfigYearly().apply {
                val nowYear = LocalDate.now().year
                title = nowYear.toString()
                graphData = UsageReportConfigGraphData().apply {
                    format = "yearly"
                    year = nowYear
                    period = 0
                }
            }
        )
    }

    /** Calling data api to get consumption of particular date, month, year or time sections. **/
    private fun usageReportData(usageDataRequest: UsageReportDataRequest) = viewModelScope.launch {
        _usageReportData.postValue(NetworkEvent.loading())
        try {
            networkRepository.usageReportData(usageDataRequest).run {
                mUsageReportDataResponse = this
                _usageReportData.postValue(NetworkEvent.success(this))
            }
        } catch (exception: Exception) {
            _usageReportData.postValue(NetworkEvent.error(exception))
        }
    }

    /**
     * Arrow visibility is recomputed from the current tab index after every request builder call,
     * whether or not a request was sent.
     */
    private fun setupArrows() {
        backArrow.postValue(showBackArrow())
        nextArrow.postValue(showNextArrow())
    }


    /**
     * Entry point when the tab changes. It resets the calendar to now, resets the selected tab's
     * index to 0 and requests the newest window. Nothing is requested if results are null, the tab
     * matches no branch, or that tab's list is empty.
     */
    fun setSelectedTab() {
        calendar.time = Calendar.getInstance().time

        mUsageReportConfigResponse.results?.let {
            when {
                selectedTab == UsageReportTab.DAILY.tabIndex && it.daily.isNotEmpty() -> {
                    dailyIndex = 0
                    // false keeps the calendar at now, so the request ends at the current moment.
                    dailyRequestCall(false)
                }
                selectedTab == UsageReportTab.WEEKLY.tabIndex && it.weekly.isNotEmpty() -> {
                    weekIndex = 0
                    weeklyRequestCall(false)
                }
                selectedTab == UsageReportTab.MONTHLY.tabIndex && it.monthly.isNotEmpty() -> {
                    monthIndex = 0
                    monthlyRequestCall(false)
                }
                selectedTab == UsageReportTab.YEARLY.tabIndex && it.yearly.isNotEmpty() -> {
                    yearIndex = 0
                    yearlyRequestCall(false)
                }
            }
        }
    }

    /**
     * Requests a one-day window ending at the calendar time, then leaves the calendar at that
     * window's start. For example, after setSelectedTab at day D, the window is D-1 to D. A back
     * click then gives D-2 to D-1. A next click adds 2 days and subtracts 1, returning to D-1 to
     * D.
     */
    private fun dailyRequestCall(isNext: Boolean) {
        val requestBody = UsageReportDataRequest()
        requestBody.setAction(mAction)
        requestBody.setDeviceName(mDeviceName)
        requestBody.setSerialNumber(mSerialNumber)

        mUsageReportConfigResponse.results?.let {
            if (it.daily.isNotEmpty()) {
                if (it.usage.isNotEmpty()) {
                    // Sends the type of the usage entry chosen by usageType. With the fallback
                    // config there is one entry, "energyUsage".
                    requestBody.setUsageType(it.usage[usageType.index].type)
                }

                if (isNext) {
                    // Two days forward, minus the one day taken off below, moves the window one
                    // day later than the last one.
                    calendar.add(Calendar.DATE, 2)
                }

                requestBody.endDate = DateUtils.getTimeInUTC(calendar.time)

                // After this step the calendar holds the start date. Later calls rely on that, so
                // reordering these steps shifts every following window.
                calendar.add(Calendar.DATE, -1)
                requestBody.startDate = DateUtils.getTimeInUTC(calendar.time)

                // The label uses the formatted start and end dates rather than the config title.
                setDateLabel(
                    DateUtils.formatUsageReportDates(
                        requestBody.startDate,
                        requestBody.endDate
                    )
                )

                usageReportData(requestBody)
            }
        }
        // Arrow state and the analytics event are updated even when no request was sent.
        setupArrows()
        firebaseAnalyticsManager.whUsageReportDaily()
    }

    /**
     * Same cursor scheme as the daily request, with one-week windows: a back click moves one week
     * earlier, and a next click adds two weeks then subtracts one.
     */
    private fun weeklyRequestCall(isNext: Boolean) {
        val requestBody = UsageReportDataRequest()
        requestBody.setAction(mAction)
        requestBody.setDeviceName(mDeviceName)
        requestBody.setSerialNumber(mSerialNumber)

        mUsageReportConfigResponse.results?.let {
            if (it.weekly.isNotEmpty()) {
                if (it.usage.isNotEmpty()) {
                    requestBody.setUsageType(it.usage[usageType.index].type)
                }

                if (isNext) {
                    calendar.add(Calendar.WEEK_OF_YEAR, 2)
                }
                requestBody.endDate = DateUtils.getTimeInUTC(calendar.time)

                calendar.add(Calendar.WEEK_OF_YEAR, -1)
                requestBody.startDate = DateUtils.getTimeInUTC(calendar.time)

                setDateLabel(
                    DateUtils.formatUsageReportDates(
                        requestBody.startDate,
                        requestBody.endDate
                    )
                )

                usageReportData(requestBody)
            }
        }

        setupArrows()
        firebaseAnalyticsManager.whUsageReportWeekly()
    }

    /**
     * Same cursor scheme with 30-day windows. The next step adds 60 days, which the -30 below
     * turns into a net 30-day move rather than a calendar month.
     */
    private fun monthlyRequestCall(isNext: Boolean) {

        val requestBody = UsageReportDataRequest()
        requestBody.setAction(mAction)
        requestBody.setDeviceName(mDeviceName)
        requestBody.setSerialNumber(mSerialNumber)

        mUsageReportConfigResponse.results?.let {
            if (it.monthly.isNotEmpty()) {
                if (it.usage.isNotEmpty()) {
                    requestBody.setUsageType(it.usage[usageType.index].type)
                }

                if (isNext) {
                    calendar.add(Calendar.DATE, 60)
                }

                requestBody.endDate = DateUtils.getTimeInUTC(calendar.time)

                calendar.add(Calendar.DATE, -30)
                requestBody.startDate = DateUtils.getTimeInUTC(calendar.time)

                setDateLabel(
                    DateUtils.formatUsageReportDates(
                        requestBody.startDate,
                        requestBody.endDate
                    )
                )

                usageReportData(requestBody)
            }
        }

        setupArrows()
        firebaseAnalyticsManager.whUsageReportMonthly()
    }

    /**
     * Same cursor scheme with one-year windows: the next step adds two years, and the -1 below
     * leaves a net one-year move.
     */
    private fun yearlyRequestCall(isNext: Boolean) {
        val requestBody = UsageReportDataRequest()
        requestBody.setAction(mAction)
        requestBody.setDeviceName(mDeviceName)
        requestBody.setSerialNumber(mSerialNumber)

        mUsageReportConfigResponse.results?.let {
            if (it.yearly.isNotEmpty()) {
                if (it.usage.isNotEmpty()) {
                    requestBody.setUsageType(it.usage[usageType.index].type)
                }
                if (isNext) {
                    calendar.add(Calendar.YEAR, 2)
                }
                requestBody.endDate = DateUtils.getTimeInUTC(calendar.time)

                calendar.add(Calendar.YEAR, -1)
                requestBody.startDate = DateUtils.getTimeInUTC(calendar.time)
                setDateLabel(
                    DateUtils.formatUsageReportDates(
                        requestBody.startDate,
                        requestBody.endDate
                    )
                )
                usageReportData(requestBody)
            }
        }

        setupArrows()
        firebaseAnalyticsManager.whUsageReportYearly()
    }

    /**
     * Moves one period older. It runs only while the index is below the last position of the tab's
     * list, so a list of size 0 or 1 never moves.
     */
    fun backArrowClick() {
        mUsageReportConfigResponse.results?.let {
            when {
                selectedTab == UsageReportTab.DAILY.tabIndex -> {
                    if (dailyIndex < it.daily.size - 1) {
                        dailyIndex++
                        dailyRequestCall(false)
                    }
                }
                selectedTab == UsageReportTab.WEEKLY.tabIndex -> {
                    if (weekIndex < it.weekly.size - 1) {
                        // The config title is posted first, then weeklyRequestCall posts its
                        // formatted range. Since both use postValue, the later range is the value
                        // observers end up with.
                        weekIndex++
                        setDateLabel(it.weekly[weekIndex].title)
                        weeklyRequestCall(false)
                    }
                }
                selectedTab == UsageReportTab.MONTHLY.tabIndex -> {
                    if (monthIndex < it.monthly.size - 1) {
                        monthIndex++
                        monthlyRequestCall(false)
                    }
                }
                selectedTab == UsageReportTab.YEARLY.tabIndex -> {
                    if (yearIndex < it.yearly.size - 1) {
                        yearIndex++
                        yearlyRequestCall(false)
                    }
                }
            }
        }
    }

    /**
     * Moves one period newer. It runs only while the index is above 0, and passes true so the
     * request builder steps the calendar forward past the current window's start.
     */
    fun nextArrowClick() {
        mUsageReportConfigResponse.results?.let {
            when {
                selectedTab == UsageReportTab.DAILY.tabIndex -> {
                    if (dailyIndex > 0) {
                        dailyIndex--
                        dailyRequestCall(true)
                    }
                }
                selectedTab == UsageReportTab.WEEKLY.tabIndex -> {
                    if (weekIndex > 0) {
                        weekIndex--
                        setDateLabel(it.weekly[weekIndex].title)
                        weeklyRequestCall(true)
                    }
                }
                selectedTab == UsageReportTab.MONTHLY.tabIndex -> {
                    if (monthIndex > 0) {
                        monthIndex--
                        monthlyRequestCall(true)
                    }
                }
                selectedTab == UsageReportTab.YEARLY.tabIndex -> {
                    if (yearIndex > 0) {
                        yearIndex--
                        yearlyRequestCall(true)
                    }
                }
            }
        }
    }

    /**
     * True only when the tab has more than one entry and its index is not 0. For example, with
     * size 3 it is true at indices 1 and 2 and false at 0. Null results or an unknown tab give
     * false.
     */
    private fun showNextArrow(): Boolean {
        mUsageReportConfigResponse.results?.let {
            when {
                selectedTab == UsageReportTab.DAILY.tabIndex -> {
                    return it.daily.size > 1 && dailyIndex != 0
                }
                selectedTab == UsageReportTab.WEEKLY.tabIndex -> {
                    return it.weekly.size > 1 && weekIndex != 0
                }
                selectedTab == UsageReportTab.MONTHLY.tabIndex -> {
                    return it.monthly.size > 1 && monthIndex != 0
                }
                selectedTab == UsageReportTab.YEARLY.tabIndex -> {
                    return it.yearly.size > 1 && yearIndex != 0
                }
                else -> {
                    return false
                }
            }
        } ?: return false
    }

    /**
     * True only when the tab has more than one entry and its index is not the last one. For
     * example, with size 3 it is true at indices 0 and 1 and false at 2.
     */
    private fun showBackArrow(): Boolean {
        mUsageReportConfigResponse.results?.let {
            when {
                selectedTab == UsageReportTab.DAILY.tabIndex -> {
                    return it.daily.size > 1 && dailyIndex != it.daily.size - 1
                }
                selectedTab == UsageReportTab.WEEKLY.tabIndex -> {
                    return it.weekly.size > 1 && weekIndex != it.weekly.size - 1
                }
                selectedTab == UsageReportTab.MONTHLY.tabIndex -> {
                    return it.monthly.size > 1 && monthIndex != it.monthly.size - 1
                }
                selectedTab == UsageReportTab.YEARLY.tabIndex -> {
                    return it.yearly.size > 1 && yearIndex != it.yearly.size - 1
                }
                else -> {
                    return false
                }
            }
        } ?: return false
    }

    /**
     * Reads only the cached data response, so it reflects the last successful data call.
     */
    fun getConsumption() {
        val data = mUsageReportDataResponse.results

        // Data sources are checked in a fixed order: energy, water, hours of operation, then
        // equipment cycles. Only the first non-empty one is posted. The equipment cycles branch
        // uses !!, so it throws when that section or its data is null.
        if (data?.energyUsage?.data.isNullOrEmpty().not()) {
            consumptionLiveData.postValue(
                Pair(
                    formatDigits(data?.energyUsage?.message.toString()),
                    R.drawable.ic_usage_report_energy_yellow
                )
            )
            _infoMessage.postValue(data?.energyUsage?.totalUsageMessageInfo)
            postLastUpdatedTime(data?.energyUsage?.lastUpdated)
        } else if (data != null && data.waterUsage?.data.isNullOrEmpty().not()) {
            consumptionLiveData.postValue(
                Pair(
                    formatDigits(data.waterUsage?.message.toString()),
                    R.drawable.ic_usage_report_water
                )
            )
            _infoMessage.postValue(data.energyUsage?.totalUsageMessageInfo)
            postLastUpdatedTime(data.waterUsage?.lastUpdated)
        } else if (data != null && data.hoursOfOperation?.data.isNullOrEmpty().not()) {
            // For hours of operation, null fields become the text "null" before HTML parsing.
            // lastUpdateTime is therefore never null here, so a time is always posted.
            val lifeTimeUsageMessage = data.hoursOfOperation?.lifeTimeUsageMessage.toString()
            val lifeTimeUsageMessageInfo =
                data.hoursOfOperation?.lifeTimeUsageMessageInfo.toString()
            val totalUsageMessage = data.hoursOfOperation?.totalUsageMessage.toString()
            val totalUsageMessageInfo = data.hoursOfOperation?.totalUsageMessageInfo.toString()
            val lastUpdateTime = data.hoursOfOperation?.lastUpdated.toString()

            // HTML in the message is parsed and surrounding whitespace trimmed before posting.
            lifeTimeUsageMessageLiveData.postValue(
                HtmlCompat.fromHtml(lifeTimeUsageMessage, FROM_HTML_MODE_LEGACY).trim()
            )
            lifeTimeUsageMessageInfoLiveData.postValue(lifeTimeUsageMessageInfo)
            totalUsageMessageLiveData.postValue(
                HtmlCompat.fromHtml(totalUsageMessage, FROM_HTML_MODE_LEGACY).trim()
            )
            totalUsageMessageInfoLiveData.postValue(totalUsageMessageInfo)
            postLastUpdatedTime(lastUpdateTime)
        } else if (data != null && data.equipmentCycles?.data!!.isNotEmpty()) {
            val lifeTimeUsageMessage = data.equipmentCycles?.lifeTimeUsageMessage.toString()
            val lifeTimeUsageMessageInfo =
                data.equipmentCycles?.lifeTimeUsageMessageInfo.toString()
            val totalUsageMessage = data.equipmentCycles?.totalUsageMessage.toString()
            val totalUsageMessageInfo = data.equipmentCycles?.totalUsageMessageInfo.toString()
            val lastUpdateTime = data.equipmentCycles?.lastUpdated.toString()

            lifeTimeUsageMessageLiveData.postValue(
                HtmlCompat.fromHtml(lifeTimeUsageMessage, FROM_HTML_MODE_LEGACY).trim()
            )
            lifeTimeUsageMessageInfoLiveData.postValue(lifeTimeUsageMessageInfo)
            totalUsageMessageLiveData.postValue(
                HtmlCompat.fromHtml(totalUsageMessage, FROM_HTML_MODE_LEGACY).trim()
            )
            totalUsageMessageInfoLiveData.postValue(totalUsageMessageInfo)
            postLastUpdatedTime(lastUpdateTime)
        }
    }

    /**
     * Replaces every match of the regex stored in a string resource with the replacement stored in
     * another resource, then parses the result as legacy-mode HTML and trims it.
     */
    private fun formatDigits(message: String): CharSequence {
        val replacement = context.getString(R.string.usage_message_replacement)
        val pattern = context.getString(R.string.regex_any_numbers)
        return HtmlCompat.fromHtml(
            pattern.toRegex().replace(message, replacement),
            FROM_HTML_MODE_LEGACY
        )
            .trim()
    }

    /**
     * Any other device type leaves mAction unchanged.
     */
    fun setAction() {
        if (mDeviceType == "WH") {
            mAction = "waterheaterUsageReportView"
        } else if (mDeviceType == "HVAC") {
            mAction = "thermostatUsageReportView"
        }
    }

    /**
     * Sums current and historical energy values, skipping null ones, rounds both sums, and returns
     * the absolute change, the percentage change and a more/less word. For example, sums 120.4 and
     * 99.6 round to 120 and 100, giving change 20 and percentage "20" with the more string.
     */
    fun getRelativeChangePercent(): EnergyGoalData {
        val response = mUsageReportDataResponse
        val dataCurrent = response.results?.energyUsage?.data
        val historicalData = response.results?.energyUsage?.historyData

        var current = 0.0
        var prev = 0.0

        dataCurrent?.forEach {
            if (it.value != null) current += it.value!!
        }

        historicalData?.forEach {
            if (it.value != null) prev += it.value!!
        }

        val currentRounded = current.roundToInt()
        val prevRounded = prev.roundToInt()

        val changeInAbsolute = (currentRounded - prevRounded)
        // Rounding happens before the zero check. A historical sum of 0.4 rounds to 0, which
        // yields the na string instead of a division by zero.
        val changeInPercentage = if (prevRounded == 0) context.getString(R.string.na) else
            (changeInAbsolute.toDouble() / prevRounded.toDouble() * 100).roundToInt().toString()
        // The percentage string is parsed back to a number only when it is not the na string. A
        // result of "0" gives an empty word, while na gives the cannot-calculate string.
        val more = if (changeInPercentage.contentEquals(context.getString(R.string.na)).not()) {
            when {
                changeInPercentage.toDouble() > 0 -> context.getString(R.string.more)
                changeInPercentage.toDouble() < 0 -> context.getString(R.string.less)
                else -> ""
            }
        } else context.getString(R.string.cannot_calculate)

        return EnergyGoalData(
            currentRounded.toString(),
            prevRounded.toString(),
            changeInAbsolute.toString(),
            changeInPercentage,
            more
        )
    }

    /**
     * Scores the current energy sum against the historical one on a 0 to 100 scale, where 50 means
     * no change. The raw sums are used unrounded, and a historical sum of exactly 0.0 returns the
     * na string.
     */
    fun getEnergyScore(): String {
        val response = mUsageReportDataResponse
        val dataCurrent = response.results?.energyUsage?.data
        val historicalData = response.results?.energyUsage?.historyData

        var current = 0.0
        var prev = 0.0

        dataCurrent?.forEach {
            if (it.value != null) current += it.value!!
        }

        historicalData?.forEach {
            if (it.value != null) prev += it.value!!
        }

        if (prev == 0.0) return context.getString(R.string.na)

        // Saving half or more scores 100, and doubling or worse scores 0. For example, prev 200
        // and current 150 give 12.5, which rounds to 13, for a score of 63. Prev 200 and current
        // 500 give -75, clamped to -50, for a score of 0.
        val score = ((prev - current) / prev * 50).roundToInt().coerceAtMost(50)
            .coerceAtLeast(-50) + 50

        return score.toString()
    }

    /**
     * A null time posts nothing, so the last posted time stays on screen.
     */
    private fun postLastUpdatedTime(lastUpdateTime: String?) {
        lastUpdateTime?.let {
            lastUpdatedTime.postValue(DateUtils.formatLastUpdatedTime(it))
        }
    }

    /**
     * A null label posts nothing and leaves the previous label in place.
     */
    private fun setDateLabel(date: String?) {
        date?.let { usageReportDateLiveData.postValue(it) }
    }
}
