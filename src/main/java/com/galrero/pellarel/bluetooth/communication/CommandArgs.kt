/*
 * Pairs a command string with its CommandType, marking it as a read or a write.
 */
package com.galrero.pellarel.bluetooth.communication

data class CommandArgs(
    val type: CommandType,
    val command: String,
)
