/*
 * Shows an energy goal screen for one device, using the device name, serial number and type from
 * its arguments. It copies these into a UsageReportViewModel, then asks for the configuration and
 * observes two LiveData streams. The first configuration result selects the monthly tab and wires
 * up the tab layout. After that, each usage data result is drawn only if its point count fits the
 * selected tab. The first valid result fills the energy score and each later one updates the usage
 * and savings views. Every path casts the host to UsageReportActivity, so the fragment must be
 * attached to one.
 */
package com.galrero.pellarel.views.usageReport

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants.TAG
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.JsonUtils
import com.galrero.pellarel.data.models.UsageReportConsumption
import com.galrero.pellarel.data.models.UsageReportTab
import com.galrero.pellarel.data.models.energyGoal.EnergyScoreColors
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentEnergyGoalBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.base.BaseFragment
import com.galrero.pellarel.views.custom.UIKitTabLayout
import timber.log.Timber

class EnergyGoalFragment : BaseFragment() {

    private var _binding: FragmentEnergyGoalBinding? = null
    /**
     * Non-null only between onCreateView and onDestroy; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var mDeviceName: String = ""
    private var mSerialNumber: String = ""
    private var mDeviceType: String = ""
    /**
     * Set in onViewCreated and cleared after the first SUCCESS or FAILURE configuration result, so
     * setupView runs once per view creation and later configuration emissions are ignored.
     */
    private var isViewSet = false

    val viewModel: UsageReportViewModel by viewModels()

    /**
     * True until the first valid usage data result arrives, which routes that result to
     * updateEnergyScore instead of updateEnergySavings.
     */
    private var isEss = false

    /**
     * @param savedInstanceState saved instance
     * Init
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing keys fall back to empty strings, so these fields are never null.
            mDeviceName = it.getString("EXTRA_DEVICE_NAME", "")
            mSerialNumber = it.getString("EXTRA_SERIAL_NUMBER", "")
            mDeviceType = it.getString("EXTRA_DEVICE_TYPE", "")
        }
    }

    /**
     * @param inflater inflater
     * @param container container
     * @param savedInstanceState saved instance
     * Callback for creation of fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEnergyGoalBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * @param view view
     * @param savedInstanceState saved instance
     * Callback after view creation
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        (activity as UsageReportActivity).binding.singleToolbar.visible()
        viewModel.mDeviceName = mDeviceName
        viewModel.mSerialNumber = mSerialNumber
        viewModel.mDeviceType = mDeviceType
        // HVAC devices report hours of operation instead of the default usage type; this must be
        // set before setAction and the configuration request read it.
        if (mDeviceType == "HVAC") {
            viewModel.usageType = UsageReportConsumption.HOURS_OF_OPERATION
        }
        viewModel.mDeviceType = mDeviceType
        viewModel.setAction()
        // The result arrives through usageReportConfig, whose observer below calls setupView.
        viewModel.callForGetConfiguration()
        setupListeners()
        setupObservers()
        isEss = true
        isViewSet = true
    }

    /**
     * Function used to setup listeners
     */
    private fun setupListeners() {
        (activity as UsageReportActivity).binding.singleToolbar.setText(getString(R.string.energy_goal))
        binding.usageLayout.setEnergySavingsLayout()
        // Opens the detailed graph for the same device in the activity's contentFrame.
        binding.layoutUsageReport.setOnClickListener {
            (activity as UsageReportActivity).replaceFragmentSafely(
                UsageReportGraphFragment.newInstance(
                    mDeviceName,
                    mSerialNumber,
                    mDeviceType
                ), R.id.contentFrame, true
            )
        }

        binding.layoutMoreWays.setOnClickListener {
            (activity as UsageReportActivity).replaceFragmentSafely(
                SavingsTipsFragment.newInstance(), R.id.contentFrame, true
            )
        }
    }

    /**
     * @param value size of the usage data
     * Checks that the data size matches the selected tab
     */
    private fun checkToValidate(value: Int): Boolean {
        // Maps the returned point count to the tab it belongs to: 24 is daily, 7–8 weekly, 28–33
        // monthly and 12–13 yearly. For example, 30 points while the yearly tab is selected
        // returns false, and any other count always returns false.
        return if (value == 24)
            viewModel.selectedTab == UsageReportTab.DAILY.tabIndex
        else if (value in 7..8)
            viewModel.selectedTab == UsageReportTab.WEEKLY.tabIndex
        else if (value in 28..33)
            viewModel.selectedTab == UsageReportTab.MONTHLY.tabIndex
        else (value in 12..13 && viewModel.selectedTab == UsageReportTab.YEARLY.tabIndex)
    }

