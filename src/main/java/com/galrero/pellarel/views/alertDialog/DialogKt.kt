/*
 * Turns the text, button and cancel holders into a shown Material alert dialog.
 * showGalreroStyleAlertDialog fills a GalreroAlertDialogBuilder through its block, then passes
 * every field and the app dialog style to showAlertDialog. showAlertDialog resolves the text,
 * wires the callbacks, and creates and shows the dialog. It colours the buttons last.
 */
@file:JvmName("DialogKt")

package com.galrero.pellarel.views.alertDialog

import android.content.Context
import android.content.DialogInterface

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R

/**
 * The block only records settings; by the time this returns, the dialog is already visible.
 */
fun Context.showGalreroStyleAlertDialog(block: (GalreroAlertDialogBuilder.() -> Unit)): AlertDialog {
    val alertDialogData = GalreroAlertDialogBuilder()
    alertDialogData.block()
    return showAlertDialog(
        dialogStyle = R.style.AlertDialogStyle,
        title = alertDialogData.title,
        message = alertDialogData.message,
        positiveBtn = alertDialogData.positiveBtn,
        negativeBtn = alertDialogData.negativeBtn,
        neutralBtn = alertDialogData.neutralBtn,
        cancelable = alertDialogData.cancelable,
        dismissListener = alertDialogData.dismissListener
    )
}

// A non-blank literal string takes precedence over the string resource.
private fun getTextStr(text: AlertDialogText, context: Context): String? = when {
    // Example: a textStr of only spaces with textRes set falls through to the resource; if both
    // are unset, the result is null.
    !text.textStr.isNullOrBlank() -> text.textStr
    // textRes is a mutable property, so it cannot be smart-cast and is read again with !!.
    text.textRes != null -> context.getString(text.textRes!!)
    else -> null
}

/**
 * Returns null when the button has no text holder or its text resolves to null.
 */
private fun getButtonTextStr(button: AlertDialogButton, context: Context): String? =
    button.text?.let { getTextStr(it, context) }

/**
 * Only buttons with colorRes set are recoloured; which is one of the AlertDialog.BUTTON_*
 * constants.
 */
private fun setButtonColor(button: AlertDialogButton, dialog: AlertDialog, which: Int) {
    button.colorRes?.let { colorRes ->
        val context = dialog.context
        dialog.getButton(which)
            .setTextColor(ContextCompat.getColor(context, colorRes))
    }
}

fun Context.showAlertDialog(
    dialogStyle: Int? = null,
    title: AlertDialogText? = null,
    message: AlertDialogText? = null,
    positiveBtn: AlertDialogButton? = null,
    negativeBtn: AlertDialogButton? = null,
    neutralBtn: AlertDialogButton? = null,
    cancelable: AlertDialogCancelable? = null,
    dismissListener: ((dialog: DialogInterface) -> Unit)? = null
): AlertDialog {
    // With no style, the builder's default theme is used; otherwise dialogStyle is passed as the
    // theme resource.
    val builder = dialogStyle?.let {
        MaterialAlertDialogBuilder(this, it)
    } ?: MaterialAlertDialogBuilder(this)

    // Text is resolved through builder.context, the context carrying the chosen theme, not through
    // the receiver.
    val titleStr = title?.let { getTextStr(it, builder.context) }
    builder.setTitle(titleStr)

    val messageStr = message?.let { getTextStr(it, builder.context) }
    builder.setMessage(messageStr)

    positiveBtn?.let {
        // onClick is read when the click happens, so later changes to the holder take effect; the
        // button index is ignored.
        builder.setPositiveButton(getButtonTextStr(positiveBtn, builder.context)) { dialog, _ ->
            it.onClick?.invoke(dialog)
        }
    }

    negativeBtn?.let {
        builder.setNegativeButton(getButtonTextStr(negativeBtn, builder.context)) { dialog, _ ->
            it.onClick?.invoke(dialog)
        }
    }

    neutralBtn?.let {
        builder.setNeutralButton(getButtonTextStr(neutralBtn, builder.context)) { dialog, _ ->
            it.onClick?.invoke(dialog)
        }
    }

    // A null cancelable leaves the builder's defaults in place, and cancelListener is registered
    // only when a holder is given.
    if (cancelable != null) {
        builder.setCancelable(cancelable.cancelable)
        cancelable.cancelListener?.let {
            builder.setOnCancelListener { dialog -> it.invoke(dialog) }
        }
    }

    dismissListener?.also {
        builder.setOnDismissListener { dialog -> it.invoke(dialog) }
    }

    // show must run before the colour steps, because getButton is called on the shown dialog.
    val dialog = builder.create()
    dialog.show()

    // A colour step runs only for a button whose holder is non-null, which is the same condition
    // under which that button was added.
    positiveBtn?.let { setButtonColor(it, dialog, AlertDialog.BUTTON_POSITIVE) }
    negativeBtn?.let { setButtonColor(it, dialog, AlertDialog.BUTTON_NEGATIVE) }
    neutralBtn?.let { setButtonColor(it, dialog, AlertDialog.BUTTON_NEUTRAL) }

    return dialog
}
