/*
 * Shows one water heater as a tappable card built from the template entries inside a
 * GetLocationEquiptmentDetails, and turns taps into navigation or MQTT messages. The detail
 * arrives serialized in the fragment arguments through newInstance, or later through updateData.
 * Each time it arrives, checkConnectionStatus resets the variable views, reads the connected flag
 * and calls updateView. updateView walks the templates to fill the title, set point, lower panel
 * and icons, and it records isAway, isDRActive and the away and DR entries. A tap on the card
 * reads those recorded values to pick the next step. When an MQTT payload is built, it holds the
 * chosen template's name and dialog value plus every serialized detail field whose key matches a
 * device identifier.
 */
package com.galrero.pellarel.view.location

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.custom_views.ComponentManager
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.template.templateModel
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.AppConstants.HVAC_JSON
import com.galrero.pellarel.utils.AppConstants.WATER_HEATER_JSON
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.PermissionHelper
import com.galrero.pellarel.view.addDevice.AddDeviceActivity
import com.galrero.pellarel.view.alert.AlertActivity
import com.galrero.pellarel.view.equipmentDetail.EquipmentDetailActivity

import java.io.Serializable

import javax.inject.Inject

import org.json.JSONObject

import unnamed.Utils

/**
 * Card state lives in plain fields that updateView rewrites on each data update, while click
 * handlers only read them. Because of this, what a tap does always reflects the most recent
 * completed pass over the templates.
 */
class WHEquipmentCardFragment : BaseFragment() {

    var TAG: String = this.javaClass.simpleName
    /**
     * Starts as an empty instance and is replaced in onCreate and in updateData. It is the single
     * source for drawing the card, for the extras passed to the next screens and for the MQTT
     * payload fields.
     */
    private var equipmentDetail = GetLocationEquiptmentDetails()

    /**
     * Changes only when the connected-status template holds a Boolean, so any other value type
     * keeps the previous result.
     */
    var isConnected = false
    /**
     * True when the away template value is numeric 1 or Boolean true; a null value leaves the
     * previous result.
     */
    var isAway = false
    /**
     * True when the DR template value is a Double or Int greater than zero.
     */
    var isDRActive = false

    /**
     * The entry matched by WATER_HEATER_JSON.DRACTIVE; drMQTTCall uses its name as the payload key
     * and its first dialog value as the payload value.
     */
    var drTemplateModel: templateModel? = null
    var addEquipmentCardView: CardView? = null
    /**
     * The entry matched by HVAC_JSON.AWAY. checkStateOfCard and homeAway read its value type and
     * its dialog constraints.
     */
    var awayTemplateModel: templateModel? = null

    /**
     * The lateinit injected fields are only filled by the inject call in onCreateView, so no code
     * that runs before that point may touch them.
     */
    @Inject
    lateinit var mComponentManager: ComponentManager

    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager

    @Inject
    lateinit var mtemplateManager: TemplateManager

