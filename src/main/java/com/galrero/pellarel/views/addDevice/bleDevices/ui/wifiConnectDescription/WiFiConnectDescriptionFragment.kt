/*
 * Shows a Compose screen inside a view-binding layout and sets the host activity's toolbar and the
 * status indicator on every resume. A Continue click goes to the view model, which posts
 * DeviceReadyForSetupState. The observer then resets the event to Init and asks AddDeviceActivity
 * to open Wi-Fi network selection.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription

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

class WiFiConnectDescriptionFragment : BaseFragment() {

    private val viewModel: WiFiConnectDescriptionViewModel by viewModels()
    private var _binding: FragmentCommonSetupComposeBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onResume() {
        setupToolbar()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)

        val view = binding.root
        binding.composeView.apply {
            // Disposes the composition with the view lifecycle rather than the fragment's,
            // matching when the binding is cleared.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WiFiConnectDescriptionScreen(viewModel = viewModel)
            }
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startObservingViewModel()
    }

    private fun setupToolbar() {
        // The unchecked cast throws ClassCastException if this fragment is attached to any other
        // activity.
        val toolbarView = (activity as AddDeviceActivity).binding.addDeviceToolbar
        toolbarView.text = toolbarView.resources.getString(R.string.connect_router)
        binding.connectionIndicator.setFinalIndicatorText(textResourceId = R.string.complete)
    }


    private fun startObservingViewModel() {
        viewModel.eventProvider.observe(viewLifecycleOwner) {
            when (it) {
                WiFiConnectDescriptionViewModel.WiFiStatusEvent.Init->{}
                WiFiConnectDescriptionViewModel.WiFiStatusEvent.DeviceReadyForSetupState -> {
                    // LiveData replays its latest value to a new observer, so switching back to
                    // Init keeps a recreated view from redirecting again; postValue applies the
                    // change on a later main-thread pass.
                    viewModel.resetWifiStatusEvent()
                    (requireActivity() as AddDeviceActivity).redirectToWiFiNetworkSelectionFragment()
                }
            }
        }
    }

    companion object {
        fun newInstance() = WiFiConnectDescriptionFragment()
    }
}
