/*
 * Highest count the badge shows before switching to the capped label.
 */
@file:JvmName("UIKitNotificationIndicatorKt")

package com.galrero.pellarel.views.custom

const val MAX_NOTIFICATION_COUNT = 99
