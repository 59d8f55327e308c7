/*
 * Holds an HVAC usage report parsed by Gson: current and history series of HvacUsageData, several
 * message strings, a last-updated string and a list of ambient temperature integers. Every field
 * is nullable, so a JSON null or an explicit null assignment is allowed, while absent keys keep
 * the empty defaults set by the no-argument constructor. Parcelable support uses the same CREATOR
 * pattern as EnergyUsage, building instances through the Parcel constructor.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class HvacUsage() : Parcelable {

    @SerializedName("data")
    @Expose
    var data: List<HvacUsageData>? = ArrayList()

    @SerializedName("historyData")
    @Expose
    var historyData: List<HvacUsageData>? = ArrayList()

    @SerializedName("lifeTimeUsageMessage")
    @Expose
    var lifeTimeUsageMessage: String? = ""

    @SerializedName("lifeTimeUsageMessageInfo")
    @Expose
    var lifeTimeUsageMessageInfo: String? = ""

    @SerializedName("totalUsageMessage")
    @Expose
    var totalUsageMessage: String? = ""

    @SerializedName("totalUsageMessageInfo")
    @Expose
    var totalUsageMessageInfo: String? = ""

    @SerializedName("lastUpdated")
    @Expose
    var lastUpdated: String? = ""

    @SerializedName("ambientTemperature")
    @Expose
    var ambientTemperature: List<Int>? = ArrayList()

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<HvacUsage> {
        override fun createFromParcel(parcel: Parcel): HvacUsage {
            return HvacUsage(parcel)
        }

        override fun newArray(size: Int): Array<HvacUsage?> {
            return arrayOfNulls(size)
        }
    }
}
