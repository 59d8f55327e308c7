/*
 * Holds the settings of one schedule slot: its time, its heat and cool setpoints with their
 * limits, its mode choices and switch state, and its day. It implements Parcelable so it can be
 * passed through an Android Parcel. The Parcel constructor and writeToParcel must handle the same
 * fields in the same order and encoding, or every value after a mismatch is read wrongly. CREATOR
 * is how the framework rebuilds instances. equals, hashCode and toString are written by hand and
 * cover all 24 properties.
 */
package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable

/**
 * Defaults apply only when the primary constructor is called directly: modeLowerLimit 0, empty
 * editable and allowable mode lists, 15 for betweenSlotsInMin and false for isDynamicShedule. Many
 * properties are var and feed into hashCode, so changing one while the object is in a hash-based
 * collection makes it impossible to find there.
 */
data class ScheduleDaySlot(
    val equipmentType: EquipmentType,
    var time: String,
    var slot: String,
    var heatSetpoint: Int?,
    var coolSetpoint: Int?,
    val minSetPointCool: Int,
    val maxSetPointCool: Int,
    var minSetPointHeat: Int,
    var maxSetPointHeat: Int,
    val deadBand: Int?,
    var modeArray: ArrayList<String>,
    var modeSelectedIndex: Int,
    var modeSelectedName: String?,
    val modeLowerLimit: Int = 0,
    val modeObjectName: String,
    val switchArray: ArrayList<String>,
    val switchTitle: String?,
    var switchValue: Boolean,
    var switchValueText: String?,
    var day: Int,
    val editableModes: ArrayList<Int> = arrayListOf(),
    val allowableModes: ArrayList<Int> = arrayListOf(),
    val betweenSlotsInMin: Int = 15,
    val isDynamicShedule: Boolean = false
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them. A nullable Int comes as a flag
     * int: 0 means null and nothing more is read, and any other flag means the next int is the
     * value. For example, a heatSetpoint of 72 arrives as 1, 72. The !! reads throw if a non-null
     * string field arrives as null, and EquipmentType.valueOf throws if the stored name is not one
     * of its constants.
     */
    constructor(parcel: Parcel) : this(
        EquipmentType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createStringArrayList()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt(),
        // Each list is written as its size followed by the elements
        ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        ArrayList<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        parcel.readInt(),
        parcel.readInt() != 0,
    )

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * Compares every property in declaration order and returns false at the first difference. The
     * lists compare by their elements and order, and nullable fields compare equal when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduleDaySlot) return false

        if (equipmentType != other.equipmentType) return false
        if (time != other.time) return false
        if (slot != other.slot) return false
        if (heatSetpoint != other.heatSetpoint) return false
        if (coolSetpoint != other.coolSetpoint) return false
        if (minSetPointCool != other.minSetPointCool) return false
        if (maxSetPointCool != other.maxSetPointCool) return false
        if (minSetPointHeat != other.minSetPointHeat) return false
        if (maxSetPointHeat != other.maxSetPointHeat) return false
        if (deadBand != other.deadBand) return false
        if (modeArray != other.modeArray) return false
        if (modeSelectedIndex != other.modeSelectedIndex) return false
        if (modeSelectedName != other.modeSelectedName) return false
        if (modeLowerLimit != other.modeLowerLimit) return false
        if (modeObjectName != other.modeObjectName) return false
        if (switchArray != other.switchArray) return false
        if (switchTitle != other.switchTitle) return false
        if (switchValue != other.switchValue) return false
        if (switchValueText != other.switchValueText) return false
        if (day != other.day) return false
        if (editableModes != other.editableModes) return false
        if (allowableModes != other.allowableModes) return false
        if (betweenSlotsInMin != other.betweenSlotsInMin) return false
        return isDynamicShedule == other.isDynamicShedule
    }

    /**
     * Uses the same properties as equals, so equal slots get equal hashes. Each step multiplies by
     * 31 and adds the next hash, with null adding 0, and overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = equipmentType.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + slot.hashCode()
        result = 31 * result + (heatSetpoint?.hashCode() ?: 0)
        result = 31 * result + (coolSetpoint?.hashCode() ?: 0)
        result = 31 * result + minSetPointCool.hashCode()
        result = 31 * result + maxSetPointCool.hashCode()
        result = 31 * result + minSetPointHeat.hashCode()
        result = 31 * result + maxSetPointHeat.hashCode()
        result = 31 * result + (deadBand?.hashCode() ?: 0)
        result = 31 * result + modeArray.hashCode()
        result = 31 * result + modeSelectedIndex.hashCode()
        result = 31 * result + (modeSelectedName?.hashCode() ?: 0)
        result = 31 * result + modeLowerLimit.hashCode()
        result = 31 * result + modeObjectName.hashCode()
        result = 31 * result + switchArray.hashCode()
        result = 31 * result + (switchTitle?.hashCode() ?: 0)
        result = 31 * result + switchValue.hashCode()
        result = 31 * result + (switchValueText?.hashCode() ?: 0)
        result = 31 * result + day.hashCode()
        result = 31 * result + editableModes.hashCode()
        result = 31 * result + allowableModes.hashCode()
        result = 31 * result + betweenSlotsInMin.hashCode()
        result = 31 * result + isDynamicShedule.hashCode()
        return result
    }

    /**
     * Prints every property by name, with lists in their own toString form.
     */
    override fun toString(): String {
        return "ScheduleDaySlot(equipmentType=$equipmentType, time=$time, slot=$slot, heatSetpoint=$heatSetpoint, coolSetpoint=$coolSetpoint, minSetPointCool=$minSetPointCool, maxSetPointCool=$maxSetPointCool, minSetPointHeat=$minSetPointHeat, maxSetPointHeat=$maxSetPointHeat, deadBand=$deadBand, modeArray=$modeArray, modeSelectedIndex=$modeSelectedIndex, modeSelectedName=$modeSelectedName, modeLowerLimit=$modeLowerLimit, modeObjectName=$modeObjectName, switchArray=$switchArray, switchTitle=$switchTitle, switchValue=$switchValue, switchValueText=$switchValueText, day=$day, editableModes=$editableModes, allowableModes=$allowableModes, betweenSlotsInMin=$betweenSlotsInMin, isDynamicShedule=$isDynamicShedule)"
    }

    /**
     * The write order here defines the wire format, and the Parcel constructor must mirror it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(equipmentType.name)
        dest.writeString(time)
        dest.writeString(slot)
        // Writes the flag 1 followed by the value, or only 0 for null. The same pattern is used
        // for coolSetpoint and deadBand.
        heatSetpoint?.let { dest.writeInt(1); dest.writeInt(it); } ?: run { dest.writeInt(0) }
        coolSetpoint?.let { dest.writeInt(1); dest.writeInt(it); } ?: run { dest.writeInt(0) }
        dest.writeInt(minSetPointCool)
        dest.writeInt(maxSetPointCool)
        dest.writeInt(minSetPointHeat)
        dest.writeInt(maxSetPointHeat)
        deadBand?.let { dest.writeInt(1); dest.writeInt(it); } ?: run { dest.writeInt(0) }
        // Paired with createStringArrayList on the read side, and switchArray uses the same
        // pairing.
        dest.writeStringList(modeArray)
        dest.writeInt(modeSelectedIndex)
        // writeString accepts null, and readString returns it as null, which fits the nullable
        // modeSelectedName.
        dest.writeString(modeSelectedName)
        dest.writeInt(modeLowerLimit)
        dest.writeString(modeObjectName)
        dest.writeStringList(switchArray)
        dest.writeString(switchTitle)
        // Stores the Boolean as 1 or 0. The reader treats any non-zero value as true.
        dest.writeInt(if (switchValue) 1 else 0)
        dest.writeString(switchValueText)
        dest.writeInt(day)
        // Writes the size and then each element, so [2, 5] becomes 2, 2, 5. The reader repeats its
        // reads that many times.
        dest.writeInt(editableModes.size)
        editableModes.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(allowableModes.size)
        allowableModes.forEach {
            dest.writeInt(it)
        }
        dest.writeInt(betweenSlotsInMin)
        dest.writeInt(if (isDynamicShedule) 1 else 0)
    }

    /**
     * The framework looks for a field named CREATOR, and naming the companion object CREATOR
     * supplies it.
     */
    companion object CREATOR : Parcelable.Creator<ScheduleDaySlot> {
        override fun createFromParcel(parcel: Parcel): ScheduleDaySlot {
            return ScheduleDaySlot(parcel)
        }

        /**
         * Returns an array of the requested size with every element null, for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<ScheduleDaySlot?> {
            return arrayOfNulls(size)
        }
    }
}
