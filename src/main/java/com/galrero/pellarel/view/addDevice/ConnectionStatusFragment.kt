/*
 * Drives the last stage of adding a device. It shows a spinning progress image, hands cloud
 * credentials to the module or goes straight to connecting it, then waits for the phone's
 * connection to return and polls the backend until the device reports a connection. The companion
 * puts the network details into the fragment's arguments, and onViewCreated reads them back,
 * starts the animation, calls continueProvisionProcess and registers WifiReceiver. The chain runs
 * requestGetMQTTCred, then sendMQTTCred or connectSystem; WifiReceiver later calls
 * checkDeviceConnected, which ends in processCompleted or processFailed. The flags
 * isProcessCompleted and isProcessFailed are shared by these paths and by onResume; troubleshoot
 * mode skips the credential step and the polling.
 */
package com.galrero.pellarel.view.addDevice

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.manager.KeystoreManager
import com.galrero.pellarel.model.mqtt.EventLoadLocations
import com.galrero.pellarel.model.provision.RequestGetConnectedDevice
import com.galrero.pellarel.model.template.MQTTBasedResponse
import com.galrero.pellarel.view.provisioning.PellaRelNetwork
import com.galrero.pellarel.view.provisioning.ModuleConfiguration
import com.galrero.pellarel.view.provisioning.ProvisioningUtil
import com.galrero.pellarel.view.provisioning.SaveSSIDPassword
import com.galrero.pellarel.view.provisioning.SaveSSIDPasswordArray
import com.galrero.pellarel.view.provisioning.wifi.ConnectSystemRequest
import com.galrero.pellarel.view.provisioning.wifi.CredMQTTRequest
import com.galrero.pellarel.view.provisioning.wifi.ResponseSIL
import com.trello.rxlifecycle.FragmentEvent

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils

class ConnectionStatusFragment : BaseFragment() {

    companion object {

        /**
         * Bundle keys: each one is written by newInstance and read back by onViewCreated, so a key
         * changed in one place must change in the other.
         */
        private var ARGS_NETWORK_SSID = "ARGS_NETWORK_SSID"
        private var ARGS_PELLAREL_SSID = "ARG_PELLAREL_SSID"
        private var ARGS_NETWORK_PASSWORD = "ARGS_NETWORK_PASSWORD"
        private var ARGS_NETWORK_USER_NAME = "ARGS_NETWORK_USER_NAME"
        private var ARGS_ECONETNETWORK_MODEL = "ARGS_ECONETNETWORK_MODEL"
        private var ARGS_MAC_ADDRESS = "ARGS_MAC_ADDRESS"

        /**
         * Stores every input in the arguments bundle, so the values survive when Android recreates
         * the fragment; the network model goes in as a Parcelable and must implement it.
         */
        fun newInstance(network_ssid: String, pellarel_ssid: String, network_password: String, econetnetwork: PellaRelNetwork, mac_address: String, user_name: String): ConnectionStatusFragment {

            val fragment = ConnectionStatusFragment()

            val bundle = Bundle()
            bundle.putString(ARGS_NETWORK_SSID, network_ssid)
            bundle.putString(ARGS_PELLAREL_SSID, pellarel_ssid)
            bundle.putString(ARGS_NETWORK_PASSWORD, network_password)
            bundle.putParcelable(ARGS_ECONETNETWORK_MODEL, econetnetwork)
            bundle.putString(ARGS_MAC_ADDRESS, mac_address)
            bundle.putString(ARGS_NETWORK_USER_NAME, user_name)
            fragment.arguments = bundle

            return fragment

        }

    }

    var TAG = this::class.java.simpleName!!
    private var networkSSID: String? = null
    private var networkPassword: String? = null
    private var pellaRelSSID: String? = null
    private var mac_address: String? = null
    private var networkUserName: String? = null
    private var selectedNetwork: PellaRelNetwork? = null
    private var broadcastReceiver: BroadcastReceiver? = null

    /**
     * Set true only in onResume and never cleared here; WifiReceiver ignores all broadcasts until
     * then.
     */
    private var isProcessNotRunning = false
    /**
     * Terminal flags: once either is true, checkDeviceConnected returns at once, and onResume
     * redraws the matching final screen.
     */
    internal var isProcessCompleted = false
    internal var isProcessFailed = false

