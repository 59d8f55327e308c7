/*
 * Shows a list of warning banners in a RecyclerView and hands clicks back to the owner through
 * EquipmentBannerCallback. The owner replaces the whole list through warningBannerItems, and each
 * ViewHolder binds one WarningBanner: it hides or shows the banner, button and image, picks a
 * background color, and shows either the short or the full message depending on the item's
 * expanded flag. Tapping the banner reports its position through onMessageClick, and
 * updateExpanded flips that item's flag and rebinds only that row.
 */
package com.galrero.pellarel.views.equipmentDetail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.WarningBanner
import com.galrero.pellarel.databinding.ItemDynamicBannerBinding

class EquipmentBannerAdapter(private val callback: EquipmentBannerCallback) :
    RecyclerView.Adapter<EquipmentBannerAdapter.ViewHolder>() {

    var warningBannerItems: List<WarningBanner> = ArrayList()
        /**
         * Replacing the list always redraws every row, because there is no item-level diffing
         * here.
         */
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    interface EquipmentBannerCallback {
        fun onSubmitButtonClick(objectName: String, value: Int)
        fun onMessageClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemDynamicBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(warningBannerItems[position], callback, position)
    }

    override fun getItemCount(): Int = warningBannerItems.size

    fun updateExpanded(position: Int) {
        // Mutates the WarningBanner in place rather than copying the list, so the stored item
        // keeps its new expanded state across later rebinds.
        warningBannerItems[position].let { it.expanded = it.expanded.not() }
        notifyItemChanged(position)
    }

    class ViewHolder(
        private val binding: ItemDynamicBannerBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(warningBanner: WarningBanner, callback: EquipmentBannerCallback, position: Int) {
            binding.wBannerLayout.visibility = View.VISIBLE
            // A banner is only drawn when it is flagged to show and has a non-blank message; for
            // example, show = true with message "  " takes the else branch and collapses the row.
            if (warningBanner.show && warningBanner.message.isNotBlank()) {
                binding.wBannerLayout.visibility = View.VISIBLE
                warningBanner.button?.let { button ->
                    binding.wBannerButton.visibility = View.VISIBLE
                    binding.wBannerButton.text = button
                } ?: run {
                    binding.wBannerButton.visibility = View.GONE
                }

                warningBanner.image?.let {
                    binding.wBannerImage.visibility = View.VISIBLE
                } ?: run {
                    binding.wBannerImage.visibility = View.GONE
                }

                // Matches are case-insensitive, so "#ffff00" maps to the yellow resource and
                // "#11AB00" to the green one. Any other string goes to Color.parseColor, which
                // throws on malformed input such as "abc"; that case falls back to the gray
                // resource.
                val color = when {
                    warningBanner.bgColor.equals("#FFFF00", true) -> itemView.context.getColor(R.color.banner_color_yellow)
                    warningBanner.bgColor.equals("#008000", true) ||
                            warningBanner.bgColor.equals("#11ab00", true) -> itemView.context.getColor(R.color.banner_color_green)
                    else -> try {
                        Color.parseColor(warningBanner.bgColor)
                    } catch (e: Exception) {
                        ContextCompat.getColor(itemView.context, R.color.banner_color_gray)
                    }
                }

                binding.wBannerLayout.setBackgroundColor(color)

                binding.wBannerButton.setOnClickListener {
                    callback.onSubmitButtonClick(warningBanner.name, warningBanner.value)
                }
                // The collapsed and full message views are mutually exclusive, so exactly one of
                // them is visible for a shown banner.
                if (!warningBanner.expanded) {
                    binding.wBannerMessage.visibility = View.VISIBLE
                    binding.wBannerMessage.text = warningBanner.message
                    binding.wBannerMessageFull.visibility = View.GONE
                } else {
                    binding.wBannerMessageFull.visibility = View.VISIBLE
                    binding.wBannerMessageFull.text = warningBanner.message
                    binding.wBannerMessage.visibility = View.GONE
                }
                // The position is captured when the row is bound, and the owner receives it as is.
                binding.wBannerLayout.setOnClickListener {
                    callback.onMessageClick(position)
                }

            } else {
                binding.wBannerLayout.visibility = View.GONE
            }
        }
    }
}
