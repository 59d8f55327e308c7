/*
 * Holds one dialog button's label, optional text colour resource and click callback.
 */
package com.galrero.pellarel.views.alertDialog

import android.content.DialogInterface

data class AlertDialogButton(
    var text: AlertDialogText? = null,
    var colorRes: Int? = null,
    var onClick: ((dialog: DialogInterface) -> Unit)? = null
)
