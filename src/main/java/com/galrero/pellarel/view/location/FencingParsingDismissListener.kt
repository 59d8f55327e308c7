/*
 * Dialog button handler that only dismisses the dialog, doing nothing when it is null.
 */
package com.galrero.pellarel.view.location

import android.content.DialogInterface

internal object FencingParsingDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
