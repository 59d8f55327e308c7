/*
 * Gson-mapped record of a remote session request that links a user and service account to a
 * contractor and equipment, with status and start and end times kept as raw strings.
 */
package com.galrero.pellarel.data.models.schedule

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserRemoteSessions : Serializable {
    /**
     * Each string field defaults to empty, so a key missing from the JSON leaves an empty value
     * rather than null.
     */
    @SerializedName("status")
    @Expose
    var status: String = ""

    @SerializedName("equipment")
    @Expose
    var equipment: RemoteEquipment = RemoteEquipment()

    @SerializedName("userId")
    @Expose
    var userId: String = ""

    @SerializedName("serviceAccUserId")
    @Expose
    var serviceAccUserId: String = ""

    @SerializedName("contractorName")
    @Expose
    var contractorName: String = ""

    @SerializedName("requestId")
    @Expose
    var requestId: String = ""

    @SerializedName("contractorId")
    @Expose
    var contractorId: String = ""

    @SerializedName("requestStartTime")
    @Expose
    var requestStartTime: String = ""

    @SerializedName("requestEndTime")
    @Expose
    var requestEndTime: String = ""
}
