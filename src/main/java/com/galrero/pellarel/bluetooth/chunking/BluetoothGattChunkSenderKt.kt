/*
 * Constants used by the chunk sender: its log tag, plus the JSON keys and action values that make
 * up the handshake and credential payloads. They are internal, so only this module sees them, and
 * JvmName sets the Java facade class name.
 */
@file:JvmName("BluetoothGattChunkSenderKt")

package com.galrero.pellarel.bluetooth.chunking

/**
 * Tag for every Timber call in the sender.
 */
internal const val TAG = "BLE CONNECTION FLOW"

// Payload field labels.
internal const val ACTION_LABEL = "Action"
internal const val SERIAL_ID_LABEL = "SerialID"
internal const val ACTIVE_KEY_LABEL = "ACTKEY"
internal const val RC_API_URL_LABEL = "RCAPIURL"
internal const val RCAPI_AUT_LABEL = "RCAPIAUT"
internal const val AUTH_URL_LABEL = "AUTURL"
internal const val SAUTPOR_LABEL = "SAUTHPOR"
internal const val CLOUD_URL_LABEL = "CLOURL"
internal const val DEVICE_NAME_LABEL = "DEVNAME"
internal const val DEVICE_ID_LABEL = "ID"
internal const val CLOUD_PORT_LABEL = "SCLODPOR"
internal const val SYS_KEY = "SYSKEY"
internal const val SYS_SEC = "SYSSEC"
internal const val PREFER_LABEL = "PREFER"

// Action values
internal const val ACTION_HANDSHAKE = "Handshake"
/**
 * Both action values go under ACTION_LABEL; the network provision payload gets no action key from
 * this code.
 */
internal const val ACTION_CREDENTIALS = "Credentials"
