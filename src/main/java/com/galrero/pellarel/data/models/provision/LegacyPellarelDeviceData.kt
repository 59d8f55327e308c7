/*
 * Immutable DeviceData record holding a device's account, user, name, category, enabled flag,
 * location and active key.
 */
package com.galrero.pellarel.data.models.provision

data class LegacyPellarelDeviceData(
    override val accountId: String,
    override val userId: String,
    override val deviceName: String,
    override val productCategory: String,
    override val isEnabled: Boolean,
    override val locationId: String,
    override val activeKey: String,
) : DeviceData
