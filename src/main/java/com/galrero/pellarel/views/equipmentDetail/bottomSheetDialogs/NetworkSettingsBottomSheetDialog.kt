/*
 * Shows a bottom sheet that fetches a water heater's network settings and lists them as rows.
 * Creating the view first shows a blocking progress dialog and asks the fragment-scoped
 * EquipmentViewModel for settings with the NETWORK action, the serial number and the device name.
 * The observer set up in onViewCreated then either fills the RecyclerView from the returned
 * template or reports the error, and both paths dismiss the progress dialog. The nested adapter
 * turns each template item's type string into one of three row layouts.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.ComponentViewType
import com.galrero.pellarel.data.models.EquipmentAction
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.wHSetting.WHSetting
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.FragmentChangeSettingsBinding
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.custom.dialog.BlockingProgressFragment
import com.galrero.pellarel.views.equipmentDetail.EquipmentSettingsEvent
import com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextSignalStrengthViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextTitleStatusViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.TextTitleViewHolder
import com.galrero.pellarel.views.equipmentDetail.viewholders.WaterHeaterDynamicViewHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Takes its title and settings through the constructor, which keeps them in the arguments, so the
 * system can recreate the dialog with both.
 */
@AndroidEntryPoint
class NetworkSettingsBottomSheetDialog() : Hilt_NetworkSettingsBottomSheetDialog() {

    constructor(title: String, equipmentSettingsData: EquipmentSettingsData) : this() {
        arguments = bundleOf(ARG_TITLE to title, ARG_SETTINGS_DATA to equipmentSettingsData)
    }

    /**
     * Both getters read the arguments on every access. The settings getter throws if the arguments
     * or the parcel are missing, so it works only on an instance built through the two-argument
     * constructor or restored from one.
     */
    private val title get() = requireArguments().getString(ARG_TITLE)
    private val equipmentSettingsData get() = requireArguments().getParcelable<EquipmentSettingsData>(ARG_SETTINGS_DATA)!!


    private var _binding: FragmentChangeSettingsBinding? = null
    /**
     * Scoped to this dialog, so the settings request and the events it emits belong to this
     * instance.
     */
    private val equipmentViewModel: EquipmentViewModel by viewModels()
    private var blockingProgressFragment: BlockingProgressFragment? = null


