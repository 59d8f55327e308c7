/*
 * Builds an AlertDialogText by running a configuration block on an empty instance.
 */
@file:JvmName("AlertDialogTextKt")

package com.galrero.pellarel.views.alertDialog

fun alertDialogText(block: (AlertDialogText.() -> Unit)): AlertDialogText {
    val result = AlertDialogText()
    result.block()
    return result
}
