/*
 * Turns one equipment's flat list of template values into a ProductDetails summary, and formats
 * that summary's temperatures for display. toProductDetails walks templateModel once and matches
 * each objectName, ignoring case, against water-heater and HVAC constant names. A matching value
 * goes into a local variable, and a later template with the same name overwrites an earlier one.
 * Numeric values may arrive as Int or Double, so each numeric field accepts both and truncates a
 * Double. The three helpers at the end read only the finished ProductDetails.
 */
package com.galrero.pellarel.data.models.location

import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.data.models.toWaterHeaterDetail
import java.text.DecimalFormat

// Collects the template values of this equipment into a ProductDetails summary.
fun GetLocationEquipmentDetails.toProductDetails(): ProductDetails {
    // These defaults reach the result when no template matches; for example, with no setpoint
    // template, setPoint is 0 and status is empty.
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

    // Most matched branches end in continue, so such a template feeds one field; the
    // connected-status check has none, so its template still runs through the checks below.
    for (template in this.templateModel) {
        if (template.objectName.equals(
                AppConstants.WATER_HEATER_JSON.CONNECTED_STATUS,
                true
            ) || template.objectName.equals(
                AppConstants.HVAC_JSON.CONNECTED_STATUS,
                true
            )
        ) {
            // A connected-status value that is not a Boolean leaves connectedStatus as it was.
            if (template.value is Boolean) {
                connectedStatus = template.value as Boolean
            }
        }
        if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
            dislayName = template.value.toString().trim()
            continue
        }
        // Three names feed the same setpoint, so the last one in the list wins; a Double such as
        // 120.7 becomes 120.
        if (template.objectName.equals(
                AppConstants.WATER_HEATER_JSON.setpoint,
                true
            )
            || template.objectName.equals(
                AppConstants.WATER_HEATER_JSON.temperatureSlider,
                true
            )
            || template.objectName.equals(AppConstants.HVAC_JSON.SETPOINT, true)
        ) {
            if (template.value is Int) {
                locationSetpoint = template.value as Int
            } else if (template.value is Double) {
                locationSetpoint = (template.value as Double).toInt()
            }
            continue
        }

        if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.LOWERPANEL, true)) {
            lowerPanel = template.name
           // The lower panel name is always kept, but the id and status are read only when
           // constraints carry a non-empty enumText; otherwise lpValue stays 0 and lpName stays
           // empty.
           if(template.constraints?.enumText!=null && template.constraints!!.enumText.isNotEmpty() ) {

              if (template.value is Int) {
                  lowerPanelId = template.value as Int
              } else if (template.value is Double) {
                  lowerPanelId = (template.value as Double).toInt()
              }
          lowerPanelStatus= template.status

           }
            continue
        }

        if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.STATUS, true)) {
            status = template.value.toString().trim()
            continue
        }
        if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.running, true)) {
            // Only a Boolean true counts as running; a string "true" or a number gives false.
            if (template.value is Boolean && template.value as Boolean) {
                running = true
            } else {
                running = false
            }
            continue
        }

        if (template.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {
            // Away is true only for 1, 1.0 or Boolean true; 2 or 0.5 gives false. The template
            // itself is kept in awayModel whatever its value.
            if (template.value is Number) {
                if (template.value is Double) {
                    awayMode = template.value == 1.0
                } else if (template.value is Int) {
                    awayMode = template.value == 1
                } else {
                    awayMode = false
                }
            } else if (template.value is Boolean) {
                awayMode = template.value as Boolean;
            } else {
                awayMode = false
            }
            awayModel = template
            continue
        }

        if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.ALERT_COUNT, true)
            || template.objectName.equals(AppConstants.HVAC_JSON.ALERT_COUNT, true)
        ) {
            // Other Number types such as Long or Float match neither branch, so alertCount keeps
            // its earlier value.
            if (template.value is Number) {
                if (template.value is Double) {
                    alertCount = (template.value as Double).toInt()
                } else if (template.value is Int) {
                    alertCount = template.value as Int
                }
            }
            continue;
        }
        // From here the checks form one if/else chain with no continue; the DRACTIVE template is
        // also kept in dractiveModel.
        if (template.objectName.equals(AppConstants.WATER_HEATER_JSON.DRACTIVE, true)) {
            if (template.value is Number) {
                if (template.value is Double) {
                    dActive = (template.value as Double).toInt()
                } else if (template.value is Int) {
                    dActive = template.value as Int
                }
            }
            dractiveModel = template
        } else if (template.objectName.equals(AppConstants.HVAC_JSON.STATUS, true)) {
            hvacStatus = template.value.toString()
        } else if (template.objectName.equals(AppConstants.HVAC_JSON.CONTROL, true)) {

        } else if (template.objectName.equals(AppConstants.HVAC_JSON.FAN, true)) {
            // Fan and mode take the template's status text, not its value.
            fanStatus = template.status
        } else if (template.objectName.equals(AppConstants.HVAC_JSON.MODE, true)) {
            mode = template.status
        } else if (template.objectName.equals(AppConstants.HVAC_JSON.COOL, true)) {
            if (template.value is Int) {
                coolSetpoint = template.value as Int
            } else if (template.value is Double) {
              try {
                  coolSetpoint = (template.value as Double).toInt()
              }catch (e:Exception) {
                  coolSetpoint = template.value as Int
              }
            }
        } else if (template.objectName.equals(AppConstants.HVAC_JSON.HEAT, true)) {
            if (template.value is Int) {
                heatSetPoint = template.value as Int
            } else if (template.value is Double) {
                try {
                    heatSetPoint = (template.value as Double).toInt()
                }catch (e:Exception) {
                    heatSetPoint = template.value as Int
                }
            }
        } else if (template.objectName.equals(AppConstants.HVAC_JSON.COMPOND_LABEL, true)) {
            // Example: value 45.0 with units "%" gives 45 and then "45%"; formatting an Int prints
            // no decimals.
            var compund = 0;
            if (template.value is Int) {
                compund = template.value as Int
            } else if (template.value is Double) {
                compund = (template.value as Double).toInt()
            }
            // If constraints or their units are null, toString() yields the text "null", so that
            // text is checked and the template's own units are used instead.
            var unit=template.constraints?.units.toString();
            if(unit.isNullOrEmpty()||unit=="null"){
                unit=template.units.toString()
            }
            var formatter = DecimalFormat("0.######")
            compoundLabel = formatter.format(compund) + unit
        }else if (template.objectName.equals(AppConstants.HVAC_JSON.AWAY, true)) {

        }
    }
    // Text fields are trimmed here, and whDetails is built from this same equipment.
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
 * For example, setPoint 120 gives "120°".
 */
fun ProductDetails.getCurrentTemperature() = "$setPoint" + "°"

/**
 * Returns an empty string when the mode is null or blank or the heat setpoint is 0, so 0 also
 * means no value; mode "Heat" with 68 gives "68°".
 */
fun ProductDetails.getHeatingTemperature() =
    if (!hvacMode.isNullOrBlank() && heatSetPoint != 0) "$heatSetPoint" + "°" else ""

/**
 * Same rule as the heating text, applied to the cool setpoint.
 */
fun ProductDetails.getCoolingTemperature() =
    if (!hvacMode.isNullOrBlank() && coolSetPoint != 0) "$coolSetPoint" + "°" else ""
