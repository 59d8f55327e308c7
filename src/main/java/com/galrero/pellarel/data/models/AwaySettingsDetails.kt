package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel reads in createFromParcel must follow the exact order of writes in writeToParcel; adding
 * or reordering a field means changing both.
 */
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
        // Parcel has no boolean call here, so the flag is written as 1 or 0 and read back as "not
        // 0".
        dest.writeInt(if(isConnected) 1 else 0)
        dest.writeInt(deadBand)
        dest.writeInt(currentTemperature)
        dest.writeInt(coolSetPoint)
        dest.writeInt(heatSetPoint)
    }

    companion object CREATOR : Parcelable.Creator<AwaySettingsDetails> {
        override fun createFromParcel(parcel: Parcel): AwaySettingsDetails {
            return AwaySettingsDetails(
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.createStringArrayList(),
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
