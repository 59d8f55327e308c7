/*
 * Connects an equipment detail screen to a device over MQTT. Each save or callback method starts
 * from getIdentifiersFromEquipment, adds template object names with values, publishes the JSON
 * through mqttConnectionManager.setMessage, and often sends an analytics event. Incoming MQTT text
 * goes through updateEquipmentDetailedData, which accepts it only if it carries every device
 * identifier and matches the current device name and serial. It then writes received values,
 * statuses and constraints into the template models of equipmentDetails. equipmentDetails and
 * isUnitCelsius must be set before any call, because outgoing identifiers and Celsius handling
 * both read them. Water heater settings are fetched through the web service and reported as events
 * by WHSettingsCollector.
 */
package com.galrero.pellarel.views.equipmentDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.google.gson.internal.LinkedTreeMap
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.TemperatureUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.HvacMode
import com.galrero.pellarel.data.models.HvacProductDetail
import com.galrero.pellarel.data.models.WaterHeaterRunning
import com.galrero.pellarel.data.models.location.GetConstraints
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.data.models.wHSetting.WHSetting
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.views.common.MutableEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.AbstractMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

@HiltViewModel
class EquipmentViewModel @Inject constructor(
    var templateManager: TemplateManager,
    var mqttConnectionManager: MQTTConnectionManager,
    private val userWebServiceManager: IUserWebServiceManager,
    var firebaseAnalyticsManager: FirebaseAnalyticsManager
) : ViewModel() {

    private val gson = Gson()

    /**
     * Internal rather than private so WHSettingsCollector can fire fetch results on it; screens
     * observe the public getter below.
     */
    internal val _equipmentSettingsEvent = MutableEvent<EquipmentSettingsEvent>()
    val equipmentSettingsEvent: MutableEvent<EquipmentSettingsEvent> get() = _equipmentSettingsEvent

    /**
     * Shared by updateEquipmentDetailedLevelDataFromMQTT and parseValues. It is reset at the start
     * of each incoming update and set by any field write, so it tells the caller whether to
     * redraw.
     */
    private var equipWasUpdated: Boolean = false
    /**
     * When true, setpoints on templates flagged isConversion are converted to Fahrenheit before
     * sending, and received values on such templates are converted back to Celsius.
     */
    var isUnitCelsius = false
    /**
     * Supplies the identifier fields copied into every outgoing message and receives every
     * incoming update, so replacing it switches which device is addressed and which messages are
     * accepted.
     */
    var equipmentDetails = GetLocationEquipmentDetails()

    /**
     * Holds what setMessage returned for the latest publish from the methods that record it;
     * several senders, such as the humidity, fan speed, switch and button methods, do not update
     * it.
     */
    private var lastTransactionID: String = ""
    /**
     * Loaded once on first use. The same list decides which incoming messages are accepted and
     * which fields of equipmentDetails go into outgoing ones.
     */
    private val deviceIdentifiers: ArrayList<String> by lazy {
        templateManager.getArrayListofIdentifiers(AppConstants.WATER_HEATER_JSON.DEVICE)
    }

    /**
     * red is the heat setpoint and blue the cool setpoint. Each goes into every HEAT or COOL
     * template entry, converted when needed and held within that entry type's Fahrenheit limits.
     * For example, a heat value of 95 with a max heat of 90 is sent as 90.
     */
    fun saveHvacAuto(
        red: Int,
        blue: Int,
        hvacDetail: HvacProductDetail,
    ) {
        var heatSetPointF = red
        var coolSetPointF = blue
        val jsonObject = getIdentifiersFromEquipment()
        (equipmentDetails.detailedTemplateModel).forEach { equipmentTemplateDetail ->
            if (equipmentTemplateDetail.objectName == AppConstants.HVAC_JSON.HEAT) {
                if (equipmentTemplateDetail.isConversion && isUnitCelsius)
                    heatSetPointF = TemperatureUtils.toFahrenheit(heatSetPointF)
                if (heatSetPointF < hvacDetail.minHeatSetPointFahrenheit.toInt())
                    heatSetPointF = hvacDetail.minHeatSetPointFahrenheit.toInt()
                else if (heatSetPointF > hvacDetail.maxHeatSetPointFahrenheit.toInt())
                    heatSetPointF = hvacDetail.maxHeatSetPointFahrenheit.toInt()
                jsonObject.put(equipmentTemplateDetail.name, heatSetPointF)
                firebaseAnalyticsManager.sendFireBaseHeatData(heatSetPointF.toString())
            } else if (equipmentTemplateDetail.objectName == AppConstants.HVAC_JSON.COOL) {
                if (equipmentTemplateDetail.isConversion && isUnitCelsius)
                    coolSetPointF = TemperatureUtils.toFahrenheit(coolSetPointF)
                if (coolSetPointF < hvacDetail.minCoolSetPointFahrenheit.toInt())
                    coolSetPointF = hvacDetail.minCoolSetPointFahrenheit.toInt()
                else if (coolSetPointF > hvacDetail.maxCoolSetPointFahrenheit.toInt())
                    coolSetPointF = hvacDetail.maxCoolSetPointFahrenheit.toInt()
                jsonObject.put(equipmentTemplateDetail.name, coolSetPointF)
                firebaseAnalyticsManager.sendFireBaseCoolData(coolSetPointF.toString())
            }
        }

        // The publish happens once, after all template entries have been added, so heat and cool
        // travel in one message.
        mqttConnectionManager.setMessage(jsonObject.toString()).also {
            lastTransactionID = it
        }
    }

    /**
     * A single slider value is applied to whichever side the mode entry's status names. The loop
     * finds the mode entry, then writes to the first HEAT entry when heating or the first COOL
     * entry when cooling. The value is clamped with the general min/max setpoint rather than the
     * heat- or cool-specific limits. If the mode is neither, the message carries only the
     * identifiers.
     */
    fun saveHvacCoolingHeatingProgress(
        progress: Int,
        hvacDetail: HvacProductDetail,
    ) {
        var progressLocal = progress
        val jsonObject = getIdentifiersFromEquipment()
        (equipmentDetails.detailedTemplateModel).forEach { equipmentTemplateDetail ->
            if (equipmentTemplateDetail.objectName.equals(
                    AppConstants.HVAC_JSON.mode,
                    true
                )
            ) {
                if (equipmentTemplateDetail.status.trim() == HvacMode.HEATING.modeName) {

                    // The break stops at the first HEAT entry, so any later HEAT entries are left
                    // out of the message.
                    for (heatTemplateDetail in equipmentDetails.detailedTemplateModel) {
                        if (heatTemplateDetail.objectName == AppConstants.HVAC_JSON.HEAT) {
                            if (heatTemplateDetail.isConversion && isUnitCelsius)
                                progressLocal = TemperatureUtils.toFahrenheit(progressLocal)
                            if (progressLocal < hvacDetail.minSetPointFahrenheit.toInt())
                                progressLocal = hvacDetail.minSetPointFahrenheit.toInt()
                            else if (progressLocal > hvacDetail.maxSetPointFahrenheit.toInt())
                                progressLocal = hvacDetail.maxSetPointFahrenheit.toInt()
                            firebaseAnalyticsManager.sendFireBaseHeatData(progressLocal.toString())
                            jsonObject.put(heatTemplateDetail.name, progressLocal)
                            break
                        }
                    }

                } else if (equipmentTemplateDetail.status.trim() == HvacMode.COOLING.modeName) {

                    for (coolTemplateDetail in equipmentDetails.detailedTemplateModel) {
                        if (coolTemplateDetail.objectName == AppConstants.HVAC_JSON.COOL) {
                            if (coolTemplateDetail.isConversion && isUnitCelsius)
                                progressLocal = TemperatureUtils.toFahrenheit(progressLocal)
                            if (progressLocal < hvacDetail.minSetPointFahrenheit.toInt())
                                progressLocal = hvacDetail.minSetPointFahrenheit.toInt()
                            else if (progressLocal > hvacDetail.maxSetPointFahrenheit.toInt())
                                progressLocal = hvacDetail.maxSetPointFahrenheit.toInt()
                            firebaseAnalyticsManager.sendFireBaseCoolData(progressLocal.toString())
                            jsonObject.put(coolTemplateDetail.name, progressLocal)
                            break
                        }
                    }
                }
            }
        }
        mqttConnectionManager.setMessage(jsonObject.toString()).also {
            lastTransactionID = it
        }
    }

    /**
     * progress is both the value sent and an index into listOfFanMode. An index outside that list
     * throws only after the message has already been published.
     */
    fun saveHvacFanMode(
        progress: Int,
        hvacDetail: HvacProductDetail,
    ) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(hvacDetail.fanModeObjectName, progress)
        mqttConnectionManager.setMessage(jsonObject.toString()).also {
            lastTransactionID = it
        }
        firebaseAnalyticsManager.sendFanModeData(hvacDetail.listOfFanMode[progress])
    }


    /**
     * Setpoint and enable flag go out together in one message, and no transaction ID is recorded.
     */
    fun saveHvacHumidityChanges(
        dehumSetpoint: Int,
        dehumSetpointObject: String,
        dehumEnable: Int,
        dehumEnableObject: String,
    ) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(dehumSetpointObject, dehumSetpoint)
        jsonObject.put(dehumEnableObject, dehumEnable)
        firebaseAnalyticsManager.sendHVacHumidityValue(dehumSetpoint.toString(), dehumEnable)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    fun saveHvacFanSpeed(
        modeIndex: Int,
        objectName: String,
    ) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(objectName, modeIndex)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    /**
     * Only modeIndex reaches the device; modeName is used just for the analytics event.
     */
    fun saveHvacMode(
        modeName: String,
        modeIndex: Int,
        objectName: String,
    ) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(objectName, modeIndex)
        firebaseAnalyticsManager.sendModeEvent(modeName)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    fun getWaterHeaterDynamicViewTemplate(key: String): ArrayList<WHDynamicTemplateItem> {
        return templateManager.getWaterHeaterDynamicViewTemplate(key)
    }

    /**
     * Writes 0 under the schedule-resume key to ask the device to resume its schedule.
     */
    fun saveHvacResume() {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(AppConstants.HVAC_JSON.SCHEDULE_RESUME, 0)
        mqttConnectionManager.setMessage(jsonObject.toString())
        firebaseAnalyticsManager.hvacResumeClick()
    }

    /**
     * The message is parsed twice: with org.json for device matching and the popup, and with Gson
     * for the entry set that drives field updates. setupUI runs only when at least one field
     * changed. Any parse or lookup failure is logged and the message is dropped.
     */
    fun updateEquipmentDetailedData(
        response: String,
        setupUI: () -> Unit,
        showHomeAwayPopup: (JSONObject) -> Unit,
        updateAllData: () -> Unit = {},
    ) {
        try {
            val jsonObject = JSONObject(response)
            val jResponse = JsonParser.parseString(response).asJsonObject
            val set = jResponse.entrySet()
            // Counts identifiers present as top-level keys. With three identifiers and only two
            // present, the message is ignored.
            val identifiersCount = deviceIdentifiers.count { deviceId ->
                jResponse.has(deviceId)
            }
            // Only handle messages that carry all identifiers of a device.
            if (identifiersCount >= deviceIdentifiers.size) {
                for ((key, value) in set) {
                    // The popup runs before the device check, so any message carrying all
                    // identifiers can show it.
                    if (key == "dialog" && value is JsonObject) {
                        showHomeAwayPopup(JSONObject(value.toString()))
                        break
                    }
                }
                // getString throws when device_name or serial_number is missing, and the outer
                // catch then drops the message.
                if (isCurrentDevice(equipmentDetails, jsonObject)) {
                    if (updateEquipmentDetailedLevelDataFromMQTT(
                            set, equipmentDetails, updateAllData
                        )
                    ) {
                        setupUI.invoke()
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception.message.toString())
        }
    }

    /**
     * Both name and serial must match, ignoring case.
     */
    private fun isCurrentDevice(
        equipmentDetails: GetLocationEquipmentDetails,
        receivedJson: JSONObject,
    ): Boolean {
        return (equipmentDetails.deviceName.equals(
            receivedJson.getString(
                "device_name"
            ), true
        ) && equipmentDetails.serialNumber.equals(
            receivedJson.getString("serial_number"), true
        ))
    }

    /**
     * Publishes the given text as-is, with no identifiers added.
     */
    fun sendHomeAwayMessage(string: String) {
        lastTransactionID = mqttConnectionManager.setMessage(string)
    }

    /**
     * Every setpoint or temperature-slider entry gets the same value. In Celsius mode it is
     * converted from the original progress for each matching entry, and the value is always held
     * within minF..maxF.
     */
    fun saveWhHeatingSetPoint(progress: Int, minF: Int, maxF: Int) {
        var progressVal = progress
        val jsonObject = getIdentifiersFromEquipment()
        for (equipmentLocal in equipmentDetails.detailedTemplateModel.filter {
            it.objectName.equals(AppConstants.WATER_HEATER_JSON.setpoint, true) || it.objectName.equals(AppConstants.WATER_HEATER_JSON.temperatureSlider, true)
        }) {
            if (isUnitCelsius) {
                progressVal = TemperatureUtils.toFahrenheit(progress)
            }
            // For example, with minF 100 and maxF 140, a progress of 150 is sent as 140. Unlike
            // the HVAC paths, conversion here depends only on isUnitCelsius, not on the entry's
            // isConversion flag.
            if (progressVal < minF) progressVal = minF
            if(progressVal > maxF) progressVal = maxF
            jsonObject.put(equipmentLocal.name, progressVal)
            firebaseAnalyticsManager.sendHeatPointData(progressVal.toString())
        }
        lastTransactionID = mqttConnectionManager.setMessage(
            jsonObject.toString()
        )
    }

    fun saveWhMode(modeText: String, modeIndex: Int, objectName: String) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(objectName, modeIndex)
        firebaseAnalyticsManager.sendWHModeEvent(modeText)
        lastTransactionID = mqttConnectionManager.setMessage(
            jsonObject.toString()
        )
    }

    fun saveWhRunningMode(objectName: String, modeIndex: Int) {
        val jsonObject = getIdentifiersFromEquipment()

        jsonObject.put(objectName, modeIndex)
        try {
            // first throws when no running mode has this index; the catch keeps that from stopping
            // the publish below.
            firebaseAnalyticsManager.sendWHModeEvent(WaterHeaterRunning.entries.first { it.modeIndex == modeIndex }.modeName)
        } catch (e: Exception) {
            Timber.e(e, "Failed to save water heater running mode")
        }
        lastTransactionID = mqttConnectionManager.setMessage(
            jsonObject.toString()
        )
    }

    /**
     * Walks every template model. List-valued models have each map child updated through
     * parseValues; then the model itself is updated from the received entry with the same name.
     * The single try wraps the whole loop, so one failing entry stops the remaining models, and
     * the flag collected so far is returned.
     */
    private fun updateEquipmentDetailedLevelDataFromMQTT(
        entries: Set<Map.Entry<String, JsonElement>>,
        localEquipmentDetails: GetLocationEquipmentDetails,
        updateAllData: () -> Unit,
    ): Boolean {
        equipWasUpdated = false
        try {
            // Go through each template field of the equipment
            for (detailedTemplateModel in localEquipmentDetails.detailedTemplateModel) {
                // Check Multi Level Nodes
                if (detailedTemplateModel.value is ArrayList<*>) {
                    // Only LinkedHashMap and Gson's LinkedTreeMap children are handled; children
                    // of other types are skipped.
                    for (child in (detailedTemplateModel.value as ArrayList<*>)) {
                        var entryHashMap: AbstractMap<*, *>? = null
                        if (child is LinkedHashMap<*, *>) {
                            entryHashMap = child
                        } else if (child is LinkedTreeMap<*, *>) {
                            entryHashMap = child
                        }
                        entryHashMap?.let { parseValues(it, detailedTemplateModel, entries) }
                    }
                }
                // Find the received value for this field
                val node = entries.firstOrNull { it.key == detailedTemplateModel.name }
                node?.let {
                    // Check if Json value is JsonObject or JsonPrimitive
                    if (it.value is JsonObject) {
                        // The Gson object is re-read with org.json to use its typed getters.
                        val jsonObjectNode = JSONObject(it.value.toString())
                        parseConstraints(jsonObjectNode, detailedTemplateModel)
                        // The status is written before the value. A missing "value" key makes get
                        // throw, which ends the pass with the status already changed.
                        if (jsonObjectNode.has("status")) detailedTemplateModel.status =
                            jsonObjectNode.getString("status")

                        // Ints are checked first, so 72 stays an Int while 72.5 falls to the
                        // Number branch as a Double.
                        if (jsonObjectNode.get("value") is Int) {
                            detailedTemplateModel.value = jsonObjectNode.getInt("value")
                            if (detailedTemplateModel.isConversion && isUnitCelsius)
                                detailedTemplateModel.value =
                                    TemperatureUtils.toCelsius(jsonObjectNode.getInt("value"))
                        } else if (jsonObjectNode.get("value") is Number) {
                            detailedTemplateModel.value = jsonObjectNode.getDouble("value")
                            if (detailedTemplateModel.isConversion && isUnitCelsius)
                                detailedTemplateModel.value =
                                    TemperatureUtils.toCelsius(jsonObjectNode.getDouble("value"))
                        } else if (jsonObjectNode.get("value") is String) {
                            detailedTemplateModel.value = jsonObjectNode.getString("value")
                        } else if (jsonObjectNode.get("value") is Boolean) {
                            detailedTemplateModel.value = jsonObjectNode.getBoolean("value")
                        }
                        // Set for any object entry, even when its value matched none of the four
                        // types.
                        equipWasUpdated = true
                    } else {
                        // A JsonNull or JsonArray entry fails this cast and ends the whole pass
                        // through the outer catch.
                        val primitiveType = it.value as JsonPrimitive
                        if (primitiveType.isString) {
                            detailedTemplateModel.value = it.value.asString
                            equipWasUpdated = true
                        } else if (primitiveType.isNumber) {
                            // "72" parses as 72; "72.5" throws NumberFormatException and becomes
                            // the float 72.5. The conversion below then applies to either.
                            try {
                                detailedTemplateModel.value =
                                    Integer.parseInt(it.value.toString())
                            } catch (e: NumberFormatException) {
                                detailedTemplateModel.value =
                                    java.lang.Float.parseFloat(it.value.toString())
                            } catch (e: Exception) {
                                Timber.e(e.message.toString())
                            }
                            if (detailedTemplateModel.isConversion && isUnitCelsius)
                                detailedTemplateModel.value =
                                    TemperatureUtils.toCelsius(detailedTemplateModel.value)
                            equipWasUpdated = true
                        } else if (primitiveType.isBoolean) {
                            detailedTemplateModel.value = it.value.asBoolean
                            equipWasUpdated = true
                        }
                    }

                    // A mode change asks for a full refresh unless its status says Enabled or
                    // Disabled.
                    if (it.key == AppConstants.WATER_HEATER_JSON.MODE && !(isModeValueForState(it.value))) {
                        updateAllData()
                    }

                    // Any boost type entry always triggers a full refresh.
                    if (it.key == AppConstants.WATER_HEATER_JSON.BOOST_TYPE) {
                        updateAllData()
                    }
                }
            }
        } catch (exception: Exception) {
            Timber.e(exception.message.toString())
        }
        return equipWasUpdated
    }

    /**
     * True only for an object whose string status contains Enabled or Disabled, ignoring case. For
     * example, {"status":"Mode Enabled"} gives true, while a plain primitive gives false.
     */
    private fun isModeValueForState(modeValueForState: JsonElement): Boolean {
        if (modeValueForState is JsonObject) {
            (modeValueForState["status"] as? JsonPrimitive)?.asString?.trim()?.let { status ->
                if (status.contains("Enabled", true) || status.contains("Disabled", true))
                    return true
            }
        }
        return false
    }

    @Suppress("UNCHECKED_CAST")
    private fun parseValues(
        entryHashMap: AbstractMap<*, *>,
        detailedTemplateModel: TemplateModel,
        entries: Set<Map.Entry<String, JsonElement>>,
    ) {
        // Looks up the received entry by the child map's "name". Children whose "value" is itself
        // a map take an object update inside that inner map; otherwise, and for a primitive,
        // "value" is replaced directly on the child.
        entries.firstOrNull { it.key == entryHashMap["name"].toString() }?.let { node ->
            if (entryHashMap["value"] is AbstractMap<*, *> && node.value !is JsonPrimitive) {
                if (node.value is JsonObject) {
                    val jsonObjectNode = JSONObject(node.value.toString())
                    // Constraints from a child's update are stored on the parent template model,
                    // not on the child map.
                    parseConstraints(jsonObjectNode, detailedTemplateModel)
                    // get throws when the received object has no "value"; the caller's try catches
                    // it and stops the pass.
                    if (jsonObjectNode.get("value") is String) {
                        (entryHashMap["value"] as AbstractMap<Any, Any>)["value"] =
                            jsonObjectNode.getString("value")
                        equipWasUpdated = true
                    } else if (jsonObjectNode.get("value") is Number) {
                        try {
                            (entryHashMap["value"] as AbstractMap<Any, Any>)["value"] =
                                jsonObjectNode.get("value").toString().toInt()
                            // A decimal value like 72.5 does not parse as an Int, so it goes to the
                            // double branch below.
                            if (detailedTemplateModel.isConversion && isUnitCelsius)
                                (entryHashMap["value"] as AbstractMap<Any, Any>)["value"] =
                                    TemperatureUtils.toCelsius(jsonObjectNode.get("value").toString().toInt())
                            equipWasUpdated = true
                        } catch (e: NumberFormatException) {
                            (entryHashMap["value"] as AbstractMap<Any, Any>)["value"] =
                                jsonObjectNode.getDouble("value")
                            if (detailedTemplateModel.isConversion && isUnitCelsius)
                                (entryHashMap["value"] as AbstractMap<Any, Any>)["value"] =
                                    TemperatureUtils.toCelsius(jsonObjectNode.getDouble("value"))
                            equipWasUpdated = true
                        } catch (e: Exception) {
                            Timber.e(e, "Wrong format parsing: ")
                        }
                    } else if (jsonObjectNode.get("value") is Boolean) {
                        (entryHashMap["value"] as AbstractMap<Any, Any>)["value"] =
                            jsonObjectNode.getBoolean("value")
                        equipWasUpdated = true
                    }
                    // The received status is copied only when the template already had a status
                    // key.
                    if ((entryHashMap["value"] as AbstractMap<*, *>).containsKey("status")) {
                        (entryHashMap["value"] as AbstractMap<Any, Any>)["status"] =
                            jsonObjectNode.getString("status")
                    }
                }
            } else {
                // When the template value is a map but the received value is a primitive, the
                // child's own "value" is overwritten and the inner map is dropped.
                if (node.value is JsonPrimitive) {
                    val primitiveType = node.value as JsonPrimitive
                    if (primitiveType.isString) {
                        (entryHashMap as AbstractMap<Any, Any>)["value"] = node.value.asString
                        equipWasUpdated = true
                    } else if (primitiveType.isNumber) {
                        try {
                            (entryHashMap as AbstractMap<Any, Any>)["value"] =
                                Integer.parseInt(node.value.toString())
                            if (detailedTemplateModel.isConversion && isUnitCelsius)
                                (entryHashMap as AbstractMap<Any, Any>)["value"] =
                                    TemperatureUtils.toCelsius(Integer.parseInt(node.value.toString()))
                            equipWasUpdated = true
                        } catch (e: NumberFormatException) {
                            (entryHashMap as AbstractMap<Any, Any>)["value"] =
                                java.lang.Float.parseFloat(node.value.toString())
                            equipWasUpdated = true
                        } catch (e: Exception) {
                            Timber.e(e.message.toString())
                        }
                    } else if (primitiveType.isBoolean) {
                        (entryHashMap as AbstractMap<Any, Any>)["value"] = node.value.asBoolean
                        equipWasUpdated = true
                    }
                }
            }
        }
    }

    /**
     * Replaces the template's constraints with the received ones. It keeps the Fahrenheit limits
     * in the F fields and converts the main limits when the template needs conversion. Without a
     * constraints key, the template is left unchanged.
     */
    private fun parseConstraints(
        jsonObjectNode: JSONObject,
        detailedTemplateModel: TemplateModel,
    ) {
        if (!(jsonObjectNode.has("constraints"))) {
            return
        }
        try {
            val secondLevelNode = jsonObjectNode.getJSONObject("constraints")
            val constraints =
                gson.fromJson(secondLevelNode.toString(), GetConstraints::class.java)
            // The copies are taken before conversion, so the F fields always hold the received
            // Fahrenheit numbers even in Celsius mode.
            constraints.lowerLimitF = constraints.lowerLimit
            constraints.upperLimitF = constraints.upperLimit
            if (detailedTemplateModel.isConversion && isUnitCelsius) {
                constraints.lowerLimit = TemperatureUtils.toCelsius(constraints.lowerLimit)
                constraints.upperLimit = TemperatureUtils.toCelsius(constraints.upperLimit)
            }
            // Warnings already on the template are added to the new constraints, if the template
            // has any.
            if (detailedTemplateModel.constraints?.warning?.isNotEmpty() == true) {
                constraints.warning.addAll(detailedTemplateModel.constraints!!.warning)
            }
            detailedTemplateModel.constraints = constraints
        } catch (exception: Exception) {
            // On a parse failure the old constraints stay in place.
            Timber.e(exception.message.toString())
        }
    }

    // ------------SwitchChange Callback----------------
    fun switchCallback(objectName: String, value: Boolean) {
        val jsonObject = getIdentifiersFromEquipment()
        // The device takes switches as integers, so true is sent as 1 and false as 0.
        val booleanValue = when (value) {
            true -> 1
            false -> 0
        }
        jsonObject.put(objectName, booleanValue)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    // ------------Increment Value Callback----------------
    fun incrementValue(
        objectName: String,
        value: Int,
    ) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(objectName, value)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    fun textRadioView(
        objectName: String,
        value: Int,
    ) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(objectName, value)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    fun startPumpButton(value: Int) {
        val jsonObject = getIdentifiersFromEquipment()
        // The key is fixed, so objectName plays no part here.
        jsonObject.put("@RPUMPINSTANCE", value)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    fun boostCycleButtonClicked(value: Int) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put("@BOOST", value)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    fun buttonView(
        objectName: String,
        value: Int,
    ) {
        val jsonObject = getIdentifiersFromEquipment()
        // The extra analytics event fires only for the schedule-resume object, matched ignoring
        // case.
        if (objectName.equals(AppConstants.HVAC_JSON.SCHEDULE_RESUME, true)) {
            firebaseAnalyticsManager.setHeatResume()
        }
        jsonObject.put(objectName, value)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    fun imgTextButtonView(
        objectName: String,
        value: Int,
    ) {
        val jsonObject = getIdentifiersFromEquipment()
        jsonObject.put(objectName, value)
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    /**
     * Serializes equipmentDetails with Gson, then copies each serialized key that matches an
     * identifier ignoring case, under the identifier's own spelling. Gson leaves out null fields
     * by default, so an unset identifier is absent from every outgoing message.
     */
    private fun getIdentifiersFromEquipment(): JSONObject {
        val jsonObjectLocal = JSONObject()
        val jsonObject = JSONObject(Gson().toJson(equipmentDetails))
        for (key in jsonObject.keys()) {
            (deviceIdentifiers).forEach {
                if (it.equals(key, true)) {
                    jsonObjectLocal.put(it, jsonObject[key])
                }
            }
        }
        return jsonObjectLocal
    }

    /**
     * Wh Settings Remote Service call
     * */
    fun getWHSettings(whSettings: WHSetting) = viewModelScope.launch {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared; each emitted
        // result goes to WHSettingsCollector.
        userWebServiceManager.getWHSetting(whSettings).collect(WHSettingsCollector(this@EquipmentViewModel))
    }

    /**
     * Precedence is results.message, then the top-level logs, then a fixed fallback. For example,
     * {"results":{},"logs":"x"} gives "x".
     */
    internal fun getErrorMessage(mainJSONObject: JSONObject): String {
        return if (mainJSONObject.has("results")) {
            val resultsObject = JSONObject(mainJSONObject["results"].toString())
            when {
                resultsObject.has("message") -> {
                    return resultsObject.getString("message")
                }
                mainJSONObject.has("logs") -> {
                    return mainJSONObject.getString("logs")
                }
                else -> "Failed to get WH settings"
            }
        } else if (mainJSONObject.has("logs")) {
            mainJSONObject.getString("logs")
        } else {
            "Failed to get WH settings"
        }
    }
}
