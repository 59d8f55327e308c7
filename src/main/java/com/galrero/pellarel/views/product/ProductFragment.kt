/*
 * Shows the equipment of one location as a list, with an optional home/away header, and routes
 * each device tap to reconnect, away-mode dialogs, the OTA progress screen or the details screen.
 * The host pushes data in through the public setup and update methods. These store the location,
 * away object and home/away state in fields that the click handlers read later. A main-thread
 * handler polls the saved OTA status, and checkOTA observes the shared OTA view model to clear the
 * saved update when programming finishes and to mark the matching row. Away changes go either
 * through the shared product view model for the whole location or straight to MQTT as a JSON
 * payload for one device.
 */
package com.galrero.pellarel.views.product

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.showLongToast
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.WaterHeaterMode
import com.galrero.pellarel.data.models.homeAway.HomeAwayState
import com.galrero.pellarel.data.models.location.GetLocationEquipmentDetails
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.isConnected
import com.galrero.pellarel.data.models.location.toProductDetails
import com.galrero.pellarel.data.models.waterHeaterDynamic.WHDynamicTemplateItem
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.NetworkStatus
import com.galrero.pellarel.databinding.FragmentProductBinding
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel
import com.galrero.pellarel.views.addDevice_new.connectPellarelDevice
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity
import com.galrero.pellarel.views.custom.FabExtendingOnScrollListener
import com.galrero.pellarel.views.equipmentDetail.EquipmentDetailActivity
import com.galrero.pellarel.views.otaUpdate.OTAUpdateActivity
import com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel
import com.galrero.pellarel.views.otaUpdate.OTAUtils
import com.galrero.pellarel.views.preSchedule.PreScheduleActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject
import timber.log.Timber

/**
 * Both view models are scoped to the activity, so other fragments of the same activity share this
 * OTA and product state. The template manager and the MQTT manager are injected into the lateinit
 * fields.
 */
@AndroidEntryPoint
class ProductFragment : Hilt_ProductFragment() {

    // This property is only valid between onCreateView and
    // onDestroyView.
    private var _binding: FragmentProductBinding? = null
    /**
     * The public methods that touch views rely on the host calling them only while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated, so calling updateHomeAwayState or setupEquipmentView before that
     * throws.
     */
    private lateinit var productHeaderAdapter: ProductHeaderAdapter
    private val productSharedViewModel: ProductSharedViewModel by activityViewModels()
    private val otaViewModel: OTAUpdateSharedViewModel by activityViewModels()
    /**
     * Nullable so that the public update calls do nothing until setupProductAdapter has run.
     */
    private var productsAdapter: ProductsAdapter? = null
    /**
     * Current location, read for the add-device location id, the shared-with-me check, the name
     * sent to the details screen and the home/away switch.
     */
    private var mGetLocationsItem: GetLocationsItem? = null

    @Inject
    lateinit var templateManager: TemplateManager

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager
    /**
     * Passed back unchanged to switchHomeAwayState and stays empty until updateAwayObjectState is
     * called.
     */
    private var awayObject: String = ""
    /**
     * While null, the click handler treats the location as not in away state.
     */
    private var homeAwayState: HomeAwayState? = null
    private var isAwayConfigLocation = false
    /**
     * Tied to the main looper, so the OTA poll runs on the UI thread. onPause clears every message
     * on this handler.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Re-posts itself every 10 s only while a saved OTA update exists and the view model says
     * polling should continue; once either stops, the loop ends on its own. It is also removed in
     * onPause and posted again from onResume.
     */
    var runnable: Runnable? = object : Runnable {
        override fun run() {
            mSharedPreferenceUtils.getOTAUpdate()?.also {
                otaViewModel.getStatusOTA(it)

                if (otaViewModel.shouldPing()) {
                    handler.postDelayed(this, 10000L)
                }
            }
        }
    }

