/*
 * Converts a water heater template item into bottom sheet dropdown settings by serializing it with
 * Gson into a JSONObject and reading its value entry.
 */
package com.galrero.pellarel.data.models

import com.google.gson.Gson
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import org.json.JSONArray
import org.json.JSONObject
import timber.log.Timber

fun WHDynamicTemplateItem.toBottomSheetValueModel(): BottomSheetDialogValueSettings {
    val gson = Gson()
    val objectName = this.name
    val title = this.title?.trim() ?: ""
    var listOfValues: ArrayList<String> = ArrayList<String>()
    var lowerLimit = 0
    var dropdownValue = ""
    var show = true
    var currentSelectedIndex = 0

    // The JSON copy lets the value entry be checked as an object, an array or a plain value.
    val jsonObject = JSONObject(gson.toJson(this))

    // An item with no value key is shown; one with it starts hidden, and a JSONArray value stays
    // hidden because neither branch below runs.
    show = !jsonObject.has("value")
    // An object value carries constraints, a status and a nested value.
    if (jsonObject.has("value") && jsonObject.get("value") is JSONObject) {
        val firstMember = jsonObject.get("value") as JSONObject
        // Access a particular value by its key
        if (firstMember.has("constraints")) {
            val constraintsJson = firstMember.get("constraints") as JSONObject
            // enumText becomes the dropdown options, and lowerLimit is passed on unchanged.
            val constraints = gson.fromJson(constraintsJson.toString(), GetConstraints::class.java)
            listOfValues = constraints.enumText
            lowerLimit = constraints.lowerLimit
        }
        dropdownValue = firstMember["status"].toString().trim()
        try {
            // Hidden only when the nested value is an empty string; if reading it fails, the error
            // is logged and show stays false.
            show = firstMember["value"] != ""

        } catch (e: Exception) {
            Timber.e(e.message.toString())
        }
        // A numeric nested value becomes the selected index, so 2.0 gives 2; any other type gives
        // 0.
        currentSelectedIndex = if (firstMember["value"] is Number) {
            val currentValue = (firstMember["value"] as Double).toInt()
            currentValue
        } else {
            0
        }
    } else if (jsonObject.has("value") && jsonObject.get("value") !is JSONArray) {
        try {
            // Shown only when value is non-null and not an empty string.
            show = this.value?.let {
                it != ""
            } == true

        } catch (e: Exception) {
            Timber.e(e.message.toString())
        }
        // The status text is the trimmed value, and a null value gives "null".
        dropdownValue = this.value.toString().trim()
    }
    return BottomSheetDialogValueSettings(
        objectName,
        currentSelectedIndex,
        dropdownValue,
        listOfValues,
        lowerLimit,
        title,
        show
    )
}
