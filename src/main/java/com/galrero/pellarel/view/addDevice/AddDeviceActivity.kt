/*
 * Runs the add-device setup flow in a single container, choosing the first screen from intent
 * extras and then swapping fragments whenever a fragment calls back through AddDeviceCallBack. A
 * second path looks up a ZIP code from GPS. checkPermissionAndFetchLocationZip requests location
 * permissions, then getZIPFromGPS asks gpsEnableUtils to enable GPS, and the onSuccess callback
 * starts polling getLocation every 500 ms. Polling stops on the first non-empty address, which is
 * posted on the event bus as a GPSResponseEvent, or after the retry limit, which reports failure.
 * The counter, handler and runnable are shared by these steps, and onPause cancels any pending
 * poll.
 */
package com.galrero.pellarel.view.addDevice

import android.Manifest
import android.app.NotificationManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.api.PellaRelModuleWebService
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.GPSUtils.GPSEnableCallBacks
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils
import com.galrero.pellarel.utils.GPSUtils.GPSResponseEvent
import com.galrero.pellarel.utils.PermissionHelper
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.view.localMode.LocalModeDeviceAlertListFragment
import com.galrero.pellarel.view.localMode.LocalModeDeviceList
import com.galrero.pellarel.view.localMode.LocalModeDevicesFragment
import com.galrero.pellarel.view.provisioning.PellaRelNetwork

import javax.inject.Inject

import unnamed.Utils

class AddDeviceActivity : BaseActivity(), AddDeviceCallBack {
    private var notificationManager: NotificationManager? = null
    val TAG: String = AddDeviceActivity::class.java.simpleName
    var isFromAddProductToLocation = false
    var isFromLocalMode = false
    var isFromTroubleshootMode = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // gpsEnableUtils is filled by this injection, so it has to happen before any GPS call
        // reaches the lateinit field.
        PellaRelApplication.component!!.inject(this@AddDeviceActivity)
        setContentView(R.layout.activity_add_device)




        // Only the first key present is read, because this is an else-if chain. If the add-product
        // key is present, even with a false value, the local-mode and troubleshoot keys are never
        // checked and those flags stay false.
        if (intent.extras != null && intent.extras!!.containsKey(
                EXTRA_IS_FROM_ADD_PRODUCT_TO_LOCATION
            )
        ) {
            isFromAddProductToLocation =
                intent.extras!!.getBoolean(EXTRA_IS_FROM_ADD_PRODUCT_TO_LOCATION, false)
        } else if (intent.extras != null && intent.extras!!.containsKey(
                EXTRA_IS_FROM_LOCAL_MODE
            )
        ) {
            isFromLocalMode = intent.extras!!.getBoolean(EXTRA_IS_FROM_LOCAL_MODE, false)

        } else if (intent.extras != null && intent.extras!!.containsKey(
                EXTRA_IS_FROM_TROUBLESHOOT_MODE
            )
        ) {
            isFromTroubleshootMode =
                intent.extras!!.getBoolean(EXTRA_IS_FROM_TROUBLESHOOT_MODE, false)

        }
        when {
            // The branch order gives add-product precedence. With no recognised flag set to true,
            // the plain add-device screen is shown.
            isFromAddProductToLocation -> {
                // The no-argument call uses the default value for productData declared on
                // AddDeviceCallBack.
                redirectToConnectionFragment()
            }
            isFromLocalMode -> {
                // A missing product-details extra gives an empty string, which is passed on to
                // ConnectionFragment.
                val productDetails: String = intent.extras!!.getString(
                    EXTRA_PRODUCT_DETAILS,
                    ""
                )
                redirectToConnectionFragment(productDetails)
            }
            isFromTroubleshootMode -> {
                redirectToTroubleShootingMode()
            }
            else -> {
                // Unlike the other screens, this one is added without the extra true argument to
                // replaceFragmentSafely.
                replaceFragmentSafely(
                    obtainViewFragmentAddDevice()
                    , R.id.containerFrameLayout
                )
            }
        }


