/*
 * Shows the progress of an OTA update by polling status through the activity-scoped shared view
 * model every 10000 ms on the main looper, for as long as shouldPing() returns true. Each
 * successful result sets a message and the progress bar's visibility. Polling starts with an
 * immediate post in onViewCreated and ends in onDestroyView, when all pending callbacks are
 * removed. Errors are logged and passed to ErrorUtils, and the return button reopens the dashboard
 * in a fresh task.
 */
package com.galrero.pellarel.views.otaUpdate

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentOtaUpdateProcessBinding
import com.galrero.pellarel.views.dashboard.DashboardActivity
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class OTAUpdateProcessFragment : Hilt_OTAUpdateProcessFragment() {

    private var _binding: FragmentOtaUpdateProcessBinding? = null
    /**
     * Throws if read after onDestroyView has nulled _binding.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so the same view model instance is shared with other fragments of
     * that activity.
     */
    private val viewModel: OTAUpdateSharedViewModel by activityViewModels<OTAUpdateSharedViewModel>()

    val handler = Handler(Looper.getMainLooper())
    var runnable: Runnable? = object : Runnable {
        override fun run() {
            viewModel.fetchStatusOTA()
            if (viewModel.shouldPing()) {
                // The runnable reschedules itself; once shouldPing() returns false, nothing is
                // posted and the loop stops.
                handler.postDelayed(this, 10000)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtaUpdateProcessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.returnToHomeButton.setOnClickListener {
            // CLEAR_TASK with NEW_TASK clears the current task, so Back does not return to this
            // update screen.
            startActivity(
                Intent(activity, DashboardActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }

        // Start the handler to initialize the timer loop
        runnable?.let {
            // Posting runs the first fetch on the next main-loop pass, not inside onViewCreated.
            handler.post(it)
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        // Tied to viewLifecycleOwner, so updates arrive only while the view, and therefore
        // binding, exists.
        viewModel.statusOTA.observe(viewLifecycleOwner) {
            when (it.status) {
                NetworkStatus.LOADING -> {}
                NetworkStatus.SUCCESS -> {
                    it.data?.results?.let { statusOTAResponse ->
                        binding.tvProgressInfo.text = getString(
                            OTAUtils.statusOTAResponseCodeMessage(statusOTAResponse.responseCode)
                        )

                        // Only response code 1013 hides the bar; for example, 1011 keeps it
                        // visible.
                        if (OTAUtils.isProgrammingFinished(statusOTAResponse.responseCode)) {
                            binding.otaProgressBar.visibility = View.GONE
                        } else {
                            binding.otaProgressBar.visibility = View.VISIBLE
                        }

                        // Runs last so it overrides the text and bar set above; for example,
                        // statusOTA 3 with code 1011 shows status_ota_3 and hides the bar.
                        if (OTAUtils.hasStatusOTAFailedOrDisabled(statusOTAResponse.statusOTA)) {
                            binding.otaProgressBar.visibility = View.GONE
                            binding.tvProgressInfo.text = getString(
                                OTAUtils.statusOTAMessage(statusOTAResponse.statusOTA)
                            )
                        }

                    }
                }

                NetworkStatus.ERROR -> {
                    Timber.e("Error: ${it.error}")
                    ErrorUtils.handleError(activity, it.error, false)
                }

                else -> {
                    Timber.e("Unsupported state")
                }
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // A null token removes every pending callback on this handler, including a reschedule
        // already queued.
        handler.removeCallbacksAndMessages(null);
        runnable = null;
    }

    companion object {
        fun newInstance() =
            OTAUpdateProcessFragment()
    }
}
