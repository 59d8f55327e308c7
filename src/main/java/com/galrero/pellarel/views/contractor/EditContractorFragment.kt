/*
 * Edits an existing contractor: the arguments carry a list position and a parcelable contractor
 * whose name, e-mail, phone and expertise tags prefill the form. Each edit to a text field or
 * checkbox re-runs enableOrDisableButton, which validates the fields and turns the save button on
 * or off. Saving sends a ContractorUpdateRequest through ContractorViewModel. The observed events
 * then turn a successful update into a fresh contractor fetch, and a successful fetch into
 * fragment results, a name passed to the host and a back navigation. The host must implement
 * ProvideData and be a ContractorActivity, because onAttach and setupToolbar cast to those types.
 */
package com.galrero.pellarel.views.contractor

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.hideKeyboard
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.contractor.ContractorListResponse
import com.galrero.pellarel.data.models.contractor.ContractorUpdateRequest
import com.galrero.pellarel.data.models.contractor.ContractorsItem
import com.galrero.pellarel.databinding.FragmentNewEditContractorBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.custom.CustomTextInputEditText
import timber.log.Timber

class EditContractorFragment : BaseFragment(), ContractorFragment.ContractorListListener {

    private var _binding: FragmentNewEditContractorBinding? = null
    /**
     * Non-null view of _binding that throws if read while _binding is null, so it is only usable
     * from onCreateView until onDestroy clears it.
     */
    private val binding get() = _binding!!

    /**
     * Index of the contractor in the caller's list; the same index later picks the refreshed item
     * out of the fetched list.
     */
    var position: Int? = null
    private var updatedContractor: ContractorsItem? = null
    private lateinit var provideData: ProvideData
    /**
     * listOfExpertise holds the contractor's saved tags, while tempListOfExpertise is the working
     * copy that the checkboxes edit and the validation reads.
     */
    var listOfExpertise: ArrayList<String> = ArrayList()
    var tempListOfExpertise: ArrayList<String> = ArrayList()

    private val contractorViewModel: ContractorViewModel by viewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement ProvideData.
        provideData = context as ProvideData
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            position = it.getInt(ARG_POSITION)
            updatedContractor = it.getParcelable(ARG_CONTRACTOR)
            // The arguments must hold a contractor with a non-null expertise list; otherwise this
            // cast fails and onCreate throws.
            listOfExpertise = updatedContractor?.expertise as ArrayList<String>
            // Copying the tags keeps checkbox edits out of listOfExpertise until save.
            tempListOfExpertise.addAll(listOfExpertise)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNewEditContractorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSharedPreferenceUtils.clearProvisionParams()
        // setupUI fills the fields before setupListeners attaches the watchers, so prefilling
        // fires no validation; the explicit call below then validates the prefilled values once.
        setupUI()
        setupListeners()
        setupObservers()
        enableOrDisableButton()
        setupHVAC()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupUI() {
        binding.addNameContractorTextInputLayout.editText?.setText(updatedContractor?.name)
        binding.addMailContractorTextInputLayout.editText?.setText(updatedContractor?.email)
        binding.addPhoneContractorTextInputLayout.editText?.setText(updatedContractor?.phoneNumber)
        // Tags are matched exactly; any tag other than "WH" or "HVAC" stays in the list untouched
        // and has no checkbox.
        if (tempListOfExpertise.contains("WH")) {
            binding.checkboxWH.isChecked = true
        }
        if (tempListOfExpertise.contains("HVAC")) {
            binding.checkboxHVAC.isChecked = true
        }
    }

