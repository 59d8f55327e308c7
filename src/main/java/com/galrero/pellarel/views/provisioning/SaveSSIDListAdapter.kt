/*
 * Shows the saved Wi-Fi networks as a single-choice radio list. The selected index is not kept
 * here but in the callback's selectedSavedSsidPosition. getView reads that index to check one
 * radio button, and a click writes it through selectNetwork, then redraws every row.
 */
package com.galrero.pellarel.views.provisioning

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.galrero.pellarel.R

class SaveSSIDListAdapter(
    private val context: Context,
    private val savedSSIDArray: List<SaveSSIDPassword>,
    private val callback: SavedSSIDUiCallback
) : BaseAdapter() {
    /**
     * These hold the views of whichever row was bound last; each getView call overwrites them.
     */
    private var savedSsidItem: ConstraintLayout? = null
    private var savedSsidName: TextView? = null
    private var savedSsidRadioButton: RadioButton? = null

    override fun getCount(): Int {
        return savedSSIDArray.size
    }

    override fun getItem(position: Int): Any {
        return savedSSIDArray[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as is, and a new one is inflated with no parent.
        val view = convertView ?: View.inflate(context, R.layout.save_ssid_item, null)
        savedSsidItem = view.findViewById<View>(R.id.savedSsidItem) as ConstraintLayout
        savedSsidName = view.findViewById<View>(R.id.savedSsidName) as TextView
        savedSsidRadioButton = view.findViewById<View>(R.id.savedSsidRadioButton) as RadioButton
        // For example, if the callback holds 2, only the row at position 2 is checked and the rest
        // are unchecked.
        savedSsidRadioButton?.isChecked = (position == this.callback.selectedSavedSsidPosition)

        savedSsidName?.text = savedSSIDArray.getOrNull(position)?.ssid
        savedSsidItem?.setOnClickListener {
            selectNetwork(position)
        }
        savedSsidRadioButton?.setOnClickListener {
            selectNetwork(position)
        }
        return view
    }

    private fun selectNetwork(position: Int){
        // Clicking the row that is already selected skips the redraw.
        if (this.callback.selectedSavedSsidPosition != position) {
            this.callback.selectedSavedSsidPosition = position
            notifyDataSetChanged()
        }
    }
}
