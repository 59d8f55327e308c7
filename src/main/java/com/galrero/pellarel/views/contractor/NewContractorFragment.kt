/*
 * A form screen that collects a name, email, phone number and expertise tags for a new contractor
 * and sends them to the server. The text watchers, focus listeners and checkbox clicks all call
 * enableOrDisableButton, which re-reads the current field text and listOfExpertise and enables the
 * save button only when every check passes and the email is not already used by a contractor
 * passed in through the arguments. Saving sends the request on the IO dispatcher. On success it
 * fetches the contractor list again and posts its last entry as a fragment result before leaving
 * the screen. Every result that touches views or toasts is re-launched on lifecycleScope, whose
 * default is the main dispatcher.
 */
package com.galrero.pellarel.views.contractor

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.hideKeyboard
import com.galrero.pellarel.core.extensions.showLongToast
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.contractor.AddContractorRequest
import com.galrero.pellarel.data.models.contractor.ContractorsItem
import com.galrero.pellarel.databinding.FragmentNewEditContractorBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.custom.CustomTextInputEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

class NewContractorFragment : BaseFragment(), ContractorFragment.ContractorListListener {

    private var _binding: FragmentNewEditContractorBinding? = null
    /**
     * Non-null view of _binding; it throws if used before onCreateView or after onDestroy clears
     * it.
     */
    private val binding get() = _binding!!
    /**
     * Holds the "WH" and "HVAC" tags toggled by the checkboxes; the same list object becomes the
     * request's expertise on save.
     */
    private var listOfExpertise = ArrayList<String>()
    /**
     * Existing contractors, used only to reject a duplicate email; the list stays empty when no
     * arguments were supplied.
     */
    private var contractors = ArrayList<ContractorsItem>()

