/*
 * Drives the last stage of adding a Wi-Fi device. It pushes MQTT cloud credentials and the chosen
 * router network to the device module, waits for the phone to leave the module's network, and then
 * confirms with the cloud that the device came online. Outside troubleshoot mode the chain is
 * requestGetMQTTCred, optionally requestSetMQTTCred, then connectSystem. Completion is picked up
 * not by the connectSystem callbacks but by WifiReceiver, which calls checkDeviceConnected once
 * the phone is back on ordinary Wi-Fi or mobile data. A confirmed device saves the router
 * credentials, location data is reloaded until the product name is found, and a success dialog
 * redirects to personalization; both polling loops share one retry counter, and the
 * isProcessCompleted and isProcessFailed flags let onResume replay an outcome reached while not
 * resumed.
 */
package com.galrero.pellarel.views.addDevice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.JsonUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.data.models.eventBus.MQTTBasedResponse
import com.galrero.pellarel.data.models.location.GetLocationResponse
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.provision.RequestGetConnectedDevice
import com.galrero.pellarel.data.repositories.KeystoreRepository
import com.galrero.pellarel.views.custom.UIKitFullScreenDialog
import com.galrero.pellarel.views.provisioning.PellaRelNetwork
import com.galrero.pellarel.views.provisioning.ModuleConfiguration
import com.galrero.pellarel.views.provisioning.ProvisioningUtil
import com.galrero.pellarel.views.provisioning.SaveSSIDPassword
import com.galrero.pellarel.views.provisioning.SaveSSIDPasswordArray
import com.galrero.pellarel.views.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.views.provisioning.wifi.CredMQTTRequest
import com.galrero.pellarel.views.provisioning.wifi.ResponseSIL
import com.trello.rxlifecycle.FragmentEvent

import dagger.hilt.android.AndroidEntryPoint

import java.util.HashMap
import java.util.Timer

import javax.inject.Inject

import kotlin.concurrent.schedule

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * The host must be AddDeviceActivity, because several methods cast activity to it without a check,
 * so attaching this fragment to another activity throws ClassCastException.
 */
@AndroidEntryPoint
class ConnectionStatusFragment : Hilt_ConnectionStatusFragment() {
    companion object {
        private const val ARGS_NETWORK_SSID = "ARGS_NETWORK_SSID"
        private const val ARG_PELLAREL_SSID = "ARG_PELLAREL_SSID"
        private const val ARGS_NETWORK_PASSWORD = "ARGS_NETWORK_PASSWORD"
        private const val ARGS_ECONETNETWORK_MODEL = "ARGS_ECONETNETWORK_MODEL"
        private const val ARGS_MAC_ADDRESS = "ARGS_MAC_ADDRESS"
        private const val ARGS_NETWORK_USER_NAME = "ARGS_NETWORK_USER_NAME"

        /**
         * Packs the router SSID, module SSID, router password, selected network, module MAC
         * address and enterprise user name into the bundle that onViewCreated unpacks under the
         * same keys.
         */
        fun newInstance(
            network_ssid: String, pellarel_ssid: String, network_password: String,
            econetnetwork: PellaRelNetwork, mac_address: String, user_name: String
        ): ConnectionStatusFragment {
            val fragment = ConnectionStatusFragment()
            val args = Bundle()
            args.putString(ARGS_NETWORK_SSID, network_ssid)
            args.putString(ARG_PELLAREL_SSID, pellarel_ssid)
            args.putString(ARGS_NETWORK_PASSWORD, network_password)
            args.putParcelable(ARGS_ECONETNETWORK_MODEL, econetnetwork)
            args.putString(ARGS_MAC_ADDRESS, mac_address)
            args.putString(ARGS_NETWORK_USER_NAME, user_name)
            fragment.arguments = args
            return fragment
        }

    }

    private var networkPassword: String? = null
    private var networkSSID: String? = null
    private var networkUserName: String? = null

    @Inject
    lateinit var keystoreRepository: KeystoreRepository
    /**
     * Filled from the arguments, but connectSystem replaces it with the SSID of the phone's
     * current connection.
     */
    private var pellaRelSSID: String? = null
    private var selectedNetwork: PellaRelNetwork? = null
    private var mac_address: String? = null

