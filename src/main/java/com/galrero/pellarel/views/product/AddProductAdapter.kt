/*
 * Supplies a RecyclerView with one fixed item: a card inflated from item_add_product whose click
 * runs the onClick lambda passed in. There is no backing data. getItemCount always returns 1 and
 * getItemViewType always returns VIEW_TYPE_ADD, so onCreateViewHolder ignores viewType and
 * onBindViewHolder assumes every holder is an ItemAddHolder.
 */
package com.galrero.pellarel.views.product

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import soup.neumorphism.NeumorphCardView

class AddProductAdapter(

    private val onClick: () -> Unit,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG: String = "AddProductAdapter"

    companion object {
        const val VIEW_TYPE_ADD = 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_add_product,
            parent,
            false
        )
        return ItemAddHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemAddHolder).bind(position)
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_ADD
    }

    private inner class ItemAddHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val cardView: NeumorphCardView = itemView.findViewById(R.id.addProductCard)

        /**
         * The listener is attached once, when the holder is created, rather than on bind, because
         * the callback takes no position and needs no rebinding.
         */
        init {
            cardView.setOnClickListener {
                onClick()
            }
        }

        fun bind(position: Int) {

        }
    }
}
