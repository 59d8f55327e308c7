/*
 * User profile record that Gson fills from the user info reply. Because the class has a
 * no-argument constructor, Gson runs the field initializers first, so keys missing from the JSON
 * keep these defaults, while a JSON null replaces them on nullable fields. The notification and
 * marketing flags are var so the app can change them after loading; several fields are val and are
 * set only by Gson's reflection.
 */
package com.galrero.pellarel.data.models.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.core.utilities.DateUtils

class GetUserInfoResults {
    @SerializedName("account_id")
    @Expose
    var accountId: String? = ""

    @SerializedName("allow_email_notifications")
    @Expose
    var isAllowEmailNotifications: Boolean = false

    @SerializedName("allow_product_alert_emails")
    @Expose
    var isAllowProductAlertEmail: Boolean = false

    @SerializedName("allow_product_alert_text_msg")
    @Expose
    var isAllowProductAlertTextMessage: Boolean = false

    @SerializedName("allow_push_notifications")
    @Expose
    var isAllowPushNotifications: Boolean = false

    @SerializedName("allow_special_offers_emails")
    @Expose
    var isAllowSpecialOfferEmails: Boolean = false

    @SerializedName("allow_special_offers_text_msg")
    @Expose
    var isAllowSpecialOfferTextMessage: Boolean = false

    @SerializedName("allow_text_notifications")
    @Expose
    var isAllowTextNotifications: Boolean = false

    /**
     * Declared val, so app code cannot change it; only Gson writes it during parsing.
     */
    @SerializedName("connected")
    @Expose
    val isConnected: Boolean = false

    @SerializedName("is_phone_verified")
    @Expose
    val isPhoneVerified: Boolean = false

    @SerializedName("receive_marketing_messages")
    @Expose
    var isReceiveMarketingMessages: Boolean = false

    @SerializedName("report_state")
    @Expose
    var isReportState: Boolean = false

    @SerializedName("user_id")
    @Expose
    var userId: String? = ""

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = ""

    @SerializedName("country")
    @Expose
    var country: String? = ""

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

    @SerializedName("creation_date")
    @Expose
    var creationDate: String? = ""

    /**
     * Decided once per instance from the device time zone: US zones give Fahrenheit and any other
     * zone gives Celsius. A temperature_display_unit value in the JSON replaces this default, and
     * a JSON null leaves it null.
     */
    @SerializedName("temperature_display_unit")
    @Expose
    var temperatureDisplayUnit: String? = if (DateUtils.isInUSTimeZones()) "Fahrenheit" else "Celsius"

    @SerializedName("email")
    @Expose
    var email: String? = ""

    /**
     * Like last_name, this is val and defaults to an empty string when the key is missing.
     */
    @SerializedName("first_name")
    @Expose
    val firstName: String = ""

    @SerializedName("last_name")
    @Expose
    val lastName: String = ""

    /**
     * Labels use the JSON key names and print only twelve fields: address, city, state, postal
     * code, names, the connection and phone flags and the product alert and special offer flags
     * are left out.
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
                ",country = '" + country + '\''.toString() +
                "}"
    }
}