    /**
     * Created once and then reused, so its isInternetBack latch survives the unregister in onPause
     * and the re-register in onResume.
     */
    private var broadcastReceiver: WifiReceiver? = null
    /**
     * Set when the flow reaches its success or failure end. checkDeviceConnected stops once either
     * is true, and onResume uses them to show the dialog that processCompleted or processFailed
     * skipped while the fragment was not resumed.
     */
    private var isProcessCompleted: Boolean = false
    private var isProcessFailed: Boolean = false
    /**
     * Set true in onResume before the receiver is registered; WifiReceiver ignores broadcasts
     * while it is false.
     */
    private var isProcessNotRunning: Boolean = false

    val layout = R.layout.fragment_connection_status


    /**
     * Set to null in onDestroy, so later removeCallbacks calls made through the safe call do
     * nothing.
     */
    private var alertHandler: Handler? = Handler(Looper.getMainLooper())

    /**
     * When run, checkConnectivity fails the flow if the fragment is still visible; an MQTT
     * response naming this device cancels it.
     */
    private val alertRunnable = Runnable {
        checkConnectivity()
    }

    /**
     * Each retry loop gets MAX_RETRY_COUNT - 1 delayed attempts. retry pre-decrements, so starting
     * from 10 it schedules at counts 9 down to 1 and fails when the count reaches 0.
     */
    private val MAX_RETRY_COUNT = 10

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil

    /**
     * Shared by the device-confirmation loop and the location-reload loop. startProductNameSearch
     * resets it so the second loop does not inherit attempts the first one used.
     */
    private var retryCount = MAX_RETRY_COUNT

