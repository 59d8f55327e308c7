/*
 * Collects a new location's name, street, city, state, postal code and country, enables the Next
 * button only while every field is filled and the postal code passes the country's format check,
 * and then submits it to create a location. When local storage holds no saved locations, the form
 * is prefilled from the user's profile as the view is created, and it can be filled later from GPS
 * results delivered as GPSResponseEvent. Every text change runs checkValidation, which calls
 * validatePostalCode. Fields set in code go through the same watchers. Next turns the selected
 * country name into a two-letter ISO code, posts a CreateLocation, stores the returned device ID
 * and active key, and asks AddDeviceActivity to move to the connection step.
 */
package com.galrero.pellarel.views.addDevice

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.PopupWindow
import android.widget.TextView

import com.google.android.material.snackbar.Snackbar
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.hideKeyboard
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.LocaleUtils
import com.galrero.pellarel.core.utilities.PostalCodeUtils
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.data.models.location.CreateLocation
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.user.GetUserInfoResponse
import com.galrero.pellarel.data.remote.model.AddDeviceResponse
import com.galrero.pellarel.databinding.FragmentAddLocationBinding
import com.galrero.pellarel.views.common.gpsutils.GPSResponseEvent
import com.galrero.pellarel.views.custom.countrySelector.UIKitCountrySelector
import com.trello.rxlifecycle.FragmentEvent
import com.trello.rxlifecycle.RxLifecycle

import dagger.hilt.android.AndroidEntryPoint

import java.util.ArrayList
import java.util.Locale

import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import timber.log.Timber

