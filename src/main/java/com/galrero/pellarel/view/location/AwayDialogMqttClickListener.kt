/*
 * Dismisses the dialog it belongs to, whichever button was pressed.
 */
package com.galrero.pellarel.view.location

import android.content.DialogInterface

internal object AwayDialogMqttClickListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
