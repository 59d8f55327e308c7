/*
 * Singleton dialog parameter with no fields that round-trips through a Parcel as one int, always
 * resolving to the same object.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

object DialogParamsNotSupportBleFeature : GalreroDialogParam {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogParamsNotSupportBleFeature> = object : Parcelable.Creator<DialogParamsNotSupportBleFeature> {
        override fun createFromParcel(parcel: Parcel) = DialogParamsNotSupportBleFeature.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<DialogParamsNotSupportBleFeature>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
