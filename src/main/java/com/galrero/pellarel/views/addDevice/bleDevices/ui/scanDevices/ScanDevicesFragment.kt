/*
 * Runs the Bluetooth device scan step of the add-device flow. It shows a Compose screen driven by
 * ScanDevicesViewModel and carries out the permission, Bluetooth-enable, location and app-settings
 * requests that the view model asks for. Control runs in a loop: the view model emits a
 * BluetoothStatusEvent on eventProvider, the fragment starts the matching request or dialog, and
 * each callback reports back to a view model method, which may emit the next event. The requests
 * are built in onCreate, which runs before onViewCreated starts observing, so each lateinit
 * request is set before an event uses it. All dialogs come from one factory that is released in
 * onDestroy.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.scanDevices

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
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
import com.galrero.pellarel.views.addDevice.AddDeviceActivity
import com.galrero.pellarel.views.base.BaseFragment
import kotlinx.coroutines.launch

class ScanDevicesFragment : BaseFragment() {

    companion object {
        /**
         * Permission names used both to build requests and to ask whether a rationale should be
         * shown.
         */
        const val LOCATION_PERMISSION = Manifest.permission.ACCESS_FINE_LOCATION
        const val BT_SCAN_PERMISSION = Manifest.permission.BLUETOOTH_SCAN
        const val BT_CONNECT_PERMISSION = Manifest.permission.BLUETOOTH_CONNECT
        fun newInstance() = ScanDevicesFragment()
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView; reading binding outside
     * that window throws because of the non-null assertion.
     */
    private var _binding: FragmentCommonSetupComposeBinding? = null
    private val binding get() = _binding!!

    /**
     * Scoped to this fragment, so the same view model survives configuration changes and is shared
     * with the Compose screen.
     */
    internal val viewModel: ScanDevicesViewModel by viewModels()

    /**
     * Used as the prefix of activity result registry keys, so this fragment's keys stay apart from
     * other users of the same registry.
     */
    private val fragmentTag = ScanDevicesFragment::class.java.name

    private val alertDialogFactory: ScanProductsAlertDialogFactory = ScanProductsAlertDialogFactory("javaClass")
    private lateinit var locationPermissionRequest: PermissionSingleRequest
    private lateinit var btScanPermissionRequest: PermissionMultipleRequest
    private lateinit var btConnectPermissionRequest: PermissionSingleRequest
    private lateinit var enableBluetoothRequest: EnableBluetoothRequest
    private lateinit var openAppSettingsRequest: OpenAppSettingsRequest

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created. Any result other than RESULT_OK, such as the user declining, is
     * reported as false.
     */
    private val locationResolutionForResult = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { result: ActivityResult ->
        viewModel.onLocationEnabled(result.resultCode == RESULT_OK)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)
        binding.composeView.apply {
            // Ties the composition to the view lifecycle, so it is disposed when the view is
            // destroyed even though the fragment may live on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                ScanDevicesScreen(viewModel = viewModel)
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep a destroyed view alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observation starts before the subscriptions, so events emitted once subscriptions start
        // already have a receiver.
        startObservingViewModel()
        startViewModelSubscriptions()
    }

    override fun onResume() {
        // The toolbar belongs to the activity, so the title is set again on every resume.
        setupToolbar()
        super.onResume()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Uses the activity's result registry with keys built from fragmentTag; such requests
            // need their own lifecycle observers, added in registerObservers.
            ScanProductsActivityResultRequestFactory(
                fragmentTag,
                it.applicationContext.packageName,
                it.activityResultRegistry
            ).apply {
                locationPermissionRequest = createLocationPermissionRequest {
                    viewModel.onResultLocationPermission(it)
                }
                btScanPermissionRequest = createBluetoothScanPermissionRequest {
                    // Reduces the map of per-permission results to one boolean that is true only
                    // when every requested permission was granted.
                    viewModel.onResultBtScanPermission(PermissionMultipleRequest.isAllPermissionGranted(it))
                }
                // Built directly rather than through the factory; its registry key is fragmentTag
                // followed by the permission name.
                btConnectPermissionRequest = PermissionSingleRequest("${fragmentTag}$BT_CONNECT_PERMISSION", it.activityResultRegistry, BT_CONNECT_PERMISSION) { isGranted ->
                    viewModel.onResultBtScanPermission(isGranted)
                }
                enableBluetoothRequest = createEnableBluetoothRequest {
                    viewModel.onResultEnableBluetooth(it)
                }
                openAppSettingsRequest = createAppSettingsRequest {
                    // The settings screen returns no useful result, so a new scan starts, which
                    // checks the permissions again.
                    viewModel.startNewScanProducts()
                }
            }
            // This must run after all five requests are assigned, because touching an unassigned
            // lateinit field throws.
            registerObservers()
        }
    }

    override fun onDestroy() {
        // Dialog resources are released before the fragment finishes destroying.
        alertDialogFactory.release()
        super.onDestroy()
    }

    private fun setupToolbar() {
        (activity as AddDeviceActivity).binding.addDeviceToolbar.apply {
            text = resources.getString(R.string.pair_bluetooth)
        }

        binding.connectionIndicator.setFinalIndicatorText(R.string.complete)
    }

    private fun startViewModelSubscriptions() {
        viewLifecycleOwner.lifecycleScope.launch {
            // The block starts each time the view reaches STARTED and is cancelled when it drops
            // below STARTED, so subscriptions restart after returning to the foreground.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.startViewModelSubscriptions()
            }
        }
    }

    private fun startObservingViewModel() {
        // Bound to the view lifecycle, so events are handled only while a view exists.
        viewModel.eventProvider.observe(viewLifecycleOwner) { event ->
            when (event) {
                // Initial state needs no action.
                ScanDevicesViewModel.BluetoothStatusEvent.Init -> {
                }
                ScanDevicesViewModel.BluetoothStatusEvent.RequestLocationPermissions -> {
                    locationPermissionRequest.request()
                }
                ScanDevicesViewModel.BluetoothStatusEvent.RequestEnableLocation -> {
                    // The view model launches the location resolution through this launcher, and
                    // its result comes back in the callback of locationResolutionForResult.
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
                    // True when the user has denied the permission before without blocking further
                    // prompts, so an explanation and a new request make sense. When it is false,
                    // the flow offers the app settings screen instead.
                    if (shouldShowRequestPermissionRationale(
                            BT_SCAN_PERMISSION, BT_CONNECT_PERMISSION
                        )
                    ) {
                        // Dialogs are skipped when the fragment is detached and context is null.
                        context?.let { showDialogBluetoothScanPermissionRationale(it) }
                    } else {
                        context?.let {
                            showDialogOpenSettings(
                                it,
                                alertDialogFactory.getParamsForBtScanPermission()
                            )
                        }
                    }
                }
                ScanDevicesViewModel.BluetoothStatusEvent.ShouldShowLocationPermissionRationale -> {
                    if (shouldShowRequestPermissionRationale(LOCATION_PERMISSION)) {
                        context?.let { showDialogLocationPermissionRationale(it) }
                    } else {
                        context?.let {
                            showDialogOpenSettings(
                                it,
                                alertDialogFactory.getParamsForLocationPermission()
                            )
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
                    context?.let { showDialogConnectionIsFailed(it, alertDialogFactory.getParamsForBtConnection()) }
                }

                is ScanDevicesViewModel.BluetoothStatusEvent.ShowDialogUnpairDevice -> {
                    // The device name from the event is passed to the dialog through the
                    // connection-failure params type.
                    context?.let { showDialogUnpairDevice(it,  DialogParamsConnectionIsFailed(event.deviceName))  }
                }
                // Bluetooth state is reset before the activity moves to the Wi-Fi setup step.
                ScanDevicesViewModel.BluetoothStatusEvent.DeviceReadyForSetupState -> {
                    viewModel.resetBluetoothState()
                    (requireActivity() as AddDeviceActivity).redirectToSetupWiFiFragment()
                }
            }
        }
    }

    private fun registerObservers() {
        // Each request observes the fragment lifecycle rather than the view lifecycle, matching
        // where it was built in onCreate.
        locationPermissionRequest.registerObserver(lifecycle)
        btScanPermissionRequest.registerObserver(lifecycle)
        btConnectPermissionRequest.registerObserver(lifecycle)
        enableBluetoothRequest.registerObserver(lifecycle)
        openAppSettingsRequest.registerObserver(lifecycle)
    }

    private fun showDialogBtProductsNotFound(context: Context) {
        // Positive action starts a new scan; negative action reports a cancel to the view model.
        alertDialogFactory.createDialogBtProductsNotFound(context,
            R.string.nothing_found_dialog_title, R.string.nothing_found_dialog_message,
            { viewModel.startNewScanProducts() },
            { viewModel.onCancelButtonClicked() })
    }

    private fun showDialogIDontSeeMyProduct(context: Context) {
        // Reuses the products-not-found dialog with different texts and the same two actions.
        alertDialogFactory.createDialogBtProductsNotFound(context,
            R.string.dont_see_your_products_dialog_title,
            R.string.dont_see_your_products_dialog_message,
            { viewModel.startNewScanProducts() },
            { viewModel.onCancelButtonClicked() })
    }

    private fun showDialogLocationPermissionRationale(context: Context) {
        // Confirming the explanation asks for the location permission again.
        alertDialogFactory.createDialogLocationPermissionRationale(context) {
            locationPermissionRequest.request()
        }
    }

    private fun showDialogBluetoothScanPermissionRationale(context: Context) {
        // Confirming the explanation asks for the Bluetooth scan permissions again.
        alertDialogFactory.createDialogBluetoothScanPermissionRationale(context) {
            btScanPermissionRequest.request()
        }
    }

    private fun showDialogOpenSettings(
        context: Context,
        dialogParam: DialogParamsOpenSettings
    ) {
        // The params decide which permission the dialog describes; confirming opens the app
        // settings screen.
        alertDialogFactory.createDialogOpenSettings(context, dialogParam) {
            openAppSettingsRequest.request()
        }
    }

    private fun showDialogNotSupportBleFeature(context: Context) {
        // Only informs the user; no callback goes back to the view model.
        alertDialogFactory.createDialogNotSupportBleFeature(context)
    }

    private fun showDialogConnectionIsFailed(
        context: Context,
        dialogParams: DialogParamsConnectionIsFailed,
    ) {
        // Retry asks the view model to connect again; the other action navigates back.
        alertDialogFactory.createDialogConnectionIsFailed(
            context,
            dialogParams,
            { viewModel.onRetryConnection() },
            { viewModel.onClickBtnNavBack() })
    }

    private fun showDialogUnpairDevice(
        context: Context,
        dialogParams: DialogParamsConnectionIsFailed,
    ) {
        // Same retry and back actions as the connection-failure dialog, shown with the device
        // name.
        alertDialogFactory.createDialogUnpairDevice(
            context,
            dialogParams,
            { viewModel.onRetryConnection() },
            { viewModel.onClickBtnNavBack() })
    }
}
