/*
 * Holds a user's notification, marketing, one-time-password and temperature-unit preferences in
 * ten non-null fields named exactly as the snake-case keys, with no serialization annotations.
 */
package com.galrero.pellarel.data.models.energySavings

data class UserSettings (
    val allow_email_notifications: Boolean,
    val allow_product_alert_emails: Boolean,
    val allow_product_alert_text_msg: Boolean,
    val allow_push_notifications: Boolean,
    val allow_special_offers_emails: Boolean,
    val allow_special_offers_text_msg: Boolean,
    val allow_text_notifications: Boolean,
    val otp_preference: String,
    val receive_marketing_messages: Boolean,
    val temperature_display_unit: String

)
