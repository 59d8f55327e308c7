package com.galrero.pellarel.view.equipmentDetail

/**
 * Receives fan mode changes made with the up/down buttons.
 */
interface FanModeListener {
    /**
     * if user clicked fan mode from up/down button
     * call onFanModeClickListener() interface
     * after that need to update fan mode list images anf title
     */
    fun onFanModeClickListener(modeIndex:Int,objectName:String)
}
