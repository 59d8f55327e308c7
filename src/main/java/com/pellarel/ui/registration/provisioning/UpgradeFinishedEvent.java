/*
 * Signals that an upgrade has finished and carries no data.
 */
package com.pellarel.ui.registration.provisioning;

class UpgradeFinishedEvent {
    public UpgradeFinishedEvent() {

    }
}
