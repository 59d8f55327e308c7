/*
 * Holds one user's profile fields and notification flags, which Gson reads from JSON through the
 * snake_case keys in @SerializedName and which Android components pass around as a Parcelable.
 * Every property is a mutable var with a default, declared in the class body, so Gson can fill an
 * instance built with the no-argument constructor. The companion Parceler does all the parceling
 * by hand. Its write and create methods must handle the same fields in the same order, because a
 * Parcel is read back in sequence with no field names.
 */
package com.galrero.pellarel.data.models.accountSharing

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize

// Properties are filled by Gson; being outside the primary constructor, they are written to the parcel by the companion Parceler.
@Parcelize
class SharedAccount : Parcelable {
    /**
     * An empty string or false default stays in place for any key that is missing from the JSON.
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
     * This key is camelCase, unlike the snake_case keys of the other properties.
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
    @Expose
    @SerializedName("user_id")
    var userId: String = ""
    @Expose
    @SerializedName("phone_number")
    var phoneNumber: String = ""

    companion object : Parceler<SharedAccount> {
        /**
         * Booleans are written as ints, 1 for true and 0 for false. For example,
         * allowEmailNotifications = true puts a 1 directly after the accountId string.
         */
        override fun SharedAccount.write(parcel: Parcel, flags: Int) {
            parcel.writeString(accountId)
            parcel.writeInt(if (allowEmailNotifications) 1 else 0)
            parcel.writeInt(if (allowProductAlertEmails) 1 else 0)
            parcel.writeInt(if (allowProductAlertTextMsg) 1 else 0)
            parcel.writeInt(if (allowPushNotifications) 1 else 0)
            parcel.writeInt(if (allowSpecialOffersEmails) 1 else 0)
            parcel.writeInt(if (allowSpecialOffersTextMsg) 1 else 0)
            parcel.writeInt(if (allowTextNotifications) 1 else 0)
            parcel.writeString(email)
            parcel.writeString(firstName)
            // isPending sits between firstName and lastName here, so create must read it at that
            // same position.
            parcel.writeInt(if (isPending) 1 else 0)
            parcel.writeString(lastName)
            parcel.writeInt(if (receiveMarketingMessages) 1 else 0)
            parcel.writeString(userId)
            parcel.writeString(phoneNumber)
        }

        /**
         * Builds a new instance by reading values in exactly the order write stored them. Any int
         * other than 0 becomes true, and a null string falls back to an empty string so the
         * non-null properties stay non-null.
         */
        override fun create(parcel: Parcel): SharedAccount = SharedAccount().apply {
            accountId = parcel.readString() ?: ""
            allowEmailNotifications = parcel.readInt() != 0
            allowProductAlertEmails = parcel.readInt() != 0
            allowProductAlertTextMsg = parcel.readInt() != 0
            allowPushNotifications = parcel.readInt() != 0
            allowSpecialOffersEmails = parcel.readInt() != 0
            allowSpecialOffersTextMsg = parcel.readInt() != 0
            allowTextNotifications = parcel.readInt() != 0
            email = parcel.readString() ?: ""
            firstName = parcel.readString() ?: ""
            isPending = parcel.readInt() != 0
            lastName = parcel.readString() ?: ""
            receiveMarketingMessages = parcel.readInt() != 0
            userId = parcel.readString() ?: ""
            // phoneNumber comes last in both write and create, so a new property must go at the
            // same position in both methods.
            phoneNumber = parcel.readString() ?: ""
        }
    }
}
