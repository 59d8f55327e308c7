/*
 * Shows a bottom sheet listing fan speed names from fanModeMap and reports the tapped one to a
 * FanModeListener. ModeAdapter sorts the names by their integer keys and binds one row per name
 * through ModeViewHolder. The row whose key equals fanModeSelectedIndex gets a check mark, and a
 * tap sends that key plus lowerLimit together with objectName. All state arrives through
 * constructor arguments, which fall back to their defaults when the system recreates the fragment,
 * so onCreate hands the saved state to closeIfRecreated.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.closeIfRecreated
import com.galrero.pellarel.databinding.FragmentModeBinding
import com.galrero.pellarel.databinding.ItemFanModesBinding
import com.galrero.pellarel.views.schedule.getIconDrawable

/**
 * Bottom sheet dialog fragment to display the available fan speed values
 */
class ChangeFanSpeedBottomSheetDialog(private var fanModeMap: Map<Int,String> = emptyMap(), private var fanModeSelectedIndex: Int = -1,private var listener: FanModeListener? = null, private val lowerLimit: Int = 0, private val objectName: String = ""
): BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    class ModeViewHolder(var parent: ViewGroup, binding: View) : RecyclerView.ViewHolder(binding) {

        fun bind(fanMode: String, modeSelectedIndex: Int, position: Int, lowerLimit: Int, objectName: String, listener: FanModeListener?) {
            val binding = ItemFanModesBinding.bind(itemView)
            binding.itemFanModeChecked.visibility = View.GONE
            // The check mark compares modeSelectedIndex with the map key passed in as position,
            // not with the adapter position.
            if (modeSelectedIndex == position) {
                binding.itemFanModeChecked.visibility = View.VISIBLE
            }
            binding.itemFanModeName.text = fanMode
            binding.llFanModes.visibility = View.VISIBLE
            // Names without an icon show a spacer in place of the icon, so the text stays aligned.
            val iconDrawable = getIconDrawable(fanMode)
            if (iconDrawable != null) {
                binding.modeIcon.visibility = View.VISIBLE
                binding.modeIcon.setImageResource(iconDrawable)
                binding.spacer.visibility = View.GONE
            } else {
                binding.modeIcon.visibility = View.GONE
                binding.spacer.visibility = View.VISIBLE
            }

            binding.root.setOnClickListener {
                // Sends the key shifted by lowerLimit, e.g. key 1 with lowerLimit 1 sends 2.
                listener?.onFanModeClickListener(position + lowerLimit, objectName)
            }
        }
    }

    class ModeAdapter(private val modesMap: Map<Int,String>, private var modeSelectedIndex: Int, private var lowerLimit: Int, private var objectName: String,
                       val listener: FanModeListener?, private val hideOffMode: Boolean = false): RecyclerView.Adapter<ModeViewHolder>() {

        /**
         * Values are ordered by ascending key, e.g. {2:"High", 0:"Low", 1:"Medium"} gives [Low,
         * Medium, High].
         */
        private val orderedList = modesMap.toSortedMap().values.toList()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModeViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fan_modes, parent, false)
            return ModeViewHolder(parent, view)
        }

        override fun getItemCount(): Int {
            return orderedList.size
        }

        override fun onBindViewHolder(holder: ModeViewHolder, position: Int) {
            if (position < orderedList.size) {
                val s = orderedList[position]
                // The index passed to bind is the first key whose value equals this name, or the
                // row position if none matches. For example, {1:"Low", 3:"High"} binds row 1 with
                // key 3. With duplicate names, every such row gets the key of the first match.
                val i = modesMap.entries.find { it.value == s }?.key ?: position

                // Rows named OFF (case and surrounding spaces ignored) are shrunk to zero size
                // instead of removed, so positions still line up with orderedList. The else branch
                // restores the size because row views are recycled.
                if (hideOffMode && s.trim().equals(AppConstants.WATER_HEATER_JSON.OFF, ignoreCase = true)) {
                    holder.itemView.visibility = View.GONE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
                } else {
                    holder.itemView.visibility = View.VISIBLE
                    holder.itemView.layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                }

                holder.bind(s, modeSelectedIndex, i, lowerLimit, objectName, listener)
            }
        }
    }

    private var _binding: FragmentModeBinding? = null
    /**
     * Throws if read before onCreateView sets _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated root is not attached here; it is returned and used as the fragment view.
        _binding = FragmentModeBinding.inflate(LayoutInflater.from(context),parent,false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentModeTitle.setText(requireContext().getString(R.string.set_continuous_fan_speed))
        binding.fragmentModeRecycler.layoutManager= LinearLayoutManager(activity)
        // The adapter gets the map, selection and limit as they are when the view is created;
        // hideOffMode keeps its default.
        binding.fragmentModeRecycler.adapter= ModeAdapter(fanModeMap, fanModeSelectedIndex, lowerLimit, objectName, listener)
        binding.fragmentModeBackArrow.setOnClickListener { dismiss() }
    }
}
