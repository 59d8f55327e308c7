/*
 * Logs the event at verbose level, then sends it into stateMachineEvent, suspending for as long as
 * that send does.
 */
package com.galrero.pellarel.views.addDevice_new

import timber.log.Timber

suspend fun AddDeviceViewModel.sendProvEventSuspend(event: AddDeviceViewModel.ProvEvent) {
    Timber.tag("AddDeviceStateMachine").v("Sending Event: $event")
    stateMachineEvent.send(event)
}