    companion object {
        fun newInstance(): ProductFragment = ProductFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without the container, so the container's layout params are not applied to the
        // root.
        _binding = FragmentProductBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Header taps go to the shared view model, and long presses open the away settings /
        // pre-schedule chooser.
        productHeaderAdapter = ProductHeaderAdapter(
            onClick = { clickedState ->
                productSharedViewModel.locationClicked(clickedState)
            },
            onLongClick = {
                locationItemLongClicked()
            }
        )
        // Must run before setupEquipmentView, which wraps productsAdapter in a ConcatAdapter.
        setupProductAdapter()
        binding.productRecyclerView.apply {
            // Stays invisible with only the header attached until setupEquipmentView sets the real
            // adapter and shows the list.
            this.visibility = View.INVISIBLE
            layoutManager = LinearLayoutManager(context)
            adapter = productHeaderAdapter
        }
        // On first show this runs here and again in onResume. Clearing the callbacks and removing
        // observers first leaves one poll loop and one observer of each kind.
        checkOTA()
    }

    private fun setupAddButton() {
        // For example, a location whose userSharedWithMe list has one entry hides the button,
        // while a null or empty list shows it.
        if (mGetLocationsItem?.userSharedWithMe.isNullOrEmpty()) {
            binding.fabAddProduct.visible()
        } else {
            binding.fabAddProduct.gone()
        }
    }

    override fun onDestroyView() {
        // Detaching the adapter lets the RecyclerView drop its adapter references while the view
        // is torn down.
        binding.productRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        checkOTA()
    }

    override fun onPause() {
        // A null token removes every pending callback, which stops the OTA poll while the fragment
        // is paused.
        handler.removeCallbacksAndMessages(null)
        super.onPause()
    }

    private fun setupProductAdapter() {
        // The flag is read once and passed to the adapter at creation, so a later change to it is
        // not picked up by this adapter.
        val isEnergySaving = launchDarkly.isEnergySavingEnabled()
        productsAdapter = ProductsAdapter(
            showDRFeature = isEnergySaving,
            arrayListOf(),
            onClick = { deviceDetails ->
                val productDetails = deviceDetails.toProductDetails()
                val isVacationMode =
                    productDetails.whDetails.mode?.status == WaterHeaterMode.VACATION.modeName
                if (deviceDetails.isConnected().not()) {
                    val isBleReprovisioningEnabled = launchDarkly.isBleReprovisioningEnabled()
                    // The comparisons ignore case, so NashWaterHeater also counts as listed.
                    val isSupportedDevice = deviceDetails.dType.equals(
                        "smartbuckWaterHeater",
                        ignoreCase = true
                    ) ||
                            deviceDetails.dType.equals(
                                "nashWaterHeater",
                                ignoreCase = true
                            ) ||
                            deviceDetails.dType.equals(
                                "nexiWaterHeater",
                                ignoreCase = true
                            ) ||
                            deviceDetails.dType.equals(
                                "blueSifEndgameLite",
                                ignoreCase = true
                            )
                    // An offline device is reprovisioned when the flag is on. With the flag off,
                    // the four listed types get no reaction, so a tap on a nashWaterHeater does
                    // nothing while any other type still starts reconnect.
                    if (isBleReprovisioningEnabled || !isSupportedDevice) {
                        connectPellarelDevice(
                            context = requireContext(),
                            operation = AddDeviceViewModel.PellarelOperation.RECONNECT_DEVICE,
                            deviceId = deviceDetails.deviceName
                        )
                    }

                } else if (homeAwayState?.isAwayState == true) {
                    // The location is away and this device is away too, so the user is warned
                    // first. A device that is not away goes straight to details.
                    if (productDetails.isAway) {
                        showEquipmentIsInAwayModeDialog(deviceDetails, isVacationMode)
                    } else {
                        redirectToDetails(deviceDetails)
                    }
                } else {
                    if (productDetails.isAway) {
                        // A Number value leads to the MQTT confirm dialog and a Boolean to the
                        // location switch dialog. Any other type, including null, leaves the tap
                        // with no effect.
                        when (productDetails.awayTemplateModel?.value) {
                            is Number -> showAwayDialogWithMqttCall(deviceDetails, isVacationMode)
                            is Boolean -> showEquipmentIsInAwayModeDialog(
                                deviceDetails,
                                isVacationMode
                            )
                        }
                    } else {
                        redirectToDetails(deviceDetails)
                    }
                }
            },
            mSharedPreferenceUtils
        )
    }

