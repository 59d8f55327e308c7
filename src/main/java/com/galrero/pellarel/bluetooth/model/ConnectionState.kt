package com.galrero.pellarel.bluetooth.model

/**
 * States of the link to one BLE product, as [com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager]
 * reports them.
 */
sealed class ConnectionState {

    /**
     * The GATT connection to [macAddress] has been requested.
     */
    data class Connecting(val macAddress: String) : ConnectionState()

    /**
     * Services, characteristics and notifications are set up; commands can be sent.
     */
    object PairingComplete : ConnectionState()

    /**
     * A ready link to [macAddress] was closed; the device can be connected again.
     */
    data class WaitingForNextConnection(val macAddress: String) : ConnectionState()

    /**
     * The connection to [macAddress] failed before it was ready.
     */
    data class Disconnected(val macAddress: String) : ConnectionState()

    /**
     * The device does not offer the product's primary service.
     */
    object ServicesNotFound : ConnectionState()

    /**
     * The primary service lacks the notify and write characteristics.
     */
    object CharacteristicsNotFound : ConnectionState()

    /**
     * The device is bonded to this phone already and has to be unpaired first.
     */
    data class DeviceAlreadyPaired(val deviceName: String) : ConnectionState()
}