        // The comparison ignores case. When it differs, the cached web service and component are
        // torn down so that later calls are rebuilt against the stored URL.
        if (!mSharedPreferenceUtils.getDevkitURL()
                .equals(AppConstants.DEV_KIT_BASE_URL_SECURED, true)
        ) {
            // switch to the secured dev kit URL and rebuild the web service and component
            mSharedPreferenceUtils.setDevkitURL(AppConstants.DEV_KIT_BASE_URL_SECURED)
            PellaRelModuleWebService.Factory.destroy()
            PellaRelApplication.resetPellarelCompoent()
        }
        // Provisioning state from any earlier attempt is cleared, so each opening starts without a
        // failure flag or a stored MAC address.
        mSharedPreferenceUtils.setIsProvisionFailed(false)
        mSharedPreferenceUtils.setMacAddress("")
    }


    /**
     * isFromLocalMode is passed along so that ConnectionFragment receives the mode chosen in
     * onCreate. It is false on the add-product path.
     */
    override fun redirectToConnectionFragment(productData: String) {
        replaceFragmentSafely(
            ConnectionFragment.newInstance(
                isFromLocalMode,
                productData
            ), R.id.containerFrameLayout, true
        )
    }

    override fun redirectToTroubleShootingMode() {
        replaceFragmentSafely(
            TroubleShootingFragment.newInstance()
            , R.id.containerFrameLayout, true
        )
    }

    override fun redirectToConnectLocalNetwork() {
        replaceFragmentSafely(
            ConnectLocalNetworkFragment.newInstance()
            , R.id.containerFrameLayout, true
        )
    }

    override fun redirectToLocalModeDevices() {
        replaceFragmentSafely(
            LocalModeDevicesFragment.newInstance()
            , R.id.containerFrameLayout, true
        )
    }

    override fun redirectToLocalModeDeviceAlert(diagnosticDeviceList: LocalModeDeviceList?) {
        replaceFragmentSafely(
            LocalModeDeviceAlertListFragment.newInstance(diagnosticDeviceList)
            , R.id.containerFrameLayout, true
        )
    }

    override fun redirectToNetworkList() {
        replaceFragmentSafely(
            NetworkListFragment.newInstance()
            , R.id.containerFrameLayout, true
        )
    }

    /**
     * All arguments are handed unchanged to ConnectionStatusFragment.
     */
    override fun redirectToConnectionStatus(
        network_ssid: String,
        pellarel_ssid: String,
        network_password: String,
        econetnetwork: PellaRelNetwork,
        mac_address: String,
        user_name: String
    ) {
        replaceFragmentSafely(
            ConnectionStatusFragment.newInstance(
                network_ssid,
                pellarel_ssid,
                network_password,
                econetnetwork,
                mac_address,
                user_name
            )
            , R.id.containerFrameLayout, true
        )
    }

    override fun redirectToAddDevice() {
        replaceFragmentSafely(
            AddDeviceFragment.newInstance()
            , R.id.containerFrameLayout, true
        )
    }

    override fun redirectToExistingLocation(mGetLocationsItem: ArrayList<GetLocationsItem>) {
        replaceFragmentSafely(
            ExistingLocationFragment.newInstance(mGetLocationsItem)
            , R.id.containerFrameLayout, true
        )
    }

    override fun redirectToPersonalization() {
        replaceFragmentSafely(
            PersonalizationFragment.newInstance()
            , R.id.containerFrameLayout, true
        )
    }
    /**
     * Every exit from this flow ends here, whether it comes from the back button, the exit dialog
     * or a fragment callback.
     */
    override fun exist() {
        finish()
    }

    /**
     * If the container already holds a fragment, for example after the activity is recreated, that
     * fragment is reused instead of stacking a new AddDeviceFragment. A new one gets an empty
     * arguments bundle.
     */
    private fun obtainViewFragmentAddDevice(): Fragment {
        var fragment = supportFragmentManager.findFragmentById(
            R.id.containerFrameLayout
        )
        if (null == fragment) {
            fragment = AddDeviceFragment.newInstance()
            val bundle = Bundle()
            fragment.arguments = bundle
        }
        return fragment
    }


    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils
    /**
     * The blocking progress shown here is dismissed later by onFail, by a successful getLocation,
     * by a cancelled activity result, or by onPause.
     */
    fun getZIPFromGPS() {
        showBlockingProgress()
        gpsEnableUtils.getGPSEnableUtils(
            this@AddDeviceActivity,
            gpsEnableCallBacks
        )
    }

    var getGPSLocationHandler: Handler? = null
    var gpsEnableCallBacks: GPSEnableCallBacks = (object : GPSEnableCallBacks {
        override fun onGPSFail() {
            AlertDialog.Builder(this@AddDeviceActivity)
                .setTitle(R.string.title_enable_gps_failed)
                .setMessage(R.string.msg_enable_gps_service).setCancelable(true)
                .setPositiveButton(
                    android.R.string.ok
                ) { dialog: DialogInterface, id: Int -> dialog.dismiss() }
                .setNegativeButton(
                    R.string.msg_go_to_settings
                ) { dialog: DialogInterface?, which: Int ->
                    Utils.redirectToGPSSettings(
                        this@AddDeviceActivity
                    )
                }.show()
        }

        // Handler() binds to the looper of the calling thread. The first poll runs 500 ms later,
        // and each onSuccess replaces the stored handler.
        override fun onSuccess() {
            try {

                showBlockingProgress()

                getGPSLocationHandler = Handler()
                getGPSLocationHandler!!.postDelayed(
                    getGPSLocationRunnable,
                    getGPSLocationTimeDelay
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // getLocation also calls this once its retries run out, so both failure routes dismiss the
        // progress and show the same toast.
        override fun onFail() {
            dismissBlockingProgress()
            Toast.makeText(
                applicationContext,
                "Not able to get current Location",
                Toast.LENGTH_SHORT
            ).show()
        }
    })

    /**
     * Results are forwarded to gpsEnableUtils. A RESULT_CANCELED from any request, such as the
     * user declining GPS, also clears the progress.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        gpsEnableUtils.onActivityResult(requestCode, resultCode)
        if (resultCode == RESULT_CANCELED) {
            dismissBlockingProgress()
        }
    }

    /**
     * Reset only in checkPermissionAndFetchLocationZip. A direct call to getZIPFromGPS keeps the
     * previous count.
     */
    var repeatLocationRequest = 0
    // Polls for an address, retrying up to 10 times before reporting failure
    fun getLocation() {
        try {
            // Trace of a run that never succeeds: the polls with counts 0 through 9 each find no
            // address, raise the count and reschedule. The eleventh poll sees 10 and fails,
            // roughly 11 × 500 ms = 5.5 s after onSuccess.
            if (repeatLocationRequest < 10) {
                val address = gpsEnableUtils.location
                if (address != null && address.isNotEmpty()) {
                    Log.i("getLocation", "not null address")
                    // Only the first address is used. Its postal code may be null and is posted
                    // anyway.
                    val zipCode: String? = address[0].postalCode
                    val event = GPSResponseEvent()
                    event.zipCode = zipCode
                    dismissBlockingProgress()
                    // The ZIP is not returned to a caller; subscribers on the event bus receive
                    // it.
                    eventBus.post(event)
                } else {
                    Log.i("getLocation", "null address $repeatLocationRequest")
                    repeatLocationRequest++
                    if (null != getGPSLocationHandler && getGPSLocationRunnable != null) {
                        // Rescheduling goes through the handler created in onSuccess, so polling
                        // continues only while that handler is set.
                        getGPSLocationHandler!!
                            .postDelayed(
                                getGPSLocationRunnable,
                                getGPSLocationTimeDelay
                            )
                    }
                }
            } else {
                gpsEnableCallBacks!!.onFail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    val getGPSLocationTimeDelay: Long = 500
    /**
     * One runnable instance is kept so that removeCallbacks in onPause matches the posts made by
     * onSuccess and getLocation.
     */
    val getGPSLocationRunnable: Runnable = object : Runnable {
        override fun run() {
            getLocation()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pending polls are dropped but the retry count is not reset, so resuming the activity
        // does not restart polling on its own.
        if (null != getGPSLocationHandler && getGPSLocationRunnable != null) {
            getGPSLocationHandler!!.removeCallbacks(getGPSLocationRunnable)
        }
        dismissBlockingProgress()
    }

    override fun onBackPressed() {
        // Only the last fragment in the manager's list is inspected.
        val visibleFragmentTag = supportFragmentManager.fragments.last()
        // The troubleshooting screen closes the activity at once, with no confirmation.
        if (visibleFragmentTag is TroubleShootingFragment) {
            exist()
        } else if (supportFragmentManager.fragments.last() !is LocalModeDeviceAlertListFragment) {
            // Every screen except the local-mode alert list asks for confirmation before leaving.
            // The alert list falls through to the normal back handling.
            exitDialog()
        } else {
            super.onBackPressed()
        }
    }

    private fun exitDialog() {

    // The dialog cannot be cancelled, so the user has to choose either exit or stay.
    val alertDialog = AlertDialog.Builder(this).setPositiveButton(
        R.string.exit
    ) { dialog: DialogInterface?, which: Int -> exist() }
        .setNegativeButton(
            R.string.stay
        ) { dialog, id -> dialog.dismiss() }.setCancelable(
            false
        )
        .setTitle(R.string.exit_pellarel_setup)
        .setMessage(R.string.exit_pellarel_setup_message)
        .show()
    // If applying the title font fails, the error is printed and the dialog stays shown.
    try {
        Utils.alertTitleFont(alertDialog, this)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    }

    fun checkPermissionAndFetchLocationZip() {
        repeatLocationRequest = 0
        // A new helper is built for each request, with request code 100. Permission results are
        // forwarded only to the helper current at that time.
        permissionHelper = PermissionHelper(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ), 100
        )
        permissionCheck()
    }

    private fun permissionCheck() {
        // A permanent denial shows a snackbar with a link to the app settings. An ordinary denial
        // is only logged, and the ZIP lookup does not start.
        permissionHelper?.denied { isPermanentlyDenied: Boolean ->
            if (isPermanentlyDenied) {
                Log.d(TAG, "Permission denied by system")
                showSnackerbar()
            } else {
                Log.d(TAG, "Permission denied")

            }
        }
        // The GPS step starts only after both location permissions are granted.
        permissionHelper?.requestAll {
            Log.d(TAG, "All permission granted")
            getZIPFromGPS()
        }
    }




    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets the helper match request code 100 and run the denied or granted callback
        // registered in permissionCheck.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showSnackerbar() {
        val snackbar = Snackbar.make(
            findViewById(android.R.id.content),
            R.string.location_permssion_required,
            Snackbar.LENGTH_LONG
        )
            .setAction(R.string.go_to_settings) { permissionHelper?.openAppDetailsActivity() }
        val snackbarView = snackbar.view
        // The snackbar's own text and action views are cast to TextView so both can be set to 13
        // sp.
        val textView = snackbarView.findViewById<View>(R.id.snackbar_text) as TextView
        val actionView = snackbarView.findViewById<View>(R.id.snackbar_action) as TextView
        textView.textSize = 13f
        actionView.textSize = 13f
        snackbar.show()
    }

    private var permissionHelper: PermissionHelper? = null


    override fun onDestroy() {
        super.onDestroy()
        // The provisioning notification is cancelled when the activity is destroyed, so it does
        // not outlive the setup flow.
        notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager!!.cancel(AppConstants.PROVISION_NOTIFICATION_ID)
    }

    /**
     * These are intent extra keys. onCreate reads the three mode flags and the product-details
     * string from them.
     */
    companion object {
        var EXTRA_IS_FROM_ADD_PRODUCT_TO_LOCATION =
            "EXTRA_IS_FROM_ADD_PRODUCT_TO_LOCATION"
        var EXTRA_LOCATION_ID = "EXTRA_LOCATION_ID"
        var EXTRA_IS_FROM_LOCAL_MODE = "EXTRA_IS_FROM_LOCAL_MODE"
        var EXTRA_IS_FROM_TROUBLESHOOT_MODE =
            "EXTRA_IS_FROM_TROUBLESHOOT_MODE"
        var EXTRA_PRODUCT_DETAILS = "EXTRA_PRODUCT_DETAILS"
    }


}
