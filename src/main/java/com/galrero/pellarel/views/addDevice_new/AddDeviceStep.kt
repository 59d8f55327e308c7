package com.galrero.pellarel.views.addDevice_new

import androidx.annotation.StringRes
import com.galrero.pellarel.R

/**
 * Steps of the add-device flow, each with the title shown in the stepper.
 */
enum class AddDeviceStep(@StringRes val titleRes: Int) {
    /**
     * Order matters: the ordinal is used as the current step index and step 2 is treated specially
     * for BLE devices.
     */
    LOCATION(R.string.location_label),
    CONNECTION(R.string.connection_label),
    CUSTOMIZE(R.string.customization_label)
}
