package com.galrero.pellarel.view.localMode;

/**
 * Receives a tap on an alert for one local-mode device entry.
 */
public interface LocalModeCallback {
    /**
     * The argument is the device entry whose alert was tapped.
     */
    void onAlertClicked(LocalModeDeviceList selectedDevice);

}
