/*
 * Groups Gson-mapped data classes inside the Models object. Each annotated property takes its JSON
 * key from @SerializedName, and every property has a default, so each class can be built with no
 * arguments and keeps that default for any key missing from the JSON. Several classes share one
 * envelope shape: a success flag plus a results object carrying a message. LoginRequest and
 * Register also hold form input and validate it. Their isValid clears error slots, runs checks in
 * a fixed order, puts a string resource id into the first failing field's ObservableField and
 * returns false, so at most one new message appears per call.
 */
package com.galrero.pellarel.data.models

import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.DateUtils
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import java.io.Serializable

/**
 * Serves only as a namespace, so callers name these types as Models.LoginResponse, Models.Register
 * and so on.
 */
object Models {

    class LoginResponse {
        /**
         * Gson writes fields by reflection, so even val properties like this one receive the
         * parsed value; the "" default stays only when the key is absent.
         */
        @SerializedName("user_id")
        @Expose
        val user_id: String = ""

        @SerializedName("user_token")
        @Expose
        val user_token: String = ""

        @SerializedName("options")
        @Expose
        val options: Options? = null
    }

    class AnonymousResponse {
        @SerializedName("user_token")
        @Expose
        var user_token: String = ""
    }

    /**
     * Its keys overlap those of RegisterResultsResponse, so a change to one key may need the same
     * change in the other.
     */
    class Options {
        @SerializedName("report_state")
        @Expose
        val reportState: Boolean = false

        @SerializedName("connected")
        @Expose
        val connected: Boolean = false


        @SerializedName("success")
        @Expose
        val success: Boolean = false

        @SerializedName("message")
        @Expose
        val message: String = ""

        @SerializedName("account_id")
        @Expose
        val account_id: String = ""

        @SerializedName("email")
        @Expose
        val email: String = ""
        @SerializedName("phone_number")
        @Expose
        val phoneNo: String = ""

        @SerializedName("address")
        @Expose
        val address: String = ""

        @SerializedName("postal_code")
        @Expose
        val postalCode: String = ""

        @SerializedName("temperature_display_unit")
        @Expose
        var temperatureUnit: String = if (DateUtils.isInUSTimeZones()) "Fahrenheit" else "Celsius"

        @SerializedName("allow_email_notifications")
        @Expose
        var isEmailNotification: Boolean = false

        @SerializedName("allow_push_notifications")
        @Expose
        var isPushNotification: Boolean = false

        @SerializedName("allow_text_notifications")
        @Expose
        var isTextNotification: Boolean = false

        @SerializedName("receive_marketing_messages")
        @Expose
        var isMarketingMessage: Boolean = false

        @SerializedName("allow_product_alert_emails")
        @Expose
        var isProductAlertEmail: Boolean = false

        @SerializedName("allow_special_offers_emails")
        @Expose
        var isSpecialOfferEmail: Boolean = false

        @SerializedName("allow_product_alert_text_msg")
        @Expose
        var isProductAlertText: Boolean = false

        @SerializedName("allow_special_offers_text_msg")
        @Expose
        var isSpecialOfferText: Boolean = false

        @SerializedName("first_name")
        @Expose
        var first_name: String = ""

        @SerializedName("last_name")
        @Expose
        var last_name: String = ""

        @SerializedName("country")
        @Expose
        var country: String = ""

        @SerializedName("state")
        @Expose
        var state: String = ""

        @SerializedName("city")
        @Expose
        var city: String = ""

        @SerializedName("is_phone_verified")
        @Expose
        var is_user_phone_authenticate: Boolean = false
    }

    /**
     * Its email and password properties are plain vars with no notifyPropertyChanged calls, so
     * only the ObservableField error slots push changes to observers.
     */
    class LoginRequest : BaseObservable() {

        @SerializedName("email")
        @Expose
        var email: String = ""

        @SerializedName("password")
        @Expose
        var password: String = ""


        /**
         * Holds a string resource id such as R.string.email_address_must_be_valid, or null for no
         * message; set() notifies observers only when the value actually changes.
         */
        var emailError = ObservableField<Int?>()
        var passwordError = ObservableField<Int?>()