    /**
     * Set when the GET credential request fails; checkDeviceConnected then flags the cloud query
     * as legacy Wi-Fi.
     */
    private var isWiFiOne = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(layout, container, false)
        val window = requireActivity().window!!
        // Makes the host window's background transparent.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            networkPassword = requireArguments().getString(ARGS_NETWORK_PASSWORD)
            networkUserName = requireArguments().getString(ARGS_NETWORK_USER_NAME)
            pellaRelSSID = requireArguments().getString(ARG_PELLAREL_SSID)
            networkSSID = requireArguments().getString(ARGS_NETWORK_SSID)
            mac_address = requireArguments().getString(ARGS_MAC_ADDRESS)
            selectedNetwork = requireArguments().getParcelable(ARGS_ECONETNETWORK_MODEL)
        }
        showBlockingProgress(getString(R.string.setting_up_connection))
        setupToolbar()
        // Provisioning starts as soon as the view exists. The blocking progress stays up until
        // processCompleted, processFailed or troubleshootCompleted dismisses it.
        continueProvisionProcess()
    }

    private fun setupToolbar() {
        (activity as AddDeviceActivity).binding.addDeviceToolbar.visibility = View.VISIBLE
    }

    /**
     * Runs only after the cloud confirms the device: it saves the router credentials to the
     * keystore and clears the provision-failed flag that onGetMQTTError may have set.
     */
    private fun wifiConnectionCompleted() {
        storeSSIDPasswordInKeyChain()
        mSharedPreferenceUtils.setIsProvisionFailed(false)
    }

    /**
     * Resets the shared retry budget to 10 before the location-reload loop starts.
     */
    private fun startProductNameSearch() {
        retryCount = MAX_RETRY_COUNT
        updateLocationData()
    }

    /**
     * Progress is dismissed even when the fragment is not resumed. The dialog is then left to
     * onResume, which calls this method again because isProcessCompleted is already true.
     */
    private fun processCompleted() {
        dismissBlockingProgress()
        if (!isResumed) {
            return
        }

        activity?.let {
            // The redirect runs after the dialog's 3-second timer and reads locationID,
            // locationName, productSerialNumber and productName at that moment.
            showSuccessDialog(R.string.you_are_connected) {
                eventBus.post(EventLoadLocations())
                (it as AddDeviceActivity).redirectToPersonalization(
                    locationID,
                    locationName,
                    productSerialNumber,
                    productName
                )
            }
        }

    }

    /**
     * Add network SSID and password to Key chain
     */
    private fun storeSSIDPasswordInKeyChain() {
        // The keystore holds one JSON SaveSSIDPasswordArray. An empty string keeps the fresh empty
        // array, while a null from getRouterSsidAlias throws.
        var jsonSing = SaveSSIDPasswordArray()
        val previousJson = keystoreRepository.getRouterSsidAlias()!!

        if (previousJson.isNotEmpty()) {
            jsonSing = Gson().fromJson(previousJson, SaveSSIDPasswordArray::class.java)
        }

        var isDataSaved = false

        var newNetWorkObject = SaveSSIDPassword()
        networkSSID?.let {
            newNetWorkObject.ssid = it
        }
        networkPassword?.let {
            newNetWorkObject.password = it
        }
        // selectedNetwork must be set here, and its security code is stored only when a new entry
        // is added.
        newNetWorkObject.security_code = selectedNetwork!!.securityCode

        // Entries are keyed by SSID and a match replaces only the password. For example, saving
        // Home with password b over a stored Home with password a leaves one Home entry holding b.
        for(currentNetworkItem in jsonSing.saveSSIDPasswordArray){
            if(currentNetworkItem.ssid==newNetWorkObject.ssid){
                currentNetworkItem.password = newNetWorkObject.password
                isDataSaved = true
                break
            }
        }

        if(!isDataSaved){
            jsonSing.saveSSIDPasswordArray.add(newNetWorkObject)
        }

        // The whole array is serialized again and written back, replacing the previous alias
        // value.
        val json = Gson().toJson(jsonSing)
        keystoreRepository.putRouterSsidAlias(json)
    }

    /**
     * Same deferral as processCompleted: progress is dismissed, and when the fragment is not
     * resumed the dialog waits. onResume replays only failures flagged in isProcessFailed, and
     * always with the default message.
     */
    private fun processFailed(errorMessage: Int = R.string.connection_failed) {
        dismissBlockingProgress()
        if (!isResumed) {
            return
        }
        activity?.let {
            // After the dialog, the host activity exits, which ends the add-device flow.
            showFailureDialog(errorMessage) {
                (it as AddDeviceActivity).exit()
            }
        }
    }

    /**
     * Finish the troubleshoot process
     */
    private fun troubleshootCompleted() {
        // In troubleshoot mode, success is declared as soon as the phone is back online, with no
        // cloud query; the router credentials are still saved.
        storeSSIDPasswordInKeyChain()
        dismissBlockingProgress()
        showSuccessDialog(R.string.troubleshoot_process_completed) {
            eventBus.post(EventLoadLocations())
            (requireActivity() as AddDeviceActivity).exit()
        }
    }

    /**
     * Re-runs the end handler for an outcome reached while paused, then starts listening for Wi-Fi
     * changes again.
     */
    override fun onResume() {
        super.onResume()
        isProcessNotRunning = true
        if (isProcessCompleted) {
            processCompleted()
        } else if (isProcessFailed) {
            processFailed()
        }
        registerWifiConnectivityStateChange()
    }

    override fun onPause() {
        super.onPause()
        // The receiver was created and registered by onResume, so this unregister keeps the pair
        // balanced.
        if (broadcastReceiver != null) {
            requireActivity().unregisterReceiver(broadcastReceiver)
        }
    }

    override fun onDestroy() {
        alertHandler = null
        super.onDestroy()
    }

    private fun registerWifiConnectivityStateChange() {
        if (broadcastReceiver == null) {
            broadcastReceiver = WifiReceiver()
        }
        val intentFilter = IntentFilter()
        // Network-state changes drive WifiReceiver. Scan-results broadcasts are also delivered,
        // but onReceive acts only on NETWORK_STATE_CHANGED_ACTION.
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)

        requireActivity().registerReceiver(broadcastReceiver, intentFilter)
    }


    private fun continueProvisionProcess() {
        // Troubleshoot mode skips the MQTT credential exchange and goes straight to sending the
        // router network.
        if ((activity as AddDeviceActivity).isFromTroubleshootMode()) {
            //for troubleshoot process
            connectSystem()
        } else {
            //regular provisioning process

            Timber.d("send GET cred request")
            // Stores the module MAC before the credential request; mac_address must be non-null
            // here.
            mSharedPreferenceUtils.macAddress = mac_address!!

            // Runs on the IO scheduler, delivers on the main thread, and is dropped when the
            // fragment is destroyed.
            val observable = provisioningUtil.requestGetMQTTCred()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))

            observable.subscribe({ success -> onGetMQTTSuccess(success) }) { e -> onGetMQTTError(e) }
        }
    }

    /**
     * true posts the stored MQTT credentials before the network; false goes straight to
     * connectSystem; a null result throws.
     */
    private fun onGetMQTTSuccess(success: Boolean?) {
        Timber.d("GET cred request success")
        if (success!!) {
            sendMQTTCred()
        } else {
            connectSystem()
        }
    }

    /**
     * A failed GET does not stop provisioning. It records the failure, marks the device as legacy
     * Wi-Fi for the later cloud query, and still sends the network.
     */
    private fun onGetMQTTError(e: Throwable) {
        Timber.d("GET cred request failure")
        Timber.e(e)
        mSharedPreferenceUtils.setIsProvisionFailed(true)
        isWiFiOne = true
        connectSystem()

    }


    /**
     * Builds the credential request from nine stored preference values. activeKey, authURL and
     * cloudURL must be non-null, or this throws before any request is made.
     */
    private fun sendMQTTCred() {
        Timber.d("send POST cred request")
        val systemKey = mSharedPreferenceUtils.systemKey
        val systemSecret = mSharedPreferenceUtils.systemSecret
        val activeKey = mSharedPreferenceUtils.activeKey!!

        val deviceID = mSharedPreferenceUtils.deviceID
        val locationID = mSharedPreferenceUtils.locationID
        val authURL = mSharedPreferenceUtils.authURL!!

        val cloudURL = mSharedPreferenceUtils.cloudURL!!
        val sAuthPOR = mSharedPreferenceUtils.sAuthPOR
        val sClodPOR = mSharedPreferenceUtils.sClodPOR

        val credMQTTRequest = CredMQTTRequest(
            systemKey,
            systemSecret,
            activeKey,
            deviceID,
            locationID,
            authURL,
            cloudURL,
            sAuthPOR,
            sClodPOR
        )

        val observable =
            provisioningUtil.requestSetMQTTCred(credMQTTRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))

        // Emitted items are ignored. An error ends the flow with the reset-failure message, and
        // only normal completion moves on to connectSystem.
        observable.subscribe(
            { },
            {
                processFailed(R.string.provisioning_failure_message_reset_failure)
            }
        ) {
            connectSystem()
        }
    }

    /**
     * Picks one of three paths from the selected network: enterprise with a password and user
     * name, secured with no password, or the plain request.
     */
    private fun connectSystem() {
        networkSSID = selectedNetwork!!.ssid
        val securityCode = selectedNetwork!!.securityCode
        // The PellaRel SSID is read from the current connection instead of the argument, since the
        // phone should be joined to the module at this point.
        pellaRelSSID = getSSID(requireContext())

        val isEnterPrisedSecured = selectedNetwork!!.isEnterPrisedSecured
        // The enterprise request needs a non-empty password and a non-null, non-empty user name.
        // The literal 0 is passed to ConnectSystemRequest as given.
        if (isEnterPrisedSecured && !networkPassword.isNullOrEmpty() && networkUserName!!.isNotEmpty()) {
            Timber.d("send POST sys/network request")

            val observable =
                provisioningUtil.connectSystem(
                    ConnectSystemRequest(
                        networkSSID!!,
                        networkPassword!!,
                        securityCode,
                        0, networkUserName
                    ),
                    mSharedPreferenceUtils,
                    requireActivity().applicationContext
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))

            observable.subscribe(
                { configuration -> onConnectSystemSuccess(configuration) },
                { e -> onConnectSystemError(e) }
            ) { onConnectSystemCompleted() }
        } else if (selectedNetwork!!.isSecured && networkPassword.isNullOrEmpty()) {
            // A secured network with no password only shows a snackbar and sends no request. The
            // enterprise flag chooses the generic message over the Wi-Fi password message.
            Snackbar.make(
                requireActivity().findViewById(android.R.id.content),
                (if (selectedNetwork!!.isEnterPrisedSecured) R.string.message_empty_generic else R.string.message_empty_wifi_password),
                Snackbar.LENGTH_LONG
            ).show()
        } else {
            Timber.d("send POST sys/network request")
            // The user name is cleared because the plain request carries none; networkPassword
            // must still be non-null here.
            networkUserName = null
            val observable = provisioningUtil.connectSystem(
                ConnectSystemRequest(networkSSID!!, networkPassword!!, securityCode),
                mSharedPreferenceUtils,
                requireActivity().applicationContext
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))

            observable.subscribe(
                { configuration -> onConnectSystemSuccess(configuration) },
                { e -> onConnectSystemError(e) }
            ) { onConnectSystemCompleted() }
        }
    }

    /**
     * The returned configuration is only logged; the flow continues through WifiReceiver.
     */
    private fun onConnectSystemSuccess(module: ModuleConfiguration) {
        Timber.d("onConnectSystemSuccess")
    }

    /**
     * Outside troubleshoot mode, an error is only logged, and the flow keeps waiting for
     * WifiReceiver to see the phone back online.
     */
    private fun onConnectSystemError(e: Throwable) {
        Timber.e("onConnectSystemError", e)
        if ((activity as AddDeviceActivity).isFromTroubleshootMode()) {
            isProcessFailed = true
            processFailed()
        }
    }

    private fun onConnectSystemCompleted() {
        // the device connection is checked from WifiReceiver
        view
    }


    /**
     * Posts to the UI thread and fails the flow only if the fragment is visible, then cancels any
     * pending alertRunnable.
     */
    private fun checkConnectivity() {
        activity?.runOnUiThread(Runnable {
            if (isVisible) {
                isProcessFailed = true
                processFailed()
                alertHandler?.removeCallbacks(alertRunnable)
            }
        })

    }

    /**
     * EventBus subscriber. When the response JSON's device_name matches the stored device ID,
     * ignoring case, it posts a location reload and cancels the pending connectivity alert; parse
     * errors are printed and swallowed.
     */
    @Subscribe
    fun onEventMainThread(event: MQTTBasedResponse) {
        try {
            if (mSharedPreferenceUtils.deviceID.equals(JsonUtils.getValueFromJson(event.response,"device_name"),true)) {
                eventBus.post(EventLoadLocations())
                alertHandler?.removeCallbacks(alertRunnable)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The end flags make a late broadcast or retry do nothing once the flow has ended.
     */
    private fun checkDeviceConnected() {
        if (isProcessCompleted || isProcessFailed) {
            return
        }

        // Uses a safe cast here, so a detached fragment falls through to the null-activity return.
        if ((activity as? AddDeviceActivity)?.isFromTroubleshootMode() == true) {
            //move to login
            NetworkUtils.bindProcessToDefault(requireActivity())
            troubleshootCompleted()
            return
        } else if (activity == null) {
            return
        }

        NetworkUtils.bindProcessToDefault(requireActivity())

        val connectedDevice = RequestGetConnectedDevice()
        connectedDevice.device_name = mSharedPreferenceUtils.deviceID
        connectedDevice.mac_address = mac_address!!
        // Attaches the SIL list only when stored SIL JSON is present; an empty string skips
        // parsing.
        if(mSharedPreferenceUtils.sILInfo.isNotEmpty()){
            val silInfoModel = Gson().fromJson(mSharedPreferenceUtils.sILInfo, ResponseSIL::class.java)
            connectedDevice.sil_list = silInfoModel.sil
        }

        if(isWiFiOne){
            connectedDevice.set_legacy_wifi(true)
        }

        // Of the two subscribeOn calls, RxJava uses the one nearest the source, so the request
        // runs on a new thread.
        val observable = userWebServiceManager.getConnectedDevice(connectedDevice)
            .subscribeOn(Schedulers.newThread()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))

        // The cloud's device name replaces the stored device ID before the credentials are saved
        // and the product search starts.
        observable.subscribe({ response ->
            mSharedPreferenceUtils.deviceID = response.results.deviceName
            wifiConnectionCompleted()
            startProductNameSearch()
        }) { throwable ->
            if (throwable.message != null) {
                Timber.d(throwable.message!!)
            }
            // Any error schedules another check until the shared retry budget runs out.
            retry { checkDeviceConnected() }
        }
    }



    /**
     * Posts the action after provisioningTimeout on the calling thread's Looper and launches it in
     * the lifecycle scope, which is cancelled on destroy. With the budget at 1, the decrement
     * reaches 0 and the flow fails instead.
     */
    private fun retry(action: () -> Unit) {
        Timber.d("retryCount = $retryCount")
        if (--retryCount > 0) {
            Handler().postDelayed(
               {
                    lifecycle.coroutineScope.launch { action() }
               }, provisioningTimeout)
        } else {
            isProcessFailed = true
            processFailed()
        }
    }


    private var getLocationResponse: GetLocationResponse? = null

    /**
     * Filled by setLocationList and setProductName and read by the success redirect; they stay
     * empty until then.
     */
    private var locationID: String = ""
    private var locationName: String = ""
    private var productSerialNumber: String = ""
    private var productName: String = ""

    /**
     * Delay in milliseconds between retry attempts; 10 attempts span up to 9 × 16 s = 144 s.
     */
    private var provisioningTimeout: Long = 16000

    /**
     * launchWhenResumed suspends while the fragment is not resumed, so a paused fragment postpones
     * the reload rather than running it.
     */
    private fun updateLocationData() {
        lifecycleScope.launchWhenResumed {
            showBlockingProgress()
            // On success, the locations are read from local storage rather than from result. On
            // error, the error is shown and the reload is retried.
            when (val result = userWebServiceManager.getAllData(true, true)) {
                is Result.Success -> {
                    setLocationList()
                }
                is Result.Error -> {
                    ErrorUtils.handleError(activity, result.exception)
                    retry { updateLocationData() }
                }
            }
        }
    }

    /**
     * Set location list
     */
    private fun setLocationList() {
        getLocationResponse = this@ConnectionStatusFragment.mFileLocalStorage.getLocationData()
        // An unsuccessful stored response, or no location whose ID matches the stored locationID
        // ignoring case, returns without retrying or failing.
        if (getLocationResponse?.isSuccess == true) {
            // The display name comes from the first template whose objectName equals the
            // display-name key, or is empty; locationID falls back to empty when itemId is null.
            getLocationResponse?.let { response ->
                // Find the location saved in the shared preferences
                val currentLocation =
                    response.results.locations.firstOrNull { locationItem ->
                        locationItem.itemId.equals(
                            this@ConnectionStatusFragment.mSharedPreferenceUtils.locationID,
                            true
                        )
                    } ?: return
                // Gets the location display name
                locationName =
                    currentLocation.templateModel.firstOrNull { it.objectName == AppConstants.LOCATION_DETAIL_JSON.DISPLAY_NAME }?.name
                        ?: ""
                locationID = currentLocation.itemId ?: ""
                findProductName(currentLocation)
            }
        }
    }


    /**
     * Only the first qualifying broadcast per receiver instance calls checkDeviceConnected.
     */
    inner class WifiReceiver : BroadcastReceiver() {
        private var isInternetBack = false
        internal var TAG =this.javaClass.simpleName

        override fun onReceive(context: Context, intent: Intent) {

            if (!isProcessNotRunning) {
                return
            }
            Timber.d("$TAG intent action${intent.action}")
            if (intent.action == WifiManager.NETWORK_STATE_CHANGED_ACTION) {
                val wifiManager =
                    context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val connectionInfo = wifiManager.connectionInfo

                // Only a non-PellaRel Wi-Fi link with a positive link speed counts as internet being
                // back; being joined to the PellaRel module's own network must not trigger the cloud
                // check.
                if (connectionInfo != null && !NetworkUtils.isPellarelIP(context)) {
                    // Make sure we are connected to wifi and its not pellaRel
                    val linkSpeed = connectionInfo.linkSpeed
                    // isInternetBack latches after the first trigger, so repeated state broadcasts
                    // do not start parallel cloud checks.
                    if (linkSpeed > 0 && !isInternetBack) {
                        checkDeviceConnected()
                        isInternetBack = true
                    }
                }
                val connectivityManager =
                    requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                // Mobile data also counts: a connected TYPE_MOBILE network triggers the same
                // one-time check, though Wi-Fi connection info must still be non-null.
                val activeNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

                if (connectionInfo != null && activeNetwork != null && activeNetwork.isConnected && !isInternetBack) {
                    checkDeviceConnected()
                    isInternetBack = true
                }
            }
        }
    }

    /**
     * findProductName
     * this method find product name from product detail response
     * @param locationItem the main object
     */
    private fun findProductName(locationItem: GetLocationsItem) {
        // Builds a serial-number-to-name map from every equipment template whose objectName
        // matches the water-heater display-name key, ignoring case. A later match for the same
        // serial overwrites the earlier one.
        try {
            val productName = HashMap<String, String>()
            if (locationItem.equiptmentDetails != null && locationItem.equiptmentDetails!!.size > 0) {
                for (equiptmentDetail in locationItem.equiptmentDetails!!) {
                    for (templateModel in equiptmentDetail.templateModel) {
                        if (templateModel.objectName.equals(
                                AppConstants.WATER_HEATER_JSON.displayName,
                                true
                            )
                        ) {
                            productName[equiptmentDetail.serialNumber] =
                                templateModel.value.toString()
                        }
                    }
                }
                // A blank name for any serial, or no equipment at all, is treated as not yet
                // available, and the reload is retried. For example, names Kitchen and an empty
                // string retry rather than complete.
                if (productName.containsValue("")) {
                    retry { updateLocationData() }
                } else {
                    setProductName(productName)
                }
            } else {
                retry { updateLocationData() }
            }
        } catch (e: Exception) {
            // Any exception while reading equipment details ends the flow with the failure dialog.
            Timber.e(e)
            //No product detail available show error dialog
            isProcessFailed = true
            processFailed()
        }
    }

    /**
     * Set product name
     * this method sets the product serial number and name and completes the process
     * @param hashMap the product names by serial number
     */
    private fun setProductName(hashMap: HashMap<String, String>) {
        // Each entry marks completion and calls processCompleted with that serial and name; a map
        // with one product gives a single call.
        if (!hashMap.containsValue("")) {
            for ((key, value) in hashMap) {
                isProcessCompleted = true
                productSerialNumber = key
                productName = value
                processCompleted()
            }
        }
    }

    /**
     * Shows the dialog for 3000 ms. The callback runs on the Timer's own non-daemon thread, not
     * the UI thread, and dismisses with state loss allowed so that a saved state does not throw.
     */
    private fun showSuccessDialog(message: Int, actionOnDismiss: () -> Unit) {
        val dialog = UIKitFullScreenDialog.newInstance(R.drawable.ic_status_success, message)
        dialog.show(childFragmentManager, "signature")
        Timer("remove", false).schedule(3000) {
            if (dialog.isAdded) {
                dialog.dismissAllowingStateLoss()
            }
            actionOnDismiss()
        }
    }

    /**
     * Same 3-second auto-dismiss, but without the isAdded check before dismissing.
     */
    private fun showFailureDialog(message: Int, actionOnDismiss: () -> Unit) {
        val dialog = UIKitFullScreenDialog.newInstance(R.drawable.ic_status_failure, message)
        dialog.show(childFragmentManager, "signature")
        Timer("remove", false).schedule(3000) {
            dialog.dismissAllowingStateLoss()
            actionOnDismiss()
        }
    }

}
