/*
 * A button listener that closes its own dialog on any click.
 */
package com.galrero.pellarel.view.homeAway

import android.content.DialogInterface

class ShowDialogDismissListener: DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
