/*
 * Sets the JVM class name and holds the shared logging tag.
 */
@file:JvmName("ReceiveDataHandlerKt")

package com.galrero.pellarel.bluetooth.data

const val TAG = "BluetoothDataHandler"
