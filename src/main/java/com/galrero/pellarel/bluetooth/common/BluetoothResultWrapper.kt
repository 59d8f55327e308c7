/*
 * Carries the outcome of a Bluetooth call as either a typed success value or a BluetoothError.
 */
package com.galrero.pellarel.bluetooth.common

import com.galrero.pellarel.bluetooth.model.BluetoothError

sealed class BluetoothResultWrapper<out T> {
    data class Success<out T>(val value: T) : BluetoothResultWrapper<T>()
    /**
     * Typed as Nothing, so through covariance an Error fits any BluetoothResultWrapper<T>.
     */
    data class Error(val error: BluetoothError) : BluetoothResultWrapper<Nothing>()
}
