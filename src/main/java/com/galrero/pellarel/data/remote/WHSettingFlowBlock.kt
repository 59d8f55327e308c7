/*
 * Emits, as a single value into the caller's flow collector, the raw ResponseBody that the
 * manager's callWhSetting returns for a WHSetting, wrapped by getResult.
 */
package com.galrero.pellarel.data.remote

import com.galrero.pellarel.core.extensions.getResult
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.wHSetting.WHSetting
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody

class WHSettingFlowBlock constructor(
    private val manager: UserWebServiceManager,
    private val setting: WHSetting
) {

    /**
     * The body is not parsed here, so any reading of it falls to the collector.
     */
    suspend operator fun invoke(
        flow: FlowCollector<Result<ResponseBody>>
    ) = flow.emit(
        getResult { manager.callWhSetting(setting) }
    )
}