    /**
     * Function used to setup observers
     */
    private fun setupObservers() {
        viewModel.usageReportConfig.observe(viewLifecycleOwner) {
            // Once isViewSet is false, this observer ignores all later statuses, including LOADING
            // and ERROR.
            if (isViewSet) {
                when (it.status) {
                    NetworkStatus.LOADING -> {
                        showBlockingProgress()
                    }

                    NetworkStatus.SUCCESS -> {
                        dismissBlockingProgress()
                        setupView()
                        isViewSet = false
                    }

                    NetworkStatus.FAILURE -> {
                        dismissBlockingProgress()
                        setupView()
                        isViewSet = false
                    }

                    NetworkStatus.ERROR -> {
                        dismissBlockingProgress()
                        ErrorUtils.handleError(activity, it.error)

                    }
                }
            }
        }

        viewModel.usageReportData.observe(viewLifecycleOwner) {
            when (it.status) {
                NetworkStatus.LOADING -> {
                    showBlockingProgress()
                }

                NetworkStatus.SUCCESS -> {
                    dismissBlockingProgress()
                    // The size is read from the view model's stored response, not from the emitted
                    // resource.
                    val valuesSize = viewModel.mUsageReportDataResponse.results?.energyUsage?.data?.size
                    // A response whose size does not fit the current tab is dropped without
                    // updating the views or showing any message.
                    if (valuesSize != null && checkToValidate(valuesSize)) {
                        if (it != null) {
                            // Only an explicit success == false shows the toast and stops; a null
                            // data or null success value falls through to the update below.
                            if (it.data != null && it.data?.success != null && !it.data?.success!!) {
                                activity?.showToast(
                                    resources.getString(R.string.something_went_wrong_message),
                                    Toast.LENGTH_LONG
                                )
                                return@observe
                            }
                        }
                        // setupView has already selected the monthly tab. So the first result that
                        // passes is normally monthly-sized and feeds the score. After that, the
                        // daily tab is selected, and every later valid result updates the savings
                        // views instead.
                        if (isEss) {
                            updateEnergyScore()
                            isEss = false
                            viewModel.selectedTab = UsageReportTab.DAILY.tabIndex
                            viewModel.setSelectedTab()
                        } else {
                            updateEnergySavings()
                        }
                    }
                }

                NetworkStatus.ERROR -> {
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it.error)
                }

                else -> {
                    dismissBlockingProgress()
                    Timber.e(TAG, "Unexpected error")
                }
            }
        }
    }

    /**
     * Function used to setup view
     */
    private fun setupView() {
        // default for energy goal graph
        viewModel.selectedTab = UsageReportTab.MONTHLY.tabIndex
        // setupView runs only once, so the tab listener below is registered a single time per
        // view.
        viewModel.setSelectedTab()
        // Each tab tap stores the new tab index, and checkToValidate then compares incoming data
        // sizes against it.
        binding.tabLayoutEnergyGoal.setOnTabChangeListener(object :
            UIKitTabLayout.TabChangeListener {
            override fun onSelected(tabSelected: UsageReportTab) {
                viewModel.selectedTab = tabSelected.tabIndex
                viewModel.setSelectedTab()
            }
        })
    }

    /**
     * Function used to update savings
     */
    private fun updateEnergySavings() {
        // The same percentage drives both the usage layout and the energy savings layout for the
        // selected tab.
        val relativeChangePercent = viewModel.getRelativeChangePercent()
        binding.usageLayout.updateUsage(viewModel.selectedTab, relativeChangePercent)
        binding.energyLayout.updateEnergySavings(viewModel.selectedTab, relativeChangePercent)
    }

    /**
     * Function used to update energy score
     */
    private fun updateEnergyScore() {
        val energyScore = viewModel.getEnergyScore()
        // An N/A score takes the last colour and shows the calculation message. Any other score
        // must be an integer string within the colour list's bounds. For example, "3" picks
        // progressColors[3], while a non-numeric score throws NumberFormatException.
        if (energyScore.contentEquals(getString(R.string.na))) {
            binding.energyScore.setEnergyScore(
                energyScore,
                getProgressColors().progressColors!!.last()
            )
            binding.tvScoreMessage.visible()
            binding.tvScoreMessage.text = getString(R.string.energy_calculation)
        } else {
            binding.tvScoreMessage.gone()
            binding.energyScore.setEnergyScore(
                energyScore,
                getProgressColors().progressColors!![energyScore.toInt()]
            )
        }
    }

    /**
     * Function used to get progress color from json
     */
    private fun getProgressColors(): EnergyScoreColors {
        // The colours JSON is read and parsed with Gson on every call, and nothing is cached
        // between calls.
        val energyScoreJson =
            JsonUtils.getLocalDataFromJson(activity as UsageReportActivity, "progressColors.json")
        val type = object : TypeToken<EnergyScoreColors>() {}.type
        return Gson().fromJson(energyScoreJson, type)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released here in onDestroy rather than in onDestroyView.
        _binding = null
    }

    companion object {
        /**
         * @param deviceName device name
         * @param serialNumber serial number
         * @param deviceType device type
         * new Instance of class
         */
        fun newInstance(
            deviceName: String,
            serialNumber: String,
            deviceType: String
        ): EnergyGoalFragment {
            // The argument keys must match the ones read in onCreate, or the fields stay empty
            // strings.
            val fragment = EnergyGoalFragment()
            fragment.arguments = Bundle().apply {
                putString("EXTRA_DEVICE_NAME", deviceName)
                putString("EXTRA_SERIAL_NUMBER", serialNumber)
                putString("EXTRA_DEVICE_TYPE", deviceType)
            }
            return fragment
        }
    }
}
