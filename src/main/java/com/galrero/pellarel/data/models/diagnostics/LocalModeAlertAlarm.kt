/*
 * One alarm-history entry as read by Gson; both fields stay empty strings when their JSON keys are
 * missing, and the time stamp is kept as raw text.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.SerializedName

class LocalModeAlertAlarm {
    @SerializedName("alarm")
    var alarm: String = ""

    @SerializedName("timeStamp")
    var timestamp: String = ""
}
