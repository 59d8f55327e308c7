/*
 * Runs the account sign-up screen: it binds the layout to a fragment-scoped RegisterViewModel and
 * a shared text watcher keeps the create button enabled only while all six inputs hold text. Each
 * checkbox listener copies its state into two consent flags of the view model's register object,
 * and three clickable spans open the terms page, the privacy page or the login screen. On a tap of
 * create, registerClick checks network, terms and validity, then asks for an OTP channel and sends
 * the registration off the main thread. On success it saves the profile and the returned flags to
 * preferences, connects MQTT, hands the typed credentials to LoginActivity, navigates to OTP and
 * clears the form.
 */
package com.galrero.pellarel.view.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.databinding.FragmentCreateAccountBinding
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.CustomCheckBox
import com.galrero.pellarel.utils.MQTTConnectionManager
import com.galrero.pellarel.utils.PhoneNumberValidator
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.utils.isNetworkAvailable
import com.galrero.pellarel.view.faq.WebHTMLActivity
import com.galrero.pellarel.view.viewModel.RegisterViewModel
import com.trello.rxlifecycle.FragmentEvent

import javax.inject.Inject

import unnamed.Utils

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class RegistrationFragment : BaseFragment() {

    /**
     * Injected in onActivityCreated, which runs after onViewCreated, so it is not yet set during
     * setUI and is only read once a registration response succeeds.
     */
    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager
    /**
     * Attached to all six inputs in setUI; onTextChanged fires after the text has changed, so
     * checkValidation sees the new content on every keystroke, deletion or setText call.
     */
    var mWatcher: TextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            checkValidation()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable) {

        }
    }
    /**
     * Set in onCreateView; until then every binding?. call does nothing.
     */
    private var binding: FragmentCreateAccountBinding? = null
    /**
     * Obtained with ViewModelProviders.of(this), so it is kept across configuration changes of
     * this fragment; setUI and the listeners dereference it with !!, so they must run after
     * onCreateView.
     */
    private var mRegisterViewModel: RegisterViewModel? = null
    /**
     * Differs from clickableSpanPrivacy only in the REQUEST_WEBVIEW extra it passes to
     * WebHTMLActivity, TOS here and PP there.
     */
    private val clickableSpanTerms = object : ClickableSpan() {
        override fun onClick(textView: View) {
            startActivity(Intent(activity, WebHTMLActivity::class.java).putExtra("REQUEST_WEBVIEW", "TOS"))
        }

        // Gives the link span the link_blue_color and no underline; the colour is resolved from
        // the fragment's context each time the text is drawn.
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context?.let { ContextCompat.getColor(it, R.color.link_blue_color) }!!
            ds.isUnderlineText = false
        }
    }
    private val clickableSpanPrivacy = object : ClickableSpan() {
        override fun onClick(textView: View) {
            startActivity(Intent(activity, WebHTMLActivity::class.java).putExtra("REQUEST_WEBVIEW", "PP"))

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context?.let { ContextCompat.getColor(it, R.color.link_blue_color) }!!
            ds.isUnderlineText = false
        }
    }
    /**
     * Hands the switch to the login screen to the host activity and does nothing while
     * navigationcallback is null.
     */
    private val clickableSpanHaveAccount = object : ClickableSpan() {
        override fun onClick(textView: View) {
            navigationcallback?.redirectToLogin()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = context?.let { ContextCompat.getColor(it, R.color.link_blue_color) }!!
            ds.isUnderlineText = false
        }
    }
    /**
     * Set in onAttach from the host context, which is expected to implement
     * LoginRegisterNavigationCallBack.
     */
    private var navigationcallback: LoginRegisterNavigationCallBack? = null


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        PellaRelApplication.component!!.inject(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The result is asserted non-null, so attaching to a host that yields null stops here.
        navigationcallback = context.castOrThrow(LoginRegisterNavigationCallBack::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout variables registerFragment and register expose this fragment and the view
        // model to binding expressions in fragment_create_account.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_create_account, container, false)
        val view = binding?.root

        mRegisterViewModel = ViewModelProviders.of(this).get(RegisterViewModel::class.java)
        binding?.registerFragment = this
        binding?.register = mRegisterViewModel
        // The host must be an AppCompatActivity; the toolbar becomes its action bar with an empty
        // title and no up arrow.
        val appCompatActivity = (activity as AppCompatActivity?)!!
        appCompatActivity.setSupportActionBar(binding?.toolbarRegister)
        appCompatActivity.supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        appCompatActivity.supportActionBar!!.title = ""
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUI()
    }

    private fun setUI() {

        // Fixed character ranges of the terms and privacy links inside the message
        val spannChangeTermsAndCon = SpannableString(getString(R.string.msg_agree_to_the_terms))
        // End indices are exclusive, so the terms link covers the 16 characters 15..30 and the
        // privacy link the 14 characters 36..49.
        spannChangeTermsAndCon.setSpan(clickableSpanTerms, 15, 31, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannChangeTermsAndCon.setSpan(clickableSpanPrivacy, 36, 50, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextView>(R.id.chTermsText).text = spannChangeTermsAndCon

        // Without LinkMovementMethod the spans are only drawn and taps never reach their onClick.
        requireView().findViewById<TextView>(R.id.chTermsText).movementMethod = LinkMovementMethod.getInstance()


        val phoneNumberValidator = PhoneNumberValidator()
        val phoneNumberDataBean = phoneNumberValidator.getUserCountryPhoneCode(requireContext())
        // When the validator finds the user's country, its dial code is prefilled as the phone
        // number; otherwise phone_number keeps whatever the view model already holds.
        if (phoneNumberDataBean != null) {
            mRegisterViewModel!!.register!!.phone_number = phoneNumberDataBean.dial_code

        }

        requireView().findViewById<TextInputEditText>(R.id.tvFirstName).addTextChangedListener(mWatcher)
        requireView().findViewById<TextInputEditText>(R.id.tvLastName).addTextChangedListener(mWatcher)

        // Assigning filters replaces the view's whole filter array, so any extra filter these
        // fields need has to be included in the array assigned here.
        requireView().findViewById<TextInputEditText>(R.id.tvFirstName).filters = arrayOf<InputFilter>(Utils.EMOJI_FILTER)
        requireView().findViewById<TextInputEditText>(R.id.tvLastName).filters = arrayOf<InputFilter>(Utils.EMOJI_FILTER)
        requireView().findViewById<TextInputEditText>(R.id.tvRegisterEmail).filters = arrayOf<InputFilter>(Utils.EMOJI_FILTER)

        requireView().findViewById<TextInputEditText>(R.id.tvRegisterEmail).addTextChangedListener(mWatcher)
        requireView().findViewById<TextInputEditText>(R.id.tvRegisterPhone).addTextChangedListener(mWatcher)
        requireView().findViewById<TextInputEditText>(R.id.tvRegisterPass).addTextChangedListener(mWatcher)
        requireView().findViewById<TextInputEditText>(R.id.tvRegisterConfirmPass).addTextChangedListener(mWatcher)

        // The password fields get only spaceFilter, replacing their filter arrays in the same way.
        requireView().findViewById<TextInputEditText>(R.id.tvRegisterPass).filters = arrayOf<InputFilter>(Utils.spaceFilter)
        requireView().findViewById<TextInputEditText>(R.id.tvRegisterConfirmPass).filters = arrayOf<InputFilter>(Utils.spaceFilter)

        val spannableStringBuilder = SpannableString(getString(R.string.have_an_pellarel_account_signin))
        // The offsets 24–31 must fall inside have_an_pellarel_account_signin in every translation,
        // as with the terms spans above.
        spannableStringBuilder.setSpan(clickableSpanHaveAccount, 24, 31, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)

        requireView().findViewById<TextView>(R.id.tvHaveAccount).text = spannableStringBuilder
        requireView().findViewById<TextView>(R.id.tvHaveAccount).movementMethod = LinkMovementMethod.getInstance()
        // The terms checkbox also drives the push and text notification flags, and registerClick
        // reads its checked state as the terms acceptance.
        requireView().findViewById<CustomCheckBox>(R.id.chTerms).setOnCheckedChangeListener { _, isChecked ->

            mRegisterViewModel!!.register!!.pushNotification = isChecked
            mRegisterViewModel!!.register!!.textNotification = isChecked
        }

        // As with the other checkboxes, one state is written into a pair of flags, so this screen
        // never sets the two flags of a pair to different values.
        requireView().findViewById<CustomCheckBox>(R.id.chEmailNotificaiton).setOnCheckedChangeListener { _, isChecked ->


            mRegisterViewModel!!.register!!.emailNotification = isChecked
            mRegisterViewModel!!.register!!.marketingMessage = isChecked

        }

        requireView().findViewById<CustomCheckBox>(R.id.chTextNotificaiton).setOnCheckedChangeListener { _, isChecked ->

            mRegisterViewModel!!.register!!.productAlertEmail = isChecked
            mRegisterViewModel!!.register!!.productAlertText = isChecked
        }

        requireView().findViewById<CustomCheckBox>(R.id.chPromotionNotificaiton).setOnCheckedChangeListener { _, isChecked ->

            mRegisterViewModel!!.register!!.specialOfferEmail = isChecked
            mRegisterViewModel!!.register!!.specialOfferText = isChecked
        }

        // Watchers fire only on later changes, so this call sets the button's initial state; with
        // all fields empty it starts disabled.
        checkValidation()
    }


    /**
     * Tests only that each field has length above zero: a first name of a single space counts as
     * filled and enables the button, and any further checking is left to
     * mRegisterViewModel.isValid in registerClick.
     */
    fun checkValidation(): Boolean {
        if (!TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.tvFirstName).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.tvLastName).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.tvRegisterEmail).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.tvRegisterPhone).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.tvRegisterPass).text.toString()) &&
                !TextUtils.isEmpty(requireView().findViewById<TextInputEditText>(R.id.tvRegisterConfirmPass).text.toString())) {
            requireView().findViewById<Button>(R.id.btnCreateAccount).isEnabled = true
            return true

        } else {
            requireView().findViewById<Button>(R.id.btnCreateAccount).isEnabled = false
            return false
        }
    }

    /**
     * Defers to the activity's own back handling; nothing in this class calls it.
     */
    fun backPress() {
        requireActivity().onBackPressed()
    }

    /**
     * Not called within this class; the layout receives the fragment through
     * binding.registerFragment.
     */
    @SuppressWarnings("unused")
    fun registerClick() {
        // Checks run in order and the first failure shows its toast and stops; if isValid is false
        // at the end nothing is shown here.
        if (!requireActivity().applicationContext.isNetworkAvailable()) {
            Toast.makeText(activity, R.string.no_internet_connection, Toast.LENGTH_LONG).show()
        } else if (!requireView().findViewById<CustomCheckBox>(R.id.chTerms).isChecked) {
            Toast.makeText(activity, R.string.create_account_tandc, Toast.LENGTH_LONG).show()
        } else {
            if (mRegisterViewModel != null && mRegisterViewModel!!.isValid) {
                showAlertForOtp()
            }
        }
    }

    private fun showAlertForOtp() {

        val builder = AlertDialog.Builder(requireContext())
        val inflater = layoutInflater
        val dialogLayout = inflater.inflate(R.layout.otp_dialog, null)
        builder.setView(dialogLayout)
        // Defaults to the mobile channel, so pressing OK without touching the radio group sends
        // GET_OTP_OVER_MOBILE; the listener below reassigns this captured variable and the OK
        // handler reads its latest value.
        var selectedType: String = AppConstants.GET_OTP_OVER_MOBILE
        val group = dialogLayout.findViewById<RadioGroup>(R.id.verificationType)
        group.setOnCheckedChangeListener { group, checkedId ->

            when (checkedId) {
                R.id.mobileOtpRb -> {
                    selectedType = AppConstants.GET_OTP_OVER_MOBILE
                }
                R.id.emailOtpRb -> {
                    selectedType = AppConstants.GET_OTP_OVER_EMAIL
                }
            }
        }


        builder.setPositiveButton(R.string.ok) { _, _ ->
            callRegisterationAPI(selectedType)
        }
        // Cancel only closes the dialog; no registration call is made and the form stays as
        // entered.
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.dismiss()
        }

        val alertDialog: AlertDialog = builder.create()
        alertDialog.show()
    }

    private fun callRegisterationAPI(selectedOtpType: String) {
        // Validity is checked again because the fields can still change while the dialog is open.
        if (mRegisterViewModel!!.isValid) {

            // The chosen channel is stored in the register object before it is sent, so it travels
            // with the request.
            mRegisterViewModel?.register?.otpPreference = selectedOtpType
            showBlockingProgress()

            // Work runs on the io scheduler and results on the main thread; bindUntilEvent(PAUSE)
            // ends the subscription if the fragment pauses first, dropping the response, and
            // doOnUnsubscribe then dismisses the progress shown above, as it also does after
            // completion or error.
            userWebServiceManager.registerUser(mSharedPreferenceUtils.getSystemKey()!!, mRegisterViewModel!!.register!!)!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnUnsubscribe { dismissBlockingProgress() }
                    .compose<Models.RegisterResponse>(this.bindUntilEvent(FragmentEvent.PAUSE))
                    .subscribe(Action1 { response ->

                        if (response != null) {
                            // Profile fields come from the request model and the token, ids and
                            // preference flags from response.results, all stored before the MQTT
                            // connect below.
                            if (response.success) {
                                mSharedPreferenceUtils.setUserFirstName(mRegisterViewModel!!.register!!.first_name)
                                mSharedPreferenceUtils.setUserLastName(mRegisterViewModel!!.register!!.last_name)
                                mSharedPreferenceUtils.setUserEmail(mRegisterViewModel!!.register!!.email)
                                mSharedPreferenceUtils.setUserPhoneNo(mRegisterViewModel!!.register!!.phone_number)
                                mSharedPreferenceUtils.setUserToken(response.results!!.user_token)
                                mSharedPreferenceUtils.setUserID(response.results!!.user_id)
                                mSharedPreferenceUtils.setAccountID(response.results?.account_id!!)
                                mSharedPreferenceUtils.setPushNotifications(response.results!!.isPushNotification)
                                mSharedPreferenceUtils.setTextNofitication(response.results!!.isTextNotification)
                                mSharedPreferenceUtils.setEmailNofitication(response.results!!.isEmailNotification)
                                mSharedPreferenceUtils.setReceiveMarketingMsg(response.results!!.isMarketingMessage)
                                mSharedPreferenceUtils.setAlertEmail(response.results!!.isProductAlertEmail)
                                mSharedPreferenceUtils.setAlertTextMsg(response.results!!.isProductAlertText)
                                mSharedPreferenceUtils.setOfferTextMsg(response.results!!.isSpecialOfferText)
                                mSharedPreferenceUtils.setOfferEmail(response.results!!.isSpecialOfferEmail)
                                mSharedPreferenceUtils.setTemperatureDisplayUnit(response.results!!.tempratureUnit)
                                mSharedPreferenceUtils.setIsUserPhoneAuthenticate(response.results!!.is_user_phone_authenticate)
                                // Needs the injected manager and the application context of the
                                // host activity.
                                mqttconnectionmanager.connect(this.requireActivity().applicationContext)

                                (this.requireActivity() as LoginActivity).setUserName(requireView().findViewById<TextInputEditText>(R.id.tvRegisterEmail).text.toString())
                                (this.requireActivity() as LoginActivity).setPassword((requireView().findViewById<TextInputEditText>(R.id.tvRegisterPass)).text.toString())

                                // Passes the phone number from the register object, which may
                                // include the prefilled dial code, together with two false flags.
                                navigationcallback?.redirectToOtp(mRegisterViewModel!!.register!!.phone_number, false, false)


                                // Each setText fires the shared watcher, so after clearing
                                // checkValidation disables btnCreateAccount again.
                                requireView().findViewById<TextInputEditText>(R.id.tvFirstName).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.tvLastName).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.tvRegisterEmail).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.tvRegisterPhone).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.tvRegisterPass).setText("")
                                requireView().findViewById<TextInputEditText>(R.id.tvRegisterConfirmPass).setText("")
                                // Unchecking fires the checkbox listeners from setUI, which reset
                                // every paired notification flag in the register object to false.
                                requireView().findViewById<CustomCheckBox>(R.id.chTerms).isChecked = false
                                requireView().findViewById<CustomCheckBox>(R.id.chEmailNotificaiton).isChecked = false
                                requireView().findViewById<CustomCheckBox>(R.id.chTextNotificaiton).isChecked = false
                                requireView().findViewById<CustomCheckBox>(R.id.chPromotionNotificaiton).isChecked = false
                                // Turns off the password visibility toggles on both password
                                // layouts.
                                requireView().findViewById<TextInputLayout>(R.id.inputLyPassword).isPasswordVisibilityToggleEnabled = false
                                requireView().findViewById<TextInputLayout>(R.id.inputLyConfirmPassword).isPasswordVisibilityToggleEnabled = false
                            } else {
                                // A failed response shows the server message only when results and
                                // message are both present; otherwise nothing is shown, and a null
                                // response is ignored.
                                if (response?.results != null && response.results!!.message != null)
                                    Toast.makeText(activity, response.results!!.message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }, Action1 { throwable -> handleError(activity, throwable) })
        }
    }

    companion object {
        /**
         * Creates the fragment without arguments; all setup happens in the lifecycle callbacks
         * above.
         */
        fun newInstance(): RegistrationFragment {
            return RegistrationFragment()
        }
    }

}
