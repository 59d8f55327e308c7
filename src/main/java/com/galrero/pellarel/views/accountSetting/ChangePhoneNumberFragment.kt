/*
 * Lets the user enter a new phone number, ask ChangePhoneNumberViewModel to change to it, and then
 * move on to OTP entry in AccountSettingActivity. The activity's toolbar is hidden while this
 * screen exists and shown again in onDestroy. Each text edit or country change calls
 * isButtonEnabled, which runs validatePhoneNumber; that call copies the entry into
 * viewModel.phoneNumber and sets or clears the field error. A valid button click starts the
 * request, and the observed response shows a blocking progress, hands off to ErrorUtils, or opens
 * code entry on success.
 */
package com.galrero.pellarel.views.accountSetting

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.CallUtils
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.data.repositories.VerifyStateRepository
import com.galrero.pellarel.databinding.FragmentChangePhoneNumberBinding
import com.galrero.pellarel.databinding.UikitToolbarHeaderSupportBinding
import com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class ChangePhoneNumberFragment : Hilt_ChangePhoneNumberFragment() {

    companion object {
        fun newInstance() = ChangePhoneNumberFragment()
    }

    /**
     * Holds the view binding from onCreateView until onDestroy; binding throws if it is read
     * outside that window.
     */
    private var _binding: FragmentChangePhoneNumberBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var phoneNumberValidator: PhoneNumberValidator

    @Inject
    lateinit var verifyStateRepository: VerifyStateRepository

    val viewModel: ChangePhoneNumberViewModel by viewModels()

    /**
     * Only onTextChanged acts: it re-validates on each keystroke, so the error text updates while
     * the user types.
     */
    private val phoneNumberFieldWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            isButtonEnabled()
        }

        override fun afterTextChanged(s: Editable) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        (activity as AccountSettingActivity).hideToolbar()

        // Passes false because the fragment attaches the returned root itself.
        _binding = FragmentChangePhoneNumberBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        setupObservers()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        (activity as AccountSettingActivity).showToolbar()
        _binding = null
    }

    /**
     * Runs from onResume, so the listeners, title and insets handling are set again each time the
     * screen comes back.
     */
    private fun setupToolbar() {
        val viewLayout: UikitToolbarHeaderSupportBinding = binding.toolbarChangePhoneNumber

        viewLayout.includeHeaderBack.visibility = View.VISIBLE
        viewLayout.includeHeaderBack.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewLayout.supportIcon.setOnClickListener {
            context?.let { it1 ->
                CallUtils.dialSupportNumber(it1)
            }
        }

        viewLayout.includeHeaderTitle.text = this.getString(R.string.change_phone_number_title)

        // Only on API 35 and above, the toolbar's top padding is set to the status-bar inset so
        // its content sits below the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbarChangePhoneNumber.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.setPadding(
                    v.paddingLeft,
                    systemBarsInsets.top,
                    v.paddingRight,
                    v.paddingBottom
                )
                insets
            }
        }
    }

    private fun setupView() {
        val phoneNumber: String = this.getSavedPhoneNumber()

        binding.apply {
            changePhoneNewPhoneNumberEdit.setValidator(phoneNumberValidator)
            changePhoneNewPhoneNumberEdit.setCountryChangeListener(object :
                UIKitCountrySelector.CountryChangeCallback {
                override fun countryChanged(countryName: String) {
                    this@ChangePhoneNumberFragment.isButtonEnabled()
                }
            })

            // The saved number is set before the watcher is added, so this prefill does not
            // trigger validation.
            changePhoneNewPhoneNumberEdit.setText(phoneNumber)
            changePhoneNewPhoneNumberEdit.addTextChangedListener(phoneNumberFieldWatcher)
            changePhoneNewPhoneNumberLayout.error = null

            // Starts disabled, and the prefilled saved number could never pass anyway, because
            // validation rejects a number equal to the saved one.
            changePhoneNumberButton.setIsEnabled(false)

            changePhoneNumberButton.setOnButtonClickListener {
                // Validation also stores the entry in viewModel.phoneNumber, so it must run first;
                // the view model then holds the current text when changePhoneNumber is called.
                if (this@ChangePhoneNumberFragment.validatePhoneNumber()) {
                    viewModel.initOtp()
                    viewModel.changePhoneNumber()
                }
            }
        }
    }

    private fun setupObservers() {
        viewModel.updatePhoneNumberResponse.observe(viewLifecycleOwner) {
            // A null response or any other status falls through to the empty branch and changes
            // nothing.
            when (it?.status) {
                NetworkStatus.LOADING -> {
                    showBlockingProgress()
                }

                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    openEnterYourCode()
                }

                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it.error)
                }

                else -> {}
            }
        }
        // Null messages are skipped; any other value is shown as a toast.
        viewModel.updatePhoneNumberError.observe(viewLifecycleOwner) { message ->
            message?.let { activity?.showToast(it) }
        }
    }

    private fun openEnterYourCode() {
        // Stores the current time as the start of the validation timeout before redirecting to OTP
        // entry.
        mSharedPreferenceUtils.validationTimeoutStart = Calendar.getInstance().getTimeInMillis()
        viewModel.initOtp()
        viewModel.reset()
        (activity as AccountSettingActivity).redirectToOtp()
    }

    private fun validatePhoneNumber(): Boolean {
        binding.apply {
            viewModel.phoneNumber = changePhoneNewPhoneNumberEdit.text
            val phoneNumber: String = getSavedPhoneNumber()
            // All three checks must pass: the entry is not empty, the validator accepts it, and it
            // differs from the saved number including its dial code.
            val isValid = !TextUtils.isEmpty(viewModel.phoneNumber)
                && PhoneNumberValidator.isPhoneNumberValid(viewModel.phoneNumber)
                && phoneNumber != viewModel.phoneNumber

            if (isValid) {
                binding.changePhoneNewPhoneNumberLayout.error = null
            } else {
                val invalidMessage = resources.getString(R.string.change_phone_number_invalid)
                binding.changePhoneNewPhoneNumberLayout.error = invalidMessage
            }

            return isValid
        }
    }

    /**
     * Returns the stored number in international form. A number with no "+" gets the user's dial
     * code put in front of it, or nothing if the validator returns null. A number that already
     * contains "+" is returned as it is.
     */
    private fun getSavedPhoneNumber(): String {
        var phoneNumber = mSharedPreferenceUtils.getUserPhoneNo()
        val countryCode = phoneNumberValidator.getUserCountryDialCode() ?: ""
        if (!phoneNumber.contains("+")) {
            phoneNumber = "$countryCode$phoneNumber"
        }
        return phoneNumber
    }

    /**
     * Keeps the button state in step with validation and returns the same result.
     */
    fun isButtonEnabled(): Boolean {
        val isEnabled = validatePhoneNumber()
        binding.changePhoneNumberButton.setIsEnabled(isEnabled)
        return isEnabled
    }
}
