package com.galrero.pellarel.data.models.location

import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.data.models.toWaterHeaterDetail
import java.text.DecimalFormat

// Collects the template values of this equipment into a ProductDetails summary.
fun GetLocationEquipmentDetails.toProductDetails(): ProductDetails {
    var connectedStatus = false
    var dislayName = ""
    var compoundLabel = ""
    var locationSetpoint = 0
    var heatSetPoint = 0
    var coolSetpoint = 0
    var awayMode = false
    var alertCount = 0
    var dActive = 0
    var running = false
    var status = ""
    var mode = ""
    var fanStatus = ""
    var hvacStatus = ""
    var lowerPanel = ""
    var lowerPanelId = 0
    var lowerPanelStatus:String = ""
    var awayModel: TemplateModel? = null
    var dractiveModel: TemplateModel? = null

    // Later entries override earlier ones, so when an object name repeats, the last matching
    // template value is the one kept.
    for (i in this.templateModel) {
        if (i.objectName.equals(
                AppConstants.WATER_HEATER_JSON.CONNECTED_STATUS,
                true
            ) || i.objectName.equals(
                AppConstants.HVAC_JSON.CONNECTED_STATUS,
                true
            )
        ) {
            // A non-Boolean connected value leaves the flag at its previous result rather than
            // resetting it to false.
            if (i.value is Boolean) {
                connectedStatus = i.value as Boolean
            }
        }
        // The continue skips all later checks, so a template matching this name is never also read
        // as a setpoint or status.
        if (i.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
            dislayName = i.value.toString().trim()
            continue
        }
        if (i.objectName.equals(
                AppConstants.WATER_HEATER_JSON.setpoint,
                true
            )
            || i.objectName.equals(
                AppConstants.WATER_HEATER_JSON.temperatureSlider,
                true
            )
            || i.objectName.equals(AppConstants.HVAC_JSON.SETPOINT, true)
        ) {
            // Values may arrive as Int or Double; a Double is truncated, so 72.9 becomes 72. Any
            // other type keeps the last value, 0 by default.
            if (i.value is Int) {
                locationSetpoint = i.value as Int
            } else if (i.value is Double) {
                locationSetpoint = (i.value as Double).toInt()
            }
            continue
        }

        if (i.objectName.equals(AppConstants.WATER_HEATER_JSON.LOWERPANEL, true)) {
            lowerPanel = i.name
           // The panel id and status are only read when the constraints carry a non-empty enum
           // text list; otherwise they stay 0 and empty while the panel name is still set.
           if(i.constraints?.enumText!=null && i.constraints!!.enumText.isNotEmpty() ) {

              if (i.value is Int) {
                  lowerPanelId = i.value as Int
              } else if (i.value is Double) {
                  lowerPanelId = (i.value as Double).toInt()
              }
          lowerPanelStatus= i.status

           }
            continue
        }

        if (i.objectName.equals(AppConstants.WATER_HEATER_JSON.STATUS, true)) {
            status = i.value.toString().trim()
            continue
        }
        if (i.objectName.equals(AppConstants.WATER_HEATER_JSON.running, true)) {
            // Anything other than a true Boolean, including a string "true" or the number 1,
            // counts as not running.
            if (i.value is Boolean && i.value as Boolean) {
                running = true
            } else {
                running = false
            }
            continue
        }

        if (i.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {
            // Away mode accepts 1 or 1.0 as on, or a Boolean; every other value or type is treated
            // as off.
            if (i.value is Number) {
                if (i.value is Double) {
                    awayMode = i.value == 1.0
                } else if (i.value is Int) {
                    awayMode = i.value == 1
                } else {
                    awayMode = false
                }
            } else if (i.value is Boolean) {
                awayMode = i.value as Boolean;
            } else {
                awayMode = false
            }
            // The matching template is kept so the caller can act on the away control, not just
            // read its value.
            awayModel = i
            continue
        }

        if (i.objectName.equals(AppConstants.WATER_HEATER_JSON.ALERT_COUNT, true)
            || i.objectName.equals(AppConstants.HVAC_JSON.ALERT_COUNT, true)
        ) {
            if (i.value is Number) {
                if (i.value is Double) {
                    alertCount = (i.value as Double).toInt()
                } else if (i.value is Int) {
                    alertCount = i.value as Int
                }
            }
            continue;
        }
        // This chain is reached only when none of the earlier branches hit a continue, so names
        // handled above never land here.
        if (i.objectName.equals(AppConstants.WATER_HEATER_JSON.DRACTIVE, true)) {
            if (i.value is Number) {
                if (i.value is Double) {
                    dActive = (i.value as Double).toInt()
                } else if (i.value is Int) {
                    dActive = i.value as Int
                }
            }
            dractiveModel = i
        } else if (i.objectName.equals(AppConstants.HVAC_JSON.STATUS, true)) {
            hvacStatus = i.value.toString()
        } else if (i.objectName.equals(AppConstants.HVAC_JSON.CONTROL, true)) {

        } else if (i.objectName.equals(AppConstants.HVAC_JSON.FAN, true)) {
            fanStatus = i.status
        } else if (i.objectName.equals(AppConstants.HVAC_JSON.MODE, true)) {
            mode = i.status
        } else if (i.objectName.equals(AppConstants.HVAC_JSON.COOL, true)) {
            if (i.value is Int) {
                coolSetpoint = i.value as Int
            } else if (i.value is Double) {
              // Converting a Double to Int does not throw, so the catch branch is not reached in
              // practice.
              try {
                  coolSetpoint = (i.value as Double).toInt()
              }catch (e:Exception) {
                  coolSetpoint = i.value as Int
              }
            }
        } else if (i.objectName.equals(AppConstants.HVAC_JSON.HEAT, true)) {
            if (i.value is Int) {
                heatSetPoint = i.value as Int
            } else if (i.value is Double) {
                try {
                    heatSetPoint = (i.value as Double).toInt()
                }catch (e:Exception) {
                    heatSetPoint = i.value as Int
                }
            }
        } else if (i.objectName.equals(AppConstants.HVAC_JSON.COMPOND_LABEL, true)) {
            var compund = 0;
            if (i.value is Int) {
                compund = i.value as Int
            } else if (i.value is Double) {
                compund = (i.value as Double).toInt()
            }
            // The constraint units are preferred; a null constraints object turns into the text
            // "null", so that text falls back to the template's own units.
            var unit=i.constraints?.units.toString();
            if(unit.isNullOrEmpty()||unit=="null"){
                unit=i.units.toString()
            }
            // The value is already a whole number, so the format prints it without decimals, e.g.
            // 45 with units "%" gives "45%".
            var formatter = DecimalFormat("0.######")
            compoundLabel = formatter.format(compund) + unit
        }else if (i.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {

        }
    }
    return ProductDetails(
        deviceName.trim(),
        type.trim(),
        connectedStatus,
        displayName = dislayName.trim(),
        deviceIcon = deviceIcon,
        setPoint = locationSetpoint,
        isSustainable = isSustainable,
        lowerPanel = lowerPanel,
        lpName = lowerPanelStatus.trim(),
        lpValue = lowerPanelId,
        status = status.trim(),
        isRunning = running,
        isAway = awayMode,
        alertCount = alertCount,
        drActive = dActive,
        awayTemplateModel = awayModel,
        drTemplateModel = dractiveModel,
        hvacStatus = hvacStatus.trim(),
        hvacMode = mode.trim(),
        hvacFan = fanStatus.trim(),
        coolSetPoint = coolSetpoint,
        heatSetPoint = heatSetPoint,
        humidity = compoundLabel.trim(),
        serialNumber = serialNumber,
        whDetails = toWaterHeaterDetail()
    )
}

/**
 * The setpoint is always shown, so a missing setpoint displays as "0°".
 */
fun ProductDetails.getCurrentTemperature() = "$setPoint" + "°"

/**
 * Empty when no HVAC mode is set or the heat setpoint is 0, so callers can hide the field.
 */
fun ProductDetails.getHeatingTemperature() =
    if (!hvacMode.isNullOrBlank() && heatSetPoint != 0) "$heatSetPoint" + "°" else ""

/**
 * Same rule as the heating value: empty when the mode is blank or the cool setpoint is 0.
 */
fun ProductDetails.getCoolingTemperature() =
    if (!hvacMode.isNullOrBlank() && coolSetPoint != 0) "$coolSetPoint" + "°" else ""
