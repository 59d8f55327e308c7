/*
 * Drives the one-time-code screen. onCreate reads the OtpState and the verifyAccount flag from the
 * arguments, and onViewCreated wires the input, the buttons and the countdown. submitCode then
 * sends the code down one of three paths: the forgot-password check, verifySecurityCode for
 * account validation, or the phone-number check. Each network result goes to a helper class, such
 * as SubmitDataCatchHandler or VerifyUserWhenResumed, which is given this fragment. The countdown
 * is restarted with resetTimer and cancelled with stopTimer, and onDestroyView always stops it.
 */
package com.galrero.pellarel.views.login

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.hideKeyboard
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.OtpState
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import com.galrero.pellarel.data.repositories.AuthStateRepository
import com.galrero.pellarel.databinding.FragmentOtpBinding
import com.galrero.pellarel.views.custom.dialog.EnteredCodeIsCorrectDialog
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * Keys shared by newInstance, which writes the arguments, and onCreate, which reads them.
 */
private const val ARG_OTP_STATE = "otp_state"
private const val ARG_VERIFY_ACCOUNT = "verify_account"

/**
 * Screen where the user enters the one-time code sent by e-mail or SMS: for a new account, for
 * validating the phone of an existing account, or for a forgotten password. The code stays valid
 * for a countdown, after which it can only be sent again.
 */
@AndroidEntryPoint
open class OtpFragment : Hilt_OtpFragment() {

    @Inject
    lateinit var authStateRepository: AuthStateRepository

    private var _binding: FragmentOtpBinding? = null
    val binding get() = _binding!!