        /**
         * Login Screen: EditText Validations
         */
        fun isValid(): Boolean {

            // Both slots are cleared before any check, so a message left from an earlier call
            // disappears once its field is corrected.
            passwordError.set(null)
            emailError.set(null)

            if (email.isEmpty()) {
                emailError.set(R.string.email_address_must_be_valid)
                return false
            }

            if (email.isNotEmpty() && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailError.set(R.string.email_address_must_be_valid)
                return false
            }

            if (password.isEmpty()) {
                passwordError.set(R.string.password_cannot_be_blank)
                return false
            }

            // A password exactly ACCOUNT_PASSWORD_MIN_LENGTH characters long passes, and one
            // character shorter sets password_length_error.
            if (password.length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
                passwordError.set(R.string.password_length_error)
                return false
            }

            return true
        }
    }

    class ForgotPasswordResponse {
        @SerializedName("success")
        @Expose
        val success: Boolean = false

        @SerializedName("results")
        @Expose
        val result: ForgotPasswordResult? = null
    }

    class ForgotPasswordResult {
        @SerializedName("message")
        @Expose
        val message: String = ""
    }

    /**
     * Java serialization also writes the field's object, which is why VerifyForgotPasswordResult
     * implements Serializable as well; a non-serializable nested type would make writing this
     * object throw.
     */
    class VerifyForgotPasswordResponse : Serializable {

        @SerializedName("success")
        @Expose
        val success: Boolean = false

        @SerializedName("results")
        @Expose
        val result: VerifyForgotPasswordResult = VerifyForgotPasswordResult()
    }

    class VerifyForgotPasswordResult : Serializable {

        @SerializedName("message")
        @Expose
        val message: String = ""

        @SerializedName("userId")
        @Expose
        val userId: String = ""
    }

    class VerifyForgotPasswordRequest : Serializable {
        @SerializedName("phone_number")
        @Expose
        var phoneNo: String = ""

        @SerializedName("security_code")
        @Expose
        var securityCode: Int? = null
    }

    class VerifyNewPhoneNoOtpRequest : Serializable {

        @SerializedName("security_code")
        @Expose
        var securityCode: Int? = null
    }

    class VerifyUserRequest : Serializable {
        /**
         * These are nullable yet default to "", so an untouched field is sent as an empty string,
         * while one set to null is dropped under Gson's default settings.
         */
        @SerializedName("email")
        @Expose
        var email: String? = ""

        @SerializedName("phone_number")
        @Expose
        var phoneNumber: String? = ""

        @SerializedName("security_code")
        @Expose
        var securityCode: Int? = null

        @SerializedName("otp_preference")
        @Expose
        var otpPreference: String? = ""
    }

    class ChangeForgotPasswordRequest : BaseObservable() {
        @SerializedName("phone_number")
        @Expose
        var phoneNo: String = ""

        @SerializedName("security_code")
        @Expose
        var securityCode: Int? = null

        @SerializedName("user_id")
        @Expose
        var userId: String = ""

        @SerializedName("new_password")
        @Expose
        var newPassword: String = ""

    }

    class ChangePasswordRequest : BaseObservable() {
        @SerializedName("old_password")
        @Expose
        var oldPasswor: String = ""

        @SerializedName("new_password")
        @Expose
        var newPassword: String = ""
    }

    class GeneralSettingRequest : BaseObservable() {

        /**
         * The JSON key is temperature_display_unit, the same key Options and Register use,
         * whatever this property is called.
         */
        @SerializedName("temperature_display_unit")
        @Expose
        var temperatureDispalyUnit: String = ""

        @SerializedName("user_id")
        @Expose
        var userId: String = ""
    }

    class NotificationSettingsRequest : BaseObservable() {
        @SerializedName("allow_product_alert_emails")
        @Expose
        var allowProductAlertEmails: Boolean = false

        @SerializedName("allow_special_offers_emails")
        @Expose
        var allowSpecialOffersEmails: Boolean = false

        @SerializedName("allow_product_alert_text_msg")
        @Expose
        var allowProductAlertTextMsg: Boolean = false

        @SerializedName("allow_special_offers_text_msg")
        @Expose
        var allowSpecialOffersTextMsg: Boolean = false

        @SerializedName("phone_number")
        @Expose
        var phoneNumber: String = ""

