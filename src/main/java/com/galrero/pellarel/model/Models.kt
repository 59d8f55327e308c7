/*
 * Defines the Gson request and response shapes for login, registration, password reset, phone
 * changes and settings, with JSON keys set by @SerializedName. Each response class has a
 * no-argument constructor and field initializers, so a key missing from the JSON keeps its
 * default. The request classes that extend BaseObservable hold ObservableField<Int> error slots
 * that can be bound to the UI. Their isValid methods first clear every slot. They then run the
 * checks in a fixed order and stop at the first failure, so at most one error is set after each
 * call.
 */
package com.galrero.pellarel.model

import android.util.Patterns
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableField
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.R
import com.galrero.pellarel.utils.AppConstants
import java.io.Serializable
import unnamed.Utils

/**
 * Groups the models as nested classes, which are not inner, so each one is created without an
 * instance of Models.
 */
object Models {

    //  login

     class LoginResponse {
        /**
         * The properties are read-only val fields, but Gson fills them by reflection when it
         * parses the login reply.
         */
        @SerializedName("user_token")
        @Expose
        val user_token: String = ""

        @SerializedName("options")
        @Expose
         val options: Options? = null

        @SerializedName("user_id")
        @Expose
        val user_id: String = ""
    }


    /**
     * Combines profile data, account status, the temperature unit and the notification flags that
     * the login reply returns under "options".
     */
    class Options {
        @SerializedName("first_name")
        @Expose
        var first_name: String = ""

        @SerializedName("last_name")
        @Expose
        var last_name: String = ""

        /**
         * Maps the JSON key is_phone_verified to this Kotlin name. The JSON name comes only from
         * the annotation.
         */
        @SerializedName("is_phone_verified")
        @Expose
        var is_user_phone_authenticate = false

        @SerializedName("email")
        @Expose
        val email: String = ""

        @SerializedName("phone_number")
        @Expose
        val phoneNo: String = ""

        @SerializedName("account_id")
        @Expose
        val account_id: String = ""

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

        @SerializedName("temperature_display_unit")
        @Expose
        var tempratureUnit: String = if (Utils.isInUSTimeZones()) AppConstants.FAHRENHEIT else AppConstants.CELSIUS


        // Notification settings
        @SerializedName("allow_text_notifications")
        @Expose
        var isTextNotification = false

        @SerializedName("allow_email_notifications")
        @Expose
        var isEmailNotification = false

        @SerializedName("allow_push_notifications")
        @Expose
        var isPushNotification = false

        @SerializedName("receive_marketing_messages")
        @Expose
        var isMarketingMessage = false

        @SerializedName("allow_special_offers_emails")
        @Expose
        var isSpecialOfferEmail = false


        @SerializedName("allow_product_alert_emails")
        @Expose
        var isProductAlertEmail = false

        @SerializedName("allow_special_offers_text_msg")
        @Expose
        var isSpecialOfferText = false

        @SerializedName("allow_product_alert_text_msg")
        @Expose
        var isProductAlertText = false
        // Notification settings

    }


    class LoginRequest : BaseObservable() {
        @SerializedName("email")
        @Expose
        var email: String = ""

        @SerializedName("password")
        @Expose
        var password: String = ""


        /**
         * Holds a string resource id for the message to show, or null when there is no error.
         */
        var emailError = ObservableField<Int>()
        var passwordError = ObservableField<Int>()

        fun isValid(): Boolean {
            passwordError.set(null)
            emailError.set(null)

            // email is a non-null String, so the safe call just reads its length.
            if (email?.length == 0) {

                emailError.set(R.string.email_address_must_be_valid)
                return false
            }
            // An empty email has already returned above, so in practice only the pattern match
            // decides this branch. Both email failures show the same message.
            if (email?.length != 0 && !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailError.set(R.string.email_address_must_be_valid)
                return false
            }

            if (password?.length == 0) {
                passwordError.set(R.string.password_cannot_be_blank)
                return false
            }
            // The minimum is 8 characters: "abc1234" fails and "abc12345" passes.
            if ((password?.length!! < 8)) {

                passwordError.set(R.string.password_length_error)
                return false
            }
            return true
        }
    }

    /**
     * confirmEmail and confirmPassword have no annotations. They hold what the user typed to
     * confirm, and isValid reads confirmPassword locally.
     */
    class Register : BaseObservable() {

        @SerializedName("first_name")
        @Expose
        var first_name: String = ""

        @SerializedName("last_name")
        @Expose
        var last_name: String = ""

        @SerializedName("email")
        @Expose
        var email: String = ""
        var confirmEmail: String = ""

        @SerializedName("password")
        @Expose
        var password: String = ""
        var confirmPassword: String = ""

        @SerializedName("phone_number")
        @Expose
        var phone_number: String = ""


        /**
         * Sent as typed. isValid does not check it.
         */
        @SerializedName("otp_preference")
        @Expose
        var otpPreference: String = ""

        // Notification settings

        @SerializedName("allow_text_notifications")
        @Expose
        var isTextNotification = false

