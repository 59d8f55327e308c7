/*
 * Describes a device for the cloud: the shared DeviceData fields plus a MAC address, which may be
 * null or still blank when the record is built.
 */
package com.galrero.pellarel.data.models.provision

data class PellarelDeviceData(
    override val accountId: String,
    override val userId: String,
    override val deviceName: String,
    override val productCategory: String,
    override val isEnabled: Boolean,
    override val locationId: String,
    override val activeKey: String,
    val macAddress: String?
) : DeviceData {

}
