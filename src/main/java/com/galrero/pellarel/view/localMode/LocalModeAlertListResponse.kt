/*
 * Holds the parsed alert response for one device: its address, its alarm history as
 * alarm/timestamp objects, and its current alarms as bare strings, each with a getter and setter.
 */
package com.galrero.pellarel.view.localMode

import com.google.gson.annotations.SerializedName

/**
 * Gson model keyed by "PellaRelAddress"; lists default to empty and the address to 0 when missing.
 */
class LocalModeAlertListResponse {
    @SerializedName("PellaRelAddress")
    internal var pellaRelAddress = 0

    @SerializedName("alarmHistory")
    internal var alarmHistory: List<LocalModeAlertAlarm> = ArrayList()

    /**
     * Unlike the alarmHistory entries, current alarms carry no timestamp.
     */
    @SerializedName("currentAlarms")
    internal var currentAlarms: List<String> = ArrayList()

    /**
     * Stores the given list as is, so later changes to that list show through here.
     */
    fun setAlarmHistory(alarmHistory: List<LocalModeAlertAlarm>) {
        this.alarmHistory = alarmHistory
    }

    fun getAlarmHistory(): List<LocalModeAlertAlarm> {
        return alarmHistory
    }

    fun setCurrentAlarms(currentAlarms: List<String>) {
        this.currentAlarms = currentAlarms
    }

    fun getCurrentAlarms(): List<String> {
        return currentAlarms
    }

    fun setPellaRelAddress(pellaRelAddress: Int) {
        this.pellaRelAddress = pellaRelAddress
    }

    fun getPellaRelAddress(): Int {
        return pellaRelAddress
    }
}
