/*
 * Sends the setting with the stored system key and returns the raw body unwrapped, so any error
 * reaches the caller.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.wHSetting.WHSetting
import okhttp3.ResponseBody

suspend fun UserWebServiceManager.callWhSetting(setting: WHSetting): ResponseBody =
    apiInterface.getWHSetting(mSharedPreferenceUtils.systemKey, setting)
