/*
 * Data-free singleton dialog parameter that writes one int when parcelled and, when unparcelled,
 * reads it and returns this object.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

object DialogParamsRepairDisclaimer : GalreroDialogParam {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogParamsRepairDisclaimer> = object : Parcelable.Creator<DialogParamsRepairDisclaimer> {
        // apply runs the read on the singleton and returns the singleton itself.
        override fun createFromParcel(parcel: Parcel) = DialogParamsRepairDisclaimer.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<DialogParamsRepairDisclaimer>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
