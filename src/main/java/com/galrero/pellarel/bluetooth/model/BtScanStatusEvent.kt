/*
 * The scanner's status moves from WaitingToStart to Start to Stop, and to FinishedWithTimeOut
 * right after Stop when nothing was found.
 */
package com.galrero.pellarel.bluetooth.model

/**
 * States of a BLE product scan.
 */
sealed class BtScanStatusEvent {

    /**
     * No scan has been started yet.
     */
    object BtScanStatusWaitingToStart : BtScanStatusEvent()

    /**
     * Set right after the scan starts.
     */
    object BtScanStatusStart : BtScanStatusEvent()

    /**
     * The scan was stopped, by the caller or at the end of the scan period with products found.
     */
    object BtScanStatusStop : BtScanStatusEvent()

    /**
     * The scan period ended without finding any product.
     */
    object BtScanStatusFinishedWithTimeOut : BtScanStatusEvent()
}
