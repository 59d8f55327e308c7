/*
 * Dialog parameter holding two ints, title and message, parcelled as two ints.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

data class DialogParamsOpenSettings(
        val title: Int,
        val message: Int

) : GalreroDialogParam {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DialogParamsOpenSettings> = object : Parcelable.Creator<DialogParamsOpenSettings> {
            // Arguments are evaluated left to right, so the first int read becomes title; changing
            // the write order in writeToParcel would swap the two fields.
            override fun createFromParcel(parcel: Parcel) = DialogParamsOpenSettings(parcel.readInt(), parcel.readInt())
            override fun newArray(size: Int) = arrayOfNulls<DialogParamsOpenSettings>(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(title)
        dest.writeInt(message)
    }
}
