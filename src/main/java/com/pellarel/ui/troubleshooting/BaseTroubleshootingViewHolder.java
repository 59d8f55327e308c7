/*
 * Base for troubleshooting list rows: a subclass hands its inflated row view up and implements
 * bind to show one item of type T in it.
 */
package com.pellarel.ui.troubleshooting;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base view holder for the troubleshooting lists
 */
public abstract class BaseTroubleshootingViewHolder <T> extends RecyclerView.ViewHolder {
    public static final String TAG = BaseTroubleshootingViewHolder.class.getSimpleName();

    public BaseTroubleshootingViewHolder(View itemView) {
        super(itemView);
    }

    public abstract void bind(T item);
}
