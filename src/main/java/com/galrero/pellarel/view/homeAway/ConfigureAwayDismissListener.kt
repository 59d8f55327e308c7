/*
 * Dismisses the dialog it is attached to when any of its buttons is clicked.
 */
package com.galrero.pellarel.view.homeAway

import android.content.DialogInterface

class ConfigureAwayDismissListener: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
    }

}
