/*
 * Lets a user pick phone or email as the channel for a one-time code, then acts on the action
 * passed in its arguments. For account creation it registers the user, or, once a registration has
 * been attempted, asks for a new code through the forgot-password call. For a forgotten password
 * it hands off to the forgot-password screen, and for an existing account's phone it calls the
 * resend endpoint. Registration and code requests are coroutine flows collected while the view is
 * resumed, while resend is an RxJava stream bound to pause. Successful responses update
 * preferences and the auth state repository, then route to code entry through the login activity.
 */
package com.galrero.pellarel.views.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models.ForgotPasswordResponse
import com.galrero.pellarel.data.models.Models.RegisterResponse
import com.galrero.pellarel.data.models.OtpState
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import com.galrero.pellarel.data.remote.model.ResendOtpRequest
import com.galrero.pellarel.data.repositories.AuthStateRepository
import com.galrero.pellarel.databinding.FragmentValidateYourAccountBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.trello.rxlifecycle3.android.FragmentEvent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch

import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

private const val ARG_ACTION = "validate_action"
private const val ARG_RESEND_CODE = "validate_resend_code"

@AndroidEntryPoint
class ValidateYourAccountFragment : BaseFragment() {

    /**
     * Valid only while the view exists; reading binding when _binding is null throws.
     */
    private var _binding: FragmentValidateYourAccountBinding? = null
    private val binding: FragmentValidateYourAccountBinding
        get() = _binding!!

    /**
     * When true, the create-account path requests a new code instead of registering again; it is
     * set from arguments, from the otp_request_key fragment result, and when a registration call
     * starts.
     */
    private var resendCode = false
    /**
     * Chooses the branch the submit button takes; it stays as account creation when no arguments
     * are given.
     */
    private var action = OtpStateAction.CREATE_ACCOUNT

