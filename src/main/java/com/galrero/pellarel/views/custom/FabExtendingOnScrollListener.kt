/*
 * Collapses an extended floating action button to its icon while an attached RecyclerView scrolls
 * down, and expands it again when the list scrolls up.
 */
package com.galrero.pellarel.views.custom

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class FabExtendingOnScrollListener(private val floatingActionButton: ExtendedFloatingActionButton) :
    RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // A dy of zero, as after a layout pass, matches neither branch and leaves the button as it
        // is.
        if (dy > 0 && floatingActionButton.isExtended) {
            floatingActionButton.shrink()
        } else if (dy < 0 && !floatingActionButton.isExtended) {
            floatingActionButton.extend()
        }
    }
}
