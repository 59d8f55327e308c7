/*
 * Drives the account-creation form. onCreateView picks a starting country from the device locale.
 * setupUI wires the spans, input filters, checkboxes and both country pickers, and
 * setupTextWatchers adds per-field focus and text checks. Almost every listener ends in
 * checkValidation, which re-checks the whole form and enables the create button only when every
 * check passes. Edits flow into the view model's register object, which registerClick hands to the
 * auth state repository before callRegistrationAPI sends it; on success the server's results are
 * copied into shared preferences and the flow moves on to verification. The countryName field is
 * shared state that the locale, both pickers and the location lookup all overwrite.
 */
package com.galrero.pellarel.views.login

import android.Manifest
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.enums.LoginMethod
import com.galrero.pellarel.core.extensions.showSnackbar
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.LocaleUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.core.utilities.PostalCodeUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.core.utilities.TextEditUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.repositories.AuthStateRepository
import com.galrero.pellarel.data.repositories.GoogleLocationRepository
import com.galrero.pellarel.databinding.FragmentCreateAccountBinding
import com.galrero.pellarel.views.common.PermissionHelper
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.contractor.ContractorUtils
import com.galrero.pellarel.views.custom.UIKitDialog
import com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector
import com.galrero.pellarel.views.custom.dialog.EnableGPSLocationDialog
import com.galrero.pellarel.views.faq.LegalRegionSelectionActivity
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class RegistrationFragment : Hilt_RegistrationFragment() {
    /**
     * Scoped to this fragment. Its register model is bound to the layout and is the object
     * submitted when an account is created.
     */
    private val registerViewModel by viewModels<RegisterViewModel>()

    @Inject
    lateinit var googleLocationRepository: GoogleLocationRepository

    /**
     * Receives the register model before the request, and the email and phone after a successful
     * one, for the verification screens.
     */
    @Inject
    lateinit var registerStateRepository: AuthStateRepository

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    /**
     * Replaced with a new helper each time the address end icon is tapped.
     */
    private var permissionHelper: PermissionHelper? = null

    /**
     * Holds the location lookup subscription. onDestroy disposes it so a late result is not
     * delivered.
     */
    private val disposable = CompositeDisposable()

    /**
     * English display name of the current address country, compared against names such as the
     * UK's. This default is overwritten in onCreateView and setupUI, and later by either country
     * picker or the location lookup.
     */
    private var countryName: String = Locale.US.displayCountry

    /**
     * Whether the previous address country was the United States. This lets the listener tick the
     * email boxes only on entering the US and untick them only on leaving it, so choices made
     * while staying in one country are kept.
     */
    private var unitedStatesSelected: Boolean = false

    @Inject
    lateinit var phoneNumberValidator: PhoneNumberValidator

    private var _binding: FragmentCreateAccountBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * Takes no arguments. All starting state comes from the device locale and the view model.
         */
        fun newInstance(): RegistrationFragment {
            return RegistrationFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflate the layout for this fragment
        _binding = FragmentCreateAccountBinding.inflate(inflater, container, false)

        val locales = requireContext().resources.configuration.locales
        // Falls back to the US name when the configuration has no locales. The first locale's
        // country is used by its English name, as the country list and the checks below name it.
        countryName = if (locales.isEmpty) {
            Locale.US.getDisplayCountry(Locale.US)
        } else {
            locales[0].getDisplayCountry(Locale.US)  // Get the first locale from LocaleList
        }
        // A lifecycle owner lets the data-bound layout observe LiveData. The viewModel variable
        // gives the layout's expressions access to register.
        binding.lifecycleOwner = this
        binding.viewModel = registerViewModel

        // Only on API 35 and above, where edge-to-edge display can be enforced, the root's top and
        // bottom margins are set to the system bar insets so the form is not drawn under the bars.
        // The insets are returned unconsumed, so children still receive them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // The cast assumes the root's parent gives it MarginLayoutParams; any other params
                // type throws here.
                val params = v.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = systemBarsInsets.top
                params.bottomMargin = systemBarsInsets.bottom
                v.layoutParams = params
                insets
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
    }

    override fun onResume() {
        super.onResume()
        // Clears any progress overlay still showing from a location lookup or a registration
        // request when the fragment paused.
        dismissBlockingProgress()
    }

    override fun onDestroy() {
        // Stops any running location subscription before the fragment goes away.
        disposable.dispose()
        super.onDestroy()
    }

    /**
     * This method used to setup UI.
     */
    private fun setupUI() {
        //region setup TextSpan
        val spannableString = SpannableString(getString(R.string.msg_agree_to_the_terms))
        // Bolds characters 12 to 25 of msg_agree_to_the_terms, since the end index is exclusive.
        // The ranges 52 to 71 and 75 to 88 become the terms and privacy links. All of these
        // offsets are fixed to the resource text, so editing or translating it shifts them. An end
        // past the text length makes setSpan throw.
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            12,
            26,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(clickableSpanTerms, 52, 72, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(clickableSpanPrivacy, 75, 89, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // LocaleUtils maps the view model's stored country to a display name, and the raw value is
        // used when it returns null. So displayCountryName is null only if the view model's
        // countryName is null.
        var displayCountryName = LocaleUtils.getCountryDisplayName(registerViewModel.countryName)
        if (displayCountryName == null) {
            displayCountryName = registerViewModel.countryName
        }

        // The preference receives an empty string when no name was found.
        mSharedPreferenceUtils.setUserCountry(displayCountryName ?: "")

        // A null or empty name leaves the picker and the locale-derived countryName unchanged.
        if (!displayCountryName.isNullOrEmpty()) {
            binding.inputLyCountry.setSelectedCountryName(displayCountryName)
            countryName = displayCountryName
        }
        binding.terms.text = spannableString
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        // register must already exist in the view model, or the non-null assertion throws here.
        // The checkbox listeners below capture this same instance.
        val register = registerViewModel.register!!
        // Email gets a length cap plus spaceFilter. Both password fields get only spaceFilter,
        // with no length cap. City and state get a length cap plus geoNameFilter.
        binding.tvRegisterEmail.filters = arrayOf(
            InputFilter.LengthFilter(resources.getInteger(R.integer.email_max_length)),
            TextEditUtils.spaceFilter
        )
        binding.tvRegisterPass.filters = arrayOf(TextEditUtils.spaceFilter)
        binding.tvRegisterConfirmPass.filters = arrayOf(TextEditUtils.spaceFilter)
        binding.tvRegisterCity.filters = arrayOf(
            InputFilter.LengthFilter(resources.getInteger(R.integer.city_max_length)),
            TextEditUtils.geoNameFilter
        )
        binding.tvRegisterState.filters = arrayOf(
            InputFilter.LengthFilter(
                resources.getInteger(R.integer.state_province_max_length)
            ), TextEditUtils.geoNameFilter
        )

        // The phone field has its own country picker. Changing it copies the field's current text
        // into register, refreshes the bound views through notifyChange and re-runs the whole-form
        // check.
        binding.tvRegisterPhone.setValidator(phoneNumberValidator)
        binding.tvRegisterPhone.setCountryChangeListener(object : UIKitCountrySelector.CountryChangeCallback {
            override fun countryChanged(countryName: String) {
                this@RegistrationFragment.countryName = countryName
                binding.viewModel?.register?.apply {
                    phone_number = binding.tvRegisterPhone.text
                    notifyChange()
                }
                // Show promote check box if mobile supports in the selected country
                binding.chTextNotification.visibility = if (hasPhoneSupport(countryName)) {
                    if (hasPhoneSupport(binding.inputLyCountry.getSelectedCountryName() ?: "")) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
                checkValidation()
            }
        })

        // The UK state check inside uses countryName as it stands here, before the address picker
        // is set further down.
        setupTextWatchers()

        // isEmailNotification stays true while either email box is ticked, and each box also
        // drives its own flag. Example: ticking promotions while product alerts is unticked sets
        // isSpecialOfferEmail and isEmailNotification to true and leaves isProductAlertEmail
        // false.
        binding.chEmailNotification.setOnCheckedChangeListener { _, isChecked ->
            register.isEmailNotification = isChecked || binding.chPromotionNotification.isChecked
            register.isProductAlertEmail = isChecked
        }


        binding.chPromotionNotification.setOnCheckedChangeListener { _, isChecked ->
            register.isEmailNotification = isChecked || binding.chEmailNotification.isChecked
            register.isSpecialOfferEmail = isChecked
        }

        // One box drives both text flags.
        binding.chTextNotification.setOnCheckedChangeListener { _, checked ->
            register.isProductAlertText = checked
            register.isTextNotification = checked
        }

        // Address country listener. It saves the name, hides and clears the state field for the
        // UK, applies the US email defaults and picks the state hint. It then writes the ISO code
        // and temperature unit into register and re-runs validation. setZipCodeHint reads
        // register.country, so it must run after that write.
        binding.inputLyCountry.changeListener = object : UIKitCountrySelector.CountryChangeCallback {
            override fun countryChanged(countryName: String) {
                PreferenceHelper.setUserCountry(requireContext(), countryName)
                this@RegistrationFragment.countryName = countryName
                //for UK state we should hide the state field.
                val isUk = countryName == Locale.UK.getDisplayCountry(Locale.US)
                if (isUk) binding.tvRegisterState.setText("")
                binding.inputLyState.visibility = if (isUk) View.GONE else View.VISIBLE

                // Example: switching from Canada to the United States ticks both email boxes, and
                // switching back unticks them. Reselecting the United States while it is already
                // selected leaves the boxes as the user set them.
                val isUnitedStates = countryName == Locale.US.getDisplayCountry(Locale.US)
                if (isUnitedStates) {
                    if (!unitedStatesSelected) {
                        binding.chEmailNotification.setChecked(true)
                        binding.chPromotionNotification.setChecked(true)
                    }
                } else if (unitedStatesSelected) {
                    binding.chEmailNotification.setChecked(false)
                    binding.chPromotionNotification.setChecked(false)
                }

                unitedStatesSelected = isUnitedStates

                // With the ANZ flag on, Australia and New Zealand get their own state hints,
                // matched case-insensitively. Every other country, and every country when the flag
                // is off, gets the state/province hint.
                binding.inputLyState.hint = if (countryName.equals("australia", true) && launchDarkly.isANZSupportEnabled()) {
                    getString(R.string.state_territory)
                } else if (countryName.equals("New Zealand", true) && launchDarkly.isANZSupportEnabled()) {
                    getString(R.string.state_region)
                } else {
                    getString(R.string.state_province)
                }

                // Show promote check box if mobile supports in the selected country
                binding.chTextNotification.visibility = if (hasPhoneSupport(countryName
                    ) && hasPhoneSupport(binding.tvRegisterPhone.selectedCountryName)) View.VISIBLE else View.GONE

                validateStateError()
                registerViewModel.register?.apply {
                    // Registration stores the iso code for country i.e. US, CA, etc.
                    country = PostalCodeUtils.getIsoByCountryName(countryName) ?: countryName
                    // Example: with the flag on, "CA" gives Celsius and "US" gives Fahrenheit;
                    // with the flag off, every country gives Fahrenheit. When no ISO code is
                    // found, country holds the display name, which also differs from "US" and so
                    // gives Celsius when the flag is on.
                    temperatureUnit =
                        if (launchDarkly.isANZSupportEnabled() && country != Locale.US.country)
                            "Celsius" else "Fahrenheit"
                }
                // validateCountry also copies the selected name into the view model.
                // validatePostalCode re-checks the existing code against the new country's format.
                validateCountry()
                validatePostalCode()
                checkValidation()
                // Set hint for postal code field as per selected country
                setZipCodeHint()
            }
        }

        // Both pickers start on countryName, which by now holds either the locale's country or the
        // view model's stored one.
        binding.tvRegisterPhone.selectedCountryName = countryName
        binding.inputLyCountry.countrySelectedChanged(countryName)
        // The preference is written so it matches the starting selection. backPress clears it
        // again.
        PreferenceHelper.setUserCountry(requireContext(), countryName)

        val clickableHaveAccount = SpannableString(getString(R.string.have_an_pellarel_account_signin))
        // Characters 24 to 31 of have_an_pellarel_account_signin form the sign-in link. Like the
        // offsets above, they depend on the resource text.
        clickableHaveAccount.setSpan(clickableSpanHaveAccount, 24, 31, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvHaveAccount.text = clickableHaveAccount
        binding.tvHaveAccount.movementMethod = LinkMovementMethod.getInstance()

        //endregion
        binding.appBar.setOnBackButtonClickListener { this.backPress() }
        // The address end icon starts the chain of permission check, location-service check and
        // lookup that fills in the address fields.
        binding.inputLyAddress.setEndIconOnClickListener {
            checkPermissionAndFetchLocationZip()
        }

        // The button starts disabled. In this class, only checkValidation turns it on again.
        binding.btnCreateAccount.setIsEnabled(false)
        binding.btnCreateAccount.setOnButtonClickListener { registerClick() }

        binding.infoIcon.setOnClickListener {
            val title = resources.getString(R.string.info)
            val description = resources.getString(R.string.why_do_we_need_info_text)
            UIKitDialog(title, description, {}).show(childFragmentManager, "info")
        }
    }

    /**
     * Sets up focus listeners and text watchers that validate the form fields.
     */
    private fun setupTextWatchers() {
        // Every field follows one pattern. Gaining focus clears its error. Losing focus sets an
        // error if the field is blank or invalid, then re-runs checkValidation. So errors appear
        // only after the user leaves a field, or when checkValidation reaches a check that sets
        // errors itself.
        binding.tvFirstName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyFirstName.error = null
            } else {
                if (binding.tvFirstName.text.isNullOrBlank()) {
                    binding.inputLyFirstName.error = getString(R.string.message_first_name_blank)
                }
                checkValidation()
            }
        }

        binding.tvLastName.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyLastName.error = null
            } else {
                if (binding.tvLastName.text.isNullOrBlank()) {
                    binding.inputLyLastName.error = getString(R.string.message_last_name_blank)
                }
                checkValidation()
            }
        }

        binding.tvRegisterEmail.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyEmailAddress.error = null
            } else {
                // validateEmailAddress both sets and clears the email error, so nothing is cleared
                // here first.
                validateEmailAddress(binding.tvRegisterEmail.text.toString())
                checkValidation()
            }
        }

        binding.tvRegisterPhone.addFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyPhoneNumber.error = null
            } else {
                // validatePhoneNumber sets or clears the phone error itself.
                validatePhoneNumber()
                checkValidation()
            }
        }

        binding.tvRegisterAddress.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.inputLyAddress.error = null
            } else {
                if (binding.tvRegisterAddress.text.isNullOrBlank()) {
                    binding.inputLyAddress.error = getString(R.string.message_blank_address)
                }
                checkValidation()
            }
        }

        binding.tvRegisterCity.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyCity.error = null
            } else {
                if (binding.tvRegisterCity.text.isNullOrBlank()) {
                    binding.inputLyCity.error = getString(R.string.message_blank_city)
                }
                checkValidation()
            }
        }

        // Applies the UK state rule once, for the starting country. Later changes are handled by
        // the address country listener.
        val isUk = countryName == Locale.UK.getDisplayCountry(Locale.US)
        if (isUk) binding.tvRegisterState.setText("")
        binding.inputLyState.visibility = if (isUk) View.GONE else View.VISIBLE

        binding.tvRegisterState.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyState.error = null
            } else {
                // validateStateError chooses the message for a blank state. checkValidation then
                // applies validateState's UK rule on its own.
                validateStateError()
                checkValidation()
            }
        }

        binding.tvRegisterPostalCode.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyPostalCode.error = null
            } else {
                validatePostalCode()
                checkValidation()
            }
        }

        // Runs on every keystroke, not only when focus leaves. Text shorter than
        // ACCOUNT_PASSWORD_MIN_LENGTH shows the length error. Otherwise a mismatch is flagged on
        // the confirm field only if that field already has text, so typing the first password
        // never flags an empty confirm field.
        binding.tvRegisterPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) { }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(v: CharSequence, start: Int, before: Int, count: Int) {
                // Both errors are cleared first, so only the condition found below is left
                // showing.
                binding.inputLyPassword.error = null
                binding.inputLyConfirmPassword.error = null
                if (v.length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
                    binding.inputLyPassword.error = getString(R.string.password_length_error)
                } else if (!validatePasswordMatch()) {
                    if (!binding.tvRegisterConfirmPass.text.isNullOrBlank()) {
                        binding.inputLyConfirmPassword.error = getString(R.string.password_match_error)
                    }
                }
                checkValidation()
            }
        })
        // Repeats the watcher's checks when focus leaves. Null text counts as length 0.
        binding.tvRegisterPass.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyPassword.error = null
                binding.inputLyConfirmPassword.error = null
            } else {
                if ((binding.tvRegisterPass.text?.length ?: 0) < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
                    binding.inputLyPassword.error = getString(R.string.password_length_error)
                } else if (!validatePasswordMatch()) {
                    if (!binding.tvRegisterConfirmPass.text.isNullOrBlank()) {
                        binding.inputLyConfirmPassword.error = getString(R.string.password_match_error)
                    }
                }
                checkValidation()
            }
        }

        // The confirm field checks its own length first, then the match. Once its own length is
        // enough, it shows the mismatch error whenever the two texts differ.
        binding.tvRegisterConfirmPass.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) { }
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(v: CharSequence, start: Int, before: Int, count: Int) {
                binding.inputLyConfirmPassword.error = null
                if (v.length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
                    binding.inputLyConfirmPassword.error = getString(R.string.password_length_error)
                } else if (!validatePasswordMatch()) {
                    binding.inputLyConfirmPassword.error = getString(R.string.password_match_error)
                }
                checkValidation()
            }
        })

        binding.tvRegisterConfirmPass.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                binding.inputLyConfirmPassword.error = null
            } else {
                if ((binding.tvRegisterConfirmPass.text?.length ?: 0) < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
                    binding.inputLyConfirmPassword.error = getString(R.string.password_length_error)
                } else if (!validatePasswordMatch()) {
                    binding.inputLyConfirmPassword.error = getString(R.string.password_match_error)
                }
                checkValidation()
            }
        }
    }

    /**
     * Opens LegalRegionSelectionActivity with EXTRA_TERMS_AND_CONDITIONS set to true. The privacy
     * span opens the same activity without that extra, and the extra is the only difference
     * between them.
     */
    private val clickableSpanTerms = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val intent = Intent(activity, LegalRegionSelectionActivity::class.java)
                .putExtra("EXTRA_TERMS_AND_CONDITIONS", true)
            startActivity(intent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Link colour and underline for the span's text. context!! throws if the span is drawn
            // while the fragment is detached.
            ds.color = ContextCompat.getColor(context!!, R.color.link_blue_color)
            ds.isUnderlineText = true
        }
    }

    private val clickableSpanPrivacy = object : ClickableSpan() {
        override fun onClick(widget: View) {
            val privacyPolicyIntent = Intent(activity, LegalRegionSelectionActivity::class.java)
            startActivity(privacyPolicyIntent)
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context!!, R.color.link_blue_color)
            ds.isUnderlineText = true
        }
    }

    /**
     * This method used to check location permission and get user current location.
     */
    private fun checkPermissionAndFetchLocationZip() {
        //1. Check permission
        permissionHelper = PermissionHelper(
            this,
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ),
            100,
            mSharedPreferenceUtils
        ).apply {
            // Only a permanent denial shows EnableGPSLocationDialog; a one-time denial does
            // nothing here.
            denied { isPermanently ->
                if (isPermanently) {
                    EnableGPSLocationDialog().show(childFragmentManager, "enableGPSLocationDialog1")
                }
            }
        }

        // The block runs once permission is granted. The device location service must then also be
        // on before the lookup starts; otherwise the same dialog is shown under a second tag.
        permissionHelper?.requestAll {
            //2. Check GPS is enable
            if (googleLocationRepository.isLocationServiceEnabled()) {
                getAddressByLocation()
            } else {
                EnableGPSLocationDialog().show(childFragmentManager, "enableGPSLocationDialog2")
            }
        }
    }

    /**
     * This method will get current location and set to the Address field.
     * Location on create Account page
     */
    private fun getAddressByLocation() {
        // The lookup runs on the io scheduler and delivers on the main thread, where binding can
        // be touched. A progress overlay blocks input until either callback dismisses it. A null
        // address leaves every field unchanged, and an error shows a snackbar. The subscription is
        // added to disposable so that onDestroy cancels it.
        val message = getString(R.string.message_find_your_location)
        showBlockingProgress(message)

        googleLocationRepository.getCurrentAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                dismissBlockingProgress()
                it?.let { address ->

                    // Registration stores the iso code for country i.e. US, CA, etc.
                    val countryCode = PostalCodeUtils.getIsoByCountryName(address.countryName)
                    binding.viewModel?.register?.apply {
                        country = countryCode ?: address.countryName
                        this.address = address.address
                        city = address.city
                        state = address.state
                        postalCode = address.postalCode
                        notifyChange()
                    }
                    binding.inputLyCountry.setSelectedCountryName(address.countryName)
                    countryName = address.countryName
                }
            }, {
                dismissBlockingProgress()
                showDeterminateGPSLocationError(binding.createAccountScrollView)
            }).addTo(disposable)
    }

    private fun showDeterminateGPSLocationError(view: View) {
        view.showSnackbar(R.string.location_determination_problem)
    }

    /**
     * This method will validate all filed, if one filed is not perfect error show on the
     * perfect location and its enable/disable the create button according to the result.
     *
     */
    internal fun checkValidation(): Boolean {
        // The && chain stops at the first failed check, and only the checks it reaches run their
        // side effects. validatePhoneNumber, validateEmailAddress, validateCountry and
        // validatePostalCode set field errors, and validateCountry also stores the country in the
        // view model. Example: with a blank first name the chain ends at once, and no later field
        // gains an error from this call.
        val validate = binding.run {
            (tvFirstName.text.toString().isNotBlank()
                    && tvLastName.text.toString().isNotBlank()
                    && validatePhoneNumber()
                    && tvRegisterEmail.text.toString().isNotBlank()
                    && validateEmailAddress(tvRegisterEmail.text.toString())
                    && !TextUtils.isEmpty(tvRegisterPhone.text)
                    && !TextUtils.isEmpty(tvRegisterPass.text.toString())
                    && !TextUtils.isEmpty(tvRegisterConfirmPass.text.toString())
                    && !TextUtils.isEmpty(inputLyCountry.getSelectedCountryName())
                    && !TextUtils.isEmpty(tvRegisterAddress.text.toString())
                    && !TextUtils.isEmpty(tvRegisterCity.text.toString())
                    && validateState(
                inputLyCountry.getSelectedCountryName().toString(),
                tvRegisterState.text.toString()
            )
                    && !TextUtils.isEmpty(tvRegisterPostalCode.text.toString())
                    && validateCountry()
                    && validatePostalCode()
                    && validatePassword()
                    && validateConfirmPassword()
                    && validatePasswordMatch())
        }
        // The create button's state follows the result of the most recent full check.
        binding.btnCreateAccount.setIsEnabled(validate)
        return validate
    }

    /**
     * The literal must equal Locale.UK.getDisplayCountry(Locale.US), which the listeners use to
     * hide the state field.
     */
    private fun validateState(country: String, state: String): Boolean {
        // State is optional for the United Kingdom
        return country == "United Kingdom" || !TextUtils.isEmpty(state)
    }
    private fun validatePassword(): Boolean {
        // Checks length only. Null text counts as empty.
        return (binding.tvRegisterPass.text?.toString() ?: "").length >= AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH
    }

    private fun validateConfirmPassword(): Boolean {
        return (binding.tvRegisterConfirmPass.text?.toString() ?: "").length >= AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH
    }


    /**
     * A blank state outside the UK gets the generic message. With the ANZ flag on, Australia and
     * New Zealand get their own messages instead. In the other case the error is set to an empty
     * string, not null.
     */
    private fun validateStateError() {
        if (binding.tvRegisterState.text.isNullOrBlank() && countryName != "United Kingdom") {
            var errorMessage = getString(R.string.message_blank_state)

            if (launchDarkly.isANZSupportEnabled()) {
                if(countryName == "Australia") {
                    errorMessage = getString(R.string.message_blank_state_au)
                }
                if(countryName == "New Zealand") {
                    errorMessage = getString(R.string.message_blank_state_nz)
                }
            }
            binding.inputLyState.error = errorMessage
        } else {
            // If value is available or country is UK we shouldn't show error
            binding.inputLyState.error = ""
        }
    }

    /**
     * The error is cleared first, so a later valid selection removes an old message. A non-empty
     * selection is copied into registerViewModel.countryName, which setupUI reads the next time
     * the view is created.
     */
    private fun validateCountry(): Boolean {
        binding.inputLyCountry.setErrorMessage(null)
        val countryName = binding.inputLyCountry.getSelectedCountryName()
        if (countryName.isNullOrEmpty()) {
            binding.inputLyCountry.setErrorMessage(getString(R.string.message_blank_country_field))
        } else {
            registerViewModel.countryName = countryName
            return true
        }
        return false
    }

    private fun validateEmailAddress(email: String): Boolean {
        // Empty text fails without calling the email check. Empty and malformed addresses show the
        // same message.
        val isValid = email.isNotEmpty() && ContractorUtils.validateFieldEmail(email)
        binding.inputLyEmailAddress.error = if (isValid) null else getString(R.string.message_email_blank)
        return isValid
    }

    /**
     * Clears its own error and the country error, then checks in this order: blank code, missing
     * country, country with no ISO code, and finally the format check for that ISO code.
     */
    private fun validatePostalCode(): Boolean {
        binding.inputLyPostalCode.error = null
        binding.inputLyCountry.setErrorMessage(null)

        val countryName = binding.inputLyCountry.getSelectedCountryName()
        // The error names a postal code for a non-blank country not in ZIP_COUNTRIES. A blank
        // country, or one in the list, gets the ZIP code wording.
        val errorMsgRes = if (countryName?.isNotBlank() == true
            && !AppConstants.ZIP_COUNTRIES.contains(countryName)
        ) {
            R.string.message_blank_postal_code
        } else {
            R.string.message_blank_zip_code
        }

        val postalCode = binding.tvRegisterPostalCode.text.toString()
        if (postalCode.isBlank()) {
            binding.inputLyPostalCode.error = getString(errorMsgRes)
            return false
        }

        if (countryName.isNullOrEmpty()) {
            binding.inputLyCountry.setErrorMessage(getString(R.string.message_blank_country_field))
            return false
        }

        val countryIso = PostalCodeUtils.getIsoByCountryName(countryName)
        if (countryIso.isNullOrEmpty()) {
            binding.inputLyPostalCode.error = getString(errorMsgRes)
            return false
        }

        // validate gives a nullable result. true passes, false shows the message, and null fails
        // without setting any error.
        val result = PostalCodeUtils.validate(countryIso, postalCode)
        if (result != true) {
            if (result == false) binding.inputLyPostalCode.error = getString(errorMsgRes)
            return false
        }
        return true
    }

    private fun validatePhoneNumber(): Boolean {
        // It clears and then sets the error, so a call from checkValidation can show the phone
        // error even while the user is still typing elsewhere.
        binding.inputLyPhoneNumber.error = null
        val phoneNumber = binding.tvRegisterPhone.text
        val isValid = !TextUtils.isEmpty(phoneNumber)
                && PhoneNumberValidator.isPhoneNumberValid(phoneNumber)
        binding.inputLyPhoneNumber.error = if (isValid) null else getString(R.string.message_invalid_phone_number)
        return isValid
    }

    /**
     * This method used to validate password matched field with password filed.
     */
    internal fun validatePasswordMatch(): Boolean {
        // Compares the exact text, so two empty fields match. The length checks in checkValidation
        // stop that case from passing.
        return binding.tvRegisterConfirmPass.text.toString() ==
                binding.tvRegisterPass.text.toString()
    }

    /**
     * This method is used to go to previous screen.
     */
    private fun backPress() {
        // Clears the stored user country before leaving, undoing the write setupUI made.
        context?.let { PreferenceHelper.setUserCountry(it, "") }
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * This method used to check the validation and create account.
     */
    private fun registerClick() {
        // While offline, a tap goes to the no-internet page without any validation. Otherwise the
        // view model's isValid, given the ANZ flag, must pass, and a null register does nothing.
        // The selected country name is saved and the model is handed to the auth state repository
        // before the request starts.
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            RedirectUtils.redirectToNoInternetPage(activity)
        } else if (registerViewModel.isValid(launchDarkly.isANZSupportEnabled())) {
            registerViewModel.register?.let {
                binding.inputLyCountry.getSelectedCountryName()?.let { countryName ->
                    mSharedPreferenceUtils.setUserCountry(countryName)
                }
                registerStateRepository.registerModel = registerViewModel.register
                callRegistrationAPI()
            }
        }
    }

    private fun callRegistrationAPI() {
        showBlockingProgress()
        val systemKey = mSharedPreferenceUtils.systemKey
        val register = registerViewModel.register ?: run {
            Timber.e("Register model is null")
            return
        }

        // The flow is built in lifecycleScope but collected in the view's lifecycle scope inside
        // whenResumed. A response that arrives while the screen is paused therefore waits until it
        // resumes, and destroying the view cancels the collection.
        lifecycleScope.launch {
            // Sends the stored system key with the current register model. onCompletion dismisses
            // the overlay once the flow ends for any reason.
            val flow = userWebServiceManager.registerUser(systemKey, register)
                .onCompletion {
                    dismissBlockingProgress()
                }

            viewLifecycleOwner.lifecycle.coroutineScope.launch {
                viewLifecycleOwner.lifecycle.whenResumed {
                    flow.collect { response ->
                        when (response) {
                            is Result.Success -> {
                                val response = response.data
                                // Only a body with success true counts. results is then assumed
                                // non-null, and the !! throws otherwise.
                                if (response?.success == true) {
                                    val result = response.results!!
                                    // Name, email and phone come from the submitted form. The
                                    // token, address, IDs and notification settings come from the
                                    // server's results. The country is stored as a display name
                                    // when LocaleUtils maps the returned value, and as returned
                                    // otherwise.
                                    mSharedPreferenceUtils.run {
                                        userFirstName = register.first_name
                                        userLastName = register.last_name
                                        userEmail = register.email
                                        userPhoneNo = register.phone_number
                                        userToken = result.user_token
                                        userAddress = result.address
                                        userPostalCode = result.postalCode
                                        userCountry = LocaleUtils.getCountryDisplayName(result.country)
                                            ?: result.country
                                        userState = result.state
                                        userCity = result.city
                                        userID = result.user_id
                                        accountID = result.account_id
                                        setPushNotifications(result.isPushNotification)
                                        setTextNotification(result.isTextNotification)
                                        setEmailNotification(result.isEmailNotification)
                                        setReceiveMarketingMsg(result.isMarketingMessage)
                                        setAlertEmail(result.isProductAlertEmail)
                                        setAlertTextMsg(result.isProductAlertText)
                                        setOfferTextMsg(result.isSpecialOfferText)
                                        setOfferEmail(result.isSpecialOfferEmail)
                                        setTemperatureDisplayUnit(result.temperatureUnit)
                                        setIsUserPhoneAuthenticate(result.is_user_phone_authenticate)
                                    }

                                    // Steps, in order: connect MQTT, pass email and password to
                                    // LoginActivity, start the validation timeout clock, record
                                    // email and phone for verification, call reinit, log an email
                                    // login, then open the validation-type screen for
                                    // CREATE_ACCOUNT. The cast throws if the host is not a
                                    // LoginActivity.
                                    mqttConnectionManager.connect()
                                    val loginActivity = requireActivity() as LoginActivity
                                    loginActivity.setRegisterEmailAndPassword(
                                        register.email,
                                        register.password
                                    )
                                    // Epoch milliseconds at the moment of success.
                                    mSharedPreferenceUtils.validationTimeoutStart =
                                        Calendar.getInstance().timeInMillis
                                    registerStateRepository.email = register.email
                                    registerStateRepository.phone = register.phone_number
                                    launchDarkly.reinit()
                                    mFireBaseAnalyticsHelper.userLoggedIn(LoginMethod.EMAIL, true)
                                    loginActivity.redirectToChooseValidationType(
                                        OtpStateAction.CREATE_ACCOUNT,
                                        false
                                    )
                                } else {
                                    // A failed response shows its results message as a long toast.
                                    // Without a message nothing is shown, and onCompletion still
                                    // clears the overlay.
                                    response?.results?.message?.apply {
                                        dismissBlockingProgress()
                                        val message = response.results?.message
                                        message?.let { it1 ->
                                            activity?.showToast(it1, Toast.LENGTH_LONG)
                                        }
                                    }
                                }
                            }
                            is Result.Error -> {
                                // ErrorUtils receives the exception from a failed request.
                                ErrorUtils.handleError(
                                    activity,
                                    response.exception
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * This click event used to go to login screen only.
     */
    private val clickableSpanHaveAccount = object : ClickableSpan() {
        // The cast throws if the host is not a LoginActivity.
        override fun onClick(widget: View) {
            (requireActivity() as LoginActivity).redirectToLogin()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = ContextCompat.getColor(context!!, R.color.link_blue_color)
            // Styled like the legal links, but with no underline.
            ds.isUnderlineText = false
        }
    }

    /**
     * Reads the ISO code that the address listener writes into register.country, so the hint
     * changes only after that write. An empty code, or one in ZIP_COUNTRIES, shows the ZIP hint,
     * and any other shows the postal code hint. A null register or country leaves the hint as it
     * was.
     */
    private fun setZipCodeHint() {
        registerViewModel.register?.let { register ->
            register.country?.let { countryName ->
                val hintStringResId = if (countryName.isEmpty() || AppConstants.ZIP_COUNTRIES.contains(countryName)) {
                    R.string.zip_code
                } else {
                    R.string.postal_code
                }

                binding.inputLyPostalCode.hint = getString(hintStringResId)
            }
        }
    }

}
