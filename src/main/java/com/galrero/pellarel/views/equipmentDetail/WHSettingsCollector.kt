/*
 * Turns results of the water heater settings request into events on the view model's settings
 * event. A body with success true and a data array, at the top level or under results, becomes a
 * success event with the parsed template items. Other bodies become a failure event with text from
 * getErrorMessage, and transport errors carry their exception. Events are fired on the view
 * model's internal _equipmentSettingsEvent, so results reach the same observers as the view
 * model's own events.
 */
package com.galrero.pellarel.views.equipmentDetail

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.views.equipmentDetail.EquipmentSettingsEvent.FailedToFetchWaterHeaterSettings
import com.galrero.pellarel.views.equipmentDetail.EquipmentSettingsEvent.WaterHeaterSettingsFetchFailed
import com.galrero.pellarel.views.equipmentDetail.EquipmentSettingsEvent.WaterHeaterSettingsFetchSuccessfully
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.ResponseBody
import org.json.JSONObject

internal class WHSettingsCollector(private val viewModel: EquipmentViewModel) :
    FlowCollector<Result<ResponseBody>> {
    override suspend fun emit(value: Result<ResponseBody>) {
        when (value) {
            is Result.Success -> {
                value.data.run {
                    // string() reads the body once. A body that is not valid JSON throws out of
                    // emit instead of firing an event.
                    val mainJSONObject = JSONObject(string())
                    // A missing success flag counts as false and is reported as a failure.
                    if (mainJSONObject.optBoolean("success", false)) {
                        if (mainJSONObject.has("data")) {
                            val list =
                                Gson().fromJson<ArrayList<WHDynamicTemplateItem>>(
                                    mainJSONObject.getJSONArray("data")
                                        .toString(),
                                    object :
                                        TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
                                )
                            viewModel._equipmentSettingsEvent.fireEvent(
                                WaterHeaterSettingsFetchSuccessfully(
                                    WHDynamicTemplate(list)
                                )
                            )
                        } else if (mainJSONObject.has("results")) {
                            val resultsObject = JSONObject(mainJSONObject["results"].toString())
                            // If results has no data array, no event is fired at all.
                            if (resultsObject.has("data")) {
                                val list =
                                    Gson().fromJson<ArrayList<WHDynamicTemplateItem>>(
                                        resultsObject.getJSONArray("data").toString(),
                                        object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
                                    )
                                viewModel._equipmentSettingsEvent.fireEvent(
                                    WaterHeaterSettingsFetchSuccessfully(WHDynamicTemplate(list))
                                )
                            }
                        } else {
                            viewModel._equipmentSettingsEvent.fireEvent(
                                WaterHeaterSettingsFetchFailed(
                                    viewModel.getErrorMessage(mainJSONObject)
                                )
                            )
                        }
                    } else {
                        viewModel._equipmentSettingsEvent.fireEvent(
                            WaterHeaterSettingsFetchFailed(
                                viewModel.getErrorMessage(mainJSONObject)
                            )
                        )
                    }
                }
            }
            is Result.Error -> {
                // Network-level errors keep the exception, unlike server-reported failures, which
                // carry only a message.
                viewModel._equipmentSettingsEvent.fireEvent(FailedToFetchWaterHeaterSettings(value.exception))
            }
        }
    }
}
