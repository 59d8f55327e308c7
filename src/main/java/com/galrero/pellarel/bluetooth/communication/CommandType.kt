/*
 * Tags a command as WRITE or READ; these are the only two kinds.
 */
package com.galrero.pellarel.bluetooth.communication

enum class CommandType {
    WRITE, READ
}
