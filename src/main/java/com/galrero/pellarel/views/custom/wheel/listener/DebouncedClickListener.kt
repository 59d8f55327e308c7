/*
 * Collapses rapid clicks into one delayed callback that receives the click count. Each click calls
 * onStartClick at once. A click within defaultInterval ms of the previous one increments the count
 * and restarts the timer; otherwise the count resets to one. For example, three clicks 500 ms
 * apart with the 2000 ms default give a single performClick(3), 2000 ms after the third click.
 */
package com.galrero.pellarel.views.custom.wheel.listener

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View

abstract class DebouncedClickListener @JvmOverloads constructor(
    var handler: Handler = Handler(Looper.getMainLooper()),
    private val defaultInterval: Int = 2000
) : View.OnClickListener {


    private var lastTimeClicked: Long = 0
    private var clickCount = INCREMENT

    companion object {
        const val INCREMENT = 1
    }

    /**
     * The pending post runs this, and it then clears every callback and message queued on the
     * handler, not only this listener's.
     */
    private var runnable: () -> Unit = {
        performClick(clickCount)
        handler.removeCallbacksAndMessages(null)
    }

    abstract fun performClick(clickCount: Int)

    override fun onClick(v: View?) {
        onStartClick()
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            clickCount++
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ runnable.invoke() }, defaultInterval.toLong())
        } else {
            handler.postDelayed({ runnable.invoke() }, defaultInterval.toLong())
            clickCount = INCREMENT
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
    }

    abstract fun onStartClick()

}