        @SerializedName("allow_email_notifications")
        @Expose
        var isEmailNotification = false

        @SerializedName("allow_push_notifications")
        @Expose
        var isPushNotification = false

        @SerializedName("receive_marketing_messages")
        @Expose
        var isMarketingMessage = false

        @SerializedName("allow_special_offers_emails")
        @Expose
        var isSpecialOfferEmail = false


        @SerializedName("allow_product_alert_emails")
        @Expose
        var isProductAlertEmail = false

        @SerializedName("allow_special_offers_text_msg")
        @Expose
        var isSpecialOfferText = false

        @SerializedName("allow_product_alert_text_msg")
        @Expose
        var isProductAlertText = false
        // Notification settings


        var firstNameError = ObservableField<Int>()
        var lastNameError = ObservableField<Int>()
        /**
         * The phone-number checks below report through confirmEmailError, not through their own
         * field.
         */
        var emailError = ObservableField<Int>()
        var confirmEmailError = ObservableField<Int>()
        var passwordError = ObservableField<Int>()
        var confirmPasswordError = ObservableField<Int>()

        /**
         * Clears all six slots, then checks in this order: first name, last name, blank email,
         * email format, blank phone, phone length, the '+' sign, password length, spaces in the
         * password, and password match. Only the first failure is reported.
         */
        fun isValid(): Boolean {

            firstNameError.set(null)
            lastNameError.set(null)
            confirmPasswordError.set(null)
            passwordError.set(null)
            confirmEmailError.set(null)
            emailError.set(null)


            if (first_name?.length == 0) {


                firstNameError.set(R.string.message_first_name_blank)
                return false
            }

            if (last_name?.length == 0) {

                lastNameError.set(R.string.message_last_name_blank)
                return false
            }

            if (email?.length == 0) {

                emailError.set(R.string.message_email_blank)
                return false
            }

            // A badly formed email reuses the blank-email message.
            if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                emailError.set(R.string.message_email_blank)
                return false
            }

            if (phone_number?.length == 0) {
                confirmEmailError.set(R.string.phone_length_validation)
                return false
            }
            // Phone numbers need at least 7 characters. A 7-character number passes this check and
            // then goes on to the '+' check.
            if ((phone_number?.length!! < 7)) {
                confirmEmailError.set(R.string.phone_length_validation)
                return false
            }

            // Accepts a '+' anywhere in the string, not only at the start: "123+4567" passes and
            // "1234567" fails.
            if ((!phone_number.contains("+"))) {

                confirmEmailError.set(R.string.phone_country_code_validation)
                return false
            }




            // There is no separate blank-password check. An empty password has length 0, fails
            // here and gets password_length_error.
            if ((password?.length!! < 8)) {

                passwordError.set(R.string.password_length_error)
                return false
            }
            // Runs only after the length passes. For example, "pass word1" (10 characters) fails
            // here.
            if ((password.contains(" "))) {
                passwordError.set(R.string.message_cannot_use_space)
                return false
            }
            // A plain, case-sensitive string comparison. "Secret12" and "secret12" do not match.
            if (password != confirmPassword) {

                confirmPasswordError.set(R.string.password_match_error)
                return false
            }


