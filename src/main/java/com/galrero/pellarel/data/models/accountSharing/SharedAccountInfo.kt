/*
 * Holds one account-sharing record as Gson maps it from snake_case JSON: item and user ids, an
 * integer share status, and opt-in flags for push, text, email, product-alert, special-offer and
 * marketing messages.
 */
package com.galrero.pellarel.data.models.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can use, and
 * keys missing from the JSON then stay false, empty or 0 rather than null.
 */
data class SharedAccountInfo(
    @SerializedName("allow_push_notifications")
    @Expose
    val allowPushNotifications: Boolean? = false,
    @SerializedName("allow_special_offers_emails")
    @Expose
    val allowSpecialOffersEmails: Boolean? = false,
    @SerializedName("item_id")
    @Expose
    val itemId: String? = "",
    @SerializedName("share_status")
    @Expose
    val shareStatus: Int? = 0,
    @SerializedName("user_id")
    @Expose
    val userId: String? = "",
    @SerializedName("allow_product_alert_emails")
    @Expose
    val allowProductAlertEmails: Boolean? = false,
    @SerializedName("allow_product_alert_text_msg")
    @Expose
    val allowProductAlertTextMsg: Boolean? = false,
    @SerializedName("allow_text_notifications")
    @Expose
    val allowTextNotifications: Boolean? = false,
    @SerializedName("allow_special_offers_text_msg")
    @Expose
    val allowSpecialOffersTextMsg: Boolean? = false,
    @SerializedName("allow_email_notifications")
    @Expose
    val allowEmailNotifications: Boolean? = false,
    @SerializedName("receive_marketing_messages")
    @Expose
    val receiveMarketingMessages: Boolean? = false
)
