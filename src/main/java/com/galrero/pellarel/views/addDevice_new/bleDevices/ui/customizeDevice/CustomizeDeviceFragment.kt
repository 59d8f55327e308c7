/*
 * Hosts the customize-device screen in a fragment by inflating a shared setup layout whose
 * ComposeView renders CustomizeDeviceScreen with a view model scoped to this fragment. The device
 * name is stored in the arguments Bundle by newInstance, read back in onViewCreated and handed to
 * the view model. The view binding is valid only between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels

import com.galrero.pellarel.bluetooth.devices.factory.WiFiConnectAlertDialogFactory
import com.galrero.pellarel.databinding.FragmentCommonSetupComposeBinding
import com.galrero.pellarel.views.base.BaseFragment

class CustomizeDeviceFragment : BaseFragment() {

    private var _binding: FragmentCommonSetupComposeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null at those
     * times.
     */
    private val binding get() = _binding!!

    private val viewModel: CustomizeDeviceViewModel by viewModels()

    private val alertDialogFactory = WiFiConnectAlertDialogFactory()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommonSetupComposeBinding.inflate(inflater)

        binding.composeView.apply {
            // Ties disposal to the view lifecycle rather than the fragment's, so a fragment kept
            // on the back stack builds a fresh composition with each new view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                viewLifecycleOwner
            ))
            setContent {
                CustomizeDeviceScreen(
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

        // Falls back to an empty name when the argument is absent, for example when the fragment
        // was created without newInstance.
        val deviceName = arguments?.getString(DEVICE_NAME) ?: ""
        viewModel.setDeviceName(deviceName)

        startObservingViewModel()
    }

    override fun onResume() {
        // Runs before super.onResume, so the connection indicator is hidden again each time the
        // fragment resumes.
        setupToolbar()
        super.onResume()
    }

    private fun startObservingViewModel() {

    }

    private fun setupToolbar() {
        binding.connectionIndicator.visibility = View.GONE
    }

    private fun showUpdateFailedDialog(context: Context) {
        alertDialogFactory.createNameUpdateFailedDialog(context)
    }

    companion object {
        /**
         * The same key is used to write the name in newInstance and to read it in onViewCreated.
         */
        private const val DEVICE_NAME = "WIFI_CONNECT_DEVICE_NAME"

        /**
         * Create a new instance of CustomizeDeviceFragment.
         *
         * @param deviceName Name of the device to customize
         * @return A new instance of fragment CustomizeDeviceFragment.
         */
        fun newInstance(

            deviceName: String,
        ): CustomizeDeviceFragment = CustomizeDeviceFragment().apply {
            arguments = Bundle().apply {
                putString(DEVICE_NAME, deviceName)
            }
        }
    }
}
