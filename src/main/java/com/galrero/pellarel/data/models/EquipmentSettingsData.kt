/*
 * Carries the chosen equipment action, the equipment's details and two display flags between
 * Android components through a Parcel. The Parcel constructor must read the four fields in the
 * same order that writeToParcel writes them.
 */
package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import java.io.Serializable

data class EquipmentSettingsData(
    val equipmentAction: EquipmentAction,
    val equipmentDetails: GetLocationEquipmentDetails,
    val needToShowNetworkSettings: Boolean =  false,
    val needToShowOTAUpdate: Boolean = false,
): Parcelable {
    /**
     * Rebuilds the action from its stored name. valueOf throws if that name matches no
     * EquipmentAction constant.
     */
    constructor(parcel: Parcel) : this(
        EquipmentAction.valueOf(parcel.readString()!!),
        parcel.readSerializable() as GetLocationEquipmentDetails,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(equipmentAction.name)
        parcel.writeSerializable(equipmentDetails as Serializable)
        // Booleans are written as ints, 1 for true and 0 for false. The reader treats any nonzero
        // int as true.
        parcel.writeInt(if (needToShowNetworkSettings) 1 else 0)
        parcel.writeInt(if (needToShowOTAUpdate) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EquipmentSettingsData> {
        override fun createFromParcel(parcel: Parcel): EquipmentSettingsData {
            return EquipmentSettingsData(parcel)
        }

        override fun newArray(size: Int): Array<EquipmentSettingsData?> {
            return arrayOfNulls(size)
        }
    }
}
