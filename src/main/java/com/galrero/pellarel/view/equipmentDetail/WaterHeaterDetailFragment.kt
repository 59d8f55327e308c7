/*
 * Shows one water heater's detail screen and turns the user's set-point, mode and panel actions
 * into MQTT messages for that device. The equipment details arrive as a serialized argument.
 * updateView walks their detailedTemplateModel entries to build the set-point text, slider or
 * plus/minus buttons, warning banners, lower mode panel and three configuration lists, and
 * checkActive then applies the running or off look. Each command sent from this class copies the
 * device identifier fields from the details into a JSON object, adds the changed value and hands
 * it to mqttconnectionmanager.setMessage. Incoming MQTTBasedResponse events for the same device
 * refresh the details and redraw, and a reply carrying the last transaction id re-enables the
 * slider that a set-point send disabled. The views exist only between onViewCreated and the view's
 * destruction, so every step that calls requireView must run inside that window.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.custom_views.ComponentManager
import com.galrero.pellarel.custom_views.ComponentViewType
import com.galrero.pellarel.custom_views.DottedLineView
import com.galrero.pellarel.custom_views.sliderView.widget.VerticalSeekBar
import com.galrero.pellarel.databinding.FragmentWaterHeaterDetailBinding
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplate
import com.galrero.pellarel.model.location.waterHeaterDynamicModel.WHDynamicTemplateItem
import com.galrero.pellarel.model.mqtt.OverlayGuideReset
import com.galrero.pellarel.model.template.MQTTBasedResponse
import com.galrero.pellarel.model.template.templateModel
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.OverlayHelper
import com.galrero.pellarel.view.schedule.ScheduleActivity
import com.galrero.pellarel.view.usageReport.UsageReportActivity

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

import unnamed.Utils

/**
 * Implements ModeListener, so mode picks come back through onModeClickListener. It also implements
 * DynamicUiCallback, so switch, increment, radio and button events from the configuration lists
 * come back through the matching overrides below.
 */
