/*
 * Runs the product-picking step of adding a device and the Wi-Fi hand-off that follows it. A grid
 * lists product types loaded from a JSON template, and tapping one shows its description. On
 * Continue, pickedProductType decides the path: scan a QR code, hand off to Bluetooth pairing, or
 * scan for Wi-Fi networks whose SSID matches the injected pattern. After the phone joins a module
 * network, the module configuration is re-checked (with one retry on the other URL scheme), SIL
 * info is cached and the activity moves to the network list. Saved module SSIDs are kept as JSON
 * in shared preferences and read back before each scan or save.
 */
package com.galrero.pellarel.views.addDevice

import android.Manifest
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.media.RingtoneManager
import android.net.wifi.ScanResult
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.LeadingMarginSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.isGone
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ImageUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.remote.PellaRelModuleWebService
import com.galrero.pellarel.data.repositories.GoogleLocationRepository
import com.galrero.pellarel.databinding.FragmentConnectionBinding
import com.galrero.pellarel.views.common.PermissionHelper
import com.galrero.pellarel.views.custom.dialog.SavedSSIDDialog
import com.galrero.pellarel.views.provisioning.ConnectionAdapter
import com.galrero.pellarel.views.provisioning.ModuleConfiguration
import com.galrero.pellarel.views.provisioning.ProvisioningUtil
import com.galrero.pellarel.views.provisioning.SaveSSIDPassword
import com.galrero.pellarel.views.provisioning.SaveSSIDPasswordArray
import com.galrero.pellarel.views.provisioning.SavedSSIDUiCallback
import com.galrero.pellarel.views.provisioning.UserProduct
import com.galrero.pellarel.views.provisioning.WifiManagerProxy
import com.galrero.pellarel.data.local.TemplateManager
import com.thanosfisherman.wifiutils.WifiUtils
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionErrorCode
import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener
import com.trello.rxlifecycle.FragmentEvent

import dagger.hilt.android.AndroidEntryPoint

import java.util.regex.Pattern

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

/**
 * Serves as the adapter's click target, the activity's back-click handler and the saved-SSID
 * dialog's callback, so selection, back navigation and saved-network picks all land in this class.
 */
