/*
 * Reply carrying usage report data: a results object that starts as a freshly built
 * UsageReportDataResult, a nullable success flag, and private stack and logs strings that only
 * Gson's reflection fills. Parcelable follows the same CREATOR pattern as the other models here.
 */
package com.galrero.pellarel.data.models.usageReportConfig

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UsageReportDataResponse() : Parcelable {

    @SerializedName("results")
    @Expose
    var results: UsageReportDataResult = UsageReportDataResult()

    @SerializedName("success")
    @Expose
    var success: Boolean? = false

    @SerializedName("stack")
    @Expose
    private var stack: String = ""

    @SerializedName("logs")
    @Expose
    private var logs: String = ""

    constructor(parcel: Parcel) : this() {
        parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<UsageReportDataResponse> {
        override fun createFromParcel(parcel: Parcel): UsageReportDataResponse {
            return UsageReportDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<UsageReportDataResponse?> {
            return arrayOfNulls(size)
        }
    }


}
