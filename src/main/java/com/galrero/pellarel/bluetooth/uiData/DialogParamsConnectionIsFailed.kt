/*
 * Dialog parameter carrying one device name, parcelled as a single string and rebuilt by the
 * CREATOR from that string.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

data class DialogParamsConnectionIsFailed(val deviceName: String = "") : GalreroDialogParam {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogParamsConnectionIsFailed> = object : Parcelable.Creator<DialogParamsConnectionIsFailed> {
            // The !! throws if the parcel holds a null string here; writeToParcel always writes
            // the non-null deviceName.
            override fun createFromParcel(parcel: Parcel) = DialogParamsConnectionIsFailed(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DialogParamsConnectionIsFailed>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(deviceName) }
}
