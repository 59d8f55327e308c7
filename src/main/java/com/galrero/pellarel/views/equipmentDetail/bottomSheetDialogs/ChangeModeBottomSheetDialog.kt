/*
 * Shows a bottom sheet that lists equipment modes, one row per string in listOfModes, and reports
 * the tapped row through mModeListener. The fragment passes its constructor values into a
 * ModeAdapter. For each row, the adapter decides whether to hide it: off entries are hidden when
 * hideOffMode is set. It also decides whether the row can be picked: it must be listed in
 * supportedModes, or that list must be empty. It then hands the row to ModeViewHolder.bind, which
 * sets the icon, check mark, HVAC description and colours. On tap, bind sends the row name, its
 * position plus lowerLimit and objectName to the listener.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.closeIfRecreated
import com.galrero.pellarel.core.extensions.isVisible
import com.galrero.pellarel.data.models.EquipmentType
import com.galrero.pellarel.data.models.HvacMode
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.data.models.WaterHeaterRunning
import com.galrero.pellarel.databinding.FragmentModeBinding
import com.galrero.pellarel.databinding.ItemWaterHeaterModeBinding

/**
 * All data arrives through the constructor. listOfModesIcon is read by row position alongside
 * listOfModes, while supportedModes is matched against mode strings exactly. modeSelectedIndex is
 * a plain row position, not offset by lowerLimit.
 */
