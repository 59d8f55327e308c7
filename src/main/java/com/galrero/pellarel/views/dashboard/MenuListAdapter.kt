/*
 * Renders a flat menu list in a RecyclerView where each MenuModel's itemType picks either a
 * non-clickable header row or a clickable item row. getItemViewType passes that itemType to
 * onCreateViewHolder, which inflates the matching layout, and onBindViewHolder then sets the row's
 * text from menuName. Taps on item rows go to the optional onItemClick callback with the tapped
 * model.
 */
package com.galrero.pellarel.views.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R

class MenuListAdapter(private val context: Context, var menuList: ArrayList<MenuModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set by the owner to receive item-row taps; while it is null, taps do nothing.
     */
    var onItemClick: ((MenuModel) -> Unit)? = null

    companion object {
        /**
         * These values also serve as MenuModel.itemType, so every entry must use 0 or 1, or
         * onCreateViewHolder throws IllegalStateException.
         */
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val headerView = LayoutInflater.from(context)
                    .inflate(R.layout.list_group_header, parent, false)
                HeaderViewHolder(headerView)
            }

            VIEW_TYPE_ITEM -> {
                val itemView = LayoutInflater.from(context)
                    .inflate(R.layout.list_group_child, parent, false)
                ItemViewHolder(itemView)
            }

            else -> throw IllegalStateException()
        }
    }

    override fun getItemCount(): Int {
        return menuList.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any itemType other than VIEW_TYPE_ITEM is bound as a header, which matches the holder
        // created for type 0.
        when (menuList[position].itemType) {
            VIEW_TYPE_ITEM ->
                (holder as ItemViewHolder).bind(position)

            else ->
                (holder as HeaderViewHolder).bind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return menuList[position].itemType
    }

    private inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.menuItemTextView)

        fun bind(position: Int) {
            titleView.text = menuList[position].menuName
        }
    }

    private inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var titleView: TextView = itemView.findViewById(R.id.menuItemTextView)
        init {
            itemView.setOnClickListener {
                // Looks up the model by the holder's position at tap time, not a captured one,
                // because holders are reused across rows.
                onItemClick?.invoke(menuList[bindingAdapterPosition])
            }
        }
        fun bind(position: Int) {
            titleView.text = menuList[position].menuName
        }
    }

}
