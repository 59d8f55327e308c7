/*
 * Consumes every touch it receives by returning true, so no touch passes on.
 */
package com.galrero.pellarel.view.location

import android.view.MotionEvent
import android.view.View

class AdvertiseTouchListener internal constructor() : View.OnTouchListener {
    override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
        return true
    }
}
