/*
 * Declares the read-only identity, ownership, key and enabled state every device exposes.
 */
package com.galrero.pellarel.data.models.provision

interface DeviceData {
    val deviceName: String
    val productCategory: String
    val accountId: String
    val locationId: String
    val activeKey: String
    val userId: String
    val isEnabled: Boolean
}
