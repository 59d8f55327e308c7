/*
 * Holds dialog text as a literal string or a string resource id.
 */
package com.galrero.pellarel.views.alertDialog

data class AlertDialogText(
    var textStr: String? = null,
    var textRes: Int? = null
)
