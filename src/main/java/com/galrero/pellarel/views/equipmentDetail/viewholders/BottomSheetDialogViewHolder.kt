/*
 * Renders a dropdown row for a template item and opens a settings bottom sheet when it is tapped.
 * bind converts the item into a bottom-sheet value model, shows its current value and optional
 * title, and wires a click listener that builds a ChangeSettingsBottomSheetDialog from that
 * model's options. The dialog reports the chosen index through a listener, which updates the row
 * text, the model's selected index and networksUiCallback. The dialog made by the latest tap is
 * kept in a field so that listener can dismiss it.
 */
package com.galrero.pellarel.views.equipmentDetail.viewholders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.data.models.toBottomSheetValueModel
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ItemDynamicDropdownListBinding
import com.galrero.pellarel.views.equipmentDetail.DynamicUiCallback
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeSettingsBottomSheetDialog

/**
 *
 * BottomSheetDialogViewHolder for drawing dropdown bottom sheet
 */
class BottomSheetDialogViewHolder(val parent: ViewGroup,
    callback: DynamicUiCallback) :
    WaterHeaterDynamicViewHolder(LayoutInflater.from(parent.context)
        .inflate(R.layout.item_dynamic_dropdown_list, parent, false), callback) {

    /**
     * Replaced on every tap and read by the change listener to dismiss the open sheet.
     */
    var changeSettingsBottomSheetDialog: ChangeSettingsBottomSheetDialog?=null

    private val binding = ItemDynamicDropdownListBinding.bind(itemView)

    /**
     * The line limits are captured from the inflated layout so a later bind can restore them.
     */
    private val titleMinLines = binding.dropdownValueTitle.minLines
    private val titleMaxLines = binding.dropdownValueTitle.maxLines

    override fun bind(mWHDynamicTemplateItem : WHDynamicTemplateItem, position : Int) {
        val settings = mWHDynamicTemplateItem.toBottomSheetValueModel()
        binding.dropdownValue.text = settings.dropdownValue
        if (settings.title.isNullOrBlank()) {
            // Setting a pixel height fixes both the minimum and maximum height, which collapses
            // the title.
            binding.dropdownValueTitle.height = 0
        } else {
            // Setting line limits again switches the TextView back from the pixel height a
            // previous bind may have left on this recycled view.
            binding.dropdownValueTitle.minLines = titleMinLines
            binding.dropdownValueTitle.maxLines = titleMaxLines
            binding.dropdownValueTitle.visible()
            binding.dropdownValueTitle.text = settings.title
        }
        binding.dropdownRow.visibility = if (settings.show) View.VISIBLE else View.GONE
        binding.dropdownRow.setOnClickListener { view ->
            val settingsChangeListener =
                object : ChangeSettingsBottomSheetDialog.SettingsChangeListener {
                    override fun onItemChanged(objectName : String,settingValueName: String, modeIndex: Int, lowerLimit: Int) {
                        // modeIndex indexes listOfValues directly, while the value sent to the
                        // callback is offset by lowerLimit, so with lowerLimit 1 and modeIndex 2
                        // the row shows the third entry and incrementValue receives 3.
                        binding.dropdownValue.text  = settings.listOfValues[modeIndex].trim()
                        // The model was created in this bind, so the stored index lasts only until
                        // the next bind and is passed as the initial selection if the sheet is
                        // opened again.
                        settings.currentSelectedIndex = modeIndex
                        changeSettingsBottomSheetDialog?.dismiss()
                        networksUiCallback?.incrementValue(objectName,modeIndex + lowerLimit)
                    }
                }
            // A null or blank title is trimmed and passed as an empty string, never null.
            changeSettingsBottomSheetDialog = ChangeSettingsBottomSheetDialog(
                settingsChangeListener,
                (mWHDynamicTemplateItem.title?.trim()).let { title ->
                    if (title.isNullOrEmpty()) "" else title
                },
                settings.objectName,
                settings.currentSelectedIndex,
                settings.lowerLimit,
                settings.listOfValues)
            (view.context as? AppCompatActivity?)?.supportFragmentManager?.
            beginTransaction()?.run {
                // The sheet is shown only when the view's context is an AppCompatActivity, and
                // commitAllowingStateLoss does not throw if the activity state has already been
                // saved.
                changeSettingsBottomSheetDialog?.let {
                    add(it, it.tag)
                }
                commitAllowingStateLoss()
            }
        }
    }

    /**
     * TAG is the class's simple name.
     */
    override fun descriptor() = TAG

    override fun onRecycle() {
    }

    override fun resetView() {
    }

    companion object {
        val TAG: String = BottomSheetDialogViewHolder::class.java.simpleName
     }
}
