/*
 * Singleton dialog parameter with no data, parcelled as one int and restored as this same
 * instance.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

object NameUpdateFailedParams : GalreroDialogParam {
    @JvmField
    val CREATOR: Parcelable.Creator<NameUpdateFailedParams> = object : Parcelable.Creator<NameUpdateFailedParams> {
        // Consumes the int written by writeToParcel; the value itself is ignored.
        override fun createFromParcel(parcel: Parcel) = NameUpdateFailedParams.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<NameUpdateFailedParams>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
