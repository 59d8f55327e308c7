/*
 * Shows a bottom sheet with a caller-given title and a list of setting values, marks the row at
 * settingsSelectedIndex and reports taps through settingsListener. setupView runs from
 * onViewCreated, wires the back arrow to dismiss and fills the recycler with a ModeAdapter built
 * from the constructor values. Each row is inflated as a plain view and bound to
 * ItemChangeSettingsBinding only inside ModeViewHolder.bind, which sets the optional icon, the
 * check mark and the click handler.
 */
package com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.closeIfRecreated
import com.galrero.pellarel.core.extensions.invisible
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.databinding.FragmentChangeSettingsBinding
import com.galrero.pellarel.databinding.ItemChangeSettingsBinding

class ChangeSettingsBottomSheetDialog(
    var settingsListener: SettingsChangeListener? = null,
    private var title: String = "",
    private var objectName: String = "",
    private var settingsSelectedIndex: Int = -1,
    private var lowerLimit: Int = 0,
    private val listOfSettings: ArrayList<String> = ArrayList(),
    private val listOfIcons: ArrayList<Int> = arrayListOf()
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        closeIfRecreated(savedInstanceState)
    }

    /**
     * Valid only while the view exists; the getter throws a NullPointerException outside that
     * window.
     */
    private var _binding: FragmentChangeSettingsBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangeSettingsBinding.inflate(LayoutInflater.from(context), container, true)
        binding.root.setBackgroundColor(resources.getColor(R.color.transparent, null))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {

        binding.fragmentModeTitle.text = title

        binding.fragmentModeBackArrow.setOnClickListener {
            dismiss()
        }

        binding.fragmentModeRecycler.layoutManager = LinearLayoutManager(
            activity,
        )
        // The fragment itself is passed so that holders read settingsListener when a row is
        // tapped, not when it is bound.
        binding.fragmentModeRecycler.adapter = ModeAdapter(this, objectName, listOfSettings, listOfIcons, settingsSelectedIndex, lowerLimit)

    }

    /**
     * Receives the object name, the tapped setting text, its raw row position and lowerLimit as
     * separate values, so any offsetting is left to the listener.
     */
    interface SettingsChangeListener{
        fun onItemChanged(objectName: String, settingValueName: String, modeIndex: Int, lowerLimit: Int)
    }

    class ModeAdapter(
        private var changeSettingsFragment: ChangeSettingsBottomSheetDialog,
        private var objectName: String,
        private var arrayListMode: ArrayList<String>,
        private var arrayListIcons: ArrayList<Int>,
        private var settingsSelectedIndex: Int,
        private var lowerLimit: Int,
    ) :
        RecyclerView.Adapter<ChangeSettingsBottomSheetDialog.ModeViewHolder>() {
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ChangeSettingsBottomSheetDialog.ModeViewHolder {

            // The row layout is inflated without attaching to the parent, and the holder is
            // created from the plain view.
            return ChangeSettingsBottomSheetDialog.ModeViewHolder(parent,
                LayoutInflater.from(parent.context).inflate(R.layout.item_change_settings, parent, false)
                ,
                changeSettingsFragment)

        }

        override fun getItemCount(): Int {
            return arrayListMode.size
        }

        override fun onBindViewHolder(
            holder: ChangeSettingsBottomSheetDialog.ModeViewHolder,
            position: Int
        ) {
            val mode = arrayListMode[position]
            // The whole icon list is passed along, and bind picks the entry for this position.
            holder.bind(objectName, mode, settingsSelectedIndex, arrayListIcons, position, lowerLimit)
        }
    }

    class ModeViewHolder(
        var parent: ViewGroup,
        binding: View,
        private var mModeFragment: ChangeSettingsBottomSheetDialog,
    ) : RecyclerView.ViewHolder(binding) {

        fun bind(objectName: String, settingValueName: String, settingsSelectedIndex: Int,
                 arrayListIcons: ArrayList<Int>, position: Int, lowerLimit: Int) {
        // A binding is created from itemView on every bind, so the child views are looked up again
        // on each call.
        val binding = ItemChangeSettingsBinding.bind(itemView)

            // When any icons are given, the list must have an entry for every row position, or the
            // index lookup throws. An empty list leaves the icon as the layout defines it.
            if (arrayListIcons.isNotEmpty()) {
                val drawable = ContextCompat.getDrawable(parent.context, arrayListIcons[position])
                binding.whModeIcon.setImageDrawable(drawable)
                binding.whModeIcon.visible()
            }

            // Reset before the check because holders are reused across rows.
            binding.whModeIsChecked.invisible()
            if (position == settingsSelectedIndex)
                binding.whModeIsChecked.visible()
            binding.itemModeName.text = settingValueName

                // A new listener replaces the previous one on each bind, so a reused holder
                // reports its current position.
                binding.root.setOnClickListener {
                    mModeFragment.settingsListener?.onItemChanged(
                        objectName,
                        binding.itemModeName.text.toString(),
                        position,
                        lowerLimit
                    )
                }
            }
        }


}
