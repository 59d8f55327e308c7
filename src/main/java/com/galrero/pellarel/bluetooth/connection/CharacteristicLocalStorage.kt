/*
 * Holds the GATT characteristics found on the connected device, along with the last local-mode
 * alert list. setCharacteristic sorts each characteristic into notify, write or universal slots by
 * its properties, the getters prefer the universal slot, and release empties all three. Alert data
 * is stored separately, and getAlertCount turns it into a one-entry summary.
 */
package com.galrero.pellarel.bluetooth.connection

import android.bluetooth.BluetoothGattCharacteristic
import com.galrero.pellarel.data.models.diagnostics.PellarelDeviceAlarmCount
import com.galrero.pellarel.data.models.diagnostics.LocalModeAlertListResponse

class CharacteristicLocalStorage {

    private var lastAlertResponse: LocalModeAlertListResponse? = null

    private var universalCharacteristic: BluetoothGattCharacteristic? = null
    private var notifyCharacteristic: BluetoothGattCharacteristic? = null
    private var writeCharacteristic: BluetoothGattCharacteristic? = null

    fun isCharacteristicAvailable(): Boolean {
        // Ready when there is either a separate notify and write pair or one characteristic that
        // does both.
        return (notifyCharacteristic != null && writeCharacteristic != null) || universalCharacteristic != null
    }

    fun getNotificationCharacteristic(): BluetoothGattCharacteristic? {
        return universalCharacteristic ?: notifyCharacteristic
    }

    fun getWriteCharacteristic(): BluetoothGattCharacteristic? {
        return universalCharacteristic ?: writeCharacteristic
    }

    fun setCharacteristic(characteristic: BluetoothGattCharacteristic) {
        // A characteristic that can both write without response and notify or indicate also fills
        // the two slots below, and each later call overwrites whichever slots it matches.
        if (characteristic.supportsWriteNoResponse() && (characteristic.supportsNotify() || characteristic.supportsIndicate())) {
            universalCharacteristic = characteristic
        }

        if (characteristic.supportsNotify() || characteristic.supportsIndicate()) {
            notifyCharacteristic = characteristic
        }

        if (characteristic.supportsWriteNoResponse()) {
            writeCharacteristic = characteristic
        }
    }

    fun release() {
        universalCharacteristic = null
        notifyCharacteristic = null
        writeCharacteristic = null
    }

    fun setAlertResponse(response: LocalModeAlertListResponse) {
        lastAlertResponse = response
    }

    fun getAlertCount(): List<PellarelDeviceAlarmCount> {
        // One summary entry comes back whenever either list is non-empty, but only alarmHistory is
        // counted: 2 history and 0 current alarms give alarmCount 2, while 0 history and 1 current
        // give alarmCount 0.
        val alertList = lastAlertResponse ?: return emptyList()
        return if (alertList.alarmHistory.isEmpty() && alertList.currentAlarms.isEmpty()) {
            emptyList()
        } else {
            listOf(PellarelDeviceAlarmCount().apply {
                this.pellarelAddress = alertList.pellaRelAddress
                this.alarmCount = alertList.alarmHistory.size
            })
        }
    }

    val lastAlertResponseOrNull: LocalModeAlertListResponse?
        get() = lastAlertResponse

    fun clearAlerts() {
        lastAlertResponse = null
    }
}