    /**
     * On OK the whole location is switched to home, and in vacation mode the details screen also
     * opens. Cancel only dismisses. The dialog is not cancelable, so a back press or an outside
     * tap cannot close it.
     */
    private fun showEquipmentIsInAwayModeDialog(
        deviceDetails: GetLocationEquipmentDetails,
        isVacationMode: Boolean
    ) {
        MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
            .setPositiveButton(R.string.ok) { _, _ ->
                switchAwayToHomeMode()
                if (isVacationMode) {
                    redirectToDetails(deviceDetails)
                }
            }
            .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            .setTitle(R.string.alert)
            .setCancelable(false)
            .setMessage(R.string.equipment_is_in_away_mode_warning)
            .show()
    }

    /**
     * Sends a new HomeAwayState with only isAwayState set to false, together with the stored
     * location and away object. Its other fields keep their defaults.
     */
    private fun switchAwayToHomeMode() {
        val updatedHomeAwayState = HomeAwayState()
        updatedHomeAwayState.isAwayState = false

        productSharedViewModel.switchHomeAwayState(
            mGetLocationsItem,
            awayObject,
            updatedHomeAwayState
        )
    }

    /**
     * Call only after onViewCreated, because it reads productHeaderAdapter and the binding. Each
     * call builds a new ConcatAdapter and stores the location used by later taps.
     */
    fun setupEquipmentView(
        equipmentDetails: ArrayList<GetLocationEquipmentDetails>,
        getLocationsItem: GetLocationsItem?
    ) {
        this.mGetLocationsItem = getLocationsItem

        productsAdapter?.updateProductDetails(equipmentDetails)
        binding.fabAddProduct.extend()

        // The header appears only when at least one device is connected. For example, three
        // devices that are all offline give a list with no header.
        val connectedList = equipmentDetails.filter {
            it.toProductDetails().isConnected
        }

        val isConnectedProductsExisting = connectedList.isNotEmpty()
        val concatAdapter = if (isConnectedProductsExisting) {
            ConcatAdapter(productHeaderAdapter, productsAdapter)
        } else {
            ConcatAdapter(productsAdapter)
        }
        binding.productRecyclerView.adapter = concatAdapter
        binding.productRecyclerView.visibility = View.VISIBLE

        binding.productRecyclerView.addOnScrollListener(
            FabExtendingOnScrollListener(
                floatingActionButton = binding.fabAddProduct
            )
        )

        // A tap on the collapsed button only extends it. A tap on the extended button starts
        // adding a device and then shrinks it.
        binding.fabAddProduct.setOnClickListener {
            if (binding.fabAddProduct.isExtended) {
                addNewProduct()
                binding.fabAddProduct.shrink()
            } else {
                binding.fabAddProduct.extend()
            }
        }

        // The empty-state layout shows only for an empty list. The add button is then set by the
        // shared-with-me rule.
        if (equipmentDetails.isEmpty()) {
            binding.lyEmptyProduct.visible()
        } else {
            binding.lyEmptyProduct.gone()
        }

        setupAddButton()
    }

    /**
     * locationId is null when no location has been stored yet.
     */
    private fun addNewProduct() {
        connectPellarelDevice(
            context = requireContext(),
            operation = AddDeviceViewModel.PellarelOperation.ADD_DEVICE,
            locationId = mGetLocationsItem?.itemId
        )
    }

