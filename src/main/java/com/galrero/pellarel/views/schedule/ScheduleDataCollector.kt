/*
 * Collects the schedule fetch flow while the given lifecycle is resumed and loads each successful
 * response into the fragment. A successful body is parsed with Gson into a ScheduleResponse, with
 * DataValueWrapperDeserializer handling DataValueWrapper fields. Its results become
 * fragment.schedule, and the schedule items then set the highlighted active item, the schedule
 * type list and selection, and the view model's dynamic constraints. The view is re-rendered after
 * every parsed body, whether the response reports success or not, while errors carried by the flow
 * go to ErrorUtils.
 */
package com.galrero.pellarel.views.schedule

import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.whenResumed
import com.google.gson.GsonBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.schedule.DataValueWrapper
import com.galrero.pellarel.data.models.schedule.DataValueWrapperDeserializer
import com.galrero.pellarel.data.models.schedule.ScheduleResponse
import com.galrero.pellarel.data.models.schedule.mappers.mapDynamicScheduleConstraintsToLocal
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import timber.log.Timber

@Suppress("UNCHECKED_CAST")
suspend fun collectScheduleFlow(
    fragment: ScheduleFragment,
    lifecycleOwner: LifecycleOwner,
    flow: Flow<Result<ResponseBody>>
) {
    // whenResumed runs the collection only while the lifecycle is at least resumed and suspends it
    // otherwise, so the fragment is updated only while its view is on screen.
    lifecycleOwner.lifecycle.whenResumed {
        flow.collect {
            when (it) {
                is Result.Success -> {
                    try {
                        // string() reads the whole body at once, and an OkHttp body can be
                        // consumed only once.
                        val bodyString = it.data.string()
                        // Registering the adapter means every DataValueWrapper in the response is
                        // built by DataValueWrapperDeserializer and not by Gson's reflective
                        // adapter.
                        val gson =
                            GsonBuilder().registerTypeAdapter(DataValueWrapper::class.java, DataValueWrapperDeserializer()).create()
                        val response = gson.fromJson(bodyString, ScheduleResponse::class.java)

                        if (response.success) {
                            fragment.schedule = response.results
                            // A missing schedule or version falls back to 1; the fragment treats 2
                            // as the per-day slot format and any other value as the flat-array
                            // format.
                            fragment.scheduleVersion = fragment.schedule?.version?.toInt() ?: 1
                            fragment.schedule?.data?.forEach { item ->
                                if (item.type == AppConstants.WATER_HEATER_JSON.VIEW_SCHEDULE) {
                                    fragment.highlightedItem = item.active
                                }

                                // Only a schedule-type item whose value reports isData() supplies
                                // the selected type and the list of type names.
                                if (item.name.equals(
                                        AppConstants.WATER_HEATER_JSON.SCHEDULE_TYPE,
                                        ignoreCase = true
                                    ) && item.value?.isData() == true
                                ) {
                                    // A non-Double value leaves the selection untouched and skips
                                    // the rest of this block; a null enumText moves on to the next
                                    // item after the selection has already been set. In either
                                    // case updateTypeSelectionText is not called.
                                    item.value?.templateValue?.let {
                                        fragment.viewModel.scheduleTypeSelected =
                                            (it.value as? Double)?.toInt() ?: return@let
                                        fragment.viewModel.scheduleTypes =
                                            it.constraints?.enumText ?: return@forEach
                                        fragment.updateTypeSelectionText()
                                    }
                                }
                            }

                            // Constraints are rebuilt for every data item, in data order, with
                            // isCelsius passed to the mapper, and they replace the view model's
                            // previous list.
                            fragment.viewModel.setDynamicConstraints(
                                fragment.schedule!!.data.map { dataItem ->
                                    dataItem.mapDynamicScheduleConstraintsToLocal(fragment.isCelsius)
                                }
                            )
                        } else {
                            // A response with success false keeps the previous schedule and only
                            // shows a long toast.
                            fragment.activity?.showToast(
                                fragment.getString(R.string.an_error_occurred_please_try_again_later),
                                Toast.LENGTH_LONG
                            )
                        }
                        // Rendering runs after both branches, so a failed response redraws from
                        // whatever schedule was already held.
                        fragment.renderScheduleView()
                    } catch (e: Exception) {
                        // Any exception while reading, parsing or applying the body is logged, and
                        // this emission then ends without rendering.
                        Timber.e(e, "Failed to get WH Settings")
                    }
                }

                is Result.Error -> {
                    // Errors carried by the flow go to ErrorUtils together with the fragment's
                    // activity, which is null when the fragment is detached.
                    ErrorUtils.handleError(fragment.activity, it.exception)
                }
            }
        }
    }
}
