/*
 * Shows one contractor's details and lets the user dial, email, edit or delete that contractor.
 * newInstance packs a list position and the item into arguments, and onCreate reads them back.
 * onViewCreated fills the fields and hands the name to the host through ProvideData. It then
 * registers the edit-result listener, the click listeners and the view-model observer. A delete
 * runs through a confirmation dialog, then the view model's delete call, then a list refresh. Only
 * when that refresh succeeds is the position sent back as a fragment result and this screen
 * popped. The host activity must be a ContractorActivity that also implements ProvideData.
 */
package com.galrero.pellarel.views.contractor

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants.TAG
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.contractor.ContractorDeleteRequest
import com.galrero.pellarel.data.models.contractor.ContractorsItem
import com.galrero.pellarel.databinding.FragmentViewContractorBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event
import timber.log.Timber

/**
 * As a ContractorListListener this fragment calls its own updateListContractors once a delete is
 * confirmed, rather than waiting for someone else to call it.
 */
class ViewContractorFragment : BaseFragment(), ContractorFragment.ContractorListListener {

    private var _binding: FragmentViewContractorBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    private val binding: FragmentViewContractorBinding
        get() = _binding!!
    private var contractorsItem: ContractorsItem? = null
    private val contractorViewModel: ContractorViewModel by viewModels()
    /**
     * Index of this contractor in the caller's list. The edit screen gets it, and it is reported
     * back on delete; while it is null, neither edit nor the delete result happens.
     */
    var position: Int? = null

    /**
     * Assigned in onAttach, so it is ready before onViewCreated calls setContractorName.
     */
    private lateinit var provideData: ProvideData


