/*
 * One notification setting: a fixed key and texts, an Int icon and a mutable Boolean value.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings.model

data class NotificationSettingModelItem (
    val key: String,
    var value: Boolean,
    val icon: Int,
    val title: String,
    val description: String,
    val phoneNumber: String
)
