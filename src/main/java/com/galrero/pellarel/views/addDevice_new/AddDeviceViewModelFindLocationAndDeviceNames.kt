/*
 * Suspend wrapper that returns the Boolean result of the view model's getAllData.
 */
package com.galrero.pellarel.views.addDevice_new

internal suspend fun AddDeviceViewModel.findLocationAndDeviceNamesResult(): Boolean =
    getAllData()
