/*
 * Lets a user who forgot their password request a one-time code by phone number or email,
 * depending on the verify type held in the shared auth state repository. The view is configured
 * once from that type. The submit button is enabled only while the input field is non-empty, and a
 * submit sends the request through the authorization view model from a coroutine. The outcome
 * comes back as a forgot-password event. Its observer clears the progress overlay and the
 * in-flight flag, then shows a code-sent dialog that leads to code entry, an error dialog, or the
 * shared error handler.
 */
package com.galrero.pellarel.views.login

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.hideKeyboard
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.OtpState
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import com.galrero.pellarel.data.repositories.AuthStateRepository
import com.galrero.pellarel.databinding.FragmentForgotPasswordBinding
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.custom.dialog.VerifyCodeWasSentDialog
import com.galrero.pellarel.views.events.ForgotPasswordEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    /**
     * Scoped to this fragment; its forgot-password event stream carries the outcome of each
     * request started by sendOtpRequest.
     */
    internal val authViewModel: AuthorizationViewModel by viewModels()

    /**
     * Shared state that holds the chosen verify type, read when configuring the view and building
     * the request, and written with the destination once a code is sent.
     */
    @Inject
    lateinit var authStateRepository: AuthStateRepository

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window,
     * for example from a late callback, throws.
     */
    private var _binding: FragmentForgotPasswordBinding? = null
    private val binding get() = _binding!!
    /**
     * Set when a request starts and cleared when any forgot-password event arrives; the submit
     * listener ignores taps while it is true, so repeated taps send only one request.
     */
    private var otpInProgress = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentForgotPasswordBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupView also sets the initial button state through checkValidation; observers are
        // registered before any listener can start a request.
        setupView()
        setupObservers()
        setupListeners(view)
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not held by the fragment, which can
        // outlive its view.
        _binding = null
        super.onDestroyView()
    }

    private fun setupView() {
        // One edit field serves both modes; only the hint, keyboard type, length cap and
        // description change, and any other verify type keeps the layout defaults.
        when (authStateRepository.verifyType) {
            AuthVerifyType.PHONE -> {
                binding.tvInputView.hint = getString(R.string.forgot_password_text_hint_phone)
                binding.tvInputView.editText?.inputType = InputType.TYPE_CLASS_PHONE
                // Caps phone input at 15 characters, while email mode allows 32.
                binding.edtPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(15))
                binding.forgotDescription.setText(R.string.forgot_password_info_phone)
            }

            AuthVerifyType.EMAIL -> {
                binding.tvInputView.hint = getString(R.string.forgot_password_text_hint_email)
                binding.tvInputView.editText?.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or
                        InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                binding.edtPhoneNumber.filters = arrayOf(InputFilter.LengthFilter(32))
                binding.forgotDescription.setText(R.string.forgot_password_info_email)
            }

            else -> {}
        }

        // Sets the starting enabled state, so an empty field starts with a disabled button.
        checkValidation()
    }

    /**
     * Enables submit exactly when the field has at least one character and returns that result;
     * whitespace such as a single space counts as non-empty.
     */
    private fun checkValidation(): Boolean =
        if (TextUtils.isEmpty(binding.edtPhoneNumber.text.toString())) {
            binding.submitButton.setIsEnabled(false)
            false
        } else {
            binding.submitButton.setIsEnabled(true)
            true
        }


    private fun setupListeners(view: View) {
        binding.toolbarForgotPassword.setOnBackButtonClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Hides the keyboard on every tap but sends only when no request is already pending.
        binding.submitButton.setOnButtonClickListener {
            view.hideKeyboard()
            if (!otpInProgress) {
                sendOtpRequest()
            }
        }
        // Re-checks on every edit so the button tracks the field, for example turning disabled
        // when the last character is deleted.
        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                checkValidation()
            }
            override fun afterTextChanged(s: Editable) {}
        })
    }

    // ============================================
    // Setup Observers
    // ============================================
    private fun setupObservers() {
        // Every delivered event ends the pending request, so progress and the in-flight flag are
        // reset before branching on its type.
        Event.observeEvents(this, authViewModel.forgotPasswordEvent) { event ->
            if (event != null) {
                dismissBlockingProgress()
                otpInProgress = false
                when (event) {
                    is ForgotPasswordEvent.OtpCodeHasBeenSent -> {
                        showCodeHasBeenSentDialog(event.phoneOrEmailValue)
                    }

                    is ForgotPasswordEvent.FailedToSendOtpCode -> {
                        showFailedToSendOtpCode(event.message)
                    }

                    is ForgotPasswordEvent.Error -> {
                        ErrorUtils.handleError(requireActivity(), event.exception)
                    }
                }
            }
        }
    }


    private fun sendOtpRequest() {
        // Marks the request pending before any check, so taps from this point on are ignored by
        // the submit listener.
        otpInProgress = true
        showBlockingProgress()

        val phoneOrEmail = binding.edtPhoneNumber.text.toString()
        // Empty input hides the progress and shows a toast instead of calling the view model.
        if (TextUtils.isEmpty(phoneOrEmail)) {
            dismissBlockingProgress()
            activity?.showToast(resources.getString(R.string.please_add_mobile_no))
            return
        }

        // Builds the request with the verify type's wire value; the result arrives through the
        // observed event stream, not as a return value.
        lifecycleScope.launch {
            val request = ForgotPasswordRequest(phoneOrEmail, authStateRepository.verifyType.type)
            authViewModel.sendOtpRequest(request)
        }
    }

    private fun showCodeHasBeenSentDialog(phoneOrEmailValue: String) {
        // Stores the destination reported with the event in shared state before the dialog, so
        // later screens read the same value.
        authStateRepository.phoneOrEmail = phoneOrEmailValue
        // The dialog callback casts the host to LoginActivity, so this fragment must be hosted
        // there, and passes an OTP state tagged with the forgot-password action.
        VerifyCodeWasSentDialog(authStateRepository.verifyType) {
            (requireActivity() as LoginActivity).redirectToOtp(
                OtpState(
                    phoneOrEmailValue,
                    authStateRepository.verifyType,
                    OtpStateAction.FORGOT_PASSWORD
                ),
                false
            )
        }.show(childFragmentManager, "enteredCodeCorrectDialog")
    }

    private fun showFailedToSendOtpCode(result: String?) {
        // A null or empty server message falls back to the generic text, so "" shows
        // forgot_password_error_desc.
        val errorMessage =
            if (!result.isNullOrEmpty()) result else getString(R.string.forgot_password_error_desc)


        // Not cancelable, so the user must tap OK to close it.
        MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
            .setTitle(getString(R.string.forgot_password_error_title))
            .setCancelable(false)
            .setMessage(errorMessage)
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    companion object {

        /**
         * Takes no arguments; everything the screen needs comes from the injected repository.
         */
        @JvmStatic
        fun newInstance() = ForgotPasswordFragment()
    }
}
