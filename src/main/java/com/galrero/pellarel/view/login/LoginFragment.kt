/*
 * Runs the login screen. The text watcher enables the login button only while both fields hold
 * text. The optional fingerprint sign-in decrypts a stored email and password and then takes the
 * same loginClick path as a manual login. performLogin calls authenticate, copies the returned
 * profile into shared preferences, connects MQTT and sends the user to the dashboard or to OTP.
 * The host activity, captured in onAttach as a LoginRegisterNavigationCallBack, handles every
 * screen change. Injection in onCreateView has to run before anything touches
 * mqttconnectionmanager.
 */
package com.galrero.pellarel.view.login

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.hardware.fingerprint.FingerprintManager
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.databinding.FragmentLoginBinding
import com.galrero.pellarel.manager.KeystoreManager
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.utils.isNetworkAvailable
import com.galrero.pellarel.view.faq.WebHTMLActivity
import com.galrero.pellarel.view.fingerPrint.FingerPrintManager
import com.galrero.pellarel.view.fingerPrint.FingerprintHandler
import com.galrero.pellarel.view.viewModel.LoginViewModel
import com.trello.rxlifecycle.FragmentEvent

import javax.inject.Inject

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action0
import rx.functions.Action1
import rx.schedulers.Schedulers

import unnamed.Utils

class LoginFragment : BaseFragment() {

    companion object {
        fun newInstance() = LoginFragment()
    }

