/*
 * Three station connection states: not connected, connecting and connected.
 */
package com.galrero.pellarel.data.models.provision

enum class StationStatus {
    NOT_CONNECTED,
    CONNECTING,
    CONNECTED
}
