/*
 * Shows a device's schedule screen. It either renders a ScheduleResult already set on the fragment
 * or fetches one through userWebServiceManager.getWHSetting, using the device name, serial number
 * and action from its arguments. renderScdehuleView rebuilds lyComponentsContainer from
 * schedule.data: a swipeable day pager with a save button for VIEW_SCHEDULE items, and a titled
 * switch for TEXT_TITLE_SWITCH items. Both the save and switch handlers build a JSON payload from
 * the TemplateManager's device identifier fields plus the edited values, and hand it to
 * MQTTConnectionManager. The host must be a ScheduleActivity that also implements
 * ScheduleRedirectionCallback; this fragment controls its toolbar copy button.
 */
package com.galrero.pellarel.view.schedule

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.custom_views.ComponentViewType
import com.galrero.pellarel.custom_views.SlidingTabLayout
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.schedule.DataItem
import com.galrero.pellarel.model.schedule.ScheduleResponse
import com.galrero.pellarel.model.schedule.ScheduleResult
import com.galrero.pellarel.model.wHSetting.WHSetting
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent
import javax.inject.Inject
import org.json.JSONArray
import org.json.JSONObject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class ScheduleFragment : BaseFragment() {

    /**
     * Schedule model read by the renderer, both click handlers and the toolbar copy button; when
     * it is set before the view is created, onViewCreated renders it directly and skips the
     * network request.
     */
    var schedule: ScheduleResult? = null
    /**
     * Device details read from the arguments; its type chooses the analytics labels, and its
     * Gson-serialized fields supply the device identifiers in every outgoing payload.
     */
    var mGetLocationEquiptmentDetails: GetLocationEquiptmentDetails = GetLocationEquiptmentDetails()
    var mDeviceName: String = ""
    var mSerialNumber: String = ""
    var mAction: String = ""
    var dispalyName: String = ""
    /**
     * Remembers whether the schedule's copyAction is visible, so setupToolBar, which runs in
     * onResume, can restore the copy button that renderScdehuleView set.
     */
    var toolbarCopyButtonVisible = false

    /**
     * Filled in onAttach and used only by the toolbar copy button's click handler.
     */
    private var navigationcallback: ScheduleRedirectionCallback? = null

    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager

    @Inject
    lateinit var mtemplateManager : TemplateManager

    /**
     * Bundle keys shared by newInstance and onCreate; the two must use the same keys for the
     * arguments to be read back.
     */
    companion object {
        private lateinit var ARG_PARAM1: String
        private lateinit var ARG_ScheduleFragmentDEVICE_NAME: String
        private lateinit var ARG_ScheduleFragmentSERIAL_NUMBER: String
        private lateinit var ARG_ScheduleFragmentdisplayName: String
        private lateinit var ARG_ScheduleFragmentmAction:String

        init {
            ARG_PARAM1 = "ScheduleFragmentModel"
            ARG_ScheduleFragmentDEVICE_NAME = "ScheduleFragmentDEVICE_NAME"
            ARG_ScheduleFragmentSERIAL_NUMBER = "ScheduleFragmentSERIAL_NUMBER"
            ARG_ScheduleFragmentdisplayName = "ScheduleFragmentdisplayName"
            ARG_ScheduleFragmentmAction = "ScheduleFragmentmAction"
            ARG_PARAM1 = "ScheduleFragmentModel"
            ARG_ScheduleFragmentDEVICE_NAME = "ScheduleFragmentDEVICE_NAME"
            ARG_ScheduleFragmentSERIAL_NUMBER = "ScheduleFragmentSERIAL_NUMBER"
            ARG_ScheduleFragmentmAction = "ScheduleFragmentmAction"
            ARG_ScheduleFragmentdisplayName = "ScheduleFragmentdisplayName"
        }

        /**
         * The device details are stored as a Serializable, and onCreate casts them back to
         * GetLocationEquiptmentDetails, so the two types must stay in step.
         */
        fun newInstance(mGetLocationEquiptmentDetails: GetLocationEquiptmentDetails?, mDeviceName: String, mSerialNumber: String, mAction: String, displayName : String): ScheduleFragment {
            val fragment = ScheduleFragment()
            val args = Bundle()
            args.putSerializable(ARG_PARAM1, mGetLocationEquiptmentDetails)
            args.putString(ARG_ScheduleFragmentDEVICE_NAME, mDeviceName)
            args.putString(ARG_ScheduleFragmentSERIAL_NUMBER, mSerialNumber)
            args.putString(ARG_ScheduleFragmentmAction, mAction)
            args.putString(ARG_ScheduleFragmentdisplayName, displayName)
            fragment.arguments = args
            return fragment
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {

            mGetLocationEquiptmentDetails = arguments!!.getSerializable(ARG_PARAM1) as GetLocationEquiptmentDetails
            // getString returns null for a missing key, and toString() then turns it into the text
            // "null" rather than an empty string.
            mDeviceName = arguments!!.getString(ARG_ScheduleFragmentDEVICE_NAME).toString()
            mSerialNumber = arguments!!.getString(ARG_ScheduleFragmentSERIAL_NUMBER).toString()
            mAction = arguments!!.getString(ARG_ScheduleFragmentmAction).toString()
            dispalyName = arguments!!.getString(ARG_ScheduleFragmentdisplayName).toString()
        }
        setHasOptionsMenu(true)

    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Injection happens before the view exists, so mqttconnectionmanager and mtemplateManager
        // are set before onViewCreated or any click handler uses them.
        PellaRelApplication.getComponent()!!.inject(this)
        return inflater.inflate(R.layout.fragment_schedule_days, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A schedule set from outside is rendered at once; otherwise it is fetched, and
        // getScheduleData renders it when the response arrives.
        if (schedule != null) {
            renderScdehuleView()
        } else {
            getScheduleData()
        }


    }

    private fun renderScdehuleView() {
        // Clearing the container first lets this method run again, for example after a fetch,
        // without adding the same rows twice.
        requireView().findViewById<LinearLayout>(R.id.lyComponentsContainer).removeAllViews()

        // A null copyAction hides the toolbar copy button in the same way as copyAction.isVisible
        // being false.
        if(schedule?.copyAction!= null && schedule?.copyAction!!.isVisible){
            toolbarCopyButtonVisible = true

            (activity as ScheduleActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.VISIBLE
        }else{
            toolbarCopyButtonVisible = false

            (activity as ScheduleActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        }

        // Each data item is rendered according to its type, compared case-insensitively; an item
        // of any other type adds nothing to the container.
        for (i in 0 until schedule!!.data!!.size) {
            if ((schedule!!.data[i] as DataItem).type.equals(com.galrero.pellarel.custom_views.ComponentViewType.VIEW_SCHEDULE.toString(), true)) {

                val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The view is inflated without a parent because its layout params are given later,
                // in addView.
                val view: View = inflater.inflate(R.layout.inflate_schedule_pager, null)

                // The adapter gets this fragment and the item index i, and child fragments are
                // managed by childFragmentManager, so pages live inside this fragment.
                view.findViewById<ViewPager>(R.id.schedule_overview_pager)!!.adapter = SchedulePagerAdapter(this, i, childFragmentManager)
                view.findViewById<ViewPager>(R.id.schedule_overview_pager)!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {
                    }

                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                    // The page position is used as an index into DayOfWeek.values(), so page 0
                    // reports the fullName of the first constant.
                    override fun onPageSelected(newPosition: Int) {
                        if (mGetLocationEquiptmentDetails.type.equals(AppConstants.HVAC, true)) {
                            sendFirebaseEvent("HVAC", "HVAC_SCHEDULE_DAY", DayOfWeek.values()[newPosition].fullName)
                        }
                        if (mGetLocationEquiptmentDetails.type.equals(AppConstants.WATER_HEATER, true)) {
                            sendFirebaseEvent("WH", "WH_SCHEDULE_DAY", DayOfWeek.values()[newPosition].fullName)
                        }
                    }
                })

                // active.day picks the page shown first; an exception from setting currentItem is
                // caught and printed, and the pager stays on its default page.
                if ((schedule!!.data[i] as DataItem).active != null) {
                    var dayOfWeek = (schedule!!.data[i] as DataItem).active!!.day

                    try {
                        view.findViewById<ViewPager>(R.id.schedule_overview_pager)!!.currentItem = (schedule!!.data[i] as DataItem).active!!.day
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // The label is set even when the button ends up hidden; a null saveAction gives
                // null text and hides the button.
                view.findViewById<TextView>(R.id.scheduleDaysSaveText)!!.text = (schedule!!.data[i] as DataItem).saveAction?.label?.toString()
                if ((schedule!!.data[i] as DataItem).saveAction != null && (schedule!!.data[i] as DataItem).saveAction!!.isVisible) {
                    view.findViewById<TextView>(R.id.scheduleDaysSaveText)!!.visibility = View.VISIBLE
                } else {
                    view.findViewById<TextView>(R.id.scheduleDaysSaveText)!!.visibility = View.GONE
                }

                // The item index is copied because the label loop inside the handler reuses the
                // name i, which would otherwise hide the loop index.
                val index = i
                view.findViewById<TextView>(R.id.scheduleDaysSaveText)!!.setOnClickListener {

                    var postData = JSONObject()

                    // The device object is serialized to JSON so its fields can be looked up by
                    // name. A field is copied only when its key matches a template label, ignoring
                    // case, and is stored under the label's spelling; for example, the label
                    // serialNumber matching the key SerialNumber is written as serialNumber.
                    var labels = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
                    val deviceDict = JSONObject(Gson().toJson(mGetLocationEquiptmentDetails))

                    // copy the device identifier fields into the payload
                    for (dravja in deviceDict.keys()) {
                        for (i in labels) {
                            if (i.equals(dravja, true)) {
                                postData.put(i,deviceDict.get(dravja))

                            }
                        }
                    }

                    // Collects the edited schedule values as arrays keyed by the names the server
                    // sent with each control.
                    var mControl = JSONObject()

                    // When dayOff exists, its values are copied into an array stored under
                    // dayOff.name.
                    if ((schedule!!.data[index] as DataItem).dayOff != null) {
                        var postDayOffValues = JSONArray()
                        for (dayOffType in (schedule!!.data[index] as DataItem).dayOff!!.value!!.value!!) {
                            postDayOffValues.put(dayOffType)
                        }
                        mControl.putOpt((schedule!!.data[index] as DataItem).dayOff!!.name, postDayOffValues)
                    }

                    ((schedule!!.data[index]) as DataItem).control!!.forEach { controlItem ->

                        if (controlItem.type.equals(ComponentViewType.DUAL_RANGEBAR.toString())) {
                            val seekbarHeatValues: JSONArray = JSONArray()
                            for (item in controlItem.heat!!.value!!.value) {
                                seekbarHeatValues.put(item)
                            }
                            val seekbarCoolValues: JSONArray = JSONArray()
                            for (item in controlItem.cool!!.value!!.value) {
                                seekbarCoolValues.put(item)
                            }
                            mControl.putOpt(controlItem.heat!!.name, seekbarHeatValues)
                            mControl.putOpt(controlItem.cool!!.name, seekbarCoolValues)
                        } else {
                            val seekbarValues: JSONArray = JSONArray()
                            for (item in controlItem.value!!.value!!) {
                                seekbarValues.put(item)
                            }
                            mControl.putOpt(controlItem.name, seekbarValues)
                        }
                    }

                    // The final payload holds the identifier fields at the top level, with every
                    // schedule array nested under the schedule key.
                    postData.put("schedule", mControl)
                    Log.i("mControl", postData.toString())

                    // The save button uses setMessageConfig, while the switch handler below uses
                    // setMessage.
                    mqttconnectionmanager.setMessageConfig(postData.toString())

                    // Only the analytics label depends on the device type here, and these
                    // comparisons are case-sensitive, unlike those in onPageSelected and onResume.
                    if (mGetLocationEquiptmentDetails.type.equals(AppConstants.WATER_HEATER)) {

                        sendFirebaseEvent("WH", "WH_SCHEDULE_COPY_SAVE", "Schedule Save Click")

                    }else if(mGetLocationEquiptmentDetails.type.equals(AppConstants.HVAC)){
                        sendFirebaseEvent("HVAC", "HVAC_SCHEDULE_SAVE", "Schedule Save Click")
                    }


                    // The screen closes right after the message is handed to the MQTT manager;
                    // nothing here waits for a reply.
                    activity!!.onBackPressed()

                }

                view.findViewById<SlidingTabLayout>(R.id.schedule_overview_tabs)!!.setTextColor(resources.getColor(R.color.blue_color))
                view.findViewById<SlidingTabLayout>(R.id.schedule_overview_tabs)!!.setDividerColors(resources.getColor(R.color.transparent))
                view.findViewById<SlidingTabLayout>(R.id.schedule_overview_tabs)!!.setSelectedIndicatorColors(resources.getColor(R.color.transparent))
                view.findViewById<SlidingTabLayout>(R.id.schedule_overview_tabs)!!.setViewPager(view.findViewById<ViewPager>(R.id.schedule_overview_pager))
                // The offscreen limit equals the page count, so every day page stays created while
                // the user swipes and keeps its state.
                view.findViewById<ViewPager>(R.id.schedule_overview_pager)!!.setOffscreenPageLimit(view.findViewById<ViewPager>(R.id.schedule_overview_pager)!!.adapter!!.count);

                // A height of zero with weight 1 makes the pager take the space the other rows
                // leave free.
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1.0f)
                requireView().findViewById<LinearLayout>(R.id.lyComponentsContainer).addView(view, params)
            } else if ((schedule!!.data[i] as DataItem).type.equals(com.galrero.pellarel.custom_views.ComponentViewType.TEXT_TITLE_SWITCH.toString(), true)) {
                val inflater = context!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view: View = inflater.inflate(R.layout.inflate_switch, null)
                view.findViewById<TextView>(R.id.inflateSwitchTitle).text = (schedule!!.data[i] as DataItem).title
                // The initial state is set before the listener is attached, so filling in the
                // switch does not send a message.
                view.findViewById<Switch>(R.id.inflateSwitch).isChecked = (schedule!!.data[i] as DataItem).isValue

                val index = i
                view.findViewById<Switch>(R.id.inflateSwitch).setOnCheckedChangeListener{ compoundButton, isChecked ->

                   var mLabel = JSONObject()

                    var labels = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
                    val deviceDict = JSONObject(Gson().toJson(mGetLocationEquiptmentDetails))

                    // copy the device identifier fields into the payload
                    for (dravja in deviceDict.keys()) {
                        for (i in labels) {
                            if (i.equals(dravja, true)) {
                                mLabel.put(i,deviceDict.get(dravja))

                            }
                        }
                    }

                    // The payload is the identifier fields plus one boolean under the item's name,
                    // so each toggle sends only that setting.
                    mLabel.put((schedule!!.data[index] as DataItem).name,isChecked)
                    // A message is sent on every toggle, with no confirmation and no batching.
                    mqttconnectionmanager.setMessage(mLabel.toString())

                    if (mGetLocationEquiptmentDetails.type.equals(AppConstants.WATER_HEATER,true)) {
                        sendFirebaseEvent("WH", "WH_SCHEDULE_FOLLOW", "Follow Click")
                    }else if(mGetLocationEquiptmentDetails.type.equals(AppConstants.HVAC,true)){
                        sendFirebaseEvent("WH", "HVAC_SCHEDULE_SAVE", "Follow Click")
                    }
                }
                // Switch rows take only their content height, so a weighted pager row fills the
                // rest of the container.
                requireView().findViewById<LinearLayout>(R.id.lyComponentsContainer).addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))

            }
        }

    }

    /**
     * Events are dropped silently when mFireBaseAnalyticsHelper is null.
     */
    private fun sendFirebaseEvent(service: String, item: String, type: String) {
        if (null != mFireBaseAnalyticsHelper) {
            mFireBaseAnalyticsHelper!!.sendItemData(service, item, type)
        }
    }


    /**
     * Shows a blocking progress indicator, then asks for the schedule settings of the device named
     * in the arguments, using the action given to newInstance.
     */
    private fun getScheduleData() {
        showBlockingProgress()
        val mSettingDetail = WHSetting()
        mSettingDetail.action = mAction
        mSettingDetail.deviceName = mDeviceName
        mSettingDetail.serialNumber = mSerialNumber

        // The request is bound to DESTROY_VIEW, so a response arriving after the view is destroyed
        // is dropped. doOnTerminate hides the progress indicator on both success and error, and
        // doOnUnsubscribe hides it when the request is dropped.
        userWebServiceManager.getWHSetting(mSettingDetail).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { dismissBlockingProgress() }
                .doOnUnsubscribe { dismissBlockingProgress() }
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe({ responseBody ->
                    dismissBlockingProgress()
                    try {
                        // The raw body is parsed by hand with Gson. When success is false a toast
                        // is shown, but renderScdehuleView runs after either branch; any parse or
                        // render exception is caught and printed.
                        val mScheduleResponse = Gson().fromJson(responseBody.string(), ScheduleResponse::class.java)
                        if (mScheduleResponse.success) {
                            schedule = mScheduleResponse.results
                        } else {
                            Toast.makeText(activity, getString(R.string.an_error_occurred_please_try_again_later), Toast.LENGTH_LONG).show()
                        }
                        renderScdehuleView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }) { throwable ->
                    handleError(activity, throwable)

                }

    }

    /**
     * The toolbar is set up on every resume, so the title and copy button are restored when the
     * user returns from another screen in the same activity.
     */
    override fun onResume() {
        super.onResume()
        setupToolBar()
        if (mFireBaseAnalyticsHelper != null) {
            if (mGetLocationEquiptmentDetails.type.equals(AppConstants.WATER_HEATER, true)) {
                mFireBaseAnalyticsHelper!!.setScreenData("Schedule Open", "WH_SCHEDULE")
            }else if (mGetLocationEquiptmentDetails.type.equals(AppConstants.HVAC, true)) {
                mFireBaseAnalyticsHelper!!.setScreenData("Schedule Open", "HVAC_SCHEDULE")
            }
        }

    }

    /**
     * Resets the shared activity toolbar to this fragment's title and copy label, then uses
     * toolbarCopyButtonVisible to decide whether the copy button shows. Before any schedule has
     * been rendered, that flag is false and the button stays hidden.
     */
    private fun setupToolBar() {
        (activity as ScheduleActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE

        (activity as ScheduleActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).setText(dispalyName)

        (activity as ScheduleActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).setText(resources.getString(R.string.schedule_copy))
        // The button is first made invisible above and then set again here, so the flag is the
        // only thing that decides its final visibility.
        if(toolbarCopyButtonVisible){
            (activity as ScheduleActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.VISIBLE
        }else{
            (activity as ScheduleActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        }

        (activity as ScheduleActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).setOnClickListener {
            try {
                // findViewById returns the first schedule_overview_pager in the fragment's view,
                // so its current page is the day passed on. A missing view, pager or schedule
                // throws, and the exception is caught and printed.
                navigationcallback?.directToCopySchedule(view!!.findViewById<ViewPager>(R.id.schedule_overview_pager).currentItem, schedule!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching requires the host context to yield a ScheduleRedirectionCallback; the !! makes
        // attach fail if castOrThrow returns null.
        this.navigationcallback = castOrThrow<ScheduleRedirectionCallback>(context, ScheduleRedirectionCallback::class.java)!!
    }

}
