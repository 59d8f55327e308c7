/*
 * Mutable banner description whose defaults mean hidden and start-aligned, with no colours, image
 * or button; toWarningBanner fills it from template data.
 */
package com.galrero.pellarel.data.models

import android.view.Gravity

class WarningBanner {
    var show: Boolean = false
    var bgColor: String? = null
    var fontColor: String? = null
    var message: String = ""
    var messageGravity = Gravity.START
    var image: String? = null
    var button: String? = null
    var name: String = ""
    var value: Int = 0

    /**
     * Starts false and is not set by toWarningBanner.
     */
    var expanded = false

    override fun toString(): String {
        return "WarningBanner(show=$show, bgColor=$bgColor, fontColor=$fontColor, message='$message', messageGravity=$messageGravity, image=$image, button=$button, value=$value, expanded=$expanded)"
    }


}