@AndroidEntryPoint
class AddDeviceFragment : Hilt_AddDeviceFragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; the binding getter throws NullPointerException
     * outside that window, so any late callback that touches binding must run before onDestroy.
     */
    private var _binding: FragmentAddLocationBinding? = null
    private val binding get() = _binding!!

    /**
     * Saved locations from local storage; stays null when storage has no results, and is handed to
     * AddDeviceActivity only when non-empty.
     */
    private var mGetLocationsItem: ArrayList<GetLocationsItem>? = null

    /**
     * Zip field watcher that strips whitespace when the text starts with a space, then revalidates
     * the form.
     */
    private val mZipWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // setText re-enters onTextChanged with the trimmed text, which no longer starts with a
            // space, so the nesting stops after one level; trim also drops trailing spaces, so "
            // 123 " becomes "123".
            if (charSequence.startsWith(" ")) {
                val usernameVal = charSequence.trim()
                binding.inputZipCodeEdit.setText(usernameVal)
            }
            checkValidation()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    /**
     * Shared by the name, street, state and city fields; any edit re-evaluates whether Next can be
     * enabled.
     */
    private val mWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            checkValidation()
        }

        override fun afterTextChanged(editable: Editable) {}
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentAddLocationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        hideExistingLocation()
        // Runs once on the initial, usually empty, fields so Next starts disabled; prefilled text
        // from getUserLocation arrives later and revalidates through the watchers.
        checkValidation()
        mSharedPreferenceUtils.clearProvisionParams()
        setupToolTip()
    }

    private fun setupToolTip() {
        binding.ivToolTipLocation.setOnClickListener { view ->
            showToolTipView(view)
        }
    }

    /**
     * Builds a fresh PopupWindow on every tap; earlier popups are not tracked here, and each one
     * closes on an outside touch.
     */
    private fun showToolTipView(view: View) {
        // Inflate the custom tooltip layout
        val tooltipLayout = LayoutInflater.from(activity).inflate(R.layout.custom_tooltip, null)

        // Set custom text for the tooltip
        val tooltipTextView = tooltipLayout.findViewById<TextView>(R.id.tooltipText)
        tooltipTextView.text = getString(R.string.address_tooltip)

        // Set up PopupWindow to display the tooltip
        val popupWindow = PopupWindow(
            tooltipLayout,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Set the background color to transparent to use custom layout styling
        popupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Make the tooltip disappear when clicked outside
        popupWindow.isOutsideTouchable = true

        // Show the tooltip below the view that was clicked
        popupWindow.showAsDropDown(view)

    }

    override fun onResume() {
        super.onResume()
        // The toolbar lives in the activity's binding, so its title, skip visibility and back
        // handler are applied again each time this fragment resumes.
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupListeners() {
        with(binding) {
            addLocationNextTxt.setOnButtonClickListener {
                onNextClick()
            }
            // Delegates to AddDeviceActivity; this cast, like the others in this class, throws
            // ClassCastException if the fragment is hosted by any other activity.
            changeAddressInputLayout.setEndIconOnClickListener {
                (activity as AddDeviceActivity).checkPermissionAndFetchLocationZip()
            }

            addLocationExistingLoc.setOnClickListener {
                onClickExistingLocation()
            }

            // Go or Done submits only when checkValidation passes; returning false leaves the
            // event unconsumed, so the keyboard's default handling still runs.
            inputZipCodeEdit.setOnEditorActionListener { v, actionId, event ->
                if ((actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) && checkValidation()) {
                    onNextClick()
                }
                false
            }

            locationNameInput.addTextChangedListener(mWatcher)
            changeAddressEditText.addTextChangedListener(mWatcher)
            changeStateEditText.addTextChangedListener(mWatcher)
            changeCityEditText.addTextChangedListener(mWatcher)
            // The zip field gets two watchers. mZipWatcher calls checkValidation, which reaches
            // validatePostalCode only when the other fields are filled. The watcher below always
            // calls validatePostalCode, so zip errors appear even while other fields are empty.
            inputZipCodeEdit.addTextChangedListener(mZipWatcher)

            inputZipCodeEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    validatePostalCode()
                }
            })

            // Runs on both focus gain and focus loss, because hasFocus is not checked.
            inputZipCodeEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                v?.hideKeyboard()
            }

            inputCountry.setChangeListener(object : UIKitCountrySelector.CountryChangeCallback {
                override fun countryChanged(countryName: String) {
                    // ZIP_COUNTRIES decides only the wording: the hint reads zip code for listed
                    // countries and postal code for the rest.
                    val isZipCountry = AppConstants.ZIP_COUNTRIES.contains(countryName)
                    val postalLabel =
                        if (isZipCountry) getString(R.string.zip_code) else getString(
                            R.string.postal_code
                        )
                    zipInputLayout.hint=postalLabel

                    val postalCode = with(binding) { inputZipCodeEdit.text.toString() }
                    // Revalidates only when both values exist, so picking a country on an empty
                    // form raises no postal-code error.
                    if (countryName.isNotEmpty() &&  postalCode.isNotEmpty()) {
                        validatePostalCode()
                        checkValidation()
                    }
                }
            })
        }
    }

    private fun setupToolbar() {
        val addDeviceToolbar = (activity as AddDeviceActivity).binding.addDeviceToolbar
        addDeviceToolbar.text =
            addDeviceToolbar.resources.getString(R.string.add_location)
        addDeviceToolbar.setSkipVisibility(View.GONE)
        // The back arrow goes through the activity's OnBackPressedDispatcher, so registered back
        // callbacks run just as they do for the system back button.
        addDeviceToolbar.setOnBackButtonClickListener(View.OnClickListener {
            val activity = activity
            activity?.onBackPressedDispatcher?.onBackPressed()
        })
    }

    /**
     * Returns true and enables Next only when all six inputs are non-empty and validatePostalCode
     * succeeds. The && chain short-circuits, so validatePostalCode and its error messages run only
     * after the six emptiness checks pass. Note that isEmpty treats a field of only spaces as
     * filled.
     */
    fun checkValidation(): Boolean {
        with(binding) {
            val retStatus: Boolean
            if (!TextUtils.isEmpty(locationNameInput.text.toString()) &&
                !TextUtils.isEmpty(changeAddressEditText.text.toString()) &&
                !TextUtils.isEmpty(changeStateEditText.text.toString()) &&
                !TextUtils.isEmpty(changeCityEditText.text.toString()) &&
                !TextUtils.isEmpty(inputZipCodeEdit.text.toString()) &&
                !TextUtils.isEmpty(inputCountry.getSelectedCountryName()) &&
                validatePostalCode()
            ) {
                zipInputLayout.error = null
                addLocationNextTxt.setIsEnabled(true)
                retStatus = true
            } else {
                addLocationNextTxt.setIsEnabled(false)
                retStatus = false
            }
            return retStatus
        }
    }

    /**
     * Clears both error slots, then stops at the first failing check. A missing country sets the
     * country error, an empty code sets the zip error, an unmapped country shows a snackbar, and a
     * format mismatch sets the zip error.
     */
    private fun validatePostalCode(): Boolean {
        with(binding) {
            zipInputLayout.error = null
            inputCountry.setErrorMessage(null)

            val selectedCountry = inputCountry.getSelectedCountryName()
            if (selectedCountry.isNullOrEmpty()) {
                inputCountry.setErrorMessage(getString(R.string.message_blank_country_field))
                return false
            }
            val postalCode = inputZipCodeEdit.text.toString()

            if (postalCode.isEmpty()) {
                zipInputLayout.error = getString(R.string.message_blank_postal_code)
                return false
            }

            // The result is the key passed to PostalCodeUtils.validate. A null or empty value ends
            // validation with a snackbar, which can repeat on every keystroke because validation
            // runs on each edit.
            val isoCountry = PostalCodeUtils.getPostalCodeByCountryName(selectedCountry)
            if (isoCountry.isNullOrEmpty()) {
                val errorMessage = getString(R.string.message_failed_to_get_iso)
                showSnackBar(errorMessage)
                return false
            }
            val isValid = PostalCodeUtils.validate(isoCountry, postalCode)

            // validate returns a nullable Boolean; null fails with no field message, and Next
            // stays disabled.
            when (isValid) {
                true -> { /* Postal code is valid */
                }

                false -> {
                    // For a listed zip country the message is built with the zip string, otherwise
                    // with the postal string.
                    val countryType =
                        if (AppConstants.ZIP_COUNTRIES.contains(selectedCountry)) getString(R.string.zip) else getString(
                            R.string.postal
                        )
                    zipInputLayout.error =
                        getString(R.string.message_invalid_postal_code, countryType)
                    return false
                }

                null -> {
                    return false
                }
            }
            return true

        }
    }

    /**
     * Does nothing when the list is null or empty; hideExistingLocation hides this button in those
     * same cases.
     */
    private fun onClickExistingLocation() {
        val locations = mGetLocationsItem
        if (locations != null && locations.size > 0) {
            (requireActivity() as AddDeviceActivity).redirectToExistingLocation(locations)
        }
    }

    /**
     * With no stored results or an empty location list, hides the existing-location button and its
     * separator and prefills the form from the user profile. Otherwise the fields stay empty and
     * the saved list is kept for onClickExistingLocation.
     */
    private fun hideExistingLocation() {
        if (mFileLocalStorage.locationData.results == null) {
            binding.addLocationExistingLoc.gone()
            binding.flOr.gone()
            getUserLocation()
        } else {
            mGetLocationsItem = mFileLocalStorage.locationData.results.locations
            if (mGetLocationsItem!!.isEmpty()) {
                binding.addLocationExistingLoc.gone()
                binding.flOr.gone()
                getUserLocation()
            }
        }
    }

    private fun getUserLocation() {
        showBlockingProgress()
        // Fetches user info on the IO scheduler and applies it on the main thread; the
        // subscription ends at PAUSE, so a response that arrives after the fragment pauses is
        // dropped and the form stays as it was.
        userWebServiceManager.userInfo
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe(
                { result: GetUserInfoResponse ->
                    if (result.isSuccess && result.results != null) {
                        val res = result.results

                        res?.let {
                            // Each setText fires the field watchers, so the form revalidates as it
                            // fills, and Next can turn on only once the country below is also set.
                            binding.inputZipCodeEdit.setText(it.postalCode)
                            binding.changeAddressEditText.setText(it.address)
                            binding.changeCityEditText.setText(it.city)
                            binding.changeStateEditText.setText(it.state)
                            // Converts the stored country value to a display name for the
                            // selector; a null result leaves the selector unchanged.
                            val countryName = LocaleUtils.getCountryDisplayName(it.country)
                            countryName?.let { countryName ->
                                binding.inputCountry.setSelectedCountryName(countryName)
                            }
                        }
                    }
                }) { error: Throwable ->
                dismissBlockingProgress()
                ErrorUtils.handleError(activity, error)
            }
    }

    private fun onNextClick() {
        val postalCodeLength = binding.inputZipCodeEdit.text.toString().trim().length
        // A zip that is blank after trimming is rejected before showing progress, so no spinner is
        // left up on this path.
        if (postalCodeLength == 0) {
            binding.zipInputLayout.error =
                getString(R.string.please_add_zip_code)
            return
        }
        showBlockingProgress()
        val country = binding.inputCountry.getSelectedCountryName()

        // Two-letter ISO code of the country whose display name matches the selection
        val countryCodeCountry =
            Locale.getISOCountries().map { Locale("", it) }.firstOrNull {
                // Matches the default-locale name or the US English name. For example, with an
                // English default, "Germany" matches Locale("", "DE") and yields "DE". The first
                // match in getISOCountries order wins.
                it.displayCountry == country || it.getDisplayCountry(Locale.US) == country
            }?.country

        // An unmatched name is only logged; the request still goes out with an empty country
        // string.
        if (countryCodeCountry.isNullOrEmpty()) {
            Timber.e("Failed to get ISO country code")
        }

        // Values are trimmed here while checkValidation tests untrimmed text, so a field holding
        // only spaces counts as filled there and is sent as an empty string.
        val createLocation = CreateLocation().apply {
            setCountry(countryCodeCountry ?: "")
            setCity(binding.changeCityEditText.text.toString().trim())
            setState(binding.changeStateEditText.text.toString().trim())
            setName(binding.locationNameInput.text.toString().trim())
            setZipcode(binding.inputZipCodeEdit.text.toString().trim())
            setStreet(binding.changeAddressEditText.text.toString().trim())
            setTimezonegmtoffset(timeZone)
        }

        // Bound to DESTROY, so a response that arrives while the fragment is paused is still
        // delivered to onAddDevice.
        mLocationWebService.addLocation(mSharedPreferenceUtils.systemKey, createLocation)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycle.bindUntilEvent(lifecycle(), FragmentEvent.DESTROY))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe(
                { result: AddDeviceResponse ->
                    onAddDevice(result)
                }) { error: Throwable ->
                dismissBlockingProgress()
                onAddLocationError(error)
                ErrorUtils.handleError(activity, error)
            }
    }

    /**
     * On success the device ID, taken from results.name, and the active key are stored whether or
     * not the fragment is still visible. EventLoadLocations and navigation happen only when the
     * view exists and the fragment is resumed, which keeps requireActivity and binding from being
     * used after the user has left.
     */
    private fun onAddDevice(result: AddDeviceResponse) {
        if (result.isSuccess && result.results != null) {
            result.results?.name?.let {
                mSharedPreferenceUtils.setDeviceID(it)
            }
            result.results?.activeKey?.let {
                mSharedPreferenceUtils.activeKey = it
            }

            if (view != null && isResumed) {
                eventBus.post(EventLoadLocations())
                dismissBlockingProgress()
                navigationToConnection()
            }
        } else {
            dismissBlockingProgress()
            // Falls back to the default string when results or its message is null.
            val errorMessage = result.results?.message
                ?: getString(R.string.add_device_default_error)
            showSnackBar(errorMessage)
        }
    }

    private fun navigationToConnection() {
        (requireActivity() as AddDeviceActivity).redirectToConnectionFragment()
    }


    /**
     * Hides progress and passes the throwable to ErrorUtils with the current activity, which is
     * null once the fragment is detached.
     */
    private fun onAddLocationError(throwable: Throwable) {
        dismissBlockingProgress()
        ErrorUtils.handleError(activity, throwable)
    }

    @Subscribe
    fun onEventMainThread(event: GPSResponseEvent) {
        // Fills the form from a GPS lookup; with a null address it only dismisses progress and
        // leaves the fields alone.
        dismissBlockingProgress()
        val addressData = event.locationAddress
        addressData?.let {
            binding.zipInputLayout.error = null
            binding.inputCountry.resetErrorMessage()
            // The country is set before the zip, so the validation triggered by the zip's setText
            // checks the code against the new country.
            binding.inputCountry.setSelectedCountryName(it.countryName)
            binding.inputZipCodeEdit.setText(it.postalCode)
            binding.changeAddressEditText.setText(it.address)
            binding.changeCityEditText.setText(it.city)
            binding.changeStateEditText.setText(it.state)
        }
    }

    companion object {

        fun newInstance(): AddDeviceFragment = AddDeviceFragment()
    }

    /**
     * Shows the message on the activity's content view; does nothing when the fragment is detached
     * and activity is null.
     */
    private fun showSnackBar(message: String) {
        val container = activity?.findViewById<View>(android.R.id.content)
        container?.let {
            Snackbar.make(it, message, Snackbar.LENGTH_LONG).show()
        }
    }
}
