/*
 * Hosts the Compose-based Bluetooth device scan screen and carries out the Android side effects
 * that its view model asks for. ScanDevicesViewModel emits BluetoothStatusEvent values through
 * eventProvider, and the fragment turns each one into a permission request, an enable-Bluetooth or
 * enable-location prompt, an alert dialog, or a call back into the view model. The result of each
 * request is fed back through the matching viewModel callback, so control loops between this class
 * and the view model until the scan can proceed. The request objects are built in onCreate, before
 * the view exists, and the observers that use them are attached in onViewCreated, so that order
 * must hold.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices

import android.Manifest
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.galrero.pellarel.R
import com.galrero.pellarel.bluetooth.devices.factory.ScanProductsActivityResultRequestFactory
import com.galrero.pellarel.bluetooth.devices.factory.ScanProductsAlertDialogFactory
import com.galrero.pellarel.bluetooth.uiData.DialogParamsConnectionIsFailed
import com.galrero.pellarel.bluetooth.uiData.DialogParamsOpenSettings
import com.galrero.pellarel.core.activityResultApi.EnableBluetoothRequest
import com.galrero.pellarel.core.activityResultApi.OpenAppSettingsRequest
import com.galrero.pellarel.core.activityResultApi.PermissionMultipleRequest
import com.galrero.pellarel.core.activityResultApi.PermissionSingleRequest
import com.galrero.pellarel.core.extensions.registerObserver
import com.galrero.pellarel.core.extensions.shouldShowRequestPermissionRationale
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBinding
import com.galrero.pellarel.views.base.BaseFragment
import kotlinx.coroutines.launch

class ScanDevicesFragment : BaseFragment() {

    companion object {
        /**
         * Permission names are kept here so that the rationale checks in startObservingViewModel
         * and the connect request key use the same strings.
         */
        const val LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        const val BT_SCAN_PERMISSION = Manifest.permission.BLUETOOTH_SCAN
        const val BT_CONNECT_PERMISSION = Manifest.permission.BLUETOOTH_CONNECT

        fun newInstance(): ScanDevicesFragment = ScanDevicesFragment()
    }

    private val viewModel: ScanDevicesViewModel by viewModels()

    private val fragmentTag: String = ScanDevicesFragment::class.java.name

    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that window the
     * binding getter throws IllegalStateException from checkNotNull.
     */
    private var _binding: FragmentCommonSetupComposeBinding? = null
    private val binding get() = checkNotNull(_binding)

    /**
     * One factory instance is kept for the fragment's whole life and released in onDestroy, so
     * every dialog shown by this screen goes through it.
     */
    private val alertDialogFactory: ScanProductsAlertDialogFactory = ScanProductsAlertDialogFactory()

    /**
     * These requests are assigned in onCreate only when activity is non-null, and the event
     * handlers read them later, so an unassigned one would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var btConnectPermissionRequest: PermissionSingleRequest
    private lateinit var locationPermissionRequest: PermissionSingleRequest
    private lateinit var btScanPermissionRequest: PermissionMultipleRequest
    private lateinit var enableBluetoothRequest: EnableBluetoothRequest
    private lateinit var openAppSettingsRequest: OpenAppSettingsRequest

    /**
     * Registered during field initialization because the activity result API must be registered
     * before the fragment reaches STARTED. RESULT_OK maps to true and any other code, including a
     * cancel, maps to false.
     */
    private val locationResolutionForResult: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            viewModel.onLocationEnabled(result.resultCode == Activity.RESULT_OK)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)
        with(binding) {
            // Ties disposal of the composition to the view lifecycle, so the Compose tree is torn
            // down together with the binding in onDestroyView rather than when the fragment is
            // destroyed.
            composeView.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            composeView.setContent {
                ScanDevicesScreen(viewModel = viewModel)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData observation is set up before the coroutine subscriptions start, so events
        // emitted once collection begins already have an observer.
        startObservingViewModel()
        startViewModelSubscriptions()
    }

    override fun onResume() {
        // The toolbar is updated before super.onResume, while the view and binding already exist.
        setupToolbar()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the activity's registry and application context, so all requests share the host
        // activity's result registry and need unique keys within it.
        activity?.let { activity ->
            val context = activity.applicationContext
            val activityResultRegistry = activity.activityResultRegistry
            val packageName = context.packageName
            val requestFactory = ScanProductsActivityResultRequestFactory(
                fragmentTag,
                packageName,
                activityResultRegistry
            )

            locationPermissionRequest = requestFactory.createLocationPermissionRequest { isGranted ->
                viewModel.onResultLocationPermission(isGranted)
            }
            btScanPermissionRequest = requestFactory.createBluetoothScanPermissionRequest { results ->
                val isGranted = PermissionMultipleRequest.isAllPermissionGranted(results)
                viewModel.onResultBtScanPermission(isGranted)
            }
            // Built directly instead of through the factory, with a key made of the fragment class
            // name followed by the permission name. Its result goes to the same view model
            // callback as the scan permission request.
            btConnectPermissionRequest = PermissionSingleRequest("${fragmentTag}$BT_CONNECT_PERMISSION", activityResultRegistry, BT_CONNECT_PERMISSION) { isGranted ->
                viewModel.onResultBtScanPermission(isGranted)
            }
            enableBluetoothRequest = requestFactory.createEnableBluetoothRequest { isGranted ->
                viewModel.onResultEnableBluetooth(isGranted)
            }
            // The settings screen returns no result here, so any return from app settings simply
            // starts a new scan.
            openAppSettingsRequest = requestFactory.createAppSettingsRequest {
                viewModel.startNewScanProducts()
            }

            // Observers receive the fragment lifecycle, not the view lifecycle, because the
            // requests are created in onCreate and outlive any single view.
            registerObservers()

        }
    }

    override fun onDestroy() {
        // The factory is released before the superclass teardown runs.
        alertDialogFactory.release()
        super.onDestroy()
    }

    private fun setupToolbar() {
        binding.connectionIndicator.apply {
            // Inside apply, resources resolves to the indicator view's own resources.
            val badgeText = resources.getString(R.string.complete)
            setFinalIndicatorText(badgeText)
            hideIndicatorViewTitle()
        }
    }

    private fun startViewModelSubscriptions() {
        // The block is cancelled each time the fragment drops below STARTED and runs again when it
        // returns, so startViewModelSubscriptions is called once per start, not once per view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Repeats on the fragment's own lifecycle, inside the view lifecycle scope
            repeatOnLifecycle(
                Lifecycle.State.STARTED
            ) {
                viewModel.startViewModelSubscriptions()
            }
        }
    }

    private fun startObservingViewModel() {
        // Events arrive only while the view lifecycle is active. Each dialog branch needs a
        // non-null context, so an event delivered while detached shows nothing.
        viewModel.eventProvider.observe(viewLifecycleOwner) { event ->
            when (event) {
                ScanDevicesViewModel.BluetoothStatusEvent.Init -> {}
                ScanDevicesViewModel.BluetoothStatusEvent.RequestLocationPermissions -> {
                    locationPermissionRequest.request()
                }
                ScanDevicesViewModel.BluetoothStatusEvent.RequestEnableLocation -> {
                    viewModel.requestEnableLocation(locationResolutionForResult)
                }
                ScanDevicesViewModel.BluetoothStatusEvent.RequestBluetoothEnable -> {
                    enableBluetoothRequest.request()
                }
                ScanDevicesViewModel.BluetoothStatusEvent.RequestBluetoothScanPermissions -> {
                    btScanPermissionRequest.request()
                }
                ScanDevicesViewModel.BluetoothStatusEvent.RequestBtConnectPermissions -> {
                    btConnectPermissionRequest.request()
                }
                ScanDevicesViewModel.BluetoothStatusEvent.ShouldShowBluetoothScanPermissionRationale -> {
                    // When the check returns true, the rationale dialog is shown and its confirm
                    // button asks for the scan permissions again. Otherwise the user is sent to
                    // app settings, using the scan permission parameters.
                    if (shouldShowRequestPermissionRationale(BT_SCAN_PERMISSION, BT_CONNECT_PERMISSION)) {
                        context?.let { showDialogBluetoothScanPermissionRationale(it) }
                    } else {
                        context?.let { showDialogOpenSettings(it, alertDialogFactory.getParamsForBtScanPermission()) }
                    }
                }
                ScanDevicesViewModel.BluetoothStatusEvent.ShouldShowLocationPermissionRationale -> {
                    // Follows the same split as the Bluetooth case: rationale and re-request when
                    // the check is true, and the app settings dialog when it is not.
                    if (shouldShowRequestPermissionRationale(LOCATION_PERMISSION)) {
                        context?.let { showDialogLocationPermissionRationale(it) }
                    } else {
                        context?.let {
                            showDialogOpenSettings(it, alertDialogFactory.getParamsForLocationPermission())
                        }
                    }
                }
                ScanDevicesViewModel.BluetoothStatusEvent.ShowDialogBtProductsNotFound -> {
                    context?.let { showDialogBtProductsNotFound(it) }
                }
                ScanDevicesViewModel.BluetoothStatusEvent.ShowDialogIDontSeeMyProduct -> {
                    context?.let { showDialogIDontSeeMyProduct(it) }
                }
                ScanDevicesViewModel.BluetoothStatusEvent.ShowDialogNotSupportBleFeature -> {
                    context?.let { showDialogNotSupportBleFeature(it) }
                }
                ScanDevicesViewModel.BluetoothStatusEvent.ShowDialogConnectionIsFailed -> {
                    context?.let {
                        showDialogConnectionIsFailed(it, alertDialogFactory.getParamsForBtConnection())
                    }
                }
                is ScanDevicesViewModel.BluetoothStatusEvent.ShowDialogUnpairDevice -> {
                    context?.let {
                        // The device name from the event is wrapped in the connection-failure
                        // parameter type, which the unpair dialog reuses.
                        showDialogUnpairDevice(it, DialogParamsConnectionIsFailed(event.deviceName))
                    }
                }
                ScanDevicesViewModel.BluetoothStatusEvent.DeviceReadyForSetupState -> {
                    // Reaching the setup-ready state only resets the view model's Bluetooth state
                    // here; no request or dialog follows.
                    viewModel.resetBluetoothState()
                }
                is ScanDevicesViewModel.BluetoothStatusEvent.DoHandshake -> {
                    // The handshake runs in the view model; the event's own data is not read.
                    viewModel.performHandshake()
                }
            }
        }
    }


    private fun registerObservers() {
        // Each of the five requests is registered against the same lifecycle, in the order they
        // were created.
        locationPermissionRequest.registerObserver(lifecycle)
        btScanPermissionRequest.registerObserver(lifecycle)
        btConnectPermissionRequest.registerObserver(lifecycle)
        enableBluetoothRequest.registerObserver(lifecycle)
        openAppSettingsRequest.registerObserver(lifecycle)
    }


    private fun showDialogBtProductsNotFound(context: Context) {
        alertDialogFactory.createDialogBtProductsNotFound(
            context = context,
            R.string.pellarel_not_found_title,
            R.string.nothing_found_dialog_message,
            onPositiveBtnClick = {
                viewModel.startNewScanProducts()
            },
            onNegativeBtnClick = {
                viewModel.onCancelButtonClicked()
            }
        )
    }

    private fun showDialogIDontSeeMyProduct(context: Context) {
        // Reuses the not-found dialog builder with different strings, so both dialogs offer the
        // same two actions: rescan or cancel.
        alertDialogFactory.createDialogBtProductsNotFound(
            context = context,
            R.string.dont_see_your_products_dialog_title,
            R.string.dont_see_your_products_dialog_message,
            onPositiveBtnClick = {
                viewModel.startNewScanProducts()
            },
            onNegativeBtnClick = {
                viewModel.onCancelButtonClicked()
            }

        )
    }

    private fun showDialogLocationPermissionRationale(context: Context) {
        // The rationale dialog's confirm action goes back through the same location request, and
        // the result again reaches onResultLocationPermission.
        alertDialogFactory.createDialogLocationPermissionRationale(context) {
            locationPermissionRequest.request()
        }
    }

    private fun showDialogBluetoothScanPermissionRationale(context: Context) {
        // Confirming re-launches the multiple-permission scan request, so the result again passes
        // through onResultBtScanPermission.
        alertDialogFactory.createDialogBluetoothScanPermissionRationale(context) {
            btScanPermissionRequest.request()
        }
    }

    private fun showDialogOpenSettings(context: Context, dialogParam: DialogParamsOpenSettings) {
        // Confirming opens app settings through openAppSettingsRequest, and coming back triggers
        // the rescan set up in onCreate.
        alertDialogFactory.createDialogOpenSettings(context, dialogParam) {
            openAppSettingsRequest.request()
        }
    }

    private fun showDialogNotSupportBleFeature(context: Context) {
        // This dialog takes no callbacks, so dismissing it does not notify the view model.
        alertDialogFactory.createDialogNotSupportBleFeature(context)
    }

    private fun showDialogConnectionIsFailed(
        context: Context,
        dialogParams: DialogParamsConnectionIsFailed
    ) {
        // Retry asks the view model to reconnect, and the negative button navigates back.
        alertDialogFactory.createDialogConnectionIsFailed(
            context,
            dialogParams,
            onPositiveBtnClick = {
                viewModel.onRetryConnection()
            },
            onNegativeBtnClick = {
                viewModel.onClickBtnNavBack()
            }
        )
    }
    private fun showDialogUnpairDevice(
        context: Context,
        dialogParams: DialogParamsConnectionIsFailed
    ) {
        // Uses the same retry and back actions as the connection-failure dialog; only the factory
        // method and its parameters differ.
        alertDialogFactory.createDialogUnpairDevice(
            context,
            dialogParams,
            onPositiveBtnClick = {
                viewModel.onRetryConnection()
            },
            onNegativeBtnClick = {
                viewModel.onClickBtnNavBack()
            }
        )
    }

}
