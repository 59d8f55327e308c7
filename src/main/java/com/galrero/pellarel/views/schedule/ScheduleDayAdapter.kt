/*
 * Shows schedule slots as RecyclerView rows, using either a day layout or a week layout with an
 * extra day-name column, chosen once from isDay. setItems replaces the whole list. Each bind fills
 * the time, name, value text, mode icon and arrow, and paints the highlight. The highlighted row
 * is located by turning per-day slot counts into start offsets through transformSequence.
 * getIconDrawable maps a mode name to a drawable by trying three mode enums in turn.
 */
package com.galrero.pellarel.views.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.HvacMode
import com.galrero.pellarel.data.models.ScheduleDayOfWeek
import com.galrero.pellarel.data.models.ScheduleDaySlot
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.data.models.WaterHeaterRunning
import com.galrero.pellarel.databinding.RecyclerItemScheduleDayBinding
import com.galrero.pellarel.databinding.RecyclerItemScheduleWeekBinding

/**
 * The slots of one day (day mode) or of every day in a row (week mode, where the first slot of
 * each day carries the day's name). The slot at highlightedIndex of highlightedDay is marked when
 * allowHighlight is set; a tap hands the whole list and the position to the listener.
 */
class ScheduleDayAdapter(
    private val highlightedIndex: Int,
    private val highlightedDay: Int,
    private val isDay: Boolean,
    private val allowHighlight: Boolean,
    private val slotCount: List<Int>,
    private val isJA13: Boolean,
    private val listener: ClickListener,
) : RecyclerView.Adapter<ScheduleDayAdapter.SlotViewHolder>() {

    interface ClickListener {
        fun onItemClicked(scheduleDaySlots: List<ScheduleDaySlot>, position: Int)
    }

    /**
     * setItems copies into this list, so later changes to the caller's list don't show until
     * setItems is called again.
     */
    private val items = ArrayList<ScheduleDaySlot>()

    fun setItems(scheduleDaySlots: List<ScheduleDaySlot>) {
        items.clear()
        items.addAll(scheduleDaySlots)
        notifyDataSetChanged()
    }

    // In week mode the days' blocks follow each other, so a day's first position is the running
    // total of the slot counts before it.
    private fun highlightedPosition(): Int {
        // -1 never matches an adapter position, so no row is highlighted.
        if (!allowHighlight || highlightedIndex < 0) return -1
        if (isDay) return highlightedIndex
        // Example: slotCount [3, 2, 4] gives starts [0, 3, 5]; highlightedDay 1 with
        // highlightedIndex 1 gives position 4. A day past the end yields -1.
        val dayStart = (listOf(0) + transformSequence(slotCount)).getOrNull(highlightedDay) ?: return -1
        return dayStart + highlightedIndex
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is ignored; every holder uses the layout chosen by isDay, and only the week
        // layout supplies a day view.
        return if (isDay) {
            val binding = RecyclerItemScheduleDayBinding.inflate(inflater, parent, false)
            SlotViewHolder(binding.root, null, binding.itemIcon, binding.itemTime, binding.itemName, binding.itemValue, binding.itemArrow)
        } else {
            val binding = RecyclerItemScheduleWeekBinding.inflate(inflater, parent, false)
            SlotViewHolder(binding.root, binding.itemDay, binding.itemIcon, binding.itemTime, binding.itemName, binding.itemValue, binding.itemArrow)
        }
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        val slot = items[position]
        holder.day?.apply {
            // Compared with the previous item's day, so the label shows once per run of equal
            // days; INVISIBLE rather than GONE keeps the column's width so rows stay aligned.
            val firstOfDay = position == 0 || items[position - 1].day != slot.day
            visibility = if (firstOfDay) View.VISIBLE else View.INVISIBLE
            text = ScheduleDayOfWeek.getByIndex(slot.day).threeLetterLabel
        }
        holder.time.text = slot.time
        holder.name.text = slot.slot
        // Example: heat 68 and cool 74 give "68° / 74°", one setpoint gives just that one, and
        // with neither the switch text, then the mode name, then an empty string is used.
        holder.value.text = listOfNotNull(slot.heatSetpoint, slot.coolSetpoint).joinToString(" / ") { "$it\u00B0" }
            .ifEmpty { slot.switchValueText ?: slot.modeSelectedName ?: "" }
        val icon = getIconDrawable(slot.modeSelectedName ?: "")
        if (icon != null) {
            holder.icon.setImageResource(icon)
            holder.icon.visibility = View.VISIBLE
        } else {
            holder.icon.visibility = View.INVISIBLE
        }
        holder.arrow.visibility = if (isJA13) View.GONE else View.VISIBLE
        // 0 is transparent, clearing any highlight a recycled row still carries.
        holder.itemView.setBackgroundColor(
            if (position == highlightedPosition()) ContextCompat.getColor(holder.itemView.context, R.color.schedule_slot_highlight)
            else 0
        )
        // The position is read at tap time, not captured at bind, so it follows later moves of the
        // row.
        holder.itemView.setOnClickListener { listener.onItemClicked(items, holder.bindingAdapterPosition) }
    }

    class SlotViewHolder(
        view: View,
        val day: TextView?,
        val icon: ImageView,
        val time: TextView,
        val name: TextView,
        val value: TextView,
        val arrow: ImageView,
    ) : RecyclerView.ViewHolder(view)
}

internal fun getIconDrawable(icon: String): Int? {
    // Only the text before the first slash is looked up, so "Heat / Cool" becomes "Heat".
    val iconName= if (icon.contains("/")) {
        icon.split("/")[0].trim()
    } else {
        icon.trim()
    }
    // The first non-null lookup in this order wins; null leaves the row's icon hidden.
    return WaterHeaterMode.getImageByModeName(iconName) ?: HvacMode.getImageByModeName(iconName) ?: WaterHeaterRunning.getImageByModeName(iconName)
}


// Running totals of all but the last element.
@VisibleForTesting
internal fun transformSequence(original: List<Int>): List<Int> {
    if (original.size < 2) return original
    val transformed = mutableListOf<Int>()
    transformed.add(original.first())
    // Example: [3, 2, 4] gives [3, 5]; the last element is never added.
    for (i in 1 until original.size - 1) {
        transformed.add(transformed.last() + original[i])
    }
    return transformed
}
