/*
 * Shows one alert screen in the contentFrame container, chosen from the launching intent's extras.
 * The extras are checked in a fixed order (email verification, location alert list, equipment
 * alert list, energy savings), and only the first match is used. Tapping an alert in the equipment
 * list calls back into onAlertClick, which swaps in the alert detail screen. The binding exists
 * only from onCreate until onDestroy.
 */
package com.galrero.pellarel.views.alert

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.alert.AlertRequest
import com.galrero.pellarel.data.models.alert.AlertResultsItem
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.databinding.ActivitySingleFragmentBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.energySavings.EnergySavingsActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AlertActivity : Hilt_AlertActivity(), EquipmentAlertListFragment.OnAlertClickListener {
    /**
     * Throws a NullPointerException if read before setContentView in onCreate or after onDestroy
     * has cleared _binding.
     */
    val binding get() = _binding!!
    /**
     * Filled from the first water heater template entry while the equipment list is set up, and
     * stays empty if no entry matches.
     */
    var titleName = ""

    private var equipmentDetails: GetLocationEquipmentDetails? = null
    private var mGetLocationsItem: GetLocationsItem? = null
    private var eventType: String? = null
    private var eventMessage: String? = null

    private var _binding: ActivitySingleFragmentBinding? = null

    /**
     * These names serve both as intent extra keys and as fragment argument keys.
     * EXTRA_EMAIL_VERIFY_ALERT_DETAILS is compared against the value of the EXTRA_ALERT_TYPE extra
     * rather than used as a key.
     */
    companion object {
        var EXTRA_ALERT_TYPE = "EXTRA_ALERT_TYPE"
        var EXTRA_ALERT_DETAILS = "EXTRA_ALERT_DETAILS"
        var EXTRA_EMAIL_VERIFY_ALERT_DETAILS = "EXTRA_EMAIL_VERIFY_ALERT_DETAILS"
        var EXTRA_EQUIPMENT_ALERT_LIST = "EXTRA_EQUIPMENT_ALERT_LIST"
        var DEVICE_TYPE = "DEVICE_TYPE"
        var EXTRA_LOCATION_ALERT_LIST = "EXTRA_LOCATION_ALERT_LIST"
        var ALERT_REQUEST = "ALERT_REQUEST"
        var EXTRA_LOCATION_DETAIL = "EXTRA_LOCATION_DETAIL"
        var EXTRA_ALERT_ENERGY_SAVINGS = "EXTRA_ALERT_ENERGY_SAVINGS"
        var EXTRA_EVENT_MESSAGE = "EXTRA_EVENT_MESSAGE"
        var EXTRA_EQUIPMENT = "EXTRA_EQUIPMENT"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        _binding = DataBindingUtil.setContentView(this, R.layout.activity_single_fragment)

        // The else-if chain makes the first matching extra win, so an intent carrying both a
        // location and an equipment extra shows only the location list. If no branch matches, no
        // fragment is placed.
        if (intent.extras != null && intent.hasExtra(EXTRA_ALERT_TYPE) &&
            intent.extras?.getString(EXTRA_ALERT_TYPE).equals(EXTRA_EMAIL_VERIFY_ALERT_DETAILS)
        ) {
            redirectToAlertEmailVerifyDetails()
        } else if (intent.extras != null && intent.hasExtra(EXTRA_LOCATION_ALERT_LIST)) {
            // The extra is cast straight to GetLocationsItem.
            mGetLocationsItem =
                intent.extras?.getSerializable(EXTRA_LOCATION_ALERT_LIST) as GetLocationsItem
            mGetLocationsItem?.let { redirectToLocationAlertList(it) }
        } else if (intent.extras != null && intent.hasExtra(EXTRA_EQUIPMENT_ALERT_LIST)) {
            equipmentDetails =
                intent.extras?.getSerializable(EXTRA_EQUIPMENT_ALERT_LIST) as GetLocationEquipmentDetails
            equipmentDetails?.let {
                // The first water heater entry supplies the title
                for (templateModel in equipmentDetails?.templateModel!!) {
                    if (templateModel.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                        titleName = templateModel.value.toString().trim()
                        break
                    }
                }
                // The list request carries the fixed action "alertList" plus the device's name and
                // serial number. It goes with the equipment type into the list fragment's
                // arguments.
                val alertRequest = AlertRequest()
                alertRequest.action = "alertList"
                alertRequest.deviceName = equipmentDetails?.deviceName
                alertRequest.serialNumber = equipmentDetails?.serialNumber
                redirectToEquipmentAlertList(alertRequest, equipmentDetails!!.equipmentType)
            }
        }   else if (intent.extras != null && intent.hasExtra(EXTRA_ALERT_ENERGY_SAVINGS)) {

            // Both the event type and the message must be present, or nothing is shown.
            eventType =  intent.extras?.getString(EXTRA_ALERT_ENERGY_SAVINGS)
            eventMessage =  intent.extras?.getString(EXTRA_EVENT_MESSAGE)
            equipmentDetails =
                intent.extras?.getSerializable(EXTRA_EQUIPMENT) as GetLocationEquipmentDetails?
            if (eventType != null && eventMessage != null) {
                // A "pre-event" closes this activity and opens EnergySavingsActivity with the
                // single-top flag. Any other type shows EnergySavingsAlertFragment here with the
                // same three values.
                if(eventType == "pre-event") {
                    finish()
                    startActivity(Intent(this, EnergySavingsActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                } else {
                    redirectToAlertEnergySavings(eventType!!, eventMessage!!, equipmentDetails)
                }
            }
        }

        // On API 35 and above, the toolbar is padded by the status bar height. The content frame
        // gets a bottom margin equal to the system bars' bottom inset, so the fragment is not
        // drawn under the navigation bar. Both listeners return the insets unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.singleToolbar
            ) { v, insets ->

                val topInset = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                v.updatePadding(top = topInset)

                insets
            }

            ViewCompat.setOnApplyWindowInsetsListener(binding.contentFrame) { v, insets ->

                val navInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = navInset.bottom }

                insets
            }
        }
    }

    override fun onDestroy() {
        // Cleared before super so the binding is not held after the activity is destroyed.
        _binding = null
        super.onDestroy()
    }

    private fun obtainViewFragmentAlertList(
        alertRequest: AlertRequest,
        deviceType: EquipmentType
    ): Fragment {
        // If contentFrame already holds a fragment, for example one restored after recreation,
        // that fragment is returned as-is. The new request and device type are then not applied,
        // because arguments are set only on a fresh instance.
        var fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (fragment == null) {
            fragment = EquipmentAlertListFragment.newInstance()
            val bundle = Bundle()
            bundle.putSerializable(ALERT_REQUEST, alertRequest)
            bundle.putSerializable(DEVICE_TYPE, deviceType)
            fragment.setArguments(bundle)
        }
        return fragment
    }

    /**
     * Same reuse rule as the alert list: an existing fragment in contentFrame is returned. A new
     * instance gets an empty argument bundle.
     */
    private fun obtainViewFragmentAlertEmailVerifyDetails(): Fragment {
        var fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
        if (fragment == null) {
            fragment = AlertVerifyEmailFragment.newInstance()
            val bundle = Bundle()
            fragment.setArguments(bundle)
        }
        return fragment
    }

    /**
     * Called by EquipmentAlertListFragment when a row is tapped.
     */
    override fun onAlertClick(alertItem: AlertResultsItem) {
        redirectToAlertDetails(alertItem)
    }

    private fun redirectToAlertDetails(alertItem: AlertResultsItem) {
        // Added with back stack allowed, so Back returns to the alert list.
        replaceFragmentSafely(
            fragment = AlertFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putSerializable(EXTRA_ALERT_DETAILS, alertItem)
                }
            }, containerViewId = R.id.contentFrame, allowBackStack = true
        )
    }

    private fun redirectToAlertEnergySavings(eventType: String, eventMessage: String, equipmentDetails: GetLocationEquipmentDetails?) {
        replaceFragmentSafely(
            fragment = EnergySavingsAlertFragment.newInstance().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_ALERT_ENERGY_SAVINGS, eventType)
                    putString(EXTRA_EVENT_MESSAGE, eventMessage)
                    putSerializable(EXTRA_EQUIPMENT, equipmentDetails)
                }
            }, containerViewId = R.id.contentFrame
        )
    }

    private fun redirectToAlertEmailVerifyDetails() {
        replaceFragmentSafely(
            fragment = obtainViewFragmentAlertEmailVerifyDetails(),
            containerViewId = R.id.contentFrame
        )
    }

    private fun redirectToEquipmentAlertList(
        alertRequest: AlertRequest,
        deviceType: EquipmentType
    ) {
        replaceFragmentSafely(
            fragment = obtainViewFragmentAlertList(alertRequest, deviceType),
            containerViewId = R.id.contentFrame
        )
    }

    private fun redirectToLocationAlertList(mGetLocationsItem: GetLocationsItem) {
        // The location is passed in the arguments under EXTRA_LOCATION_DETAIL, and the replacement
        // explicitly disables the back stack.
        val detailsFragment = LocationAlertListFragment.newInstance().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_LOCATION_DETAIL, mGetLocationsItem)
            }
        }
        replaceFragmentSafely(
            fragment = detailsFragment,
            containerViewId = R.id.contentFrame,
            allowBackStack = false
        )
    }
}
