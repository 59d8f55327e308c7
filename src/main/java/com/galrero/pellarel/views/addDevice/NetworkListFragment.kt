/*
 * Lets the user choose the router network a Wi‑Fi module should join during device setup, either
 * from router credentials stored as JSON in the keystore or from a scan run by the module. On
 * creation it subscribes to module configurations so a MAC address is ready when connecting. Once
 * the view exists it loads the stored routers and either offers them in a dialog or starts a scan
 * whose result fills the list adapter. The adapter and dialogs read and write the selection,
 * password and username through the callback methods here. The connect path checks those values
 * before handing them to AddDeviceActivity, and a scan that a pause cut short is restarted on
 * resume.
 */
package com.galrero.pellarel.views.addDevice

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.data.repositories.KeystoreRepository
import com.galrero.pellarel.databinding.FragmentNetworkListBinding
import com.galrero.pellarel.views.common.SoftKeyboardUtil
import com.galrero.pellarel.views.custom.dialog.PasswordDialog
import com.galrero.pellarel.views.custom.dialog.SavedSSIDDialog
import com.galrero.pellarel.views.provisioning.PellaRelNetwork
import com.galrero.pellarel.views.provisioning.PellaRelNetworks
import com.galrero.pellarel.views.provisioning.ModuleConfiguration
import com.galrero.pellarel.views.provisioning.NetworkViewHolder
import com.galrero.pellarel.views.provisioning.NetworksAdapter
import com.galrero.pellarel.views.provisioning.NetworksUiCallback
import com.galrero.pellarel.views.provisioning.ProvisioningUtil
import com.galrero.pellarel.views.provisioning.SaveSSIDPasswordArray
import com.galrero.pellarel.views.provisioning.SavedSSIDUiCallback
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import timber.log.Timber

@AndroidEntryPoint
class NetworkListFragment : Hilt_NetworkListFragment(), NetworksUiCallback, SavedSSIDUiCallback {

    private var _binding: FragmentNetworkListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * through the !!.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var provisioningUtil: ProvisioningUtil

    @Inject
    lateinit var softKeyboardUtil: SoftKeyboardUtil

    @Inject
    lateinit var keystoreRepository: KeystoreRepository