class ChangeModeBottomSheetDialog(
    var mModeListener: ModeListener? = null,
    private var modeSelectedIndex: Int = -1,
    private val listOfModes: ArrayList<String> = ArrayList(),
    private val listOfModesIcon: ArrayList<String> = ArrayList(),
    private val supportedModes: ArrayList<String> = ArrayList(),
    private val lowerLimit: Int = 0,
    private val objectName: String = "",
    private val equipmentType: EquipmentType = EquipmentType.NONE,
    private val hideOffMode: Boolean = false
) : BottomSheetDialogFragment() {

    /**
     * On recreation the framework rebuilds this fragment with the no-argument constructor, so
     * every field holds its default, such as empty lists and a null listener. The saved state is
     * handed to closeIfRecreated after super.onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    /**
     * Set only while the view exists. The binding getter throws a NullPointerException if it is
     * used before onCreateView or after onDestroyView.
     */
    private var _binding: FragmentModeBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates against container for layout params but leaves attachment to the framework.
        _binding = FragmentModeBinding.inflate(LayoutInflater.from(context), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentModeTitle.text =
            requireContext().getString(R.string.change_mode)

        binding.fragmentModeBackArrow.setOnClickListener {
            dismiss()
        }

        binding.fragmentModeRecycler.layoutManager =
            LinearLayoutManager(
                activity,
            )
        // The adapter gets the fragment itself, so holders read mModeListener at tap time and a
        // listener assigned after the sheet is shown is still used.
        binding.fragmentModeRecycler.adapter =
            ModeAdapter(this, listOfModes, listOfModesIcon, supportedModes, modeSelectedIndex, lowerLimit, objectName, equipmentType, hideOffMode)
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no view references once its view is gone.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The row count is the full size of listOfModes, hidden off rows included; those rows stay in
     * the list but take no space.
     */
    class ModeAdapter(
        private var mModeFragment: ChangeModeBottomSheetDialog,
        private var arrayListMode: ArrayList<String>,
        private var listOfModesIcon: ArrayList<String>,
        private var supportedModes: ArrayList<String>,
        private var modeSelectedIndex: Int,
        private var lowerLimit: Int,
        private var objectName: String,
        private var equipmentType: EquipmentType,
        private val hideOffMode: Boolean
    ) :
        RecyclerView.Adapter<ChangeModeBottomSheetDialog.ModeViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChangeModeBottomSheetDialog.ModeViewHolder {
            val binding =
                ItemWaterHeaterModeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )

            return ChangeModeBottomSheetDialog.ModeViewHolder(parent, binding, mModeFragment)
        }

        override fun getItemCount(): Int {
            return arrayListMode.size
        }

        override fun onBindViewHolder(
            holder: ChangeModeBottomSheetDialog.ModeViewHolder,
            position: Int
        ) {
            val mode = arrayListMode[position]
            // Collapse the "off" entries entirely when off mode is hidden
            if (hideOffMode && (mode.trim().equals(AppConstants.WATER_HEATER_JSON.OFF, true) || mode.equals(AppConstants.WATER_HEATER_JSON.OFF_DISABLED, true))) {
                // Besides GONE, layout params of 0 by 0 make the row take no height in the list.
                holder.itemView.visibility = View.GONE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            } else {
                // This is restored on every visible bind because holders are reused, and a holder
                // may still carry the hidden state from an off row.
                holder.itemView.visibility = View.VISIBLE
                holder.itemView.layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
            }
            // The icon list may be shorter than the mode list; a missing entry gives null, and
            // bind then falls back to its own lookup.
            val iconDrawable = listOfModesIcon.getOrNull(position)
            // An empty supportedModes enables every row. With supportedModes ["Heat"], a "Cool"
            // row is bound as disabled.
            val isSupported = supportedModes.isEmpty() || supportedModes.contains(mode)
            holder.bind(mode, iconDrawable, modeSelectedIndex, lowerLimit, objectName, position, equipmentType, isSupported)
        }
    }

    class ModeViewHolder(
        var parent: ViewGroup,
        private var binding: ItemWaterHeaterModeBinding,
        private var mModeFragment: ChangeModeBottomSheetDialog,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            mWaterHeaterMode: String,
            icon: String?,
            modeSelectedIndex: Int,
            lowerLimit: Int,
            objectName: String,
            position: Int,
            equipmentType: EquipmentType,
            enabled: Boolean
        ) {
            // A given icon string goes through getIconDrawable. Without one, only HVAC rows look
            // up an image by mode name; other types get null, which hides the icon below.
            val iconDrawable = if (icon != null) {
                getIconDrawable(icon)
            } else {
                if (equipmentType == EquipmentType.HVAC) HvacMode.getImageByModeName(mWaterHeaterMode)
                else null
            }

            // Reset first so that a reused holder does not keep the check mark from another row.
            binding.whModeIsChecked.visibility = View.INVISIBLE
            if (position == modeSelectedIndex)
                binding.whModeIsChecked.visibility = View.VISIBLE
            binding.itemModeName.text = mWaterHeaterMode
            iconDrawable?.let {
                binding.itemModeIcon.visibility = View.VISIBLE
                binding.itemModeIcon.setImageResource(it)
            } ?: run {
                binding.itemModeIcon.visibility = View.GONE
            }

            if (equipmentType == EquipmentType.HVAC) {
                binding.itemModeDescription.visibility = View.VISIBLE
                // HvacMode.from takes the row position, so the description follows row order, not
                // the mode name shown.
                binding.itemModeDescription.text = parent.context.getString(HvacMode.from(position).description)
            } else {
                binding.itemModeDescription.visibility = View.GONE
            }

            if (enabled) {
                val resolvedColor = binding.root.context.getColor(R.color.blueGray12_primary_text_color)
                binding.root.isEnabled = true
                binding.itemModeName.setTextColor(resolvedColor)
                binding.itemModeDescription.setTextColor(resolvedColor)
                // The index sent is shifted by lowerLimit: with lowerLimit 1, a tap on the third
                // row (position 2) reports 3.
                binding.root.setOnClickListener {
                    mModeFragment.mModeListener?.onModeClickListener(
                        binding.itemModeName.text.toString(),
                        position + lowerLimit,
                        objectName
                    )
                }
            } else {
                // Disabled rows get grey text and isEnabled false. The icon is tinted only if
                // isVisible() is true for it, which the icon step above has already set for this
                // row.
                val resolvedColor = binding.root.context.getColor(R.color.blueGray07_secondary_text_color)
                binding.root.isEnabled = false
                binding.itemModeName.setTextColor(resolvedColor)
                binding.itemModeDescription.setTextColor(resolvedColor)
                if (binding.itemModeIcon.isVisible()) {
                    binding.itemModeIcon.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.blueGray07_secondary_text_color
                        ), PorterDuff.Mode.SRC_IN)
                }
            }
        }

        /**
         * Returns the first non-null resource id, trying the water heater running, water heater
         * mode and HVAC tables in that order; it returns null if none of them knows the string.
         */
        private fun getIconDrawable(icon: String): Int? {
            return WaterHeaterRunning.getImageByString(icon) ?: WaterHeaterMode.getImageByString(icon)
            ?: HvacMode.getImageByString(icon)
        }
    }

}
