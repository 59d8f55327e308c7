/*
 * Hosts a Compose setup screen for one named device inside a view-binding layout, and handles what
 * its two buttons lead to. newInstance stores the device name in the arguments, onViewCreated
 * passes it to the view model, and the composable reads it from there. Button taps come back as
 * view model events observed here, which either open customization on AddDeviceActivity or call
 * its exit. Each onResume sets the host toolbar title and moves the step indicator to step 3.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.Stepper
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBinding
import com.galrero.pellarel.views.addDevice.AddDeviceActivity
import com.galrero.pellarel.views.base.BaseFragment

class WiFiConnectSuccessFragment : BaseFragment() {

    /**
     * Binding Object variable
     * this is the class that is used to access the views ids from the xml file
     */
    private var _binding: FragmentCommonSetupComposeBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it is only valid while the
     * view exists.
     */
    private val binding get() = _binding!!

    private val viewModel: WiFiConnectSuccessViewModel by viewModels()

    companion object {

        // Bundle key written by newInstance and read back in onViewCreated.
        private const val DEVICE_NAME = "WIFI_CONNECT_DEVICE_NAME"

        fun newInstance(deviceName: String): WiFiConnectSuccessFragment {
            return WiFiConnectSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(DEVICE_NAME, deviceName)
                }
            }
        }
    }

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
        with(binding.composeView) {
            // Tying disposal to the view lifecycle, not the fragment, lets a view recreated from
            // the back stack build a fresh composition.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                WiFiConnectSuccessScreen(viewModel)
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

        // A missing argument becomes an empty name rather than null.
        viewModel.updateDeviceName(arguments?.getString(DEVICE_NAME).orEmpty())

        startObservingViewModel()
    }

    private fun startObservingViewModel() {
        with(viewModel) {
            eventProvider.observe(viewLifecycleOwner) { offlineEvent ->
                when (offlineEvent) {
                    is WiFiConnectSuccessViewModel.UserActionEvent.Init -> Unit

                    is WiFiConnectSuccessViewModel.UserActionEvent.OpenCustomizationScreen -> {
                        // Clearing the event before navigating keeps a later observer of the same
                        // event holder from repeating the redirect.
                        viewModel.resetUserActionEvent()
                        (requireActivity() as AddDeviceActivity).redirectToCustomizeWiFiDeviceFragment(
                            deviceName = viewModel.deviceName
                        )
                    }

                    is WiFiConnectSuccessViewModel.UserActionEvent.CompleteSetup -> {
                        (requireActivity() as AddDeviceActivity).exit()
                    }
                }
            }
        }
    }

    private fun setupToolbar() {
        with((getActivity() as AddDeviceActivity).binding.addDeviceToolbar) {
            setText(resources.getString(R.string.connect_router))
        }

        // Safe to use binding here because onResume runs only after onCreateView has set it.
        with(binding.connectionIndicator) {
            setFinalIndicatorText(R.string.complete)
            setCurrentStep(Stepper.STEP_3.stepNumber)
        }
    }
}
