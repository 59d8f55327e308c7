/*
 * Keeps the heat auto set point increase button stepping while it is held: each long press starts
 * one 200 ms timer, and when it finishes it clicks once and long-clicks again, which starts the
 * next timer.
 */
package com.galrero.pellarel.view.schedule

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

import com.galrero.pellarel.R

internal class IncreaseLongClickListener : View.OnLongClickListener {
    private var segmentLayoutView: View
    constructor(segmentLayoutView: View){
        this.segmentLayoutView = segmentLayoutView
    }
    override fun onLongClick(v: View?): Boolean {
        // Repeats the click every 200 ms while the button is held down
        object : CountDownTimer(200, 200) {
            override fun onTick(millisUntilFinished: Long) {

            }
            /**
             * The still-pressed check ends the chain at the first finish after release, and the
             * button is looked up in segmentLayoutView rather than taken from v.
             */
            override fun onFinish() {
                if (segmentLayoutView.findViewById<TextView>(R.id.heatAutoSetPointIncrease).isPressed) {
                    segmentLayoutView.findViewById<TextView>(R.id.heatAutoSetPointIncrease).performClick()
                    segmentLayoutView.findViewById<TextView>(R.id.heatAutoSetPointIncrease).performLongClick()
                }
            }
        }.start()
        return true
    }
}
