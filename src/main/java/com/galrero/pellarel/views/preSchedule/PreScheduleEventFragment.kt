/*
 * Shows the user's pre-scheduled away events in a list and lets them delete one. After the toolbar
 * is set up, the list is fetched only if the view model already holds location data; otherwise the
 * empty-state text is shown. Two LiveData observers drive the screen. One builds the adapter from
 * each fetched response. The other handles delete requests, which start from the adapter's
 * callback, go through a confirmation dialog, and on success refetch the list. The binding is
 * usable only between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.preSchedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.presScheduleAway.PreScheduleEventItems
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentPreScheduleEventBinding
import com.galrero.pellarel.views.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class PreScheduleEventFragment : BaseFragment() {
    val viewModel: PreScheduleEventViewModel by viewModels()
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentPreScheduleEventBinding? = null

    private lateinit var preScheduleEventAdapter: PreScheduleEventAdapter
    /**
     * Kept in a field so onPause can dismiss a snackbar that is still showing.
     */
    private var snackbar: Snackbar? = null

    companion object {
        fun newInstance() = PreScheduleEventFragment()
    }

    override fun onPause() {
        super.onPause()
        snackbar?.dismiss()
        // Clears the progress overlay so it does not stay up while the fragment is paused.
        dismissBlockingProgress()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPreScheduleEventBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        checkForLocationData()
        // Observers are tied to viewLifecycleOwner so they stop when the view is destroyed and do
        // not touch a null binding.
        // A result already delivered to an earlier view is not acted on again for this view.
        val staleDeleteEvent = viewModel.deleteConfig.value
        viewModel.deleteConfig.observe(viewLifecycleOwner) { event ->
            if (event === staleDeleteEvent && event.status != NetworkStatus.LOADING) {
                return@observe
            }
            when (event.status) {
                NetworkStatus.LOADING -> {
                    showBlockingProgress()
                }

                NetworkStatus.SUCCESS -> {
                    event.data?.let { data ->
                        if (data.success) {
                            snackbar =
                                Snackbar.make(
                                    binding.preScheduleEventLayout,
                                    data.results?.message.toString(),
                                    Snackbar.LENGTH_LONG
                                )
                            snackbar?.show()
                            firebaseAnalyticsManager.navMenuScheduleVacationAwayUpdate()
                            // The progress overlay is left up here. The getAwayData observer shows
                            // it again for the refetch and dismisses it when the refreshed list
                            // arrives or fails.
                            viewModel.getPreScheduledAwayData()
                        } else {
                            // A failed delete does not refetch, so the progress must be dismissed
                            // here.
                            dismissBlockingProgress()
                            snackbar =
                                Snackbar.make(
                                    binding.preScheduleEventLayout,
                                    data.results?.message.toString(),
                                    Snackbar.LENGTH_LONG
                                )
                            snackbar?.show()
                        }
                    }
                }

                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    Timber.e("Error: ${event.error}")
                    ErrorUtils.handleError(
                        activity,
                        event.error,
                        false
                    )
                }

                else -> {
                    // Reached for any status other than LOADING, SUCCESS and ERROR.
                    Timber.e(AppConstants.getTAG(this), "Failed to delete config")
                }
            }
        }

        // Unlike deleteConfig, there is no stale check here, so a recreated view redraws the list
        // from the last cached response.
        viewModel.getAwayData.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                NetworkStatus.LOADING -> {
                    showBlockingProgress()
                }

                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    event.data?.let { preScheduleEventResponse ->
                        setupDataForPreSchedule(preScheduleEventResponse)
                    }
                }

                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    Timber.e("Error: ${event.error}")
                    ErrorUtils.handleError(
                        activity, event.error,
                        false
                    )
                }

                else -> {
                    Timber.e(AppConstants.getTAG(this), "Unexpected callback response")
                }
            }

        }

    }

    override fun onDestroyView() {
        // Cleared so that nothing touches views that have been destroyed.
        _binding = null
        super.onDestroyView()
    }

    private fun checkForLocationData() {
        // With no location data, no request is made and only the empty state is shown.
        if (viewModel.locationData.isNotEmpty()) {
            binding.preScheduleEventRV.visibility = View.VISIBLE
            binding.preScheduleEventNoDataTv.visibility = View.GONE
            viewModel.getPreScheduledAwayData()
        } else {
            showDataFoundMessage()
        }
    }

    /**
     * Hides the list, shows the no-data text, and hides the toolbar's skip control. The cast
     * requires the host activity to be a PreScheduleActivity.
     */
    private fun showDataFoundMessage() {
        (activity as PreScheduleActivity).binding.singleToolbar.setSkipVisibility(View.GONE)
        binding.preScheduleEventRV.visibility = View.GONE
        binding.preScheduleEventNoDataTv.visibility = View.VISIBLE
    }

    private fun setupDataForPreSchedule(response: PreScheduleEventItems) {
        // A null results or list changes nothing, so the visibility set in checkForLocationData
        // stays. An empty list switches to the empty state.
        response.results?.preScheduledAway?.let {
            if (response.results.preScheduledAway.size > 0) {
                // A new adapter is built for every response rather than updating the old one, for
                // example after each successful delete.
                preScheduleEventAdapter =
                    PreScheduleEventAdapter(
                        response,
                        viewModel.locationData,
                        object : PreScheduleEventAdapter.PreScheduleEventCallback {
                            override fun deletePreScheduleConfig(preScheduledAwayId: String?) {
                                // The id is passed on unchanged, even when it is null, and nothing
                                // is deleted until the user confirms.
                                showDeleteAlertDialog(preScheduledAwayId)
                            }
                        })
                binding.preScheduleEventRV.adapter = preScheduleEventAdapter
            } else {
                showDataFoundMessage()
            }
        }
    }

    fun showDeleteAlertDialog(preScheduledAwayId: String?) {
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            .setTitle(requireActivity().getString(R.string.are_you_sure))
            .setMessage(requireActivity().getString(R.string.delete_pre_schedule_config_message))
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                // The delete starts only after OK; Cancel just closes the dialog.
                viewModel.deletePreScheduleConfig(preScheduledAwayId)
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Sets the toolbar title and hides the skip control on the host PreScheduleActivity's toolbar.
     */
    private fun setupToolbar() {
        (activity as PreScheduleActivity).binding.singleToolbar.let {
            it.setText(getString(R.string.pre_scheduled_events_toolbar_text))
            (activity as PreScheduleActivity).binding.singleToolbar.setSkipVisibility(View.GONE)
        }
    }
}
