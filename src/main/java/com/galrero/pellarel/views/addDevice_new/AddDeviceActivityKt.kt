/*
 * Builds launch intents for AddDeviceActivity. connectPellarelDevice starts it directly with any
 * operation, while getReconnectIntent wraps a device reconnect in a PendingIntent with its parent
 * stack. Both store the operation ordinal and IDs under the keys the activity reads back.
 */
@file:JvmName("AddDeviceActivityKt")

package com.galrero.pellarel.views.addDevice_new

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel.PellarelOperation

private const val EXTRA_DEVICE_OPERATION = "ADD_NEW_DEVICE"

private const val EXTRA_ADD_TO_LOCATION = "ADD_TO_LOCATION"

private const val EXTRA_DEVICE_DATA = "DEVICE_DATA"

/**
 * Launches the [AddDeviceActivity] from any caller, starting the appropriate Pellarel
 * operation (see [PellarelOperation]).
 */
fun connectPellarelDevice(
    context: Context,
    operation: PellarelOperation,
    locationId: String? = null,
    deviceId: String? = null
) {
    // SINGLE_TOP reuses an instance already on top of the task instead of stacking another one;
    // null IDs go in as null extras.
    val intent = Intent(context, AddDeviceActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra(EXTRA_DEVICE_OPERATION, operation.ordinal)
        .putExtra(EXTRA_ADD_TO_LOCATION, locationId)
        .putExtra(EXTRA_DEVICE_DATA, deviceId)
    context.startActivity(intent)
}

/**
 * Builds the PendingIntent that opens the device reconnection flow for the given device.
 */
fun getReconnectIntent(
    context: Context,
    deviceId: String,
): PendingIntent {
    val reconnectIntent = Intent(context, AddDeviceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra(EXTRA_DEVICE_OPERATION, PellarelOperation.RECONNECT_DEVICE.ordinal)
        .putExtra(EXTRA_DEVICE_DATA, deviceId)
    // With request code 0 and FLAG_UPDATE_CURRENT, each call updates the extras of the one
    // matching PendingIntent to the latest device ID.
    return TaskStackBuilder.create(context).run {
        addNextIntentWithParentStack(reconnectIntent)
        getPendingIntent(
            0,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
