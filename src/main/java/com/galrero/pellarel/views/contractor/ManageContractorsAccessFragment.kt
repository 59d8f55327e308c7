/*
 * Shows one list of contractor access entries, with pending requests above granted ones, and lets
 * the user approve, deny or revoke each. When the view is created it shows a blocking progress,
 * asks the view model to load the data, and passes each observed list to its own adapter; the two
 * adapters are joined by a ConcatAdapter. Each user action sends a new state to the view model and
 * removes the row locally at once, then switches between the list and the empty group. Within this
 * class the progress is dismissed only by a timer that starts on every resume.
 */
package com.galrero.pellarel.views.contractor

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.schedule.UserRemoteSessions
import com.galrero.pellarel.databinding.FragmentManageContractorsAccessBinding
import com.galrero.pellarel.views.base.BaseFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The fragment passes itself as the callback to both adapters, so row clicks from either section
 * come back to the overrides at the bottom.
 */
class ManageContractorsAccessFragment : BaseFragment(),
    PendingContractorAdapter.ManagePendingContractorCallback,
    GrantedContractorAdapter.ManageGrantedContractorCallback {

    companion object {
        fun newInstance() = ManageContractorsAccessFragment()
    }

    private var _binding: FragmentManageContractorsAccessBinding? = null

    /**
     * Throws if it is read outside the span between onCreateView and onDestroy, when _binding is
     * null.
     */
    private val binding
        get() = _binding!!

    private val viewModel: BidirectionalViewModel by viewModels()

    private val pendingContractorAdapter = PendingContractorAdapter(this)
    private val grantedContractorAdapter = GrantedContractorAdapter(this)
    /**
     * The order of the arguments puts pending rows first, and itemCount is the sum of both
     * adapters, which updateListVisibility relies on.
     */
    private val contractorAdapter =
        ConcatAdapter(
            pendingContractorAdapter,
            grantedContractorAdapter,
        )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentManageContractorsAccessBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        this.showBlockingProgress()
        binding.contractorAccessList.adapter = contractorAdapter
        // The observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.getContractorAccessList()
        viewModel.pendingContractors.observe(viewLifecycleOwner) { data ->
            pendingContractorAdapter.updateData(data)
            // Each emission rechecks the combined count, so the empty group appears only when both
            // lists are empty.
            updateListVisibility()
        }
        viewModel.approvedContractors.observe(viewLifecycleOwner) { data ->
            grantedContractorAdapter.updateData(data)
            updateListVisibility()
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar(resources.getString(R.string.manage_contractors_access))
        // This runs on every resume, so coming back to the fragment starts another two-second
        // timer.
        startTimeoutForLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupToolbar(title: String) {
        // Assumes the host activity is ContractorActivity; any other host makes this cast throw.
        val toolbar = (activity as ContractorActivity).binding.singleToolbar
        toolbar.setText(title)
        toolbar.setVisibilityFirstButton(View.GONE)
        toolbar.setVisibilitySecondButton(View.GONE)
    }

    // Hides the loading indicator after a fixed delay, whether or not data has arrived
    private fun startTimeoutForLoading() {
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so the timer is cancelled if the fragment is
            // destroyed first.
            delay(2000L)
            dismissBlockingProgress()
            updateListVisibility()
        }
    }

    private fun updateListVisibility() {
        // For example, 0 pending and 2 granted rows give itemCount 2, so the list is shown and the
        // empty group is hidden.
        if (contractorAdapter.itemCount > 0) {
            binding.accessEmptyGroup.visibility = View.GONE
            binding.contractorAccessList.visibility = View.VISIBLE
        } else {
            binding.accessEmptyGroup.visibility = View.VISIBLE
            binding.contractorAccessList.visibility = View.GONE
        }
    }

    private fun removeConfirmationDialog(
        userRemoteSessions: UserRemoteSessions,
        position: Int,
    ) {
        // Access is revoked only from the positive button; because the dialog can't be cancelled,
        // the user must choose yes or cancel.
        val accessConfirmationDialogBuilder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
                .setTitle(resources.getString(R.string.revoke_access))
                .setCancelable(false)
                .setMessage(
                    resources.getString(
                        R.string.revoke_access_description,
                        userRemoteSessions.contractorName,
                        userRemoteSessions.equipment.displayName,
                    ),
                ).setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
                    viewModel.handleContractorAccess(
                        BidirectionalViewModel.State.ENDED,
                        userRemoteSessions,
                    )
                    // The granted row is removed by the position given to the click handler, right
                    // after the ENDED request is sent.
                    grantedContractorAdapter.deleteItem(position)
                    updateListVisibility()
                    dialog.dismiss()
                }.setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }

        accessConfirmationDialogBuilder.show()
    }

    override fun onApproveClick(
        userRemoteSessions: UserRemoteSessions,
        position: Int,
    ) {
        viewModel.handleContractorAccess(BidirectionalViewModel.State.APPROVED, userRemoteSessions)
        // Approving does not add the row to the granted adapter here; that list changes only when
        // approvedContractors emits.
        pendingContractorAdapter.removeItem(position)
        updateListVisibility()
    }

    override fun onDenyClick(
        userRemoteSessions: UserRemoteSessions,
        position: Int,
    ) {
        viewModel.handleContractorAccess(BidirectionalViewModel.State.DENIED, userRemoteSessions)
        pendingContractorAdapter.removeItem(position)
        updateListVisibility()
    }

    override fun onRemoveClick(
        userRemoteSessions: UserRemoteSessions,
        position: Int,
    ) {
        // Unlike approve and deny, removal waits for confirmation before it changes any state.
        removeConfirmationDialog(userRemoteSessions, position)
    }
}
