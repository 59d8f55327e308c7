package com.galrero.pellarel.data.models.accountSharing

import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

// Properties are filled by Gson; being outside the primary constructor, they are not written to the parcel.
@Parcelize
class SharedAccount : Parcelable {
    /**
     * Defaults apply only when Gson can call the no-arg constructor; a key absent from the JSON
     * keeps its default.
     */
    @Expose
    @SerializedName("account_id")
    var accountId: String = ""
    @Expose
    @SerializedName("allow_email_notifications")
    var allowEmailNotifications: Boolean = false
    @Expose
    @SerializedName("allow_product_alert_emails")
    var allowProductAlertEmails: Boolean = false
    @Expose
    @SerializedName("allow_product_alert_text_msg")
    var allowProductAlertTextMsg: Boolean = false
    @Expose
    @SerializedName("allow_push_notifications")
    var allowPushNotifications: Boolean = false
    @Expose
    @SerializedName("allow_special_offers_emails")
    var allowSpecialOffersEmails: Boolean = false
    @Expose
    @SerializedName("allow_special_offers_text_msg")
    var allowSpecialOffersTextMsg: Boolean = false
    @Expose
    @SerializedName("allow_text_notifications")
    var allowTextNotifications: Boolean = false
    @Expose
    @SerializedName("email")
    var email: String = ""
    @Expose
    @SerializedName("first_name")
    var firstName: String = ""
    /**
     * JSON key is camelCase "isPending", unlike the snake_case keys around it, so keep it exact.
     */
    @Expose
    @SerializedName("isPending")
    var isPending: Boolean = false
    @Expose
    @SerializedName("last_name")
    var lastName: String = ""
    @Expose
    @SerializedName("receive_marketing_messages")
    var receiveMarketingMessages: Boolean = false
    /**
     * Serialized as "user_id"; the owner and partner request bodies take this id.
     */
    @Expose
    @SerializedName("user_id")
    var userId: String = ""
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String = ""
}
