/*
 * Gson model of one past alarm, read from the "alarm" and "timeStamp" keys. Both default to empty
 * strings when absent and have explicit getters and setters.
 */
package com.galrero.pellarel.view.localMode

import com.google.gson.annotations.SerializedName

class LocalModeAlertAlarm {
    @SerializedName("alarm")
    internal var alarm: String = ""

    @SerializedName("timeStamp")
    internal var timestamp: String = ""

    fun setAlarm(alarm: String) {
        this.alarm = alarm
    }

    fun getAlarm(): String {
        return alarm
    }

    fun setTimestamp(timestamp: String) {
        this.timestamp = timestamp
    }

    fun getTimestamp(): String {
        return timestamp
    }
}