    var enteredCodeIsCorrectDialog: EnteredCodeIsCorrectDialog? = null
    private var countDownTimer: OtpCountdownTimer? = null
    /**
     * newInstance always supplies it and onViewCreated reads it, so the fragment has to be created
     * through newInstance.
     */
    protected lateinit var otpState: OtpState
    /**
     * When true, submitCode takes the verifySecurityCode path, unless the action is
     * FORGOT_PASSWORD, which is checked first.
     */
    protected var verifyAccount = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The typed getParcelable exists from API 33 (TIRAMISU); older versions use the
            // deprecated untyped call. The !! makes a missing state fail here in onCreate.
            otpState = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                it.getParcelable(ARG_OTP_STATE, OtpState::class.java)
            else
                @Suppress("DEPRECATION") it.getParcelable(ARG_OTP_STATE))!!
            verifyAccount = it.getBoolean(ARG_VERIFY_ACCOUNT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentOtpBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chooses the e-mail text for EMAIL and the phone text for any other type, with
        // phoneOrEmail filled in.
        binding.otpDescription.text = getString(
            if (otpState.authVerifyType == AuthVerifyType.EMAIL) R.string.otp_description_email
            else R.string.otp_description_phone, otpState.phoneOrEmail
        )
        binding.backButton.setOnClickListener {
            // Going through the dispatcher lets any registered back callbacks handle the press.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.submitButton.setOnClickListener {
            view.hideKeyboard()
            submitCode()
        }
        binding.resendCode.setOnClickListener { resendCode() }
        binding.otpView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit hides the error and re-checks the length, so a wrong-code message
                // disappears as soon as the user types.
                setOTPDefaultState()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        // Submit starts disabled unless the field already holds a full-length code, and a fresh
        // countdown starts each time the view is created.
        setOTPDefaultState()
        resetTimer()
    }

    override fun onDestroyView() {
        // Cancelling here means no countdown keeps running after the view is gone; onViewCreated
        // starts a new one.
        stopTimer()
        _binding = null
        super.onDestroyView()
    }

    /**
     * Sends the entered code to the check that belongs to the flow this screen was opened for.
     */
    private fun submitCode() {
        // toIntOrNull returns null for an empty field, for letters, or for a number too large for
        // Int, and each case shows the wrong-code error without sending a request. A code such as
        // 012345 becomes the number 12345.
        val securityCode = binding.otpView.text.toString().toIntOrNull()
        if (securityCode == null) {
            setOTPErrorState()
            return
        }
        // One request object carries the code for all three checks. phoneNo holds the e-mail
        // address as well when the type is EMAIL.
        val request = Models.VerifyForgotPasswordRequest().apply {
            phoneNo = otpState.phoneOrEmail
            this.securityCode = securityCode
        }
        showBlockingProgress()
        val systemKey = mSharedPreferenceUtils.getSystemKey()
        lifecycleScope.launch {
            when {
                // FORGOT_PASSWORD is checked first, so it wins even when verifyAccount is true.
                otpState.action == OtpStateAction.FORGOT_PASSWORD -> {
                    // The catch handler turns errors in the flow into screen reactions instead of
                    // cancelling the coroutine. The progress dialog is dismissed as soon as the
                    // flow is built, not when its result arrives.
                    val flow = userWebServiceManager.verifyForgotPassword(systemKey, request)
                        .catch { e -> SubmitDataCatchHandler(this@OtpFragment)(this, e) }
                    dismissBlockingProgress()
                    // Collection is tied to viewLifecycleOwner rather than the fragment, so it
                    // follows the view's lifecycle.
                    collectVerifyResultsWhenResumed(viewLifecycleOwner, flow, this@OtpFragment, request)
                }
                verifyAccount -> {
                    dismissBlockingProgress()
                    verifySecurityCode(request)
                }
                else -> {
                    val flow = userWebServiceManager.verifyPhoneNumber(systemKey, request)
                        .catch { e -> SubmitDataCatchHandler(this@OtpFragment)(this, e) }
                    dismissBlockingProgress()
                    collectSubmitResultsWhenResumed(viewLifecycleOwner, flow, this@OtpFragment)
                }
            }
        }
    }

    /**
     * Checks the code of a signed-in user whose account is being validated; on success the phone
     * number is saved to the account.
     */
    suspend fun callVerifyUser(securityCode: Int) {
        // The code goes to the e-mail field or the phone field depending on the verify type; the
        // other field keeps its default.
        val verifyUserRequest = Models.VerifyUserRequest().apply {
            if (otpState.authVerifyType == AuthVerifyType.EMAIL) email = otpState.phoneOrEmail
            else phoneNumber = otpState.phoneOrEmail
            this.securityCode = securityCode
        }
        val updatePhoneNoRequest = Models.UpdatePhoneNoRequest().apply {
            userId = mSharedPreferenceUtils.getUserID()
            // For PHONE the verified number is stored; for EMAIL the number already saved for the
            // user is sent back unchanged.
            phoneNo = if (otpState.authVerifyType == AuthVerifyType.PHONE) otpState.phoneOrEmail
            else mSharedPreferenceUtils.getUserPhoneNo()
        }
        showBlockingProgress()
        val flow = userWebServiceManager.verifyUser(
            mSharedPreferenceUtils.getSystemKey(),
            mSharedPreferenceUtils.getUserToken(),
            verifyUserRequest
        ).catch { e -> VerifyUserCatchHandler(this@OtpFragment)(this, e) }
        // Unlike the paths in submitCode, this method returns with the progress dialog still
        // showing.
        VerifyUserWhenResumed(viewLifecycleOwner, flow, this, updatePhoneNoRequest).run()
    }

    /**
     * Saves the verified phone number; once stored, the code-correct dialog leads to the
     * dashboard.
     */
    fun updatePhoneNo(updatePhoneNoRequest: Models.UpdatePhoneNoRequest) {
        // The request runs on the io scheduler and its result is handled on the main thread,
        // because both callbacks touch dialogs and views.
        userWebServiceManager.updatePhoneNo(updatePhoneNoRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissBlockingProgress()
                // The phone-authenticated flag is saved only after the server accepts the number.
                mSharedPreferenceUtils.setIsUserPhoneAuthenticate(true)
                onPhoneNoUpdated()
            }, {
                dismissBlockingProgress()
                showUnexpectedError()
            })
    }

    /**
     * Open so that a subclass can replace the dialog step that follows a saved number.
     */
    protected open fun onPhoneNoUpdated() {
        enteredCodeIsCorrectDialog = EnteredCodeIsCorrectDialog(RedirectToDashboardAction(this))
        enteredCodeIsCorrectDialog?.show(childFragmentManager, "enteredCodeIsCorrect")
    }

    /**
     * Asks for a new code for the same target; the forgot-password call sends one for every flow.
     */
    protected open fun resendCode() {
        showBlockingProgress()
        // The new code is requested for the same target and verify type, so it arrives by the same
        // channel as the first.
        val request = ForgotPasswordRequest(otpState.phoneOrEmail, otpState.authVerifyType.type)
        lifecycleScope.launch {
            val flow = userWebServiceManager.forgotPassword(mSharedPreferenceUtils.getSystemKey(), request)
                .catch { e -> ForgotPasswordCatchHandler(this@OtpFragment)(this, e) }
            dismissBlockingProgress()
            ForgotPasswordWhenResumed(viewLifecycleOwner, flow, this@OtpFragment).run()
        }
    }

    fun setOTPDefaultState() {
        binding.otpError.visibility = View.GONE
        // Submit is enabled only at exactly OTP_MAX_LENGTH characters; shorter or longer input
        // keeps it off.
        binding.submitButton.isEnabled = binding.otpView.text.toString().length == AppConstants.OTP_MAX_LENGTH
    }

    fun setOTPErrorState() {
        binding.otpError.visibility = View.VISIBLE
        binding.otpError.setText(R.string.otp_code_is_wrong)
    }

    fun updateUIOnTimeoutExpired() {
        // Only the message and the button change; the entered text stays in place.
        binding.validationCodeTimeout.setText(R.string.otp_code_expired)
        binding.submitButton.isEnabled = false
    }

    fun resetTimer() {
        stopTimer()
        // Stopping first ensures that at most one countdown runs for this fragment.
        countDownTimer = OtpCountdownTimer(OTP_VALID_MILLIS, this).also { it.start() }
    }

    fun stopTimer() {
        countDownTimer?.cancel()
        // Clearing the reference makes a second stopTimer call do nothing.
        countDownTimer = null
    }

    fun showErrorDialog() {
        // setCancelable(false) leaves the OK button as the only way to close the dialog.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(getString(R.string.forgot_password_error_title))
            .setCancelable(false)
            .setMessage(getString(R.string.forgot_password_error_desc))
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Only a LoginActivity host can show the unexpected-error screen; with any other host, or
     * none, nothing happens. Open so that subclasses can react differently.
     */
    open fun showUnexpectedError() {
        (activity as? LoginActivity)?.redirectToUnexpectedError()
    }

    companion object {
        /**
         * 5 × 60 × 1000 = 300000 milliseconds, that is, five minutes.
         */
        const val OTP_VALID_MILLIS = 5 * 60 * 1000L

        @JvmStatic
        fun newInstance(otpState: OtpState, verifyAccount: Boolean) = OtpFragment().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_OTP_STATE, otpState)
                putBoolean(ARG_VERIFY_ACCOUNT, verifyAccount)
            }
        }
    }
}
