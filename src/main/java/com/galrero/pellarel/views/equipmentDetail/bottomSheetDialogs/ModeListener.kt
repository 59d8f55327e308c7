/*
 * Declares a callback for a picked mode, given by name, offset index and object name.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

interface ModeListener {
    fun onModeClickListener(modeName: String,
        modeIndex: Int, objectName: String)
}