    /**
     * Attached only to the name and e-mail fields; the phone field uses its own doAfterTextChanged
     * handler.
     */
    private var mWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Re-validate the form on every edit of the name or e-mail field.
            enableOrDisableButton()
        }

        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    }

    private fun setupListeners() {
        binding.addNameContractorTextInputEditText.addTextChangedListener(mWatcher)
        binding.addMailContractorTextInputEditText.addTextChangedListener(mWatcher)
        binding.addNameContractorTextInputEditText.onFocusChangeListener = OnFocusChangeListener { v: View, hasFocus: Boolean ->
            if (!hasFocus) {
                v.hideKeyboard()
            }
        }
        binding.addPhoneContractorTextInputEditText.doAfterTextChanged { s ->
            val isPhoneNumberValid = PhoneNumberValidator.isPhoneNumberValid(s.toString())
            binding.addPhoneContractorTextInputLayout.error =
                if (isPhoneNumberValid) null else getString(R.string.message_invalid_phone_number)
            enableOrDisableButton()
        }
        // The focus flag is ignored, so the keyboard is hidden both when the phone field gains
        // focus and when it loses it.
        binding.addPhoneContractorTextInputEditText.onFocusChangeListener =
            OnFocusChangeListener { view: View, _: Boolean -> view.hideKeyboard() }

        binding.checkboxWH.setOnClickListener {
            // The box state after the click decides the list: an unchecked box removes the tag,
            // a checked box adds it.
            if (!binding.checkboxWH.isChecked) {
                tempListOfExpertise.remove("WH")
            }else{
                tempListOfExpertise.add("WH")
            }
            enableOrDisableButton()
        }
        binding.checkboxHVAC.setOnClickListener{
            if (!binding.checkboxHVAC.isChecked) {
                tempListOfExpertise.remove("HVAC")
            }else{
                tempListOfExpertise.add("HVAC")
            }
            enableOrDisableButton()
        }

        binding.saveContractorButton.setOnButtonClickListener {
            onSaveButtonClick()
        }
    }

    private fun setupObservers() {
        Event.observeEvents(this, contractorViewModel.contractorEvent) {
            // Null events are ignored; every non-null event dismisses the blocking progress before
            // dispatch, fetch events included.
            if (it != null) {
                dismissBlockingProgress()
                when (it) {
                    is ContractorEvent.ContractorsFetchedSuccessfully -> contractorsFetchedSuccessfully(it.data)
                    is ContractorEvent.FailedToFetchContractors -> {
                        Timber.e("Error getting list of contractors: ${it.exception}")
                    }
                    is ContractorEvent.ContractorUpdatedSuccessfully -> contractorUpdatedSuccessfully(it.data)
                    is ContractorEvent.FailedToUpdateContractor -> {
                        activity?.let { context ->
                            ErrorUtils.handleError(context, it.exception)
                            context.showToast(getString(R.string.msg_update_contactor_failed))
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Also sets or clears the e-mail and phone error messages; the returned value always matches
     * the enabled state given to the save button.
     */
    fun enableOrDisableButton(): Boolean{
        val validateExpertise: Boolean = ContractorUtils.validateExpertise(tempListOfExpertise)
        val validateEmail: Boolean = ContractorUtils.validateFieldEmail(binding.addMailContractorTextInputEditText.text.toString())
        val validatePhoneNumber: Boolean = PhoneNumberValidator.isPhoneNumberValid(binding.addPhoneContractorTextInputEditText.text.toString())
        // The name check receives the e-mail and phone results as inputs as well as the name text.
        val validateFieldName: Boolean = ContractorUtils.validateFieldName(validateEmail,validatePhoneNumber,binding.addNameContractorTextInputEditText.text.toString())

        setError(validateEmail,
            binding.addMailContractorTextInputLayout,
            binding.addMailContractorTextInputEditText,
            resources.getString(R.string.email_valid)
        )
        setError(validatePhoneNumber,
            binding.addPhoneContractorTextInputLayout,
            binding.addPhoneContractorTextInputEditText,
            resources.getString(R.string.message_invalid_phone_number)
        )

        // All four checks must pass; for example, unchecking both expertise boxes disables save if
        // validateExpertise rejects an empty tag list.
        if (validateEmail && validatePhoneNumber && validateExpertise && validateFieldName ) {
            binding.saveContractorButton.setIsEnabled(true)
            return true
        }else{
            binding.saveContractorButton.setIsEnabled(false)
            return false
        }
    }

    private fun setupHVAC() {
        activity?.let {
            // Hiding the HVAC box does not remove an "HVAC" tag already on the contractor, so such
            // a tag is still sent on save.
            if (PreferenceHelper.isCountryANZ(it)) {
                binding.checkboxHVACLayout.visibility = View.GONE
            }
        }
    }

    private fun setError(validate : Boolean, layout: TextInputLayout, editText: CustomTextInputEditText, textError: String){
        if(validate){
            layout.error = null
        }else if(!validate){
            layout.error = textError
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and hidden toolbar buttons are restored after
        // returning to this screen.
        setupToolbar(this.resources.getString(R.string.edit_contractor))
    }

    private fun onSaveButtonClick() {
        showBlockingProgress()
        // Assigns the same list object, so listOfExpertise and tempListOfExpertise share one list
        // from here on.
        listOfExpertise = tempListOfExpertise
        val request = ContractorUpdateRequest()
        request.name = binding.addNameContractorTextInputEditText.text.toString()
        request.email = binding.addMailContractorTextInputEditText.text.toString()
        request.phoneNumber = binding.addPhoneContractorTextInputEditText.text.toString()
        request.expertise = listOfExpertise
        // Null when no contractor argument was given.
        request.contractorId = updatedContractor?.contractorId
        contractorViewModel.updateContractor(request,activity)
    }

    private fun contractorUpdatedSuccessfully(genericResponse: Models.genericResponse) {
        // A response that is not a success shows its message, which requires results to be
        // non-null, yet the list is still refetched below.
        if (!genericResponse.success) {
            requireActivity().showToast(genericResponse.results!!.message)
        }
        // The refetch reports back through ContractorsFetchedSuccessfully, which leads to
        // contractorsFetchedSuccessfully.
        contractorViewModel.getContractors()
    }

    private fun contractorsFetchedSuccessfully(listResponse: ContractorListResponse) {
        // An unsuccessful fetch leaves the user on this screen with the progress already
        // dismissed.
        if (!listResponse.isSuccess) return

        position?.let {
            // getOrNull avoids an index error: with position 5 and three contractors, the item is
            // null, the results still go out with a null item and no name is passed on. With no
            // position at all, the fragment only navigates back.
            updateListContractors(it, listResponse.results?.contractors?.getOrNull(it))
        } ?: requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun setupToolbar(text: String) {
        val activity = (activity as ContractorActivity)
        val binding = activity.binding
        val toolbar = binding.singleToolbar
        toolbar.setText(text)
        toolbar.setVisibilityFirstButton(View.GONE)
        toolbar.setVisibilitySecondButton(View.GONE)
    }
    override fun updateListContractors(modeIndex: Int, modeItem: ContractorsItem?) {
        // Both fragment results carry the same item; only the first one also carries the list
        // index.
        setFragmentResult(
            "CONTRACTORS_LIST_HAS_UPDATED_EDITED_KEY",
            bundleOf(
                "CONTRACTOR_HAS_UPDATED" to modeIndex,
                "SAVE_CONTRACTOR_ITEM" to modeItem
            )
        )
        setFragmentResult(
            "CONTRACTOR_HAS_SAVED_KEY",
            bundleOf(
                "SAVE_CONTRACTOR_ITEM" to modeItem
            )
        )
        // The host receives the name only when both the item and its name are non-null.
        modeItem?.name?.let { setContractorName(it) }
        // Pops this fragment once the results are posted.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    private fun setContractorName(name: String) {
        provideData.passData(name)
    }

    companion object {

        private const val ARG_POSITION = "POSITION"
        private const val ARG_CONTRACTOR = "CONTRACTOR_ITEM"

        /**
         * Packs the position and contractor under the keys that onCreate reads back.
         */
        fun newInstance(position: Int, updatedContractor: ContractorsItem) =
            EditContractorFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_POSITION, position)
                    putParcelable(ARG_CONTRACTOR, updatedContractor)
                }
            }
    }
}
