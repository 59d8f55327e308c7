/*
 * Describes one mode's setpoint limits, default setpoint, schedule types and flags, and passes
 * through a Parcel. Its nine fields are written in declaration order and read back in the same
 * order. DynamicScheduleConstraints relies on this when it reads a list of these through CREATOR.
 */
package com.galrero.pellarel.data.models.schedule

import android.os.Parcel
import android.os.Parcelable

data class ModeWithConstraints(
    var modeName: String,
    var modeIndex: Int,
    var lowerLimit: Int,
    var upperLimit: Int,
    var defaultSetpoint: Int,
    var scheduleTypes: ArrayList<String> = arrayListOf(),
    var isSetPointHidden: Boolean = false,
    var isScheduleMode: Boolean = false,
    var isSetPointEditable: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the exact order that writeToParcel writes them. The three booleans come
     * back from ints, where any nonzero value is true.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readString() as String,
        parcelIn.readInt(),
        parcelIn.readInt(),
        parcelIn.readInt(),
        parcelIn.readInt(),
        parcelIn.createStringArrayList() as ArrayList<String>,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0,
        parcelIn.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(modeName)
        parcel.writeInt(modeIndex)
        parcel.writeInt(lowerLimit)
        parcel.writeInt(upperLimit)
        parcel.writeInt(defaultSetpoint)
        parcel.writeStringList(scheduleTypes)
        // Parcel has no plain boolean write here, so each flag is stored as 1 or 0, and the
        // constructor turns it back with != 0.
        parcel.writeInt(if (isSetPointHidden) 1 else 0)
        parcel.writeInt(if (isScheduleMode) 1 else 0)
        parcel.writeInt(if (isSetPointEditable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ModeWithConstraints> =
            object : Parcelable.Creator<ModeWithConstraints> {
                // This is called once per list element by DynamicScheduleConstraints, so the reads
                // must stay in step with writeToParcel.
                override fun createFromParcel(parcel: Parcel): ModeWithConstraints {
                    return ModeWithConstraints(parcel)
                }

                override fun newArray(size: Int): Array<ModeWithConstraints?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
