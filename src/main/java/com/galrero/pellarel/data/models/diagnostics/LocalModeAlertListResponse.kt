/*
 * Gson target for a local-mode alarm listing: one PellaRel address, a history of
 * LocalModeAlertAlarm entries, and the alarms active now.
 */
package com.galrero.pellarel.data.models.diagnostics

import com.google.gson.annotations.SerializedName

class LocalModeAlertListResponse {
    /**
     * Left at 0 when "PellaRelAddress" is absent from the JSON.
     */
    @SerializedName("PellaRelAddress")
    internal var pellaRelAddress: Int = 0

    @SerializedName("alarmHistory")
    internal var alarmHistory: List<LocalModeAlertAlarm> = emptyList()

    /**
     * Bare strings, unlike the time-stamped history entries; stays an empty list when the key is
     * absent.
     */
    @SerializedName("currentAlarms")
    internal var currentAlarms: List<String> = emptyList()
}