        @SerializedName("account_id")
        @Expose
        var accountId: String = ""
    }

    class UpdatePhoneNoRequest : BaseObservable() {

        @SerializedName("user_id")
        @Expose
        var userId: String = ""

        @SerializedName("phone_number")
        @Expose
        var phoneNo: String = ""
    }

    class UpdateNamesRequest {

        @SerializedName("first_name")
        @Expose
        var first_name: String = ""

        @SerializedName("last_name")
        @Expose
        var last_name: String = ""
    }

    class UpdateAddressRequest {

        @SerializedName("address")
        @Expose
        var address: String = ""

        @SerializedName("city")
        @Expose
        var city: String = ""

        @SerializedName("state")
        @Expose
        var state: String = ""

        @SerializedName("postal_code")
        @Expose
        var postalCode: String = ""

        @SerializedName("country")
        @Expose
        var country : String = ""
    }

    class UpdateOldPhoneNoRequest : BaseObservable() {
        /**
         * Uses new_phone_no and old_phone_no, unlike the phone_number key of the other phone
         * classes, so the key spelling here must be kept as is.
         */
        @SerializedName("new_phone_no")
        @Expose
        var newPhoneNo: String = ""

        @SerializedName("old_phone_no")
        @Expose
        var oldPhoneNo: String = ""

        @SerializedName("user_id")
        @Expose
        var userId: String = ""
    }

    class GetProgramByIdRequest {
        @SerializedName("program_id")
        @Expose
        var programId: String = ""
    }

    class RemoveAccountRequest : BaseObservable() {
        @SerializedName("user_id")
        @Expose
        var userId: String = ""
    }

    class ClearBannerRequest {
        @SerializedName("is_allow_notification")
        @Expose
        var isAllowNotification: Boolean = false

        @SerializedName("location_id")
        @Expose
        var locationId: String = ""
    }

    /**
     * Same envelope as genericResponse: results stays null unless the JSON provides it.
     */
    class UpdatePhoneResponse {
        @SerializedName("success")
        @Expose
        var success: Boolean = false

        @SerializedName("results")
        @Expose
        var results: UpdatePhoneResultsResponse? = null
    }

    class UpdatePhoneResultsResponse {
        @SerializedName("message")
        @Expose
        val message: String = ""
    }

    /**
     * The class name is lowercase, so references to it must keep that spelling.
     */
    class genericResponse {
        @SerializedName("success")
        @Expose
        var success: Boolean = false

        @SerializedName("results")
        @Expose
        var results: genericResultsResponse? = null
    }

    class genericResultsResponse {
        @SerializedName("message")
        @Expose
        val message: String = ""
    }

    class RegisterResponse {
        @SerializedName("success")
        @Expose
        var success: Boolean = false

        @SerializedName("results")
        @Expose
        var results: RegisterResultsResponse? = null
    }

    class RegisterResultsResponse {
        /**
         * Carries the same settings keys as Options plus account creation fields such as
         * creation_date and user_token.
         */
        @SerializedName("allow_email_notifications")
        @Expose
        var isEmailNotification: Boolean = false

        @SerializedName("allow_push_notifications")
        @Expose
        var isPushNotification: Boolean = false

        @SerializedName("allow_text_notifications")
        @Expose
        var isTextNotification: Boolean = false

        @SerializedName("receive_marketing_messages")
        @Expose
        var isMarketingMessage: Boolean = false

        @SerializedName("allow_product_alert_emails")
        @Expose
        var isProductAlertEmail: Boolean = false

        @SerializedName("allow_special_offers_emails")
        @Expose
        var isSpecialOfferEmail: Boolean = false

        @SerializedName("allow_product_alert_text_msg")
        @Expose
        var isProductAlertText: Boolean = false

        @SerializedName("allow_special_offers_text_msg")
        @Expose
        var isSpecialOfferText: Boolean = false

        @SerializedName("temperature_display_unit")
        @Expose
        var temperatureUnit: String = "Fahrenheit"

        @SerializedName("first_name")
        @Expose
        var first_name: String = ""

        @SerializedName("last_name")
        @Expose
        var last_name: String = ""

        @SerializedName("address")
        @Expose
        var address: String = ""

