/*
 * Subclass of the support library's DividerItemDecoration that only forwards context and
 * orientation. The parent accepts HORIZONTAL or VERTICAL as the orientation.
 */
package com.pellarel.ui.views;

import android.content.Context;

/**
 * The theme's list divider between the rows of a RecyclerView, in the given orientation.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {
    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
