/*
 * Holds the usage report payload that Gson fills from JSON: energy and water usage share one type,
 * while operating hours and equipment cycles use another and may be null. Its Parcelable side
 * writes one int and, when read back, gives an instance with default field values.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportDataResult : Parcelable {
    @SerializedName("energy_usage")
    @Expose
    var energyUsage: EnergyUsage = EnergyUsage()

    @SerializedName("water_usage")
    @Expose
    var waterUsage: EnergyUsage = EnergyUsage()

    @SerializedName("hours_of_operation")
    @Expose
    var hoursOfOperation: HvacUsage? = HvacUsage()

    @SerializedName("equipment_cycles")
    @Expose
    var equipmentCycles: HvacUsage? = HvacUsage()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<UsageReportDataResult> {
        /**
         * Reads exactly the one int that writeToParcel writes, so the parcel position stays in
         * step with the writer.
         */
        override fun createFromParcel(parcel: Parcel): UsageReportDataResult {
            parcel.readInt()
            return UsageReportDataResult()
        }

        override fun newArray(size: Int): Array<UsageReportDataResult?> {
            return arrayOfNulls(size)
        }
    }

}