    var addDeviceCallBack: AddDeviceCallBack? = null
    var mKeystoreManager: KeystoreManager? = null
    /**
     * alertRunnable runs checkConnectivity, which marks failure; checkConnectivity and the success
     * path in onEventMainThread both remove it from alertHandler.
     */
    private var alertHandler: Handler? = Handler()
    private val alertRunnable: Runnable = Runnable { checkConnectivity() }
    /**
     * Poll budget shared by the success and error branches of checkDeviceConnected: each reply
     * takes one, and the twentieth unsuccessful reply drops it to 0 and fails, so polling lasts
     * about 20 one-second delays plus request time.
     */
    internal var retryCount = 20
    /**
     * 1 * 60 * 1000 = 60000 ms, one minute.
     */
    private var PROVISION_TIMEOUT = (1 * 60 * 1000).toLong()

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil

    /**
     * The host activity must implement AddDeviceCallBack; the !! throws if castOrThrow yields
     * null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        addDeviceCallBack = context.castOrThrow(AddDeviceCallBack::class.java)!!
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_connection_status, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before continueProvisionProcess, because reading the lateinit
        // provisioningUtil before it is set throws.
        PellaRelApplication.component!!.inject(this)
        mKeystoreManager = KeystoreManager(activity as Context, mSharedPreferenceUtils)
        if (arguments != null) {
            this.networkPassword = arguments!!.getString(ARGS_NETWORK_PASSWORD)
            this.networkUserName = arguments!!.getString(ARGS_NETWORK_USER_NAME)
            this.pellaRelSSID = arguments!!.getString(ARGS_PELLAREL_SSID)
            this.networkSSID = arguments!!.getString(ARGS_NETWORK_SSID)
            this.mac_address = arguments!!.getString(ARGS_MAC_ADDRESS)
            this.selectedNetwork = arguments!!.getParcelable(ARGS_ECONETNETWORK_MODEL)
        }
        val rotationAnimation = AnimationUtils.loadAnimation(activity, R.anim.rotate)
        val imgView: ImageView = requireView().findViewById(R.id.img_progress)
        imgView.startAnimation(rotationAnimation)
        // The receiver instance must exist before registerWifiConnectivityStateChange registers
        // it; onDestroyView unregisters this same instance.
        broadcastReceiver = WifiReceiver()
        setupToolbar()
        continueProvisionProcess()
        registerWifiConnectivityStateChange()


    }

    /**
     * Hides the activity's shared top bar while this screen is shown.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).findViewById<RelativeLayout>(R.id.ly_top).visibility = View.GONE
    }

    /**
     * Success path: saves the Wi-Fi credentials, clears the stored failure flag, swaps the spinner
     * for the success image, turns the text green, asks for locations to reload and lets the host
     * move on to personalization. onResume calls it again whenever isProcessCompleted is set, so
     * each resume repeats the save, the event and the redirect.
     */
    internal fun processCompleted() {
        storeSSIDPasswordInKeyChain()
        mSharedPreferenceUtils!!.setIsProvisionFailed(false)
        // requireView throws if the view is gone; only the findViewById result is null-checked
        // here.
        if (requireView().findViewById<ImageView>(R.id.img_progress) != null) {
            requireView().findViewById<ImageView>(R.id.img_progress).clearAnimation()
            requireView().findViewById<ImageView>(R.id.img_progress).setImageResource(R.mipmap.success_status)
        }
        requireView().findViewById<TextView>(R.id.txt_progress)?.setText(getString(R.string.you_are_connected))
        val greenColor = context?.let { ContextCompat.getColor(it, R.color.green_indicator) }
        if (greenColor != null) {
            requireView().findViewById<TextView>(R.id.txt_progress)?.setTextColor(greenColor)
        }

        eventBus.post(EventLoadLocations())

        addDeviceCallBack?.redirectToPersonalization()

    }

