/*
 * Shows a Compose screen inside a view-binding layout so the user can pick a Wi-Fi network during
 * device setup. The fragment and the screen share one view model. On each resume the toolbar text
 * is set, and a network scan starts only if no networks have been loaded yet. Events from the view
 * model move the host activity to the credentials step, with or without a chosen network name. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectNetworkSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBinding
import com.galrero.pellarel.views.addDevice.AddDeviceActivity
import com.galrero.pellarel.views.base.BaseFragment

class WiFiConnectNetworkSelectionFragment : BaseFragment() {

    companion object {

        fun newInstance(): WiFiConnectNetworkSelectionFragment =
            WiFiConnectNetworkSelectionFragment()
    }

    private var _binding: FragmentCommonSetupComposeBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    private val viewModel: WiFiConnectNetworkSelectionViewModel by viewModels()

    override fun onResume() {
        // Runs before super.onResume and touches the binding, so it needs the view to exist
        // already.
        setupToolbar()
        super.onResume()
        // scan for networks only when none have been loaded yet
        if (viewModel.availableNetworks.isEmpty()) {
            viewModel.readWiFiNetworks()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)

        binding.composeView.apply {

            // Ties disposal of the Compose content to the view lifecycle, which matches when the
            // binding is cleared in onDestroyView.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )

            setContent {
                WiFiConnectNetworkSelectionScreen(viewModel = viewModel)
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
        // The observer is bound to viewLifecycleOwner, so it stops at onDestroyView and is
        // registered again for each new view.
        startObservingViewModel()
    }

    private fun setupToolbar() {
        // The cast fails unless the host is an AddDeviceActivity.
        with(activity as AddDeviceActivity) {
            binding.addDeviceToolbar.apply {
                setText(resources.getString(R.string.connect_router))
            }
        }
        binding.connectionIndicator.setFinalIndicatorText(R.string.complete)
    }

    private fun startObservingViewModel() {
        viewModel.eventProvider.observe(viewLifecycleOwner) { event ->
            when (event) {
                is WiFiConnectNetworkSelectionViewModel.WiFiStatusEvent.Init -> {}
                is WiFiConnectNetworkSelectionViewModel.WiFiStatusEvent.OpenAPCredentialsSettingsWithName -> {
                    // The event is reset before navigating so the same event is not acted on
                    // again, for example when the observer re-attaches after the view is
                    // recreated.
                    viewModel.resetWifiStatusEvent()
                    (requireActivity() as AddDeviceActivity).redirectToWiFiNetworkCredentialsFragment(
                        event.networkName
                    )
                }

                is WiFiConnectNetworkSelectionViewModel.WiFiStatusEvent.OpenAPCredentialsSettingsWithoutName -> {
                    viewModel.resetWifiStatusEvent()
                    (requireActivity() as AddDeviceActivity).redirectToWiFiNetworkCredentialsFragment()
                }
            }
        }
    }
}
