/*
 * Builds a water heater product model from a location equipment detail response. The main
 * extension loops over each template entry, matches its objectName against known constants without
 * regard to case, and fills WhProductDetails fields; each branch catches and logs its own
 * exceptions, so a malformed entry leaves only its own fields at their defaults. After the loop,
 * the helper extensions on WHDynamicTemplate read named items out of the top and bottom panels.
 * The panels must therefore be parsed in the loop before the derived fields are read. Last, a mode
 * list holding exactly the enabled/disabled icons is turned into the running switch.
 */
package com.galrero.pellarel.data.models

import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.core.AppConstants.HVAC_JSON.CONFIGURATIONPANEL
import com.galrero.pellarel.core.AppConstants.HVAC_JSON.CONFIGURATION_BOTTOM_PANEL
import com.galrero.pellarel.core.AppConstants.HVAC_JSON.CONFIGURATION_TOP_PANEL
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.AWAY
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.BOOST
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.CONNECTED_STATUS
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.ENABLED
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.LOWERPANEL
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.MODE
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.OFF
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.OFF_DISABLED
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.STATUS
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.running
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.setpoint
import com.galrero.pellarel.core.AppConstants.WATER_HEATER_JSON.temperatureSlider
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import org.json.JSONObject
import timber.log.Timber

