/*
 * Gson model whose properties map to snake_case keys; being Serializable lets an instance travel
 * in a Bundle or an Intent extra.
 */
package com.galrero.pellarel.data.models.energySavings

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One device signed up to an energy-savings program, with the user's consent and contact details.
 */
class OptEquipment : Serializable {
    @SerializedName("device_name")
    @Expose
    var deviceName: String? = null

    @SerializedName("serial_number")
    @Expose
    var serialNumber: String? = null

    @SerializedName("mac_address")
    @Expose
    var macAddress: String? = null

    /**
     * A nullable Boolean, so null (no consent value given) stays distinct from an explicit false.
     */
    @SerializedName("user_consent")
    @Expose
    var userConsent: Boolean? = null

    @SerializedName("address")
    @Expose
    var address: String? = null

    @SerializedName("phone_number")
    @Expose
    var phoneNumber: String? = null
}