    /**
     * Built in onViewCreated for the two location permissions with request code 100;
     * onRequestPermissionsResult forwards results to it.
     */
    var permissionHelper: PermissionHelper? = null

    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    /**
     * The arguments must carry a non-null detail under ARG_EQUIPMENT_DETAIL, which is how
     * newInstance stores it. A null value would fail the non-null cast here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            equipmentDetail = it.getSerializable(ARG_EQUIPMENT_DETAIL) as GetLocationEquiptmentDetails
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_water_heater_card, container, false)

        // Injection happens here rather than in onCreate, so onViewCreated and later callbacks are
        // the earliest places where the injected managers can be used.
        PellaRelApplication.component!!.inject(this)

        // The card root serves as the tap target whose click handler is set in onViewCreated.
        addEquipmentCardView =
            view.findViewById<View>(com.galrero.econetconsumerandroid.R.id.WHEquipmentCardView) as CardView
        // Define max elevation for shadow
        addEquipmentCardView!!.maxCardElevation =
            addEquipmentCardView!!.cardElevation * CardAdapter.MAX_ELEVATION_FACTOR

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        permissionHelper = PermissionHelper(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            100
        )

        // Must run after onCreateView has returned, because every step inside it looks up views
        // through requireView.
        checkConnectionStatus()

        addEquipmentCardView!!.setOnClickListener {
            checkStateOfCard()
        }
        // Opens the alert list. updateView shows this icon only when the alert count is above
        // zero.
        requireView().findViewById<ImageView>(R.id.whNotificationIcon).setOnClickListener {
            redirectToAlertList()
        }
    }

    /**
     * Disconnection takes priority, then away, then DR. For example, when the card is connected
     * and away is numeric 1 with DR 2, only the away dialog appears. When away is 0 and DR is 2,
     * the DR path runs. When both are 0, the detail screen opens.
     */
    private fun checkStateOfCard() {
        if (!isConnected) {
            startActivity(
                Intent(activity, AddDeviceActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                    .putExtra(AddDeviceActivity.EXTRA_IS_FROM_TROUBLESHOOT_MODE, true)
            )
        } else {
            if (isAway) {
                if (awayTemplateModel != null) {
                    // A numeric away value leads to a confirmation dialog that can send an MQTT
                    // message, while a Boolean value only shows a toast. A missing away entry
                    // makes the tap do nothing.
                    if (awayTemplateModel!!.value is Number) {
                        showAwayDialogWithMqttCall()
                    } else if (awayTemplateModel?.value is Boolean) {
                        Toast.makeText(
                            activity,
                            resources.getString(R.string.equipment_is_on_away_mode),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            } else if (isDRActive) {
                drActive()
            } else {
                redirectToHvacDetail()
            }
        }
    }

    /**
     * Numeric values count as away only when exactly 1: 1.0 or 1 sets true, while 0 or 2 sets
     * false. Number types other than Double and Int, such as Long, leave isAway unchanged.
     */
    private fun setUpAwayDialogValues(equipment: templateModel){

        // The entry is stored before its value is examined, so even an entry with a null value
        // replaces the earlier one that checkStateOfCard will read.
        awayTemplateModel = equipment

        if (equipment != null && equipment.value != null) {
            if (equipment.value is Number) {
                if (equipment.value is Double) {
                    isAway = equipment.value as Double == 1.0
                } else if (equipment.value is Int) {
                    isAway = equipment.value as Int == 1
                }
            } else if (equipment.value is Boolean) {
                isAway = equipment.value as Boolean
            }
        }

        if(isAway){
            requireView().findViewById<ImageView>(R.id.whCardHomeAwayImg).visibility = View.VISIBLE
        }
        else{
            requireView().findViewById<ImageView>(R.id.whCardHomeAwayImg).visibility = View.GONE
        }
    }

    /**
     * Uses only the first dialog constraint for the title and message. When that list is empty, no
     * dialog appears and nothing is sent. The constraints must be non-null on this path.
     */
    private fun showAwayDialogWithMqttCall() {
        var message = ""
        var title = ""
        val constraints = awayTemplateModel?.constraints!!

        if (awayTemplateModel != null) {
            if ((awayTemplateModel!!.value as Number) is Double) {
                val doubleValue = awayTemplateModel!!.value as Double
            } else {
                if ((awayTemplateModel!!.value as Number) is Int) {
                    val intVal = awayTemplateModel!!.value as Int
                }
            }
        }

        var isAlertDialogVisible = false

        if (constraints.dialog != null && !constraints.dialog.isEmpty()) {
            val constraintSpinner = constraints.dialog[0]

            if (constraintSpinner != null) {
                isAlertDialogVisible = true
                message = constraintSpinner.message
                title = constraintSpinner!!.title
            }
        }

        // OK sends the away payload only when Utils reports a network connection and otherwise
        // shows a toast; Cancel only dismisses.
        if (isAlertDialogVisible) {
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    R.string.ok,
                    { dialog, which ->
                        if (Utils.isNetworkConnected(requireContext()))
                            homeAway()
                        else
                            Toast.makeText(
                                context,
                                R.string.no_internet_connection,
                                Toast.LENGTH_LONG
                            ).show()
                    })
                .setNegativeButton(R.string.cancel) { dialogInterface, id ->
                    dialogInterface.dismiss()
                }
                .show()

            // Apply the custom title font to the dialog
            try {
                // Any exception from the font call is only printed, so the dialog stays shown with
                // its default title styling.
                Utils.alertTitleFont(alertDialog, requireContext())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This is reached only after showAwayDialogWithMqttCall found a non-empty dialog list, so
     * get(0) has an entry to read. For example, if the name is "A" and that entry's value is 0,
     * the payload starts as {"A":0}.
     */
    private fun homeAway() {
        val json = JSONObject()
        // When the value is null, Android's org.json put removes the key instead of storing it.
        json.put(awayTemplateModel?.name, awayTemplateModel?.constraints?.dialog?.get(0)?.value)

        val listOfIdentifiers =
            mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)

        // Gson turns the detail into JSON text, and org.json parses it back so its top-level keys
        // can be iterated.
        val jsonObject = JSONObject(Gson().toJson(equipmentDetail))
        val arrayIterator = jsonObject.keys()

        while (arrayIterator.hasNext()) {
            val arrayObjectKey = arrayIterator.next()
            // Matching ignores case, and each copy is stored under the identifier's spelling. For
            // example, identifier "Abc" matching field "abc" is stored as "Abc". A field that
            // matches two identifiers differing only in case is copied under both.
            for (listObjectKey in listOfIdentifiers) {
                if (listObjectKey.equals(arrayObjectKey, true)) {
                    json.put(listObjectKey, jsonObject.get(arrayObjectKey))
                }
            }
        }
        // The finished payload string is handed to the injected connection manager.
        mqttconnectionmanager.setMessage(json.toString())
    }


    /**
     * Unlike the away path, this one still sends when there is no dialog entry or no constraints,
     * going straight to drMQTTCall without asking the user.
     */
    private fun drActive() {
        var message = ""
        var title = ""
        val constraints = drTemplateModel?.constraints

        if (drTemplateModel != null) {
            if (drTemplateModel!!.value is Number) {
                if ((drTemplateModel!!.value as Number) is Double) {
                    val doubleValue = drTemplateModel!!.value as Double
                } else {
                    if ((drTemplateModel!!.value as Number) is Int) {
                        val intVal = drTemplateModel!!.value as Int
                    }
                }
            }
        }

        var isAlertDialogVisible = false

        if (constraints != null && constraints.dialog != null && !constraints.dialog.isEmpty()) {
            val constraintSpinner = constraints.dialog[0]

            if (constraintSpinner != null) {
                isAlertDialogVisible = true
                message = constraintSpinner.message
                title = constraintSpinner!!.title
            }
        }

        if (isAlertDialogVisible) {
            val alertDialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(
                    R.string.ok,
                    { _, _ -> drMQTTCall() })
                .setNegativeButton(R.string.cancel) { dialogInterface, id ->
                    dialogInterface.dismiss()
                }
                .show()

            // Apply the custom title font to the dialog
            try {
                Utils.alertTitleFont(alertDialog, requireContext())

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            drMQTTCall()
        }
    }

    /**
     * Builds the same payload shape as homeAway. It uses getOrNull because this method is also
     * reached when the dialog list is empty; in that case the value is null and org.json leaves
     * the key out.
     */
    private fun drMQTTCall() {
        val json = JSONObject()
        json.put(
            drTemplateModel?.name,
            drTemplateModel?.constraints?.dialog?.getOrNull(0)?.value
        )

        val listOfIdentifiers =
            mtemplateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)

        val jsonObject = JSONObject(Gson().toJson(equipmentDetail))
        val arrayIterator = jsonObject.keys()

        while (arrayIterator.hasNext()) {
            val arrayObjectKey = arrayIterator.next()
            for (listObjectKey in listOfIdentifiers) {
                if (listObjectKey.equals(arrayObjectKey, true)) {
                    json.put(listObjectKey, jsonObject.get(arrayObjectKey))
                }
            }
        }
        mqttconnectionmanager.setMessage(json.toString())
    }

    /**
     * A first pass over the templates that only sets the title and the connected flag, so
     * updateView can pick the connected or disconnected layout before its own pass.
     */
    private fun checkConnectionStatus() {

        // Clears the views that a previous data set may have shown before new values are applied.
        hideAllView()

        for (template in equipmentDetail!!.templateModel) {

            if (
                !template.objectName.equals(
                    WATER_HEATER_JSON.CONNECTED_STATUS,
                    true
                )
            ) {
                if (template.objectName.equals(WATER_HEATER_JSON.displayName, true)) {
                    requireView().findViewById<TextView>(R.id.waterHeaterTvTitle).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.waterHeaterTvTitle).text =
                        template.value.toString()

                }

            } else {
                try {
                    // A non-Boolean status, such as the string "true", leaves isConnected at
                    // whatever it was before.
                    if (template.value is Boolean) {
                        isConnected = template.value as Boolean
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }

        updateView()
    }

    /**
     * When disconnected, the card shows the "Disconnected" text and the off-mode layout, then
     * returns early. In that case the away, DR and alert values are left as they were, which does
     * not matter because a tap while disconnected always opens AddDeviceActivity.
     */
    private fun updateView() {

            if (!isConnected) {
                requireView().findViewById<TextView>(R.id.waterHeaterCardDisconnectionTxt).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.waterHeaterCardDisconnectionTxt).text =
                    "Disconnected"

                loadDisconnectedView()
                return
            } else {

                // Re-shows the layouts that loadDisconnectedView may have hidden on an earlier
                // update, and restores the connected background.
                requireView()
                    .findViewById<LinearLayout>(R.id.waterHeaterCardSetPointLayout).visibility =
                    View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.waterHeaterCardLowerLayout).visibility =
                    View.VISIBLE

                requireView().findViewById<LinearLayout>(R.id.WHEquipmentCardViewLayout)
                    .setBackgroundResource(R.drawable.ic_equipment_card_water_heater_gradient)
            }

            // Each template is handled by the first objectName that matches, ignoring case. Any
            // exception not caught inside a branch ends the whole pass, leaving the later
            // templates unapplied.
            try {
                for (template in equipmentDetail!!.templateModel) {
                    if (
                        template.objectName.equals(
                            WATER_HEATER_JSON.displayName,
                            true
                        )
                    ) {

                        requireView().findViewById<TextView>(R.id.waterHeaterTvTitle).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.waterHeaterTvTitle).text =
                            template.value.toString().trim()

                    } else if (
                        template.objectName.equals(
                            WATER_HEATER_JSON.setpoint,
                            true
                        )
                    ) {

                        requireView().findViewById<TextView>(R.id.waterHeaterSetPoint).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.waterHeaterSetTo).visibility =
                            View.VISIBLE

                        // An Int set point is shown as it is. A Double is truncated toward zero,
                        // so 120.7 becomes "120°". Any other type leaves the old text in place but
                        // still makes the view visible.
                        if (template.value is Int) {
                            requireView().findViewById<TextView>(R.id.waterHeaterSetPoint).text =
                                template.value.toString() + "°"
                        } else if (template.value is Double) {
                            try {
                                requireView().findViewById<TextView>(R.id.waterHeaterSetPoint).text =
                                    (template.value as Double).toInt().toString() + "°"

                            } catch (ex: Exception) {
                                requireView().findViewById<TextView>(R.id.waterHeaterSetPoint).text =
                                    template.value.toString() + "°"
                                ex.printStackTrace()
                            }
                        }
                    } else if (
                        template.objectName.equals(
                            WATER_HEATER_JSON.LOWERPANEL,
                            true
                        )
                    ) {

                        addDynamicLowerPanel(template)

                    } else if (
                        template.objectName.equals(
                            WATER_HEATER_JSON.CONNECTED_STATUS,
                            true
                        )
                    ) {
                        // The layout was already chosen before this loop started, so a change to
                        // isConnected here only affects later taps, not what is drawn now.
                        try {
                            if (template.value is Boolean) {
                                isConnected = template.value as Boolean
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else if (template.objectName.equals(
                            WATER_HEATER_JSON.STATUS,
                            true
                        )
                    ) {
                        // The status text goes into the disconnection text view, which appears
                        // only when loadDisconnectedView shows its layout.
                        try {
                            requireView().findViewById<TextView>(R.id.waterHeaterCardDisconnectionTxt).text =
                                template.value.toString().trim()
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else if (template.objectName.equals(WATER_HEATER_JSON.running, true)) {
                        // A false or non-Boolean value calls loadDisconnectedView, which also
                        // hides the away and alert icons. Templates later in the list can show
                        // those icons again, so the order of the templates decides what stays
                        // visible.
                        try {
                            if (template.value is Boolean) {
                                if (template.value as Boolean) {
                                    requireView().findViewById<LinearLayout>(R.id.waterHeaterCardDisconnectionLayout).visibility =
                                        View.GONE
                                    requireView().findViewById<LinearLayout>(R.id.waterHeaterCardSetPointLayout).visibility =
                                        View.VISIBLE
                                    requireView().findViewById<LinearLayout>(R.id.waterHeaterCardLowerLayout).visibility =
                                        View.VISIBLE

                                } else {
                                    loadDisconnectedView()
                                }
                            } else {
                                loadDisconnectedView()
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else if (
                        template.objectName.equals(
                            HVAC_JSON.AWAY,
                            true
                        )
                    ) {
                        try {
                            setUpAwayDialogValues(template)

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else if (
                        template.objectName.equals(
                            WATER_HEATER_JSON.ALERT_COUNT,
                            true
                        )
                    ) {
                        // A Double count is truncated before the comparison, so 0.5 hides the icon
                        // while 1.0 shows it.
                        try {

                            if (template.value is Number) {
                                if (template.value is Double) {
                                    val doubleValue = template.value as Double
                                    if (doubleValue.toInt() > 0) {
                                        requireView().findViewById<ImageView>(R.id.whNotificationIcon).visibility =
                                            View.VISIBLE
                                    } else {
                                        requireView().findViewById<ImageView>(R.id.whNotificationIcon).visibility =
                                            View.GONE
                                    }
                                } else {
                                    if (template.value is Int) {
                                        val intVal = template.value as Int
                                        if (intVal > 0) {
                                            requireView().findViewById<ImageView>(R.id.whNotificationIcon).visibility =
                                                View.VISIBLE
                                        } else {
                                            requireView().findViewById<ImageView>(R.id.whNotificationIcon).visibility =
                                                View.GONE
                                        }
                                    }
                                }
                            }

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    } else if (
                        template.objectName.equals(
                            WATER_HEATER_JSON.DRACTIVE,
                            true
                        )
                    ) {
                        // The entry is stored even when its value is not a Number, in which case
                        // isDRActive keeps its previous value. A Double is compared without
                        // truncation, so 0.5 counts as active.
                        try {
                            drTemplateModel = template

                            if (template.value is Number) {
                                if (template.value is Double) {
                                    val doubleValue = template.value as Double
                                    if (doubleValue > 0) {

                                        isDRActive = true

                                        requireView().findViewById<ImageView>(R.id.whCardHomeDR).visibility =
                                            View.VISIBLE
                                    } else {
                                        isDRActive = false

                                        requireView().findViewById<ImageView>(R.id.whCardHomeDR).visibility =
                                            View.GONE
                                    }
                                } else {
                                    if (template.value is Int) {
                                        val intVal = template.value as Int
                                        if (intVal > 0) {

                                            isDRActive = true

                                            requireView().findViewById<ImageView>(R.id.whCardHomeDR).visibility =
                                                View.VISIBLE
                                        } else {

                                            isDRActive = false

                                            requireView().findViewById<ImageView>(R.id.whCardHomeDR).visibility =
                                                View.GONE
                                        }
                                    }
                                }
                            }

                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
    }

    /**
     * Keeps one child view per template name in the lower layout, so repeated updates reuse the
     * same view instead of adding duplicates.
     */
    private fun addDynamicLowerPanel(template: templateModel) {

        var isViewExist = false
        var childView: View? = null

        if (requireView().findViewById<LinearLayout>(R.id.waterHeaterCardLowerLayout).childCount > 0) {
            for (childViewRef in 0 until requireView().findViewById<LinearLayout>(R.id.waterHeaterCardLowerLayout).childCount) {
                var childVw =
                    requireView().findViewById<LinearLayout>(R.id.waterHeaterCardLowerLayout)
                        .getChildAt(childViewRef)

                // Every child of the lower layout must carry a tag. This method sets one on each
                // child it adds, using template.name.
                if (childVw?.tag!!.equals(template.name)) {
                    isViewExist = true
                    childView = childVw
                    break
                }
            }
        }
        if (!isViewExist) {
            // Weight 1.0 with MATCH_PARENT makes the panels share the row equally; the tag lets
            // the next update find this view again.
            childView = mComponentManager.textView
            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f
            )
            childView?.layoutParams = params
            childView?.tag = template.name
            requireView().findViewById<LinearLayout>(R.id.waterHeaterCardLowerLayout)
                .addView(childView)

        }

        if (childView != null) {

            // The child view must contain R.id.inflateTextView for the text and icon to be set.
            val textViewMain = childView?.findViewById<View>(R.id.inflateTextView) as TextView
            if (textViewMain != null) {
                val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.CENTER_HORIZONTAL
                textViewMain.layoutParams = params
                textViewMain.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.source_sans_pro_light)

                if (template.constraints.enumText != null && !template.constraints.enumText.isEmpty()) {
                    textViewMain.visibility = View.VISIBLE
                    try {
                        // A Double value is truncated to pick the icon, so 2.9 selects
                        // enumTextIcon[2]. An out-of-range index is caught by the inner try, and
                        // the status text is still set afterwards.
                        var index = 0
                        if (template.value is Int) {
                            index = template.value as Int
                        } else if (template.value is Double) {
                            index = (template.value as Double).toInt()
                        }
                        if (template.constraints != null && !template.constraints.enumTextIcon.isEmpty()) {
                            try {
                                val imghVal =
                                    template.constraints.enumTextIcon.get(index) as String
                                Utils.fetchImageInTextView(
                                    imghVal,
                                    textViewMain.context,
                                    textViewMain,
                                    true
                                )
                                textViewMain.compoundDrawablePadding =
                                    Utils.getDeviceSpecifivDPValue(10, requireContext())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // The text shown comes from template.status, not from the enumText
                        // entries, which only decide whether the view is visible.
                        textViewMain.text = template.status

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    textViewMain.visibility = View.GONE
                }
                // setPadding takes raw pixels, unlike the drawable padding above, which is
                // converted from 10 dp.
                textViewMain.setPadding(10, 0, 10, 0)
            }
        }
    }

    /**
     * Leaves the lower layout, the icons and the background alone; updateView and
     * loadDisconnectedView set those.
     */
    private fun hideAllView() {

        requireView().findViewById<TextView>(R.id.waterHeaterTvTitle).visibility =
            View.GONE

        requireView().findViewById<TextView>(R.id.waterHeaterSetPoint).visibility =
            View.GONE
        requireView().findViewById<TextView>(R.id.waterHeaterSetTo).visibility =
            View.GONE

        requireView().findViewById<LinearLayout>(R.id.waterHeaterCardDisconnectionLayout).visibility =
            View.GONE
    }


    /**
     * Switches the background to the off-mode drawable; the connected branch of updateView
     * restores the gradient.
     */
    private fun loadDisconnectedView() {
        requireView().findViewById<LinearLayout>(R.id.waterHeaterCardDisconnectionLayout).visibility =
            View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.waterHeaterCardSetPointLayout).visibility =
            View.GONE
        requireView().findViewById<LinearLayout>(R.id.waterHeaterCardLowerLayout).visibility =
            View.GONE

        requireView().findViewById<ImageView>(R.id.whCardHomeAwayImg).visibility =
            View.GONE

        requireView().findViewById<ImageView>(R.id.whNotificationIcon).visibility =
            View.GONE

        requireView().findViewById<LinearLayout>(R.id.WHEquipmentCardViewLayout)
            .setBackgroundResource(R.drawable.off_mode_background)
    }

    /**
     * Sends an analytics item event when the helper is present, then opens EquipmentDetailActivity
     * with REQUEST_IS_HVAC false and the full serialized detail.
     */
    private fun redirectToHvacDetail() {
        //firebase analytics
        if (mFireBaseAnalyticsHelper != null)
            mFireBaseAnalyticsHelper.sendItemData(
                "WH", "WH_CARD",
                "WH Card"
            )
        startActivity(
            Intent(activity, EquipmentDetailActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
                .putExtra(AppConstants.REQUEST_IS_HVAC, false)
                .putExtra(
                    AppConstants.REQUEST_WATER_HEATER_DETAIL,
                    equipmentDetail as Serializable
                )
        )
    }

    /**
     * Passes the whole detail rather than a list of alerts; AlertActivity reads it under
     * EXTRA_EQUIPMENT_ALERT_LIST.
     */
    private fun redirectToAlertList() {
        startActivity(
            Intent(activity, AlertActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
                .putExtra(
                    AlertActivity.EXTRA_EQUIPMENT_ALERT_LIST,
                    equipmentDetail as Serializable
                )
        )
    }

    /**
     * The detail is stored before any view work begins. If this is called before the view exists,
     * requireView throws, the catch prints the error, and onViewCreated later draws the stored
     * detail.
     */
    fun updateData(get: GetLocationEquiptmentDetails) {
        try {
            equipmentDetail = get
            checkConnectionStatus()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Returns the latest detail, either from the arguments or from the most recent updateData
     * call.
     */
    fun getData(): GetLocationEquiptmentDetails {
        return equipmentDetail
    }

    companion object {
        /**
         * The key that newInstance writes under and that onCreate reads back.
         */
        val ARG_EQUIPMENT_DETAIL = "EQUIPMENT_DETAIL"

        @JvmStatic
        fun newInstance(equipmentDetail: GetLocationEquiptmentDetails) =
            WHEquipmentCardFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_EQUIPMENT_DETAIL, equipmentDetail as Serializable)

                }
            }
    }


    /**
     * Forwards only when onViewCreated has already built the helper.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (permissionHelper != null) {
            permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * The isInitialized check avoids UninitializedPropertyAccessException when a result arrives
     * before onCreateView has run the injection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (gpsEnableUtils != null && ::gpsEnableUtils.isInitialized) {
            gpsEnableUtils.onActivityResult(requestCode, resultCode)
        }
    }
}
