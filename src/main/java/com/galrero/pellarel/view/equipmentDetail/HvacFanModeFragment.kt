/*
 * Shows a bottom sheet listing fan modes, with the entry at fanModeSelectedIndex marked, and
 * reports the chosen one to listener. onViewCreated attaches a ModeAdapter to the recycler. The
 * adapter binds one ModeViewHolder row per mode plus a trailing info row. Each mode row's click
 * passes its index, shifted by lowerLimit, together with objectName to listener's
 * onFanModeClickListener.
 */
package com.galrero.pellarel.view.equipmentDetail

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated

class HvacFanModeFragment(
        var fanModeArray: ArrayList<String> = ArrayList(), var fanModeSelectedIndex: Int = -1,
        var listener: FanModeListener? = null,
        private val lowerLimit: Int = 0,
        private val objectName: String = "") :
        BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructor arguments live only in fields, so a recreated instance starts with the
        // defaults (empty list, no listener). closeIfRecreated is handed the saved state to deal
        // with that case.
        closeIfRecreated(savedInstanceState)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(context, R.layout.fragment_mode, null)
        dialog.setContentView(contentView)

        (contentView.parent as View).setBackgroundColor(this.resources.getColor(R.color.transparent))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_mode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<RecyclerView>(R.id.fragmentModeRecycler).layoutManager = LinearLayoutManager(this.activity)
        if (fanModeArray != null) {
            // With an empty list, the adapter still shows one row: the info section.
            val adapter = ModeAdapter(this, fanModeArray, fanModeSelectedIndex, lowerLimit, objectName)
            requireView().findViewById<RecyclerView>(R.id.fragmentModeRecycler).adapter = adapter
        }
    }

    class ModeAdapter(
        var mHvacFanModeFragment: HvacFanModeFragment, var arrayListMode: ArrayList<String>, var modeSelectedIndex: Int,
        private var lowerLimit: Int,
        private var objectName: String
    ): RecyclerView.Adapter<ModeViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
            return ModeViewHolder(parent, LayoutInflater.from(parent.context).inflate(R.layout.item_fan_modes, parent, false), mHvacFanModeFragment)
        }

        // One extra row at the end shows the info section
        override fun getItemCount(): Int {
            return arrayListMode.size + 1
        }

        /**
         * Positions 0 to size-1 are modes, and position size is the info row.
         */
        override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
            if (position < arrayListMode.size) {
                val model = arrayListMode[position]
                holder.bind(model, modeSelectedIndex, position, lowerLimit, objectName)
            } else {
                holder.showInfo()
            }
        }
    }

    class ModeViewHolder(var parent: ViewGroup, itemView: View, var mHvacFanModeFragment: HvacFanModeFragment) : RecyclerView.ViewHolder(itemView) {

        fun bind(fanMode: String, modeSelectedIndex: Int, position: Int, lowerLimit: Int, objectName: String) {
            // The default index of -1 matches no position, so no row gets the check icon.
            if (modeSelectedIndex == position) {
                itemView.findViewById<ImageView>(R.id.itemFanModeIcon).setImageDrawable(ContextCompat.getDrawable(parent.context, R.drawable.ic_check_circle_blue))
                itemView.isSelected = true
            }
            itemView.findViewById<TextView>(R.id.itemFanModeName).text = fanMode
            // Both sections are set on every bind because the same row layout serves both mode
            // rows and the info row.
            itemView.findViewById<LinearLayout>(R.id.llFanModeInfo).visibility = View.GONE
            itemView.findViewById<LinearLayout>(R.id.llFanModes).visibility = View.VISIBLE
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Example: with lowerLimit 1, the third row (position 2) reports 3. The
                    // position is the one captured at bind time, and nothing happens when listener
                    // is null.
                    mHvacFanModeFragment.listener?.onFanModeClickListener(position + lowerLimit, objectName)
                }
            })
        }

        fun showInfo() {
            // Hides the mode name section and shows the info section in its place.
            itemView.findViewById<LinearLayout>(R.id.llFanModeInfo).visibility = View.VISIBLE
            itemView.findViewById<LinearLayout>(R.id.llFanModes).visibility = View.GONE
        }
    }
}
