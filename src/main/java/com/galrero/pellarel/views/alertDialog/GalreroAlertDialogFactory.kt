/*
 * Keeps at most one alert dialog alive, paired with a Parcelable that describes it, and assigning
 * a new pair dismisses the old dialog first. createDialogSomethingWentWrong builds a
 * non-cancelable error dialog and stores it. Its button and cancel handlers clear the slot, and
 * release lets the owner dismiss and drop it.
 */
package com.galrero.pellarel.views.alertDialog

import android.content.Context
import android.os.Parcelable

import androidx.appcompat.app.AlertDialog

import com.galrero.pellarel.R

abstract class GalreroAlertDialogFactory {

    /**
     * The setter dismisses the dialog being replaced, so overwriting or nulling this never leaves
     * an earlier one on screen.
     */
    protected var fragmentAlertDialog: Pair<AlertDialog, Parcelable>? = null
        set(value) {
            field?.first?.dismiss()
            field = value
        }

    fun release() {
        fragmentAlertDialog?.first?.dismiss()
        fragmentAlertDialog = null
    }

    fun createDialogSomethingWentWrong(
        context: Context,
        dialogRes: Int,
        onPositiveBtnClick: () -> Unit
    ) {
        fragmentAlertDialog = context.showGalreroStyleAlertDialog {

            title = alertDialogText {
                textRes = R.string.something_went_wrong_message

            }

            message = alertDialogText {
                textRes = dialogRes
            }

            positiveBtn = alertDialogButton {

                text = alertDialogText { textRes = R.string.exit }

                onClick = { dialog ->
                    onPositiveBtnClick.invoke()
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
        } to DialogParams.DialogSomethingWentWrongParams
    }

}
