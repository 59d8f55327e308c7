package com.galrero.pellarel.utils.extension

import android.content.Context
import android.content.res.Resources
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.ViewConfiguration

/**
 * Reports whether the device shows an on-screen navigation bar. The system resource wins when
 * present; otherwise a device lacking both hardware menu and back keys is assumed to have one.
 */
fun Resources.hasNavBar(context: Context): Boolean {
    val id: Int = getIdentifier("config_showNavigationBar", "bool", "android")
    return if (id > 0) {
        // Check navigation bar availability
        getBoolean(id)
    } else {
        // No hardware menu key and no hardware back key
        !(ViewConfiguration.get(context).hasPermanentMenuKey() || KeyCharacterMap.deviceHasKey(
            KeyEvent.KEYCODE_BACK
        ))
    }
}
