/*
 * Describes an adapter of card views by position, with base elevation, count and an elevation
 * factor.
 */
package com.galrero.pellarel.view.location

import androidx.cardview.widget.CardView

interface CardAdapter {

    fun getBaseElevation(): Float

    fun getCount(): Int

    fun getCardViewAt(position: Int): CardView

    companion object {

        val MAX_ELEVATION_FACTOR = 2
    }
}
