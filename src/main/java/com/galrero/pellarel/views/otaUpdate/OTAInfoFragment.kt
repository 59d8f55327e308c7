/*
 * A fragment that starts an OTA update. Tapping the start button builds an InitiateOTARequest from
 * the activity-scoped shared view model's whTemplateItem and calls initiateOTA. The observer on
 * the view model's initiateOTA LiveData shows blocking progress while loading. On success it
 * either passes the returned otaId to gotoToUpdateProcess or shows a message derived from the
 * response code and finishes the activity. Errors go to ErrorUtils.
 */
package com.galrero.pellarel.views.otaUpdate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.ota.InitiateOTARequest
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentOtaInfoBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OTAInfoFragment : Hilt_OTAInfoFragment() {

    private var _binding: FragmentOtaInfoBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView. Reading it outside that window
     * throws, because _binding is null.
     */
    private val binding get() = _binding!!
    private val viewModel: OTAUpdateSharedViewModel by activityViewModels()

    companion object {
        fun newInstance(): OTAInfoFragment {
            return OTAInfoFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOtaInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.startUpdateButton.setOnButtonClickListener {
            val request = InitiateOTARequest()
            // A null whTemplateItem sends empty strings for both the MAC address and the product
            // type.
            request.macAddress = viewModel.whTemplateItem?.macAddress ?: ""
            request.productType = viewModel.whTemplateItem?.deviceType ?: ""
            viewModel.initiateOTA(request)
        }

        // observe LiveData
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the reference to the destroyed view hierarchy.
        _binding = null
    }

    private fun observeViewModel() {
        viewModel.initiateOTA.observe(this) { response ->
            when (response.status) {
                NetworkStatus.LOADING -> {
                    showBlockingProgress()
                }
                NetworkStatus.SUCCESS -> {
                    val result = response.data
                    result?.let {
                        dismissBlockingProgress()
                        it.results?.let { result ->
                            if (result.otaId != null) {
                                result.otaId?.let { otaId -> viewModel.gotoToUpdateProcess(otaId) }
                            } else {
                                activity?.showToast(OTAUtils.initiateOTAResponseCodeMessage(result.responseCode), Toast.LENGTH_LONG)
                                activity?.finish()
                            }

                        }
                    }

                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    Timber.e("Error: ${response.error}")
                    // The error is logged and then handed to ErrorUtils with false as its last
                    // argument.
                    ErrorUtils.handleError(activity, response.error, false)
                }
                else -> {
                    // Any other status still hides the progress so the screen is not left blocked.
                    dismissBlockingProgress()
                    Timber.e("Not supported operation")
                }
            }
        }
    }
}
