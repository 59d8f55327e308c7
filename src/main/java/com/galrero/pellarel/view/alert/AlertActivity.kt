/*
 * Shows alert screens in one fragment container, picking the fragment from the launching intent's
 * extras. onCreate injects dependencies and sets the layout, then checks extras in a fixed order:
 * an email-verification alert type first, then a location alert list, then an equipment alert
 * list. For equipment it reads a title from the device's template model and builds an AlertRequest
 * before showing the list. Taps in the equipment list come back through the OnAlertClickListener
 * callback, which pushes an alert detail fragment onto the back stack.
 */
package com.galrero.pellarel.view.alert

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.alert.AlertRequest
import com.galrero.pellarel.model.alert.AlertResultsItem
import com.galrero.pellarel.model.location.getLocation.GetLocationEquiptmentDetails
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.replaceFragmentSafely

import java.io.Serializable

import javax.inject.Inject

class AlertActivity : BaseActivity(), EquipmentAlertListFragment.OnAlertClickListener {

    /**
     * Keys shared between the intent that starts this activity and the fragment arguments it
     * builds.
     */
    companion object {
        //Argument Extra keys
        var EXTRA_ALERT_TYPE = "EXTRA_ALERT_TYPE"
        var EXTRA_ALERT_DETAILS = "EXTRA_ALERT_DETAILS"
        /**
         * Used as a value of EXTRA_ALERT_TYPE, not as an extra key of its own.
         */
        var EXTRA_EMAIL_VERIFY_ALERT_DETAILS = "EXTRA_EMAIL_VERIFY_ALERT_DETAILS"
        var EXTRA_EQUIPMENT_ALERT_LIST = "EXTRA_EQUIPMENT_ALERT_LIST"
        var DEVICE_TYPE = "DEVICE_TYPE"
        var EXTRA_LOCATION_ALERT_LIST = "EXTRA_LOCATION_ALERT_LIST"
        var ALERT_REQUEST = "ALERT_REQUEST"
        var EXTRA_LOCATION_DETAIL = "EXTRA_LOCATION_DETAIL"


    }
    /**
     * Filled only in the equipment branch; it stays empty when no template entry matches or
     * another branch runs.
     */
    var titleName = ""
    private var equipmentDetails: GetLocationEquiptmentDetails?=null
    private var mGetLocationsItem : GetLocationsItem ? =null
    @Inject
    lateinit var mFirebaseAnalyticsHelper : FireBaseAnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before anything reads mFirebaseAnalyticsHelper; the !! throws if the
        // application component is null.
        PellaRelApplication.getComponent()!!.inject(this)
        setContentView(R.layout.activity_single_fragment)
        var serializable : Serializable? = null
        // A missing EXTRA_ALERT_TYPE string makes the nullable equals return false, so the
        // location and equipment checks run next.
        if (intent.extras != null && intent.hasExtra(EXTRA_ALERT_TYPE)
                && intent.extras?.getString(EXTRA_ALERT_TYPE).equals(EXTRA_EMAIL_VERIFY_ALERT_DETAILS)) {

            //redirect to email verification alert page
            redirectToAlertEmailVerifyDetails()

        } else {
            // If none of the three extras is present, no fragment is added and the container stays
            // empty.
            if (intent.extras != null && intent.hasExtra(EXTRA_LOCATION_ALERT_LIST)
            ) {

                serializable = intent.extras?.getSerializable(EXTRA_LOCATION_ALERT_LIST)

                // The extra must hold a non-null GetLocationsItem; any other value makes this cast
                // throw.
                mGetLocationsItem = serializable as GetLocationsItem

                //redirect to location alert list
                redirectToLocationAlertList(mGetLocationsItem!!)

            } else if (intent.extras != null && intent.hasExtra(EXTRA_EQUIPMENT_ALERT_LIST)
                    ) {

                equipmentDetails  = intent.extras?.getSerializable(EXTRA_EQUIPMENT_ALERT_LIST)
                        as GetLocationEquiptmentDetails
                // Takes the first entry whose objectName matches the water heater name ignoring
                // case; break stops at that entry, and the continue changes nothing.
                for (model in equipmentDetails?.templateModel!!) {
                    if (model.objectName.equals(
                            AppConstants.WATER_HEATER_JSON.displayName,
                            ignoreCase = true
                        )
                    ) {
                        // A null value becomes the text "null" through toString.
                        titleName = model.value.toString().trim()

                        break
                    } else {
                        continue
                    }
                }

                // This request, with the fixed "alertList" action and the device's name and serial
                // number, is passed to the list fragment as an argument.
                val alertRequest = AlertRequest()
                alertRequest.ACTION ="alertList"
                alertRequest.deviceName =equipmentDetails?.deviceName
                alertRequest.serialNumber = equipmentDetails?.serialNumber

                //redirect to equipment alert list
                redirectToEquipmentAlertList(alertRequest, equipmentDetails?.type!!)

            }
        }
    }

    /**
     * Reuses whatever fragment is already in contentFrame, for example one restored after
     * recreation, so new arguments are set only when the container is empty.
     */
    private fun obtainViewFragmentAlertList(alertRequest: AlertRequest,deviceType :String): Fragment{
        val fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
            ?: let{
                EquipmentAlertListFragment.newInstance().apply {
                    arguments = Bundle().apply {
                        putSerializable(ALERT_REQUEST,alertRequest)
                        putString(DEVICE_TYPE,deviceType)
                    }
                }
            }
        return fragment
    }

    /**
     * Follows the same reuse rule as the equipment list, with an empty arguments bundle.
     */
    private fun obtainViewFragmentAlertEmailVerifyDetails(): Fragment {
        val fragment = supportFragmentManager.findFragmentById(R.id.contentFrame)
            ?: let {
                AlertVerifyEmailFragment.newInstance().apply {
                    arguments = Bundle()
                }
            }
        return fragment
    }

    override fun onAlertClick(alertItem: AlertResultsItem) {
        redirectToAlertDetails(alertItem)
    }

    /**
     * A new detail fragment is made on each tap and added to the back stack, so pressing back
     * returns to the list.
     */
    private fun redirectToAlertDetails(alertItem: AlertResultsItem) {
        val fragment = AlertFragment.newInstance()
        fragment.arguments = Bundle().apply {
            putSerializable(EXTRA_ALERT_DETAILS, alertItem)
        }
        replaceFragmentSafely(
            fragment = fragment, addToBackStack = true, containerViewId = R.id.contentFrame
        )
    }

    private fun redirectToAlertEmailVerifyDetails() {
        val fragment  =  obtainViewFragmentAlertEmailVerifyDetails()
        replaceFragmentSafely(
            fragment = fragment, containerViewId = R.id.contentFrame
        )
    }

    private fun redirectToEquipmentAlertList(alertRequest: AlertRequest,deviceType: String) {

        val fragment = obtainViewFragmentAlertList(alertRequest,deviceType)
        replaceFragmentSafely(
            fragment = fragment, containerViewId = R.id.contentFrame
        )
    }

    /**
     * Unlike the equipment list, this always creates a new fragment and does not add it to the
     * back stack.
     */
    private fun redirectToLocationAlertList(mGetLocationsItem: GetLocationsItem) {

        val fragment = LocationAlertListFragment.newInstance()
        fragment.arguments = Bundle().apply {
            putSerializable(EXTRA_LOCATION_DETAIL,mGetLocationsItem)
        }
        replaceFragmentSafely(
            fragment = fragment, addToBackStack = false, containerViewId = R.id.contentFrame
        )
    }
}
