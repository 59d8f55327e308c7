/*
 * Holds whether a dialog may be cancelled, plus its cancel callback.
 */
package com.galrero.pellarel.views.alertDialog

import android.content.DialogInterface

data class AlertDialogCancelable(
    var cancelable: Boolean = true,
    var cancelListener: ((dialog: DialogInterface) -> Unit)? = null
)
