/*
 * Suspends on a clear-banner API call using the stored system key and user token, returning its
 * response directly.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.data.models.Models

internal suspend fun UserWebServiceManager.clearDRBannerCall(clearBannerRequest: Models.ClearBannerRequest) =
    apiInterface.clearDRBanner(mSharedPreferenceUtils.systemKey, mSharedPreferenceUtils.userToken, mSharedPreferenceUtils.systemKey ,clearBannerRequest)
