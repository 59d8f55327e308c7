/*
 * Maps the pump's on and off labels to values 1 and 0.
 */
package com.galrero.pellarel.data.models

enum class WaterHeaterPump(val status: String, val value: Int) {
    ON("On", 1),
    OFF("Off", 0);

    companion object {
        const val OBJECT_NAME = "@RPUMPINSTANCE"
    }
}