    /**
     * Set once in onAttach; forgot-password, register, dashboard and OTP navigation all go through
     * this callback, and each use null-checks it.
     */
    private var navigationcallback: LoginRegisterNavigationCallBack? = null
    private var binding: FragmentLoginBinding? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trailing !! throws when castOrThrow returns null, so attaching to a host that cannot
        // navigate fails right away.
        navigationcallback = castOrThrow(
                context,
                LoginRegisterNavigationCallBack::class.java
        )!!
    }

    /**
     * This default instance is replaced in onCreateView by the ViewModelProviders instance, which
     * is the one bound to the layout and passed to loginClick.
     */
    private var mLoginViewModel: LoginViewModel = LoginViewModel()

    private var logoClicks = 0

    /**
     * Each call bumps the counter, and the third resets it to zero and opens
     * ChangeEnvironmentActivity, so calls 1 and 2 do nothing, 3 opens it and 4 starts a new count;
     * nothing resets the count over time.
     */
    fun tripleTab() {
        ++logoClicks
        if (logoClicks == 3) {
            logoClicks = 0
            startActivity(Intent(activity, ChangeEnvironmentActivity::class.java))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val component = PellaRelApplication.getComponent()!!
        // Fills the @Inject fields such as the lateinit mqttconnectionmanager; it must come before
        // performLogin can run, or reading that property throws.
        component.inject(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        val rootView = binding?.getRoot()
        // The keystore manager is built over the same preferences checkKeyStoreData reads, and the
        // fingerprint success path uses it to decrypt the saved credentials.
        mKeystoreManager = KeystoreManager(activity, mSharedPreferenceUtils)
        mFingerPrintManager=FingerPrintManager(activity!!)
        user = Models.LoginRequest()
        //initialize ViewModel and attach it to view layout
        mLoginViewModel = ViewModelProviders.of(this@LoginFragment).get(LoginViewModel::class.java)
        // Hands the fragment and view model to the layout's binding variables so layout
        // expressions can reach them.
        binding?.setLoginfragment(this)
        binding?.setUser(mLoginViewModel)

        val actionBar = (activity as LoginActivity).getSupportActionBar()
        if (null != actionBar) {
            actionBar.hide()
        }

        // Assigning filters replaces the field's whole filter array, so the email field gets only
        // the emoji filter while the password field below gets the space filter as well.
        binding?.loginEmailText?.filters = arrayOf<InputFilter>(Utils.EMOJI_FILTER)

        // Both fields share mWatcher, so every keystroke in either one reruns checkValidation and
        // refreshes the button state.
        binding?.loginEmailText?.addTextChangedListener(mWatcher)

        binding?.loginPasswordText?.addTextChangedListener(mWatcher)
        binding?.loginPasswordText?.filters = arrayOf<InputFilter>(Utils.spaceFilter, Utils.EMOJI_FILTER)

        //Observe LoginRequest object observable field from mLoginViewModel
        mLoginViewModel.getLoginRequestMutable().observe(this, Observer { })

        //Add Login button click event on keyboard
        binding?.loginPasswordText?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Both GO and DONE trigger a login, and returning false leaves the event
                // unconsumed so the keyboard's default action still runs.
                if (actionId == EditorInfo.IME_ACTION_GO
                        || actionId == EditorInfo.IME_ACTION_DONE) {
                    loginClick(mLoginViewModel)
                }
                return false
            }
        })
        // Runs after mFingerPrintManager is assigned above, so its null branch is not taken from
        // here.
        checkKeyStoreData()
        binding?.loginFingerPrint?.setOnClickListener(View.OnClickListener {
            try {
                val inputMethodManager = activity!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // Hides the keyboard before the dialog opens, falling back to a fresh View when
                // nothing has focus; any exception is only printed.
                inputMethodManager.hideSoftInputFromWindow((activity!!.currentFocus
                        ?: View(activity)).windowToken, 0)
            } catch (e:Exception){
                e.printStackTrace()
            }
            val builder = AlertDialog.Builder(activity!!)
            builder.setTitle(resources.getString(R.string.enable_fingerprint_signin))
            val layout = layoutInflater.inflate(R.layout.custom_finger_print_alert_dialog, null)
            val textViewMsg1 = layout?.findViewById<TextView>(R.id.fingerPrintDialogMsg1)
            val textViewMsg2 = layout?.findViewById<TextView>(R.id.fingerPrintDialogMsg2)
            val dialogImage = layout?.findViewById<ImageView>(R.id.fingerprintImage)

            dialogImage?.setImageResource(R.drawable.ic_fingerprint_dialog_icon_24dp)
            textViewMsg1?.setText("Confirm fingerprint to continue")
            textViewMsg2?.setText("Touch Sensor")

            builder.setCancelable(false)
            builder.setView(layout)
            // A dialog is shown only when the check passes and cipherInit succeeds; if cipherInit
            // fails, the click does nothing, and if the check fails, any dialog still open is
            // dismissed.
            if (mFingerPrintManager!!.checkFingerPrintPossible(true)==true) {
                mFingerPrintManager?.generateKey()
                if (mFingerPrintManager!!.cipherInit()) {
                    // The cipher from cipherInit is wrapped so the sensor authentication is tied
                    // to that key; getCipher()!! throws if it returned null.
                    val cryptoObject = FingerprintManager.CryptoObject(mFingerPrintManager!!.getCipher()!!)
                    val helper = FingerprintHandler(activity, object : FingerprintHandler.FingerPrintCallBack {
                        // On success the view model's login gets the email (flag true) and
                        // password (flag false) decrypted from the keystore, the dialog closes and
                        // loginClick runs as for a typed login; a null decrypted value throws at
                        // the !!.
                        override fun authenticationSucceeded(message: String) {
                            textViewMsg2?.setText(message)
                            dialogImage?.setImageResource(R.drawable.ic_fingerprint_dialog_icon_24dp)
                            if (null != mLoginViewModel.login) {
                                val email = mKeystoreManager!!.fetchDataFromKeyStore(true)
                                mLoginViewModel.login!!.email=email!!
                                val password = mKeystoreManager!!.fetchDataFromKeyStore(false)
                                mLoginViewModel.login!!.password=password!!
                            }
                            if (null != fingerPrintAlertDialog) {
                                if (fingerPrintAlertDialog!!.isShowing()) {
                                    fingerPrintAlertDialog!!.dismiss()
                                }
                            }

                            loginClick(mLoginViewModel)
                        }
                        // A failed read leaves the dialog open, showing the message with the error
                        // icon, so the user can try again.
                        override fun authenticationFailed(message: String) {
                            textViewMsg2?.text = message
                            dialogImage?.setImageResource(R.drawable.ic_error_outline_red_24dp)
                        }
                    })
                    helper.startAuth(mFingerPrintManager?.getFingerprintManager(), cryptoObject)
                    // The positive button only dismisses; the dismiss listener below stops the
                    // sensor for every close path, whether button, success or onPause.
                    builder.setPositiveButton(resources.getString(R.string.use_password)) { dialogInterface: DialogInterface, i: Int -> dialogInterface.dismiss() }
                    builder.setOnDismissListener { helper.stopFingerAuth() }
                    fingerPrintAlertDialog = builder.show()
                }
            } else {
                if (null != fingerPrintAlertDialog) {
                    if (fingerPrintAlertDialog!!.isShowing()) {
                        fingerPrintAlertDialog!!.dismiss()
                    }
                }
            }

        })
        return rootView
    }

    override fun onPause() {
        super.onPause()
        // Dismissing here also fires the dismiss listener, so the fingerprint listener never
        // outlives the visible fragment.
        if ((null != fingerPrintAlertDialog) && (fingerPrintAlertDialog!!.isShowing)) {
            fingerPrintAlertDialog!!.dismiss()
        }
    }

   /**
    * Shows the fingerprint button only when the manager exists, all four stored values (username
    * IV and cipher, password IV and cipher) are non-empty, the enable flag is true and
    * checkFingerPrintPossible() passes; every other case hides it, and a null preference value
    * throws at its !!.
    */
   private fun checkKeyStoreData() {
        if (null == mFingerPrintManager) {
            binding?.loginFingerPrint?.setVisibility(View.GONE)
            return
        }
        if (!mSharedPreferenceUtils.getKeyStoreUserNameIV()!!.isEmpty() &&
                !mSharedPreferenceUtils.getKeyStoreUserNameChiper()!!.isEmpty()&&
                !mSharedPreferenceUtils.getKeyStorePasswordIV()!!.isEmpty() &&
                !mSharedPreferenceUtils.getKeyStorePasswordChiper()!!.isEmpty() &&
                mSharedPreferenceUtils.isFingerPrintEnable()!!) {
            if(mFingerPrintManager!!.checkFingerPrintPossible()) {
                binding?.loginFingerPrint?.setVisibility(View.VISIBLE)
                return
            }
        }
        binding?.loginFingerPrint?.setVisibility(View.GONE)
    }

    var mKeystoreManager: KeystoreManager?=null
    var fingerPrintAlertDialog: AlertDialog? = null
    var mFingerPrintManager: FingerPrintManager? = null
    private var user: Models.LoginRequest = Models.LoginRequest()
    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager
    /**
     * Only onTextChanged does work; the other two callbacks are required by the interface.
     */
    var mWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {

        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkValidation()
        }

    }

    /**
     * Returns true only when both fields are non-empty, and enables or disables the login button
     * with the matching background as a side effect; for example, email "a" and an empty password
     * give false and a disabled button.
     */
    fun checkValidation(): Boolean {
        var btnBackground: Boolean? = false
        try {
            if (null != view!!.findViewById<TextInputEditText>(R.id.login_email_text) && null != view!!.findViewById<TextInputEditText>(R.id.login_password_text)) {
                if ((!TextUtils.isEmpty(view!!.findViewById<TextInputEditText>(R.id.login_email_text).getText()
                                .toString())) &&
                        (!TextUtils.isEmpty(view!!.findViewById<TextInputEditText>(R.id.login_password_text).getText()
                                .toString())))
                    btnBackground = true

                if (btnBackground == true) {
                    view!!.findViewById<TextView>(R.id.login_button).isEnabled = true
                    view!!.findViewById<TextView>(R.id.login_button).background = (ContextCompat.getDrawable((activity as LoginActivity), R.drawable.welcome_create_account))
                } else {
                    view!!.findViewById<TextView>(R.id.login_button).isEnabled = false
                    view!!.findViewById<TextView>(R.id.login_button).background = (ContextCompat.getDrawable((activity as LoginActivity), R.drawable.background_disable_button))
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            btnBackground = false
        }


        return btnBackground!!

    }

    /**
     * Sets the button state once at start, because the watcher fires only when text changes.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadCreateAccountText()
        checkValidation()
    }

    /**
     * Builds the prompt from two spans: the white intro text is set first, then a space plus the
     * clickable create-account text is appended after it.
     */
    private fun loadCreateAccountText() {
        var accountTexView: SpannableString

        //Start adding elements in create account
        accountTexView = SpannableString(resources.getString(R.string.new_to_pellarel))
        accountTexView.setSpan(ForegroundColorSpan(Color.WHITE), 0, accountTexView.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding?.loginCreateAccount?.text = accountTexView

        val createSpace = " "
        accountTexView = SpannableString(createSpace + resources.getString(R.string.create_an_account))
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Clears the fields, which through the watcher disables the button, before handing
                // off to the register screen.
                clearLoginData()
                registerClick()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and colours the clickable part blue.
                ds.setUnderlineText(false)
                ds.color = resources.getColor(R.color.blue_color)
            }
        }
        accountTexView.setSpan(clickableSpan, 0, accountTexView.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan.
        binding?.loginCreateAccount?.movementMethod = LinkMovementMethod.getInstance()
        binding?.loginCreateAccount?.append(accountTexView)
    }

    private fun clearLoginData() {
        view!!.findViewById<TextInputEditText>(R.id.login_email_text).setText("")
        view!!.findViewById<TextInputEditText>(R.id.login_password_text).setText("")
        val passwdTextInput = view!!.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.login_passwd_text_input)
        // Also turns off the password visibility toggle on the layout.
        passwdTextInput.setPasswordVisibilityToggleEnabled(false)
    }

    fun forgotPasswordClick() {
        if (navigationcallback != null) {
            navigationcallback!!.redirectToForgotPassword()
        }
    }

    fun privacyPolicyClick() {
        // WebHTMLActivity reads the "REQUEST_WEBVIEW" extra; here it carries "PP".
        startActivity(Intent(activity, WebHTMLActivity::class.java).putExtra("REQUEST_WEBVIEW", "PP"))
    }

    /**
     * The parameter shadows the field, though every caller here passes the field itself; with no
     * network a toast is shown and nothing is sent, otherwise only a view model that passes
     * isValid() reaches performLogin.
     */
    fun loginClick(mLoginViewModel: LoginViewModel) {
        val mainContext = activity!!.applicationContext
        if (!isNetworkAvailable(mainContext)) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
            return
        }
        if (mLoginViewModel.isValid()) {
            performLogin()
        }
    }

    fun registerClick() {
        if (navigationcallback != null) {
            navigationcallback!!.redirectToRegister()
        }
    }

    private fun performLogin() {
        if (null == mLoginViewModel.getLogin()) {
            return
        }

        // The blocking progress is dismissed in the error handler, in doOnTerminate, on the
        // failure branch and before OTP; the dashboard branch relies on doOnTerminate.
        showBlockingProgress()

        val userWebService = userWebServiceManager

        if (null != userWebService) {
            if (null != mLoginViewModel.getLogin()) {
                // The request runs on the io scheduler and delivers on the main thread, and
                // bindUntilEvent(PAUSE) stops results from reaching a paused fragment.
                userWebService.authenticate(mLoginViewModel.getLogin()!!)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(bindUntilEvent(FragmentEvent.PAUSE))
                        .doOnTerminate(Action0 { dismissBlockingProgress() })
                        .subscribe(Action1 { response ->
                            if (response.options == null || !response.options!!.success) {
                                dismissBlockingProgress()
                                response.options?.let { Toast.makeText(activity, it.message, Toast.LENGTH_LONG).show() }
                            } else {
                                val mainContext = activity!!.applicationContext
                                // On success MQTT is connected with the application context, then
                                // the profile, token, IDs and notification choices are copied into
                                // preferences.
                                mqttconnectionmanager!!.connect(mainContext)
                                mSharedPreferenceUtils!!.setUserEmail(response.options!!.email)
                                mSharedPreferenceUtils!!.setUserToken(response.user_token)
                                mSharedPreferenceUtils!!.setUserID(response.user_id)
                                mSharedPreferenceUtils!!.setAccountID(response.options!!.account_id)
                                mSharedPreferenceUtils!!.setPushNotifications(response.options!!.isPushNotification)
                                mSharedPreferenceUtils!!.setTextNofitication(response.options!!.isTextNotification)
                                mSharedPreferenceUtils!!.setEmailNofitication(response.options!!.isEmailNotification)

                                mSharedPreferenceUtils!!.setReceiveMarketingMsg(response.options!!.isMarketingMessage)
                                mSharedPreferenceUtils!!.setAlertEmail(response.options!!.isProductAlertEmail)
                                mSharedPreferenceUtils!!.setAlertTextMsg(response.options!!.isProductAlertText)
                                mSharedPreferenceUtils!!.setOfferTextMsg(response.options!!.isSpecialOfferText)
                                mSharedPreferenceUtils!!.setOfferEmail(response.options!!.isSpecialOfferEmail)
                                //phone number updated in shared preference
                                mSharedPreferenceUtils!!.setUserPhoneNo(response.options!!.phoneNo)
                                mSharedPreferenceUtils!!.setTemperatureDisplayUnit(response.options!!.tempratureUnit.toString())
                                mSharedPreferenceUtils!!.setIsUserPhoneAuthenticate(response.options!!.is_user_phone_authenticate)

                                mSharedPreferenceUtils!!.setUserFirstName(response.options!!.first_name.toString())
                                mSharedPreferenceUtils!!.setUserLastName(response.options!!.last_name.toString())

                                val userPrefs = view!!.findViewById<TextInputEditText>(R.id.login_email_text)
                                // Email and password are read from the text fields rather than the
                                // view model, trimmed and stored on LoginActivity.
                                val email = userPrefs.text.toString()
                                (activity as LoginActivity).userName=email.trim()
                                val userPrefs1: TextInputEditText? = view!!.findViewById<TextInputEditText>(R.id.login_password_text)
                                val password = userPrefs1!!.text.toString()
                                (activity as LoginActivity).password=password.trim()

                                // A user whose phone is already verified goes to the dashboard;
                                // otherwise the OTP screen opens with the stored phone number and
                                // both flags false.
                                if (response.options!!.is_user_phone_authenticate) {
                                    navigationcallback?.redirectToDashboard()
                                    mFireBaseAnalyticsHelper?.setUserProperty()
                                } else {
                                    dismissBlockingProgress()
                                    navigationcallback?.redirectToOtp(response.options!!.phoneNo,false,false)
                                }
                            }
                        }, Action1 { throwable ->
                            dismissBlockingProgress()
                            // Any stream error dismisses the progress and hands the throwable to
                            // handleError with the activity.
                            handleError(activity, throwable)
                        })
            }
        }
    }

}
