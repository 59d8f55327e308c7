/*
 * Returns networkScanCallback bound to the viewModel argument, as a handler for scanned Wi-Fi
 * network lists.
 */
package com.galrero.pellarel.views.addDevice_new

internal fun AddDeviceViewModel.scanCallbackFor(viewModel: AddDeviceViewModel): (List<WiFiNetworkModel>) -> Unit =
    viewModel::networkScanCallback