fun GetLocationEquipmentDetails.toWaterHeaterDetail(): WhProductDetails {
    val gson = Gson()
    // The product type is copied from dType before any entry is read, so it is set even when
    // detailedTemplateModel is empty.
    val whProduct = WhProductDetails().apply { type = dType }
    // Each entry runs only the first branch whose objectName matches, and entries that match no
    // branch are ignored. A later entry with the same objectName overwrites the fields an earlier
    // one set, except bannerList and bottomStatusList, which only grow.
    detailedTemplateModel.forEach { repl ->
        when {
            repl.objectName.equals(setpoint, true) || repl.objectName.equals(
                temperatureSlider,
                true
            ) -> {
                // An Int is stored as is, and a Double is truncated toward zero, so 120.7 becomes
                // 120. Any other type, such as a String, leaves setPoint at its default.
                if (repl.value is Int) {
                    whProduct.setPoint = repl.value as Int
                } else if (repl.value is Double) {
                    try {
                        val value = (repl.value as Double).toInt()
                        whProduct.setPoint = value
                    } catch (e: Exception) {
                        Timber.e(e, "Failed to process setPoint property")
                    }
                }
                try {
                    // When constraints is null, the min/max limits keep their defaults. The plain
                    // limits and their F counterparts are copied together from the same
                    // constraints object.
                    repl.constraints?.apply {
                        whProduct.minSetPoint = lowerLimit
                        whProduct.minSetPointFahrenheit = lowerLimitF
                        whProduct.maxSetPoint = upperLimit
                        whProduct.maxSetPointFahrenheit = upperLimitF
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed to process minSetPoint/maxSetPoint properties")
                }
            }

            repl.objectName.equals(LOWERPANEL, true) -> {
                // Unlike objectName, name is compared case-sensitively, so only an entry named
                // exactly MODE builds the mode data.
                if (repl.name == MODE) {
                    val incomingValue = repl.constraints
                    // The mode data is built only when enumText is non-empty; otherwise
                    // whProduct.mode stays as it was.
                    if (incomingValue?.enumText.isNullOrEmpty().not()) {
                        try {
                            val listData = arrayListOf<String>()
                            val listIcon = arrayListOf<String>()
                            val name = repl.name
                            val status = repl.status
                            // Numeric values become an int index into the enum lists, and a
                            // missing or non-numeric value falls back to 0.
                            val value = when (repl.value) {
                                is Int -> repl.value as Int
                                is Double -> (repl.value as Double).toInt()
                                else -> 0
                            }
                            listData.addAll(repl.constraints!!.enumText)
                            listIcon.addAll(repl.constraints!!.enumTextIcon)
                            whProduct.mode =
                                WaterHeaterModeData(listData, listIcon, value, name, status)
                        } catch (e: Exception) {
                            Timber.e(e, "Failed to process LOWERPANEL property")
                        }
                    }
                }
                // The mere presence of an ENABLED-named entry marks the running switch as
                // supported, whatever its value.
                if (repl.name == ENABLED) {
                    whProduct.supportModeRunning = true
                }
            }

            repl.objectName.equals(CONNECTED_STATUS, true) -> {
                try {
                    val value = repl.value
                    // Only a real Boolean is accepted; a String such as "true" leaves
                    // connectedStatus unchanged.
                    if (value is Boolean) {
                        whProduct.connectedStatus = value
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed to process CONNECTED_STATUS property")
                }
            }

            repl.objectName.equals(AWAY, true) -> {
                try {
                    val value = repl.value
                    if (value is Boolean) {
                        whProduct.awayStatus = value
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed to process AWAY property")
                }
            }

            repl.objectName.equals(CONFIGURATION_BOTTOM_PANEL, true) -> {
                try {
                    // The already-deserialized value is turned back into a Gson tree and parsed as
                    // a typed item list. If the value is not a JSON array, asJsonArray throws, the
                    // error is logged, and bottomConfig keeps its previous value.
                    val whDynamic = gson.toJsonTree(repl.value).asJsonArray
                    val type = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
                    val list = gson.fromJson<ArrayList<WHDynamicTemplateItem>>(whDynamic, type)
                    val bottomPanel = WHDynamicTemplate().apply {
                        whDynamicTemplateItems.addAll(list)
                    }
                    whProduct.bottomConfig = bottomPanel
                } catch (e: Exception) {
                    Timber.e(e, "Failed to process CONFIGURATION_BOTTOM_PANEL property")
                }
            }

            repl.objectName.equals(CONFIGURATION_TOP_PANEL, true) -> {
                try {
                    val whDynamic = gson.toJsonTree(repl.value).asJsonArray
                    val type = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
                    val list = gson.fromJson<ArrayList<WHDynamicTemplateItem>>(whDynamic, type)
                    val topPanel = WHDynamicTemplate().apply {
                        if (list.isNotEmpty()) {
                            // Top panel items are stored in reverse order. As a result, the
                            // firstOrNull lookups in getRunningStatus and getOverrideStatus pick
                            // the last matching item in server order.
                            list.reverse()
                        }
                        whDynamicTemplateItems.addAll(list)
                    }
                    whProduct.topConfig = topPanel
                } catch (e: Exception) {
                    Timber.e(e, "Failed to process CONFIGURATION_TOP_PANEL property")
                }
            }

            repl.objectName.equals(CONFIGURATIONPANEL, true) -> {
                try {
                    val whDynamic = gson.toJsonTree(repl.value).asJsonArray
                    val type = object : TypeToken<ArrayList<WHDynamicTemplateItem>>() {}.type
                    val list = gson.fromJson<ArrayList<WHDynamicTemplateItem>>(whDynamic, type)
                    val topPanel =
                        WHDynamicTemplate().apply { if (list.isNotEmpty()) whDynamicTemplateItems.addAll(list) }
                    // bannersConfig is assigned before the banners are converted, so it stays set
                    // even if a conversion throws partway. In that case the banners added before
                    // the failure also remain in bannerList.
                    whProduct.bannersConfig = topPanel
                    // Items whose toWarningBanner returns null are dropped. The others are
                    // appended in template order.
                    topPanel.whDynamicTemplateItems.map { it.toWarningBanner() }.forEach {
                        it?.apply {
                            whProduct.bannerList.add(this)
                        }
                    }

                } catch (e: Exception) {
                    Timber.e(e, "Failed to process CONFIGURATIONPANEL property")
                }
            }

            repl.objectName.equals(STATUS, true) -> {
                try {
                    // The value is stringified rather than cast, so a number becomes its text form
                    // and a null value becomes the text "null".
                    val value = repl.value.toString().trim()
                    whProduct.disconnectedText = value
                } catch (e: Exception) {
                    Timber.e(e, "Failed to process STATUS property")
                }
            }

            repl.objectName.equals(BOOST, true) -> {
                try {
                    val boostValue = repl.value
                    // Any Number is accepted and truncated with toInt, so 30.0 gives a boost value
                    // of 30, paired with the entry's status.
                    if (boostValue is Number) {
                        whProduct.boostCycle = BoostCycle(repl.status, boostValue.toInt())
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed to process BOOST property")
                }
            }

            repl.objectName.equals(running, true) -> {
                try {
                    var currentRunningStatus: String?
                    val mode =
                        detailedTemplateModel.firstOrNull { rep -> rep.name.equals(MODE, false) }
                    // The status source is chosen this way. If the MODE entry offers exactly two
                    // enum texts, one containing "Enabled" and one containing "Disabled", its
                    // status is used. Otherwise the status of the ENABLED entry is used. Both
                    // lookups search the whole list, so entry order does not matter.
                    if (mode?.constraints?.enumText?.size == 2 && mode.constraints?.enumText?.any { it.contains("Enabled") } == true && mode.constraints?.enumText?.any { it.contains("Disabled") } == true) {
                        currentRunningStatus = mode.status
                    } else {
                        val linkedTreeMap =
                            detailedTemplateModel.firstOrNull { rep -> rep.name.equals(ENABLED, false) }
                        currentRunningStatus = linkedTreeMap?.status
                    }

                    // If no status is found, running is set to null even when an earlier RUNNING
                    // entry had set it.
                    whProduct.running = currentRunningStatus?.let {
                        // Only a Boolean true counts as running. Any other value, including a
                        // String "true", maps to 0.
                        val runnigStatus = when (repl.value) {
                            is Boolean -> if (repl.value as Boolean) 1 else 0
                            else -> 0
                        }
                        // runnigStatus can only be 0 or 1, so the else branch is never reached.
                        when (runnigStatus) {
                            1 -> {
                                // The warning-removal flag is set as a side effect inside the let,
                                // together with the running value it belongs to.
                                whProduct.isWarningMessageShouldRemoved = false
                                WaterHeaterRunning.ENABLED
                            }

                            0 -> {
                                whProduct.isWarningMessageShouldRemoved = true
                                WaterHeaterRunning.DISABLED
                            }

                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e, "Failed to process RUNNING property")
                }
            }
        }
    }
    // iterate to bottom panel configuration if have any
    whProduct.waterLevel = whProduct.bottomConfig.getTankWaterLevel()
    // This reads the reversed top panel, so the last "@VALVESTATUS" or "@RUNNING" item in server
    // order wins.
    whProduct.equipmentStatus = whProduct.topConfig.getRunningStatus()
    whProduct.scheduleResume = whProduct.bottomConfig.getScheduleResume()
    // overrideStatus takes the top panel's override status and scheduleStatus takes the bottom
    // panel's schedule status.
    whProduct.overrideStatus = whProduct.topConfig.getOverrideStatus()
    whProduct.scheduleStatus = whProduct.bottomConfig.getScheduleStatus()
    // bottomStatusList is filled in a fixed order: schedule status, then override status, then
    // pump status. Null or blank texts are skipped, so the list can hold zero to three entries.
    val scheduleStatus = whProduct.bottomConfig.getScheduleStatus()
    scheduleStatus?.let {
        if (it.isNullOrBlank().not())
            whProduct.bottomStatusList.add(it)

    }
    val overrideStatus = whProduct.topConfig.getOverrideStatus()
    overrideStatus?.let {
        if (it.isNullOrBlank().not())
            whProduct.bottomStatusList.add(it)

    }
    val rcPumpStatus = whProduct.bottomConfig.getRecirculationPumpStatus()
    rcPumpStatus?.let {
        if (it.isNullOrBlank().not()) {
            whProduct.bottomStatusList.add(it)
        }
    }
    whProduct.recirculationPumpStatus = whProduct.bottomConfig.getRecirculationPumpStatus()
    whProduct.startPump = whProduct.bottomConfig.getStartPump()
    // The mode is treated as the running switch only when its icon count equals the number of
    // WaterHeaterRunning entries and both the ENABLED and DISABLED icons are present. For example,
    // the icons [ENABLED.imageString, DISABLED.imageString] with two enum entries qualify.
    val modeIcons = whProduct.mode?.listOfModesIcon
    modeIcons?.let {
        if (it.size == WaterHeaterRunning.entries.size && whProduct.mode?.listOfModesIcon?.contains(
                WaterHeaterRunning.ENABLED.imageString
            ) == true && whProduct.mode?.listOfModesIcon?.contains(WaterHeaterRunning.DISABLED.imageString) == true
        ) {
            // Modes carrying exactly the enabled/disabled icons are handled as the running switch
            whProduct.mode = null
            // The switch is then driven through the "@MODE" object instead of the mode picker,
            // which is cleared just above.
            whProduct.supportModeRunning = true
            whProduct.supportModeRunningObject = "@MODE"
        }
    }
    return whProduct
}

fun WHDynamicTemplate.getRunningStatus(): String? {
    var value: String? = null
    if (whDynamicTemplateItems.isNullOrEmpty()) {
        return null
    } else {
        val item =
            whDynamicTemplateItems.firstOrNull { it.name == "@VALVESTATUS" || it.name == "@RUNNING" }
        if (item?.value is String) {
            value = (item.value as String).trim()
        }
    }
    return value
}

fun WHDynamicTemplate.getTankWaterLevel(): WaterHeaterAvailableHotWater? {
    var value: WaterHeaterAvailableHotWater? = null
    // The icon name comes either from a String value or from the "icon" key of a map value. If the
    // map holds that key with a null value, the template string produces the text "null", which
    // matches no icon.
    val imageString = if (whDynamicTemplateItems.isNullOrEmpty()) {
        null
    } else {
        val item = whDynamicTemplateItems.firstOrNull { it.name == "@HOTWATER" }
        when (val incomingValue = item?.value) {
            is String -> {
                incomingValue.trim()
            }

            is LinkedTreeMap<*, *> -> {
                if (incomingValue.containsKey("icon")) "${incomingValue["icon"]}" else null
            }

            else -> null
        }
    }
    // The icon name is matched against each level's imageString, and an unmatched or missing icon
    // yields null.
    value =
        when (imageString) {
            WaterHeaterAvailableHotWater.EMPTY.imageString -> WaterHeaterAvailableHotWater.EMPTY
            // The one-percent icon is reported as EMPTY, not as its own level.
            WaterHeaterAvailableHotWater.ONE_PERCENTAGE.imageString -> WaterHeaterAvailableHotWater.EMPTY
            WaterHeaterAvailableHotWater.LOW.imageString -> WaterHeaterAvailableHotWater.LOW
            WaterHeaterAvailableHotWater.MIDDLE.imageString -> WaterHeaterAvailableHotWater.MIDDLE
            WaterHeaterAvailableHotWater.FULL.imageString -> WaterHeaterAvailableHotWater.FULL
            WaterHeaterAvailableHotWater.ERROR.imageString -> WaterHeaterAvailableHotWater.ERROR
            else -> null
        }
    return value
}

fun WHDynamicTemplate.getScheduleStatus(): String? {
    val value: String?
    if (whDynamicTemplateItems.isNullOrEmpty()) {
        return null
    } else {
        val item = whDynamicTemplateItems.firstOrNull { it.name == "@SCHEDULESTATUS" }
        // A missing item gives null; otherwise the item's value is cast to String and trimmed.
        value = item?.let { (it.value as String).trim() }
    }
    return value
}

fun WHDynamicTemplate.getScheduleResume(): String? {
    val value: String?
    if (whDynamicTemplateItems.isNullOrEmpty()) {
        return null
    } else {
        val item = whDynamicTemplateItems.firstOrNull { it.name == "@SCHEDULERESUME" }
        // Works like getScheduleStatus but looks up the "@SCHEDULERESUME" item.
        value = item?.let { (it.value as String).trim() }
    }
    return value
}

fun WHDynamicTemplate.getOverrideStatus(): String? {
    var value: String? = null
    if (whDynamicTemplateItems.isNullOrEmpty()) {
        return null
    } else {
        // Here the cast happens inside a try, so a non-String override value results in null.
        try {

            val item = whDynamicTemplateItems.firstOrNull { it.name == "@OVERRIDESTATUS" }
            value = item?.let { (it.value as String).trim() }

        } catch (e: Exception) {

        }
    }
    return value
}

fun WHDynamicTemplate.getRecirculationPumpStatus(): String? {
    var status: String? = null
    if (whDynamicTemplateItems.isNullOrEmpty()) {
        return null
    } else {
        try {
            val item =
                whDynamicTemplateItems.firstOrNull { it.name == "@RCOPERATIONS" }
            item?.let {
                // A String value is returned trimmed. A map value is round-tripped through JSON,
                // and its "status" field is returned. A map without "status" falls through to
                // return status, which is never assigned, so the result is null.
                when (it.value) {
                    is String -> {
                        return (it.value as String).trim()

                    }

                    is LinkedTreeMap<*, *> -> {
                        val jsonString = Gson().toJson(it.value)
                        val jsonObject = JSONObject(jsonString)
                        if (jsonObject.has("status")) {
                            return jsonObject.getString("status")
                        }
                    }

                    else -> return null
                }
            }

        } catch (e: Exception) {

        }
    }
    return status
}

fun WHDynamicTemplate.getStartPump(): WaterHeaterPump? {
    var startPump: WaterHeaterPump? = null
    if (whDynamicTemplateItems.isNullOrEmpty()) {
        return null
    } else {
        try {
            val item =
                whDynamicTemplateItems.firstOrNull { it.name == "@RPUMPINSTANCE" } ?: run {
                    return null
                }
            when (item.value) {
                is String -> {
                    // A String value is trimmed and compared with each pump's value as text, so "
                    // 2 " matches an entry whose value is 2.
                    return WaterHeaterPump.entries
                        .find { it.value.toString() == (item.value as String).trim() }
                }

                is Number -> {
                    // A Number is truncated before comparison, so 2.0 matches value 2.
                    return WaterHeaterPump.entries
                        .find { it.value == (item.value as Number).toInt() }
                }

                is LinkedTreeMap<*, *> -> {
                    val jsonString = Gson().toJson(item.value)
                    val jsonObject = JSONObject(jsonString)
                    // getInt throws if the map has no "value" key. The exception is swallowed
                    // below, and the method returns null.
                    return WaterHeaterPump.entries
                        .find { it.value == jsonObject.getInt("value") }
                }

                else -> return startPump
            }
        } catch (e: Exception) {
        }
    }
    return startPump
}

fun WaterHeaterModeData.isModeOff(): Boolean {
    // The mode counts as off when its status equals either OFF or OFF_DISABLED, ignoring case.
    return this.status.equals(OFF, true) || this.status.equals(OFF_DISABLED, true)
}