@AndroidEntryPoint
class ConnectionFragment : Hilt_ConnectionFragment(),
    ConnectionAdapter.ConnectionCallback, OnConnectionBackClickListener, SavedSSIDUiCallback {

    companion object {
        /**
         * Builds the fragment with its two arguments; onAttach reads them back before
         * onViewCreated chooses between the template grid and a single local-mode product.
         */
        fun newInstance(isLocalMode: Boolean, productData: String = ""): ConnectionFragment {
            return ConnectionFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(AddDeviceActivity.EXTRA_IS_FROM_LOCAL_MODE, isLocalMode)
                    putString(AddDeviceActivity.EXTRA_PRODUCT_DETAILS, productData)
                }
            }
        }
    }

    /**
     * Read from arguments in onAttach. It changes the toolbar title, hides the step indicator and,
     * after a successful Wi-Fi connection, routes to local-mode devices instead of the
     * configuration check.
     */
    var isLocalMode: Boolean = false

    private var _binding: FragmentConnectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws, which
     * is why onConnectionBackClick tests _binding first.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var wifiManagerProxy: WifiManagerProxy

    @Inject
    lateinit var googleLocationRepository: GoogleLocationRepository

    internal var alertDialog: AlertDialog? = null
    internal var saveSSIDAlertDialog: SavedSSIDDialog? = null
    /**
     * Saved module SSIDs, reloaded from preferences in onViewCreated and again before each save.
     * Its list size also marks the extra "new device" row in savedSsidSelected.
     */
    internal var mSaveSSIDPasswordArrayNew = SaveSSIDPasswordArray()

    @Inject
    lateinit var provisioningutil: ProvisioningUtil

    @Inject
    lateinit var mtemplateManager: TemplateManager


    private var permissionHelper: PermissionHelper? = null

    /**
     * Every pattern-matching network from the latest Wi-Fi scan, kept so the "new device" choice
     * in the saved-SSID dialog can offer the first of them.
     */
    private var allSSIDOnline: List<ScanResult>? = null
    /**
     * Saved SSID to its live scan result, only for saved networks that showed up in the latest
     * scan; keys come from getSavedPellaRelDevicesOnline.
     */
    private var savedSSIDOnline: MutableMap<String, ScanResult> = mutableMapOf()
    /**
     * JSON of a single UserProduct passed in arguments. When local mode is on and this is
     * non-empty, it replaces the template grid.
     */
    private var productDetails: String = ""

    /**
     * Compares the picked type with the BLE method's product_type on every read, so it changes as
     * soon as onUserProductClick sets pickedProductType and needs an attached context.
     */
    private val isBleProductSelected: Boolean
        get() = pickedProductType.equals(DeviceUtils.getBleScanningMethod(requireContext()).product_type)

    private var notificationManager: NotificationManager? = null
    /**
     * SSID of the module network being joined. storeNewPellaRelSSID saves it after a successful
     * connection, and error dialogs show it when a saved network is not in range.
     */
    private var networkSSID: String? = null

    /**
     * Trimmed QR payload. Scanned networks match when this text contains their SSID, ignoring
     * case.
     */
    private var qrScanResult = ""
    private var pickedProductType: String = ""

    /**
     * Column count of the product grid.
     */
    private val nbColumns = 2

    internal var mConnectionAdapter: ConnectionAdapter? = null

    /**
     * Injected pattern used with matches(), so a network counts as a module only if its entire
     * SSID fits, not just a part of it.
     */
    @Inject
    @Named("pellarel-ssid-pattern")
    lateinit var pellaRelSsidPattern: Pattern

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the returned root is attached by the fragment framework.
        _binding = FragmentConnectionBinding.inflate(inflater)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Arguments are read at attach time, so both values are set before onViewCreated branches
        // on them. A missing boolean reads as false, and a missing string leaves productDetails
        // empty.
        arguments?.apply {
            isLocalMode = this.getBoolean(AddDeviceActivity.EXTRA_IS_FROM_LOCAL_MODE)
        }
        arguments?.apply {
            getString(AddDeviceActivity.EXTRA_PRODUCT_DETAILS)?.let { productDetails = it }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationManager =
            requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Starts in the grid state. The local-mode branch below switches straight to the detail
        // state once its product is parsed.
        showUserProductList()
        // The grid loads unless local mode is on and a product was passed; in that case the
        // product is shown at once, as if it had been tapped.
        if (!isLocalMode || productDetails.isEmpty()) {
            loadTemplateForUserProduct()
        } else {
            loadLocalModeUserProduct(productDetails)
        }
        binding.connectionContinueButton.setOnButtonClickListener {
            onContinueClick()
        }
        // Loaded here so the Wi-Fi scan listener can match saved networks without touching
        // preferences again.
        mSaveSSIDPasswordArrayNew = getSavedSSID()
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    /**
     * Parses the product JSON off the main thread, then returns to Main to update views. The
     * coroutine is tied to the fragment's lifecycle, so it is cancelled when the fragment is
     * destroyed.
     */
    private fun loadLocalModeUserProduct(productDetails: String) {
        try {
            if (productDetails.isNotEmpty()) {
                lifecycle.coroutineScope.launch(Dispatchers.Default) {
                    val userProduct = Gson().fromJson(productDetails, UserProduct::class.java)
                    withContext(Dispatchers.Main) {
                        onUserProductClick(userProduct)
                    }
                }
            }
        } catch (exception: Exception) {
            exception.errorHandling()
        }
    }

    /**
     * Builds the grid from the "user_product" template. If the template array is empty, no adapter
     * is set and the grid stays blank.
     */
    private fun loadTemplateForUserProduct() {
        val jsonArray = mtemplateManager.getModelFromJsonArray("user_product")
        val textTypeToken = object : TypeToken<List<UserProduct>>() {}.type
        if (jsonArray.length > 0) {
            val item: MutableList<UserProduct> = Gson().fromJson(jsonArray, textTypeToken)
            // The QR method is added after the template items and the BLE method after that. The
            // Wi-Fi filter runs last, so it applies to these added entries as well.
            item.add(DeviceUtils.getQrScanningMethod(requireContext()))
            addBLEScanningMethod(item)
            hideNonWifiProducts(item)
            mConnectionAdapter = ConnectionAdapter(
                activity as AppCompatActivity, item, this
            )
            binding.rcyViewConnection.apply {
                layoutManager = GridLayoutManager(activity, nbColumns)
                adapter = mConnectionAdapter
            }
        }
    }

    /**
     * The Bluetooth option is added only when the feature-flag check returns true; otherwise the
     * grid offers no BLE path.
     */
    internal fun addBLEScanningMethod(item: MutableList<UserProduct>) {
        if (launchDarkly.isBTProvisioningEnabled()) {
            item.add(DeviceUtils.getBleScanningMethod(requireContext()))
        }
    }

    /**
     * Drops every entry whose isWifiSupported is false, changing the passed list in place.
     */
    internal fun hideNonWifiProducts(item: MutableList<UserProduct>) {
        item.removeIf { userProduct -> !userProduct.isWifiSupported }
    }

    /**
     * Handles Continue for whichever product was picked last. The QR path needs any one of three
     * location permissions, while the Wi-Fi scan path needs fine location plus both Wi-Fi state
     * permissions. Location services must also be on. If either check fails, the runtime
     * permission flow runs instead, and the user must press Continue again once it succeeds.
     */
    private fun onContinueClick() {
        // Bluetooth leaves this fragment, so only the other paths switch to the picked-product
        // view before branching.
        if (!isBleProductSelected) {
            showPickedProduct()
        }

        when (pickedProductType) {
            DeviceUtils.getQrScanningMethod(requireContext()).product_type -> {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (isLocationServiceEnabled()) {
                        showMobileDataSettingsDialog {
                            // Orientation is unlocked so the scanner follows the device rotation.
                            val options = ScanOptions()
                            options.setOrientationLocked(false)
                            barcodeLauncher.launch(options)
                        }
                    } else {
                        checkPermissionAndLocationService()
                    }
                } else checkPermissionAndLocationService()
            }
            DeviceUtils.getBleScanningMethod(requireContext()).product_type -> {
                redirectToBleDevicesFragment()
            }
            else -> {
                if (ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.ACCESS_WIFI_STATE
                    ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        requireContext(), Manifest.permission.CHANGE_WIFI_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (isLocationServiceEnabled()) {
                        showMobileDataSettingsDialog {
                            // The progress indicator stays up until pellarelDeviceFilterListener
                            // dismisses it when scan results arrive.
                            showBlockingProgress(getString(R.string.connecting_product_message))
                            WifiUtils.withContext(requireContext()).scanWifi(pellarelDeviceFilterListener)
                                .start()
                        }
                    } else {
                        checkPermissionAndLocationService()
                    }
                } else checkPermissionAndLocationService()

            }
        }
    }

    /**
     * First configuration check after joining a module network. On success, it may post the
     * provisioning notification and then hands the real configuration to getSILinfo. On error, it
     * flips the dev-kit URL scheme, rebuilds the web service and runs one more check through
     * continueToProcess, whose error path ends with a dialog rather than another retry.
     */
    internal fun attemptToContinue() {
//        re-test the connection before going any further
        provisioningutil.getConfigurations()
            .subscribeOn(Schedulers.io())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ moduleConfiguration ->
                generateNotificationFrmConn(moduleConfiguration)
                getSILinfo(moduleConfiguration)
            }, {
                changeDevKitURL()
                continueToProcess()
            })
    }


    /**
     * Logs the throwable and its stack trace at debug level only; nothing is shown to the user.
     */
    private fun Throwable.errorHandling() {
        Timber.d("errorHandling: $this")
        Timber.d("${this.stackTraceToString()}")
    }

    /**
     * Toggles the stored dev-kit URL between its https and http forms; any other stored value
     * becomes the https form. Factory.destroy is called before create, and the new service, built
     * from the updated preferences, is set on the Wi-Fi manager so the retry in continueToProcess
     * uses the new scheme.
     */
    private fun changeDevKitURL() {
        Timber.d("base URL = ${mSharedPreferenceUtils.getDevkitURL()}")

        if (mSharedPreferenceUtils.getDevkitURL() == "https://192.168.10.1/") {
            mSharedPreferenceUtils.setDevkitURL("http://192.168.10.1/")
        } else {
            mSharedPreferenceUtils.setDevkitURL("https://192.168.10.1/")
        }

        PellaRelModuleWebService.Factory.destroy()
        provisioningutil.getPellaRelWifiManager()
            .setPellaRelModuleWebService(
                PellaRelModuleWebService.Factory.create(
                    mSharedPreferenceUtils,
                    requireContext()
                )
            )


    }

    /**
     * Second and final configuration check. An empty MAC address ends in an error dialog that
     * finishes the activity, and any error shows the not-connected dialog. Otherwise, troubleshoot
     * mode goes straight to the network list, and the normal flow fetches SIL info. A null
     * configuration does not satisfy the empty-MAC test, so it also proceeds.
     */
    private fun continueToProcess() {
//        re-test the connection before going any further
        provisioningutil.getConfigurations()
            .doOnCompleted {
                // Only logs completion. The success handler below decides whether getSILinfo runs.
                Timber.d("continueToProcess: configuration check completed")
            }
            .subscribeOn(Schedulers.io())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ moduleConfiguration ->
                if (moduleConfiguration?.macAddress?.isEmpty() == true) {
                    activity?.let {
                        MaterialAlertDialogBuilder(it, R.style.AlertDialogStyle)
                            .setPositiveButton(android.R.string.ok) { _, _ ->
                                it.finish()
                            }.setTitle(R.string.unexpected_error).apply {
                                setMessage(R.string.call_support_pellarel)
                            }.show()
                    }
                } else {
                    if ((activity as AddDeviceActivity).isFromTroubleshootMode()) {
                        redirectToConnectToLocalNetwork()
                    } else {
                        // Called with a default ModuleConfiguration, so the empty-MAC guard inside
                        // getSILinfo is decided by that default value, not by the configuration
                        // just received.
                        getSILinfo()
                    }
                }
            }, {
                try {
                    // The dialog call is wrapped so that a failure while showing it is only
                    // logged.
                    showErrorDialogOnConfigurationFailed()
                } catch (exception: Exception) {
                    exception.errorHandling()
                }
            })
    }

    /**
     * Posts the local notification only when the module reports a connection and a non-empty MAC
     * address.
     */
    private fun generateNotificationFrmConn(moduleConfiguration: ModuleConfiguration = ModuleConfiguration()) {
        moduleConfiguration.run {
            if (connection != null && macAddress.isNotEmpty()) {
                Timber.d("generateNotificationFrmConn: moduleConfiguration.macAddress.isNotEmpty")
                generateLocalNotification()
            }
        }
    }

    /**
     * Rejects a configuration that has a connection but no MAC address, using the same finishing
     * error dialog as continueToProcess. Every other case goes on to the network list, fetching
     * SIL info first unless the activity is in troubleshoot mode.
     */
    private fun getSILinfo(moduleConfiguration: ModuleConfiguration = ModuleConfiguration()) {
        if (!(moduleConfiguration.connection != null && moduleConfiguration.macAddress.isEmpty())) {
            if ((activity as AddDeviceActivity).isFromTroubleshootMode()) {
                redirectToConnectToLocalNetwork()
            } else {
                // Every outcome (completion or error) moves on to the network list. SIL info is
                // only cached when it arrives.
                provisioningutil.getSILInfo()
                    .doOnCompleted {
                        redirectToConnectToLocalNetwork()
                    }
                    .doOnTerminate {
                        // doOnTerminate runs on both completion and error, so the blocking
                        // progress from the connection step is always dismissed here.
                        dismissBlockingProgress()
                    }
                    .doOnError {
                        it.errorHandling()
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe({ SILinfo ->
                        mSharedPreferenceUtils.setSILInfo(Gson().toJson(SILinfo))
                    }, {
                        redirectToConnectToLocalNetwork()
                    })

            }
        } else {
            activity?.let {
                MaterialAlertDialogBuilder(it, R.style.AlertDialogStyle).setPositiveButton(
                    android.R.string.ok
                ) { _, _ ->
                    it.finish()
                }.setTitle(R.string.unexpected_error).apply {
                    setMessage(R.string.call_support_pellarel)
                }.show()
            }
        }
    }

    /**
     * The next three helpers delegate to AddDeviceActivity and assume the fragment is hosted
     * there; another host would throw on the cast.
     */
    private fun redirectToBleDevicesFragment() {
        (requireActivity() as AddDeviceActivity).apply {
            redirectToBleDevicesFragment()
        }
    }

    private fun redirectToConnectToLocalNetwork() {
        (requireActivity() as AddDeviceActivity).apply {
            redirectToNetworkList()
        }
    }

    private fun redirectToLocalModeDevices() {
        (requireActivity() as AddDeviceActivity).apply {
            redirectToLocalModeDevices()
        }
    }

    /**
     * Used both for a failed configuration check and when no module network is found.
     */
    private fun showErrorDialogOnConfigurationFailed() {
        showErrorDialogMessageWithParams(R.string.msg_module_not_connected)
    }

    /**
     * Returns if the view is already gone, then waits until the fragment is resumed before showing
     * anything. The dialog is built once per fragment instance, and later calls reshow that same
     * dialog, so its text stays the one from the first call.
     */
    private fun showErrorDialogMessageWithParams(
        errorMessage: Int,
        vararg params: String
    ) {
        if (view == null) {
            return
        }
        lifecycleScope.launchWhenResumed {
            dismissBlockingProgress()
            if (alertDialog == null) {
                alertDialog = activity?.let {
                    MaterialAlertDialogBuilder(it, R.style.AlertDialogStyle).setPositiveButton(
                        android.R.string.ok
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }.setTitle(R.string.pellarel_not_connected).apply {
                        setMessage(getString(errorMessage, *params))
                    }.show()
                }
            } else {
                alertDialog?.show()
            }
        }
    }

    /**
     * Warns the user while mobile data is on. Continue runs positiveAction, while Go to settings
     * opens mobile data settings without running it, so the user must start the step again. The
     * dialog is shown only once the fragment is resumed.
     */
    private fun showMobileDataSettingsDialog(positiveAction: () -> Unit) {
        lifecycleScope.launchWhenResumed {
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(R.string.title_mobile_data_internet_is_on)
                .setMessage(R.string.msg_mobile_data_internet_is_on).setCancelable(true)
                .setNegativeButton(R.string.message_go_to_settings) { _, _ ->
                    RedirectUtils.goToMobileDataSettings(requireActivity())
                }.setPositiveButton(R.string.continue_text) { _, _ ->
                    positiveAction()
                }.show()
        }

    }

    /**
     * Runs on each resume and again when a Bluetooth product is picked. Local mode takes
     * precedence for the title, then Bluetooth, then the default add-device title.
     */
    private fun setupToolbar() {
        (activity as AddDeviceActivity).binding.addDeviceToolbar.apply {
            text = resources.getString(
                if (isLocalMode) R.string.diagnostics else if (isBleProductSelected) R.string.pair_bluetooth else R.string.add_device_toolbar_text
            )
            setSkipVisibility(View.GONE)
            setOnBackButtonClickListener {
                // Back from the toolbar goes through the activity's dispatcher, so it follows the
                // same path as the system back button.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }

        if (isLocalMode) {
            binding.connectionIndicator.setIndicatorHidden(true)
        }
        if (isBleProductSelected) {
            binding.connectionIndicator.setFinalIndicatorText(R.string.complete)
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onDestroy() {
        saveSSIDAlertDialog = null
        mConnectionAdapter = null
        super.onDestroy()
    }

    /**
     * Posts the provisioning notification once: if one with id 335 is already active, it returns
     * early. The same id is cancelled when the phone joins a local network, which allows the
     * notification to be posted again on a later pass.
     */
    private fun generateLocalNotification() {
        Timber.d("generateLocalNotification")
        val mNotifications = notificationManager?.activeNotifications!!
        for (i in mNotifications.indices) {
            if (mNotifications[i].id == 335) {
                Timber.d("notification already generated")
                return
            }
        }

        val title = resources.getString(R.string.provision_notification_title)
        val messageBody = resources.getString(R.string.provision_notification_body)

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val intent = Intent(requireContext(), AddDeviceActivity::class.java)
        // Tapping the notification brings an existing AddDeviceActivity to the front instead of
        // stacking a new one, and FLAG_IMMUTABLE satisfies the mutability flag that newer Android
        // versions require on PendingIntents.
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        val pendingIntent =
            PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        // Posted to the channel named here and auto-cancelled when tapped.
        val notificationBuilder = NotificationCompat.Builder(
            requireContext(), "galrero_two_channel"
        ).setSmallIcon(R.drawable.ic_notification_app_icon).setContentTitle(title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(messageBody)).setAutoCancel(true)
            .setContentIntent(pendingIntent).setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSound(defaultSoundUri)
        notificationManager?.notify(335, notificationBuilder.build())
            ?: Timber.d("NotificationManager is null")
    }

    /**
     * Records the picked type first, so isBleProductSelected is already correct inside
     * showUserProductDetail. The same image goes into both the detail view and the picked-product
     * row.
     */
    override fun onUserProductClick(mUserProduct: UserProduct) {
        // Returns if the fragment is detached, since every later step needs a context or the
        // binding.
        context ?: return
        pickedProductType = mUserProduct.product_type

        showUserProductDetail()

        if (mUserProduct.icon.isNotEmpty()) {
            ImageUtils.fetchImage(
                mUserProduct.icon, requireContext(), binding.connectionUserProductImageView
            )
            ImageUtils.fetchImage(
                mUserProduct.icon, requireContext(), binding.connectionRawItemImageView
            )
        }
        when {
            // A non-empty description is split into header and steps, unless it contains the
            // template's heading placeholder text. The placeholder case and empty descriptions
            // fall back to the fixed strings chosen by product name.
            mUserProduct.description.isNotEmpty() && !mUserProduct.description.contains("This is a heading") -> {
                // Setting the user selected product details
                if (mUserProduct.description.contains("HTML", ignoreCase = true)) {
                    val text = HtmlCompat.fromHtml(
                        mUserProduct.description, HtmlCompat.FROM_HTML_MODE_LEGACY
                    ).toString()
                    binding.connectionUserProductText.text =
                        formatProductDescriptionFromHTML(text)
                    binding.connectionUserProductHeader.text = getProductHeaderFromHTML(text)
                } else {
                    binding.connectionUserProductText.text =
                        formatProductDescriptionFromHTML(mUserProduct.description)
                    binding.connectionUserProductHeader.text =
                        getProductHeaderFromHTML(mUserProduct.description)
                }
            }
            else -> {
                configureDescriptionText(mUserProduct)
            }
        }
    }

    /**
     * Picks fixed header and body strings by exact product name. A name not listed here leaves
     * whatever text the views already held.
     */
    private fun configureDescriptionText(userProduct: UserProduct) {
        when (userProduct.name) {
            "PellaRel Control Center" -> {
                binding.connectionUserProductText.text =
                    formatProductDescription(getString(R.string.pellarel_control_description))
                binding.connectionUserProductHeader.text = getString(R.string.pellarel_control_title)
            }
            "QR Scanner" -> {
                binding.connectionUserProductText.text =
                    formatProductDescription(getString(R.string.qr_code_description))
                binding.connectionUserProductHeader.text = getString(R.string.qr_code_title)
            }
            "Eagle Water Heater" -> {
                binding.connectionUserProductText.text =
                    formatProductDescription(getString(R.string.eagle_descr))
                binding.connectionUserProductHeader.text = getString(R.string.eagle_title)
            }
            "ProTerra" -> {
                binding.connectionUserProductText.text =
                    formatProductDescription(getString(R.string.proterra_descr))
                binding.connectionUserProductHeader.text = getString(R.string.proterra_title)
            }
            "Heat Pump Water Heater" -> {
                binding.connectionUserProductText.text =
                    formatProductDescription(getString(R.string.heat_pump_water_heater_description))
                binding.connectionUserProductHeader.text =
                    getString(R.string.heat_pump_water_heater_title)
            }
            "Niagara Water Heater" -> {
                binding.connectionUserProductText.text =
                    formatProductDescription(getString(R.string.niagara_descr))
                binding.connectionUserProductHeader.text =
                    getString(PlatformUtils.getNiagraWaterHeaterTitle())
            }
            "Gas Water Heater" -> {
                binding.connectionUserProductText.text =
                    formatProductDescription(getString(R.string.gas_water_heater_description))
                binding.connectionUserProductHeader.text =
                    getString(R.string.gas_water_heater_title)
            }
        }
    }

    /**
     * Detail state: grid hidden, description and Continue shown. The Wi-Fi support note is hidden
     * for Bluetooth products, and the toolbar is refreshed so it shows the Bluetooth title.
     */
    private fun showUserProductDetail() {
        binding.apply {
            rcyViewConnection.visibility = View.GONE
            productDetailView.visibility = View.VISIBLE
            wifiSupportdescription.visibility = if (isBleProductSelected) View.GONE else View.VISIBLE
            connectionContinueButton.visibility = View.VISIBLE
            pickedProduct.visibility = View.GONE
            picketProductWifiDescription.visibility = View.GONE
            connectionIndicator.indicatorViewTitle.setText(R.string.connection_title)
            if (isBleProductSelected) {
                setupToolbar()
            }
        }
    }

    /**
     * Initial grid state; Continue stays hidden until a product is picked.
     */
    private fun showUserProductList() {
        binding.apply {
            rcyViewConnection.visibility = View.VISIBLE
            productDetailView.visibility = View.GONE
            connectionContinueButton.visibility = View.GONE
            pickedProduct.visibility = View.GONE
            picketProductWifiDescription.visibility = View.GONE
            connectionIndicator.indicatorViewTitle.setText(R.string.choose_product)
        }
    }

    /**
     * Picked-product state, entered just before the QR or Wi-Fi flow starts. Continue stays
     * visible so the user can retry.
     */
    private fun showPickedProduct() {
        binding.apply {
            rcyViewConnection.visibility = View.GONE
            productDetailView.visibility = View.GONE
            connectionContinueButton.visibility = View.VISIBLE
            pickedProduct.visibility = View.VISIBLE
            picketProductWifiDescription.visibility = View.VISIBLE
            connectionIndicator.indicatorViewTitle.setText(R.string.connection_title)
        }
    }

    /**
     * While the detail or picked-product state is showing (grid gone), back returns to the grid.
     * Otherwise, and when the view is already destroyed, the activity handles it as an
     * OnConnectionBackClickListener.
     */
    override fun onConnectionBackClick() {
        if (_binding != null && binding.rcyViewConnection.isGone) {
            showUserProductList()
        } else {
            (activity as OnConnectionBackClickListener).onConnectionBackClick()
        }
    }

    /**
     * Applies a hanging indent over the whole text: the first line of each paragraph starts at the
     * margin, and its wrapped lines are indented by the _16sdp dimension.
     */
    private fun formatProductDescription(productDescription: String): SpannableString {
        val indentValue = resources.getDimension(R.dimen._16sdp).toInt()
        val span = LeadingMarginSpan.Standard(0, indentValue)
        val temp = SpannableString(productDescription)
        temp.setSpan(span, 0, temp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return temp
    }

    /**
     * Drops the header part and trims the rest. For example, with "Intro\n\n1. Step" the start
     * index is 5, so "\n\n1. Step" trims to "1. Step".
     */
    private fun formatProductDescriptionFromHTML(productDescription: String): SpannableString {
        val result = productDescription.substring(getProductDescriptionStartFromHTML(productDescription))
        return formatProductDescription(result.trim())
    }

    /**
     * Returns the text before the description start with newlines removed, or "" when the start is
     * 0. For example, "Intro\n\n1. Step" gives "Intro".
     */
    private fun getProductHeaderFromHTML(productDescription: String): String {
        val productDescriptionStartFromHTML = getProductDescriptionStartFromHTML(productDescription)
        return if (productDescriptionStartFromHTML != 0) {
            productDescription.substring(0, productDescriptionStartFromHTML).replace("\n","")
        } else ""
    }

    /**
     * The description starts two characters before the first "1.", so the separator in front of
     * the numbered list is skipped. For "Intro\n\n1. Step", "1." is at 7, giving 5. If "1." is
     * missing or at index 0 or 1, the first blank line is used instead, and failing that 0, which
     * means no header.
     */
    private fun getProductDescriptionStartFromHTML(productDescription: String): Int {
        val indexOfNumberOne = productDescription.indexOf("1.") - 2
        val indexOfNewLine = productDescription.indexOf("\n\n")

        return if (indexOfNumberOne >= 0) {
            indexOfNumberOne
        } else if (indexOfNewLine >= 0) {
            indexOfNewLine
        } else 0
    }

    /**
     * Returns false when the fragment has no context or no location service, so callers then fall
     * into the permission flow.
     */
    private fun isLocationServiceEnabled(): Boolean {
        val locationManager =
            context?.getSystemService(Context.LOCATION_SERVICE) as LocationManager? ?: return false
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /**
     * Requests coarse and fine location through PermissionHelper; results arrive in
     * onRequestPermissionsResult below. A denial flagged by the system shows a snackbar that links
     * to app settings. When every permission is granted but location services are off, a dialog
     * offers the GPS settings. The original action does not restart on its own.
     */
    private fun checkPermissionAndLocationService() {
        permissionHelper =
            PermissionHelper(
                this, arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ), PermissionHelper.PERMISSION_LOCATION_REQUEST_CODE, mSharedPreferenceUtils
            ).apply {
                denied { isDenySystem ->
                    if (isDenySystem) {
                        Timber.d("Permission denied by system")
                        showSnackerbar()
                    } else {
                        Timber.d("Permission denied")
                    }
                }
            }
        permissionHelper?.requestAll {
            Timber.d("All permission granted")
            if (!googleLocationRepository.isLocationServiceEnabled()) {
                AlertDialog.Builder(requireContext()).setTitle(R.string.title_enable_gps_failed)
                    .setMessage(R.string.msg_enable_gps_service).setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                    }.setNegativeButton(R.string.message_go_to_settings) { _, _ ->
                        RedirectUtils.redirectToGPSSettings(requireActivity())
                    }.show()
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwards results so the helper can run the granted or denied callbacks set up above.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    private fun showSnackerbar() {
        // Attached to the activity's content view so it shows whatever layout this fragment has;
        // the action opens the app details page.
        val snackbar: Snackbar = Snackbar.make(
            requireActivity().findViewById(android.R.id.content),
            R.string.location_permission_required,
            Snackbar.LENGTH_LONG
        ).setAction(R.string.go_to_settings) { permissionHelper?.openAppDetailsActivity() }
        val sbView = snackbar.view
        // Uses the Material snackbar's own text view ids to shrink the message and button text to
        // 13sp.
        val textView = sbView.findViewById<View>(R.id.snackbar_text) as TextView
        val btnView = sbView.findViewById<View>(R.id.snackbar_action) as TextView
        textView.textSize = 13f
        btnView.textSize = 13f
        snackbar.show()
    }


    /**
     * Posts the not-found dialog to the main thread from a scan callback. The dialog helper still
     * returns if the view is gone and waits until the fragment is resumed.
     */
    private fun showNoPellaRelDeviceFoundError() {
        MainScope().launch {
            withContext(Dispatchers.Main) {
                showErrorDialogOnConfigurationFailed()
            }
        }
    }


    /**
     * Registered as a property initializer, so it exists before the fragment is created, as
     * registerForActivityResult requires. Null contents means the scan was cancelled, and nothing
     * else happens. Otherwise, the user confirms before a Wi-Fi scan looks for the QR's network.
     */
    private val barcodeLauncher = registerForActivityResult(
        ScanContract()
    ) { result ->
        if (result.contents == null) {
            Timber.w("Scan cancelled")
        } else {
            Timber.i("QR found " + result.contents)
            qrScanResult = result.contents.trim()
            context?.let {
                AlertDialog.Builder(it, R.style.AlertDialogStyle)
                    .setMessage(getString(R.string.join_network_dialog, result.contents))
                    .setCancelable(false).setNegativeButton(R.string.cancel) { _, _ ->
                        Timber.i("Cancel pressed")
                    }.setPositiveButton(R.string.join) { _, _ ->
                        showBlockingProgress()
                        WifiUtils.withContext(requireContext()).scanWifi(wifiScanListener).start()
                    }.show()
            }
        }
    }

    /**
     * Looks for a scanned network whose SSID appears inside the QR text, ignoring case, and
     * connects to the first match in scan order. For example, QR text "abc-123-xyz" matches SSID
     * "ABC-123". With no results, an empty QR text or no match, it shows the not-found dialog
     * naming the QR text.
     */
    private val wifiScanListener = object : ScanResultsListener {
        override fun onScanResults(scanResults: MutableList<ScanResult>) {
            if (!(scanResults.isEmpty() || TextUtils.isEmpty(qrScanResult))) {
                for (scanResult in scanResults) {
                    if (!TextUtils.isEmpty(scanResult?.SSID) && qrScanResult.contains(
                            scanResult?.SSID.toString(), ignoreCase = true
                        )
                    ) {
                        Timber.i("SSID match found: ${scanResult.SSID}")
                        connectPellaRelDevice(scanResult)
                        return
                    }
                }
            }

            Timber.d("No WiFi routers with SSID $qrScanResult detected")
            showErrorDialogMessageWithParams(
                R.string.wifi_module_not_found_call_support, qrScanResult
            )
        }
    }

    /**
     * Result of joining a module network. In local mode it goes straight to local-mode devices.
     * Otherwise, the process traffic must be bound to Wi-Fi before the SSID is saved and the
     * configuration check starts; if binding fails, the user is warned about mobile data first.
     * Failure to connect dismisses progress and shows the not-connected dialog.
     */
    private val localNetworkConnectionListener = object : ConnectionSuccessListener {
        override fun success() {
            Timber.i("Connected to local network")
            notificationManager?.apply {
                // Clears the provisioning notification so generateLocalNotification can post it
                // again later.
                cancel(335)
            }
            if (isLocalMode) {
                dismissBlockingProgress()
                redirectToLocalModeDevices()
            } else {
                if (NetworkUtils.bindProcessToWIFI(requireActivity())) {
                    storeNewPellaRelSSID()
                    attemptToContinue()
                } else {
                    showMobileDataSettingsDialog {
                        storeNewPellaRelSSID()
                        attemptToContinue()
                    }
                }
            }
        }

        override fun failed(errorCode: ConnectionErrorCode) {
            Timber.e("Failed to connect $errorCode")
            dismissBlockingProgress()
            showErrorDialogOnConfigurationFailed()
        }

    }

    /**
     * Dismisses the scan progress before deciding, so every outcome clears it. Saved networks that
     * are in range, outside troubleshoot mode, open the saved-SSID dialog. Otherwise, the first
     * matching network in scan order is offered. With no match, the view returns to the detail
     * state and the not-found dialog is shown.
     */
    private val pellarelDeviceFilterListener = object : ScanResultsListener {
        override fun onScanResults(scanResults: MutableList<ScanResult>) {
            dismissBlockingProgress()
            if (scanResults.isNotEmpty()) {
                val pellarelDevices = scanResults.mapNotNull {
                    // Only networks whose whole SSID matches the injected PellaRel pattern are kept.
                    // Networks with an empty or null SSID are dropped before matching.
                    if (!it.SSID.isNullOrEmpty() && pellaRelSsidPattern.matcher(it.SSID).matches()) {
                        Timber.i("SSID match found")
                        return@mapNotNull it
                    }
                    return@mapNotNull null
                }

                if (pellarelDevices.size >= 1) {
                    allSSIDOnline = pellarelDevices
                    savedSSIDOnline = getSavedPellaRelDevicesOnline(pellarelDevices)

                    if (savedSSIDOnline.isNotEmpty() && !(activity as AddDeviceActivity).isFromTroubleshootMode()) {
                        showStoredSSIDPopup()
                    } else {
                        showNewPellaRelDeviceDialog(pellarelDevices[0])
                    }

                } else {
                    Timber.d("pellarel devices list is empty")
                    showUserProductDetail()
                    showNoPellaRelDeviceFoundError()
                }
            } else {
                Timber.d("No pellarel devices are online")
                showUserProductDetail()
                showNoPellaRelDeviceFoundError()
            }
        }

    }

    /**
     * Builds a fresh dialog from the current saved list on every call. The dialog reports the
     * user's choice back through this fragment's SavedSSIDUiCallback members.
     */
    private fun showStoredSSIDPopup() {
        Timber.i("array ${mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.size}")
        val callback: SavedSSIDUiCallback = this
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                saveSSIDAlertDialog = SavedSSIDDialog(requireContext(), mSaveSSIDPasswordArrayNew, callback)
                saveSSIDAlertDialog?.show()
            }
        }
    }

    /**
     * Chosen row from the saved-SSID dialog, with -1 meaning none. savedSsidSelected reads it and
     * resets it to -1, so each choice is acted on once.
     */
    override var selectedSavedSsidPosition: Int = -1

    /**
     * Acts on the pending dialog choice. A saved entry connects only if that network was in the
     * latest scan; if it was not, the not-found dialog names its SSID.
     */
    internal fun savedSsidSelected() {
        val index = selectedSavedSsidPosition
        selectedSavedSsidPosition = -1
        if (index == -1) {
            Timber.d("selectedSavedSsidPosition = -1 ")
            return
        }

        // A position one past the last saved entry means the extra "new device" row of the dialog
        // was picked. In that case the first PellaRel network from the last scan is offered instead
        // of a saved one.
        if (index == mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.size) {
            saveSSIDAlertDialog?.dismiss()
            allSSIDOnline?.apply {
                showNewPellaRelDeviceDialog(this[0])
            }
        } else {
            networkSSID = (mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray[index]).ssid
            val selectedNetwork = savedSSIDOnline[networkSSID]
            saveSSIDAlertDialog?.dismiss()
            if (selectedNetwork != null) {
                connectPellaRelDevice(selectedNetwork)
            } else {
                Timber.e("selectedNetwork is null")
                networkSSID?.apply {
                    showErrorDialogMessageWithParams(R.string.wifi_module_not_found_restart, this)
                }
            }
        }
    }

    /**
     * Confirms before joining an unsaved module network. Cancel only logs, and the user must press
     * Continue again to rescan.
     */
    private fun showNewPellaRelDeviceDialog(pellarelDevice: ScanResult) {
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setMessage(getString(R.string.join_network_dialog, pellarelDevice.SSID))
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { _, _ ->
                Timber.i("Cancel pressed")
            }.setPositiveButton(R.string.join) { _, _ ->
                connectPellaRelDevice(pellarelDevice)
            }.show()
    }

    /**
     * Sets networkSSID before connecting so a successful connection saves this network. The lambda
     * returns the chosen scan result as the network to join, the blocking progress covers the
     * attempt, and the outcome goes to localNetworkConnectionListener.
     */
    private fun connectPellaRelDevice(pellarelDevice: ScanResult) {
        networkSSID = pellarelDevice.SSID
        showBlockingProgress(getString(R.string.connecting_product_message))
        lifecycleScope.launch {
            WifiUtils.withContext(requireContext())
                .connectWithScanResult("") { pellarelDevice }
                .onConnectionResult(localNetworkConnectionListener)
                .start()
        }

    }

    /**
     * Joins saved entries with the scan results by exact, case-sensitive SSID. Saved networks that
     * are not in range are left out, and if two scan results share an SSID, the later one wins.
     */
    private fun getSavedPellaRelDevicesOnline(pellarelDevices: List<ScanResult>): MutableMap<String, ScanResult> {

        val ssids: MutableMap<String, ScanResult> = mutableMapOf()
        mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.forEach { savedPellaRelDevice ->
            pellarelDevices.forEach { onlinePellaRelDevice ->
                if (savedPellaRelDevice.ssid == onlinePellaRelDevice.SSID) {
                    ssids[savedPellaRelDevice.ssid] = onlinePellaRelDevice
                }
            }
        }

        return ssids
    }

    /**
     * Reloads the list from preferences before adding, so entries saved since the fragment started
     * are kept. The new SSID is skipped if already present, and the list is written back either
     * way.
     */
    private fun storeNewPellaRelSSID() {
        mSaveSSIDPasswordArrayNew = getSavedSSID()
        val ssidPassword = SaveSSIDPassword()
        networkSSID?.apply {
            ssidPassword.ssid = this
        }
        ssidPassword.password = ""
        ssidPassword.security_code = 0
        var isDuplicate = false
        for (i in mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray) {
            if (i.ssid.equals(ssidPassword.ssid)) {
                isDuplicate = true
                break
            }
        }
        if (!isDuplicate) mSaveSSIDPasswordArrayNew.saveSSIDPasswordArray.add(ssidPassword)
        mSharedPreferenceUtils.setStoredPellaRelSsids(Gson().toJson(mSaveSSIDPasswordArrayNew))
    }

    /**
     * An empty stored string gives a freshly constructed SaveSSIDPasswordArray; otherwise the JSON
     * is parsed with Gson.
     */
    private fun getSavedSSID(): SaveSSIDPasswordArray {
        val wifiListJson = mSharedPreferenceUtils.getStoredPellaRelSsids()
        var mSaveSSIDPasswordArray = SaveSSIDPasswordArray()
        if (wifiListJson.isNotEmpty()) mSaveSSIDPasswordArray = Gson().fromJson(
            wifiListJson, SaveSSIDPasswordArray::class.java
        )

        return mSaveSSIDPasswordArray
    }
}
