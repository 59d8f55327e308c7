/*
 * RangeSeekBar passes its one value as both leftValue and rightValue and true for isLeft;
 * isFromUser is false only when the call comes from setProgress.
 */
package com.galrero.pellarel.custom_views.seekbarView

/**
 * Told when the seek bar's value moves and when a drag starts and ends.
 */
interface OnRangeChangedListener {
    fun onRangeChanged(view: RangeSeekBar, leftValue: Float, rightValue: Float, isFromUser: Boolean)

    fun onStartTrackingTouch(view: RangeSeekBar, isLeft: Boolean)

    fun onStopTrackingTouch(view: RangeSeekBar, isLeft: Boolean)
}
