/*
 * Carries the limits and current values for an HVAC away settings screen, parcelled by hand, and
 * builds them from GetLocationEquipmentDetails. The extension scans the equipment's template
 * models by objectName and overrides defaults that match the data class defaults (limits 50 to 92,
 * setpoint 55, connected true). writeToParcel and createFromParcel must keep the same field order,
 * because the parcel holds no field names.
 */
package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.galrero.pellarel.core.AppConstants.HVAC_JSON
import com.galrero.pellarel.core.extensions.getInt
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.template.TemplateModel

data class AwaySettingsDetails( // Parcelable
    var minCoolSetPoint: Float = 50f,
    var maxCoolSetPoint: Float = 92f,
    var minHeatSetPoint: Float = 50f,
    var maxHeatSetPoint: Float = 92f,
    var listOfFanMode: ArrayList<String> = arrayListOf(),
    var isConnected: Boolean = true,
    var deadBand: Int = 0,
    var currentTemperature: Int = 55,
    var coolSetPoint: Int = 0,
    var heatSetPoint: Int = 0,
) : Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeFloat(minCoolSetPoint)
        dest.writeFloat(maxCoolSetPoint)
        dest.writeFloat(minHeatSetPoint)
        dest.writeFloat(maxHeatSetPoint)
        dest.writeStringList(listOfFanMode)
        // isConnected is written as an Int, 1 or 0, and createFromParcel turns any nonzero value
        // back into true.
        dest.writeInt(if(isConnected) 1 else 0)
        dest.writeInt(deadBand)
        dest.writeInt(currentTemperature)
        dest.writeInt(coolSetPoint)
        dest.writeInt(heatSetPoint)
    }

    companion object CREATOR : Parcelable.Creator<AwaySettingsDetails> {
        override fun createFromParcel(parcel: Parcel): AwaySettingsDetails {
            // Arguments are positional and are read in write order. A null string list becomes an
            // empty list.
            return AwaySettingsDetails(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.createStringArrayList() ?: arrayListOf(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AwaySettingsDetails?> {
            return arrayOfNulls(size)
        }
    }

}

/**
 * Each default stays when no model with that objectName exists or its constraints are null. If
 * several models share a name, later ones overwrite earlier ones, and the fan list is cleared
 * first so only the last list is kept.
 */
fun GetLocationEquipmentDetails.toAwaySettingsDetails(): AwaySettingsDetails {
    var coolLowerLimit = 50f
    var coolUpperLimit = 92f
    var heatLowerLimit = 50f
    var heatUpperLimit = 92f
    var setPoint = 55
    val fanMode: ArrayList<String> = ArrayList()
    var connectedStatus: Boolean = true
    var dbOffset = 0
    val awaySetPoint: Int = this.coolSetPoint.toInt()
    val homeSetPoint: Int =  this.heatSetPoint.toInt()
    for (model: TemplateModel in this.detailedTemplateModel) {
        if (model.objectName == HVAC_JSON.COOL) {
            model.constraints?.let { constraints ->
                coolLowerLimit = constraints.lowerLimit.toFloat()
                coolUpperLimit = constraints.upperLimit.toFloat()
            }
        } else if (model.objectName == HVAC_JSON.HEAT) {
            model.constraints?.let { constraints ->
                heatLowerLimit = constraints.lowerLimit.toFloat()
                heatUpperLimit = constraints.upperLimit.toFloat()
            }
        } else if (model.objectName == HVAC_JSON.fan) {
            model.constraints?.let { constraints ->
                fanMode.clear()
                fanMode.addAll(constraints.enumText)
            }
        } else if (model.objectName == HVAC_JSON.CONNECTED_STATUS) {
            try {
                // Only a Boolean false clears connectedStatus. A true or non-Boolean value leaves
                // it as it is, so once false it stays false for the rest of the loop.
                val connectedStatusObj: Boolean? = model.value as? Boolean
                connectedStatusObj?.let {
                    if (!it) connectedStatus = false
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if (model.objectName == HVAC_JSON.DEADBAND) {
            try {
                // Double and Float values are truncated toward zero, so 2.7 gives 2. Any other
                // type, such as an Int, keeps the previous dbOffset.
                dbOffset = when (model.value) {
                    is Double -> {
                        (model.value as Double).toInt()
                    }
                    is Float -> {
                        (model.value as Float).toInt()
                    }
                    else -> {
                        dbOffset
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else if(model.objectName == HVAC_JSON.SETPOINT){
            // This value feeds currentTemperature, not coolSetPoint or heatSetPoint.
            setPoint = model.value.getInt(0)
        }
    }
    // The cool and heat setpoints come straight from the equipment fields read before the loop,
    // while the limits, fan modes, status, deadband and current temperature come from the template
    // models.
    return AwaySettingsDetails(minCoolSetPoint = coolLowerLimit,
        maxCoolSetPoint =  coolUpperLimit,
        minHeatSetPoint =  heatLowerLimit,
        maxHeatSetPoint = heatUpperLimit,
        listOfFanMode = fanMode,
        isConnected = connectedStatus,
        deadBand = dbOffset,
        currentTemperature =setPoint,
        coolSetPoint =awaySetPoint,
        heatSetPoint =homeSetPoint
    )
}
