/*
 * Contractor entry that Gson fills from the list JSON and that can be passed between Android
 * components as a Parcelable. JSON fields default to empty strings and an empty list, so a missing
 * key leaves a usable value rather than null. writeToParcel and the private Parcel constructor
 * must handle the same values in the same order, and CREATOR is what Android uses to rebuild an
 * instance from a parcel.
 */
package com.galrero.pellarel.data.models.contractor

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContractorsItem : Parcelable {
    /**
     * This flag and isExpanded are neither mapped from JSON nor parcelled, so both come back false
     * after a parcel round trip.
     */
    var isFieldEditable : Boolean = false
    @SerializedName("is_editable")
    @Expose
    var isIsEditable: Boolean = false

    var isExpanded : Boolean = false

    @SerializedName("account_id")
    @Expose
    var accountId: String = ""

    @SerializedName("contractor_id")
    @Expose
    var contractorId: String = ""

    @SerializedName("user_id")
    @Expose
    var userId: String = ""

    @SerializedName("name")
    @Expose
    var name: String = ""

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String = ""

    @SerializedName("expertise")
    @Expose
    var expertise: List<String> = ArrayList()

    @SerializedName("email")
    @Expose
    var email: String = ""


    constructor()

    /**
     * Reads back the marker int and the fields in the order written by writeToParcel.
     */
    private constructor(parcel: Parcel) {
        // Discards the marker int so the reads that follow line up with writeToParcel; removing it
        // would shift every field by one slot.
        parcel.readInt()
        isIsEditable = parcel.readInt() != 0
        // A null string from the parcel falls back to empty to keep the non-null properties valid.
        accountId = parcel.readString() ?: ""
        contractorId = parcel.readString() ?: ""
        userId = parcel.readString() ?: ""
        name = parcel.readString() ?: ""
        phoneNumber = parcel.readString() ?: ""
        expertise = parcel.createStringArrayList() ?: ArrayList()
        email = parcel.readString() ?: ""
    }

    override fun toString(): String {
        return "ContractorsItem{" + "account_id = '" + accountId + '\''.toString() + ",item_id = '" + contractorId + '\''.toString() + ",user_id = '" + userId + '\''.toString() + ",name = '" + name + '\''.toString() + ",is_editable = '" + isIsEditable + '\''.toString() + ",phone_number = '" + this.phoneNumber + '\''.toString() + ",expertise = '" + expertise + '\''.toString() + ",email = '" + email + '\''.toString() + "}"
    }

    override fun describeContents(): Int {
        return 0
    }

    // A marker value is parcelled first, followed by the fields.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
        dest.writeInt(if (isIsEditable) 1 else 0)
        dest.writeString(accountId)
        dest.writeString(contractorId)
        dest.writeString(userId)
        dest.writeString(name)
        dest.writeString(phoneNumber)
        dest.writeStringList(expertise)
        dest.writeString(email)
    }

    class Creator : Parcelable.Creator<ContractorsItem> {
        override fun createFromParcel(source: Parcel): ContractorsItem {
            return ContractorsItem(source)
        }

        override fun newArray(size: Int): Array<ContractorsItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up by name when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ContractorsItem> = Creator()
    }
}
