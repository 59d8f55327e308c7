/*
 * Device status whose second constructor wraps raw values in a station and connection.
 */
package com.galrero.pellarel.data.models.provision

data class DeviceStatus(val connection: Connection) {
    constructor(configured: Int, status: Int, failure: String) :
            this(Connection(PellarelStation("", configured, status, failure)))
}
