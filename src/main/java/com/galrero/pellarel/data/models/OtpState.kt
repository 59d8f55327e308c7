/*
 * Bundles a contact string, an AuthVerifyType and an OtpStateAction into a Parcelable for passing
 * between Android components; writeToParcel stores three strings that CREATOR reads back.
 */
package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable

data class OtpState(
    val phoneOrEmail: String,
    val authVerifyType: AuthVerifyType,
    val action: OtpStateAction
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OtpState> {
            override fun createFromParcel(parcel: Parcel): OtpState {
                // Reads must keep the write order of writeToParcel; valueOf throws if a stored
                // name no longer matches a constant.
                return OtpState(
                    parcel.readString()!!,
                    AuthVerifyType.valueOf(parcel.readString()!!),
                    OtpStateAction.valueOf(parcel.readString()!!)
                )
            }

            override fun newArray(size: Int): Array<OtpState?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(phoneOrEmail)
        dest.writeString(authVerifyType.name)
        dest.writeString(action.name)
    }

}
