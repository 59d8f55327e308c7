/*
 * Shows the final Wi-Fi setup success step by hosting a Compose screen inside a view-binding
 * layout. The device name arrives through fragment arguments and is pushed into the view model
 * once the view exists. The view model's events are observed for the life of the view. The stepper
 * toolbar is set each time the fragment resumes.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.Stepper
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBinding
import com.galrero.pellarel.views.base.BaseFragment

class WiFiConnectSuccessFragment : BaseFragment() {

    private var _binding: FragmentCommonSetupComposeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel by viewModels<WiFiConnectSuccessViewModel>()

    override fun onResume() {
        // Runs on every resume and reads the binding, so it depends on the view already being
        // created.
        setupToolbar()
        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)

        binding.composeView.apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                WiFiConnectSuccessScreen(
                    viewModel = viewModel
                )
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

        // A missing bundle or key yields an empty string, so the view model always receives a
        // non-null name.
        val deviceName = arguments?.getString(DEVICE_NAME) ?: ""
        viewModel.updateDeviceName(deviceName)

        startObservingViewModel()
    }

    private fun startObservingViewModel() {
        // Tying the observer to viewLifecycleOwner removes it when the view is destroyed. A
        // recreated view therefore registers a single fresh observer.
        viewModel.eventProvider.observe(viewLifecycleOwner) { event ->
            when (event) {
                is WiFiConnectSuccessViewModel.UserActionEvent.Init -> {}

                is WiFiConnectSuccessViewModel.UserActionEvent.OpenCustomizationScreen -> {
                    // Asks the view model to reset the handled event. LiveData redelivers its
                    // latest value to a newly attached observer.
                    viewModel.resetUserActionEvent()
                }

                is WiFiConnectSuccessViewModel.UserActionEvent.CompleteSetup -> {
                }
            }
        }
    }

    private fun setupToolbar() {
        binding.connectionIndicator.apply {
            val completedTitle = resources.getString(R.string.complete)
            setFinalIndicatorText(completedTitle)
            // Marks the third step as current, with the final indicator labelled by the "complete"
            // string.
            setCurrentStep(Stepper.STEP_3.stepNumber)
            hideIndicatorViewTitle()
        }
    }

    companion object {
        private const val DEVICE_NAME = "WIFI_CONNECT_DEVICE_NAME"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment WiFiConnectSuccessFragment.
         */
        fun newInstance(deviceName: String): WiFiConnectSuccessFragment {
            // Stores the name under the same key that onViewCreated reads back; fragment arguments
            // are restored when the fragment is recreated.
            return WiFiConnectSuccessFragment().apply {
                arguments = Bundle().apply {
                    putString(DEVICE_NAME, deviceName)
                }
            }
        }
    }
}
