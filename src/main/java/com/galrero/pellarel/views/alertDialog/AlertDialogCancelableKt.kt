/*
 * Builds an AlertDialogCancelable by running a block on defaults: cancelable true, no listener.
 */
@file:JvmName("AlertDialogCancelableKt")

package com.galrero.pellarel.views.alertDialog

fun alertDialogCancelable(block: (AlertDialogCancelable.() -> Unit)): AlertDialogCancelable {
    val result = AlertDialogCancelable()
    result.block()
    return result
}
