/*
 * Hosts a Compose screen for changing a device's name inside AddDeviceActivity, and turns the view
 * model's save outcome into navigation. newInstance stores the starting name in the arguments, and
 * onViewCreated hands it to the view model before observing its events. A saved update sends the
 * activity on with the edited name. A failed update first requests a failure dialog, then sends it
 * on with the view model's original name.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice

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
import com.galrero.pellarel.views.base.BaseFragment

class CustomizeDeviceFragment : BaseFragment() {
    private var _binding: FragmentCommonSetupComposeBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView, because the
     * binding only exists while the view does.
     */
    private val binding get() = checkNotNull(_binding)
    private val viewModel: CustomizeDeviceViewModel by viewModels()
    private val alertDialogFactory: WiFiConnectAlertDialogFactory =
        WiFiConnectAlertDialogFactory("javaClass")

    override fun onResume() {
        // Runs on every resume, so the shared activity toolbar is retitled whenever this fragment
        // returns to the foreground.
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
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it
            // never outlives the binding that holds it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                CustomizeDeviceScreen(viewModel = viewModel)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding frees the view hierarchy while the fragment instance itself may
        // remain on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty name instead of null. This runs on every view
        // creation, so a rebuilt view sets the name again.
        viewModel.setDeviceName(arguments?.getString(DEVICE_NAME).orEmpty())

        startObservingViewModel()
    }

    private fun setupToolbar() {
        // Requires AddDeviceActivity as host, since any other activity makes this cast throw
        // ClassCastException.
        val addDeviceToolbar = (this.activity as AddDeviceActivity).binding.addDeviceToolbar
        addDeviceToolbar.setText(addDeviceToolbar.resources.getString(R.string.connect_router))
        binding.connectionIndicator.visibility = View.GONE
    }

    private fun startObservingViewModel() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and not stacked up
        // when the view is rebuilt.
        viewModel.eventProvider.observe(viewLifecycleOwner) { event ->
            if (event == CustomizeDeviceViewModel.ChangeDeviceInfoEvent.UpdateSaved) {
                // The event is reset before navigating, so a recreated view does not redirect again.
                viewModel.resetChangeDeviceInfoEvent()
                val addDeviceActivity = (requireActivity() as AddDeviceActivity)
                addDeviceActivity.redirectToWiFiConnectSuccessFragment(viewModel.deviceNameInput.value)
            } else if (event == CustomizeDeviceViewModel.ChangeDeviceInfoEvent.UpdateFailed) {
                viewModel.resetChangeDeviceInfoEvent()
                // The dialog is only requested while the fragment still has a context, but the
                // redirect below happens either way.
                context?.let { showUpdateFailedDialog(it) }
                val addDeviceActivity = (requireActivity() as AddDeviceActivity)
                // Uses originalName rather than the typed input, because the new name was not
                // saved.
                addDeviceActivity.redirectToWiFiConnectSuccessFragment(viewModel.originalName)
            }
        }
    }

    private fun showUpdateFailedDialog(context: Context) {
        alertDialogFactory.createNameUpdateFailedDialog(
            context
        )
    }

    companion object {
        /**
         * This argument key is shared by newInstance, which writes it, and onViewCreated, which
         * reads it.
         */
        private const val DEVICE_NAME = "WIFI_CONNECT_DEVICE_NAME"
        fun newInstance(
            deviceName: String
        ): CustomizeDeviceFragment {
            val fragment = CustomizeDeviceFragment()
            val args = Bundle()
            args.putString(DEVICE_NAME, deviceName)
            fragment.arguments = args
            return fragment
        }
    }
}
