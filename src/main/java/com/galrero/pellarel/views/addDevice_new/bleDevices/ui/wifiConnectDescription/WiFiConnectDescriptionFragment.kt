/*
 * Shows a Wi-Fi connection description step as a Compose screen hosted inside a view-binding
 * layout. onCreateView inflates the binding and hands the view model to the Compose content.
 * onViewCreated then subscribes to the view model's event stream, and onResume configures the
 * connection indicator. The binding exists only between onCreateView and onDestroyView, so every
 * use of it must fall inside that window.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBinding
import com.galrero.pellarel.views.base.BaseFragment

class WiFiConnectDescriptionFragment: BaseFragment() {

    companion object {
        fun newInstance() = WiFiConnectDescriptionFragment()
    }

    private var _binding: FragmentCommonSetupComposeBinding? = null
    /**
     * Non-null accessor for the binding; it throws if called before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    private val viewModel: WiFiConnectDescriptionViewModel by viewModels()

    override fun onResume() {
        // Runs before super.onResume and needs the view, which already exists by the time onResume
        // is called.
        setupToolbar()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)

        val composeView = binding.composeView
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's, so
        // it is torn down whenever the view is destroyed.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
        composeView.setContent {
            WiFiConnectDescriptionScreen(viewModel = viewModel)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references; any binding access after this point throws.
        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startObservingViewModel()
    }

    private fun setupToolbar() {
        binding.connectionIndicator.run {
            setFinalIndicatorText(resources.getString(R.string.complete))
            hideIndicatorViewTitle()
        }
    }

    private fun startObservingViewModel() {
        with(viewModel) {

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
            eventProvider.observe(viewLifecycleOwner) { wiFiStatusEvent ->
                when (wiFiStatusEvent) {
                    WiFiConnectDescriptionViewModel.WiFiStatusEvent.Init -> {
                        // do nothing
                    }
                    WiFiConnectDescriptionViewModel.WiFiStatusEvent.DeviceReadyForSetupState -> {
                        // The only reaction to this state is handing it back to
                        // resetWifiStatusEvent; Init is ignored.
                        resetWifiStatusEvent()
                    }
                }
            }
        }
    }
}
