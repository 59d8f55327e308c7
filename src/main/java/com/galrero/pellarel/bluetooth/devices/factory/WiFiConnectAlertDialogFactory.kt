/*
 * Shows four styled alert dialogs for Bluetooth and Wi‑Fi failures, each built with the
 * alertDialog DSL from string resources. Each create method stores, in the inherited
 * fragmentAlertDialog field, a pair of whatever showGalreroStyleAlertDialog returns and a params
 * object naming which dialog is shown. Every button click and every cancel listener sets that
 * field back to null, so it is non-null only while one of these dialogs is open. Dialogs that
 * offer retry or exit run the caller's callback first, then dismiss, then clear the field.
 */
package com.galrero.pellarel.bluetooth.devices.factory

import android.content.Context

import com.galrero.pellarel.R
import com.galrero.pellarel.bluetooth.uiData.ErrorCommunicatingParams
import com.galrero.pellarel.bluetooth.uiData.ErrorConnectingParams
import com.galrero.pellarel.bluetooth.uiData.NameUpdateFailedParams
import com.galrero.pellarel.bluetooth.uiData.ProblemsStayingConnectedParams
import com.galrero.pellarel.views.alertDialog.alertDialogButton
import com.galrero.pellarel.views.alertDialog.alertDialogCancelable
import com.galrero.pellarel.views.alertDialog.alertDialogText
import com.galrero.pellarel.views.alertDialog.showGalreroStyleAlertDialog
import com.galrero.pellarel.views.alertDialog.GalreroAlertDialogFactory

/**
 * All four methods write the same inherited field, so only the most recently created dialog is
 * held.
 */
class WiFiConnectAlertDialogFactory : GalreroAlertDialogFactory() {

    /**
     * A notice with one button and no callback, so Continue only dismisses the dialog and clears
     * the stored reference.
     */
    fun createProblemsStayingConnectedDialog(
        context: Context
    ) {
        // The second element of the pair names which dialog is held.
        fragmentAlertDialog =
            context.showGalreroStyleAlertDialog({
                title = alertDialogText {
                    textRes = R.string.trouble_staying_connected
                }
                message = alertDialogText {
                    textRes = R.string.problems_staying_connected
                }
                positiveBtn = alertDialogButton {
                    text =
                        alertDialogText {
                            textRes = R.string.continue_description
                        }
                    onClick = { dialog ->
                        dialog.dismiss()
                        fragmentAlertDialog = null
                    }
                }
                cancelable =
                    alertDialogCancelable {
                        // With cancelable false the buttons are the expected way to close it; the
                        // cancel listener still clears the stored reference if a cancel happens.
                        cancelable = false
                        cancelListener = {
                            fragmentAlertDialog = null
                        }
                    }
            }) to ProblemsStayingConnectedParams
    }

    /**
     * Communication failure dialog; Try again calls onRetryClick and Exit calls onExitClick, each
     * before dismissal.
     */
    fun createErrorCommunicatingDialog(
        context: Context,
        onRetryClick: () -> Unit,
        onExitClick: () -> Unit,
    ) {
        fragmentAlertDialog =
            context.showGalreroStyleAlertDialog({
                title = alertDialogText {
                    textRes = R.string.error_communicating_title
                }
                message = alertDialogText {
                    textRes = R.string.error_communicating_message
                }
                positiveBtn = alertDialogButton {
                    text =
                        alertDialogText {
                            textRes = R.string.try_again
                        }
                    // The callback runs before the null assignment, so if onRetryClick shows
                    // another dialog from this factory, the next line clears that new reference.
                    onClick = { dialog ->
                        onRetryClick.invoke()
                        dialog.dismiss()
                        fragmentAlertDialog = null
                    }
                }

                negativeBtn = alertDialogButton {
                    text =
                        alertDialogText {
                            textRes = R.string.exit
                        }
                    // Exit follows the same order as retry: callback, then dismiss, then clear.
                    onClick = { dialog ->
                        onExitClick.invoke()
                        dialog.dismiss()
                        fragmentAlertDialog = null
                    }
                }

                cancelable =
                    alertDialogCancelable {
                        cancelable = false
                        cancelListener = {
                            fragmentAlertDialog = null
                        }
                    }
            }) to ErrorCommunicatingParams
    }

    /**
     * Same layout as the communication error dialog, but with Wi‑Fi connection text and
     * ErrorConnectingParams as the tag.
     */
    fun createErrorConnectingToWifiDialog(
        context: Context,
        onPositiveBtnClick: () -> Unit,
        onNegativeBtnClick: () -> Unit
    ) {
        fragmentAlertDialog =
            context.showGalreroStyleAlertDialog({
                title = alertDialogText {
                    textRes = R.string.connection_unsuccessful
                }
                message = alertDialogText {
                    textRes = R.string.check_network_try_again
                }
                positiveBtn = alertDialogButton {
                    text =
                        alertDialogText {
                            textRes = R.string.try_again
                        }
                    // onPositiveBtnClick runs while the dialog is still showing and the field
                    // still holds it.
                    onClick = { dialog ->
                        onPositiveBtnClick()
                        dialog.dismiss()
                        fragmentAlertDialog = null
                    }
                }

                negativeBtn = alertDialogButton {
                    text =
                        alertDialogText {
                            textRes = R.string.exit
                        }
                    onClick = { dialog ->
                        onNegativeBtnClick()
                        dialog.dismiss()
                        fragmentAlertDialog = null
                    }
                }

                cancelable =
                    alertDialogCancelable {
                        cancelable = false
                        cancelListener = {
                            fragmentAlertDialog = null
                        }
                    }
            }) to ErrorConnectingParams
    }

    /**
     * A notice for a failed name save, with one OK button and no caller callback.
     */
    fun createNameUpdateFailedDialog(context: Context) {
        fragmentAlertDialog =
            context.showGalreroStyleAlertDialog({
                title = alertDialogText {
                    textRes = R.string.update_failed
                }
                message = alertDialogText {
                    textRes = R.string.save_failed
                }
                positiveBtn = alertDialogButton {
                    text =
                        alertDialogText {
                            textRes = R.string.ok
                        }
                    // OK only closes the dialog and clears the field.
                    onClick = { dialog ->
                        dialog.dismiss()
                        fragmentAlertDialog = null
                    }
                }

                cancelable =
                    alertDialogCancelable {
                        cancelable = false
                        cancelListener = {
                            fragmentAlertDialog = null
                        }
                    }
            }) to NameUpdateFailedParams
    }
}
