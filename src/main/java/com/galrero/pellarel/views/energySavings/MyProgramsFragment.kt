/*
 * Lists the energy-saving programs a device is enrolled in and lets the user cancel one.
 * newInstance packs a MAC address and the enrolled list into arguments, onCreate unpacks them, and
 * onViewCreated builds the list and starts observing the view model. A row click stores the
 * program id and opens a dialog chosen by the enrollment state. Confirming the cancel dialog calls
 * optCancel, which sends the request with the stored id and shows a blocking progress. The
 * observer then dismisses the progress and either posts a refresh result to the parent or shows a
 * toast.
 */
package com.galrero.pellarel.views.energySavings

import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.data.models.energySavings.EnrolledProgramItem
import com.galrero.pellarel.data.models.energySavings.OptCancelRequest
import com.galrero.pellarel.databinding.FragmentMyProgramsBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event

class MyProgramsFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentMyProgramsBinding? = null
    private val binding get() = _binding!!
    private val energySavingsViewModel: EnergySavingsViewModel by viewModels()
    /**
     * Filled from the arguments in onCreate, so it is set before onViewCreated reads it.
     */
    private lateinit var enrolledPrograms: ArrayList<EnrolledProgramItem>
    private var programsAdapter: MyProgramsAdapter? = null
    private lateinit var macAddress: String
    /**
     * Shared between the click callbacks and optCancel: it is written when a row is clicked and
     * read when the user confirms cancellation.
     */
    private var programItemId: String? = null

    companion object {
        const val EXTRA_MAC_ADDRESS = "EXTRA_MAC_ADDRESS"
        /**
         * The list is stored as a Serializable so it can travel in the Bundle.
         */
        fun newInstance(
            macAddress: String,
            enrolledPrograms: ArrayList<EnrolledProgramItem>
        ): MyProgramsFragment {
            val myProgramsFragment = MyProgramsFragment()
            val args = Bundle().apply {
                putString(EXTRA_MAC_ADDRESS, macAddress)
                // This key is a literal and must match the one read back in onCreate.
                putSerializable("EXTRA_EXPLORE_PROGRAMS", enrolledPrograms)
            }
            myProgramsFragment.arguments = args
            return myProgramsFragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyProgramsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The string template turns a missing extra into the text "null" rather than a null
            // value.
            macAddress = "${it.getString(EXTRA_MAC_ADDRESS)}"
            enrolledPrograms = it.getSerializable("EXTRA_EXPLORE_PROGRAMS") as ArrayList<EnrolledProgramItem>
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMyProgramsAdapter()
        setupObservers()

    }

    private fun setupMyProgramsAdapter() {
        // An empty list hides the RecyclerView, shows the empty-state view instead and creates no
        // adapter.
        if (enrolledPrograms.isEmpty()) {
            binding.myProgramsList.visibility = View.GONE
            binding.noProgramView.visibility = View.VISIBLE
        } else {
            // The dialog opens before programItemId is set. The id is only read after a button
            // tap, so it is already in place by then.
            programsAdapter = MyProgramsAdapter(object : MyProgramsAdapter.ClickListener {
                override fun onCloseClicked(programItem: EnrolledProgramItem, position: Int) {
                    val programStatus = programItem.enrollState
                    if (programStatus != null) {
                        programItem.programDetails?.displayName?.let {
                            showDialog(programStatus, it)
                        }
                    }
                    // A null or empty id leaves programItemId holding whatever an earlier click
                    // stored.
                    if (!programItem.programId.isNullOrEmpty()) {
                        programItemId = programItem.programId.toString()
                    }

                }

                override fun onDisconnectClicked(programItem: EnrolledProgramItem, position: Int) {
                    val programStatus = programItem.enrollState
                    if (programStatus != null) {
                        programItem.programDetails?.displayName?.let {
                            showDialog(programStatus, it)
                        }
                    }
                    if (!programItem.programId.isNullOrEmpty()) {
                        programItemId = programItem.programId.toString()
                    }
                }
            })

            binding.noProgramView.visibility = View.GONE
            programsAdapter?.setItems(enrolledPrograms)
            binding.myProgramsList.layoutManager = LinearLayoutManager(context)
            binding.myProgramsList.adapter = programsAdapter
        }
        // This runs on both branches, so the empty-state text is styled even when the list is
        // shown.
        val message = resources.getString(R.string.no_program_message)
        setSpanForString(message)
    }

    /**
     * Each status is matched against string resources, and a status that matches none of the three
     * opens no dialog. Active asks first and then leads to the cancel dialog, ineligible goes
     * straight to the cancel dialog, and action only informs.
     */
    private fun showDialog(status: String, message: String) {
        when (status) {
            getString(R.string.enrollment_active) -> {
                showActiveDialog(message)
            }
            getString(R.string.enrollment_ineligible) -> {
                val dialogMessage = resources.getString(R.string.ineligible_dialog)
                showCancelDialog(dialogMessage, message)
            }
            getString(R.string.enrollment_action) -> {
                showActionDialog(message)
            }
        }
    }

    private fun showActiveDialog(message: String) {
        val string = resources.getString(R.string.active_dialog_title, message)
        val spannable = SpannableString(string)
        // Enlarges the text up to and including the first period. If the text were "X is active.
        // Cancel?", indexOf returns 11 and the span covers characters 0 to 12, which is "X is
        // active.".
        spannable.setSpan(
            RelativeSizeSpan(1.2f),
            0,
            string.indexOf(".") + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.AlertDialogStyle
        )
            .setTitle(resources.getString(R.string.energy_savings))
            .setCancelable(false)
            .setMessage(spannable)
            .setNegativeButton(resources.getString(R.string.no)) { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->
                dialog.dismiss()
                // This is a second confirmation: after this yes, the user must still say yes in
                // the cancel dialog before anything is sent.
                val cancelMessage = resources.getString(R.string.cancel_dialog_message, message)
                showCancelDialog(cancelMessage, message)
            }
            .show()
    }

    private fun showCancelDialog(message: String, displayName: String) {
        MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.AlertDialogStyle
        )
            .setTitle(resources.getString(R.string.energy_savings))
            .setCancelable(false)
            .setMessage(message)
            .setNegativeButton(resources.getString(R.string.no)) { dialog, which ->
                dialog.dismiss()
            }
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->
                dialog.dismiss()
                // The display name is used only for the analytics label; the program itself comes
                // from programItemId.
                optCancel(displayName)
            }
            .show()
    }

    /**
     * The dialog is informational only: its one button dismisses it and sends nothing.
     */
    private fun showActionDialog(message: String) {
        MaterialAlertDialogBuilder(
            requireActivity(),
            R.style.AlertDialogStyle
        )
            .setTitle(resources.getString(R.string.energy_savings))
            .setCancelable(false)
            .setMessage(resources.getString(R.string.action_dialog, message))
            .setPositiveButton(resources.getString(R.string.ok)) { dialog, which ->
                dialog.dismiss()
            }
            .show()
    }

    private fun setSpanForString(message: String) {
        val messageToDisplay = SpannableStringBuilder(message)
        val spannableExplore = resources.getString(R.string.explore)
        // Bolds the first occurrence of the explore word in the message; start and end come from
        // the same indexOf, so the span covers exactly that word.
        messageToDisplay.setSpan(
            StyleSpan(Typeface.BOLD),
            message.indexOf(spannableExplore),
            message.indexOf(spannableExplore) + spannableExplore.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAlertDescription.text = messageToDisplay
    }

    private fun optCancel(displayName: String) {
        // Without a stored program id, nothing is sent and no progress is shown.
        if (programItemId != null) {
            mFireBaseAnalyticsHelper.sendDRData("Cancel $displayName Enrollment")
            val optCancelRequest = OptCancelRequest()
            optCancelRequest.programId = programItemId!!
            // The request targets a single device, the one passed to newInstance.
            optCancelRequest.equipments = listOf(macAddress)
            // The observer dismisses this progress on each of the three outcome events.
            showBlockingProgress()
            energySavingsViewModel.partnerOptCancel(optCancelRequest)
        }
    }

    /**
     * Only the three opt-cancel outcomes are handled; null events and other event types are
     * ignored.
     */
    private fun setupObservers() {
        Event.observeEvents(
            this,
            energySavingsViewModel.energySavingsEvent
        ) { event ->
            if (event != null) {
                if (event is EnergySavingsEvent.PartnerOptCancelSuccessfully) {
                    dismissBlockingProgress()
                    val resultObject = event.optResult
                    // Only the first entry of the result's message list is examined.
                    val status = resultObject.message?.firstOrNull()?.status

                    // contentEquals on a nullable String returns false for a null status, so a
                    // missing status falls through to the toast branch.
                    if (status.contentEquals("success")) {
                        // Tells the parent, through the fragment result API, to refresh its data;
                        // the parent must listen on this key.
                        setFragmentResult("REFRESH_KEY" , bundleOf("REFRESH" to true))
                    } else resultObject.message?.firstOrNull()?.message?.let { msg ->
                        activity?.showToast(
                            msg
                        )
                    }

                } else if (event is EnergySavingsEvent.PartnerOptCancelUnsuccessfully) {
                    // Unsuccessful and failed events are handled the same way, with one generic
                    // error toast.
                    dismissBlockingProgress()
                    activity?.showToast(
                        R.string.program_cancel_error
                    )
                } else if (event is EnergySavingsEvent.PartnerOptCancelFailed) {
                    dismissBlockingProgress()
                    activity?.showToast(
                        R.string.program_cancel_error
                    )
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the binding so the inflated views are not kept after the fragment is destroyed.
        _binding = null
    }
}