    @Inject
    lateinit var authStateRepository: AuthStateRepository

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Registered in onAttach so a result posted under otp_request_key updates resendCode; for
        // example, is_needed_to_resend_code = true makes the next phone submit call the
        // forgot-password API.
        setFragmentResultListener("otp_request_key") { _, bundle ->
            resendCode = bundle.getBoolean("is_needed_to_resend_code")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments exist, validate_action must hold an OtpStateAction, because a null or
            // other value makes this cast throw.
            action = it.getSerializable("validate_action") as OtpStateAction
            resendCode = it.getBoolean("validate_resend_code")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentValidateYourAccountBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set PHONE as default verification type
        authStateRepository.verifyType = AuthVerifyType.PHONE

        // Because the repository type is reset to phone on each view creation, a channel chosen
        // earlier must be picked again after returning here.
        setupView()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupView() {
        // Only the button label depends on the action; other actions keep the layout's text.
        when (action) {
            OtpStateAction.CREATE_ACCOUNT -> {
                binding.submitButton.setText(getString(R.string.submit))
            }

            OtpStateAction.FORGOT_PASSWORD -> {
                binding.submitButton.setText(getString(R.string.continue_capital))
            }

            else -> {}
        }
    }

    private fun setupListeners() {
        binding.toolbar.setOnBackButtonClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The radio selection writes straight to the shared repository, which later requests and
        // OTP states read; other checked ids leave it unchanged.
        binding.verificationType.setOnCheckedChangeListener { _, i ->
            when (i) {
                R.id.email_otp_rb -> {
                    authStateRepository.verifyType = AuthVerifyType.EMAIL
                }

                R.id.mobile_otp_rb -> {
                    authStateRepository.verifyType = AuthVerifyType.PHONE
                }
            }
        }

        // Dispatches first on the action and, for account creation, on the verify type: email
        // shows a dialog before calling the API, phone calls it directly, and unlisted
        // combinations do nothing.
        binding.submitButton.setOnButtonClickListener {
            when (action) {
                OtpStateAction.CREATE_ACCOUNT -> {
                    when (authStateRepository.verifyType) {

                        AuthVerifyType.EMAIL -> {
                            showGoToEmailDialog()
                        }

                        AuthVerifyType.PHONE -> {
                            callRegisterOrForgotPasswordApi()
                        }

                        else -> {}
                    }
                }

                // Requires the host to be LoginActivity; the chosen verify type stays in the
                // repository for the forgot-password screen to read.
                OtpStateAction.FORGOT_PASSWORD -> {
                    (requireActivity() as LoginActivity).redirectToForgotPassword()
                }

                OtpStateAction.VALIDATE_PHONE_FOR_EXISTED_ACCOUNT -> {
                    callResendApiForUpdatePhoneNo()
                }

                else -> {}
            }
        }
    }

    // After a registration attempt, a new code is requested through the forgot-password call
    private fun callRegisterOrForgotPasswordApi() {
        if (!resendCode) {
            callRegistrationAPI()
        } else {
            callForgotPasswordAPI()
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment starts; whatever the
     * mail app returns, coming back continues with registration or a new code request.
     */
    private val gotToEmailResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            callRegisterOrForgotPasswordApi()
        }

    private fun showGoToEmailDialog() {
        // The same value fills the dialog message and the intent's EXTRA_EMAIL.
        val to = authStateRepository.registerModel?.email ?: R.string.email
        val builder =
            MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle).setTitle(
                resources.getString(
                    R.string.check_your_email
                )
            ).setMessage(
                resources.getString(
                    R.string.check_your_email_description,
                    to
                )
            ).setPositiveButton(
                resources.getString(
                    R.string.continue_description
                )
            ) { _, _ ->
                callRegisterOrForgotPasswordApi()
            }

        // Launched through gotToEmailResult, so returning from the mail app resumes the flow.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, to)
        }

        // The neutral button is added only when a mail app resolves the intent, so devices without
        // one see just the continue button.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            builder.setNeutralButton(
                resources.getString(
                    R.string.go_to_mail_button
                )
            ) { _, _ ->
                gotToEmailResult.launch(intent)
            }
        }

        builder.show()
    }

    private fun callForgotPasswordAPI() {

        // Progress is dismissed by the flow's onCompletion once a request is made.
        showBlockingProgress()

        val registerModel = authStateRepository.registerModel
        // Without a register model there is no destination to send to, so it logs and stops before
        // building a request.
        if (registerModel == null) {
            Timber.e("Register model is null")
            return
        }

        // Copies the chosen channel's destination into shared state; the request and the OTP state
        // both read it from there.
        when (authStateRepository.verifyType) {

            AuthVerifyType.EMAIL -> {
                authStateRepository.phoneOrEmail = registerModel.email
            }

            AuthVerifyType.PHONE -> {
                authStateRepository.phoneOrEmail = registerModel.phone_number
            }

            else -> {}
        }

        // The system key is read from the base class's preferences and sent with the request.
        val systemKey = mSharedPreferenceUtils.systemKey
        val forgotPasswordRequest = ForgotPasswordRequest(
            authStateRepository.phoneOrEmail, authStateRepository.verifyType.type
        )

        // The outer launch builds the flow, and collection runs in a view-lifecycle coroutine
        // inside whenResumed, so UI updates happen only while the view is resumed and stop once it
        // is destroyed.
        lifecycleScope.launch {
            val flow = userWebServiceManager.forgotPassword(systemKey, forgotPasswordRequest)
                .onCompletion {
                    dismissBlockingProgress()
                }
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                viewLifecycleOwner.lifecycle.whenResumed {
                    flow.collect { result ->
                        when (result) {
                            is Result.Success -> {
                                val response = result.data
                                // On success a server message, if present, is shown as a toast,
                                // otherwise a default one, and the user is routed to code entry
                                // with the create-account action.
                                if (response.success) {
                                    if (!TextUtils.isEmpty(response.result!!.message)) {
                                        activity?.showToast(
                                            response.result!!.message
                                        )
                                    } else {
                                        activity?.showToast(R.string.new_code_generated)
                                    }

                                    (requireActivity() as LoginActivity).redirectToOtp(
                                        OtpState(
                                            authStateRepository.phoneOrEmail,
                                            authStateRepository.verifyType, OtpStateAction.CREATE_ACCOUNT
                                        ), true
                                    )
                                } else {
                                    // On failure only the server message is shown and the screen
                                    // stays as it is.
                                    activity?.showToast(response.result!!.message)
                                }
                            }

                            is Result.Error -> {
                                ErrorUtils.handleError(activity, result.exception)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun callResendApiForUpdatePhoneNo() {

        // Built from the chosen type, the repository destination and the stored user phone, with
        // fixed boolean flags for this path.
        val resendOtpRequest = ResendOtpRequest(
            authStateRepository.verifyType.type,
            authStateRepository.phoneOrEmail,
            mSharedPreferenceUtils.userPhoneNo,
            true,
            false,
            false,
            true
        )

        showBlockingProgress()
        val call = userWebServiceManager.resendOtp(
            mSharedPreferenceUtils.systemKey, resendOtpRequest
        )
        // Runs the call on the IO scheduler and delivers on the main thread. It disposes when the
        // fragment pauses and clears progress through doOnTerminate on completion or error.
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe(object : Observer<ForgotPasswordResponse?> {
                override fun onSubscribe(d: Disposable) {}
                override fun onComplete() {}
                override fun onError(e: Throwable) {
                    // onError and onNext also dismiss progress, so dismissal can run more than
                    // once per call.
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, e)
                }

                // Handles success like the forgot-password path, but the OTP state carries the
                // validate-phone action.
                override fun onNext(response: ForgotPasswordResponse) {
                    dismissBlockingProgress()
                    if (response!!.success) {
                        if (!TextUtils.isEmpty(response.result!!.message)) {
                            activity?.showToast(
                                response.result!!.message
                            )
                        } else {
                            activity?.showToast(R.string.new_code_generated)
                        }
                        (requireActivity() as LoginActivity).redirectToOtp(
                            OtpState(
                                authStateRepository.phoneOrEmail,
                                authStateRepository.verifyType, OtpStateAction.VALIDATE_PHONE_FOR_EXISTED_ACCOUNT
                            ), true
                        )
                    } else {
                        activity?.showToast(response.result!!.message)
                    }
                }
            })
    }

    private fun callRegistrationAPI() {

        showBlockingProgress()
        // Set before the null check and the call, so the next submit asks for a new code rather
        // than registering again, even if this attempt fails.
        resendCode = true

        val systemKey = mSharedPreferenceUtils.systemKey
        val registerModel = authStateRepository.registerModel

        if (registerModel == null) {
            Timber.e("Register model is null")
            return
        }

        // Stamps the chosen channel's wire value onto the model so the server knows where to send
        // the code.
        registerModel.otpPreference = authStateRepository.verifyType.type

        lifecycleScope.launch {

            val flow =
                userWebServiceManager.registerUser(systemKey, registerModel).onCompletion {
                    dismissBlockingProgress()
                }
            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                viewLifecycleOwner.lifecycle.whenResumed {
                    flow.collect { result ->
                        when (result) {
                            is Result.Success -> {
                                // A null response or success false goes to the else-if branch,
                                // where feedback is given only when the results carry a message.
                                val response = result.data as RegisterResponse?
                                if (response?.success == true) {
                                    // On success the user details, user token, IDs, address,
                                    // notification settings and temperature unit are written to
                                    // preferences before any navigation.
                                    response.results!!.let { results ->
                                        mSharedPreferenceUtils.userFirstName =
                                            registerModel.first_name
                                        mSharedPreferenceUtils.userLastName =
                                            registerModel.last_name
                                        mSharedPreferenceUtils.userEmail = registerModel.email
                                        mSharedPreferenceUtils.userPhoneNo =
                                            registerModel.phone_number
                                        mSharedPreferenceUtils.userToken =
                                            results.user_token
                                        mSharedPreferenceUtils.userAddress =
                                            results.address
                                        mSharedPreferenceUtils.userPostalCode =
                                            results.postalCode
                                        mSharedPreferenceUtils.userID =
                                            results.user_id
                                        mSharedPreferenceUtils.accountID =
                                            results.account_id
                                        mSharedPreferenceUtils.setPushNotifications(
                                            results.isPushNotification)
                                        mSharedPreferenceUtils.setTextNotification(
                                            results.isTextNotification)
                                        mSharedPreferenceUtils.setEmailNotification(
                                            results.isEmailNotification)
                                        mSharedPreferenceUtils.setReceiveMarketingMsg(
                                            results.isMarketingMessage)
                                        mSharedPreferenceUtils.alertEmail =
                                            results.isProductAlertEmail
                                        mSharedPreferenceUtils.alertTextMsg =
                                            results.isProductAlertText
                                        mSharedPreferenceUtils.offerTextMsg =
                                            results.isSpecialOfferText
                                        mSharedPreferenceUtils.offerEmail =
                                            results.isSpecialOfferEmail
                                        mSharedPreferenceUtils.temperatureDisplayUnit =
                                            results.temperatureUnit
                                        mSharedPreferenceUtils.isUserPhoneAuthenticate =
                                            results.is_user_phone_authenticate

                                        // Opens the MQTT connection only after the user token and
                                        // IDs above have been saved.
                                        mqttConnectionManager.connect()

                                        // Records the destination matching the chosen channel,
                                        // which the OTP state below reads back.
                                        when (authStateRepository.verifyType) {
                                            AuthVerifyType.PHONE -> {
                                                authStateRepository.phoneOrEmail =
                                                    registerModel.phone_number
                                            }

                                            AuthVerifyType.EMAIL -> {
                                                authStateRepository.phoneOrEmail = registerModel.email
                                            }

                                            else -> {}
                                        }

                                        (requireActivity() as LoginActivity).setRegisterEmailAndPassword(
                                            registerModel.email,
                                            registerModel.password
                                        )
                                        (requireActivity() as LoginActivity).redirectToOtp(
                                            OtpState(
                                                authStateRepository.phoneOrEmail,
                                                authStateRepository.verifyType, OtpStateAction.CREATE_ACCOUNT
                                            ), true
                                        )
                                    }
                                } else if (response?.results != null && response.results!!.message != null) {
                                    // After a rejected registration, submit is disabled and the
                                    // server message is shown as a long toast.
                                    dismissBlockingProgress()
                                    binding.submitButton.setIsEnabled(false)
                                    response.results!!.message?.let { message ->
                                        activity?.showToast(message, Toast.LENGTH_LONG)
                                    }
                                }
                            }

                            is Result.Error -> {
                                ErrorUtils.handleError(activity, result.exception)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(action: OtpStateAction, resendCode: Boolean): ValidateYourAccountFragment {
            return ValidateYourAccountFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("validate_action", action)
                    putBoolean("validate_resend_code", resendCode)
                }
            }
        }
    }

}
