/*
 * Lets a user pick email or phone for receiving a one-time code, either to validate a new or
 * existing account or to reset a forgotten password. The action and resend flag come from the
 * arguments built by newInstance, and a fragment result can update the resend flag later. The two
 * choice toggles keep each other opposite and copy the chosen contact into authStateRepository. On
 * submit the current email, phone, verify type and contact are written to the repository. Then a
 * forgot-password Flow or a resend-OTP Rx call runs, and on success the time is saved and
 * LoginActivity opens the OTP screen.
 */
package com.galrero.pellarel.views.login

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.enums.LogoutReason
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.isVisible
import com.galrero.pellarel.core.utilities.CallUtils
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.OtpState
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import com.galrero.pellarel.data.remote.model.ResendOtpRequest
import com.galrero.pellarel.data.repositories.AuthStateRepository
import com.galrero.pellarel.databinding.FragmentChooseAccountValidationTypeBinding
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.custom.UIKitDialog
import com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector
import com.trello.rxlifecycle3.android.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseAccountValidationTypeFragment : Hilt_ChooseAccountValidationTypeFragment() {

    @Inject
    lateinit var authStateRepository: AuthStateRepository

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    @Inject
    lateinit var phoneNumberValidator: PhoneNumberValidator

    /**
     * Non-null accessor, usable only between onCreateView and onDestroy, where _binding is set
     * back to null.
     */
    private val binding get() = _binding!!
    private var _binding: FragmentChooseAccountValidationTypeBinding? = null
    /**
     * Read by resetPhoneNumber on each onStart to decide whether the phone field is cleared or
     * kept.
     */
    private var resendCode = false
    /**
     * Selects the screen mode in setupView, the listeners and the submit branch; stays
     * CREATE_ACCOUNT when the fragment has no arguments.
     */
    private var action: OtpStateAction = OtpStateAction.CREATE_ACCOUNT

    /**
     * One span instance reused by setupWarningView; a tap on the linked number dials support
     * through CallUtils.
     */
    private val clickableSpanWarning = object : ClickableSpan() {
        override fun onClick(textView: View) {
            context?.also { CallUtils.dialSupportNumber(it) }
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            val linkBlue = context?.let { ContextCompat.getColor(it, R.color.link_blue_color) }
            // checkNotNull throws if the span is drawn while the fragment has no context, because
            // linkBlue is then null.
            ds.color = checkNotNull(linkBlue)
            // Customize the appearance of the clickable text here
            ds.isUnderlineText = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so it intercepts Back only while the
        // fragment is started. Confirming runs redirectToLogin, which clears the session.
        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Handle the back button event
                MaterialAlertDialogBuilder(context, R.style.AlertDialogStyle)
                    .setTitle(R.string.warning)
                    .setMessage(R.string.choose_validation_type_warning)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok) { dialog, which ->
                        redirectToLogin()
                    }
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        dialog.dismiss()
                    }
                    .show()
            }
        }
        // The callback can be enabled or disabled here or in handleOnBackPressed()
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
        // A result under this key overwrites the resend flag from the arguments, and the next
        // onStart applies it in resetPhoneNumber.
        setFragmentResultListener("otp_request_key") { requestKey, bundle ->
            resendCode = bundle.getBoolean("is_needed_to_resend_code")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Keys must match those written in newInstance; a bundle without "validate_action"
            // makes this cast fail.
            action = it.getSerializable("validate_action") as OtpStateAction
            resendCode = it.getBoolean("validate_resend_code")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChooseAccountValidationTypeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after onViewStateRestored, so the reset sees the restored phone text.
        resetPhoneNumber()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only on Android 15 and later: the toolbar gets the status-bar height as top padding and
        // the root gets the system-bar bottom as bottom margin.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.toolbar.root) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
                // Apply the insets as top padding of the view.
                v.updatePadding(top = insets.top)
                // Returning the insets unconsumed lets other listeners and children still receive
                // them.
                windowInsets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Apply the insets as a margin to the view.
                v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    bottomMargin = insets.bottom
                }
                windowInsets
            }
        }
        // setupView comes before setupListeners, so the checked states it sets do not fire the
        // toggle listeners. That is why setDefaultValidationType also writes verifyType itself.
        setupView()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * In forgot-password mode a field holding only "+1" counts as untouched, so any invalid-number
     * error raised while restoring it is cleared.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (action == OtpStateAction.FORGOT_PASSWORD) {
            if (binding.phoneNumberEditText.text == "+1") {
                binding.phoneNumberInputLayout.error = null
            }
        }
    }

    /**
     * Fills the email, sets up the phone field and the phone default, then adjusts titles, texts
     * and visibility per action. Actions not listed leave the layout as inflated.
     */
    private fun setupView() {
        binding.emailEditText.setText(authStateRepository.email)

        setupPhoneNumberView()
        setDefaultValidationType()

        when (action) {
            OtpStateAction.CREATE_ACCOUNT, OtpStateAction.VALIDATE_PHONE_FOR_EXISTED_ACCOUNT -> {
                // Hiding the back arrow here also makes setupListeners skip its click listener.
                binding.toolbar.includeHeaderBack.gone()
                binding.submitButton.setText(getString(R.string.continue_capital))
                if (hasPhoneSupport()) {
                    binding.toolbar.includeHeaderTitle.text =
                        getString(R.string.choose_validation_type)
                    binding.description.text =
                        getString(R.string.please_choose_the_way_of_validating_your_account)
                    val warning = getString(
                        R.string.account_validation_warning,
                        PreferenceHelper.getSupportNumberFormatted(context)
                    )
                    setupWarningView(warning)
                } else {
                    binding.toolbar.includeHeaderTitle.text = getString(R.string.validation)
                    binding.description.text = getString(R.string.validate_with_email_only)
                    setupWarningView(getString(R.string.account_validation_warning_with_email_only))
                    binding.phoneNumberInputLayout.visibility = View.GONE
                    binding.phoneValidationType.visibility = View.GONE
                    binding.emailValidationType.apply {
                        isChecked = true
                        showTypeSwitch(false)
                    }
                    authStateRepository.verifyType = AuthVerifyType.EMAIL
                }

            }

            // The email field is enabled here but hidden by setDefaultValidationType; the email
            // toggle listener shows it again.
            OtpStateAction.FORGOT_PASSWORD -> {
                binding.apply {
                    toolbar.includeHeaderTitle.setText(R.string.forgot_password)
                    description.text = getString(R.string.forgot_password_screen_description)
                    emailEditText.isEnabled = true
                    warning.visibility = View.GONE
                    validateLaterText.visibility = View.GONE
                    submitButton.setText(getString(R.string.submit))
                }
            }

            else -> {}
        }
    }

    /**
     * Phone is the starting choice in every mode, set both in the repository and on the toggle.
     */
    private fun setDefaultValidationType() {
        authStateRepository.verifyType = AuthVerifyType.PHONE
        binding.phoneValidationType.isChecked = true

        if (action == OtpStateAction.FORGOT_PASSWORD) {
            binding.emailEditText.visibility = View.GONE
        }
    }

    /**
     * Links the text from the phone number up to the first period. For "Call +1 234. Text", '+' is
     * at 5 and '.' at 11, so the span covers "+1 234". A '+' at index 0 or none at all falls back
     * to the first digit. If a period comes before the number, no link is added.
     */
    private fun setupWarningView(warning: String) {
        binding.warning.text = warning
        var linkStartIndex = warning.indexOf('+')
        // Without a leading '+', the link starts at the first digit, if any
        if (linkStartIndex <= 0) {
            linkStartIndex = -1
            loop@ for (i in warning.indices) {
                if (warning[i].isDigit()) {
                    linkStartIndex = i
                    break@loop
                }
            }
        }
        // Index of the first period anywhere in the text, not the first one after the number.
        val linkEndIndex = warning.indexOf('.')

        // Make the text from the phone number up to the first period a link
        if (linkStartIndex >= 0 && linkEndIndex > 0 && linkStartIndex < linkEndIndex) {
            val spannableString = SpannableString(warning).apply {
                setSpan(
                    clickableSpanWarning,
                    linkStartIndex,
                    linkEndIndex,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // Set the SpannableString to the TextView
            binding.warning.text = spannableString
        }
        // make sure phone number clickable
        binding.warning.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupListeners() {
        // Only the back arrow left visible by setupView, which in practice is forgot-password
        // mode, gets a listener. It routes through the dispatcher so the warning dialog callback
        // handles it.
        if (binding.toolbar.includeHeaderBack.isVisible()) {
            binding.toolbar.includeHeaderBack.setOnClickListener {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        binding.toolbar.supportIcon.setOnClickListener {
            context?.also { CallUtils.dialSupportNumber(it) }
        }
        // The two toggle listeners set each other to the opposite value, so switching one switches
        // the other and the choices stay opposite. Only the checked side writes its contact to the
        // repository.
        binding.emailValidationType.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                authStateRepository.verifyType = AuthVerifyType.EMAIL
                authStateRepository.phoneOrEmail = binding.emailEditText.text.toString()
                authStateRepository.email = binding.emailEditText.text.toString()
            }
            binding.phoneValidationType.isChecked = !isChecked

            // In forgot-password mode choosing email swaps the fields, drops any phone error and
            // re-enables submit, which checkPhoneSupport may have disabled.
            if (isChecked && action == OtpStateAction.FORGOT_PASSWORD) {
                binding.phoneNumberEditText.visibility = View.GONE
                binding.phoneNumberInputLayout.error = null
                binding.emailEditText.visibility = View.VISIBLE
                binding.submitButton.setIsEnabled(true)
            }
        }
        // The error is cleared first; in forgot-password mode it is then recomputed by
        // validatePhoneNumber after the country check.
        binding.phoneValidationType.setOnCheckedChangeListener { _, isChecked ->
            binding.phoneNumberInputLayout.error = null
            if (isChecked) {
                authStateRepository.verifyType = AuthVerifyType.PHONE
                authStateRepository.phoneOrEmail = binding.phoneNumberEditText.text
                authStateRepository.phone = binding.phoneNumberEditText.text
            }
            binding.emailValidationType.isChecked = !isChecked

            if (isChecked && action == OtpStateAction.FORGOT_PASSWORD) {
                binding.emailEditText.visibility = View.GONE
                binding.phoneNumberEditText.visibility = View.VISIBLE
                checkPhoneSupport(binding.phoneNumberEditText.selectedCountryName)
                validatePhoneNumber()
            }
        }
        binding.validateLaterText.setOnClickListener {
            redirectToLogin()
        }
        // Text edited after a toggle is not copied by the toggle listeners, so submit reads both
        // fields again and picks the contact from the current checked state.
        binding.submitButton.setOnButtonClickListener {
            // Without a connection nothing is stored or sent; the no-internet page is shown
            // instead.
            if (!NetworkUtils.isNetworkConnected(requireContext())) {
                RedirectUtils.redirectToNoInternetPage(activity)
                return@setOnButtonClickListener
            }
            authStateRepository.email = binding.emailEditText.text.toString()
            authStateRepository.phone = binding.phoneNumberEditText.text

            if (binding.emailValidationType.isChecked) {
                authStateRepository.verifyType = AuthVerifyType.EMAIL
                authStateRepository.phoneOrEmail = binding.emailEditText.text.toString()
            } else {
                authStateRepository.verifyType = AuthVerifyType.PHONE
                authStateRepository.phoneOrEmail = binding.phoneNumberEditText.text
            }

            // Forgot password uses the coroutine call; account creation and phone validation for
            // an existing account both use the resend-OTP call.
            when (action) {
                OtpStateAction.FORGOT_PASSWORD -> {
                    callForgotPasswordAPI()
                }
                OtpStateAction.CREATE_ACCOUNT, OtpStateAction.VALIDATE_PHONE_FOR_EXISTED_ACCOUNT -> {
                    callResendApiForUpdatePhoneNo()
                }
                else -> {}
            }
        }
    }

    /**
     * Clears session data with reason NOT_VERIFIED on any BaseActivity host. Only a LoginActivity
     * host is then sent on to its login screen, and the cast fails on other hosts.
     */
    fun redirectToLogin() {
        requireActivity().let {
            (it as BaseActivity).clearSessionData(LogoutReason.NOT_VERIFIED)
            if (it is LoginActivity) {
                it.redirectToLogin()
            }
        }
    }

    /**
     * Wires the validator, a country-change callback and a per-keystroke text watcher. For account
     * modes it then pre-fills the stored phone, which fires the watcher and validates it at once.
     */
    private fun setupPhoneNumberView() {
        // Set the Validator
        binding.phoneNumberEditText.setValidator(phoneNumberValidator)

        binding.phoneNumberEditText.setCountryChangeListener(object :
            UIKitCountrySelector.CountryChangeCallback {
            override fun countryChanged(countryName: String) {
                checkPhoneSupport(countryName)
                validatePhoneNumber()
            }
        })
        val phoneNumberFieldTextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                validatePhoneNumber()
            }

            override fun afterTextChanged(s: Editable) {}

        }
        binding.phoneNumberEditText.addTextChangedListener(phoneNumberFieldTextWatcher)

        if (action == OtpStateAction.CREATE_ACCOUNT || action == OtpStateAction.VALIDATE_PHONE_FOR_EXISTED_ACCOUNT) {
            binding.phoneNumberEditText.setText(authStateRepository.phone)
        }
    }

    /**
     * Blocking applies only to forgot password in a country without phone support: an error dialog
     * names the country and submit is disabled. In every other case submit is enabled.
     */
    private fun checkPhoneSupport(country: String) {
        if (action == OtpStateAction.FORGOT_PASSWORD && !hasPhoneSupport(country)) {
            val errorTitle = getString(R.string.forgot_password_error_title)
            val errorDescription = getString(R.string.sms_reset_not_available, country)
            showErrorDialog(errorTitle, errorDescription)
            binding.submitButton.setIsEnabled(false)
        } else {
            binding.submitButton.setIsEnabled(true)
        }
    }

    /**
     * Only forgot password is affected. With no resend and an empty field, the field is reset to
     * the default country and its error is cleared. With a resend and a number present, the same
     * number is set again, which re-runs validation through the watcher. The other two
     * combinations change nothing.
     */
    private fun resetPhoneNumber() {
        if (action == OtpStateAction.FORGOT_PASSWORD) {
            val phoneNumber = binding.phoneNumberEditText.text
            val defaultCountry = "United States"

            // Without a resend and without a phone number, reset to default.
            if (!resendCode && phoneNumber.isEmpty()) {
                binding.phoneNumberEditText.resetPhoneNumber(defaultCountry)
                binding.phoneNumberInputLayout.error = null
            } else if (resendCode && phoneNumber.isNotEmpty()) {
                // If it's a resend, just restore the phone number.
                binding.phoneNumberEditText.setText(phoneNumber)
            }
        }
    }

    /**
     * Uses the static PhoneNumberValidator check on the field text and shows or clears the field
     * error to match. The result is returned as well.
     */
    private fun validatePhoneNumber(): Boolean {
        val isValid = PhoneNumberValidator.isPhoneNumberValid(binding.phoneNumberEditText.text)
        binding.phoneNumberInputLayout.error =
            if (isValid) null else getString(R.string.message_invalid_phone_number)
        return isValid
    }

    /**
     * Progress is shown before the request, and onCompletion hides it whether the flow ends
     * normally, with an error or by cancellation.
     */
    private fun callForgotPasswordAPI() {
        showBlockingProgress()
        val systemKey = mSharedPreferenceUtils.systemKey
        val forgotPasswordRequest =
            ForgotPasswordRequest(authStateRepository.phoneOrEmail, authStateRepository.verifyType.type)
        lifecycleScope.launch {
            val responseFlow = userWebServiceManager.forgotPassword(systemKey, forgotPasswordRequest)
                .onCompletion {
                    dismissBlockingProgress()
                }
            // Collecting on the view lifecycle inside whenResumed ties delivery to the view:
            // results are handled only while it is resumed, and collection stops when the view is
            // destroyed.
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                viewLifecycleOwner.lifecycle.whenResumed {
                    // Start collecting the flow
                    responseFlow.collect {
                        when(it) {
                            is Result.Success -> {
                                val response = it.data
                                // The saved time marks when the validation timeout starts for the
                                // OTP screen. The redirect runs only if the host is a
                                // LoginActivity.
                                if (response.success) {
                                    mSharedPreferenceUtils.validationTimeoutStart =
                                        Calendar.getInstance().timeInMillis
                                    (requireActivity() as? LoginActivity)?.redirectToOtp(OtpState(
                                        phoneOrEmail = authStateRepository.phoneOrEmail,
                                        authVerifyType = authStateRepository.verifyType,
                                        action = action
                                    ), true
                                    )
                                } else {
                                    // The error message is read from response.result, which is
                                    // expected to be present when success is false.
                                    showErrorDialog(message = response.result!!.message)
                                }
                            }

                            is Result.Error -> {
                                // Transport and server failures arrive as Result.Error and go to
                                // the shared error handler.
                                ErrorUtils.handleError(activity, it.exception)
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * Called only for the two account actions, so the fourth and seventh flags are true and the
     * fifth is false. The third argument is the phone number stored from an earlier success.
     */
    private fun callResendApiForUpdatePhoneNo() {
        val resendOtpRequest =
            ResendOtpRequest(
                authStateRepository.verifyType.type,
                authStateRepository.phoneOrEmail,
                mSharedPreferenceUtils.userPhoneNo,
                action == OtpStateAction.CREATE_ACCOUNT || action == OtpStateAction.VALIDATE_PHONE_FOR_EXISTED_ACCOUNT,
                action == OtpStateAction.FORGOT_PASSWORD,
                false,
                action == OtpStateAction.CREATE_ACCOUNT || action == OtpStateAction.VALIDATE_PHONE_FOR_EXISTED_ACCOUNT
            )

        showBlockingProgress()
        // Runs on the IO scheduler and delivers on the main thread. bindUntilEvent(PAUSE) disposes
        // it when the fragment pauses, and doOnTerminate hides progress on success or error.
        val observable =
            userWebServiceManager.resendOtp(mSharedPreferenceUtils.systemKey, resendOtpRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose<Models.ForgotPasswordResponse>(bindUntilEvent(FragmentEvent.PAUSE))
                .doOnTerminate { dismissBlockingProgress() }
        observable.subscribe({ response ->
            dismissBlockingProgress()
            if (response.success) {
                // Only a phone verification replaces the stored number; the next request then
                // sends it as its third argument.
                if (authStateRepository.verifyType == AuthVerifyType.PHONE) {
                    mSharedPreferenceUtils.userPhoneNo = authStateRepository.phoneOrEmail
                }
                mSharedPreferenceUtils.validationTimeoutStart = Calendar.getInstance().timeInMillis
                (requireActivity() as? LoginActivity)?.redirectToOtp(OtpState(
                    authStateRepository.phoneOrEmail,
                    authStateRepository.verifyType,
                    action), true)
            } else {
                // As in the forgot-password path, a failed response shows the message from
                // response.result.
                showErrorDialog(message =  response.result!!.message)
            }
        }) { throwable: Throwable? ->
            dismissBlockingProgress()
            ErrorUtils.handleError(activity, throwable)
        }
    }

    /**
     * The title defaults to the generic error string, and the dialog's callback does nothing. Each
     * dialog is added to the child fragment manager under the same tag.
     */
    private fun showErrorDialog(title: String = getString(R.string.error), message: String) {
        UIKitDialog(title, message) {

        }.show(
            childFragmentManager,
            "chooseValidationType"
        )
    }

    /**
     * Builds the fragment with its mode and resend flag in arguments, so they are read again in
     * onCreate when the fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(
            action: OtpStateAction,
            resendCode: Boolean
        ): ChooseAccountValidationTypeFragment {
            return ChooseAccountValidationTypeFragment().apply {
                // These keys are the ones onCreate reads; changing one here needs the same change
                // there.
                arguments = Bundle().apply {
                    putSerializable("validate_action", action)
                    putBoolean("validate_resend_code", resendCode)
                }
            }
        }
    }
}
