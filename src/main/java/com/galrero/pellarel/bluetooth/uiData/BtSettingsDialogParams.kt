/*
 * Singleton dialog parameter that carries no data; it parcels as one placeholder int and unparcels
 * back to this same object.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

object BtSettingsDialogParams : GalreroDialogParam {
    @JvmField
    val CREATOR: Parcelable.Creator<BtSettingsDialogParams> = object : Parcelable.Creator<BtSettingsDialogParams> {
        override fun createFromParcel(parcel: Parcel) = BtSettingsDialogParams.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<BtSettingsDialogParams>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
