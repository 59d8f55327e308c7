/*
 * Draws a pin icon button whose tap chooses one of three actions. It checks location services
 * first and geolocation permissions second. Two outcomes only set a shared MutableState flag to
 * true, so the caller must watch that flag and reset it. The third outcome calls getCurrentAddress
 * directly.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.google.accompanist.permissions.MultiplePermissionsState
import com.galrero.pellarel.R

@Composable
internal fun LocationIconContent(
    isLocationOn: () -> Boolean,
    geolocationPermissionState: MultiplePermissionsState,
    getCurrentAddress: () -> Unit,
    showSettingsDialog: MutableState<Boolean>,
    requestPermissions: MutableState<Boolean>
) {
    IconButton(
        onClick = {
            if (!isLocationOn.invoke()) {
                showSettingsDialog.value = true
            } else {
                // Every permission in the set must be granted, and any single missing one leads to
                // a request instead.
                if (geolocationPermissionState.allPermissionsGranted)
                    getCurrentAddress.invoke()
                else {
                    requestPermissions.value = true
                }
            }
        },
        content = {
            Icon(
                painter = painterResource(id = R.drawable.ic_pin_location),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    )
}