    private var errorDialog: androidx.appcompat.app.AlertDialog? = null
    private var passwordDialog: PasswordDialog? = null
    private var saveSSIDAlertDialog: SavedSSIDDialog? = null
    /**
     * connectToWifi prefers this field, which holds the configuration emitted before the newest
     * one. After a first emission A it is null and latestConfiguration is A; after a second
     * emission B it is A and latestConfiguration is B.
     */
    private var initialConfiguration: ModuleConfiguration? = null
    private var latestConfiguration: ModuleConfiguration? = null
    /**
     * True from the start of a scan until that scan's stream terminates. onPause copies it into
     * scanCutByPause so onResume can start the scan again.
     */
    private var networkListRequested = false
    private var networksAdapter: NetworksAdapter? = null
    private var networkSSID: String? = null
    private var pellaRelSSID: String? = null
    private var selectedNetwork: PellaRelNetwork? = null
    /**
     * Starts empty rather than null, so the !! getters do not throw before the user types
     * anything. onRescanClicked resets it to null, which makes connectToWifi return early until a
     * new password is set.
     */
    private var networkPassword: String? = ""
    private var networkUserName: String? = ""
    /**
     * -1 means nothing is selected, for both the scanned list and the stored-router dialog.
     */
    private var selectedNetworkPosition = -1
    private var selectedSavedSsidPosition: Int = -1
    private var mSaveSSIDPasswordArrayNew: SaveSSIDPasswordArray = SaveSSIDPasswordArray()
    private var viewIsCreated = false
    private var scanCutByPause = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNetworkListBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started before any view exists; its results only fill the configuration fields and do
        // not touch the UI.
        getConfigurations()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState != null) {
            networkSSID = savedInstanceState.getString(NETWORK_SSID)
        }

        networksAdapter = NetworksAdapter(this@NetworkListFragment)
        // The stored value is the JSON form of SaveSSIDPasswordArray. An empty string keeps the
        // default empty array, which lets showConnectionOptions fall through to a scan.
        val jstring = keystoreRepository.getRouterSsidAlias()!!.toString()
        if (jstring.isNotEmpty()) {
            mSaveSSIDPasswordArrayNew = Gson().fromJson(jstring, SaveSSIDPasswordArray::class.java)
        }
        // Must come after the adapter is created, because showConnectionOptions reads its item
        // count.
        showConnectionOptions()
        binding.networkListRecyclerView.layoutManager = LinearLayoutManager(activity)
        binding.networkListRecyclerView.adapter = networksAdapter
        binding.networkListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
        // Adapter code checks this through isViewCreated before it relies on the view.
        viewIsCreated = true
        binding.netWorkListConnectButton.setOnButtonClickListener { onContinueClicked() }
        // Stays disabled until setSelectedNetwork is called.
        binding.netWorkListConnectButton.isEnabled = false
        binding.rescanWifiText.setOnClickListener { onRescanClicked() }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
        // The pause ended the bound scan subscription before it finished, so the scan is requested
        // again.
        if (scanCutByPause) {
            networkListRequested = false
            getNetworksVisibleToWifiModule()
        }
    }

    /**
     * Stored routers take precedence over scanning. A scan starts only when no routers are stored
     * and the adapter is still empty, so a list that is already filled is not scanned again.
     */
    private fun showConnectionOptions() {
        if (mSaveSSIDPasswordArrayNew.getSaveSSIDPasswordArray().isNotEmpty()) {
            showStoredSSIDPopup()
        } else if (networksAdapter!!.itemCount == 0) {
            getNetworksVisibleToWifiModule()
        }
    }

    private fun getConfigurations() {
        // Runs on the io scheduler, delivers on the main thread and is dropped at the first PAUSE;
        // it is started only from onCreate. Each emitted configuration shifts the two
        // configuration fields, and errors share the scan's error handler.
        provisioningUtil
            .getConfigurationsLessTimer()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(
                { value: ModuleConfiguration ->
                    saveInitialConfiguration(
                        value
                    )
                }
            ) { e: Throwable -> onGetNetworksError(e) }
    }

    private fun showStoredSSIDPopup() {
        // The fragment is passed as the SavedSSIDUiCallback so the dialog can record the chosen
        // row in selectedSavedSsidPosition. The positive action then runs savedSsidSelected.
        saveSSIDAlertDialog = SavedSSIDDialog(
            mSaveSSIDPasswordArrayNew,
            R.string.choose_stored_router,
            this,
            { savedSsidSelected() },
            { saveSSIDAlertDialog?.dismiss() }
        ).apply { show(childFragmentManager, "savedRouterDialog") }
    }

    private fun savedSsidSelected() {
        // Rows 0 to size-1 are stored routers and row size is the extra scan entry. With two
        // stored routers, position 2 starts a scan and position 1 uses the second router.
        when (selectedSavedSsidPosition) {
            -1 -> {
                Timber.d("selectedSavedSsidPosition = -1 ")
                return
            }
            // The position right after the stored routers starts a fresh scan
            mSaveSSIDPasswordArrayNew.getSaveSSIDPasswordArray().size -> {
                saveSSIDAlertDialog?.dismiss()
                getNetworksVisibleToWifiModule()
            }
            else -> {
                // A stored entry supplies the password directly, so this path builds
                // selectedNetwork from the stored ssid and security_code and skips the password
                // dialog.
                networkSSID = mSaveSSIDPasswordArrayNew.getSaveSSIDPasswordArray()[
                    selectedSavedSsidPosition
                ]!!.ssid
                networkPassword = mSaveSSIDPasswordArrayNew.getSaveSSIDPasswordArray()[
                    selectedSavedSsidPosition
                ]!!.password
                selectedNetwork =
                    PellaRelNetwork(
                        mSaveSSIDPasswordArrayNew.getSaveSSIDPasswordArray()[
                            selectedSavedSsidPosition
                        ]!!.ssid,
                        mSaveSSIDPasswordArrayNew.getSaveSSIDPasswordArray()[
                            selectedSavedSsidPosition
                        ]!!.security_code
                    )
                saveSSIDAlertDialog?.dismiss()
                connectToWifi()
            }
        }
    }

    private fun saveInitialConfiguration(e: ModuleConfiguration) {
        // Keeps the previous value before taking the new one; see initialConfiguration.
        initialConfiguration = latestConfiguration
        latestConfiguration = e
    }

    override fun onPause() {
        super.onPause()
        errorDialog?.dismiss()
        dismissBlockingProgress()
        // Records whether a scan was still outstanding when the lifecycle-bound subscription was
        // dropped.
        scanCutByPause = networkListRequested
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Read back in onViewCreated.
        savedInstanceState.putString(NETWORK_SSID, networkSSID)
    }

    override fun onDestroyView() {
        // Cleared before the binding goes, so adapter callbacks checking isViewCreated stop
        // relying on the view.
        viewIsCreated = false
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        saveSSIDAlertDialog = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home item is consumed without navigating; back navigation is handled by the toolbar
        // listener set in setupToolbar.
        return if (item.itemId == android.R.id.home) true else super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only for this request code, the scan restarts if the watchdog check now reports it off.
        // The resultCode is not consulted.
        if (requestCode == REQUEST_WATCHDOG_OFF) {
            if (!isWatchdogEnabled(requireActivity())) {
                getNetworksVisibleToWifiModule()
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireActivity().setTitle(R.string.app_name)
    }

    /**
     * Only attached children are visited. Each holder except the current one is reset, so one row
     * at a time shows its selected state.
     */
    override fun clearAllBut(current: NetworkViewHolder) {
        val childCount = binding.networkListRecyclerView.childCount
        for (i in 0 until childCount) {
            val child = binding.networkListRecyclerView.getChildAt(i) ?: continue
            val viewHolder =
                binding.networkListRecyclerView.getChildViewHolder(child) as NetworkViewHolder
            if (viewHolder !== current) viewHolder.resetView()
        }
    }

    override fun getNetworkPassword(): String {
        // Throws if the password was cleared to null, for example after onRescanClicked and before
        // a new value is set.
        return networkPassword!!
    }

    override fun getNetworkUserName(): String {
        return networkUserName!!
    }

    override fun isViewCreated(): Boolean {
        return viewIsCreated
    }

    override fun getSelectedNetwork(): PellaRelNetwork? {
        return selectedNetwork
    }

    override fun getSelectedNetworkPosition(): Int {
        return selectedNetworkPosition
    }

    override fun setNetworkPassword(networkPassword: String?) {
        this.networkPassword = networkPassword
    }

    override fun setNetworkUserName(networkUserName: String?) {
        this.networkUserName = networkUserName
    }

    override fun setSelectedNetwork(network: PellaRelNetwork?) {
        // Any call enables the connect button, including a call with null.
        binding.netWorkListConnectButton.isEnabled = true
        selectedNetwork = network
    }

    override fun setSelectedNetworkPosition(position: Int) {
        selectedNetworkPosition = position
    }

    override fun onRescanClicked() {
        // Drops the selection and password before resetting the list, so nothing from the old scan
        // can be submitted.
        selectedNetwork = null
        networkPassword = null
        networksAdapter!!.resetAdapter()
        getNetworksVisibleToWifiModule()
    }

    override fun getSelectedSavedSsidPosition(): Int {
        return selectedSavedSsidPosition
    }

    override fun setSelectedSavedSsidPosition(position: Int) {
        selectedSavedSsidPosition = position
    }

    override fun onContinueClicked() {
        // Silently ignored until a network has been selected.
        if (selectedNetwork == null) return

        // The dialog fills the password and username through this fragment's setters. Its positive
        // action runs connectToWifi, which performs all the validation.
        passwordDialog = PasswordDialog(
            selectedNetwork!!.isEnterPrisedSecured,
            R.string.password_dialog_title,
            this@NetworkListFragment,
            { connectToWifi() },
            { passwordDialog?.dismiss() },
        ).apply { show(childFragmentManager, "wifiPasswordDialog") }
    }
    /**
     * Checks run in order: a selection exists, the password is non-null, secured or enterprise
     * networks have a non-empty password, and enterprise networks have a username. An open network
     * with an empty password passes all of them.
     */
    private fun connectToWifi() {
        if (selectedNetwork == null) {
            Timber.d("Attempting to continue with no selected network")
            return
        }
        if (networkPassword == null) {
            Timber.d("Attempting to continue with no password entered")
            return
        }

        if (
            (selectedNetwork!!.isSecured || selectedNetwork!!.isEnterPrisedSecured) &&
            networkPassword!!.isEmpty()
        ) {
            Toast.makeText(
                activity,
                R.string.message_empty_wifi_password,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        if (selectedNetwork!!.isEnterPrisedSecured && networkUserName!!.isEmpty()) {
            Toast.makeText(
                activity,
                R.string.message_empty_username_password,
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        networkSSID = selectedNetwork!!.ssid
        // Records the SSID the phone reports now, which is passed along with the router details.
        pellaRelSSID = getSSID(requireContext())

        // The MAC address comes from initialConfiguration when two configurations have arrived,
        // otherwise from latestConfiguration. With one emission, the latest one's MAC is used.
        when {
            initialConfiguration != null -> {
                (requireActivity() as AddDeviceActivity)
                    .redirectToConnectionStatus(
                        networkSSID!!,
                        pellaRelSSID!!,
                        networkPassword!!,
                        selectedNetwork!!,
                        initialConfiguration!!.macAddress,
                        networkUserName!!
                    )
            }
            latestConfiguration != null -> {
                (requireActivity() as AddDeviceActivity)
                    .redirectToConnectionStatus(
                        networkSSID!!,
                        pellaRelSSID!!,
                        networkPassword!!,
                        selectedNetwork!!,
                        latestConfiguration!!.macAddress,
                        networkUserName!!
                    )
            }
            else -> {
                Timber.e("both initialConfiguration and latestConfiguration are null")
                activity?.let {
                    Snackbar.make(
                        it.findViewById(android.R.id.content),
                        R.string.anonymous_error,
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                // With no MAC available, the user is sent back to the stored-router dialog or a
                // scan.
                showConnectionOptions()
            }
        }
    }

    private fun getNetworksVisibleToWifiModule() {
        // The flags are set before subscribing, so a pause during the request is seen by onPause.
        showBlockingProgress()
        networkListRequested = true
        scanCutByPause = false

        provisioningUtil.networks
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate {
                dismissBlockingProgress()
                networkListRequested = false
            }
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.PAUSE))
            .subscribe(
                { networks ->
                    onGetNetworksSuccess(networks)
                },
                { e -> onGetNetworksError(e) },
            )
    }

    private fun onGetNetworksSuccess(networks: PellaRelNetworks) {
        // Safe-call keeps a result from arriving without an adapter from throwing.
        networksAdapter?.update(networks)
    }

    private fun onGetNetworksError(e: Throwable) {
        Timber.e("Scan error", e)
        // Posted to the UI thread because this handler also receives configuration errors.
        activity?.runOnUiThread {
            dismissBlockingProgress()
        }
    }

    private fun setupToolbar() {
        // Runs on every resume so the toolbar is reset each time; the cast throws if the host is
        // not AddDeviceActivity.
        val addDeviceToolbar = (activity as AddDeviceActivity).binding.addDeviceToolbar
        val title = requireContext().getString(R.string.connect_your_router)
        addDeviceToolbar.text = title
        addDeviceToolbar.setSkipVisibility(View.GONE)
        addDeviceToolbar.setOnBackButtonClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    companion object {
        private const val NETWORK_SSID = "NETWORK_SSID"
        /**
         * Matched in onActivityResult to restart the scan.
         */
        private const val REQUEST_WATCHDOG_OFF = 101

        fun newInstance(): NetworkListFragment {
            return NetworkListFragment()
        }
    }
}
