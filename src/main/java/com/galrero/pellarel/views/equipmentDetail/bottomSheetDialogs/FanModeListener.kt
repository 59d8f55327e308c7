/*
 * Declares a callback for a fan mode choice, given by index and object name.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

interface FanModeListener {
    fun onFanModeClickListener(modeIndex: Int, objectName: String)
}
