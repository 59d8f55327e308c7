package com.galrero.pellarel.api

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.cloudVersion.CloudVersionResponse
import com.galrero.pellarel.model.location.getLocation.GetConstraints
import com.galrero.pellarel.model.location.getLocation.GetLocationResponse
import com.galrero.pellarel.model.nest.GetNestLocation
import com.galrero.pellarel.model.user.GetUserInfoResponse
import com.galrero.pellarel.model.wHSetting.WHSetting
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.SharedPreferenceUtils
import okhttp3.ResponseBody
import org.json.JSONObject
import rx.Observable
import unnamed.Utils

class UserWebServiceManager {

    /**
     * Calls are serialized on this instance because they mutate the shared location response in
     * place.
     */
    @Synchronized
    private fun addZoningDetailedHVACKeyInResponse(entrySet: Set<Map.Entry<String, JsonElement>>, parentName: String, locationsArrayIndex: Int, equiptmentDetailIndex: Int, loationResponse: GetLocationResponse, hvacIndex: Int, mSharedPreferenceUtils: SharedPreferenceUtils?) {
        try {
            // Template models are rebuilt per call from the HVAC card keys for this parent, using
            // the preference utils for display settings.
            val templateModelArrayNew = Utils.createKeyOfHVACCards(parentName, AppConstants.HVAC_JSON.THERMOSTAT_CARD_DETAIL, mSharedPreferenceUtils)
            for (entry in entrySet) {
                for (templateModel in templateModelArrayNew) {
                    // Set once any field of the template model was filled from the entry
                    var needAdd = false
                    // Keys are matched case-insensitively against template model names.
                    if (entry.key.equals(templateModel.name, ignoreCase = true)) {
                        if (entry.value is JsonArray) {
                            templateModel.value = entry.value as JsonArray
                            needAdd = true

                        } else if (entry.value is JsonObject) {

                            // Objects without a value skip the remaining template models
                            if (!(entry.value as JsonObject).has(AppConstants.VALUE)) {
                                break
                            }

                            if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isString) {
                                templateModel.value = (entry.value as JsonObject).get(AppConstants.VALUE).asString
                                needAdd = true

                            } else if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isNumber) {
                                try {
                                    // Gson cannot tell integral from decimal numbers, so the
                                    // object is re-parsed with org.json, which yields Int for
                                    // integral text and Double otherwise. For example, 72 becomes
                                    // Int and 72.5 becomes Double.
                                    if (JSONObject((entry.value as JsonObject).toString()).get(AppConstants.VALUE) is Int) {
                                        templateModel.value = JSONObject((entry.value as JsonObject).toString()).getInt(AppConstants.VALUE)
                                    } else if (JSONObject((entry.value as JsonObject).toString()).get(AppConstants.VALUE) is Double) {
                                        templateModel.value = JSONObject((entry.value as JsonObject).toString()).getDouble(AppConstants.VALUE)
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                                // This is set even when neither branch matched or parsing threw,
                                // so the model can be added with its value unchanged.
                                needAdd = true

                            } else if (((entry.value as JsonObject).get(AppConstants.VALUE) as JsonPrimitive).isBoolean) {
                                templateModel.value = (entry.value as JsonObject).get(AppConstants.VALUE).asBoolean
                                needAdd = true

                            }

                            if ((entry.value as JsonObject).has(AppConstants.CONSTRAINTS)) {
                                try {
                                    templateModel.constraints = Gson().fromJson((entry.value as JsonObject).get(AppConstants.CONSTRAINTS), GetConstraints::class.java)
                                    // The raw limits are copied into the F fields before any
                                    // Celsius conversion, so the Fahrenheit originals survive when
                                    // lowerLimit and upperLimit are overwritten below.
                                    templateModel.constraints!!.lowerLimitF = templateModel.constraints!!.lowerLimit
                                    templateModel.constraints!!.upperLimitF = templateModel.constraints!!.upperLimit
                                    if (templateModel.isConversion != null && templateModel.isConversion!!) {
                                        if (mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS)) {
                                            templateModel.constraints!!.lowerLimit = Utils.toCelsius(templateModel.constraints!!.lowerLimit)
                                            templateModel.constraints!!.upperLimit = Utils.toCelsius(templateModel.constraints!!.upperLimit)

                                            // Warning values are converted together with the
                                            // limits so they stay on the same scale as the
                                            // converted range.
                                            if (templateModel.constraints!!.warning != null && templateModel.constraints!!.warning!!.isNotEmpty()) {
                                                for (warning in templateModel.constraints!!.warning!!) {
                                                    warning.value = Utils.toCelsius(warning.value)
                                                }
                                            }

                                        }
                                    }
                                    needAdd = true
                                } catch (ex: Exception) {
                                    // A constraints block that fails to parse leaves the model
                                    // without constraints, but any value or status already read
                                    // still counts toward adding it.
                                    templateModel.constraints = null
                                    ex.printStackTrace()
                                }
                            } else {
                                templateModel.constraints = null
                            }

                            if ((entry.value as JsonObject).has(AppConstants.STATUS)) {
                                try {
                                    templateModel.status = (entry.value as JsonObject).get(AppConstants.STATUS).asString
                                    needAdd = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }

                            if ((entry.value as JsonObject).has(AppConstants.UNITS)) {
                                try {
                                    templateModel.units = (entry.value as JsonObject).get(AppConstants.UNITS).asString
                                    needAdd = true
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }

                            }
                        } else {
                            if ((entry.value as JsonPrimitive).isString) {
                                templateModel.value = entry.value.asString
                                needAdd = true
                            } else if ((entry.value as JsonPrimitive).isNumber) {
                                // The number is parsed as an Int from its JSON text, so a decimal
                                // throws. The outer catch then stops processing every remaining
                                // entry.
                                templateModel.value = Integer.parseInt(entry.value.toString())
                                needAdd = true
                            } else if ((entry.value as JsonPrimitive).isBoolean) {
                                templateModel.value = entry.value.asBoolean
                                needAdd = true
                            }
                            // Plain primitives carry no constraints, so any constraints left on
                            // the model from before are cleared.
                            templateModel.constraints = null
                        }

                        // This runs after the value is assigned from any of the three shapes, so
                        // only numeric values marked for conversion change. It is a separate step
                        // from the constraint conversion above.
                        if (templateModel.isConversion != null && templateModel.isConversion!! && templateModel.value is Number) {
                            if (mSharedPreferenceUtils?.getTemperatureDisplayUnit().equals(AppConstants.CELSIUS)) {
                                templateModel.value = Utils.toCelsius(templateModel.value)
                            }
                        }

                        if (needAdd) {
                            // If zoning_devices or the device's detailedTemplateModel is null, the
                            // !! throws into the outer catch and the remaining entries are
                            // skipped.
                            loationResponse.results.locations[locationsArrayIndex].equiptmentDetails[equiptmentDetailIndex].zoning_devices?.get(hvacIndex)?.detailedTemplateModel!!.add(templateModel)

                            // Each entry fills at most one template model. The break moves on to
                            // the next entry after the first match that set anything.
                            break
                        }
                    }
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun getTemplate(): Observable<ResponseBody> {
        // With an empty user token, an anonymous token is fetched first and the template request
        // is chained on its result. Otherwise the stored session is used.
        return if (mSharedPreferenceUtils!!.getUserToken()!!.isEmpty()) {
            apiInterface!!.getAnonymous("").flatMap { anonymousResponse -> apiInterface!!.getTemplateWithAnonymousToken(mSharedPreferenceUtils!!.getSystemKey()!!, anonymousResponse.user_token) }
        } else apiInterface!!.getTemplate(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun getCloudVersion(): Observable<CloudVersionResponse> {
        // As in getTemplate, an empty token triggers an anonymous login first. A non-empty token
        // is passed explicitly with the system key.
        return if (mSharedPreferenceUtils!!.getUserToken()!!.isEmpty()) {
            apiInterface!!.getAnonymous("").flatMap { anonymousResponse -> apiInterface!!.getCloudVersion(mSharedPreferenceUtils!!.getSystemKey()!!, anonymousResponse.user_token) }
        } else apiInterface!!.getCloudVersion(mSharedPreferenceUtils!!.getSystemKey()!!, mSharedPreferenceUtils!!.getUserToken()!!)
    }

    fun getUserInfo(): Observable<GetUserInfoResponse> {
        // Only the system key is passed here. Unlike the two calls above, there is no anonymous
        // fallback for an empty token.
        return apiInterface!!.getUserInfo(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun getWHSetting(mWHSetting: WHSetting): Observable<ResponseBody> {
        return apiInterface!!.getWHSetting(mSharedPreferenceUtils!!.getSystemKey()!!, mWHSetting)

    }

    fun getNestLocation(): Observable<GetNestLocation> {
        return apiInterface!!.getNestLocation(mSharedPreferenceUtils!!.getSystemKey()!!)
    }

    fun disconnectNest(): Observable<Models.genericResponse> {
        return apiInterface!!.disconnectNest(mSharedPreferenceUtils!!.getSystemKey()!!)
    }
}
