/*
 * Stateless singleton dialog parameter, parcelled as one int and unparcelled back to this object.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

object ErrorConnectingParams : GalreroDialogParam {
    @JvmField
    val CREATOR: Parcelable.Creator<ErrorConnectingParams> = object : Parcelable.Creator<ErrorConnectingParams> {
        // Reads exactly the one int that writeToParcel wrote, so later reads from the same parcel
        // stay aligned.
        override fun createFromParcel(parcel: Parcel) = ErrorConnectingParams.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<ErrorConnectingParams>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
