/*
 * Shows the fan modes for one piece of away equipment and writes the user's pick back onto that
 * equipment's details. newInstance puts the details in the arguments. onCreate reads them back and
 * derives the product details, and onViewCreated builds the list from both. A tap arrives through
 * onFanModeClickListener, which updates the details object, posts an empty fragment result under
 * the fan-mode key so the caller can redraw, and pops the back stack.
 */
package com.galrero.pellarel.views.awaySettings

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.HvacProductDetail
import com.galrero.pellarel.data.models.toHvacProductDetail
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.databinding.FragmentAwaySettingsLocationFanSelectorBinding
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.ChangeFanSpeedBottomSheetDialog
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.FanModeListener

class AwaySettingsLocationFanSelectorFragment : Fragment(), FanModeListener {

    private var _binding: FragmentAwaySettingsLocationFanSelectorBinding? = null
    private val binding get() = _binding!!

    /**
     * Kept so onResume can redraw the rows; it stays null until setupFanModeList runs.
     */
    private var fanAdapter: ChangeFanSpeedBottomSheetDialog.ModeAdapter? = null

    /**
     * Both are set only in onCreate from the arguments, so the fragment must be built through
     * newInstance, or setupFanModeList fails on an uninitialized property.
     */
    lateinit var details: GetLocationEquipmentDetails
    lateinit var productDetails: HvacProductDetail

    companion object {
        const val HOME_AWAY_LOCATION_FAN_MODE_KEY = "HOME_AWAY_LOCATION_FAN_MODE_KEY"

        const val HOME_AWAY_LOCATION_DETAILS = "HOME_AWAY_LOCATION_DETAILS"

        @JvmStatic
        fun newInstance(detail: GetLocationEquipmentDetails) =
            AwaySettingsLocationFanSelectorFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(HOME_AWAY_LOCATION_DETAILS, detail)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // From API 33 the typed getSerializable overload is used; older versions use the
            // untyped call and a hard cast.
            details = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(
                    HOME_AWAY_LOCATION_DETAILS,
                    GetLocationEquipmentDetails::class.java
                ) as GetLocationEquipmentDetails

            } else {
                it.getSerializable(HOME_AWAY_LOCATION_DETAILS) as GetLocationEquipmentDetails
            }
            this.productDetails = details.toHvacProductDetail()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentAwaySettingsLocationFanSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupFanModeList()
    }

    override fun onResume() {
        super.onResume()
        // The rows are redrawn in case the details changed while paused. The toolbar is set again
        // here because the activity's single toolbar is also changed by
        // AwaySettingsLocationFragment.
        fanAdapter?.notifyDataSetChanged()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupToolbar() {
        // The host must be AwaySettingsActivity, or this cast throws.
        val toolbar = (activity as AwaySettingsActivity).binding.singleToolbar
        toolbar.setSkipVisibility(View.GONE)
        toolbar.setText(getString(R.string.fan))

        toolbar.setOnBackButtonClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setupFanModeList() {
        binding.fragmentFanModeRecycler.layoutManager = LinearLayoutManager(activity)
        // Fan modes are keyed by their position in the product's list
        fanAdapter = ChangeFanSpeedBottomSheetDialog.ModeAdapter(
            productDetails.listOfFanMode.withIndex().associate { iv -> iv.index to iv.value },
            details.currentSelectedFanMode,
            0,
            objectName = productDetails.modeObjectName,
            listener = this
        )
        binding.fragmentFanModeRecycler.adapter = fanAdapter
    }

    override fun onFanModeClickListener(modeIndex: Int, objectName: String) {
        // modeIndex is the position key from the map built in setupFanModeList, so it indexes
        // listOfFanMode directly; for example, index 2 stores the third mode as fanSpeed.
        details.currentSelectedFanMode = modeIndex
        details.fanSpeed = productDetails.listOfFanMode[modeIndex]
        // The bundle is empty because the result is only a signal; the chosen values travel on
        // details. AwaySettingsLocationFragment listens on the same key string and redraws.
        setFragmentResult(HOME_AWAY_LOCATION_FAN_MODE_KEY, bundleOf())
        requireActivity().supportFragmentManager.popBackStack()
    }
}
