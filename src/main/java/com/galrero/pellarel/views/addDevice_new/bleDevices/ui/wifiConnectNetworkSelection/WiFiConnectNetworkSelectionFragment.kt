/*
 * Hosts the Wi-Fi network selection step as a Compose screen inside a view-binding layout, sharing
 * one view model with that screen. The view is inflated and given its composable in onCreateView,
 * and the view model's events are observed once the view exists. On each resume the toolbar
 * indicator is set up and a network read starts only while no networks are known yet.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBinding
import com.galrero.pellarel.views.base.BaseFragment

class WiFiConnectNetworkSelectionFragment : BaseFragment() {

    private var _binding: FragmentCommonSetupComposeBinding? = null
    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: WiFiConnectNetworkSelectionViewModel by viewModels()

    companion object {
        fun newInstance() = WiFiConnectNetworkSelectionFragment()
    }

    override fun onResume() {
        // Runs before super.onResume and needs the view binding, so it must follow onCreateView.
        setupToolbar()
        super.onResume()
        // A scan starts only on an empty list, so coming back to this screen keeps networks that
        // were already loaded.
        if (viewModel.availableNetworks.isEmpty())
            viewModel.readWiFiNetworks()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)
        val view = binding.root
        with(binding.composeView) {
            // Tying disposal to the view lifecycle drops the composition whenever the fragment's
            // view is destroyed, even if the fragment lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WiFiConnectNetworkSelectionScreen(viewModel)
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them after its view is gone.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObservingViewModel()
    }

    private fun setupToolbar() {
        with(binding.connectionIndicator) {
            setFinalIndicatorText(
                resources.getString(R.string.complete)
            )
            hideIndicatorViewTitle()
        }
    }

    /**
     * Bound to the view lifecycle, so the observer goes away with each destroyed view.
     */
    private fun startObservingViewModel() = viewModel.eventProvider.observe(viewLifecycleOwner) {
        when (it) {
            is WiFiConnectNetworkSelectionViewModel.WiFiStatusEvent.Init -> {}
            is WiFiConnectNetworkSelectionViewModel.WiFiStatusEvent.OpenAPCredentialsSettingsWithName -> {
                viewModel.resetWifiStatusEvent()
            }
            is WiFiConnectNetworkSelectionViewModel.WiFiStatusEvent.OpenAPCredentialsSettingsWithoutName -> {
                viewModel.resetWifiStatusEvent()
            }
        }
    }
}