    /**
     * A saved OTA that matches this device by both MAC address and device type opens the OTA
     * progress screen with the saved ota id. A match on the MAC address alone opens details.
     */
    private fun redirectToDetails(equipmentDetails: GetLocationEquipmentDetails) {

        firebaseAnalyticsManager.redirectToDetails(equipmentDetails.type)

        val savedOta = mSharedPreferenceUtils.getOTAUpdate()
        if (savedOta != null && savedOta.macAddress == equipmentDetails.macAddress &&
            savedOta.deviceType == equipmentDetails.dType ) {

            startActivity(
                Intent(activity, OTAUpdateActivity::class.java)
                    .putExtra(
                        OTAUpdateActivity.INTENT_EXTRA_WH_TEMPLATE,
                        WHDynamicTemplateItem(
                            type = "OTA_UPDATE_VIEW",
                            isConversion = false,
                            macAddress = equipmentDetails.macAddress,
                            deviceType = equipmentDetails.dType
                        )
                    )
                    .putExtra(OTAUpdateActivity.INTENT_EXTRA_OTA_IN_PROGRESS, savedOta.otaID)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            )

        } else {
            // The HVAC flag is a case-sensitive match on type HVAC. The location name must be set
            // before this runs, or the !! throws.
            startActivity(
                Intent(activity, EquipmentDetailActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .putExtra(
                        AppConstants.REQUEST_IS_HVAC,
                        equipmentDetails.type == "HVAC"
                    )
                    .putExtra(
                        AppConstants.ARGS_ZONING_LOCATION_NAME,
                        mGetLocationsItem?.name!!
                    )
                    .putExtra(
                        AppConstants.REQUEST_WATER_HEATER_DETAIL,
                        equipmentDetails
                    )
            )
        }
    }

    /**
     * Returning true marks the long click as handled.
     */
    private fun locationItemLongClicked(): Boolean {
        showHomeAwayDialog()
        return true
    }

    private fun showHomeAwayDialog() {
        val dialogOptions: Array<CharSequence> = arrayOf(
            resources.getString(R.string.away_settings),
            resources.getString(R.string.PRE_SCHEDULE)
        )
        val builder = MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle).apply {

            // The option is chosen by comparing the picked label with the string resources, so the
            // two labels must differ for each option to be reachable.
            setItems(dialogOptions) { _, which ->
                when {
                    dialogOptions[which] == resources.getString(R.string.away_settings) -> {
                        val intent = Intent(activity, AwaySettingsActivity::class.java)
                        requireActivity().startActivity(intent)
                    }

                    dialogOptions[which] == resources.getString(R.string.PRE_SCHEDULE) -> {
                        val intent = Intent(activity, PreScheduleActivity::class.java)
                        requireActivity().startActivity(intent)
                    }
                }
            }
        }
        val dialog = builder.create()
        dialog.listView
        dialog.show()
    }

    /**
     * Builds an MQTT payload keyed by the away template's name and holding the value of the first
     * dialog entry, the one whose title and message the user confirmed. It adds every field
     * of the serialized device whose name matches, ignoring case, a device identifier from the
     * template. The key is written with the identifier's own casing.
     */
    private fun setHomeAwayState(equipmentDetail: GetLocationEquipmentDetails) {
        val gson = Gson()
        val jsonObject = JSONObject()
        val awayTemplateModel = equipmentDetail.toProductDetails().awayTemplateModel
        // This is reached only after its caller has checked that the dialog list is not empty, so
        // get(0) has an entry. A missing template gives an empty key.
        jsonObject.put(
            awayTemplateModel?.name ?: "",
            awayTemplateModel?.constraints?.dialog?.get(0)?.value
        )
        val identifiersDeviceList = templateManager.getArrayListofIdentifiers(
            AppConstants.WATER_HEATER_JSON.DEVICE
        )
        // Gson serialization exposes the device's field names as JSON keys. For example, a key
        // macAddress matching the identifier MACADDRESS is stored under MACADDRESS.
        val jsonObj = JSONObject(gson.toJson(equipmentDetail))
        val keysItr = jsonObj.keys()
        while (keysItr.hasNext()) {
            val key = keysItr.next()
            identifiersDeviceList.forEach {
                if (it.equals(key, ignoreCase = true)) {
                    jsonObject.put(it, JSONObject(gson.toJson(equipmentDetail)).get(key))
                }
            }
        }
        // Sent as one string message, and no result is checked here.
        mqttConnectionManager.setMessage(jsonObject.toString())
    }

    /**
     * Stored for the click handler and also pushed to the header row.
     */
    fun updateHomeAwayState(homeAwayState: HomeAwayState) {
        this.homeAwayState = homeAwayState
        productHeaderAdapter.updateLocationHeader(homeAwayState)
    }

    fun updateAwayConfigLocation(isAway: Boolean) {
        this.isAwayConfigLocation = isAway
    }