    /**
     * Valid only after onCreateView has set _binding; reading it before then throws.
     */
    private val binding get() = _binding!!
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs on each view creation before inflation, so every new view, including one made after
        // recreation, starts a fresh request behind the progress dialog.
        getNetworkSettings()
        // Inflates with attachToParent set to true, so when container is non-null the layout is
        // added to it here.
        _binding = FragmentChangeSettingsBinding.inflate(LayoutInflater.from(context), container,true)
        binding.root.setBackgroundColor(resources.getColor(R.color.transparent, null))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fragmentModeTitle.text = title
        binding.fragmentModeBackArrow.setOnClickListener {
            dismiss()
        }
        setupObservers()


    }
    private fun setupObservers() {
        // Only the fetch success and failure events are handled; every other settings event is
        // ignored.
        Event.observeEvents(this, equipmentViewModel.equipmentSettingsEvent) { event ->
            event?.let {
                when (event) {

                    is EquipmentSettingsEvent.WaterHeaterSettingsFetchSuccessfully -> {
                        // setupRecycleView dismisses the progress dialog, so both outcomes close
                        // it.
                        setupRecycleView(event.whTemplate)
                    }

                    is EquipmentSettingsEvent.FailedToFetchWaterHeaterSettings -> {
                        dismissBlockingProgress()
                        ErrorUtils.handleError(activity, event.exception)
                    }

                    else -> {

                    }

                }
            }
        }
    }
    /**
     * A new adapter is created on each success event and replaces any list shown before.
     */
    private fun setupRecycleView(whTemplate: WHDynamicTemplate) {
        dismissBlockingProgress()
        binding.fragmentModeRecycler.layoutManager = LinearLayoutManager(activity)
        val adapter = NetworkSettingsAdapter(whTemplate)
        binding.fragmentModeRecycler.adapter = adapter
    }
    private fun getNetworkSettings() {

            showBlockingProgress()
            // The request carries the NETWORK action plus the serial number and device name taken
            // from the settings argument.
            val setting = WHSetting()
            setting.action = EquipmentAction.NETWORK.action
            setting.serialNumber = equipmentSettingsData.equipmentDetails.serialNumber
            setting.deviceName = equipmentSettingsData.equipmentDetails.deviceName
            equipmentViewModel.getWHSettings(setting)


    }
    /**
     * Reads only the template handed in, so showing a changed template needs a new adapter
     * instance.
     */
    class NetworkSettingsAdapter(
        private var whTemplate: WHDynamicTemplate
    ) : RecyclerView.Adapter<WaterHeaterDynamicViewHolder>() {


        override fun onCreateViewHolder(
            parent: ViewGroup, viewType: Int
        ): WaterHeaterDynamicViewHolder {
            // Unknown view types fall back to the title-value row, which matches the fallback in
            // getItemViewType.
            return when (viewType) {
                TEXT_TITLE_VALUE -> TextTitleViewHolder(parent, null)
                TEXT_TITLE_STATUS -> TextTitleStatusViewHolder(parent, null)
                TEXT_TITLE_IMAGE_SIGNAL_STRENGTH -> TextSignalStrengthViewHolder(parent, null)
                else -> TextTitleViewHolder(parent, null)
            }
        }

        override fun onBindViewHolder(holder: WaterHeaterDynamicViewHolder, position: Int) {
            val item: WHDynamicTemplateItem = whTemplate.whDynamicTemplateItems[position]
            holder.bind(item, position)
        }

        override fun getItemCount(): Int {
            return whTemplate.whDynamicTemplateItems.size
        }

        /**
         * Compares the item's type string with each ComponentViewType's toString. For example, a
         * TEXT_TITLE_STATUS item maps to 2 and gets a TextTitleStatusViewHolder, while any
         * unmatched string maps to 1.
         */
        override fun getItemViewType(position: Int): Int {
            return when (whTemplate.whDynamicTemplateItems[position].type) {
                ComponentViewType.TEXT_TITLE_VALUE.toString() -> TEXT_TITLE_VALUE
                ComponentViewType.TEXT_TITLE_STATUS.toString() -> TEXT_TITLE_STATUS
                ComponentViewType.TEXT_TITLE_IMAGE_SIGNAL_STRENGTH.toString() -> TEXT_TITLE_IMAGE_SIGNAL_STRENGTH
                else -> TEXT_TITLE_VALUE
            }
        }

        companion object {
            private const val TEXT_TITLE_VALUE = 1
            private const val TEXT_TITLE_STATUS = 2
            private const val TEXT_TITLE_IMAGE_SIGNAL_STRENGTH = 3
        }
    }
    /**
     * Skips showing when the child fragment manager already holds a fragment under the tag or the
     * activity is finishing. The same tag is what dismissBlockingProgress searches for.
     */
    fun showBlockingProgress() {
        if (childFragmentManager?.findFragmentByTag("BlockingProgressFragment") != null) return
        if (activity!!.isFinishing) return
        blockingProgressFragment = BlockingProgressFragment.newInstance()
        blockingProgressFragment!!.show(
            childFragmentManager, "BlockingProgressFragment"
        )
        // Non-cancelable, so the user cannot close it with back or an outside tap.
        blockingProgressFragment!!.isCancelable = false
    }
    fun dismissBlockingProgress() {
        // After a configuration change the restored dialog is found by its tag (while attached,
        // as childFragmentManager throws otherwise).
        (blockingProgressFragment ?: (if (isAdded) childFragmentManager.findFragmentByTag("BlockingProgressFragment") else null) as? BlockingProgressFragment)?.let {
            it.dismissAllowingStateLoss()
            // Clearing the field makes the next dismiss fall back to the tag lookup.
            blockingProgressFragment = null
        }
    }

    companion object {
        private const val ARG_TITLE = "ARG_TITLE"
        private const val ARG_SETTINGS_DATA = "ARG_SETTINGS_DATA"
    }
}
