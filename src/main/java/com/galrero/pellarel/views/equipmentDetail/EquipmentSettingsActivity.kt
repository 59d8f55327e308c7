/*
 * Shows an equipment's settings screen as a list built from a template that EquipmentViewModel
 * fetches. onCreate reads EquipmentSettingsData from the intent, passes its details to the view
 * model and requests the settings, and onStart requests them again, so a fresh launch sends two
 * requests. Results come back through equipmentSettingsEvent: a template becomes rows in
 * EquipmentSettingsAdapter, and a failure shows an error. Row changes return through the
 * DynamicUiCallback methods and are forwarded to the view model. EventBus MQTT responses that
 * mention certain keys trigger a refetch.
 */
package com.galrero.pellarel.views.equipmentDetail

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrero.pellarel.core.extensions.invisible
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.EquipmentSettingsData
import com.galrero.pellarel.data.models.eventBus.MQTTBasedResponse
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.wHSetting.WHSetting
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplate
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.databinding.ActivityWaterHeaterDynamicBinding
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.views.common.Event
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class EquipmentSettingsActivity : Hilt_EquipmentSettingsActivity(), DynamicUiCallback {
    private var _binding: ActivityWaterHeaterDynamicBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so every view access comes after the
     * inflate below.
     */
    private val binding get() = _binding!!

    lateinit var equipmentSettingsData: EquipmentSettingsData
    private var locationEquipmentDetails: GetLocationEquipmentDetails? = null
    /**
     * Both flags are copied from the extra and only decide whether setupDynamicView appends the
     * network and OTA rows.
     */
    private var needToShowNetworkSettings = false
    private var needToShowOtaUpdate = false

    private val equipmentViewModel: EquipmentViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityWaterHeaterDynamicBinding.inflate(layoutInflater)
        setContentView(binding.root)

        try {
            // If the extra is missing or unreadable, equipmentSettingsData stays uninitialized,
            // so onStart, onResume and setupToolBar check it before reading it.
            intent.extras?.getParcelable<EquipmentSettingsData>(ARGS_EQUIPMENT_SETTING_DATA)?.also {
                equipmentSettingsData = it
                needToShowNetworkSettings = it.needToShowNetworkSettings
                needToShowOtaUpdate = it.needToShowOTAUpdate
                // The view model receives the details and unit before getWHSetting so that the
                // request and its later handling can use them.
                equipmentViewModel.equipmentDetails = equipmentSettingsData.equipmentDetails
                // True only when the stored unit is exactly "Celsius". Any other value, or a
                // missing one, means false.
                equipmentViewModel.isUnitCelsius = mSharedPreferenceUtils.getTemperatureDisplayUnit() == "Celsius"
                getWHSetting()
            } ?: setNoData()
        } catch (e: Exception) {
            // Any exception while reading the extra shows the no-data text. Fields assigned before
            // the throw keep their values.
            setNoData()
            Timber.e(e.message.toString())
        }
        // Runs whether or not the extra was read. The title is set only when data is present.
        setupToolBar()
        setupObservers()

        // Insets are handled only on API 35 and up. The header is padded by the status bar's top
        // inset, and the root's bottom margin follows the system bars' bottom inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.headerWaterHeader.root) { view, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                view.updatePadding(top = systemBars.top)
                insets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
                val insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> { bottomMargin = insets.bottom }
                windowInsets
            }
        }
    }

    override fun onStart() {
        super.onStart()
        getWHSetting()
    }

    override fun onResume() {
        super.onResume()
        // Analytics are logged only when data was loaded. The type comes from
        // locationEquipmentDetails, not from equipmentSettingsData.
        if (::equipmentSettingsData.isInitialized) firebaseAnalyticsManager.openSettings(
            type = locationEquipmentDetails?.equipmentType,
            action = equipmentSettingsData.equipmentAction.action
        )
    }

    private fun setupObservers() {
        Event.observeEvents(this, equipmentViewModel.equipmentSettingsEvent) { event ->
            event?.let {
                // A successful fetch builds the list. A FetchFailed event shows its message and
                // leaves the screen through the back dispatcher. A FailedToFetch event dismisses
                // the progress and passes the exception to ErrorUtils while the screen stays open.
                when (it) {
                    is EquipmentSettingsEvent.WaterHeaterSettingsFetchSuccessfully -> setupDynamicView(it.whTemplate)
                    is EquipmentSettingsEvent.WaterHeaterSettingsFetchFailed -> {
                        showToast(it.message, Toast.LENGTH_LONG)
                        onBackPressedDispatcher.onBackPressed()
                    }

                    is EquipmentSettingsEvent.FailedToFetchWaterHeaterSettings -> {
                        dismissBlockingProgress()
                        ErrorUtils.handleError(this, it.exception)
                    }
                }
            }
        }
    }

    private fun getWHSetting() {
        // Without data this does nothing, so onStart and MQTT events send no request.
        if (!::equipmentSettingsData.isInitialized) return
        // The blocking progress stays up until setupDynamicView or the FailedToFetch branch
        // dismisses it.
        showBlockingProgress()
        val request = WHSetting()
        request.deviceName = equipmentSettingsData.equipmentDetails.deviceName
        request.action = equipmentSettingsData.equipmentAction.action
        request.serialNumber = equipmentSettingsData.equipmentDetails.serialNumber
        equipmentViewModel.getWHSettings(request)
    }

    private fun setupToolBar() {
        binding.headerWaterHeader.includeHeaderBack.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        if (::equipmentSettingsData.isInitialized)
            binding.headerWaterHeader.includeHeaderTitle.text = getString(equipmentSettingsData.equipmentAction.title)
        binding.headerWaterHeader.includeHeaderSkip.invisible()
    }

    private fun setNoData() {
        binding.settingsNoDataText.visible()
    }

    private fun setupDynamicView(mWHDynamicTemplate: WHDynamicTemplate) {
        dismissBlockingProgress()
        // Runs on every template that arrives, so each refetch resets the layout manager.
        binding.waterHeaterDynamicListRecyclerView.layoutManager = LinearLayoutManager(this)
        // Rows are added to the end of the template's own list, network before OTA. For example, 3
        // fetched items with both flags set give 5 rows, with the network row at index 3 and OTA
        // at index 4.
        if (needToShowNetworkSettings)
            mWHDynamicTemplate.whDynamicTemplateItems.add(
                WHDynamicTemplateItem("TEXT_NETWORK_VIEW", isConversion = false)
            )

        if (needToShowOtaUpdate)
            mWHDynamicTemplate.whDynamicTemplateItems.add(
                WHDynamicTemplateItem(
                    "OTA_UPDATE_VIEW",
                    isConversion = false,
                    macAddress = equipmentSettingsData.equipmentDetails.macAddress,
                    deviceType = equipmentSettingsData.equipmentDetails.dType
                )
            )
        // The list is empty only when the server sent no items and both flags are false. In that
        // case no new adapter is set and any earlier one stays. The activity is passed as both
        // context and callback.
        if (mWHDynamicTemplate.whDynamicTemplateItems.isEmpty()) setNoData()
        else
            binding.waterHeaterDynamicListRecyclerView.adapter =
                EquipmentSettingsAdapter(this, equipmentSettingsData, mWHDynamicTemplate, this)
    }

    /**
     * Reads equipmentSettingsData without a check. It relies on rows existing only after the data
     * was loaded.
     */
    override fun switchCallback(objectName: String, value: Boolean) {
        equipmentViewModel.switchCallback(objectName, value)
        firebaseAnalyticsManager.funSwitchChanged(
            type = equipmentSettingsData.equipmentDetails.equipmentType,
            objectName = objectName,
            value = value.toString()
        )
    }

    /**
     * These forwarders pass the row's object name and value to the view model unchanged. Unlike
     * switchCallback, they log nothing.
     */
    override fun incrementValue(objectName: String, value: Int) {
        equipmentViewModel.incrementValue(objectName, value)
    }

    override fun textRadioView(objectName: String, value: Int) {
        equipmentViewModel.textRadioView(objectName, value)
    }

    override fun buttonView(objectName: String, value: Int) {
        equipmentViewModel.buttonView(objectName, value)
    }

    override fun imgTextButtonView(objectName: String, value: Int) {
        equipmentViewModel.imgTextButtonView(objectName, value)
    }

    /**
     * No threadMode is given, so EventBus calls this on the thread that posted the event.
     */
    @Subscribe
    fun onEventMainThread(event: MQTTBasedResponse) {
        whDynamicSettings.forEach {
            // Uses a substring match, so a response containing "VALVESTATUS" already matches
            // "VALVE". Returning after the first match limits each event to one refetch.
            if (event.response.contains(it)) {
                getWHSetting()
                return
            }
        }
    }

    companion object {
        /**
         * The key onCreate reads the extra from. Senders must use this constant, because its value
         * is not the same text as its name.
         */
        const val ARGS_EQUIPMENT_SETTING_DATA = "ARGS_EQUIPMENT_SETTINGS_DATA"
        /**
         * Setting keys whose appearance in an MQTT response makes the screen refetch.
         */
        val whDynamicSettings = arrayOf("RPUMPMODE", "VALVE", "VALVESTATUS", "LEAKACTION", "LEAKALARM")
    }
}