    companion object {
        const val POSITION = "POSITION"
        const val CONTRACTOR_ITEM = "CONTRACTOR_ITEM"

        fun newInstance(position: Int, contractorsItem: ContractorsItem) =
            ViewContractorFragment().apply {
                arguments = Bundle().apply {
                    putInt(POSITION, position)
                    putParcelable(CONTRACTOR_ITEM, contractorsItem)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host activity does not implement ProvideData.
        provideData = context as ProvideData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt falls back to 0 when the key is absent, so position is then 0 rather than
            // null.
            position = it.getInt(POSITION)
            contractorsItem = it.getParcelable(CONTRACTOR_ITEM)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentViewContractorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs each time the view is created, including on return from the edit screen.
        mSharedPreferenceUtils.clearProvisionParams()

        contractorsItem?.let {
            setUpFieldsOfContractor(it)
        }
        contractorsItem?.name?.let {
            setContractorName(it)
        }
        // The listener registered here receives the edited contractor when the edit screen sets a
        // result under the matching key.
        notifySaveContractor()
        setupListeners()
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupListeners() {
        // The toolbar belongs to the activity, so these handlers replace whatever another fragment
        // had set, and they are set again on every view creation.
        with((activity as ContractorActivity).binding.singleToolbar) {
            setOnFirstButtonClickListener {
                contractorsItem?.let { item ->
                    removeConfirmationDialog(item)
                }
            }
            setOnSecondButtonClickListener {
                contractorsItem?.let { item ->
                    onContractorEditClick(item)
                }
            }
        }
        with(binding) {
            viewPhoneNumber.setOnClickListener {
                // Trimmed so a blank number reaches callToContractor as empty and is ignored.
                callToContractor(viewPhoneNumber.text.trim().toString())
            }
            viewMail.setOnClickListener {
                sendEmailToContractor(viewMail.text.toString())
            }
        }

    }

    private fun setupObservers() {
        // Delete flow: a removal success triggers getContractors, and that fetch's outcome decides
        // whether the screen closes. Both failure branches clear the blocking progress so the UI
        // does not stay locked.
        Event.observeEvents(this, contractorViewModel.contractorEvent) {
            when (it) {
                is ContractorEvent.ContractorsFetchedSuccessfully -> {
                    // A delete counts as finished only when the refreshed list call succeeds; on
                    // an unsuccessful response the progress is dismissed and the screen stays open.
                    if (it.data.isSuccess) {
                        position?.let { modPosition ->
                            updateListContractors(modPosition, null)
                        }
                    } else {
                        dismissBlockingProgress()
                        requireActivity().showToast(getString(R.string.msg_update_contactor_failed))
                    }
                }
                is ContractorEvent.FailedToFetchContractors -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it.exception)
                    requireActivity().showToast(getString(R.string.msg_update_contactor_failed))
                }
                is ContractorEvent.ContractorRemovedSuccessfully -> {
                    // The refreshed list is fetched before the screen closes, so the deletion is
                    // confirmed by a successful list call.
                    contractorViewModel.getContractors()
                }
                is ContractorEvent.FailedToRemoveContractor -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it.exception)
                    requireActivity().showToast(getString(R.string.msg_update_contactor_failed))
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        contractorsItem?.name?.let {
            setupToolbar(it)
        }
    }

    /**
     * Fills the views from the given item and does not change the held contractorsItem.
     */
    private fun setUpFieldsOfContractor(itemContractor: ContractorsItem) {
        with(binding) {
            viewMail.text = itemContractor.email
            viewPhoneNumber.text = itemContractor.phoneNumber

            // Each badge depends on an exact, case-sensitive match in the expertise list. For
            // example, ["HVAC"] leaves contractorHVAC visible and contractorWaterHeater hidden.
            setExpertise(
                itemContractor.expertise,
                "WH",
                contractorWaterHeater
            )
            setExpertise(
                itemContractor.expertise,
                "HVAC",
                contractorHVAC
            )
        }
    }

    private fun setExpertise(listExpertise: List<String>, expertise: String, textView: TextView) {
        textView.setVisibility(listExpertise.contains(expertise))
    }

    private fun setContractorName(name: String) {
        provideData.passData(name)
    }

    private fun notifySaveContractor() {
        // Copies the edited fields onto the held item, so later edit or delete actions use them
        // and onResume's setupToolbar shows the new name. contractorId is not copied, so deletion
        // still targets the original id.
        setFragmentResultListener("CONTRACTOR_HAS_SAVED_KEY") { _, result ->
            result.getParcelable<ContractorsItem>("SAVE_CONTRACTOR_ITEM")?.let {
                contractorsItem?.name = it.name
                contractorsItem?.email = it.email
                contractorsItem?.phoneNumber = it.phoneNumber
                contractorsItem?.expertise = it.expertise
                setUpFieldsOfContractor(it)
            }
        }
    }

    private fun onContractorEditClick(updatedItem: ContractorsItem) {
        // If position is null the click does nothing.
        position?.let { modPosition ->
            val fragment = EditContractorFragment.newInstance(modPosition, updatedItem)
            if (fragment != null && isAdded) {
                (activity as AppCompatActivity).replaceFragmentSafely(
                    fragment,
                    R.id.fragmentViewContractor, true
                )
            }
        }
    }

    private fun removeConfirmationDialog(deletedItem: ContractorsItem) {
        // Not cancelable, so the user must choose Yes or Cancel.
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            .setTitle(resources.getString(R.string.contract_removing_title))
            .setCancelable(false)
            .setMessage(resources.getString(R.string.delete_contractor_message))
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
                deleteContractor(deletedItem)
                dialog.dismiss()
            }
            .setNegativeButton(resources.getString(R.string.cancel)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    private fun deleteContractor(deletedItem: ContractorsItem) {
        // The progress stays up until the observer dismisses it on a failure or
        // updateListContractors runs.
        showBlockingProgress()
        // Only the id is set on the request; the other fields keep whatever defaults
        // ContractorDeleteRequest has.
        val contractorDeleteRequest = ContractorDeleteRequest().apply {
            contractorId = deletedItem.contractorId
        }
        contractorViewModel.deleteContractor(contractorDeleteRequest)
    }

    private fun callToContractor(number: String) {
        if (number.isEmpty()) return
        // An exception from starting the dial activity is handled by tryCatch with TAG and this
        // message instead of propagating.
        tryCatch(TAG, "Failed to process an ACTION_DIAL intent") {
            (activity as AppCompatActivity).startActivity(
                Intent(
                    Intent.ACTION_DIAL,
                    Uri.fromParts("tel", number, null)
                )
            )
        }
    }

    private fun sendEmailToContractor(email: String) {
        try {
            // An empty or malformed address makes the click do nothing.
            if (email.isEmpty()) return
            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) return
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            // Restricts the intent to one package. If starting it throws, the catch block sends
            // the same intent with no package limit.
            emailIntent.setPackage("com.google.android.gm")
            activity?.startActivity(
                Intent.createChooser(emailIntent, getString(R.string.send_email))
            )
        } catch (e: Exception) {
            // Gmail not available: fall back to any app that can send the email
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/html"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            activity?.startActivity(
                Intent.createChooser(emailIntent, getString(R.string.gmail_not_found_message))
            )
            Timber.tag(TAG).e(e, "Failed to send email to contractor")
        }
    }

    private fun setupToolbar(text: String) {
        // Called from onResume, so the title and both buttons are restored whenever this fragment
        // comes back to the front.
        with((activity as ContractorActivity).binding.singleToolbar) {
            setText(text)
            setVisibilityFirstButton(View.VISIBLE)
            setVisibilitySecondButton(View.VISIBLE)
        }
    }

    /**
     * modeItem is ignored. The listener keyed CONTRACTORS_LIST_HAS_UPDATED_DELETED_KEY receives
     * the deleted index, for example 3 if this was the fourth contractor.
     */
    override fun updateListContractors(modeIndex: Int, modeItem: ContractorsItem?) {
        setFragmentResult(
            "CONTRACTORS_LIST_HAS_UPDATED_DELETED_KEY",
            bundleOf("CONTRACTOR_HAS_DELETED" to modeIndex)
        )
        dismissBlockingProgress()
        // Pops the activity's back stack, which closes this screen after the result has been
        // posted.
        requireActivity().supportFragmentManager.popBackStack()
    }
}
