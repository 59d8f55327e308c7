package com.galrero.pellarel.views.alertDialog

import android.content.Context
import android.os.Parcelable

import androidx.appcompat.app.AlertDialog

import com.galrero.pellarel.R

abstract class GalreroAlertDialogFactory {

    /**
     * Holds at most one shown dialog with its params; assigning a new pair first dismisses the
     * dialog it replaces, so two never stack.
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
        fragmentAlertDialog = showGalreroStyleAlertDialog(context) {

            setTitle(alertDialogText {
                setTextRes(R.string.something_went_wrong_message)

            })

            setMessage(alertDialogText {
                setTextRes(dialogRes)
            })

            setPositiveBtn(alertDialogButton {

                setText(alertDialogText { setTextRes(R.string.exit) })

                setOnClick { dialog ->
                    onPositiveBtnClick.invoke()
                    dialog.dismiss()
                    // Clearing here also runs the setter, which dismisses the same dialog again;
                    // the pair must not outlive the closed dialog.
                    fragmentAlertDialog = null
                }
            })

            setCancelable(
                alertDialogCancelable {

                    // Back and outside taps cannot close this dialog, so the Exit button is the
                    // only way out.
                    setCancelable(false)

                    setCancelListener {
                        fragmentAlertDialog = null
                    }
                })
        } to DialogParams.DialogSomethingWentWrongParams
    }

}
