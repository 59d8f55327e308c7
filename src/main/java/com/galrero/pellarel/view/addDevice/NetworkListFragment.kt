/*
 * Lets the user choose the Wi-Fi network a device module should join, then passes the choice to
 * the hosting activity. Stored credentials are read from the keystore under an alias and offered
 * in a dialog; picking "Other", or having nothing stored, starts a scan through
 * provisioningUtil.networks that fills NetworksAdapter. The adapter reads and writes the
 * selection, password and username through the NetworksUiCallback getters and setters here, and
 * onContinueClicked checks those fields. It then sends the SSID, password, network, the module MAC
 * taken from provisioningUtil.configurations, and the username to AddDeviceCallBack. A scan is
 * bound to the pause event, and scanRunning and resumeScan restart a scan that a pause cut off.
 */
package com.galrero.pellarel.view.addDevice

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.manager.KeystoreManager
import com.galrero.pellarel.utils.SoftKeyboardUtil
import com.galrero.pellarel.view.provisioning.PellaRelNetwork
import com.galrero.pellarel.view.provisioning.PellaRelNetworks
import com.galrero.pellarel.view.provisioning.ModuleConfiguration
import com.galrero.pellarel.view.provisioning.NetworkViewHolder
import com.galrero.pellarel.view.provisioning.NetworksAdapter
import com.galrero.pellarel.view.provisioning.NetworksUiCallback
import com.galrero.pellarel.view.provisioning.ProvisioningUtil
import com.galrero.pellarel.view.provisioning.SaveSSIDListAdapter
import com.galrero.pellarel.view.provisioning.SaveSSIDPassword
import com.galrero.pellarel.view.provisioning.SaveSSIDPasswordArray
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Acts as the NetworksUiCallback passed to NetworksAdapter, so this fragment holds all selection
 * and credential state for both the scanned list and the stored-credential dialog.
 */
class NetworkListFragment : BaseFragment(), NetworksUiCallback {

    var TAG: String = javaClass.simpleName
    private var networksAdapter: NetworksAdapter? = null

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil

    @Inject
    lateinit var softKeyboardUtil: SoftKeyboardUtil
    var addDeviceCallBack: AddDeviceCallBack? = null
    private var initialConfiguration: ModuleConfiguration? = null
    private var latestConfiguration: ModuleConfiguration? = null
    private var selectedNetwork: PellaRelNetwork? = null
    private var viewIsCreated: Boolean = false

    /**
     * Starts as "" rather than null, so an open network can pass the null check in
     * onContinueClicked without the user typing anything; onRescanClicked sets it back to null.
     */
    private var networkPassword: String? = ""
    private var networkSSID: String? = null
    private var networkUserName: String? = ""
    private var pellaRelSSID: String? = null
    private var errorDialog: AlertDialog? = null
    private var retryCount: Int = 0
    private var RETRY_THRESHOLD = 3
    /**
     * scanRunning is true from the start of a scan until it completes or errors; onPause copies it
     * into resumeScan, which onResume uses to start the scan again.
     */
    private var scanRunning: Boolean = false
    private var resumeScan: Boolean = false

    var saveSSIDAlertDialog: AlertDialog? = null

    /**
     * Replaced by the parsed keystore JSON when any is stored; onViewCreated checks its list for
     * null and emptiness to choose between the dialog and a scan.
     */
    var mSaveSSIDPasswordArrayNew: SaveSSIDPasswordArray = SaveSSIDPasswordArray()
    var mKeystoreManager: KeystoreManager? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host context is cast to AddDeviceCallBack here, and the !! means a null result fails
        // at attach time rather than later in onContinueClicked.
        addDeviceCallBack = castOrThrow(
            context,
            AddDeviceCallBack::class.java
        )!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_network_list, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to happen before provisioningUtil is used below, including the scan that
        // may start a few lines later.
        PellaRelApplication.component!!.inject(this)

        mKeystoreManager = KeystoreManager(activity, mSharedPreferenceUtils)

        // Restores the SSID that onSaveInstanceState stored under NETWORK_SSID.
        savedInstanceState?.let {
            networkSSID = it.getString(NETWORK_SSID)
        }

        networksAdapter = NetworksAdapter(this)

