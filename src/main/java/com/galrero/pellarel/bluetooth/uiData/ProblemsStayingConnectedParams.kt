/*
 * Stateless singleton dialog parameter; writeToParcel emits one int and the CREATOR reads that int
 * back and returns this object.
 */
package com.galrero.pellarel.bluetooth.uiData

import android.os.Parcel
import android.os.Parcelable

import com.galrero.pellarel.views.alertDialog.GalreroDialogParam

object ProblemsStayingConnectedParams : GalreroDialogParam {
    @JvmField
    val CREATOR: Parcelable.Creator<ProblemsStayingConnectedParams> = object : Parcelable.Creator<ProblemsStayingConnectedParams> {
        // Reading the int keeps the parcel in step with what writeToParcel wrote; its value is not
        // checked.
        override fun createFromParcel(parcel: Parcel) = ProblemsStayingConnectedParams.apply { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<ProblemsStayingConnectedParams>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeInt(1) }
}
