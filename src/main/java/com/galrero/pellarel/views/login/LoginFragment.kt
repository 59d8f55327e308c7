/*
 * Drives an email/password login screen with an optional fingerprint shortcut. onCreateView
 * inflates the binding and wires text watchers so checkValidation keeps the login button enabled
 * only while both fields have text. The fingerprint path authenticates with a cipher-backed
 * CryptoObject, then fills the view model's login from KeystoreRepository and reuses loginClick,
 * the same entry point as the button and keyboard action. loginClick checks connectivity and the
 * view model's validity before performLogin calls authenticate on an IO thread, observes on the
 * main thread, and routes to the dashboard or to phone validation. Binding-dependent code must run
 * between onCreateView and onDestroyView.
 */
package com.galrero.pellarel.views.login

import android.content.Context
import android.content.Intent
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.textfield.TextInputLayout
import com.galrero.pellarel.core.enums.LoginMethod
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.core.utilities.TextEditUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.ChangeEnvironment
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.repositories.AuthStateRepository
import com.galrero.pellarel.data.repositories.KeystoreRepository
import com.galrero.pellarel.databinding.FragmentLoginBinding
import com.galrero.pellarel.views.common.UiUtils
import com.galrero.pellarel.views.custom.dialog.FingerprintSigninDialog
import com.galrero.pellarel.views.environment.ChangeEnvironmentActivity
import com.galrero.pellarel.views.faq.LegalRegionSelectionActivity
import com.galrero.pellarel.views.fingerPrint.FingerPrintManager
import com.galrero.pellarel.views.fingerPrint.FingerprintHandler
import com.trello.rxlifecycle3.android.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    /**
     * Cumulative app-logo taps; tripleTab resets it to zero each time it reaches 3.
     */
    private var logoClicks : Int = 0
    private var _binding: FragmentLoginBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView nulls _binding, so listeners
     * firing outside that window would crash.
     */
    private val binding get() = _binding!!

    /**
     * Created in onCreateView and used both to decide whether the fingerprint button shows and to
     * build the cipher for authentication.
     */
    private var mFingerPrintManager: FingerPrintManager? = null
    /**
     * Kept so onPause and the auth callbacks can dismiss or update the dialog that is open; a new
     * one replaces it on each fingerprint click.
     */
    private var fingerprintSigninDialog: FingerprintSigninDialog? = null
    @Inject
    lateinit var authStateRepository: AuthStateRepository
    private var user: Models.LoginRequest = Models.LoginRequest()

    /**
     * Placeholder until onCreateView swaps in the ViewModelProvider instance, which outlives
     * configuration changes and is the one bound to the layout's user variable.
     */
    var mLoginViewModel : LoginViewModel = LoginViewModel()

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager
    @Inject
    lateinit var changeEnvironment: ChangeEnvironment
    /**
     * Validates the input and sets up the brand logo, app bar and login button listeners
     *
     * @param savedInstanceState containing the instance's previously saved state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs once so the button reflects restored text, e.g. both fields empty leaves it
        // disabled; afterwards mWatcher keeps it current.
        checkValidation()
        UiUtils.setVisibleBrandLogo(binding.bottomLogo.root)
        binding.appBar.setOnBackButtonClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.appBar.setOnAppLogoClickListener {
            // Logo taps feed the counter that opens the environment screen on every third tap.
            tripleTab()
        }
        binding.loginButton.setOnButtonClickListener{
            loginClick(mLoginViewModel)
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        mFingerPrintManager = FingerPrintManager(requireContext())
        user = Models.LoginRequest()
        mLoginViewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        binding.run {
            loginfragment = this@LoginFragment
            user = mLoginViewModel
        }


        // On API 35 and above, where apps are drawn edge to edge, system bar insets are applied as
        // top and bottom margins so content is not hidden under the status and navigation bars.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    this.topMargin = statusBarInsets.top
                    this.bottomMargin = statusBarInsets.bottom
                }
                // Reassigning the same params requests a relayout so the changed margins take
                // effect; the insets are returned unconsumed so children still receive them.
                view.layoutParams = view.layoutParams
                insets
            }
        }

        (activity as LoginActivity).supportActionBar?.hide()

        binding.loginEmailText.addTextChangedListener(mWatcher)
        // Replaces any existing filters on the email field only; the password field keeps its
        // defaults.
        binding.loginEmailText.filters = arrayOf<InputFilter>(TextEditUtils.spaceFilter)

        binding.loginPasswordText.addTextChangedListener(mWatcher)
        val loginRequestMutable = mLoginViewModel.loginRequestMutable
        loginRequestMutable.observe(viewLifecycleOwner) { loginRequest ->

        }

        // Done or Go on the password keyboard submits like the login button; returning true
        // consumes the action, while other actions fall through to default handling.
        binding.loginPasswordText.setOnEditorActionListener{_, actionId, _ ->
            when(actionId) {
                EditorInfo.IME_ACTION_DONE, EditorInfo.IME_ACTION_GO -> {
                    loginClick(mLoginViewModel)
                    true
                }
                else -> false
            }
        }

        // Must follow inflation because it toggles the fingerprint button and separator views.
        checkKeyStoreData()

        binding.signinWithFingerprint.setOnClickListener {
            // Hides the keyboard before the dialog appears; with no focused view a new View stands
            // in, and any exception is only logged so the fingerprint flow continues.
            try {
                (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                    (requireActivity().currentFocus ?: View(
                        activity
                    )).windowToken, 0
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            // A key is generated and the cipher initialized; authentication starts only when
            // cipherInit returns true, wrapping that cipher in a CryptoObject.
            if (mFingerPrintManager!!.checkFingerPrintPossible(true)) {
                mFingerPrintManager?.generateKey()
                if (mFingerPrintManager!!.cipherInit()) {

                    val mCryptoObject = FingerprintManager.CryptoObject(mFingerPrintManager?.cipher!!)
                    val myHandler = FingerprintHandler(
                        requireActivity(),
                        object : FingerprintHandler.FingerPrintCallBack {
                        override fun authenticationSucceeded(message: String?) {
                            // Credentials come from the keystore repository and go through
                            // loginClick, so the network and validity checks match the typed path;
                            // if login is null the assignments are skipped.
                            mLoginViewModel.login?.email= keystoreRepository.getUserName()
                            mLoginViewModel.login?.password = keystoreRepository.getPassword()
                            fingerprintSigninDialog?.dismiss()
                            // What follows is a call to Api to login the user automatically
                            loginClick(mLoginViewModel)
                        }
                        // Failure messages are shown inside the open dialog rather than closing
                        // it, so the user can retry.
                        override fun authenticationFailed(message: String?) {
                            message?.let {
                                fingerprintSigninDialog!!.setMessage(it)
                            }
                        }
                    })
                    myHandler.startAuth(mFingerPrintManager?.fingerprintManager!!, mCryptoObject)

                    // The dialog receives two callbacks: one dismisses it, the other stops the
                    // handler's fingerprint listening.
                    fingerprintSigninDialog = FingerprintSigninDialog({
                        fingerprintSigninDialog?.dismiss()
                    }, {
                        myHandler.stopFingerAuth()
                    })

                    fingerprintSigninDialog!!.show(
                        childFragmentManager,
                        "fingerprintSigninDialog"
                    )

                }
            } else {
                // When fingerprint use is not possible, any earlier dialog is closed and nothing
                // else happens.
                fingerprintSigninDialog?.dismiss()
            }
        }
        return binding.root
    }

    @Inject
    lateinit var keystoreRepository: KeystoreRepository

    override fun onPause() {
        super.onPause()
        // Closing the dialog here matches the login request, which is bound to the PAUSE event.
        fingerprintSigninDialog?.dismiss()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; the binding getter throws from
        // here on.
        _binding = null
    }

    /**
     * Check the KeyStore Value which include Encrypted Password and Its initialization vector
     * If value is empty then do not display Fingerprint Scan button
     */
    private fun checkKeyStoreData() {

        // Hides the "or" separator together with the button so the layout has no orphaned divider.
        if (mFingerPrintManager == null) {
            binding.signinWithFingerprint.visibility = View.GONE
            binding.orBlock.visibility = View.GONE
            return
        }
        // All four stored values (IV and cipher text for username and password) must be non-empty,
        // the fingerprint preference enabled and the device capable; any single miss hides the
        // option.
        if (mSharedPreferenceUtils.getKeyStoreUserNameIV().isEmpty() ||
            mSharedPreferenceUtils.getKeyStoreUserNameChiper().isEmpty() ||
            mSharedPreferenceUtils.getKeyStorePasswordIV().isEmpty() ||
            mSharedPreferenceUtils.getKeyStorePasswordChiper().isEmpty() ||
            !mSharedPreferenceUtils.isFingerPrintEnable || !mFingerPrintManager!!.checkFingerPrintPossible()
        ) {
            binding.signinWithFingerprint.visibility = View.GONE
            binding.orBlock.visibility = View.GONE
        } else {
            binding.signinWithFingerprint.visibility = View.VISIBLE
            binding.orBlock.visibility = View.VISIBLE
        }
    }

    /**
     * Validates user details and enables the login button
     *
     * @return true if details are filled
     */
    fun checkValidation(): Boolean {
        // Only emptiness is checked, so whitespace counts as filled, e.g. email "a" with password
        // " " enables the button; stricter checks happen in isValid during loginClick.
        if (!TextUtils.isEmpty(binding.loginEmailText.text.toString()) && !TextUtils.isEmpty(binding.loginPasswordText.text.toString())) {
            binding.loginButton.setIsEnabled(true)
            return true
        }
        binding.loginButton.setIsEnabled(false)
        return false
    }

    /**
     * Clear login details
     */
    private fun clearLoginData() {
        binding.loginEmailText.setText("")
        binding.loginPasswordText.setText("")
        // Removes the password field's end icon along with the cleared text.
        binding.loginPasswdTextInput.endIconMode = TextInputLayout.END_ICON_NONE
    }

    fun forgotPasswordClick() {
        (requireActivity() as LoginActivity).redirectToChooseValidationType(
            OtpStateAction.FORGOT_PASSWORD,
            false
        )
    }

    fun privacyPolicyClick() {
        val privacyIntent = Intent(activity, LegalRegionSelectionActivity::class.java)
        startActivity(privacyIntent)
    }

    fun termsAndConditionsClick() {
        val privacyIntent = Intent(activity, LegalRegionSelectionActivity::class.java)
        // Same target as the privacy policy; only this boolean extra tells the screen to show
        // terms and conditions.
        privacyIntent.putExtra("EXTRA_TERMS_AND_CONDITIONS", true)
        startActivity(privacyIntent)
    }

    fun loginClick(mLoginViewModel: LoginViewModel) {
        // The offline check comes first so no request is attempted; invalid view-model input then
        // silently does nothing.
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }
        if (mLoginViewModel.isValid()) {
            performLogin()
        }
    }

    fun registerClick() {
        // Clears the form before leaving so returning from registration shows empty fields.
        clearLoginData()
        // Redirection to Registration Screen
        (requireActivity() as LoginActivity).redirectToRegister()
    }

    companion object {
        /**
         * Creates a new instance of this fragment
         */
        fun newInstance(): LoginFragment {
            return LoginFragment()
        }
    }

    /**
     * calls authenticate webservice to login the user with given credentials
     */
    private fun performLogin() {
        // Without a login object there is nothing to send.
        if (mLoginViewModel.login==null) {
            return
        }
            // Called before every attempt so the request goes to the currently selected
            // environment.
            changeEnvironment.changeServer()
            showBlockingProgress()

            if (userWebServiceManager != null && mLoginViewModel != null && mLoginViewModel.login != null) {
                // Runs on an IO thread and delivers on the main thread; the subscription is tied
                // to the fragment and ends at PAUSE.
                userWebServiceManager.authenticate(mLoginViewModel.login!!).subscribeOn(
                    Schedulers.io()
                ).observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent<Models.LoginResponse>(FragmentEvent.PAUSE))
                    .doOnTerminate {
                        // Hides the progress on completion or error; the failure branches also
                        // dismiss it explicitly.
                        dismissBlockingProgress()
                    }.subscribe(
                        { response ->
                            if(response.options==null || !response.options.success){
                                dismissBlockingProgress()
                                response.options?.let { Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show() }
                            }else {

                                (requireActivity() as LoginActivity).viewModel.saveUserData(response)

                                launchDarkly.reinit()

                                mFireBaseAnalyticsHelper.userLoggedIn(LoginMethod.EMAIL)

                                // MQTT connects only when a non-empty user token is stored after
                                // saveUserData.
                                if (mSharedPreferenceUtils.getUserToken().isNotEmpty()) {
                                    mqttConnectionManager.connect()
                                }

                                (requireActivity() as LoginActivity).userName = binding.loginEmailText.text.toString().trim()
                                (requireActivity() as LoginActivity).password = binding.loginPasswordText.text.toString().trim()

                                // options is non-null here because the failure branch already
                                // handled null; if the phone is unverified, email and phone are
                                // stored in authStateRepository for the OTP flow.
                                if (response.options!!.is_user_phone_authenticate) {
                                    (requireActivity() as LoginActivity).redirectToDashboard()
                                } else {
                                    dismissBlockingProgress()
                                    authStateRepository.email = response.options.email
                                    authStateRepository.phone = response.options.phoneNo
                                    (requireActivity() as LoginActivity).redirectToChooseValidationType(
                                        OtpStateAction.VALIDATE_PHONE_FOR_EXISTED_ACCOUNT,
                                        false
                                    )
                                }
                            }
                        }
                    ) { error ->
                        dismissBlockingProgress()
                        // Network and parse errors are handed to ErrorUtils after hiding the
                        // progress.
                        ErrorUtils.handleError(activity, error)
                    }
            }

    }

    private val mWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {}
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        // Each edit in either field re-evaluates whether the login button is enabled.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkValidation()
        }
    }

    /**
     * Taps 1 and 2 do nothing; tap 3 opens ChangeEnvironmentActivity and resets the count, so tap
     * 6 opens it again.
     */
    private fun tripleTab(){
        logoClicks += 1
        if (logoClicks == 3){
            logoClicks = 0
            startActivity(Intent(activity, ChangeEnvironmentActivity::class.java))
        }
    }
}
