/*
 * Shared strings and timeouts for the Bluetooth flow: command names, message keys, the device's
 * service and characteristic UUIDs, and the end-of-message marker.
 */
package com.galrero.pellarel.bluetooth.constants

// Constants used throughout the bluetooth services

const val BLE_TAG = "BLE CONNECTION FLOW"

const val NETWORK_CONNECT_WITH_CREDENTIALS_COMMAND = "Credentials"
const val NETWORK_CONNECT_COMMAND = "Connection"
const val NETWORK_HANDSHAKE_COMMAND = "Handshake"
const val NETWORK_SCAN_COMMAND = "Scan"

// Timeouts, in milliseconds, for device responses
const val CREDS_TIMEOUT_MS = 30000L

/**
 * Uses the same 30-second limit as the credentials step.
 */
const val HANDSHAKE_TIMEOUT_MS = 30000L

const val BLE_SERVICE_UUID_LONG = "00000c56-0000-1000-8000-00805f9b34fb"
/**
 * These repeat the characteristic UUIDs in BluetoothConstants.kt, with 157c named for reading and
 * 157b for writing.
 */
const val BLE_READ_CHARACTERISTIC_UUID_LONG = "0000157c-0000-1000-8000-00805f9b34fb"
const val BLE_WRITE_CHARACTERISTIC_UUID_LONG = "0000157b-0000-1000-8000-00805f9b34fb"
/**
 * Each short form is the fifth to eighth hex digits of the matching long UUID, for example 0c56 in
 * 00000c56-….
 */
const val BLE_SERVICE_UUID_SHORT = "0c56"
const val BLE_READ_CHARACTERISTIC_UUID_SHORT = "157c"
const val BLE_WRITE_CHARACTERISTIC_UUID_SHORT = "157b"

/**
 * Same value as cccDescriptorUUID, the standard 0x2902 client characteristic configuration
 * descriptor used to enable notifications or indications.
 */
const val BLE_DESCRIPTOR = "00002902-0000-1000-8000-00805f9b34fb"

// Strings used for parsing bluetooth messages
const val BLE_RESULT = "Result"
const val BLE_ACTION = "Action"
const val BLE_PASSWORD = "Password"
const val BLE_SECURITY = "Security"
const val BLE_PAIR_STATUS = "PairStatus"
const val BLE_SERIAL_ID_STRING = "SerialID"
const val BLE_SERIAL_ID = "0123456789ABCDEF0123456789ABCDEF0123456789ABCDEF"
const val BLE_SSID = "SSID"

const val SCLODPOR = "SCLODPOR"
const val SAUTHPOR = "SAUTHPOR"
const val CLOURL = "CLOURL"
const val ACTKEY = "ACTKEY"
const val AUTURL = "AUTURL"
const val SYSKEY = "SYSKEY"
const val SYSSEC = "SYSSEC"
const val PREFER = "PREFER"
const val DEVNAME = "DEVNAME"
const val ID = "ID"
const val RCAPIURL = "RCAPIURL"
const val RCAPIAUT = "RCAPIAUT"

// Signals the end of a message from the device
const val END_MARKER = "###END###"