    /**
     * Keeps one list of saved networks under the ROUTER_SSID_ALIAS keystore entry. It reads and
     * parses that list, or starts a new one when the stored text has length 0. It then updates or
     * appends the current network and writes the whole list back. For example, with a stored entry
     * for Home, saving Home only replaces its password, while saving Office appends a new entry.
     * The !! throws if the fetch returns null.
     */
    private fun storeSSIDPasswordInKeyChain() {
        var saveSSIDPasswordArray: SaveSSIDPasswordArray = SaveSSIDPasswordArray()
        var jsonSSIDPassword: String? = mKeystoreManager?.fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")!!
        if (jsonSSIDPassword!!.length > 0) {
            saveSSIDPasswordArray = (Gson().fromJson(jsonSSIDPassword, SaveSSIDPasswordArray::class.java))
        }
        var saveSIDPassword: SaveSSIDPassword? = SaveSSIDPassword()
        saveSIDPassword?.setSsid(networkSSID)
        saveSIDPassword?.setPassword(networkPassword)
        saveSIDPassword?.setSecurity_code(selectedNetwork!!.getSecurityCode())

        var isSSIDExists = false
        if (saveSIDPassword != null) {
            for (saveSSIDPasswordNode: SaveSSIDPassword in saveSSIDPasswordArray.getSaveSSIDPasswordArray()) {
                // The SSID match is case-sensitive; on a match only the password is replaced, and
                // the entry keeps its old security code.
                if (saveSSIDPasswordNode.getSsid().equals(saveSIDPassword.getSsid())) {
                    saveSSIDPasswordNode.setPassword(saveSIDPassword.getPassword())
                    isSSIDExists = true
                    break
                }
            }
            if (!isSSIDExists) {
                saveSSIDPasswordArray.getSaveSSIDPasswordArray().add(saveSIDPassword)
            }

        }
        // The whole list is serialized again and overwrites the previous value under the same
        // alias.
        mKeystoreManager?.storeDataInKeyStoreAlias(Gson().toJson(saveSSIDPasswordArray), "ROUTER_SSID_ALIAS")


    }

    /**
     * Failure path: shows the fail image and message in white, then, after 2000 ms, calls the
     * host's exist() so the user sees the result before leaving.
     */
    internal fun processFailed() {
        if (requireView().findViewById<ImageView>(R.id.img_progress) != null) {
            requireView().findViewById<ImageView>(R.id.img_progress).clearAnimation()
            requireView().findViewById<ImageView>(R.id.img_progress).setImageResource(R.mipmap.fail_status)
        }
        requireView().findViewById<TextView>(R.id.txt_progress)?.setText(getString(R.string.process_failed))
        val whiteColor = context?.let { ContextCompat.getColor(it, R.color.white) }
        if (whiteColor != null) {
            requireView().findViewById<TextView>(R.id.txt_progress)?.setTextColor(whiteColor)
        }
        Handler().postDelayed({
            addDeviceCallBack?.exist()
        }, 2000)
    }

    /**
     * Troubleshoot success: saves the credentials and shows its own message, but does not touch
     * the stored failure flag. After 2000 ms it reloads locations and calls exist() instead of
     * redirecting to personalization.
     */
    private fun troubleshootCompleted() {
        storeSSIDPasswordInKeyChain()
        if (requireView().findViewById<ImageView>(R.id.img_progress) != null) {
            requireView().findViewById<ImageView>(R.id.img_progress).clearAnimation()
            requireView().findViewById<ImageView>(R.id.img_progress).setImageResource(R.mipmap.success_status)
        }
        requireView().findViewById<TextView>(R.id.txt_progress)?.setText(getString(R.string.troubleshoot_process_completed))
        val greenColor = context?.let { ContextCompat.getColor(it, R.color.green_indicator) }
        if (greenColor != null) {
            requireView().findViewById<TextView>(R.id.txt_progress)?.setTextColor(greenColor)
        }
        Handler().postDelayed({
            eventBus.post(EventLoadLocations())
            addDeviceCallBack?.exist()
        }, 2000)
    }

    override fun onResume() {
        super.onResume()
        // From here on WifiReceiver acts on broadcasts; if a final state was already reached while
        // paused, it is shown again now.
        isProcessNotRunning = true
        if (isProcessCompleted) {
            processCompleted()
        } else if (isProcessFailed) {
            processFailed()
        }
    }

