/*
 * Carries the fields of one push notification so it can travel inside an Android Parcel, such as
 * an Intent extra. writeToParcel writes the eleven strings in constructor order. The nested
 * Creator, exposed as CREATOR, reads them back in that same order to rebuild the object.
 */
package com.galrero.pellarel.data.models.notification

import android.os.Parcel
import android.os.Parcelable

data class BDNotification(
    var contractorId: String,
    var contractorName: String,
    var userId: String,
    var serialNumber: String,
    var macAddress: String,
    var productType: String,
    var action: String,
    var title: String,
    var body: String,
    var displayName: String,
    var clickAction: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order of these writes is the wire format, so reordering them without changing
     * createFromParcel would swap fields on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(contractorId)
        dest.writeString(contractorName)
        dest.writeString(userId)
        dest.writeString(serialNumber)
        dest.writeString(macAddress)
        dest.writeString(productType)
        dest.writeString(action)
        dest.writeString(title)
        dest.writeString(body)
        dest.writeString(displayName)
        dest.writeString(clickAction)
    }

    class Creator : Parcelable.Creator<BDNotification> {
        /**
         * Each readString is forced non-null with !!, so a parcel holding a null string at any
         * position throws NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): BDNotification {
            return BDNotification(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<BDNotification?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is how Android's Parcel finds the
         * creator by reflection.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BDNotification> = Creator()
    }
}