            return true
        }
    }


     /**
      * Holds only a token, parsed from the "user_token" key.
      */
     class AnonymousResponse {
        @SerializedName("user_token")
        @Expose
        var user_token: String = ""
    }

    /**
     * If the reply has no "success" key, success keeps its default of false.
     */
    class RegisterResponse {
        @SerializedName("results")
        @Expose
        var results: RegisterResultsResponse? = null

        @SerializedName("success")
        @Expose
        var success: Boolean = false
    }


    class RegisterResultsResponse {
        @SerializedName("last_name")
        @Expose
        var last_name: String = ""

        @SerializedName("first_name")
        @Expose
        var first_name: String = ""


        // Notification settings

        @SerializedName("allow_text_notifications")
        @Expose
        var isTextNotification = false

        @SerializedName("allow_email_notifications")
        @Expose
        var isEmailNotification = false

        @SerializedName("allow_push_notifications")
        @Expose
        var isPushNotification = false

        @SerializedName("receive_marketing_messages")
        @Expose
        var isMarketingMessage = false

        @SerializedName("allow_special_offers_emails")
        @Expose
        var isSpecialOfferEmail = false


        @SerializedName("allow_product_alert_emails")
        @Expose
        var isProductAlertEmail = false

        @SerializedName("allow_special_offers_text_msg")
        @Expose
        var isSpecialOfferText = false

        @SerializedName("allow_product_alert_text_msg")
        @Expose
        var isProductAlertText = false
        // Notification settings

        @SerializedName("user_id")
        @Expose
        val user_id: String = ""

        @SerializedName("email")
        @Expose
        val email: String = ""

        @SerializedName("user_token")
        @Expose
        val user_token: String = ""

        @SerializedName("message")
        @Expose
        val message: String = ""

        /**
         * Unlike Options, the default here is the fixed string "Fahrenheit", not a value chosen by
         * time zone.
         */
        @SerializedName("temperature_display_unit")
        @Expose
        var tempratureUnit: String = "Fahrenheit"

        @SerializedName("creation_date")
        @Expose
        val creation_date: String = ""

        @SerializedName("is_phone_verified")
        @Expose
        var is_user_phone_authenticate = false

        @SerializedName("account_id")
        @Expose
        val account_id: String = ""
    }


    /**
     * The JSON key "results" fills the Kotlin field named result.
     */
    class ForgotPasswordResponse {
        @SerializedName("results")
        @Expose
        val result: ForgotPasswordResult? = null

        @SerializedName("success")
        @Expose
        val success: Boolean = false
    }

    class ForgotPasswordResult {
        @SerializedName("message")
        @Expose
        val message: String = ""
    }

    // Serializable so it can be passed as navigation data
    class VerifyForgotPasswordRequest : Serializable {
        /**
         * Both fields are nullable. By default Gson leaves null fields out when it writes JSON, so
         * a null securityCode sends no security_code key.
         */
        @SerializedName("phone_number")
        @Expose
        var phoneNo: String? = ""

        @SerializedName("security_code")
        @Expose
        var securityCode: Int? = null


    }

    class VerifyNewPhoneNoOtpRequest : Serializable {
        @SerializedName("security_code")
        @Expose
        var securityCode: Int? = null
    }

    /**
     * result starts as an empty VerifyForgotPasswordResult, so a reply without "results" still
     * gives a non-null object with empty strings.
     */
    class VerifyForgotPasswordResponse : Serializable {
        @SerializedName("results")
        @Expose
        val result: VerifyForgotPasswordResult = VerifyForgotPasswordResult()

        @SerializedName("success")
        @Expose
        val success: Boolean = false
    }

    class VerifyForgotPasswordResult : Serializable {
        @SerializedName("message")
        @Expose
        val message: String = ""

        /**
         * This key is camelCase "userId", while the other models use snake_case "user_id".
         */
        @SerializedName("userId")
        @Expose
        val userId: String = ""
    }


    /**
     * Carries the phone number, the security code, the user id and the new password in one body.
     * This class has no isValid, so any checks must happen before it is sent.
     */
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

        /**
         * The request sends old_password, which comes from the annotation. Renaming this Kotlin
         * property does not change the JSON.
         */
        @SerializedName("old_password")
        @Expose
        var oldPasswor: String = ""

        @SerializedName("new_password")
        @Expose
        var newPassword: String = ""
    }


    class UpdatePhoneNoRequest : BaseObservable() {
        @SerializedName("user_id")
        @Expose
        var userId: String = ""

        @SerializedName("phone_number")
        @Expose
        var phoneNo: String = ""
    }


    /**
     * Sends both the old and the new number under old_phone_no and new_phone_no, together with
     * user_id.
     */
    class UpdateOldPhoneNoRequest : BaseObservable() {

        @SerializedName("user_id")
        @Expose
        var userId: String = ""

        @SerializedName("old_phone_no")
        @Expose
        var oldPhoneNo: String = ""

        @SerializedName("new_phone_no")
        @Expose
        var newPhoneNo: String = ""
    }


    /**
     * Same shape as genericResponse: a nullable "results" object holding a message, plus
     * "success", which defaults to false.
     */
    class UpdatePhoneResponse {
        @SerializedName("results")
        @Expose
        var results: UpdatePhoneResultsResponse? = null

        @SerializedName("success")
        @Expose
        var success: Boolean = false
    }

    class UpdatePhoneResultsResponse {
        @SerializedName("message")
        @Expose
        val message: String = ""
    }

    /**
     * Carries only the four email and text-message alert and offer flags, plus the phone number
     * and account id. The push, marketing and general text or email switches are not part of this
     * body.
     */
    class NotificationSettinRequest : BaseObservable() {
        @SerializedName("phone_number")
        @Expose
        var phoneNumber: String = ""

        @SerializedName("account_id")
        @Expose
        var accountId: String = ""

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
    }

    /**
     * The unit starts as an empty string, so the caller must set it before sending. Options uses
     * AppConstants.FAHRENHEIT or AppConstants.CELSIUS for this same key.
     */
    class GeneralSettingRequest : BaseObservable() {
        @SerializedName("temperature_display_unit")
        @Expose
        var temperatureDispalyUnit: String = ""

        @SerializedName("user_id")
        @Expose
        var userId: String = ""


    }

    /**
     * A shared reply shape: an optional "results" object holding a message, plus the "success"
     * flag.
     */
    class genericResponse {
        @SerializedName("results")
        @Expose
        var results: genericResultsResponse? = null

        @SerializedName("success")
        @Expose
        var success: Boolean = false
    }

    class genericResultsResponse {
        @SerializedName("message")
        @Expose
        val message: String = ""
    }

    /**
     * A plain class, not BaseObservable, and it has no validation, so the names are sent exactly
     * as set.
     */
    class UpdateNamesRequest {

        @SerializedName("first_name")
        @Expose
        var first_name: String = ""

        @SerializedName("last_name")
        @Expose
        var last_name: String = ""
    }


}
