/*
 * Turns a long press on the cool set-point increase button into repeated clicks while it stays
 * held.
 */
package com.galrero.pellarel.view.schedule

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.galrero.pellarel.R

internal class CoolIncreaseLongClickListener( val segmentLayoutView: View): View.OnLongClickListener{

    override fun onLongClick(v: View?): Boolean {
        // Repeats the click every 200 ms for as long as the button stays pressed
        object : CountDownTimer(200, 200) {
            override fun onTick(millisUntilFinished: Long) {
            }
            override fun onFinish() {
                if (segmentLayoutView.findViewById<TextView>(R.id.coolAutoSetPointIncrease).isPressed) {
                    segmentLayoutView.findViewById<TextView>(R.id.coolAutoSetPointIncrease).performClick()
                    // Fires the button's long-click listener again; when that is this one, the
                    // next timer run is armed.
                    segmentLayoutView.findViewById<TextView>(R.id.coolAutoSetPointIncrease).performLongClick()
                }
            }
        }.start()
        // True consumes the long press, so release adds no plain click.
        return true
    }

}
