/*
 * Keeps no visibility state of its own. It is in the composition only while the caller's
 * showDialog flag is true, so closing it means the caller sets that flag to false from its
 * callbacks.
 */
package com.galrero.pellarel.views.compose.dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R

/**
 * Alert shown while showDialog is true. Title and message are the given texts, or else the string
 * resources. The accept button (acceptButtonId) calls onAccepted and then onDismiss; the second
 * button (acceptButton, or Cancel when 0) is shown when showCancelButton is set and calls onCancel.
 * Back and outside taps call onDismiss only when isCancelable.
 */
@Composable
fun GalreroAlertDialog(
    showDialog: Boolean,
    titleId: Int,
    title: String?,
    messageId: Int,
    message: String?,
    acceptButtonId: Int,
    acceptButton: Int,
    isCancelable: Boolean,
    showCancelButton: Boolean = true,
    onAccepted: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: () -> Unit = {},
) {
    // Returning early removes the dialog from the composition entirely.
    if (!showDialog) return
    AlertDialog(
        onDismissRequest = { if (isCancelable) onDismiss() },
        title = { Text(title ?: stringResource(titleId)) },
        text = { Text(message ?: stringResource(messageId)) },
        confirmButton = {
            TextButton(onClick = { onAccepted(); onDismiss() }) { Text(stringResource(acceptButtonId)) }
        },
        dismissButton = if (showCancelButton) {
            { TextButton(onClick = onCancel) { Text(stringResource(if (acceptButton != 0) acceptButton else R.string.cancel)) } }
        } else null,
    )
}
