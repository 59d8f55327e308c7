/*
 * Describes one usage series by unit, title, name and type, all defaulting to empty strings. It is
 * Parcelable through a CREATOR that calls the Parcel constructor.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportConfigUsage() : Parcelable {
    @SerializedName("unit")
    @Expose
    var unit: String = ""

    @SerializedName("title")
    @Expose
    var title: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("type")
    @Expose
    var type: String = ""
    /**
     * Shows only unit and title; with the defaults it yields UsageItem{unit = '',title = ''}.
     */
    override fun toString(): String {
        return "UsageItem{" +
                "unit = '" + unit + '\''.toString() +
                ",title = '" + title + '\''.toString() +
                "}"
    }

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<UsageReportConfigUsage> {
        override fun createFromParcel(parcel: Parcel): UsageReportConfigUsage {
            return UsageReportConfigUsage(parcel)
        }

        /**
         * Returns an array of the given size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<UsageReportConfigUsage?> {
            return arrayOfNulls(size)
        }
    }

}
