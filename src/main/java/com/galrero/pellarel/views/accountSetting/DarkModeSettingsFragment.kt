package com.galrero.pellarel.views.accountSetting

import android.app.UiModeManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.core.enums.DarkMode
import com.galrero.pellarel.databinding.SettingsCheckableListBinding
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.custom.UIKitToolbar
import com.galrero.pellarel.views.custom.checkableList.CheckableListAdapter
import com.galrero.pellarel.views.custom.checkableList.CheckableListCallBack

/**
 * This class is used for managing dark mode settings.
 */
class DarkModeSettingsFragment : BaseFragment(), CheckableListCallBack{

    private var _binding: SettingsCheckableListBinding? = null
    private val binding get() = _binding!!
    private var darkModeAdapter: CheckableListAdapter? = null
    private lateinit var modeSelected: DarkMode
    private val optionsList = ArrayList<String>()
    private var positionChecked = -1
    private var oldPositionChecked = -1

    /**
     * This function called to have the fragment instantiate its user interface view.
     * This is optional, and non-graphical fragments can return null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SettingsCheckableListBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * This function is called immediately after onCreateView(LayoutInflater, ViewGroup, Bundle)
     * has returned, but before any saved state has been restored in to the view.
     * This gives subclasses a chance to initialize themselves once they know their view hierarchy
     * has been completely created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * This function is used for creating layout and setting data to recycle adapter.
     */
    private fun setupView() {
        for(item in DarkMode.values()) {
            // Each label is inserted at its enum's position, so list index and DarkMode.position
            // stay in step; the add only works if the positions run from zero with no gaps in
            // declaration order.
            optionsList.add(item.position, resources.getString(item.labelResId))
        }
        modeSelected = mSharedPreferenceUtils.getDarkModeSetting()
        // Checking the stored setting's position marks the current mode when the list first draws.
        positionChecked = modeSelected.position
        darkModeAdapter = CheckableListAdapter(this)
        binding.checkableRecycleView.layoutManager = LinearLayoutManager(activity)
        binding.checkableRecycleView.adapter = darkModeAdapter
        darkModeAdapter?.updateData(optionsList)
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }
    /**
     * This function is called to do final cleanup of the fragment's state.
     */
    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * This callback method is used for handling of item click event of recycle view.
     */
    override fun onItemClick(position: Int) {
        // The previous position is kept so both the newly checked row and the old one are redrawn.
        oldPositionChecked = positionChecked
        positionChecked = position
        darkModeAdapter?.notifyItemChanged(position)
        // Starts at -1 when nothing was checked; the guard keeps that invalid index away from
        // notifyItemChanged.
        if (oldPositionChecked >= 0) {
            darkModeAdapter?.notifyItemChanged(oldPositionChecked)
        }
        setDarkMode(position)
        // The screen closes right after a choice, so applying and saving the mode happen before
        // leaving.
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    /**
     * This callback method is used for getting checked item position.
     */
    override fun getCheckedPosition(): Int {
        return positionChecked
    }

    /**
     * This function is used for setup toolbar for fragment.
     */
    private fun setupToolbar(){
        // This cast fails unless the fragment is hosted by AccountSettingActivity.
        val singleToolbar: UIKitToolbar = (activity as AccountSettingActivity).binding.singleToolbar
        singleToolbar.setSkipVisibility(View.GONE)
        singleToolbar.setText(getString(R.string.dark_mode_settings))
        singleToolbar.setOnBackButtonClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * This function use for set UI mode as per selected dark mode
     */
    private fun setDarkMode(position:Int) {
        val mode = DarkMode.fromPosition(position)
        // The cast throws if activity is null, so this must only run while the fragment is
        // attached.
        val uiModeManager = activity?.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        // This when covers every DarkMode, so adding a mode makes it fail to compile until it is
        // mapped.
        uiModeManager.setApplicationNightMode(
            when (mode) {
                DarkMode.LIGHT_MODE -> UiModeManager.MODE_NIGHT_NO
                DarkMode.DARK_MODE -> UiModeManager.MODE_NIGHT_YES
                DarkMode.SYSTEM_MODE -> UiModeManager.MODE_NIGHT_AUTO
            }
        )
        // The choice is saved after it is applied, so the next setupView checks the same row.
        mSharedPreferenceUtils.setDarkModeSetting(mode)
    }
}
