/*
 * Holds one shared account's notification and marketing preferences, plus its account, item and
 * user ids and share status. Gson reads each field from the JSON key named in its @SerializedName.
 */
package com.galrero.pellarel.view.accountSharing

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-arg constructor. Gson can use that
 * constructor, which leaves false, empty or 0 for absent keys. An explicit JSON null still yields
 * null, and shareStatus stays a raw Int.
 */
data class SharedAccountInfo(
    @SerializedName("allow_push_notifications")
    @Expose
    val allowPushNotifications: Boolean? = false,
    @SerializedName("allow_special_offers_emails")
    @Expose
    val allowSpecialOffersEmails: Boolean? = false,
    @SerializedName("account_id")
    @Expose
    val accountId: String? = "",
    @SerializedName("item_id")
    @Expose
    val itemId: String? = "",
    @SerializedName("share_status")
    @Expose
    val shareStatus : Int? = 0,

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