    /**
     * Listens for network state changes and scan results, though WifiReceiver acts only on network
     * state changes.
     */
    private fun registerWifiConnectivityStateChange() {
        val wifiFilter = IntentFilter()
        wifiFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        wifiFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
        activity!!.registerReceiver(broadcastReceiver, wifiFilter)
    }

    /**
     * In troubleshoot mode this goes straight to connectSystem. Otherwise it saves the MAC address
     * and asks the module about MQTT credentials; a true reply sends them first and a false reply
     * connects directly. bindUntilEvent drops the subscription when the fragment is destroyed.
     */
    private fun continueProvisionProcess() {

        if ((activity as AddDeviceActivity).isFromTroubleshootMode()) {
            connectSystem()
        } else {
            Log.d(TAG, "continue clicked")
            // mac_address must have been passed in the arguments, or the !! throws.
            mSharedPreferenceUtils.setMacAddress(mac_address!!)
            // requestGetMQTTCred
            provisioningUtil.requestGetMQTTCred()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe({ onGetMQTTSuccess(it) }, { onGetMQTTError(it) })
        }
    }

    /**
     * it!! throws if the call emits null.
     */
    private fun onGetMQTTSuccess(it: Boolean?) {
        if (it!!) {
            sendMQTTCred()
        } else {
            connectSystem()
        }

    }

    /**
     * Even on error, provisioning goes on: the failure is recorded in preferences, and isWiFiOne
     * makes the later backend request set the legacy Wi-Fi flag.
     */
    private fun onGetMQTTError(e: Throwable) {
        mSharedPreferenceUtils.setIsProvisionFailed(true)
        isWiFiOne = true
        connectSystem()

    }

