package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials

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
import com.galrero.pellarel.views.base.BaseFragment

/**
 * Fragment for entering the credentials of the Wi-Fi network the device is going to be connected to.
 * The network name is initialized from the fragment arguments; when it's blank, the user can edit it.
 * Connection failures produce different error dialogs and the user can try again.
 */
class WiFiConnectNetworkCredentialsFragment : BaseFragment() {

  companion object {
    private const val WIFI_CONNECT_NETWORK_NAME = "WIFI_CONNECT_NETWORK_NAME"

    /**
     * The name travels in the arguments bundle so it is still available after the system recreates
     * the fragment.
     */
    fun newInstance(networkName: String) =
      WiFiConnectNetworkCredentialsFragment().also {
        it.arguments = Bundle().apply {
          putString(WIFI_CONNECT_NETWORK_NAME, networkName)
        }
      }
  }

  private val viewModel by viewModels<WiFiConnectNetworkCredentialsViewModel>()

  private var _binding: FragmentCommonSetupComposeBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; any access outside that window throws.
   */
  private val binding get() = _binding!!

  private var networkName = ""

  // Used to show error alert dialogs per ui state.
  private val alertDialogFactory = WiFiConnectAlertDialogFactory()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // Inflated without a parent, so the root gets no layout params from the container.
    _binding = FragmentCommonSetupComposeBinding.inflate(inflater)
    val view = binding.root
    with(binding.composeView) {
      // Dispose the Composition when the view's LifecycleOwner is destroyed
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
    // Clearing the binding lets the view hierarchy be collected while the fragment instance lives
    // on in the back stack.
    _binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // A missing argument leaves networkName empty and the editable flag untouched; a present but
    // blank name makes the field editable.
    arguments?.getString(WIFI_CONNECT_NETWORK_NAME)?.let { name ->
      networkName = name
      viewModel.setNetworkEditable(name.isBlank())
    }
    // This runs even when arguments are absent, so the ViewModel always receives a name, possibly
    // the empty string.
    viewModel.updateNetworkName(networkName)
    setupToolbar()
    startObservingViewModel()
  }

  override fun onDestroy() {
    // Release any alert dialog when this fragment/view is dismissed to avoid showing dialogs randomly
    alertDialogFactory.release()
    // The factory is released before the superclass teardown, while the fragment is still a valid
    // owner of its dialogs.
    super.onDestroy()
  }

  /**
   * Sets the complete indicator for this fragment ui steps.
   */
  private fun setupToolbar() {
    with(binding.connectionIndicator) {
      setFinalIndicatorText(resources.getString(R.string.complete))
      hideIndicatorViewTitle()
    }
  }

  /**
   * Listens to [WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent]s from [WiFiConnectNetworkCredentialsViewModel]
   */
  private fun startObservingViewModel() {
    // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so the handlers
    // never touch a binding that has been set to null.
    viewModel.eventProvider.observe(viewLifecycleOwner) { event ->
      when (event) {
        // Handle necessary events before and after connecting to AP (wi-fi network of the water heater)
        is WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent.Init -> {}
        is WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent.OnStartAPConnect -> {
          // The connection is started only after the ViewModel emits OnStartAPConnect, not
          // directly by the fragment.
          viewModel.connectToAP()
        }

        is WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent.CloudConnectSuccess -> {
          // Resetting the event after handling it keeps a re-delivered LiveData value from running
          // the branch again, for example when the view is recreated and the observer re-attaches.
          viewModel.resetWiFiStatusEvent()
        }
        is WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent.TroubleStayingConnected -> {
          // Reset comes before the dialog so the event is consumed even when the fragment has no
          // context and no dialog is shown.
          viewModel.resetWiFiStatusEvent()
          context?.let { showTroubleStayingConnectedDialog(it) }
        }

        // Show error dialogs when something goes wrong while connecting
        is WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent.OnApConnectFailed -> {
          viewModel.resetWiFiStatusEvent()
          context?.let { showErrorCommunicatingDialog(it) }
        }
        is WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent.CloudConnectFailed -> {
          viewModel.resetWiFiStatusEvent()
          context?.let { showErrorConnectingDialog(it) }
        }
        is WiFiConnectNetworkCredentialsViewModel.WiFiStatusEvent.UnexpectedError -> {
          viewModel.resetWiFiStatusEvent()
          context?.let { showSomethingWentWrongDialog(it) }
        }
      }
    }
  }

  /**
   * Shows an alert dialog explaining that the user couldn't manually connect to the water heater.
   * This error doesn't clear the ViewModel.
   *
   * @param context The [Context] where this dialog is being created from, passed on its creation.
   */
  private fun showErrorCommunicatingDialog(context: Context) {
    // Both actions are empty, so either button only closes the dialog and the user can submit
    // again.
    alertDialogFactory.createErrorCommunicatingDialog(
      context = context,
      onExitClick = {},
      onRetryClick = {},
    )
  }

  /**
   * Shows an alert dialog explaining that the water heater couldn't reconnect to the Wi-Fi network.
   * This error doesn't clear the ViewModel.
   *
   * @param context The [Context] where this dialog is being created from, passed on its creation.
   */
  private fun showTroubleStayingConnectedDialog(context: Context) {
    alertDialogFactory.createProblemsStayingConnectedDialog(context)
  }

  /**
   * Shows an alert dialog explaining that the water heater couldn't connect to the Wi-Fi network.
   * This error doesn't clear the ViewModel.
   *
   * @param context The [Context] where this dialog is being created from, passed on its creation.
   */
  private fun showErrorConnectingDialog(context: Context) {
    alertDialogFactory.createErrorConnectingToWifiDialog(
      context = context,
      onNegativeBtnClick = {},
      onPositiveBtnClick = {},
    )
  }

  /**
   * Shows an alert dialog explaining that something unexpected went wrong.
   * This error doesn't clear the ViewModel.
   *
   * @param context The [Context] where this dialog is being created from, passed on its creation.
   */
  private fun showSomethingWentWrongDialog(context: Context) {
    // Only a cancel action is supplied, so this dialog offers no retry.
    alertDialogFactory.createDialogSomethingWentWrong(
      context = context,
      dialogRes = R.string.connecting_unexpected_error,
      onPositiveBtnClick = {},
    )
  }
}