    /**
     * Passes the list through the arguments bundle, which the framework keeps when it recreates
     * the fragment.
     */
    companion object {
        fun newInstance(contractors: ArrayList<ContractorsItem>) =
            NewContractorFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(CONTRACTORS_ARGS, contractors)
                }
            }

        const val CONTRACTORS_ARGS = "CONTRACTOR_LIST"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The default empty list is replaced only when the argument key is present, so a missing
        // key means no email ever counts as taken.
        val items = arguments?.getParcelableArrayList<ContractorsItem>(CONTRACTORS_ARGS)
        if (items != null) {
            contractors = items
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
        // Starts disabled because the fields are empty until the first watcher or focus event runs
        // validation.
        binding.saveContractorButton.setIsEnabled(false)
        setupHVAC()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Shared by the name and email fields, so every keystroke in either field re-runs full
     * validation.
     */
    private var mWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            enableOrDisableButton()
        }

        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }
    }

    private fun setupListeners() {

        binding.addMailContractorTextInputEditText.addTextChangedListener(mWatcher)
        binding.addNameContractorTextInputEditText.addTextChangedListener(mWatcher)

        binding.addNameContractorTextInputEditText.setOnFocusChangeListener { view, focus ->
            if (!focus) {
                view.hideKeyboard()
            }
        }

        binding.addMailContractorTextInputEditText.setOnFocusChangeListener { view, focus ->
            if (!focus) {
                val email = binding.addMailContractorTextInputEditText.text.toString().trim()
                val isEmailTaken = contractors.any { it.email == email }
                if (isEmailTaken) {
                    activity?.let {
                        it.showLongToast(
                            getString(
                                R.string.contractor_with_provided_email
                            )
                        )
                    }
                }
                enableOrDisableButton()

                view.hideKeyboard()
            }

        }

        binding.addPhoneContractorTextInputEditText.addTextChangedListener(object : TextWatcher{

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Unlike setError, this sets the phone error whether or not the field has focus, then
            // revalidates every field.
            override fun afterTextChanged(p0: Editable?) {
                val isValidNumber =
                    PhoneNumberValidator.isPhoneNumberValid(p0.toString())

                binding.addPhoneContractorTextInputLayout.error = if (isValidNumber) {
                    null
                } else {
                    getString(R.string.message_invalid_phone_number)
                }

                enableOrDisableButton()
            }

        })

        // Runs on both gaining and losing focus, so the keyboard is hidden even when the user taps
        // into the phone field.
        binding.addPhoneContractorTextInputEditText.setOnFocusChangeListener { view, _ ->
            view.hideKeyboard()
        }

        binding.saveContractorButton.setOnButtonClickListener { onSaveButtonClick() }

        binding.checkboxWH.setOnClickListener {
            // The box state after the click decides the list: an unchecked box removes the tag,
            // a checked box adds it.
            if (!binding.checkboxWH.isChecked) {
                listOfExpertise.remove("WH")
            } else {
                listOfExpertise.add("WH")
            }
            enableOrDisableButton()
        }
        binding.checkboxHVAC.setOnClickListener {
            if (!binding.checkboxHVAC.isChecked) {
                listOfExpertise.remove("HVAC")
            } else {
                listOfExpertise.add("HVAC")
            }
            enableOrDisableButton()
        }
    }

    /**
     * Returns true exactly when it enables the button. Example: a valid email, phone and name with
     * ["WH"] checked, but the email matches an existing contractor, returns false and disables the
     * button. No email error appears, because setError below only receives isEmailValid.
     */
    fun enableOrDisableButton(): Boolean {
        val isExpertiseValid = ContractorUtils.validateExpertise(listOfExpertise)

        val email = binding.addMailContractorTextInputEditText.text.toString().trim()
        val isEmailTaken =
            contractors.any { contractor -> contractor.email == email }

        val isEmailValid = ContractorUtils.validateFieldEmail(email)
        val isPhoneNumberValid =
            PhoneNumberValidator.isPhoneNumberValid(
                binding.addPhoneContractorTextInputEditText.text.toString()
            )

        // The name check also receives the email and phone results, so its outcome can change when
        // those fields change.
        val isNameValid = ContractorUtils.validateFieldName(
            isEmailValid,
            isPhoneNumberValid,
            binding.addNameContractorTextInputEditText.text.toString()
        )

        setError(
            isEmailValid,
            binding.addMailContractorTextInputLayout,
            binding.addMailContractorTextInputEditText,
            resources.getString(R.string.email_valid)
        )

        setError(
            isPhoneNumberValid,
            binding.addPhoneContractorTextInputLayout,
            binding.addPhoneContractorTextInputEditText,
            resources.getString(R.string.message_invalid_phone_number)
        )

        setError(
            isNameValid,
            binding.addNameContractorTextInputLayout,
            binding.addNameContractorTextInputEditText,
            resources.getString(R.string.name_empty)
        )

        if (isEmailValid &&
            !isEmailTaken && isPhoneNumberValid && isExpertiseValid && isNameValid
        ) {
            binding.saveContractorButton.setIsEnabled(true)

            return true
        } else {
            binding.saveContractorButton.setIsEnabled(false)
        }
        return false
    }

    /**
     * Clears the error when the field is valid, but sets it only on the focused field. Typing an
     * invalid name therefore leaves an unfocused invalid email without a new error, and any error
     * it already shows stays.
     */
    private fun setError(
        validate: Boolean, layout: TextInputLayout, editText: CustomTextInputEditText,
        textError: String
    ) {
        if (validate) {
            layout.error = null
        } else if (!validate && editText.isFocused) {
            layout.error = textError
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and hidden toolbar buttons come back after returning
        // from another screen.
        setupToolbar(resources.getString(R.string.new_contractor))
    }

    private fun setupHVAC() {
        activity?.let {
            // With HVAC hidden, only "WH" can be added to the expertise list.
            if (PreferenceHelper.isCountryANZ(it)) {
                binding.checkboxHVACLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Phone validity was checked on the untrimmed text, but the request sends trimmed values. The
     * blocking progress is shown before the launch and removed in the flow's onCompletion.
     */
    private fun onSaveButtonClick() {
        showBlockingProgress()
        val params = AddContractorRequest()
        params.name = binding.addNameContractorTextInputEditText.text.toString().trim()
        params.email = binding.addMailContractorTextInputEditText.text.toString().trim()
        params.phoneNumber = binding.addPhoneContractorTextInputEditText.text.toString().trim()
        params.expertise = listOfExpertise

        // The network flow is collected on IO. Each branch below launches again on lifecycleScope
        // so that UI calls run on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            userWebServiceManager.addContractor(params)
                .onCompletion { dismissBlockingProgress() }
                .collect { result ->
                    when (result) {
                        is Result.Success -> {
                            lifecycleScope.launch {
                                // isSuccess is the server's own flag inside a successful transport
                                // result. False means the server rejected the request.
                                val isSuccess = result.data.isSuccess
                                if (isSuccess) {
                                    RedirectUtils.redirectToContractor(requireActivity().applicationContext)
                                    getListOfContractors()
                                } else {
                                    val addContractorResponseMessage =
                                        result.data.results?.message
                                    // With no server message, the rejection shows nothing to the
                                    // user.
                                    addContractorResponseMessage?.let {
                                        context?.let { it1 ->
                                            it1.showLongToast(addContractorResponseMessage)
                                        }
                                    }
                                }
                            }
                        }
                        is Result.Error -> {
                            lifecycleScope.launch {
                                // Also dismissed here, on the main thread, in addition to the
                                // flow's onCompletion.
                                dismissBlockingProgress()
                                ErrorUtils.handleError(activity, result.exception)
                                requireActivity().showToast(
                                    getString(R.string.msg_update_contactor_failed)
                                )
                            }
                        }
                    }
                }
        }
    }


    /**
     * Only launches the fetch and returns its Job at once; the caller does not wait for it. The
     * last contractor in the returned list is treated as the one just added. On an error the
     * failure is only logged and the screen stays open.
     */
    suspend fun getListOfContractors(): Job {
        return lifecycleScope.launch(Dispatchers.IO) {
            userWebServiceManager.getListOfContractor().collect { result ->
                when (result) {
                    is Result.Success -> {
                        if (result.data.isSuccess) {
                            // Null when the list is empty or absent, and that null is still posted
                            // as the result.
                            val newestContractor = result.data.results?.contractors?.lastOrNull()
                            lifecycleScope.launch {
                                // Index 0 is passed, but updateListContractors ignores modeIndex.
                                updateListContractors(0, newestContractor)
                            }
                        }
                    }
                    is Result.Error -> {
                        Timber.e("Error getting list of contractors: ${result.exception}")
                    }
                }
            }
        }
    }

    private fun setupToolbar(text: String) {
        // The host activity must be a ContractorActivity; any other host makes the cast throw.
        with((activity as ContractorActivity).binding.singleToolbar) {
            setText(text)
            setVisibilityFirstButton(View.GONE)
            setVisibilitySecondButton(View.GONE)
        }
    }

    /**
     * Posts the item, possibly null, under "UPDATED_CONTRACTOR_ITEM" to whatever listener is
     * registered for this request key. It then triggers back navigation to close the form.
     */
    override fun updateListContractors(modeIndex: Int, modeItem: ContractorsItem?) {
        setFragmentResult(
            "CONTRACTORS_LIST_HAS_UPDATED_ADDED_KEY", bundleOf(
                "UPDATED_CONTRACTOR_ITEM" to modeItem
            )
        )
        activity?.onBackPressedDispatcher?.onBackPressed()
    }
}