    /**
     * Only replaces the stored location. The add button is refreshed only by setupEquipmentView.
     */
    fun updateGeofencingState(locationItemState: GetLocationsItem?) {
        this.mGetLocationsItem = locationItemState
    }

    fun updateAwayObjectState(awayObjectState: String) {
        this.awayObject = awayObjectState
    }

    /**
     * Updates rows without rebuilding the ConcatAdapter, so the header stays as setupEquipmentView
     * last set it.
     */
    fun updateFragmentData(equipmentDetails: ArrayList<GetLocationEquipmentDetails>) {
        productsAdapter?.updateProductDetails(equipmentDetails)
    }
    fun updateNoProductText(textValue: String) {
        binding.noProductsText.text = textValue
    }

    /**
     * Only the first dialog entry is shown. With no entries no dialog appears and the tap does
     * nothing. The !! requires the away template to carry constraints.
     */
    private fun showAwayDialogWithMqttCall(
        deviceDetails: GetLocationEquipmentDetails,
        isVacationMode: Boolean
    ) {
        val awayObject = deviceDetails.toProductDetails().awayTemplateModel
        val awayConstraints = awayObject?.constraints!!

        if (awayConstraints.dialog.isNotEmpty()) {
            val dialogObject = awayConstraints.dialog[0]
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogStyle)
                .setTitle(dialogObject.title)
                .setMessage(dialogObject.message)
                .setPositiveButton(R.string.ok) { _, _ ->
                    if (NetworkUtils.isNetworkConnected(requireContext())) {
                        setHomeAwayState(deviceDetails)
                        if (isVacationMode) {
                            redirectToDetails(deviceDetails)
                        }
                    } else {
                        RedirectUtils.redirectToNoInternetPage(activity)
                    }
                }
                .setNegativeButton(R.string.cancel) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
                .show()
        }
    }

    /**
     * The poll restarts only when an update is saved. Clearing the handler first keeps a single
     * loop running.
     */
    private fun checkOTA() {
        val otaUpdate = mSharedPreferenceUtils.getOTAUpdate()
        otaUpdate?.also {
            handler.removeCallbacksAndMessages(null)
            runnable?.also { handler.post(it) }
        }
        // Both observers are registered again on every onResume. Earlier registrations on
        // viewLifecycleOwner are removed first, so only one of each stays active.
        otaViewModel.statusOTA.removeObservers(viewLifecycleOwner)
        otaViewModel.statusOTA.observe(viewLifecycleOwner) { event ->
            event ?: return@observe
            when (event.status) {
                NetworkStatus.SUCCESS -> {
                    event.data?.results?.also { results ->
                        if (OTAUtils.isProgrammingFinished(results.responseCode)) {
                            mSharedPreferenceUtils.removeOTAUpdate()
                            activity?.also {
                                it.showLongToast(getString(R.string.ota_update_finished))
                            }
                            otaViewModel.resetOTAStatus()
                        }
                        // otaUpdate is the value captured when checkOTA ran, so the row updated is
                        // the device saved at that time. With nothing saved, an empty MAC is
                        // passed.
                        updateProductsWithOta(otaUpdate?.macAddress ?: "",
                            OTAUtils.isOTAInProgress(results))
                    }
                }
                NetworkStatus.ERROR -> {
                    Timber.e("Error: ${event.error}")
                    ErrorUtils.handleError(activity, event.error, false)
                }
                NetworkStatus.LOADING -> { /* nothing to do here*/ }
                else -> Timber.e("Unsupported status")
            }
        }

        otaViewModel.removeOTAUpdateFromPref.removeObservers(viewLifecycleOwner)
        // Lets the view model clear the saved update apart from the status results.
        otaViewModel.removeOTAUpdateFromPref.observe(viewLifecycleOwner) { event ->
            if(event) {
                mSharedPreferenceUtils.removeOTAUpdate()
            }
        }
    }

    /**
     * Does nothing before productsAdapter exists.
     */
    private fun updateProductsWithOta(macAddress: String, inProgress: Boolean) {
        productsAdapter?.updateItem(macAddress, inProgress)
    }
}
