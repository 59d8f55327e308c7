/*
 * Shows usage-report charts for one device, identified by a name, serial number and type passed in
 * through the fragment arguments. onCreate reads those arguments, and onViewCreated copies them
 * into UsageReportViewModel, requests the report configuration, and then registers the listeners
 * and LiveData observers. When the configuration arrives, setupView builds the consumption
 * selector, the tab listener and the chart pager from the config results; report data later
 * reaches the pager through updatePageAdapter. The view model holds the shared state (usageType,
 * selectedTab and the config and data responses), which this fragment reads directly as well as
 * through LiveData. The rotate button switches between a landscape full-screen chart and the
 * normal portrait layout.
 */
package com.galrero.pellarel.views.usageReport

import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.isGone
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.UsageReportConsumption
import com.galrero.pellarel.data.models.UsageReportTab
import com.galrero.pellarel.data.models.usageReportConfig.UsageReportConfigUsage
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentUsageReportGraphBinding
import com.galrero.pellarel.views.custom.UIKitTabLayout
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class UsageReportGraphFragment : Hilt_UsageReportGraphFragment() {
    /**
     * Backing field for the view binding; it is set in onCreateView and cleared in onDestroyView.
     */
    private var _binding: FragmentUsageReportGraphBinding? = null
    /**
     * Throws if read outside the onCreateView to onDestroyView window, so the observers are tied
     * to viewLifecycleOwner, which keeps them inside it.
     */
    private val binding get() = _binding!!
    private val viewModel: UsageReportViewModel by viewModels()

    private var consumptionListAdapter: ConsumptionListAdapter? = null
    /**
     * Usage titles copied from the config results in config order, so a position in this list
     * matches the same index in results.usage.
     */
    private val locationSpinnerArray = ArrayList<String>()
    private var usageChartFragmentPagerAdapter: UsageChartPagerAdapter? = null
    /**
     * The config usage entry currently shown. setupView sets it to the first entry and a
     * consumption selection replaces it; it is then passed to the pager on every updatePageAdapter
     * call.
     */
    var selectedUsageType: UsageReportConfigUsage = UsageReportConfigUsage()

    private var mDeviceName: String = ""
    private var mSerialNumber: String = ""
    private var mDeviceType = ""

    companion object {
        const val EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME"
        const val EXTRA_SERIAL_NUMBER = "EXTRA_SERIAL_NUMBER"
        const val EXTRA_DEVICE_TYPE = "EXTRA_DEVICE_TYPE"

        /**
         * Puts the three strings into the arguments Bundle so they survive fragment recreation;
         * onCreate reads them back under the same keys.
         */
        fun newInstance(
            deviceName: String,
            serialNumber: String,
            deviceType: String
        ): UsageReportGraphFragment {
            return UsageReportGraphFragment().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_DEVICE_NAME, deviceName)
                    putString(EXTRA_SERIAL_NUMBER, serialNumber)
                    putString(EXTRA_DEVICE_TYPE, deviceType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to an empty string, and with no arguments at all the fields keep
        // their empty defaults, so the view model never receives null here.
        arguments?.let {
            mDeviceName = it.getString(EXTRA_DEVICE_NAME, "")
            mSerialNumber = it.getString(EXTRA_SERIAL_NUMBER, "")
            mDeviceType = it.getString(EXTRA_DEVICE_TYPE, "")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUsageReportGraphBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.mDeviceName = mDeviceName
        viewModel.mSerialNumber = mSerialNumber
        viewModel.mDeviceType = mDeviceType
        // HVAC devices start on HOURS_OF_OPERATION instead of the view model's own default usage
        // type; this is assigned before setAction and callForGetConfiguration are called.
        if(mDeviceType == "HVAC") {
            viewModel.usageType = UsageReportConsumption.HOURS_OF_OPERATION
        }
        viewModel.mDeviceType = mDeviceType
        viewModel.setAction()
        // The response is delivered through usageReportConfig, which setupObservers watches and
        // which drives setupView.
        viewModel.callForGetConfiguration()
        setupListeners()
        setupObservers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun setupListeners() {
        (activity as UsageReportActivity).binding.singleToolbar.setText(getString(R.string.usage_report))
        binding.buttonRotateGraph.setOnClickListener {
            // The activity's current requested orientation is the toggle state. Already
            // USER_LANDSCAPE returns to the portrait layout, and anything else goes full-screen.
            when (this.activity?.requestedOrientation == SCREEN_ORIENTATION_USER_LANDSCAPE) {
                false -> switchToFullscreenView()
                true -> switchToCommonView()
            }
        }
        binding.historicalDataSwitch.setOnCheckedChangeListener { v, isChecked ->
            activity?: return@setOnCheckedChangeListener
            if (isChecked && activity != null) {
                (activity as UsageReportActivity).checkBoxChecked = true
                firebaseAnalyticsManager.whUsageReportSelected()
            } else {
                (activity as UsageReportActivity).checkBoxChecked = false
                firebaseAnalyticsManager.whUsageReportDeselected()
            }
            // The pager adapter exists only after setupAdapter has run, so a toggle before the
            // config loads only records the flag.
            if (usageChartFragmentPagerAdapter != null) {
                updatePageAdapter()
            }
        }

        // Forwards a normal tap to a long click so the tooltip text, which the observers below
        // set, appears on a single tap.
        binding.usageTextInfo.setOnClickListener {
            it.performLongClick()
        }
        binding.lifetimeHoursInfo.setOnClickListener {
            it.performLongClick()
        }
        binding.totalHoursInfo.setOnClickListener {
            it.performLongClick()
        }
    }

    private fun setupObservers() {
        viewModel.usageReportDateLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.usageReportDate.text = it
            }

        })
        // SUCCESS and FAILURE both build the view; setupView shows its own dialog when the results
        // hold no usage entries. ERROR goes to ErrorUtils and nothing is built.
        viewModel.usageReportConfig.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                NetworkStatus.LOADING -> showBlockingProgress()
                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    setupView()
                }
                NetworkStatus.FAILURE -> {
                    dismissBlockingProgress()
                    setupView()
                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it.error)
                }
            }
        })

        viewModel.usageReportData.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                NetworkStatus.LOADING -> showBlockingProgress()
                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    // Only an explicit success == false stops here with a toast; a null success
                    // flag carries on to update the charts.
                    if (it != null && it.data?.success != null && !it.data.success!!) {
                        activity?.showToast(
                            resources.getString(R.string.something_went_wrong_message),
                            Toast.LENGTH_LONG
                        )
                        return@Observer
                    }
                    // Refreshes the charts before getConsumption; a null results field still gets
                    // a toast afterwards, but the pager has already been updated by then.
                    updatePageAdapter()
                    viewModel.getConsumption()
                    if (viewModel.mUsageReportDataResponse.results == null) {
                        activity?.showToast(
                            resources.getString(R.string.something_went_wrong_message),
                            Toast.LENGTH_LONG
                        )
                    }
                }
                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it.error)
                }
                else -> Timber.e(with(AppConstants) { this@UsageReportGraphFragment.TAG }, "Unexpected error")
            }
        })

        // The pair holds the usage text first and a drawable resource id for the icon second.
        viewModel.consumptionLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.vtUsageText.text = it.first
                binding.usageTextIcon.setImageResource(it.second)
            }
        })

        viewModel.lifeTimeUsageMessageLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null)
                binding.tvLifetimeHours.text = it
        })

        viewModel.totalUsageMessageLiveData.observe(viewLifecycleOwner, Observer {
            if (it != null)
                binding.tvTotalHours.text = it
        })

        // A null time hides the label instead of showing an empty timestamp.
        viewModel.lastUpdatedTime.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                binding.lastUpdatedTime.visible()
                binding.lastUpdatedTime.text = getString(R.string.usage_report_last_updated, it)
            } else {
                binding.lastUpdatedTime.gone()
            }
        })

        // true shows the dark arrow and false the gray one; the click listeners set in setupView
        // stay attached in both cases.
        viewModel.backArrow.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setupBackArrow(it)
            }
        })

        viewModel.nextArrow.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                setupNextArrow(it)
            }
        })

        viewModel.infoMessage.observe(viewLifecycleOwner, Observer {
            binding.usageTextInfo.tooltipText = it
        })

        viewModel.lifeTimeUsageMessageInfoLiveData.observe(viewLifecycleOwner, Observer {
            binding.lifetimeHoursInfo.tooltipText = it
        })

        viewModel.totalUsageMessageInfoLiveData.observe(viewLifecycleOwner, Observer {
            binding.totalHoursInfo.tooltipText = it
        })
    }

    /**
     * Null-safe call, so it does nothing until setupAdapter has created the adapter.
     */
    private fun updatePageAdapter() {
        usageChartFragmentPagerAdapter?.updateData(
            viewModel.mUsageReportDataResponse,
            selectedUsageType
        )
    }

    override fun onResume() {
        super.onResume()
        firebaseAnalyticsManager.whUsageReport()
    }

    private fun setupView() {
        // Reads the stored response on the view model, not the LiveData payload that triggered
        // this call.
        val results = viewModel.mUsageReportConfigResponse.results

        // When there are no results show popup message
        if (results == null || results.usage.isEmpty()) {
            // Uses the server's message when it is present and not blank, otherwise a generic
            // error. The dialog cannot be cancelled, so OK, which also leaves the screen, is the
            // only way out.
            val message: String = if (results != null && results.message != null
                && results.message.isNotBlank()
            ) {
                results.message
            } else {
                getString(R.string.an_error_occurred_please_try_again_later)
            }
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setPositiveButton(R.string.ok) { di, _ ->
                    di.dismiss()
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                .setCancelable(false)
                .setTitle(R.string.usage_report)
                .setMessage(message)
                .show()


            return
        }
        // The first config entry is the initial selection, matching the first consumption item
        // marked checked further down.
        selectedUsageType = results.usage[0]
        binding.consumptionText.text = convertTitle(results.usage[0].title)
        firebaseAnalyticsManager.whUsageReportConsumption(binding.consumptionText.text.toString())
        viewModel.setSelectedTab()
        // consumptionListAdapter is created later in this method, so this call only has an effect
        // when setupView runs again after an adapter exists.
        consumptionListAdapter?.setCheckedByPosition(viewModel.usageType.index)

        binding.consumptionSelectButton.setOnClickListener {
            // A gone list is opened here, and a shown one collapsed.
            if (binding.consumptionRecyclerView.isGone) {
                expandConsumptionList()
            } else {
                collapseConsumptionList()
            }
        }

        binding.backArrow.setOnClickListener {
            viewModel.backArrowClick()
        }

        binding.nextArrow.setOnClickListener {
            viewModel.nextArrowClick()
        }

        // Titles are appended, not replaced, so the list grows each time setupView runs.
        results.usage.forEach { usage -> locationSpinnerArray.add(usage.title) }

        // Guards the first() call below, which throws on an empty list.
        if (locationSpinnerArray.size <= 0) {
            return
        }

        consumptionListAdapter = ConsumptionListAdapter(object :
            ConsumptionListAdapter.ConsumptionListCallback {
            override fun onConsumptionSelect(type: UsageReportConsumption, text: String) {
                // Selecting an item collapses the list again, since collapseConsumptionList hides
                // the RecyclerView.
                collapseConsumptionList()
                viewModel.usageType = type
                consumptionListAdapter?.setCheckedByPosition(type.index)
                binding.consumptionText.text = text
                // type.index is used both as the checked list position and as the results.usage
                // index, so the enum indices must follow the config order.
                selectedUsageType = results.usage[type.index]
                viewModel.setSelectedTab()
                setupAdapter()
                firebaseAnalyticsManager.whUsageReportConsumption(binding.consumptionText.text.toString())
                setupInfoLayout(type)
            }

        })

        binding.consumptionRecyclerView.layoutManager = LinearLayoutManager(activity)
        // Each item keeps the raw title and its display title from convertTitle, starting
        // unchecked; the first item is then checked to match selectedUsageType.
        val consumptionList: MutableList<ConsumptionItem> = locationSpinnerArray.map {
            ConsumptionItem(
                it,
                convertTitle(it),
                false
            )
        }.toMutableList()
        consumptionList.first().isChecked = true
        consumptionListAdapter?.consumptionList = consumptionList
        binding.consumptionRecyclerView.adapter = consumptionListAdapter

        // Choosing a tab stores its index and moves the pager to that page; the pager's
        // onPageSelected below syncs the tab layout back the other way.
        binding.usageReportsTabLayout.setOnTabChangeListener(object : UIKitTabLayout.TabChangeListener {
            override fun onSelected(tabSelected: UsageReportTab) {
                viewModel.selectedTab = tabSelected.tabIndex
                binding.chartViewPager.currentItem = tabSelected.tabIndex
            }

        })

        setupAdapter()

        // Maps the selected config title to the enum, so the info rows match the first usage
        // entry.
        setupInfoLayout(UsageReportConsumption.getByName(selectedUsageType.title))

    }

    /**
     * Hours of operation and equipment cycles show the lifetime and total hour rows with their
     * info icons. Every other type shows the usage text, icon and info icon instead.
     */
    private fun setupInfoLayout(selectedType: UsageReportConsumption) {
        when(selectedType) {
            UsageReportConsumption.HOURS_OF_OPERATION,
            UsageReportConsumption.EQUIPMENT_CYCLES -> {
                binding.usageTextIcon.gone()
                binding.vtUsageText.gone()
                binding.usageTextInfo.gone()
                binding.tvLifetimeHours.visible()
                binding.lifetimeHoursInfo.visible()
                binding.tvTotalHours.visible()
                binding.totalHoursInfo.visible()
            }
            else -> {
                binding.usageTextIcon.visible()
                binding.vtUsageText.visible()
                binding.usageTextInfo.visible()
                binding.tvLifetimeHours.gone()
                binding.lifetimeHoursInfo.gone()
                binding.tvTotalHours.gone()
                binding.totalHoursInfo.gone()
            }
        }
    }

    /**
     * Builds a new chart pager for the usage whose name equals the current consumption text; empty
     * text picks the first config entry. The loop does not break, so the last match wins, and with
     * no match the default UsageReportConfigUsage() is used.
     */
    private fun setupAdapter() {
        var selectedUsage = UsageReportConfigUsage()
        val selectedVal: String = binding.consumptionText.text.toString()
        if (TextUtils.isEmpty(selectedVal)) {
            selectedUsage = viewModel.mUsageReportConfigResponse.results!!.usage[0]
        } else {
            val list: List<UsageReportConfigUsage> =
                viewModel.mUsageReportConfigResponse.results!!.usage
            for (usage in list) {
                if (selectedVal == usage.name) {
                    selectedUsage = usage
                }
            }
        }

        // A new adapter replaces any earlier one on each call, using the latest data response and
        // the view model's usageType.
        usageChartFragmentPagerAdapter = UsageChartPagerAdapter(
            childFragmentManager, resources,
            viewModel.mUsageReportDataResponse, selectedUsage, viewModel.usageType
        )
        // Setting the page limit to the page count keeps every chart page alive when swiping
        // between them.
        binding.chartViewPager.offscreenPageLimit = usageChartFragmentPagerAdapter!!.count

        binding.chartViewPager.adapter = usageChartFragmentPagerAdapter
        binding.chartViewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // A swipe writes the page index back to the view model and selects the matching tab,
            // mirroring the tab listener in setupView.
            override fun onPageSelected(position: Int) {
                viewModel.selectedTab = position
                viewModel.setSelectedTab()
                binding.usageReportsTabLayout.setTabSelected(UsageReportTab.getByPosition(position))
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Picks the normal or gray left-arrow drawable for the active state; only the image changes.
     */
    private fun setupBackArrow(isActive: Boolean) {
        val backArrowDrawable: Drawable? = if (isActive) {
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_left_mini
            )
        } else {
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_left_mini_gray
            )
        }
        binding.backArrow.setImageDrawable(backArrowDrawable)
    }

    /**
     * Same choice as setupBackArrow, made for the right arrow.
     */
    private fun setupNextArrow(isActive: Boolean) {
        val nextArrowDrawable: Drawable? = if (isActive) {
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_right_mini
            )
        } else {
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_arrow_right_mini_gray
            )
        }
        binding.nextArrow.setImageDrawable(nextArrowDrawable)
    }

    /**
     * Shows the consumption list and switches the button to its hide icon.
     */
    private fun expandConsumptionList() {
        binding.consumptionRecyclerView.visible()
        binding.consumptionSelectButton.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_consumption_list_hide
            )
        )
    }

    /**
     * Hides the consumption list and restores the show icon.
     */
    private fun collapseConsumptionList() {
        binding.consumptionRecyclerView.gone()
        binding.consumptionSelectButton.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.ic_consumption_list_show
            )
        )
    }

    /**
     * Full-screen mode locks landscape, hides the date arrows, tabs, historical switch, usage text
     * and toolbar, and disables swiping, so only the current chart page stays reachable.
     */
    private fun switchToFullscreenView() {
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_USER_LANDSCAPE
        binding.changeDateArrowLayout.gone()
        binding.usageReportsTabLayout.gone()
        binding.historicalDataLayout.gone()
        binding.usageTextLayout.gone()
        (activity as UsageReportActivity).hideToolbar()
        binding.chartViewPager.setSwipePagingEnabled(false)
        binding.buttonRotateGraph.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_usage_report_collapse
            )
        )
    }

    /**
     * Public counterpart of switchToFullscreenView that restores the portrait layout, controls,
     * toolbar and swiping.
     */
    fun switchToCommonView() {
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        binding.changeDateArrowLayout.visible()
        binding.usageReportsTabLayout.visible()
        binding.historicalDataLayout.visible()
        binding.usageTextLayout.visible()
        (activity as UsageReportActivity).showToolbar()
        binding.buttonRotateGraph.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_usage_report_expand
            )
        )
        binding.chartViewPager.setSwipePagingEnabled(true)
    }

    /**
     * Maps the four upper-case config titles to localized strings and returns any other title
     * unchanged. For example, "WATER CONSUMPTION" becomes R.string.water_consumption, while "Gas"
     * stays "Gas".
     */
    private fun convertTitle(title: String): String {
        return when (title) {
            "HOURS OF OPERATION" -> getString(R.string.hours_of_operation)
            "EQUIPMENT CYCLES" -> getString(R.string.equipment_cycles)
            "WATER CONSUMPTION" -> getString(R.string.water_consumption)
            "ENERGY CONSUMPTION" -> getString(R.string.energy_consumption)
            else -> {
                title
            }
        }
    }
}
