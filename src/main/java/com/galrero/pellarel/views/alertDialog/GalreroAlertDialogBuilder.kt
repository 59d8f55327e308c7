package com.galrero.pellarel.views.alertDialog

import android.content.DialogInterface

/**
 * Mutable holder filled by the showGalreroStyleAlertDialog block; every field is optional and null
 * when not set.
 */
class GalreroAlertDialogBuilder {

    var title: AlertDialogText? = null
    var message: AlertDialogText? = null
    var positiveBtn: AlertDialogButton? = null
    var negativeBtn: AlertDialogButton? = null
    var neutralBtn: AlertDialogButton? = null
    var cancelable: AlertDialogCancelable? = null
    var dismissListener: ((dialog: DialogInterface) -> Unit)? = null
}
