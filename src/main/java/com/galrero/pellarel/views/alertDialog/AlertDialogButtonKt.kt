/*
 * Builds an AlertDialogButton by running a configuration block on a default instance.
 */
@file:JvmName("AlertDialogButtonKt")

package com.galrero.pellarel.views.alertDialog

fun alertDialogButton(block: (AlertDialogButton.() -> Unit)): AlertDialogButton {
    val result = AlertDialogButton()
    result.block()
    return result
}
