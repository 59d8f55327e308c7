/*
 * Binds one energy-saving tip row. The icon is looked up by name among the app's drawables, the
 * message is set as text, and the divider is shown on every row except the last.
 */
package com.galrero.pellarel.views.usageReport

import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.energyGoal.EnergySavingsTips
import com.galrero.pellarel.databinding.ItemSavingsTipsBinding

class ViewHolder(val binding: ItemSavingsTipsBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        savingTipItem: EnergySavingsTips.EnergySavingsTipItem,
        position: Int,
        itemSize: Int,
    ) {
        with(binding) {
            // getIdentifier returns 0 when no drawable has that name, and the icon is then left
            // with no image.
            ivSavingTipIcon.setImageResource(
                itemView.resources.getIdentifier(
                    savingTipItem.savingTipIcon,
                    "drawable",
                    itemView.context.packageName
                )
            )
            tvSavingTip.text = savingTipItem.savingTipMessage
            // The last row has no divider; recycled rows must get it back.
            if (position == itemSize - 1) {
                divider.gone()
            } else {
                divider.visible()
            }
        }
    }
}
