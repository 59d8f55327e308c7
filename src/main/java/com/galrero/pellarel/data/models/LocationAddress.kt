/*
 * Holds a location's address as six non-null strings and moves them through an Android Parcel in
 * constructor order.
 */
package com.galrero.pellarel.data.models

import android.os.Parcel
import android.os.Parcelable

data class LocationAddress(
    val countryName: String,
    val address: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val locationName: String
) : Parcelable {
    /**
     * Write order must match the read order in createFromParcel; swapping two lines would swap
     * those fields on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryName)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(postalCode)
        parcel.writeString(locationName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationAddress> {
        /**
         * Each !! throws if its string comes back null, such as when the parcel holds fewer than
         * six strings.
         */
        override fun createFromParcel(parcel: Parcel): LocationAddress {
            return LocationAddress(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LocationAddress?> {
            return arrayOfNulls(size)
        }
    }

}
