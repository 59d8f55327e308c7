/*
 * Collects a start and end date-time, a Home or Away choice and a location, then sends them to the
 * server as a pre-schedule request. Each date field opens a date picker whose callback opens a
 * time picker, and the time callback writes the formatted result into startDateStr or endDateStr
 * and then into the on-screen text. Those text changes fire mWatcher, which re-runs isButtonEnable
 * so the Done button reflects whether both strings are set. Done checks the strings in order,
 * builds a PreScheduleRequest and subscribes to userWebServiceManager; on success it leaves the
 * screen through onBackPressed.
 */
package com.galrero.pellarel.view.preSchedule

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.utils.DatePickerDialogFragment
import com.galrero.pellarel.utils.DateUtils
import com.galrero.pellarel.utils.TimePickerDialogFragment
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_pre_schedule_config.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class PreSchduleConfigFragment : BaseFragment() {



    /**
     * Set by the component injection in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mTemplateManager: TemplateManager
    var TAG: String = javaClass.simpleName
    /**
     * Holds the text produced by DateUtils.dateFormatForPreSchedule; blank means no start has been
     * picked yet, which drives button state, the end-date guard and the Done checks.
     */
    var startDateStr = ""
    var endDateStr = ""
    /**
     * Filled with "Home" then "Away" in onViewCreated; the arrows cycle through it by position.
     */
    var homeAwayArray = arrayListOf<String>()
    /**
     * Starting at 1 makes "Away" the value first shown.
     */
    var homeAwayArrayIndex = 1
    var toolbarTitle =""
    var locationID =""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_pre_schedule_config, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection runs before setupView and any network call so the injected members are ready.
        PellaRelApplication.getComponent()!!.inject(this)
        // The location name becomes the toolbar title and the location id is sent as locationId in
        // the request.
        if (arguments != null) {
            toolbarTitle= arguments!!.getString("PRE_SCHEDULE_LOCATION_NAME").toString()
            locationID= arguments!!.getString("PRE_SCHEDULE_LOCATION_ID").toString()
        }
        setupToolbar()
        // Must be filled before setupView, which indexes the list with homeAwayArrayIndex straight
        // away.
        homeAwayArray.add("Home")
        homeAwayArray.add("Away")
        // Both date strings are still blank here, so this disables Done and gives it the disabled
        // background.
        isButtonEnable()
        setupView()
    }

    private fun setupView() {
        startDateTime.setOnClickListener {
            openStartDateDialog()
        }
        endDateTime.setOnClickListener {
            // An end date cannot be chosen until a start exists; an error dialog is shown instead
            // of the picker.
            if (startDateStr.isBlank())
                AlertDialog.Builder(activity!!, R.style.AlertDialogStyle)
                    .setTitle(getString(R.string.there_was_error_title))
                    .setMessage(getString(R.string.select_start_date_msg))
                    .setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .show()
            else {
                openEndDateDialog()
            }
        }
        preScheduleValueSelectedTxt.text = homeAwayArray[homeAwayArrayIndex]
        preScheduleValuePreviousImg?.setOnClickListener {
            // Wraps backwards: from index 0 it is set to size 2, then decremented to 1, so "Home"
            // steps to "Away".
            if (homeAwayArrayIndex == 0)
                homeAwayArrayIndex  = homeAwayArray.size
            --homeAwayArrayIndex
            preScheduleValueSelectedTxt.text = homeAwayArray[homeAwayArrayIndex]
        }
        preScheduleValueNextImg?.setOnClickListener {
            // Wraps forwards: from the last index 1 it is set to -1, then incremented to 0, so
            // "Away" steps to "Home".
            if (homeAwayArrayIndex >= homeAwayArray.size-1)
                homeAwayArrayIndex = -1
            ++homeAwayArrayIndex
            preScheduleValueSelectedTxt.text = homeAwayArray[homeAwayArrayIndex]
        }

        preScheduleDone.setOnClickListener {
            // Checks run in order and only the first failing one shows its toast; the request is
            // sent only when all pass.
            when {
                startDateStr.isBlank() -> {
                    Toast.makeText(activity, getString(R.string.please_select_start_date), Toast.LENGTH_SHORT).show()
                }
                endDateStr.isBlank() -> {
                    Toast.makeText(activity, getString(R.string.please_select_end_date), Toast.LENGTH_SHORT).show()
                }
                // When DateUtils.isValidDate rejects the start and end pair, the end-date message
                // is shown.
                !DateUtils.isValidDate(startDateStr, endDateStr) ->{
                    Toast.makeText(activity, getString(R.string.end_date_is_invalid), Toast.LENGTH_SHORT).show()
                }

                else -> {
                    // The choice is sent as a boolean, true only when the shown entry is "Away".
                    val isAway = homeAwayArray[homeAwayArrayIndex] == "Away"
                    Log.i("preScheduleDone","startDateStr $startDateStr endDateStr $endDateStr isAway $isAway")
                    apiForConfig(isAway)
                }
            }
        }

        (view?.findViewById<View>(com.galrero.econetconsumerandroid.R.id.startDateTime) as TextView).addTextChangedListener(mWatcher)
        (view?.findViewById<View>(com.galrero.econetconsumerandroid.R.id.endDateTime) as TextView).addTextChangedListener(mWatcher)
    }

    /**
     * Attached to both date TextViews, so every text set by a time callback re-evaluates the Done
     * button.
     */
    val mWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            isButtonEnable()

        }
    }

    /**
     * Enables Done and swaps its drawable only when both date strings are non-blank, and returns
     * that same result.
     */
    private fun isButtonEnable(): Boolean {
        if (startDateStr.isNotBlank() && endDateStr.isNotBlank()) {
            preScheduleDone.isEnabled = true
            preScheduleDone.background = ContextCompat.getDrawable(activity!!, R.drawable.welcome_create_account)
            return true
        } else {
            preScheduleDone.isEnabled = false
            preScheduleDone.background = ContextCompat.getDrawable(activity!!, R.drawable.background_disable_button)
            return false
        }
    }

    private fun apiForConfig(isAway:Boolean) {
        showBlockingProgress()
        // Both dates are converted by DateUtils.changeDateFormatAsPerServer from the display
        // format kept in the fields.
        val requestConfig= PreScheduleRequest()
        requestConfig.startDateTime=DateUtils.changeDateFormatAsPerServer(startDateStr)
        requestConfig.endDateTime= DateUtils.changeDateFormatAsPerServer(endDateStr)
        requestConfig.isAway=isAway
        requestConfig.locationId=locationID

        // Work runs on the io scheduler and results come back on the main thread;
        // bindUntilEvent(PAUSE) drops the subscription when the fragment pauses, and doOnTerminate
        // hides the progress on both completion and error.
        userWebServiceManager.addPreScheduleConfig(requestConfig)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe(
                {response ->
                    dismissBlockingProgress()
                    // On success the message is shown and the screen is closed; on failure only
                    // the message is shown, so the picked values stay for another try.
                    if (response.success) {
                        if (mFireBaseAnalyticsHelper != null)
                            mFireBaseAnalyticsHelper.sendItemData("USER", "NAV_MENU_SCHEDULE_VACATION_UPDATE",
                                        "Nav Schedule Vacation Update")
                        Toast.makeText(activity,response.results?.message.toString(), Toast.LENGTH_SHORT).show()
                        activity?.onBackPressed()
                    } else {
                        Toast.makeText(activity,response.results?.message.toString(), Toast.LENGTH_SHORT).show()
                    }
                },
                {err->
                    dismissBlockingProgress()
                    // Network or parsing errors are passed to the shared handleError helper with
                    // the host activity.
                    handleError(activity, err)
                }
            )
    }

    /**
     * Forces the activity's resources to the en-US locale before showing the picker. The picker
     * opens on the current time when no start is set, otherwise on the date parsed back from
     * startDateStr.
     */
    private fun openStartDateDialog() {
        if (activity == null) return

        val locale = Locale("en", "US")
        val res = activity!!.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)

        val calendar = Calendar.getInstance()
        var datePickerDialogFragment : DatePickerDialogFragment
        if (startDateStr.isBlank())
            datePickerDialogFragment = DatePickerDialogFragment.newInstance(calendar.time)
        else
            datePickerDialogFragment=DatePickerDialogFragment.newInstance(DateUtils.dateFormatForPreScheduleReturnDate(startDateStr))

        datePickerDialogFragment.setTimeCallback(object : DatePickerDialogFragment.DateCallback {
            override fun time(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                // The +1 turns the picker's month, which this code treats as zero-based, into 1 to
                // 12, so March arrives as 2 and is passed on as 3.
                openStartTimeDialog(year,monthOfYear+1,dayOfMonth)
            }
        })

        // Back presses and outside touches do not dismiss the picker.
        datePickerDialogFragment.setCancelable(false)
        // The request code only tags the dialog; the chosen date comes back through the callback
        // set above.
        datePickerDialogFragment.setTargetFragment(this@PreSchduleConfigFragment, REQUEST_START_DATE)
        datePickerDialogFragment.show(fragmentManager!!, "DatePickerFragment")
    }

    /**
     * Same flow as the start picker, but seeded from and feeding endDateStr.
     */
    private fun openEndDateDialog() {
        if (activity == null) return

        val locale = Locale("en", "US")
        val res = activity!!.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)

        val calendar = Calendar.getInstance()
        var datePickerDialogFragment : DatePickerDialogFragment
        if (endDateStr.isBlank())
            datePickerDialogFragment = DatePickerDialogFragment.newInstance(calendar.time)
        else
            datePickerDialogFragment=DatePickerDialogFragment.newInstance(DateUtils.dateFormatForPreScheduleReturnDate(endDateStr))

        datePickerDialogFragment.setTimeCallback(object : DatePickerDialogFragment.DateCallback {
            override fun time(year: Int, monthOfYear: Int, dayOfMonth: Int) {
                openEndTimeDialog(year,monthOfYear+1,dayOfMonth)
            }
        })

        datePickerDialogFragment.setCancelable(false)
        datePickerDialogFragment.setTargetFragment(this@PreSchduleConfigFragment, REQUEST_END_DATE)
        datePickerDialogFragment.show(fragmentManager!!, "DatePickerFragment")
    }


    /**
     * Opens the time picker after a date has been picked, seeded from the current time or from the
     * existing startDateStr.
     */
    private fun openStartTimeDialog(year :Int,monthOfYear:Int,dayOfMonth:Int) {
        if (activity == null) return

        val locale = Locale("en", "US")
        val res = activity!!.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)

        val calendar = Calendar.getInstance()
        val startDate: Date = calendar.time
        var timePickerFragment : TimePickerDialogFragment
        if (startDateStr.isBlank())
            timePickerFragment = TimePickerDialogFragment.newInstance(calendar.time)
        else
            timePickerFragment=TimePickerDialogFragment.newInstance(DateUtils.dateFormatForPreScheduleReturnDate(startDateStr))

        timePickerFragment.setTimeCallback(object : TimePickerDialogFragment.TimeCallback {
            override fun time(hour: Int, minute: Int) {
               // Date and time are joined into a space-separated string, so year Y, month 3, day 5
               // at 14:30 becomes "Y 3 5 14 30" before formatting. The field is set before the
               // TextView so the watcher's isButtonEnable already sees the new value.
               startDateStr=DateUtils.dateFormatForPreSchedule("$year $monthOfYear $dayOfMonth $hour $minute")

                startDateTime.text = startDateStr
            }
        })
        timePickerFragment.setCancelable(false)
        timePickerFragment.setTargetFragment(this@PreSchduleConfigFragment, REQUEST_START_TIME)
        timePickerFragment.show(fragmentManager!!, "TimePickerFragment")
    }


    /**
     * Mirror of openStartTimeDialog, writing endDateStr and the end TextView.
     */
    private fun openEndTimeDialog(year :Int,monthOfYear:Int,dayOfMonth:Int) {
        if (activity == null) return

        val locale = Locale("en", "US")
        val res = activity!!.resources
        val dm = res.displayMetrics
        val conf = res.configuration
        conf.setLocale(locale)
        res.updateConfiguration(conf, dm)

        val calendar = Calendar.getInstance()
        val startDate: Date = calendar.time
        var timePickerFragment : TimePickerDialogFragment
        if (endDateStr.isBlank())
            timePickerFragment = TimePickerDialogFragment.newInstance(calendar.time)
        else
            timePickerFragment=TimePickerDialogFragment.newInstance(DateUtils.dateFormatForPreScheduleReturnDate(endDateStr))

        timePickerFragment.setTimeCallback(object : TimePickerDialogFragment.TimeCallback {
            override fun time(hour: Int, minute: Int) {
                endDateStr=DateUtils.dateFormatForPreSchedule("$year $monthOfYear $dayOfMonth $hour $minute")
                endDateTime.text = endDateStr
            }
        })
        timePickerFragment.setCancelable(false)
        timePickerFragment.setTargetFragment(this@PreSchduleConfigFragment, REQUEST_END_TIME)
        timePickerFragment.show(fragmentManager!!, "TimePickerFragment")
    }
    /**
     * The host must be PreScheduleActivity, otherwise the cast throws; the title comes from the
     * arguments and the skip header is hidden.
     */
    private fun setupToolbar() {
        (activity as PreScheduleActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderTitle).text = toolbarTitle
        (activity as PreScheduleActivity).findViewById<View>(R.id.toolbar)
            .findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
    }




    /**
     * Each dialog gets its own request code so the four pickers can be told apart.
     */
    companion object {
        private var REQUEST_START_DATE = 721
        private var REQUEST_END_DATE = 832
        private var REQUEST_START_TIME = 1943
        private var REQUEST_END_TIME = 4782

        /**
         * No arguments are attached here, so toolbarTitle and locationID stay empty unless the
         * caller sets a bundle.
         */
        fun newInstance(): PreSchduleConfigFragment =
            PreSchduleConfigFragment()
    }

}