        @SerializedName("state")
        @Expose
        var state: String = ""

        @SerializedName("city")
        @Expose
        var city: String = ""

        @SerializedName("postal_code")
        @Expose
        var postalCode: String = ""

        @SerializedName("user_id")
        @Expose
        val user_id: String = ""

        @SerializedName("creation_date")
        @Expose
        val creation_date: String = ""

        @SerializedName("user_token")
        @Expose
        val user_token: String = ""

        @SerializedName("account_id")
        @Expose
        val account_id: String = ""

        @SerializedName("email")
        @Expose
        val email: String = ""

        @SerializedName("country")
        @Expose
        var country: String = ""

        @SerializedName("message")
        @Expose
        val message: String = ""

        @SerializedName("is_phone_verified")
        @Expose
        var is_user_phone_authenticate: Boolean = false
    }

    /**
     * Holds both the JSON fields and the form-only fields (confirmEmail, confirmPassword and the
     * error slots), so one instance backs the sign-up form.
     */
    class Register : BaseObservable(), Serializable {

        @SerializedName("first_name")
        @Expose
        var first_name: String = ""

        @SerializedName("last_name")
        @Expose
        var last_name: String = ""

        @SerializedName("email")
        @Expose
        var email: String = ""

        @SerializedName("password")
        @Expose
        var password: String = ""

        @SerializedName("phone_number")
        @Expose
        var phone_number: String = ""

        @SerializedName("country")
        @Expose
        var country: String = ""

        @SerializedName("address")
        @Expose
        var address: String = ""

        @SerializedName("city")
        @Expose
        var city: String = ""

        @SerializedName("state")
        @Expose
        var state: String = ""

        @SerializedName("postal_code")
        @Expose
        var postalCode: String = ""

        @SerializedName("temperature_display_unit")
        @Expose
        var temperatureUnit: String = "Fahrenheit"

        @SerializedName("allow_email_notifications")
        @Expose
        var isEmailNotification: Boolean = false

        @SerializedName("allow_push_notifications")
        @Expose
        var isPushNotification: Boolean = false

        @SerializedName("allow_text_notifications")
        @Expose
        var isTextNotification: Boolean = false

        @SerializedName("receive_marketing_messages")
        @Expose
        var isMarketingMessage: Boolean = false

        @SerializedName("allow_product_alert_emails")
        @Expose
        var isProductAlertEmail: Boolean = false

        @SerializedName("allow_special_offers_emails")
        @Expose
        var isSpecialOfferEmail: Boolean = false

        @SerializedName("allow_product_alert_text_msg")
        @Expose
        var isProductAlertText: Boolean = false

        @SerializedName("allow_special_offers_text_msg")
        @Expose
        var isSpecialOfferText: Boolean = false

        /**
         * Starts as "" and is sent under otp_preference along with the other annotated fields.
         */
        @SerializedName("otp_preference")
        @Expose
        var otpPreference: String = ""

        var confirmEmail: String = ""

        var confirmPassword: String = ""

        /**
         * Each slot carries a string resource id or null, in the same way as in LoginRequest.
         */
        var firstNameError = ObservableField<Int?>()
        var lastNameError = ObservableField<Int?>()
        var addressError = ObservableField<Int?>()
        var phoneNumberError = ObservableField<Int?>()
        var cityError = ObservableField<Int?>()
        var stateError = ObservableField<Int?>()
        var countryError = ObservableField<Int?>()
        var postalCodeError = ObservableField<Int?>()
        var emailError = ObservableField<Int?>()
        var confirmEmailError = ObservableField<Int?>()
        var passwordError = ObservableField<Int?>()
        var confirmPasswordError = ObservableField<Int?>()