    /**
     * Every stored credential needs a value; any missing one throws at its !! before a request is
     * sent. Emitted items are ignored: an error shows the reset-failure text and stops the chain
     * there, and only completion moves on to connectSystem.
     */
    private fun sendMQTTCred() {
        // requestSetMQTTCred
        val credMQTTRequest = CredMQTTRequest(mSharedPreferenceUtils.getSystemKey()!!,
                mSharedPreferenceUtils.getSystemSecret()!!,
                mSharedPreferenceUtils.getActiveKey()!!,
                mSharedPreferenceUtils.getDeviceID()!!,
                mSharedPreferenceUtils.getLocationID()!!,
                mSharedPreferenceUtils.getAuthURL()!!,
                mSharedPreferenceUtils.getCloudURL()!!,
                mSharedPreferenceUtils.getSAuthPOR()!!,
                mSharedPreferenceUtils.getSClodPOR()!!
        )
        provisioningUtil.requestSetMQTTCred(credMQTTRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({ }, { showDevKitErrorDialogue() }, { connectSystem() })

    }

    /**
     * Set only by onGetMQTTError; read by checkDeviceConnected.
     */
    private var isWiFiOne = false
    /**
     * Picks one of three outcomes. Enterprise networks with a non-empty password send the user
     * name and 0 in a five-argument request. Secured networks without a password show a toast and
     * stop. Every other case clears the user name and sends the three-argument request. For an
     * open network networkPassword must still be non-null, because of the !! below.
     */
    private fun connectSystem() {
        // Overwrites networkSSID with the selected network's SSID; storeSSIDPasswordInKeyChain
        // later saves this value.
        networkSSID = selectedNetwork!!.getSsid()
        var securityCode = selectedNetwork!!.getSecurityCode()
        pellaRelSSID = getSSID(context!!)
        // When a password is present, networkUserName must be non-null or its !! throws; an empty
        // user name skips this branch and falls to the checks below.
        if (selectedNetwork!!.isEnterPrisedSecured() && this.networkPassword != null && this.networkPassword!!.length > 0 && this.networkUserName!!.length > 0) {

            var connectSystemRequest = ConnectSystemRequest(networkSSID!!,
                    networkPassword!!,
                    securityCode,
                    0,
                    networkUserName)
            provisioningUtil.connectSystem(connectSystemRequest, mSharedPreferenceUtils, activity!!.applicationContext)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe({ onConnectSystemSuccess(it) }, { onConnectSystemError(it) }, { onConnectSystemCompleted() })
            return
        }
        // The empty branch is deliberate: a secured network with a password falls through to the
        // shared request below.
        if (selectedNetwork!!.isSecured() && this.networkPassword != null && this.networkPassword!!.length > 0) {
        } else if (selectedNetwork!!.isSecured()) {
            if (selectedNetwork!!.isEnterPrisedSecured()) {
                Toast.makeText(activity, R.string.message_empty_generic, Toast.LENGTH_SHORT).show()
            } else {
                Toast.makeText(activity, R.string.message_empty_wifi_password, Toast.LENGTH_SHORT).show()
            }
            return
        }

        this.networkUserName = null
        var connectSystemRequest = ConnectSystemRequest(networkSSID!!,
                networkPassword!!,
                securityCode)
        provisioningUtil.connectSystem(connectSystemRequest, mSharedPreferenceUtils, activity!!.applicationContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({ onConnectSystemSuccess(it) }, { onConnectSystemError(it) }, { onConnectSystemCompleted() })
    }

    /**
     * Only the text changes; the spinner keeps turning and nothing else is triggered.
     */
    private fun showDevKitErrorDialogue() {
        if (view != null) {
            requireView().findViewById<TextView>(R.id.txt_progress)?.setText(getString(R.string.provisioning_failure_message_reset_failure))
        }
    }


    /**
     * Success only logs; progress then depends on WifiReceiver seeing the connection return.
     */
    private fun onConnectSystemSuccess(module: ModuleConfiguration) {
        Log.d(TAG, "onConnectSystemSuccess")
    }

    /**
     * Only troubleshoot mode treats this as final; in normal mode the screen keeps waiting for
     * WifiReceiver and polling.
     */
    private fun onConnectSystemError(e: Throwable) {
        Log.e(TAG, "onConnectSystemError", e)
        if ((activity as AddDeviceActivity).isFromTroubleshootMode()) {
            isProcessFailed = true
            processFailed()
        }
    }

    /**
     * Pairs with the registration in onViewCreated, so each view lifetime registers and
     * unregisters the receiver once.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (broadcastReceiver != null) {
            activity!!.unregisterReceiver(broadcastReceiver)
        }
    }

    /**
     * The completion callback does nothing beyond this check.
     */
    private fun onConnectSystemCompleted() {
        if (view == null) {
            return
        }
    }

    /**
     * Switches to the UI thread, marks failure unless the view is gone, and removes any pending
     * alertRunnable.
     */
    private fun checkConnectivity() {
        activity?.runOnUiThread(Runnable {
            if (view == null) {
                return@Runnable
            }
            isProcessFailed = true
            processFailed()
            if (alertHandler != null && alertRunnable != null) {
                alertHandler?.removeCallbacks(alertRunnable)
            }
        })
    }

    /**
     * When user connects to the device then this event will trigger and user's device will appear on dashboard.
     */
    @Subscribe
    fun onEventMainThread(event: MQTTBasedResponse) {
        try {
            // Success when the stored device ID, turned into a string, equals the response's
            // device_name field, ignoring case. Parsing or view errors are caught and only
            // printed.
            if (mSharedPreferenceUtils!!.getDeviceID().toString().equals(Utils.getValueFromJson(event.getResponse(), "device_name"), ignoreCase = true)) {
                isProcessCompleted = true
                // processCompleted posts EventLoadLocations as well, so this path posts it twice.
                eventBus.post(EventLoadLocations())
                requireView().findViewById<ImageView>(R.id.img_progress).clearAnimation()
                requireView().findViewById<ImageView>(R.id.img_progress).setImageResource(R.mipmap.success_status)
                processCompleted()
                if (alertHandler != null && alertRunnable != null) {
                    alertHandler?.removeCallbacks(alertRunnable)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * With the help of this method we come to know, wether user's device is connected successfully or not
     */
    internal fun checkDeviceConnected() {
        // Stops any queued retry once a final state is reached.
        if (isProcessCompleted || isProcessFailed) {
            return
        }
        // Troubleshoot mode binds the process back to the default network and finishes without
        // asking the backend.
        if (activity is AddDeviceActivity && (activity as AddDeviceActivity).isFromTroubleshootMode()) {
            Utils.bindProcessToDefault(activity!!)
            troubleshootCompleted()
            return
        }

        if (activity == null) {
            return

        }
        // Binds the process back to the default network before the backend request is sent.
        Utils.bindProcessToDefault(activity!!)
        val request = RequestGetConnectedDevice()
        request.setDevice_name(mSharedPreferenceUtils!!.getDeviceID()!!)
        request.setMac_address(mac_address!!)

        // SIL data is added only when stored SIL JSON exists and is not empty.
        if (mSharedPreferenceUtils!!.getSILInfo() != null && mSharedPreferenceUtils!!.getSILInfo()!!.length != 0) {
            request.setSil_list(Gson().fromJson(mSharedPreferenceUtils!!.getSILInfo(), ResponseSIL::class.java).getSil())
        }
        if (isWiFiOne) {
            request.set_legacy_wifi(true)
        }

        // When subscribeOn is chained more than once, the one nearest the source wins, so the
        // request runs on a new thread; results come back on the main thread.
        userWebServiceManager.getConnectedDevice(request).subscribeOn(Schedulers.newThread())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe({
                    // Success needs both dates to be non-null and at least one of them above 0.
                    // For example, connected 5.0 and disconnected 0.0 succeeds, while both 0.0
                    // retries; when retryCount drops from 1 to 0 on such a reply, the process
                    // fails.
                    retryCount--
                    if (it.getResults().getLastConnectedDate() != null && it.getResults().getLastDisconnectedDate() != null
                            && (it.getResults().getLastConnectedDate() > 0.0 || it.getResults().getLastDisconnectedDate() > 0.0)) {
                        // Replaces the stored device ID with the name the backend reports.
                        mSharedPreferenceUtils.setDeviceID(it.getResults().getDeviceName())
                        isProcessCompleted = true
                        processCompleted()
                    } else {
                        if (retryCount > 0) {
                            // The retry re-enters checkDeviceConnected, which checks the terminal
                            // flags again before sending.
                            android.os.Handler().postDelayed({ checkDeviceConnected() }, 1000)
                        } else {
                            isProcessFailed = true
                            processFailed()
                        }
                    }

                },
                        {
                            // Errors take from the same budget as unsuccessful replies.
                            Log.d(TAG, it.message ?: "")
                            retryCount--
                            if (retryCount > 0) {
                                android.os.Handler().postDelayed({ checkDeviceConnected() }, 1000)
                            } else {
                                isProcessFailed = true
                                processFailed()
                            }
                        })

    }

    /**
     * An inner class, so it reads and changes the fragment's flags and view directly.
     */
    inner class WifiReceiver : BroadcastReceiver() {
        internal var TAG = this::class.java.simpleName
        /**
         * Makes sure each receiver instance starts checkDeviceConnected at most once.
         */
        private var isInternetBack = false

        /**
         * Broadcasts are ignored until the first onResume has set isProcessNotRunning.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (isProcessNotRunning) {
                Log.d(TAG, "intent action" + intent.action)
                if (intent.action == android.net.wifi.WifiManager.NETWORK_STATE_CHANGED_ACTION) {

                    val info =
                            (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager)
                                    .connectionInfo

                    // Wi-Fi trigger: connection info exists, Utils.isPellarelIP reports false and
                    // the link speed is positive.
                    if (info != null && !Utils.isPellarelIP(context) && info.getLinkSpeed() > 0) {
                        if (!isInternetBack) {
                            requireView().findViewById<TextView>(R.id.txt_progress)?.setText("Internet Connected")
                            checkDeviceConnected()
                            isInternetBack = true
                        }
                    }

                    // mWifi holds the mobile network's info (TYPE_MOBILE), despite its name.
                    val connManager = activity!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)

                    // Mobile-data trigger: a connected mobile network also starts the check, but
                    // only if the Wi-Fi trigger has not already fired.
                    if (info != null && mWifi != null && mWifi.isConnected() && !isInternetBack) {
                        requireView().findViewById<TextView>(R.id.txt_progress)?.setText("Internet Connected")
                        checkDeviceConnected()
                        isInternetBack = true
                    }
                }
            }

        }
    }
}
