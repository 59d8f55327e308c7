/*
 * Binds one row of a checkable list: it sets the label and shows the check icon only when the
 * adapter says this row is checked. A click sends the row's adapter position, read at click time,
 * back to the callback.
 */
package com.galrero.pellarel.views.custom.checkableList

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R

class CheckableViewHolder(
    itemView: View,
    protected val callback: CheckableListCallBack
) :
    RecyclerView.ViewHolder(itemView) {

    private var checkableLabel: TextView = itemView.findViewById(R.id.checkable_label)
    private var checkableIcon: ImageView = itemView.findViewById(R.id.checkable_icon)

    fun bind(itemText: String, isChecked: Boolean) {
        checkableLabel.text = itemText
        if (isChecked) {
            checkableIcon.visibility = View.VISIBLE
        } else {
            checkableIcon.visibility = View.GONE
        }
        itemView.setOnClickListener { callback.onItemClick(bindingAdapterPosition) }
    }
}
