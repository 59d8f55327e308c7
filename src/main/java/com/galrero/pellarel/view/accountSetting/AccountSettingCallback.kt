/*
 * Navigation requests that account setting fragments send to their host activity.
 */
package com.galrero.pellarel.view.accountSetting

interface AccountSettingCallback{
    fun redirectToChangeName()
    fun redirectToChangeEmail()
    fun redirectToChangePhoneNumber()
    fun redirectToUpdatePassword()
}
