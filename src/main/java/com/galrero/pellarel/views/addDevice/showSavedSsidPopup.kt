/*
 * Each call builds a new SavedSSIDDialog over mSaveSSIDPasswordArrayNew, stores it in
 * saveSSIDAlertDialog and shows it. OK calls savedSsidSelected, and the cross only dismisses the
 * dialog.
 */
package com.galrero.pellarel.views.addDevice

import com.galrero.pellarel.R
import com.galrero.pellarel.views.custom.dialog.SavedSSIDDialog
import com.galrero.pellarel.views.provisioning.SavedSSIDUiCallback

internal fun ConnectionFragment.showSavedSsidPopup(callback: SavedSSIDUiCallback) {
    saveSSIDAlertDialog = SavedSSIDDialog(
        mSaveSSIDPasswordArrayNew,
        R.string.choose_stored_pellarel,
        callback,
        okClickedCallBack = { savedSsidSelected() },
        crossClickedCallBack = { saveSSIDAlertDialog?.dismiss() }
    )
    saveSSIDAlertDialog?.show(childFragmentManager, "savedRouterDialog")
}
