/*
 * An ItemTouchHelper callback with drag turned off and only left swipes enabled. On each frame,
 * onChildDraw paints the background and icon, then lets the default drawing shift the row. The
 * subclass's onSwiped decides what is removed.
 */
package com.galrero.pellarel.views.locationSetting

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R

/**
 * Swiping a row to the left deletes it; the subclass says what deleting means in onSwiped. While
 * the row moves, a red strip with the delete icon shows behind it.
 */
abstract class SwipeToDeleteCallback(context: Context) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private val deleteIcon = ContextCompat.getDrawable(context, R.drawable.ic_delete)
    private val background = ColorDrawable(Color.RED)

    /**
     * No reordering: drag directions are 0, and a move is never accepted.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onChildDraw(
        c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
        dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean
    ) {
        val itemView = viewHolder.itemView
        // dX is negative for a left swipe, so the strip runs from the row's right edge leftward as
        // far as the row has moved. For example, dX -120 on a row ending at 1080 fills 960 to
        // 1080.
        background.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
        background.draw(c)
        deleteIcon?.let {
            // The margin centres the icon vertically and is reused as its gap from the right edge.
            // For example, row height 200 and icon height 48 give a margin of 76.
            val margin = (itemView.height - it.intrinsicHeight) / 2
            val top = itemView.top + margin
            it.setBounds(itemView.right - margin - it.intrinsicWidth, top, itemView.right - margin, top + it.intrinsicHeight)
            it.draw(c)
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }
}
