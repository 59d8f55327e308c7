/*
 * Callback through which a mode row reports a tap.
 */
package com.galrero.pellarel.view.equipmentDetail

interface ModeListener {
   fun onModeClickListener(modeName: String, modeIndex: Int, objectName: String)
}
