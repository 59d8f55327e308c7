/*
 * Stateless singleton dialog parameter whose parcel holds one int, written by writeToParcel and
 * consumed by the CREATOR.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

object DialogParamsBtScanPermissionRationale : GalreroDialogParam {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogParamsBtScanPermissionRationale> = object : Parcelable.Creator<DialogParamsBtScanPermissionRationale> {
        // The int is read only to keep the parcel position matched to what was written; the result
        // is always this singleton.
        override fun createFromParcel(parcel: Parcel) = DialogParamsBtScanPermissionRationale.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<DialogParamsBtScanPermissionRationale>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