        // Only a non-empty keystore result is parsed with Gson; otherwise the default empty array
        // stays and the scan path is taken.
        val mActiveCredential: String = mKeystoreManager?.fetchDataFromKeyStoreAlias("ROUTER_SSID_ALIAS")!!
        if (mActiveCredential.isNotEmpty()) {
            val gson = Gson()
            mSaveSSIDPasswordArrayNew =
                gson.fromJson(mActiveCredential, SaveSSIDPasswordArray::class.java)
        }

        // When credentials are stored, the dialog is shown and the scan is deferred until the user
        // picks "Other". Without stored credentials, a scan starts only while the adapter holds no
        // items.
        if (mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray != null && mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.isNotEmpty()) {
            showStoreSSIDPopup()
        } else {
            if (networksAdapter!!.itemCount == 0) {
                getNetworksVisibleToWifiModule()
            }
        }

        view.findViewById<RecyclerView>(R.id.networkListRecyclerView).layoutManager =
            LinearLayoutManager(activity)
        view.findViewById<RecyclerView>(R.id.networkListRecyclerView).adapter = networksAdapter
        view.findViewById<RecyclerView>(R.id.networkListRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
            }
        })


        // Reported to the adapter through isViewCreated and cleared in onDestroyView.
        viewIsCreated = true

        // Each emitted ModuleConfiguration is kept for its MAC address; errors only log and
        // dismiss the progress indicator.
        provisioningUtil.configurations
                .doOnNext { saveInitialConfiguration(it) }
                .subscribe({}, { onGetNetworksError(it) })

        view.findViewById<TextView>(R.id.netWorkListConnectTxt).setOnClickListener {
            onContinueClicked()
        }

        view.findViewById<TextView>(R.id.rescan_wifi_text).setOnClickListener {
            onRescanClicked()
        }
    }

    private fun showStoreSSIDPopup() {
        Log.i("mSaveSSIDPasswordArray", "array " + mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.size)

        // Last entry lets the user scan for networks instead of using a stored one
        val saveSSIDPassword = SaveSSIDPassword()
        saveSSIDPassword.ssid = "Other"
        saveSSIDPassword.password = ""
        // The entry is appended to the parsed list itself, so the list and the adapter share it.
        // For example, two stored networks become three rows, and index 2 is the scan option.
        mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.add(saveSSIDPassword)

        saveSSIDAlertDialog = AlertDialog.Builder(activity!!, R.style.blackAlertDialogStyle).create()
        val customLayout: View = layoutInflater.inflate(R.layout.dialog_save_ssid, null)
        saveSSIDAlertDialog?.setTitle(activity?.getString(R.string.Choose_Stored_SSID))
        // The dialog is not cancelable, so the user has to pick a row to get past it.
        saveSSIDAlertDialog?.setCancelable(false)

        val dialogStoredSSIDRV = customLayout.findViewById(R.id.dailogSaveSSIDRV) as ListView
        val saveSSIDListAdapter = SaveSSIDListAdapter(context!!, mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray)
        // The last index starts a scan. Any other index copies that row's SSID and password into
        // the fragment state, builds a PellaRelNetwork from the SSID and security_code, and calls
        // onContinueClicked directly without using the scanned list.
        dialogStoredSSIDRV.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            if (position == mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.size - 1) {
                saveSSIDAlertDialog?.dismiss()
                getNetworksVisibleToWifiModule()
            } else {
                saveSSIDAlertDialog?.dismiss()
                Log.i("mSaveSSIDPasswordArray", "ssid " + mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray[position].ssid)
                networkSSID = mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray[position].ssid
                networkPassword = mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray[position].password
                selectedNetwork = PellaRelNetwork(
                    mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray[position].ssid,
                    mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray[position].security_code
                )
                onContinueClicked()
            }

        }
        dialogStoredSSIDRV.adapter = saveSSIDListAdapter
        saveSSIDAlertDialog?.setView(customLayout)
        saveSSIDAlertDialog?.show()
    }

    /**
     * Both fields are set together here, so they always hold the same configuration.
     */
    fun saveInitialConfiguration(e: ModuleConfiguration) {
        latestConfiguration = e
        initialConfiguration = e
    }


    override fun onPause() {
        // This is read before super.onPause(), so it records whether a scan was still running when
        // the pause arrived.
        resumeScan = scanRunning
        super.onPause()

        errorDialog?.dismiss()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)

        savedInstanceState.putString(NETWORK_SSID, networkSSID)
    }

    override fun onDestroyView() {
        viewIsCreated = false
        super.onDestroyView()
    }

    /**
     * The home item is consumed here and nothing else is done with it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // After the user returns from the Wi-Fi IP settings screen, isWatchdogEnabled decides the
        // outcome. If it is still enabled, the error text stays visible; otherwise the error is
        // hidden and a new scan starts.
        if (requestCode == REQUEST_WATCHDOG_OFF) {
            if (isWatchdogEnabled(activity!!)) {
                view!!.findViewById<TextView>(R.id.provisioning_error_textView).visibility =
                    View.VISIBLE
            } else {
                view!!.findViewById<TextView>(R.id.provisioning_error_textView).visibility =
                    View.GONE
                getNetworksVisibleToWifiModule()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity!!.setTitle(R.string.app_name)
    }

    /**
     * Resets every visible network list item other than the one provided.
     * @param current network list item selected by user.
     */
    override fun clearAllBut(current: NetworkViewHolder) {
        // Only children currently laid out in the RecyclerView are visited. Each child's holder is
        // cast to NetworkViewHolder, so every row type must be one.
        val childCount = view!!.findViewById<RecyclerView>(R.id.networkListRecyclerView).childCount
        for (i in 0 until childCount) {
            val child = view!!.findViewById<RecyclerView>(R.id.networkListRecyclerView).getChildAt(i)
            if (child != null) {
                val childViewHolder = view!!.findViewById<RecyclerView>(R.id.networkListRecyclerView).getChildViewHolder(child)
                if (childViewHolder !== current) {
                    (childViewHolder as NetworkViewHolder).resetView()
                }
            }
        }
    }

    /**
     * Precondition: a password must have been set since the last rescan, because onRescanClicked
     * leaves this field null.
     */
    override fun getNetworkPassword() = networkPassword!!


    override fun getNetworkUserName() = networkUserName!!


    override fun isViewCreated() = viewIsCreated


    override fun getSelectedNetwork() = selectedNetwork

    override fun setNetworkPassword(networkPassword: String?) {
        this.networkPassword = networkPassword
    }

    override fun setNetworkUserName(networkUserName: String?) {
        this.networkUserName = networkUserName
    }

    override fun setSelectedNetwork(network: PellaRelNetwork) {
        selectedNetwork = network
        network.isSecured
    }

    /**
     * Clearing the selection and password makes onContinueClicked return early until the adapter
     * sets new values. While the scan error text is visible, the Wi-Fi IP settings screen opens
     * for REQUEST_WATCHDOG_OFF instead of a new scan.
     */
    override fun onRescanClicked() {
        selectedNetwork = null
        networkPassword = null


        networksAdapter!!.resetAdapter()

        if (view!!.findViewById<TextView>(R.id.provisioning_error_textView).visibility == View.VISIBLE) {
            startActivityForResult(
                Intent(android.provider.Settings.ACTION_WIFI_IP_SETTINGS),
                REQUEST_WATCHDOG_OFF
            )
        } else {
            getNetworksVisibleToWifiModule()
        }
    }

    override fun onContinueClicked() {

        Log.d(TAG, "continue clicked")

        // Both the selection and the password are set either by the adapter through the setters or
        // by the stored-credential dialog.
        if (selectedNetwork == null) {
            Log.d(TAG, "Attempting to continue with no selected network")
            return
        }

        if (networkPassword == null) {
            Log.d(TAG, "Attempting to continue with no password entered")
            return
        }


        // For example, a secured network with password "" shows a toast and stops here, while an
        // open network with "" continues.
        if (selectedNetwork!!.isSecured || selectedNetwork!!.isEnterPrisedSecured) {
            if (networkPassword!!.isEmpty()) {
                Toast.makeText(
                    activity,
                    R.string.message_empty_wifi_password,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }

        // Enterprise networks also need a username; networkUserName starts as "" and is changed
        // only through setNetworkUserName.
        if (selectedNetwork!!.isEnterPrisedSecured) {
            if (networkUserName!!.isEmpty()) {
                Toast.makeText(
                    activity,
                    R.string.message_empty_username_password,
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        }


        networkSSID = selectedNetwork!!.ssid
        selectedNetwork!!.securityCode

        // The !! on pellaRelSSID below throws if getSSID returns null.
        pellaRelSSID = getSSID(context!!)

        // The MAC address comes from the stored module configuration. If none has arrived yet, the
        // method ends without navigating.
        if (initialConfiguration != null) {
            addDeviceCallBack!!.redirectToConnectionStatus(
                networkSSID!!,
                pellaRelSSID!!,
                networkPassword!!,
                selectedNetwork!!,
                initialConfiguration!!.macAddress,
                networkUserName!!
            )
        } else if (latestConfiguration != null) {
            addDeviceCallBack!!.redirectToConnectionStatus(
                networkSSID!!,
                pellaRelSSID!!,
                networkPassword!!,
                selectedNetwork!!,
                latestConfiguration!!.macAddress,
                networkUserName!!
            )
        }
    }


    override fun onResume() {
        super.onResume()
        setupToolbar()
        // resumeScan is true only when a scan was running at the last pause and has not been
        // restarted since.
        if (resumeScan) {
            getNetworksVisibleToWifiModule()
        }


    }

    /**
     * Work is subscribed on the io scheduler and results arrive on the main thread. The stream is
     * unsubscribed at PAUSE, which runs doOnUnsubscribe to dismiss the progress indicator but not
     * doOnTerminate, so scanRunning stays true for onResume to see.
     */
    private fun getNetworksVisibleToWifiModule() {
        resumeScan = false
        scanRunning = true
        showBlockingProgress()
        provisioningUtil.networks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnTerminate {
                    scanRunning = false
                    dismissBlockingProgress()
                }
                .doOnUnsubscribe { dismissBlockingProgress() }
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE)) // need to unsub on pause
                .subscribe(
                        {

                            onGetNetworksSuccess(it)
                        },
                        {
                            onGetNetworksError(it)
                            // Showing the error text switches the rescan button to open the Wi-Fi
                            // IP settings screen.
                            view?.findViewById<TextView>(R.id.provisioning_error_textView)?.visibility = View.VISIBLE
                        }
                )
    }

    /**
     * A successful scan hides any earlier error text before the adapter receives the new list.
     */
    private fun onGetNetworksSuccess(pellaRelNetworks: PellaRelNetworks) {
        // Update networks list on success.
        view!!.findViewById<TextView>(R.id.provisioning_error_textView).visibility = View.GONE
        networksAdapter!!.update(pellaRelNetworks)
    }

    private fun onGetNetworksError(throwable: Throwable) {
        Log.e(TAG, "Scan error", throwable)
        dismissBlockingProgress()
    }

    /**
     * Cancels the stored-credential dialog only if it is still showing when the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (saveSSIDAlertDialog != null) {
            if (saveSSIDAlertDialog!!.isShowing) {
                saveSSIDAlertDialog?.cancel()
            }
        }
    }

    protected fun handleError(message: String, e: Throwable) {
    }

    /**
     * The title, skip and back views belong to the host activity's layout, and the cast assumes an
     * AppCompatActivity host.
     */
    private fun setupToolbar() {

        (activity as AppCompatActivity).findViewById<TextView>(R.id.addDeviceTitle).text =
            "PellaRel"


        (activity as AppCompatActivity).findViewById<TextView>(R.id.addDeviceSkip).visibility =
            View.GONE

        (activity as AppCompatActivity).findViewById<ImageView>(R.id.addDeviceBack)
            .setOnClickListener {
                activity?.onBackPressed()
            }
    }

    companion object {
        private const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
        private const val ARG_PELLAREL_NETWORKS = "ARG_PELLAREL_NETWORKS"
        /**
         * NETWORK_SSID is the Bundle key for the saved SSID, and REQUEST_WATCHDOG_OFF is the
         * request code matched in onActivityResult.
         */
        private var NETWORK_SSID = "NETWORK_SSID"
        private const val HTTP_ERROR_CONFLICT = 409
        private const val HTTP_ERROR_BAD_LOCATION_ID = 400
        private var REQUEST_WATCHDOG_OFF = 101

        private const val ARGS_PROGRESS_TEXT = "ARGS_PROGRESS_TEXT"
        private const val EXTRA_IS_TROUBLESHOOT = "IS_TROUBLESHOOT"

        fun newInstance(): NetworkListFragment {
            return NetworkListFragment()
        }
    }
}
