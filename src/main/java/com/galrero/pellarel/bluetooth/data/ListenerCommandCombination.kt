/*
 * Pairs a command string with the listener registered for that command.
 */
package com.galrero.pellarel.bluetooth.data

import com.galrero.pellarel.bluetooth.model.Data

data class ListenerCommandCombination<T : Data>(
    val command: String,
    val listener: ReceiveDataListener<T>,
)