        /**
         * Signup Screen: EditText Validations
         */
        fun isValid(isAnzEnabled: Boolean): Boolean {

            // Resets the error slots first, so only the message from this call's first failing
            // check remains set.
            firstNameError.set(null)
            lastNameError.set(null)
            addressError.set(null)
            phoneNumberError.set(null)
            cityError.set(null)
            stateError.set(null)
            postalCodeError.set(null)
            confirmPasswordError.set(null)
            passwordError.set(null)
            confirmEmailError.set(null)
            emailError.set(null)

            // The message is chosen before any check runs, so the postal-code check later needs no
            // country logic of its own.
            var postalCodeEmptyMessage =  R.string.message_blank_zip_code
            // A non-empty country missing from AppConstants.ZIP_COUNTRIES switches to
            // message_blank_postal_code; an empty country keeps the zip wording, but the country
            // check stops validation first anyway.
            if (country.isNotEmpty() && !AppConstants.ZIP_COUNTRIES.contains(country)){
                postalCodeEmptyMessage = R.string.message_blank_postal_code
            }

            // The checks run in form order: names, country, address, phone, city, state, postal
            // code, email, then password, and the first failure ends the call.
            if (first_name.isEmpty()) {
                firstNameError.set(R.string.message_first_name_blank)
                return false
            }

            if (last_name.isEmpty()) {
                lastNameError.set(R.string.message_last_name_blank)
                return false
            }
            if (country.isEmpty()) {
                countryError.set(R.string.message_blank_country_field)
                return false
            }
            if (address.isEmpty()) {
                addressError.set(R.string.message_blank_address)
                return false
            }

            // PhoneNumberValidator decides validity first, so the length and "+" checks further
            // down run only on numbers it accepted.
            if (!PhoneNumberValidator.isPhoneNumberValid(phone_number)) {
                phoneNumberError.set(R.string.message_invalid_phone_number)
                return false
            }

            if (city.isEmpty()) {
                cityError.set(R.string.message_blank_city)
                return false
            }

            // A blank state is accepted only when country is exactly "United Kingdom" or "GB";
            // every other country, including an empty one, needs a state.
            if (state.isEmpty() && country != "United Kingdom" && country != "GB") {
                var stateErrorString = R.string.message_blank_state
                if (isAnzEnabled) {
                    // For example, country "Australia", an empty state and isAnzEnabled true give
                    // message_blank_state_au; with the flag false, or for any country other than
                    // the two named here, the generic message_blank_state stays.
                    when (country) {
                        "Australia" -> {
                            stateErrorString =  R.string.message_blank_state_au
                        }
                        "New Zealand" -> {
                            stateErrorString =  R.string.message_blank_state_nz
                        }
                    }
                }
                stateError.set(stateErrorString)
                return false
            }

            // Shows whichever wording was picked at the top, for example message_blank_postal_code
            // for a country outside ZIP_COUNTRIES.
            if (postalCode.isEmpty()) {
                postalCodeError.set(postalCodeEmptyMessage)
                return false
            }
            if (email.isEmpty()) {
                emailError.set(R.string.message_email_blank)
                return false
            }

            // A malformed address shows the same message_email_blank text as an empty one.
            if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailError.set(R.string.message_email_blank)
                return false
            }

            // These phone checks put their messages in confirmEmailError, so whatever observes
            // that slot shows them.
            if(phone_number.isEmpty()){
                confirmEmailError.set(R.string.phone_length_validation)
                return false
            }

            // A number under 7 characters, for example "+12345" with 6, sets
            // phone_length_validation and returns false.
            if(phone_number.length < 7){
                confirmEmailError.set(R.string.phone_length_validation)
                return false
            }

            // A "+" anywhere in the number passes, so "555+1234" is accepted here.
            if (!phone_number.contains("+")){
                confirmEmailError.set(R.string.phone_country_code_validation)
                return false
            }

            // Unlike LoginRequest there is no separate empty check, so an empty password fails
            // here as long as ACCOUNT_PASSWORD_MIN_LENGTH is above zero.
            if (password.length < AppConstants.ACCOUNT_PASSWORD_MIN_LENGTH) {
                passwordError.set(R.string.password_length_error)
                return false
            }

            // A single space anywhere, such as "pass word1", fails even after the length check has
            // passed.
            if (password.contains(" ")) {
                passwordError.set(R.string.message_cannot_use_space)
                return false
            }

            // Compared only after the password itself passes, so a mismatch is reported on
            // confirmPasswordError and never hides a length or space error.
            if (password != confirmPassword) {
                confirmPasswordError.set(R.string.password_match_error)
                return false
            }
            // Reached only when every check above passed, which leaves each error slot holding
            // null.
            return true
        }
    }
}
