/*
 * Dataless singleton dialog parameter: writeToParcel stores one marker int, and createFromParcel
 * reads it and hands back this same instance.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

object DialogParamsLocationPermissionRationale : GalreroDialogParam {
    @JvmField
    val CREATOR: Parcelable.Creator<DialogParamsLocationPermissionRationale> = object : Parcelable.Creator<DialogParamsLocationPermissionRationale> {
        override fun createFromParcel(parcel: Parcel) = DialogParamsLocationPermissionRationale.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<DialogParamsLocationPermissionRationale>(size)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors, only the single int.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
