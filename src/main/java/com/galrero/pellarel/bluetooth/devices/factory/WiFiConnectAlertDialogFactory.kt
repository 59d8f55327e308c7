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

class WiFiConnectAlertDialogFactory : GalreroAlertDialogFactory() {

    fun createProblemsStayingConnectedDialog(
        context: Context
    ) {
        // The shown dialog is stored together with its params, marking which dialog is currently
        // displayed.
        setFragmentAlertDialog(
            context.showGalreroStyleAlertDialog({
                setTitle(alertDialogText {
                    setTextRes(R.string.trouble_staying_connected)
                })
                setMessage(alertDialogText {
                    setTextRes(R.string.problems_staying_connected)
                })
                setPositiveBtn(alertDialogButton {
                    setText(
                        alertDialogText {
                            setTextRes(R.string.continue_description)
                        }
                    )
                    // Clearing the stored dialog after dismissing keeps the factory from holding a
                    // reference to a closed dialog.
                    setOnClick { dialog ->
                        dialog.dismiss()
                        setFragmentAlertDialog(null)
                    }
                })
                // Back press and outside taps cannot close this dialog, so the buttons are the
                // only way out; the cancel listener still clears the stored dialog.
                setCancelable(
                    alertDialogCancelable {
                        setCancelable(false)
                        setCancelListener {
                            setFragmentAlertDialog(null)
                        }
                    }
                )
            }) to ProblemsStayingConnectedParams,
        )
    }

    fun createErrorCommunicatingDialog(
        context: Context,
        onRetryClick: () -> Unit,
        onExitClick: () -> Unit,
    ) {
        setFragmentAlertDialog(
            context.showGalreroStyleAlertDialog({
                setTitle(alertDialogText {
                    setTextRes(R.string.error_communicating_title)
                })
                setMessage(alertDialogText {
                    setTextRes(R.string.error_communicating_message)
                })
                setPositiveBtn(alertDialogButton {
                    setText(
                        alertDialogText {
                            setTextRes(R.string.try_again)
                        }
                    )
                    // The retry callback runs before the dialog is dismissed, so it is invoked
                    // while the dialog is still showing.
                    setOnClick { dialog ->
                        onRetryClick.invoke()
                        dialog.dismiss()
                        setFragmentAlertDialog(null)
                    }
                })

                setNegativeBtn(alertDialogButton {
                    setText(
                        alertDialogText {
                            setTextRes(R.string.exit)
                        }
                    )
                    // Exit follows the same order as retry: callback first, then dismiss and clear
                    // the stored dialog.
                    setOnClick { dialog ->
                        onExitClick.invoke()
                        dialog.dismiss()
                        setFragmentAlertDialog(null)
                    }
                })

                setCancelable(
                    alertDialogCancelable {
                        // Not cancelable, so the user must choose between trying again and
                        // exiting.
                        setCancelable(false)
                        setCancelListener {
                            setFragmentAlertDialog(null)
                        }
                    }
                )
            }) to ErrorCommunicatingParams,
        )
    }

    fun createErrorConnectingToWifiDialog(
        context: Context,
        onPositiveBtnClick: () -> Unit,
        onNegativeBtnClick: () -> Unit
    ) {
        setFragmentAlertDialog(
            context.showGalreroStyleAlertDialog({
                setTitle(alertDialogText {
                    setTextRes(R.string.connection_unsuccessful)
                })
                setMessage(alertDialogText {
                    setTextRes(R.string.check_network_try_again)
                })
                setPositiveBtn(alertDialogButton {
                    setText(
                        alertDialogText {
                            setTextRes(R.string.try_again)
                        }
                    )
                    // The caller's callback runs before dismissal, matching the other two-button
                    // dialogs.
                    setOnClick { dialog ->
                        onPositiveBtnClick()
                        dialog.dismiss()
                        setFragmentAlertDialog(null)
                    }
                })

                setNegativeBtn(alertDialogButton {
                    setText(
                        alertDialogText {
                            setTextRes(R.string.exit)
                        }
                    )
                    setOnClick { dialog ->
                        onNegativeBtnClick()
                        dialog.dismiss()
                        setFragmentAlertDialog(null)
                    }
                })

                // The cancel listener clears the stored dialog on every dismissal path, even
                // though cancelling is disabled.
                setCancelable(
                    alertDialogCancelable {
                        setCancelable(false)
                        setCancelListener {
                            setFragmentAlertDialog(null)
                        }
                    }
                )
            }) to ErrorConnectingParams,
        )
    }

    /**
     * A single OK button only dismisses; no caller callback is involved.
     */
    fun createNameUpdateFailedDialog(context: Context) {
        setFragmentAlertDialog(
            context.showGalreroStyleAlertDialog({
                setTitle(alertDialogText {
                    setTextRes(R.string.update_failed)
                })
                setMessage(alertDialogText {
                    setTextRes(R.string.save_failed)
                })
                setPositiveBtn(alertDialogButton {
                    setText(
                        alertDialogText {
                            setTextRes(R.string.ok)
                        }
                    )
                    setOnClick { dialog ->
                        dialog.dismiss()
                        setFragmentAlertDialog(null)
                    }
                })

                setCancelable(
                    alertDialogCancelable {
                        setCancelable(false)
                        setCancelListener {
                            setFragmentAlertDialog(null)
                        }
                    }
                )
            }) to NameUpdateFailedParams,
        )
    }
}
