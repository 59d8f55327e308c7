/*
 * Lists a location's equipment as tappable rows. Each row is labelled with the value of the
 * template entry whose objectName matches the water heater display name. The owner supplies a
 * ClickListener and the device name to pre-check, and assigning items redraws the whole list. Each
 * bind sets the text, shows the check mark only for the matching device name, and wires the row
 * tap to report the equipment and show its check.
 */
package com.galrero.pellarel.views.energySavings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.template.TemplateModel
import com.galrero.pellarel.databinding.SettingsTextviewRightArrowBinding

class DeviceListAdapter(
    private val clickListener: ClickListener,
    private val selectedId: String,
) :
    RecyclerView.Adapter<DeviceListAdapter.ViewHolder>() {

    interface ClickListener {
        fun onItemClicked(equipmentItem: GetLocationEquipmentDetails)
    }

    /**
     * Written on each onCreateViewHolder call and read at once to build that holder; each holder
     * keeps its own binding for later binds.
     */
    private var _binding: SettingsTextviewRightArrowBinding? = null

    // Holds the binding most recently inflated in onCreateViewHolder.
    private val binding get() = _binding!!

    /**
     * Swap New List
     */
    var items: List<GetLocationEquipmentDetails> = ArrayList()
        set(value) {
            field = value
            // Redraws every row, because no per-item change is computed.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        _binding = SettingsTextviewRightArrowBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.bind(items[position], clickListener, selectedId)

    }

    override fun getItemCount(): Int {
        return items.size
    }


    class ViewHolder(val binding: SettingsTextviewRightArrowBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            equipmentItem: GetLocationEquipmentDetails,
            clickListener: ClickListener,
            selectedId: String
        ) {
            binding.settingValue.text = getChildText(equipmentItem.templateModel)

            // The check icon is set on every bind, so only its visibility marks the selection.
            binding.settingArrow.setImageResource(R.drawable.ic_checkable_red)

            // Show the check mark only for the previously selected device.
            if (selectedId.isNotEmpty() && selectedId == equipmentItem.deviceName) {
                binding.settingArrow.visible()
            } else {
                binding.settingArrow.gone()
            }

            binding.rightArrowView.setOnClickListener {
                clickListener.onItemClicked(equipmentItem)
                // Shows the check on the tapped row right away, without waiting for a rebind.
                binding.settingArrow.visible()
            }
        }

        /**
         * Finds the water heater display name value in the template model.
         */
        private fun getChildText(templates: ArrayList<TemplateModel>): String {
            var childText = ""
            for (item in templates) {
                // The match ignores case and the first matching template wins; if none matches,
                // the label stays empty.
                if (item.objectName.equals(AppConstants.WATER_HEATER_JSON.displayName, true)) {
                    childText = item.value.toString().trim()
                    break
                }
            }
            return childText
        }
    }
}
