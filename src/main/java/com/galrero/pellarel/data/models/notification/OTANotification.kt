/*
 * Holds an over-the-air update notice that can be passed between Android components as a
 * Parcelable, and builds one from a list of approval items. Parcel data carries no field names, so
 * writeToParcel and createFromParcel must handle the same nine fields in the same order and with
 * the same types.
 */
package com.galrero.pellarel.data.models.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.galrero.pellarel.data.models.ota.OtaApprovalItem

/**
 * Only the title and body carry Gson annotations; targetSoftwareVersion has no default, so every
 * constructor call must supply it.
 */
data class OTANotification(
    @Expose @SerializedName("notification_title")
    var notificationTitle: String = "",
    @Expose @SerializedName("notification_body")
    var notificationBody: String = "",


    var targetSoftwareVersion: String,
    var approvalIdLifetime: Long = 0,
    var contractorCompanyName: String = "",
    var approvalId: String = "",
    var otaApprovalEndOfLife: Long = 0,
    var currentSoftwareVersion: String = "",
    var productType: String = ""


) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OTANotification> {
            override fun createFromParcel(source: Parcel): OTANotification {
                // Reads values positionally in the order writeToParcel wrote them; a null string
                // read back becomes "".
                return OTANotification(
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readLong(),
                    source.readString() ?: "",
                    source.readString() ?: "",
                    source.readLong(),
                    source.readString() ?: "",
                    source.readString() ?: ""

                )
            }

            override fun newArray(size: Int): Array<OTANotification?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the order createFromParcel reads them, so adding or reordering a field
     * means changing both methods.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(notificationTitle)
        dest.writeString(notificationBody)
        dest.writeString(targetSoftwareVersion)
        dest.writeLong(approvalIdLifetime)
        dest.writeString(contractorCompanyName)
        dest.writeString(approvalId)
        dest.writeLong(otaApprovalEndOfLife)
        dest.writeString(currentSoftwareVersion)
        dest.writeString(productType)
    }
}


/**
 * Returns null when no item's status equals "Pending", a case-sensitive match. Only the first
 * match is used. Title, body, approval id, lifetime and end of life keep their defaults, and null
 * item fields become "".
 */
fun ArrayList<OtaApprovalItem>.toOtaNotification(): OTANotification? {
    val otaApprovalItem: OtaApprovalItem =
        this.firstOrNull { it.status.equals("Pending") } ?: return null

    return OTANotification(
        targetSoftwareVersion = otaApprovalItem.targetSoftwareVersion
            ?: "",
        contractorCompanyName = otaApprovalItem.contractorCompanyName
            ?: "",
        currentSoftwareVersion = otaApprovalItem.currentSoftwareVersion
            ?: "",
        productType = otaApprovalItem.productType
            ?: ""
    )
}
