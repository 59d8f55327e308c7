/*
 * Holds the user's profile and notification preferences, which Gson fills from the "results"
 * object of the user-info reply by matching each field to its @SerializedName key. The class has a
 * no-argument constructor, so keys missing from the JSON leave the initializer values below in
 * place.
 */
package com.galrero.pellarel.model.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.utils.AppConstants

import unnamed.Utils

class GetUserInfoResults {
    @Expose
    @SerializedName("allow_push_notifications")
    var isAllowPushNotifications: Boolean = false

    @Expose
    @SerializedName("account_id")
    var accountId: String? = ""

    @Expose
    @SerializedName("allow_product_alert_text_msg")
    var isAllowProductAlertTextMessage: Boolean = false

    @Expose
    @SerializedName("report_state")
    var isReportState: Boolean = false

    @Expose
    @SerializedName("user_id")
    var userId: String? = ""

    /**
     * Although this is a val, Gson still writes it by reflection, so the val only stops Kotlin
     * code from reassigning it; lastName works the same way.
     */
    @Expose
    @SerializedName("first_name")
    val firstName: String? = ""

    @Expose
    @SerializedName("allow_text_notifications")
    var isAllowTextNotifications: Boolean = false

    @Expose
    @SerializedName("last_name")
    val lastName: String? = ""

    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String? = ""

    @Expose
    @SerializedName("creation_date")
    var creationDate: String? = ""

    @Expose
    @SerializedName("allow_email_notifications")
    var isAllowEmailNotifications: Boolean = false

    @Expose
    @SerializedName("allow_product_alert_emails")
    var isAllowProductAlertEmail: Boolean = false

    @Expose
    @SerializedName("allow_special_offers_text_msg")
    var isAllowSpecialOfferTextMessage: Boolean = false

    @Expose
    @SerializedName("receive_marketing_messages")
    var isReceiveMarketingMessages: Boolean = false

    /**
     * The default is chosen when the object is created: AppConstants.FAHRENHEIT if
     * Utils.isInUSTimeZones() returns true, otherwise AppConstants.CELSIUS. A
     * temperature_display_unit key in the JSON then replaces it.
     */
    @Expose
    @SerializedName("temperature_display_unit")
    var temperatureDisplayUnit: String? = if (Utils.isInUSTimeZones()) AppConstants.FAHRENHEIT else AppConstants.CELSIUS

    @Expose
    @SerializedName("email")
    var email: String? = ""

    @Expose
    @SerializedName("connected")
    var isConnected: Boolean = false
        /**
         * Outside this class, only Gson's reflection can change this value; isPhoneVerified below
         * is restricted the same way.
         */
        private set

    @Expose
    @SerializedName("is_phone_verified")
    var isPhoneVerified: Boolean = false
        private set

    @Expose
    @SerializedName("allow_special_offers_emails")
    var isAllowSpecialOfferEmails: Boolean = false
    /**
     * Prints only some of the fields: first and last name, connected, is_phone_verified and the
     * product-alert and special-offer flags are left out.
     */
    override fun toString(): String {
        return "Results{" +
                "allow_push_notifications = '" + isAllowPushNotifications + '\''.toString() +
                ",account_id = '" + accountId + '\''.toString() +
                ",report_state = '" + isReportState + '\''.toString() +
                ",user_id = '" + userId + '\''.toString() +
                ",allow_text_notifications = '" + isAllowTextNotifications + '\''.toString() +
                ",phone_number = '" + phoneNumber + '\''.toString() +
                ",creation_date = '" + creationDate + '\''.toString() +
                ",allow_email_notifications = '" + isAllowEmailNotifications + '\''.toString() +
                ",receive_marketing_messages = '" + isReceiveMarketingMessages + '\''.toString() +
                ",temperature_display_unit = '" + temperatureDisplayUnit + '\''.toString() +
                ",email = '" + email + '\''.toString() +
                "}"
    }
}
