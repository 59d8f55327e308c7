/*
 * Converts a dynamic template item into a WarningBanner by serialising it with Gson and inspecting
 * its "value" field through org.json. An absent or empty value yields null; a nested status object
 * supplies the button, numeric value, icon, colours and alignment; an array keeps the defaults;
 * any other value sets visibility from the item's own value. Each caught exception is only logged,
 * so a banner can come back partly filled rather than null.
 */
@file:JvmName("WarningBannerKt")

package com.galrero.pellarel.data.models

import android.view.Gravity
import com.google.gson.Gson
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

fun WHDynamicTemplateItem.toWarningBanner(): WarningBanner? {
    val banner = WarningBanner()
    banner.message = title ?: ""
    banner.name = name
    try {
        // Gson omits null fields by default, so an item whose value is null has no "value" key
        // here and returns null below.
        val whdynamic = Gson().toJson(this)
        val jsonObject = JSONObject(whdynamic)
        if (!jsonObject.has("value") || jsonObject.get("value") == "") {
            banner.show = false
            return null
        }
        banner.show = true
        if (jsonObject.has("value")) {
            if (jsonObject.get("value") is JSONObject) { //status tag
                val status = jsonObject.get("value") as JSONObject

                try {
                    // A status object without its own "value" key makes get throw; that is only
                    // logged here and show stays true.
                    if (status.get("value") == "") { //checking status value
                        banner.show = false
                        return null
                    } else {
                        banner.show = true
                    }
                } catch (exception: Exception) {
                    Timber.e(exception.message.toString())
                }

                try {
                    banner.button =
                            if (status.has(AppConstants.WATER_HEATER_JSON.STATUS) && status.get(AppConstants.WATER_HEATER_JSON.STATUS) != "") status.getString(
                                    AppConstants.WATER_HEATER_JSON.STATUS
                            ) else null
                } catch (exception: Exception) {
                    Timber.e(exception.message.toString())
                }
                // Decimals are truncated, so 3.7 becomes 3, and any value that is neither Double
                // nor Int leaves value at 0. If status lacks "value", this get throws into the
                // outer catch and the banner returns with only the fields set so far.
                if (status.get("value") is Number && status.get("value") is Double) {
                    val value = status.get("value") as Double
                    banner.value = value.toInt()
                } else if (status.get("value") is Number && status.get("value") is Int) {
                    val value = status.get("value") as Int
                    banner.value = value
                }
                if (status.has("constraints")) {
                    // A constraints entry that is not a JSON object throws here and skips all
                    // styling through the outer catch.
                    val constraints = status.get("constraints") as JSONObject
                    banner.image =
                            if (constraints.has(AppConstants.WATER_HEATER_JSON.ICON) && constraints.getString(
                                            AppConstants.WATER_HEATER_JSON.ICON
                                    ) != ""
                            ) constraints.getString(AppConstants.WATER_HEATER_JSON.ICON) else null
                    try {
                        if (constraints.has(AppConstants.WATER_HEATER_JSON.BGCOLOR) && constraints.get(
                                        AppConstants.WATER_HEATER_JSON.BGCOLOR
                                ) != ""
                        ) {
                            // A non-string colour fails this cast; the local catch logs it and
                            // bgColor stays null.
                            banner.bgColor =
                                    constraints.get(AppConstants.WATER_HEATER_JSON.BGCOLOR) as String?
                        }
                    } catch (exception: Exception) {
                        Timber.e(exception.message.toString())
                    }
                    try {
                        if (constraints.has(AppConstants.WATER_HEATER_JSON.ALIGN) && constraints.get(
                                        AppConstants.WATER_HEATER_JSON.ALIGN
                                ) != ""
                        ) {
                            val aligment = constraints.getString(AppConstants.WATER_HEATER_JSON.ALIGN)
                            // Left becomes START and right END, which Android resolves against
                            // layout direction; any other or missing alignment gives START.
                            when (aligment) {
                                AppConstants.WATER_HEATER_JSON.CENTER ->
                                    banner.messageGravity = Gravity.CENTER

                                AppConstants.WATER_HEATER_JSON.LEFT ->
                                    banner.messageGravity = Gravity.START

                                AppConstants.WATER_HEATER_JSON.RIGHT ->
                                    banner.messageGravity = Gravity.END

                                else -> banner.messageGravity = Gravity.START
                            }
                        } else {
                            banner.messageGravity = Gravity.START
                        }
                    } catch (exception: Exception) {
                        Timber.e(exception.message.toString())
                    }

                    try {
                        if (constraints.has(AppConstants.WATER_HEATER_JSON.FONTCOLOR) && constraints.get(
                                        AppConstants.WATER_HEATER_JSON.FONTCOLOR
                                ) != ""
                        ) {
                            // getString turns a non-string value into text, unlike the bgColor
                            // cast above.
                            banner.fontColor =
                                    constraints.getString(AppConstants.WATER_HEATER_JSON.FONTCOLOR)
                        }
                    } catch (exception: Exception) {
                        Timber.e(exception.message.toString())
                    }
                }
            } else if (jsonObject.get("value") is JSONArray) { //array of status tags is left as is
            } else {
                try {
                    // Here value is the receiver's own property, not the JSON: null or an empty
                    // string hides the banner, and anything else shows it.
                    banner.show = if (value != null) value != "" else false
                } catch (exception: Exception) {
                    Timber.e(exception.message.toString())
                }
                // Only an Int value is copied; any other type leaves value at 0.
                if (value is Int) {
                    banner.value = value as Int
                }
            }
        }
    } catch (exception: Exception) {
        // Serialisation, parsing and cast failures land here, and the banner built so far is still
        // returned below.
        Timber.e(exception.message.toString())
    }
    return banner
}
