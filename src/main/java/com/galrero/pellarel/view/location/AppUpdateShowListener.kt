/*
 * After the update dialog is shown, attaches a click listener to its positive button, which
 * AlertDialog only provides once shown. It reads the fragment's updateAppDialog, not the dialog
 * argument.
 */
package com.galrero.pellarel.view.location

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.galrero.pellarel.model.getAllData.GetAllData

internal class AppUpdateShowListener(val fragment: LocationFragment, val appUpdateModel: GetAllData) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        val dialog = fragment.updateAppDialog
        dialog?.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(AppUpdateButtonClickListener(this))
    }
}
