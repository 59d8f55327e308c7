/*
 * Shows a Compose screen for Wi-Fi credentials inside a view-binding layout, and turns the view
 * model's status events into dialogs or navigation on the hosting AddDeviceActivity. onCreateView
 * inflates the binding and mounts the screen. onViewCreated then passes the network name from the
 * arguments to the view model, sets the toolbar title and starts observing events. One dialog
 * factory serves the whole fragment and is released only in onDestroy.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.bluetooth.devices.factory.WiFiConnectAlertDialogFactory
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBinding
import com.galrero.pellarel.views.addDevice.AddDeviceActivity
import com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent
import com.galrero.pellarel.views.base.BaseFragment

class WiFiConnectNetworkCredentialsFragment :
    BaseFragment() {
    private var _binding: FragmentCommonSetupComposeBinding? = null
    private val binding: FragmentCommonSetupComposeBinding
        get() {
            // Throws if read before onCreateView or after onDestroyView, so it is only usable
            // while the view exists.
            return _binding!!
        }
    private val viewModel: WiFiConnectNetworkCredentialsViewModel by viewModels()
    /**
     * Stays empty when the argument is missing, and that empty name still reaches the view model
     * and the toolbar.
     */
    private var networkName: String = ""
    /**
     * Used by all four dialog helpers. It outlives each view and is released in onDestroy, not
     * onDestroyView.
     */
    private val alertDialogFactory = WiFiConnectAlertDialogFactory("javaClass")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)
        val view = binding.root

        with(binding.composeView) {
            // Ties disposal of the composition to the view lifecycle, matching the binding being
            // cleared in onDestroyView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WiFiConnectNetworkCredentialsScreen(viewModel)
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view be collected. The binding getter throws
        // after this.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.getString(WIFI_CONNECT_NETWORK_NAME)?.let {
            networkName = it
            // A blank name makes the field editable: "" gives true and "Home" gives false. With no
            // argument this call is skipped and the view model keeps its own default.
            viewModel.setNetworkEditable(networkName.isBlank())
        }
        viewModel.updateNetworkName(networkName)
        // Casts the activity to AddDeviceActivity, so hosting this fragment in any other activity
        // throws.
        setupToolbar()
        startObservingViewModel()
    }

    override fun onDestroy() {
        alertDialogFactory.release()
        super.onDestroy()
    }

    private fun setupToolbar() {
        (activity as AddDeviceActivity).binding.addDeviceToolbar.setText(networkName)
        binding.connectionIndicator.setFinalIndicatorText(R.string.complete)
    }

    private fun startObservingViewModel() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed and attaches
        // again for a new view.
        viewModel.eventProvider.observe(viewLifecycleOwner) { event ->
            when (event) {
                is WiFiStatusEvent.Init -> {}
                is WiFiStatusEvent.OnStartAPConnect -> viewModel.connectToAP()
                is WiFiStatusEvent.OnApConnectFailed -> {
                    // The event is reset before any dialog or navigation, in every branch except
                    // Init and OnStartAPConnect.
                    viewModel.resetWiFiStatusEvent()
                    // The dialog is skipped when the fragment has no context, for example once it
                    // is detached.
                    context?.let { showErrorCommunicatingDialog(it) }
                }

                is WiFiStatusEvent.CloudConnectSuccess -> {
                    viewModel.resetWiFiStatusEvent()
                    (requireActivity() as AddDeviceActivity).redirectToWiFiConnectSuccessFragment(event.displayName)
                }

                is WiFiStatusEvent.CloudConnectFailed -> {
                    viewModel.resetWiFiStatusEvent()
                    context?.let { showErrorConnectingDialog(it) }
                }

                is WiFiStatusEvent.TroubleStayingConnected -> {
                    // This branch both shows a dialog and navigates to the success screen. The
                    // dialog is built on the current context before the redirect.
                    viewModel.resetWiFiStatusEvent()
                    // Show the dialog
                    context?.let { showTroubleStayingConnectedDialog(it) }
                    // Also, navigate to WiFiConnectSuccessFragment
                    (requireActivity() as AddDeviceActivity).redirectToWiFiConnectSuccessFragment(event.displayName)
                }

                is WiFiStatusEvent.UnexpectedError -> {
                    viewModel.resetWiFiStatusEvent()
                    context?.let { showSomethingWentWrongDialog(it) }
                }
            }
        }
    }

    private fun showErrorCommunicatingDialog(context: Context) {
        // Retry returns to the BLE device list instead of retrying here, and cancel closes the
        // whole activity.
        alertDialogFactory.createErrorCommunicatingDialog(
            context,
            onRetryButtonClickListener = {
                (requireActivity() as AddDeviceActivity).redirectToBleDevicesFragment()
            },
            onCancelButtonClickListener = {
                (requireActivity() as AddDeviceActivity).exit()
            }
        )
    }

    private fun showTroubleStayingConnectedDialog(context: Context) {
        // This dialog has no button callbacks, so it leaves navigation to the caller.
        alertDialogFactory.createProblemsStayingConnectedDialog(context)
    }

    private fun showErrorConnectingDialog(context: Context) {
        alertDialogFactory.createErrorConnectingToWifiDialog(
            context,
            onRetryButtonClickListener = {
                (requireActivity() as AddDeviceActivity).redirectToBleDevicesFragment()
            },
            onCancelButtonClickListener = {
                (requireActivity() as AddDeviceActivity).exit()
            }
        )
    }

    private fun showSomethingWentWrongDialog(context: Context) {
        // Offers only a cancel action, which exits the activity.
        alertDialogFactory.createDialogSomethingWentWrong(
            context,
            R.string.connecting_unexpected_error,
            onCancelButtonClickListener = {
                (requireActivity() as AddDeviceActivity).exit()
            }
        )
    }

    companion object {
        private const val WIFI_CONNECT_NETWORK_NAME = "WIFI_CONNECT_NETWORK_NAME"

        fun newInstance(networkName: String): WiFiConnectNetworkCredentialsFragment {
            val fragment = WiFiConnectNetworkCredentialsFragment()
            val bundle = Bundle()
            // Stored under the key that onViewCreated reads. A blank name makes the network field
            // editable.
            bundle.putString(WIFI_CONNECT_NETWORK_NAME, networkName)
            fragment.arguments = bundle
            return fragment
        }
    }
}
