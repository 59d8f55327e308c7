/*
 * Holds an energy usage report parsed by Gson: current and history series of name/value points
 * from EnergyUsageData, plus message and last-updated strings. Gson builds it through the
 * no-argument constructor, so keys missing from the JSON keep the defaults below. It implements
 * Parcelable with a CREATOR that rebuilds an instance through the Parcel constructor.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EnergyUsage() : Parcelable {

    @SerializedName("data")
    @Expose
    var data: List<EnergyUsageData> = ArrayList()
        set(data) {
            field = data
        }

    @SerializedName("historyData")
    @Expose
    var historyData: List<EnergyUsageData> = kotlin.collections.ArrayList()
        set(data) {
            field = data
        }

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("totalUsageMessageInfo")
    @Expose
    var totalUsageMessageInfo: String? = ""

    @SerializedName("lastUpdated")
    @Expose
    var lastUpdated: String? = ""

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EnergyUsage> {
        override fun createFromParcel(parcel: Parcel): EnergyUsage {
            return EnergyUsage(parcel)
        }

        override fun newArray(size: Int): Array<EnergyUsage?> {
            return arrayOfNulls(size)
        }
    }
}
