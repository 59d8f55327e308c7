/*
 * Posts a general-setting request with the stored system key and no user token. Each call emits
 * exactly one getResult-wrapped response into the collector.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import kotlinx.coroutines.flow.FlowCollector

 internal  suspend fun UserWebServiceManager.generalSettingFlow(
        collector: FlowCollector<Result<Models.genericResponse>>,
        mGeneralSettingRequest: Models.GeneralSettingRequest
    ) {

        collector.emit(getResult {
            apiInterface.generalSetting(mSharedPreferenceUtils.systemKey, mGeneralSettingRequest)
        })
    }
