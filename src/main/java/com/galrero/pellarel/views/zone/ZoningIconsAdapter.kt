/*
 * Shows the icons in DeviceUtils.icons as a single-choice list, tracking one selected position
 * that starts at the constructor value. Tapping a row moves the selection, redraws the old and new
 * rows through notifyItemChanged and reports the tapped position to ZoningIconCallback. Binding
 * tints the selected icon primary05 and the others blueGray06, and marks the selected frame as
 * selected.
 */
package com.galrero.pellarel.views.zone

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.DeviceUtils

import timber.log.Timber

class ZoningIconsAdapter(private var selectedItem: Int = 0, private val onClickListener: ZoningIconCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private inner class IconViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val zoneImage: ImageView = itemView.findViewById(R.id.zoneIcon)
        private val zoneHolder : FrameLayout = itemView.findViewById(R.id.zoneFrame)

        init {
            itemView.setOnClickListener {
                // The old index is redrawn before selectedItem is overwritten, so its highlight
                // clears. The tapped row is then redrawn with the new highlight. For example,
                // moving from 2 to 5 refreshes rows 2 and 5.
                if (selectedItem != bindingAdapterPosition) {
                    notifyItemChanged(selectedItem)
                    selectedItem = bindingAdapterPosition
                    notifyItemChanged(bindingAdapterPosition)
                } else {
                    Timber.i("Item not updated")
                }
                // Runs on every tap, including a tap on the icon that is already selected.
                onClickListener.onIconClick(bindingAdapterPosition)
            }
        }

        fun bind(position: Int) {
            zoneImage.setImageResource(DeviceUtils.icons[bindingAdapterPosition].drawable)
            zoneImage.setColorFilter(ContextCompat.getColor(zoneImage.context, if(selectedItem == position) R.color.primary05 else R.color.blueGray06))
            zoneHolder.isSelected = selectedItem == position
        }

    }

    fun interface ZoningIconCallback {
        fun onIconClick(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_zone_icon, parent, false)
        return IconViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return DeviceUtils.icons.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IconViewHolder).bind(position)
    }
}
