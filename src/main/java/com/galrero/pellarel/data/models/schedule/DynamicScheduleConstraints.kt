/*
 * Passes schedule constraints between Android components as a Parcelable. writeToParcel writes
 * each field in a fixed order, and the private Parcel constructor reads them back in that same
 * order, so the two must change together. Nested SlotDefaults and ModeWithConstraints values use
 * their own Parcelable code.
 */
package com.galrero.pellarel.data.models.schedule

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DynamicScheduleConstraints(
    var betweenSlotsInMin: Int = 15,
    var slotDefault: SlotDefaults? = null,
    var slotsPerDayMinMax: Pair<Int, Int> = Pair(1, 6),
    var scheduleType: String = "",
    var allModes: List<String> = emptyList(),
    var modesWithConstraints: List<ModeWithConstraints> = emptyList(),
    var editableModes: List<Int> = emptyList(),
    var allowableModes: List<Int> = emptyList()
) : Parcelable {
    /**
     * Each read here mirrors the matching write in writeToParcel, and reading one field out of
     * step shifts every later value.
     */
    private constructor(parcelIn: Parcel) : this(
        parcelIn.readInt(),
        if (parcelIn.readInt() == 0) null else parcelableCreator<SlotDefaults>().createFromParcel(parcelIn),
        parcelIn.readSerializable() as Pair<Int, Int>,
        parcelIn.readString() as String,
        parcelIn.createStringArrayList() as List<String>,
        kotlin.run {
            val size = parcelIn.readInt()
            mutableListOf<ModeWithConstraints>().apply {
                // Each element consumes exactly the fields that ModeWithConstraints.writeToParcel
                // wrote, through its CREATOR.
                repeat(size) { add(ModeWithConstraints.CREATOR.createFromParcel(parcelIn)) }
            }
        },
        kotlin.run {
            // For editableModes [2, 5] the parcel holds 2, 2, 5: the count comes first and then
            // each value, which this block reads back.
            val size = parcelIn.readInt()
            mutableListOf<Int>().apply {
                repeat(size) { add(parcelIn.readInt()) }
            }
        },
        kotlin.run {
            val size = parcelIn.readInt()
            mutableListOf<Int>().apply {
                repeat(size) { add(parcelIn.readInt()) }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(betweenSlotsInMin)
        // This presence flag lets the constructor tell whether SlotDefaults data follows.
        parcel.writeInt(if (slotDefault == null) 0 else 1)
        if (slotDefault != null) {
            slotDefault!!.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(slotsPerDayMinMax)
        parcel.writeString(scheduleType)
        parcel.writeStringList(allModes)
        parcel.writeInt(modesWithConstraints.size)
        modesWithConstraints.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(editableModes.size)
        editableModes.forEach {
            parcel.writeInt(it)
        }
        parcel.writeInt(allowableModes.size)
        allowableModes.forEach {
            parcel.writeInt(it)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DynamicScheduleConstraints> =
            object : Parcelable.Creator<DynamicScheduleConstraints> {
                override fun createFromParcel(parcel: Parcel): DynamicScheduleConstraints {
                    return DynamicScheduleConstraints(parcel)
                }

                override fun newArray(size: Int): Array<DynamicScheduleConstraints?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