class WaterHeaterDetailFragment : BaseFragment(), ModeListener,
    DynamicUiCallback {


    /**
     * Bundle key under which newInstance stores the equipment details and onCreate reads them
     * back. It is an instance field, so both sides read the same literal from their own instance.
     */
    val ARG_PARAM1 = "WaterHeaterDetailFragmentModel"
    var TAG = javaClass.simpleName

    private var binding: FragmentWaterHeaterDetailBinding? = null

    /**
     * Equipment state read by every method here. onCreate replaces it with the argument copy. MQTT
     * replies pass it to Utils.updateEquipmentDetailedLevelDataFromMQTT, and updateView redraws
     * from it when that call returns true.
     */
    var getLocationEquiptmentDetails: GetLocationEquiptmentDetails = GetLocationEquiptmentDetails()

    @Inject
    lateinit var mComponentManager: ComponentManager
    private var mModeFragment: ModeFragment? = null
    /**
     * Current set point in whole degrees. updateView overwrites it from the set-point template
     * when the value is an Int or Double, and both the slider position and the warning checks are
     * computed from it.
     */
    var setPoint = 110

    /**
     * Slider bounds in the device's own unit, replaced by the set-point template's constraints
     * lowerLimit and upperLimit. The seek bar range is maxSetPoint - minSetPoint; with the
     * defaults, 140 - 110 gives steps 0..30.
     */
    var minSetPoint = 110.0f
    var maxSetPoint = 140.0f
    /**
     * Bounds taken from lowerLimitF and upperLimitF. onStopTrackingTouch clamps the value it sends
     * into this range.
     */
    var minSetPointFahrenheit=110.0f
    var maxSetPointFahrenheit=140.0f
    /**
     * Transaction id returned by the last slider send. Empty means no reply is awaited, and
     * onEventMainThread clears it when a response carries the same id.
     */
    var lastTranscactionID = ""

    /**
     * Kept so that onEventMainThread opens a new home/away dialog only when none is currently
     * showing.
     */
    var homeAwayDialog: AlertDialog? = null

    @Inject
    lateinit var mtemplateManager: TemplateManager

    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager

    /**
     * onPause removes any callbacks still queued on this handler.
     */
    internal var setPointWaterHeaterHandler: Handler?=null
    /**
     * Repeat timer for long presses on the plus/minus buttons. Only one is live at a time, because
     * longPressSetPointButton cancels the previous timer before creating a new one, and onPause
     * also cancels it.
     */
    var timer:CountDownTimer?=null

    internal val setPointTimeOut = 1000L

    /**
     * Copy of the slider-control preference, read in onViewCreated. True shows the vertical seek
     * bar and false shows the plus/minus set-point buttons; every visibility decision below
     * branches on it.
     */
    private var isSliderVisible=false

    /**
     * Running state kept as a string: "" before the first check, "false" when the running value is
     * true, and "true" otherwise. checkActive compares the old and new strings to decide whether
     * to call showOverLayGuide, so its first run that finds a running template always calls it.
     */
    var isEquipmentDisbale=""
    /**
     * A handler is created for each slider send, so that the seek bar is re-enabled after
     * AppConstants.TIME_TO_ENABLE_RANGE_BAR if no matching reply arrives. onStop, the matching
     * reply and the dialog's negative button each remove the pending runnable.
     */
    internal var enableRangeSeekbarHandler:Handler? =null
    /**
     * Set by checkMessageWarning from the running template. When it is true, updateView builds no
     * warning banners.
     */
    var isWarningMessageShouldRemoved = false

    companion object {
        /**
         * Creates the fragment with the equipment details in its arguments; the object is stored
         * with putSerializable. The key is read from the instance being built.
         */
        fun newInstance(getLocationEquiptmentDetails: GetLocationEquiptmentDetails) =
            WaterHeaterDetailFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_PARAM1, getLocationEquiptmentDetails)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast is non-nullable, so a fragment created without this argument throws here.
        getLocationEquiptmentDetails = arguments?.getSerializable(ARG_PARAM1) as GetLocationEquiptmentDetails
    }

    /**
     * Injection happens here, before onViewCreated uses the injected managers. The application
     * component must already exist, or the !! throws.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        PellaRelApplication.component!!.inject(this)
        // Lets onCreateOptionsMenu add the detail menu to the toolbar.
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_water_heater_detail, container, false)
        val view = binding?.root
        // Exposes this fragment to the layout's data-binding variable.
        binding?.waterHeaterDetailFragment = this
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.let {
            (it as EquipmentDetailActivity).setupToolBar(getLocationEquiptmentDetails)
        }
        // Read before setupLeftPenal and updateView, because both branch on it. The toolbar setup
        // above casts the host to EquipmentDetailActivity, so this fragment only works inside that
        // activity.
        isSliderVisible=mSharedPreferenceUtils.isSliderControl()
        setupLeftPenal()
        updateView()

    }

    private var sequence: MaterialShowcaseSequence? = null
    private var fragmentWaterHeaterSetPointTextShowcaseView: MaterialShowcaseView?=null
    private var hvacDetailLayoutShowcaseView: MaterialShowcaseView?=null
    private var bottomLayoutWHShowcaseView: MaterialShowcaseView?=null
    private var setpointButtonShowcaseView: MaterialShowcaseView?=null
    private var hvacDetailDisconnectedTextShowcaseView: MaterialShowcaseView?=null
    private var waterHeaterDetailSliderLayoutShowcaseView: MaterialShowcaseView?=null
    private var sequenceItems = ArrayList<MaterialShowcaseView>()




    /**
     * Builds a tooltip walkthrough over whichever controls are visible, and only when the
     * overlay-guide preference is on. Old tooltips are detached first so that repeated calls do
     * not stack views. Each control must exist and be VISIBLE, so either the slider or the buttons
     * get a step, depending on the mode. Steps play in this order: left panel, slider, buttons,
     * set-point text, status text, lower mode panel, and last the activity's own step.
     */
    private fun showOverLayGuide(){
        if (mSharedPreferenceUtils.isOverlayGuideShow()){

            var config = ShowcaseConfig()
            config.delay = 100L

            // The sequence is keyed by this class's simple name, passed to the library as the
            // sequence id.
            sequence =MaterialShowcaseSequence(activity, WaterHeaterDetailFragment::class.java.simpleName)
            // Detaching before re-adding avoids duplicate overlay views when checkActive triggers
            // the guide again after a change in running state.
            removeSequences()

            if (requireView().findViewById<LinearLayout>(R.id.hvacDetailLayout) != null) {
                if (requireView().findViewById<LinearLayout>(R.id.hvacDetailLayout).visibility == View.VISIBLE) {
                    hvacDetailLayoutShowcaseView = OverlayHelper.getTootipOverlay(activity as Activity,
                        requireView().findViewById<LinearLayout>(R.id.hvacDetailLayout), getString(R.string.device_settings_msg_show),true)!!
                    sequenceItems.add(hvacDetailLayoutShowcaseView!!)
                }

            }

            if (requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout) != null) {
                if (requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout).visibility == View.VISIBLE ) {
                    waterHeaterDetailSliderLayoutShowcaseView = OverlayHelper.getTootipOverlay(activity as Activity,
                        requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout), getString(R.string.adjust_temp_msg_show),true)!!
                    sequenceItems.add(waterHeaterDetailSliderLayoutShowcaseView!!)
                }

            }

            if (requireView().findViewById<View>(R.id.setpointButton)!=null) {
                if ( requireView().findViewById<View>(R.id.setpointButton).visibility == View.VISIBLE ) {
                    setpointButtonShowcaseView = OverlayHelper.getTootipOverlay(activity as Activity,
                       requireView().findViewById<View>(R.id.setpointButton), getString(R.string.adjust_temp_msg_show),true)!!
                    sequenceItems.add(setpointButtonShowcaseView!!)
                }

            }


            if (requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText) != null) {
                if ( requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).visibility == View.VISIBLE ) {
                    fragmentWaterHeaterSetPointTextShowcaseView = OverlayHelper.getTootipOverlay(activity as Activity,
                        requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText), getString(R.string.current_temp_msg_show_WH),true)!!
                    sequenceItems.add(fragmentWaterHeaterSetPointTextShowcaseView!!)
                }

            }


            if (requireView().findViewById<TextView>(R.id.hvacDetailDisconnectedText) != null) {
                if ( requireView().findViewById<TextView>(R.id.hvacDetailDisconnectedText).visibility == View.VISIBLE ) {
                    hvacDetailDisconnectedTextShowcaseView = OverlayHelper.getTootipOverlay(activity as Activity,
                       requireView().findViewById<TextView>(R.id.hvacDetailDisconnectedText), getString(R.string.current_mode_msg_show),true)!!
                    sequenceItems.add(hvacDetailDisconnectedTextShowcaseView!!)
                }

            }


            if (requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH) != null) {
                // The lower mode panel gets a step only when it is visible and
                // addDynamicLowerPanel has already put at least one chip in it.
                if ( requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH).visibility == View.VISIBLE  &&  requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH).childCount > 0) {
                    bottomLayoutWHShowcaseView = OverlayHelper.getTootipOverlay(activity as Activity,
                        requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH), getString(R.string.change_modes_msg_show),true)!!
                    sequenceItems.add(bottomLayoutWHShowcaseView!!)
                }

            }


            // The host activity contributes one more step, appended last. The cast and the !!
            // assume the host is EquipmentDetailActivity and that it returns a non-null step.
            if (activity!=null){
                val activity1= this.activity as EquipmentDetailActivity
                val  sequence1 = activity1.addSequence(sequence!!)
                sequenceItems.add(sequence1!!)
            }

            showSequences()


        }
    }

    /**
     * Feeds the queued tooltips into the sequence in queue order and starts it. Nothing happens
     * when the queue is empty or no sequence was built.
     */
    private fun showSequences() {
        if (sequenceItems.isNotEmpty()) {
            if (sequence!=null) {
                for (sequenceItem in sequenceItems) {
                    sequence?.addSequenceItem(sequenceItem)
                }
                sequence?.start()
            }
        }
    }

    /**
     * Detaches every queued tooltip from its parent and empties the queue, so each
     * showOverLayGuide call starts from zero items.
     */
    private fun removeSequences() {
        if (sequenceItems.isNotEmpty()) {
            for (sequenceItem in sequenceItems) {
                removeShowcaseViewManually(sequenceItem)
            }
        }
        sequenceItems.clear()
    }

    /**
     * Removes one showcase view from its parent layout if it is attached; a view without a parent
     * is left as it is.
     */
    fun removeShowcaseViewManually(sequenceView: MaterialShowcaseView) {
        sequenceView.parent?.let {
            if (it is ViewGroup) {
                (it as ViewGroup).removeView(sequenceView)
            }
        }
    }


    override fun onPause() {
        super.onPause()
        // Stops the long-press repeat, so it cannot call performClick on a paused screen.
        setPointWaterHeaterHandler?.removeCallbacksAndMessages(null)
        timer?.cancel()
    }

    /**
     * Fills the left icon column from the template manager's left-panel list. Only templates whose
     * action appears in supportedAction (case-insensitive) get an icon. The column is cleared
     * first, so a second call does not duplicate icons. Clicking an icon looks up the action's
     * dynamic template at click time: a first item of type USAGE_REPORT_GRAPH opens
     * UsageReportActivity, VIEW_SCHEDULE opens ScheduleActivity, and anything else opens
     * WHSettingActivity with that template as an extra. This last case includes a missing or empty
     * template.
     */
    private fun setupLeftPenal() {
        val leftPanel = mtemplateManager.waterHeaterDetailLeftPanelTemplate

        requireView().findViewById<LinearLayout>(R.id.hvacDetailLayout).removeAllViews()
        for (template in leftPanel) {
            // With a null or empty supportedAction, no template gets an icon.
            if (null != getLocationEquiptmentDetails.supportedAction && getLocationEquiptmentDetails.supportedAction.size > 0) {
                for (action in getLocationEquiptmentDetails.supportedAction) {
                    if (template.action.equals(action, true)) {
                        // The icon container comes from the component manager. Its child
                        // inflateImageView receives the template's icon, and the container itself
                        // receives the click listener.
                        val parent = mComponentManager.imageView!!
                        (parent.findViewById<View>(R.id.inflateImageView) as ImageView).let { inflateImageView ->
                            var imageView = parent
                            imageView.let {
                                it.setOnClickListener {

                                    val dynamicTemplate = mtemplateManager.getWaterHeaterDynamicViewTemplate(template.action)
                                    if (dynamicTemplate != null && !dynamicTemplate.isEmpty() && dynamicTemplate.get(0).type.equals(ComponentViewType.USAGE_REPORT_GRAPH.toString(),true)) {
                                        startActivity(
                                            Intent(activity, UsageReportActivity::class.java)
                                                .putExtra("ARGS_EXTRA_HEADER_TITLE", template.title)
                                                .putExtra(
                                                    "ARGS_EXTRA_DEVICE_NAME",
                                                    getLocationEquiptmentDetails.deviceName
                                                )
                                                .putExtra(
                                                    "ARGS_EXTRA_SERIAL_NUMBER",
                                                    getLocationEquiptmentDetails.serialNumber
                                                )
                                                .putExtra("ARGS_EXTRA_ACTION", template.action)
                                        )
                                    } else if (dynamicTemplate != null && !dynamicTemplate.isEmpty() && dynamicTemplate.get(0).type.equals(ComponentViewType.VIEW_SCHEDULE.toString(), true)) {

                                        startActivity(
                                            Intent(activity, ScheduleActivity::class.java)
                                                .putExtra("ARGS_EXTRA_HEADER_TITLE", template.title)
                                                .putExtra(
                                                    "REQUEST_WATER_HEATER_DETAIL",
                                                    getLocationEquiptmentDetails
                                                )
                                            .putExtra(
                                                "ARGS_EXTRA_DEVICE_NAME",
                                                getLocationEquiptmentDetails.deviceName
                                            )
                                            .putExtra(
                                                "ARGS_EXTRA_SERIAL_NUMBER",
                                                getLocationEquiptmentDetails.serialNumber
                                            )
                                            .putExtra("ARGS_EXTRA_ACTION",template.action))

                                    } else {
                                        startActivity(Intent(activity, WHSettingActivity::class.java)
                                            .putExtra("ARGS_EXTRA_NETWORK_SETTING_DATA", dynamicTemplate)
                                            .putExtra("ARGS_EXTRA_HEADER_TITLE", template.title)
                                            .putExtra(
                                                "REQUEST_WATER_HEATER_DETAIL",
                                                getLocationEquiptmentDetails
                                            )
                                            .putExtra(
                                                "ARGS_EXTRA_DEVICE_NAME",
                                                getLocationEquiptmentDetails.deviceName
                                            )
                                            .putExtra(
                                                "ARGS_EXTRA_SERIAL_NUMBER",
                                                getLocationEquiptmentDetails.serialNumber
                                            )
                                            .putExtra("ARGS_EXTRA_ACTION", template.action))
                                    }
                                }
                                // The padding is given in raw pixels (60 top and bottom), not dp.
                                it.setPadding(0, 60, 0, 60)
                                // activity!! assumes the fragment is attached while the panel is
                                // built.
                                Utils.fetchImage(
                                    template.icon,
                                    activity!!.baseContext,
                                    inflateImageView
                                )
                                requireView().findViewById<LinearLayout>(R.id.hvacDetailLayout).addView(imageView)
                            }
                        }
                        // Stops after the first matching action, so each template adds at most one
                        // icon even if supportedAction lists its action twice.
                        break
                    }
                }
            }

        }
    }

    /**
     * open mode selector
     */
    private fun onModeClick(
        modeSelectedIndex: Int,
        lowerLimit: Int,
        upperLimit: Int,
        listOfModes: ArrayList<String>,
        listOfModesIcon: ArrayList<String>,
        objectName: String
    ) {

        // Opens the mode picker with the current index, limits, mode names and icons, and with
        // this fragment as its listener. The choice comes back through onModeClickListener, which
        // also dismisses the picker.
        mModeFragment =
            ModeFragment(
                this,
                modeSelectedIndex,
                listOfModes,
                listOfModesIcon,
                lowerLimit,
                upperLimit,
                objectName
            )
        activity?.let {
            it.supportFragmentManager?.let {
                it.beginTransaction()?.let {
                    it.add(mModeFragment!!, mModeFragment?.tag)?.let {
                        // commitAllowingStateLoss lets the picker open even after the activity has
                        // saved its state. The tag passed is the new fragment's own tag, which is
                        // still null before the add.
                        it.commitAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Sets up whichever set-point control the preference selects. In slider mode the seek bar
     * shows setPoint as an offset from minSetPoint: setPoint 125 with limits 110..140 gives
     * progress 15 of max 30. Releasing the thumb sends the new set point. In button mode, the
     * plus/minus tap listeners and the long-press repeat are wired instead. updateView calls this
     * once for each set-point template.
     */
    private fun setupSlider() {
        if (isSliderVisible) {
            requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                .visibility = View.VISIBLE
            // The divide by 1 leaves the span unchanged, so the bar has one step per whole degree.
            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).progress =
                ((setPoint - minSetPoint).toInt())
            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).max =
                ((maxSetPoint - minSetPoint) / 1).toInt()
            // The seek bar's own minSetPoint is written only while it is still 0. Later limit
            // changes from MQTT therefore do not reach it.
            if (requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).minSetPoint == 0) {
                requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).minSetPoint =
                    minSetPoint.toInt()
            }
            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).setOnSeekBarChangeListener(
                object : SeekBar.OnSeekBarChangeListener {

                    override fun onProgressChanged(
                        seekBar: SeekBar,
                        progressPercent: Int, fromUser: Boolean
                    ) {

                        // While the user drags, the ghost popup stays visible; onStopTrackingTouch
                        // hides it again.
                        if (fromUser) {
                            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShownForGhost(
                                true
                            )
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {

                    }

                    // Builds and sends the set-point command when the thumb is released, then
                    // locks the slider until a reply or a timeout.
                    override fun onStopTrackingTouch(seekBar: SeekBar) {

                        requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShownForGhost(
                            false
                        )

                        // Identifier names for the device. Each field of the serialized details
                        // whose name matches one of them case-insensitively is copied into the
                        // message under the identifier's spelling, so the message carries the
                        // device's identifying fields.
                        val network = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
                        val eventString = JSONObject()

                        val request = JSONObject(Gson().toJson(getLocationEquiptmentDetails))
                        for (_paramObject in request.keys()) {
                            for (index in network.indices) {
                                if (network[index].equals(_paramObject, true)) {
                                    eventString.put(
                                        network[index],
                                        JSONObject(Gson().toJson(getLocationEquiptmentDetails)).get(_paramObject)
                                    )
                                }
                            }
                        }

                        for (template in getLocationEquiptmentDetails.detailedTemplateModel) {
                            if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.setpoint)) {
                                requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).visibility =
                                    View.VISIBLE
                                // Slider value in the device unit is minSetPoint + progress, for
                                // example 110 + 15 = 125.
                                var setPointText   =  (minSetPoint.toInt()+seekBar.progress)
                                // For a template with isConversion, while the display unit is
                                // Celsius, the value is passed through Utils.toFahrenheit before
                                // sending.
                                if (template.isConversion && mSharedPreferenceUtils.getTemperatureDisplayUnit().equals(
                                        AppConstants.CELSIUS)){
                                    setPointText= Utils.toFahrenheit(setPointText.toInt())
                                }
                                // The sent value is clamped to
                                // minSetPointFahrenheit..maxSetPointFahrenheit whichever branch
                                // above ran. With the defaults 110..140, a value of 145 is sent as
                                // 140 and a value of 100 as 110.
                                if(setPointText < minSetPointFahrenheit.toInt()){
                                    setPointText=minSetPointFahrenheit.toInt()
                                } else if(setPointText > maxSetPointFahrenheit.toInt()){
                                    setPointText=maxSetPointFahrenheit.toInt()
                                }
                                // The value is stored under the template's name, and the same
                                // value is logged to analytics.
                                eventString.put(
                                    template.name, setPointText)
                                 sendHeatPointData(setPointText.toString())

                                // The label shows the plain slider value with a degree sign,
                                // without the conversion or clamping applied above.
                                requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).text =
                                    "${(minSetPoint.toInt() + seekBar.progress)}\u00b0"
                            }
                        }

                        // Remembered so that the reply carrying this id can re-enable the slider
                        // before the timeout.
                        lastTranscactionID = mqttconnectionmanager.setMessage(eventString.toString())

                        // The slider stays disabled, with the grey dotted line, until either the
                        // matching reply or the delayed runnable restores it.
                        requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).isEnabled=false
                        requireView().findViewById<DottedLineView>(R.id.dotted_grey_line).visibility=View.VISIBLE
                        requireView().findViewById<DottedLineView>(R.id.dotted_line).visibility=View.GONE

                        // The red popup is swapped for the grey one while the slider is locked;
                        // the restore paths swap it back.
                        if (requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).popupLayout== R.layout.custom_progress_hint_popup_red){
                            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).popupLayout=R.layout.custom_progress_hint_popup_grey_water_heater
                        }

                        // This is the fallback: if no reply clears lastTranscactionID first, the
                        // runnable re-enables the slider after
                        // AppConstants.TIME_TO_ENABLE_RANGE_BAR. Handler() binds to the current
                        // thread's Looper.
                        enableRangeSeekbarHandler= Handler()
                        enableRangeSeekbarHandler!!.postDelayed(enableRangeSeekbarRunnable,
                            AppConstants.TIME_TO_ENABLE_RANGE_BAR)
                    }
                }
            )
        } else {

            // In button mode, the red label shows setPoint plus the unit string. Single taps go to
            // the increase and decrease listener classes, which receive this fragment.
            requireView().findViewById<View>(R.id.setpointButton).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointText)
                .text=setPoint.toString()+ resources.getString(R.string.temp_unit)

                requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointIncrease)
                    .setOnClickListener(SetPointIncreaseClickListener(this))

            requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointDecrease)
                .setOnClickListener(SetPointDecreaseClickListener(this))
            // A long press starts the repeat loop. Returning true consumes the long click.
            requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointIncrease).setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    return longPressSetPointButton(true)
                }
            })

            requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointDecrease).setOnLongClickListener(object : View.OnLongClickListener {
                override fun onLongClick(p0: View?): Boolean {
                    return longPressSetPointButton(false)
                }
            })

        }
    }

    /**
     * Repeats a plus or minus tap every 200 ms while a button stays pressed. Each run cancels the
     * old timer and waits one 200 ms CountDownTimer. If a button is still pressed at that point,
     * it clicks the chosen button and re-arms itself. Releasing both buttons ends the chain at the
     * next finish. It returns true so the long click counts as handled.
     */
    private fun longPressSetPointButton(isIncreseButton: Boolean) : Boolean{


        timer?.cancel()

        timer = object : CountDownTimer(200,200){
            override fun onFinish() {
                // Both buttons are checked, so holding either one keeps the chain going, but the
                // click always goes to the button chosen when the long press started.
                if (requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>
                        (R.id.redSetPointIncrease).isPressed || requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>
                        (R.id.redSetPointDecrease).isPressed){

                    if (isIncreseButton){
                        requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>
                            (R.id.redSetPointIncrease).performClick()
                    }else{
                        requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>
                            (R.id.redSetPointDecrease).performClick()
                    }

                    longPressSetPointButton(isIncreseButton)
                }

            }

            override fun onTick(p0: Long) {

            }
        }
        timer?.start()

        return true

    }

    /**
     * Enables or disables both plus/minus buttons and swaps their backgrounds between the red and
     * grey circle drawables. It does nothing when setpointButton is not in the view.
     */
    internal fun activeDeactiveSetPointButtonView(isActive :Boolean){
        if (requireView().findViewById<View>(R.id.setpointButton)!=null){
            if(!isActive) {
                requireView().findViewById<View>(R.id.setpointButton)
                    .findViewById<TextView>(R.id.redSetPointIncrease).isEnabled = false
                requireView().findViewById<View>(R.id.setpointButton)
                    .findViewById<TextView>(R.id.redSetPointDecrease).isEnabled = false
                requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointIncrease).background =
                    resources.getDrawable(R.drawable.setpoint_circle_button_gray)
                requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointDecrease).background =
                    resources.getDrawable(R.drawable.setpoint_circle_button_gray)
            }else{
                requireView().findViewById<View>(R.id.setpointButton)
                    .findViewById<TextView>(R.id.redSetPointIncrease).isEnabled = true
                requireView().findViewById<View>(R.id.setpointButton)
                    .findViewById<TextView>(R.id.redSetPointDecrease).isEnabled = true
                requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointIncrease).background =
                    resources.getDrawable(R.drawable.setpoint_circle_button)
                requireView().findViewById<View>(R.id.setpointButton).findViewById<TextView>(R.id.redSetPointDecrease).background =
                    resources.getDrawable(R.drawable.setpoint_circle_button)
            }
        }
    }

    /**
     * Restores the slider after a send: enabled, normal dotted line, red popup, buttons enabled,
     * then a full redraw.
     */
    internal val enableRangeSeekbarRunnable =
        Runnable {
            // The delayed post can fire after the view is gone, and requireView would throw then,
            // so the whole restore is skipped.
            if(view!=null){
                requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).isEnabled=true
                requireView().findViewById<DottedLineView>(R.id.dotted_grey_line).visibility=View.GONE
                requireView().findViewById<DottedLineView>(R.id.dotted_line).visibility=View.VISIBLE

                if (requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).popupLayout== R.layout.custom_progress_hint_popup_grey_water_heater){
                    requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).popupLayout=R.layout.custom_progress_hint_popup_red
                }
                activeDeactiveSetPointButtonView(true)
                updateView()
            }

        }

    override fun onStop() {
        super.onStop()
        // Drops the pending slider restore so it does not run while the fragment is stopped.
        enableRangeSeekbarHandler?.removeCallbacks(enableRangeSeekbarRunnable);
    }

    /**
     * Redraws the whole screen from getLocationEquiptmentDetails. It first sets slider or button
     * visibility, hides the set-point and status views, recomputes the warning flag and clears the
     * banners. It then re-shows parts according to each template's object name. CONNECTED_STATUS
     * false or AWAY true leaves the screen through onBackPressed. checkActive runs last and has
     * the final say on visibility.
     */
    private fun updateView() {



        if (isSliderVisible){
            requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                .visibility = View.VISIBLE
            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShown(true)
            requireView().findViewById<View>(R.id.setpointButton).visibility=View.INVISIBLE

        }else{
            // In button mode the set-point text is placed to the left of (and at the start of) the
            // button column. The cast requires this layout's parent to be a RelativeLayout.
            val params = requireView().findViewById<LinearLayout>(R.id.hvacDetailSetPointLayout).layoutParams as RelativeLayout.LayoutParams
            params.addRule(RelativeLayout.LEFT_OF, R.id.hvacDetailButtonSetPointLayout)
            params.addRule(RelativeLayout.START_OF, R.id.hvacDetailButtonSetPointLayout)
            requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                .visibility = View.INVISIBLE
            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShown(false)
            requireView().findViewById<View>(R.id.setpointButton).visibility=View.VISIBLE
        }
        requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShownForGhost(false)



        // The order matters. hideAllView hides everything first, checkMessageWarning must set its
        // flag before the banner loop reads it, and the banner container is cleared so banners are
        // rebuilt rather than appended.
        hideAllView()
        checkMessageWarning()

        activity?.let {
            (it as EquipmentDetailActivity).setupToolBar(getLocationEquiptmentDetails)
        }

        requireView().findViewById<LinearLayout>(R.id.lyWarnings).removeAllViews()

        for (template in getLocationEquiptmentDetails.detailedTemplateModel) {
            // The display-name entry needs no work here, because the toolbar above is already
            // built from the details.
            if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
            } else if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.setpoint, true)) {
                requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.fragmentWaterHeaterHeatingTo).visibility =
                    View.VISIBLE


                // Only Int or Double values change setPoint and the label; any other value keeps
                // the previous ones.
                if (template.value != null && template.value is Int) {
                    setPoint = (template.value as Int)
                    requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).text =
                        "${(template.value.toString() + "\u00b0")}"
                    Log.d("template.value", "" + (template.value.toString().toFloat()))
                } else if (template.value != null && template.value is Double) {
                    try {
                        setPoint = (template.value as Double).toInt()
                        requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).text = "${
                            (template.value as Double).toInt().toString() + "\u00b0"
                        }"
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }


                // The constraint limits replace the defaults before setupSlider reads them. If an
                // exception occurs here, it is caught and the values set so far are kept.
                if (template.constraints != null) {
                    try {
                        if (template.constraints != null) {
                             minSetPoint = template.constraints.lowerLimit.toFloat()
                             minSetPointFahrenheit = template.constraints.lowerLimitF.toFloat()
                        }
                        if (template.constraints != null) {
                             maxSetPoint = template.constraints.upperLimit.toFloat()
                             maxSetPointFahrenheit = template.constraints.upperLimitF.toFloat()
                        }


                        // A banner is added for each warning whose threshold is at or below
                        // setPoint. For example, thresholds 120 and 130 with setPoint 125 add only
                        // the 120 banner. Inserting at index 0 places each new banner at the top,
                        // so later warnings appear above earlier ones.
                        if (template.constraints.warning.isNotEmpty() && !isWarningMessageShouldRemoved) {
                            val constraintsObj = template.constraints
                            for (warnData in constraintsObj.warning) {
                                if (warnData.value <= setPoint) {
                                    val inflater =
                                        activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                    val parent = inflater.inflate(
                                        R.layout.inflate_warning_banner,
                                        null
                                    )
                                    (parent.findViewById<View>(R.id.tvWarningAlert) as TextView).text = warnData.message
                                    requireView().findViewById<LinearLayout>(R.id.lyWarnings)
                                        .addView(parent, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                }
                setupSlider()
            } else if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.LOWERPANEL, true)) {
                addDynamicLowerPanel(template)
            }
            else if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.CONNECTED_STATUS, true)) {
                try {
                    if (template.value is Boolean) {
                        if (!(template.value as Boolean)) {
                            // A disconnected device closes the detail screen. The loop carries on
                            // afterwards, so later entries are still processed.
                            activity!!.onBackPressed()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.AWAY, true)) {
                try {
                    if (template.value is Boolean) {
                        if (template.value as Boolean) {
                            // A true away value also closes the screen.
                            activity!!.onBackPressed()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else if (template.objectName.equals(AppConstants.HVAC_JSON.CONFIGURATION_BOTTOM_PANEL,
                    true)) {
                // The three configuration panels expect the value to be a JSON array. Any other
                // shape throws inside them and is caught here.
                try {
                    if (template.value!=null){
                        configurationBottomPenal(template)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else if (template.objectName.equals(AppConstants.HVAC_JSON.CONFIGURATION_TOP_PANEL,
                    true)) {
                try {
                    if (template.value!=null){
                        configurationTopPenal(template)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }else if (template.objectName.equals(AppConstants.HVAC_JSON.CONFIGURATIONPANEL,
                    true)) {
                try {
                    if (template.value!=null){
                        configurationBannerPenal(template)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else if (template.objectName.equals(
                    AppConstants.WATER_HEATER_JSON.STATUS,
                    true
                )
            ) {
                try {
                    // The status line shows the value's text, trimmed; a null value shows as
                    // "null".
                    requireView().findViewById<TextView>(R.id.hvacDetailDisconnectedText).text =
                        "${template.value.toString().trim()}"
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }


        }
        // checkActive applies the running or off appearance last, so its visibility choices
        // override the ones made above.
        checkActive()

    }

    /**
     * Creates or reuses one mode chip in the lower panel for each template name. Existing chips
     * are found by the tag set when they were added, so repeated updateView calls update the same
     * chip. The chip shows template.status with the icon at the selected index, and a tap opens
     * the mode picker. Without constraints, or with an empty enumText, the chip is hidden.
     */
    private fun addDynamicLowerPanel(template: templateModel) {
        var position = 0
        var found = false
        if (requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH).childCount > 0) {
            for (index in 0 until requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH).childCount) {
                val tag = requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH).getChildAt(index)?.tag
                // Each chip added below is tagged with its template name, and that tag is what
                // identifies it here.
                if (tag!!.equals(template.name)) {
                    position = index
                    found = true
                    break
                }
            }
        }

        val parent: View?
        if (found) {
            parent =
                requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH).getChildAt(position)
        } else {
            // A new chip uses MATCH_PARENT with weight 1, so n chips share the row evenly.
            parent = mComponentManager.textView
            parent?.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1.0f
                )
            parent?.tag = template.name
            requireView().findViewById<LinearLayout>(R.id.bottomLayoutWH)
                .addView(parent)
        }

        parent?.let { view ->
            (view.findViewById<View>(R.id.inflateTextView) as TextView).let { textView ->

                var layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                layoutParams.gravity = Gravity.CENTER_HORIZONTAL
                textView.layoutParams = layoutParams
                textView.let {
                    it.gravity = Gravity.CENTER
                    it.typeface = ResourcesCompat.getFont(context!!, R.font.source_sans_pro_regular)
                    var modeSelectedIndex = 0
                    if (template.constraints != null) {
                        if (template.constraints.enumText != null && !template.constraints.enumText.isEmpty()) {
                            textView.visibility = View.VISIBLE
                            try {
                                // The selected index comes from the value; a value that is neither
                                // Int nor Double selects entry 0.
                                modeSelectedIndex = when (template.value) {
                                    is Int -> {
                                        template.value as Int
                                    }
                                    is Double -> {
                                        (template.value as Double).toInt()
                                    }
                                    else -> {
                                        0
                                    }
                                }

                                if (template.constraints != null && !template.constraints.enumTextIcon.isEmpty()) {
                                    try {
                                        // Takes the icon at the selected index. An index past the
                                        // end of the icon list throws and is caught, leaving the
                                        // chip without an icon.
                                        val icon = template.constraints.enumTextIcon[modeSelectedIndex] as String
                                        Utils.fetchImageInTextView(icon, it.context, textView, true)
                                        textView.compoundDrawablePadding = Utils.getDeviceSpecifivDPValue(10, context!!)
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                    }
                                }
                                textView.text = template.status
                                // The listener captures modeSelectedIndex from this redraw, so the
                                // picker opens at the index seen when the chip was last bound.
                                textView.setOnClickListener {
                                    if (template.constraints != null) {
                                        val listOfModes = ArrayList<String>()
                                        val listOfModesIcon = ArrayList<String>()
                                        val lowerLimit: Int = template.constraints.lowerLimit
                                        val upperLimit: Int = template.constraints.upperLimit
                                        val objectName: String = template.name
                                        listOfModes.addAll(template.constraints.enumText)
                                        listOfModesIcon.addAll(template.constraints.enumTextIcon)
                                        onModeClick(modeSelectedIndex, lowerLimit, upperLimit, listOfModes, listOfModesIcon, objectName)
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        } else {
                            textView.visibility = View.GONE
                        }
                    } else {
                        textView.visibility = View.GONE
                    }
                    it.setPadding(10, 0, 10, 0)
                }
            }
        }

    }

    /**
     * Applies the running or off look from the first running template. When running is true, it
     * sets the gradient background, shows the set-point text, hides the status and shows the
     * slider or buttons according to the preference. Otherwise it sets the off background, removes
     * the banners, hides both controls and the set-point text, and shows the status. If the state
     * string changed, the overlay guide is rebuilt. It returns right after the first running
     * template. An exception there sets isRunningFound, which skips the default block. With no
     * running template at all, the controls simply follow the preference.
     */
    private fun checkActive() {
      var previousEquipmentDisbale=isEquipmentDisbale

        var isRunningFound = false
        for (template in getLocationEquiptmentDetails.detailedTemplateModel) {
            if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.running, true)) {
                try {
                    // template.value == true holds only for the Boolean true. A null, false or the
                    // string "true" all take the off branch.
                    if (template.value == true) {
                         isEquipmentDisbale="false"
                        requireView().findViewById<LinearLayout>(R.id.waterHeaterDetailLayout).setBackgroundResource(
                            R.drawable.ic_equipment_card_water_heater_gradient
                        )

                        if (isSliderVisible){
                            requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                                .visibility = View.VISIBLE
                            requireView().findViewById<View>(R.id.setpointButton).visibility=View.INVISIBLE
                            if (!requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.isPopupAlwaysShown){
                                requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShown(
                                    true
                                )
                            }

                        }else{
                            requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                                .visibility = View.INVISIBLE
                            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShown(false)
                            requireView().findViewById<View>(R.id.setpointButton).visibility=View.VISIBLE
                        }



                        requireView().findViewById<TextView>(R.id.hvacDetailDisconnectedText).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragmentWaterHeaterHeatingTo).visibility =
                            View.VISIBLE


                    } else {
                         isEquipmentDisbale="true"
                        requireView().findViewById<LinearLayout>(R.id.lyWarnings).removeAllViews()
                        requireView().findViewById<LinearLayout>(R.id.waterHeaterDetailLayout).setBackgroundResource(
                            R.drawable.off_mode_background
                        )

                        requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                            .visibility = View.INVISIBLE
                        requireView().findViewById<View>(R.id.setpointButton).visibility=View.INVISIBLE
                        if (requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.isPopupAlwaysShown){
                            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShown(
                                false
                            )
                        }




                        requireView().findViewById<TextView>(R.id.hvacDetailDisconnectedText).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).visibility =
                            View.GONE
                        requireView().findViewById<TextView>(R.id.fragmentWaterHeaterHeatingTo).visibility =
                            View.GONE
                    }
                    // The first call compares against "", which always differs, so the guide is
                    // built on the first redraw that finds a running template.
                    if (!previousEquipmentDisbale.equals(isEquipmentDisbale)){
                        showOverLayGuide()
                    }

                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    isRunningFound = true
                }
            }
        }
        // With no running template, the control matching the preference is shown.
        if (!isRunningFound) {


            if (isSliderVisible){
                requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                    .visibility = View.VISIBLE
                requireView().findViewById<View>(R.id.setpointButton).visibility=View.INVISIBLE
                if (!requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.isPopupAlwaysShown){
                    requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShown(
                        true
                    )
                }

            }else{
                requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                    .visibility = View.INVISIBLE
                requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).hintDelegate.setPopupAlwaysShown(false)
                requireView().findViewById<View>(R.id.setpointButton).visibility=View.VISIBLE
            }

        }

    }

    /**
     * Sets isWarningMessageShouldRemoved from each running template, and the last one wins.
     * Without a running template, the flag keeps its previous value.
     */
    private fun checkMessageWarning(){
        for (template in getLocationEquiptmentDetails.detailedTemplateModel) {

            if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.running, true)) {

                try {
                    if (template.value == true) {
                        isWarningMessageShouldRemoved = false
                    } else {
                        isWarningMessageShouldRemoved = true
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }
    /**
     * Hides the set-point text, its label, the status line and the current mode's control, so that
     * updateView can re-show only what the templates ask for.
     */
    private fun hideAllView() {
        requireView().findViewById<TextView>(R.id.fragmentWaterHeaterHeatingTo).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.fragmentWaterHeaterSetPointText).visibility =
            View.GONE

        requireView().findViewById<TextView>(R.id.hvacDetailDisconnectedText).visibility =
            View.GONE
        if (isSliderVisible){
            requireView().findViewById<FrameLayout>(R.id.waterHeaterDetailSliderLayout)
                .visibility = View.INVISIBLE

        }else{
           requireView().findViewById<View>(R.id.setpointButton).visibility=View.INVISIBLE

        }




    }

    /**
     * Builds the bottom configuration list from the template value. The value is turned into a
     * Gson tree and read as an array of WHDynamicTemplateItem, and a non-array value throws here.
     * Every call sets a new adapter with this fragment as its callback.
     */
    fun configurationBottomPenal(template: templateModel) {
        val configurationModel = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
        val configurationPenal :ArrayList<WHDynamicTemplateItem> = Gson().fromJson(Gson().toJsonTree(template.value).asJsonArray, configurationModel)

        val configtemplate = WHDynamicTemplate()

        configtemplate.whDynamicTemplateItems.addAll(configurationPenal)

        val whDynamicAdapter = WaterHeaterDynamicAdapter((activity as AppCompatActivity),configtemplate,this)

        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewBottom).layoutManager =LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewBottom).adapter = whDynamicAdapter
        // Freezing the layout stops the RecyclerView from processing layout and scroll updates.
        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewBottom).isLayoutFrozen = true
    }

    /**
     * Works like the bottom panel, but fills the top list in reversed order.
     */
    fun configurationTopPenal(template: templateModel) {
        val configurationModel = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
        val configurationPenal :ArrayList<WHDynamicTemplateItem> = Gson().fromJson(Gson().toJsonTree(template.value).asJsonArray, configurationModel)

        val configtemplate = WHDynamicTemplate()

        if (configurationPenal !=null && configurationPenal.isNotEmpty()) {
            // Reversing shows the last array element first; for example, items A, B, C are listed
            // as C, B, A.
            configurationPenal.reverse()
        }


        configtemplate.whDynamicTemplateItems.addAll(configurationPenal)

        val whDynamicAdapter = WaterHeaterDynamicAdapter((activity as AppCompatActivity),configtemplate,this)

        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewTop).layoutManager =LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewTop).adapter = whDynamicAdapter
        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewTop).isLayoutFrozen = true
    }

    /**
     * The banner list keeps at most the first two items. A five-item array shows items 0 and 1; an
     * empty array shows an empty list.
     */
    fun configurationBannerPenal(template: templateModel) {
        val configurationModel = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
        val configurationPenal :ArrayList<WHDynamicTemplateItem> = Gson().fromJson(Gson().toJsonTree(template.value).asJsonArray, configurationModel)

        val configtemplate = WHDynamicTemplate()
        if (configurationPenal !=null &&configurationPenal.isNotEmpty()){
            // The second item is added only when the array has more than one element.
            val item = configurationPenal[0]
            configtemplate.whDynamicTemplateItems.add(item)
            if(configurationPenal.size > 1){
                val item = configurationPenal[1]
                configtemplate.whDynamicTemplateItems.add(item)
            }
        }

        val whDynamicAdapter = WaterHeaterDynamicAdapter((activity as AppCompatActivity),configtemplate,this)

        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewBanner).layoutManager =LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewBanner).adapter = whDynamicAdapter
        requireView().findViewById<RecyclerView>(R.id.whDetailDynamicListRecyclerViewBanner).isLayoutFrozen = true
    }


    /**
     * Adds the detail menu items to the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_hvac_detail, menu)
        super.onCreateOptionsMenu(menu, inflater)

    }

    /**
     * Home goes back. The notification item is consumed with no action, and any other item is
     * passed to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        var returnValue = true
        when (id) {
            android.R.id.home -> {
                activity?.let {
                    it.onBackPressed()
                }
            }
            R.id.menu_notification -> {

            }
            else -> {
                returnValue = super.onOptionsItemSelected(item)
            }
        }
        return returnValue
    }


    /**
     * Sends a mode picked in ModeFragment. objectName is put first and the device identifiers
     * after it, so an identifier with the same name would replace the mode value. The analytics
     * event and the send both happen before the picker is dismissed.
     */
    override fun onModeClickListener(modeText: String, modeIndex: Int, objectName: String) {
        val eventString = JSONObject()
        eventString.put(objectName, modeIndex)
        val network = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val request = JSONObject(Gson().toJson(getLocationEquiptmentDetails))
        for (_paramObject in request.keys()) {
            for (index in network.indices) {
                if (network[index].equals(_paramObject, true)) {
                    eventString.put(
                        network[index],
                        JSONObject(Gson().toJson(getLocationEquiptmentDetails)).get(_paramObject)
                    )
                }
            }
        }
        // Logs the mode text to analytics before the command is sent.
        sendModeEvent(modeText)
        mqttconnectionmanager.setMessage(eventString.toString())
        mModeFragment?.let {
            it.dismiss()
        }
    }

    /**
     * Handles every MQTT response from the event bus. A response counts only if it has all of the
     * device identifier keys. A "dialog" object then opens the home/away popup unless one is
     * already showing. A response whose device_name and serial_number match (case-insensitive)
     * updates the details and redraws when the update reports a change. A transaction id equal to
     * lastTranscactionID restores the slider early. Any parse error or missing field is caught and
     * the rest of the handling is skipped.
     */
    @Subscribe
    fun onEventMainThread(event: MQTTBasedResponse) {
        try {
            Log.d("MQTTResponse", "" + event.response)
            val jsonResponse = JSONObject(event.response)
            // The same payload is parsed twice: org.json is used for field lookups, and Gson for
            // the entry set handed to the update helper.
            val gson = JsonParser().parse(event.response.toString())
            val obj = gson.asJsonObject
            var entrySet: Set<Map.Entry<String, JsonElement>> = obj.entrySet()
            var network: ArrayList<String> =
                mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
            var count = 0
            for (index in network.indices) {
                if (obj.has(network[index])) {
                    count++
                }
            }
            // Counts the identifier keys that are present. With an empty identifier list, every
            // response passes.
            if (count >= network.size) {
                for ((entry2, getValue) in entrySet) {
                    // Only the first "dialog" entry is considered; the loop breaks after it.
                    if (entry2.equals("dialog") && getValue is JsonObject) {
                        val dialogData = JSONObject(getValue.toString())
                        if (homeAwayDialog == null || !homeAwayDialog!!.isShowing) {
                            showHomeAwayPopup(dialogData)
                        }
                        break
                    }
                }
                // getString throws when device_name or serial_number is missing. The catch then
                // skips the rest, including the transaction check.
                if (null != getLocationEquiptmentDetails &&
                    getLocationEquiptmentDetails.deviceName.equals(
                        jsonResponse.getString("device_name"),
                        true
                    )
                    && getLocationEquiptmentDetails.serialNumber.equals(
                        jsonResponse.getString("serial_number"),
                        true
                    )
                ) {
                    // The screen is redrawn only when the update helper returns true.
                    if (Utils.updateEquipmentDetailedLevelDataFromMQTT(
                            entrySet,
                            getLocationEquiptmentDetails,
                            mSharedPreferenceUtils
                        )
                    )
                        updateView()
                }
                // Restores the slider the same way enableRangeSeekbarRunnable does, but without
                // calling updateView, and cancels that runnable so it does not run as well.
                // Clearing the id means later replies with the same id are ignored.
                if (lastTranscactionID.isNotEmpty()){
                    if (jsonResponse.has(AppConstants.MQTT.TRANSCATION_ID)){
                        if (jsonResponse.getString(AppConstants.MQTT.TRANSCATION_ID).equals(lastTranscactionID,true)){
                            lastTranscactionID=""
                            enableRangeSeekbarHandler?.removeCallbacks(enableRangeSeekbarRunnable)
                            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).isEnabled=true
                            requireView().findViewById<DottedLineView>(R.id.dotted_grey_line).visibility=View.GONE
                            requireView().findViewById<DottedLineView>(R.id.dotted_line).visibility=View.VISIBLE

                            if (requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).popupLayout== R.layout.custom_progress_hint_popup_grey_water_heater){
                                requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).popupLayout=R.layout.custom_progress_hint_popup_red
                            }

                            activeDeactiveSetPointButtonView(true)
                        }
                    }
                }



            }
        } catch (e: java.lang.Exception) {
             e.printStackTrace()
        }
    }

    /**
     * Shows a non-cancelable alert built from the response's "dialog" object. Title, message and
     * button texts come from its "constraint" object when present. Otherwise they default to
     * "Alert", "", "Ok" and "Cancel". The positive button goes to HomeAwayPositiveClickListener
     * with all the texts and the raw dialog data. The negative button dismisses the dialog,
     * restores the slider and buttons, and redraws.
     */
    private fun showHomeAwayPopup(dialogData: JSONObject) {
        var title = "Alert"
        var message = ""
        var positive = "Ok"
        var negative = "Cancel"
        // Each field of constraint is read only if present; a missing field keeps its default
        // text.
        if (dialogData.has("constraint") && dialogData.get("constraint") != null && dialogData.get("constraint") is JSONObject) {
            val data = dialogData.get("constraint") as JSONObject
            title = if (data.has("title")) {
                data.getString("title")
            } else {
                "Alert"
            }
            message = if (data.has("message")) {
                data.getString("message")
            } else {
                ""
            }
            positive = if (data.has("positive")) {
                data.getString("positive")
            } else {
                "Ok"
            }
            negative = if (data.has("negative")) {
                data.getString("negative")
            } else {
                "Cancel"
            }
        }
        // homeAwayDialog stays null when the fragment has no activity, and the next dialog
        // response then tries again.
        homeAwayDialog =
            activity?.let {
                AlertDialog.Builder(it)
                    .setTitle(title)
                    .setCancelable(false)
                    .setMessage(message)
                    .setPositiveButton(positive, HomeAwayPositiveClickListener(this,title,message,positive,dialogData,negative))
                    .setNegativeButton(negative,object :DialogInterface.OnClickListener{
                        override fun onClick(p0: DialogInterface?, p1: Int) {
                            p0!!.dismiss()



                            // The pending restore is cancelled because the same steps are done
                            // directly below.
                            if (enableRangeSeekbarHandler!=null && enableRangeSeekbarRunnable!=null)
                            enableRangeSeekbarHandler!!.removeCallbacks(enableRangeSeekbarRunnable)

                            requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).isEnabled=true
                            requireView().findViewById<DottedLineView>(R.id.dotted_grey_line).visibility=View.GONE
                            requireView().findViewById<DottedLineView>(R.id.dotted_line).visibility=View.VISIBLE

                            if (requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).popupLayout== R.layout.custom_progress_hint_popup_grey_water_heater){
                                requireView().findViewById<VerticalSeekBar>(R.id.waterHeaterSeekBar).popupLayout=R.layout.custom_progress_hint_popup_red
                            }
                            activeDeactiveSetPointButtonView(true)
                            updateView()



                        }
                    })
                    .show()
            }
    }


    /**
     * Sends a switch change from the dynamic lists. The message holds the device identifiers plus
     * objectName set to AppConstants.SWITCH_TRUE or AppConstants.SWITCH_FALSE.
     */
    override fun switchCallback(objectName: String, value: Boolean) {
        val network = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val eventString = JSONObject()
        val request = JSONObject(Gson().toJson(getLocationEquiptmentDetails))
        for (_paramObject in request.keys()) {
            for (index in network.indices) {
                if (network[index].equals(_paramObject, true)) {
                    eventString.put(
                        network[index],
                        JSONObject(Gson().toJson(getLocationEquiptmentDetails)).get(_paramObject)
                    )
                }
            }
        }
        if (value) eventString.put(objectName, AppConstants.SWITCH_TRUE)
        else eventString.put(objectName, AppConstants.SWITCH_FALSE)
        mqttconnectionmanager.setMessage(eventString.toString())
    }

    /**
     * Sends an increment widget's value unchanged under objectName, together with the device
     * identifiers.
     */
    override fun incrementValue(objectName: String, value: Int) {
        val network =
            mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val eventString = JSONObject()
        val request = JSONObject(Gson().toJson(getLocationEquiptmentDetails))
        for (_paramObject in request.keys()) {
            for (index in network.indices) {
                if (network[index].equals(_paramObject, true)) {
                    eventString.put(
                        network[index],
                        JSONObject(Gson().toJson(getLocationEquiptmentDetails)).get(_paramObject)
                    )
                }
            }
        }
        // The value is written after the identifiers, so on a name clash the value wins.
        eventString.put(objectName, value)
        mqttconnectionmanager.setMessage(eventString.toString())
    }

    /**
     * Sends a radio selection with the same message shape: identifiers, then objectName set to the
     * value.
     */
    override fun textRadioView(objectName: String, value: Int) {
        val network =
            mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val eventString = JSONObject()
        val request = JSONObject(Gson().toJson(getLocationEquiptmentDetails))
        for (_paramObject in request.keys()) {
            for (index in network.indices) {
                if (network[index].equals(_paramObject, true)) {
                    eventString.put(
                        network[index],
                        JSONObject(Gson().toJson(getLocationEquiptmentDetails)).get(_paramObject)
                    )
                }
            }
        }
        eventString.put(objectName, value)
        mqttconnectionmanager.setMessage(eventString.toString())
    }

    /**
     * Sends a button press with the same message shape as the other callbacks.
     */
    override fun buttonView(objectName: String, value: Int) {
        val network = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val eventString = JSONObject()

        val request = JSONObject(Gson().toJson(getLocationEquiptmentDetails))
        for (_paramObject in request.keys()) {
            for (index in network.indices) {
                if (network[index].equals(_paramObject, true)) {
                    eventString.put(
                        network[index],
                        JSONObject(Gson().toJson(getLocationEquiptmentDetails)).get(_paramObject)
                    )
                }
            }
        }
        // The "@SCHEDULERESUME" object (case-insensitive) also logs a resume-click analytics item
        // before the send.
        if (objectName.equals("@SCHEDULERESUME", true)) {
            mFireBaseAnalyticsHelper?.sendItemData("WH", "WH_SCHEDULE_RESUME", "Resume Click")
        }
        eventString.put(objectName, value)
        mqttconnectionmanager.setMessage(eventString.toString())
    }

    /**
     * Sends an image-text button press with the same message shape: identifiers, then objectName
     * set to the value.
     */
    override fun imgTextButtonView(objectName: String, value: Int) {
        val network = mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
        val eventString = JSONObject()

        val request = JSONObject(Gson().toJson(getLocationEquiptmentDetails))
        for (_paramObject in request.keys()) {
            for (index in network.indices) {
                if (network[index].equals(_paramObject, true)) {
                    eventString.put(
                        network[index],
                        JSONObject(Gson().toJson(getLocationEquiptmentDetails)).get(_paramObject)
                    )
                }
            }
        }
        eventString.put(objectName, value)
        mqttconnectionmanager.setMessage(eventString.toString())
    }

    /**
     * Logs the sent set point to analytics under "WH" and "WH_SET_POINT" when an analytics helper
     * is present.
     */
    internal fun sendHeatPointData(heatSetPointData: String){
        if (mFireBaseAnalyticsHelper != null) {
            mFireBaseAnalyticsHelper?.sendMethodData(
                "WH",
                "WH_SET_POINT",
                heatSetPointData
            )
        }
    }



    /**
     * Logs the picked mode text to analytics under "WH" and "WH_MODE" when an analytics helper is
     * present.
     */
    private fun sendModeEvent(modeText: String) {
        if (mFireBaseAnalyticsHelper != null) {
            mFireBaseAnalyticsHelper?.sendMethodData(
                "WH",
                "WH_MODE",
                modeText
            )
        }
    }

    @Subscribe
    fun onEventMainThread(event: OverlayGuideReset) {
    }
}
