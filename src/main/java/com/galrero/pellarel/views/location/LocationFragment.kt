/*
 * Drives the dashboard's location screen: it embeds a product fragment, fetches all user data from
 * the web service and, from each delivered result, saves schedule constraints, picks the selected
 * location, updates geofencing and feeds the energy-savings banner and the weather and air quality
 * card. updateAllUserData hands a successful body to the view model, each GetAllData its
 * allDataResult stream delivers goes through getAllDataResponse and setUpLocationData, and
 * onLocationItemSelected then pushes the chosen location to the view model and product fragment.
 * View model streams and @Subscribe handlers re-enter these paths and share selectedLocation,
 * selectedItemPosition, drPrograms and weatherAqi.
 */
package com.galrero.pellarel.views.location

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.TemporaryStaticHolder
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.setVisibility
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.extensions.tryCatch
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.energySavings.DRPrograms
import com.galrero.pellarel.data.models.eventBus.EnableGPSForGeoFencing
import com.galrero.pellarel.data.models.eventBus.EventLoadLocations
import com.galrero.pellarel.data.models.eventBus.LocationDataReady
import com.galrero.pellarel.data.models.eventBus.LocationHasBeenRemovedEvent
import com.galrero.pellarel.data.models.eventBus.MQTTBasedResponse
import com.galrero.pellarel.data.models.eventBus.ResetViews
import com.galrero.pellarel.data.models.eventBus.SetUpDataForLocation
import com.galrero.pellarel.data.models.eventBus.TemperatureUnitSwitchingEvent
import com.galrero.pellarel.data.models.eventBus.UpdateDevice
import com.galrero.pellarel.data.models.geoFencing.GeoFenceLocation
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.homeAway.GeoFencingItem
import com.galrero.pellarel.data.models.homeAway.HomeAwayState
import com.galrero.pellarel.data.models.location.GetLocationResponse
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.location.isThereConnectedDevice
import com.galrero.pellarel.data.models.notification.NotificationToken
import com.galrero.pellarel.data.models.provision.RequestGetConnectedDevice
import com.galrero.pellarel.data.models.weatherAqi.WeatherAqi
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.data.repositories.GeoFencingRepository
import com.galrero.pellarel.databinding.LocationFragmentBinding
import com.galrero.pellarel.views.accountSharing.AccountSharingViewModel
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel
import com.galrero.pellarel.views.addDevice_new.connectPellarelDevice
import com.galrero.pellarel.views.airQualityWeather.AirQualityAndWeatherActivity
import com.galrero.pellarel.views.alert.AlertActivity
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity
import com.galrero.pellarel.views.base.BaseViewModel
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.ProgressEvent
import com.galrero.pellarel.views.dashboard.DashboardActivity
import com.galrero.pellarel.views.events.DashboardEvent
import com.galrero.pellarel.views.events.ProductEvent
import com.galrero.pellarel.views.product.ProductFragment
import com.galrero.pellarel.views.product.ProductSharedViewModel
import com.galrero.pellarel.views.provisioning.wifi.ResponseSIL
import com.trello.rxlifecycle3.android.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LocationFragment : Hilt_LocationFragment() {

    companion object {
        /**
         * Argument key checked in onAttach; when the arguments hold it, its string value replaces
         * the empty default of locationID.
         */
        var LOCATION_ID_FLAG = "LOCATION_ID_FLAG"
        /**
         * Intent extra keys filled by redirectToLocationAwaySettingsScreen with the selected item,
         * its position and a true flag.
         */
        const val SELECTED_LOCATION = "SELECTED_LOCATION"
        const val SELECTED_LOCATION_POSITION = "SELECTED_LOCATION_POSITION"
        const val TRANSACTION_FROM_DASHBOARD = "TRANSACTION_FROM_DASHBOARD"

        /**
         * Creates the fragment with no arguments, so onAttach leaves locationID empty.
         */
        fun newInstance() = LocationFragment()
    }

    /**
     * Non-null view of _binding, valid only from onCreateView until onDestroy sets it to null;
     * reading it outside that window throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Replaced only when a response carries at least one program, so an empty or null program list
     * keeps the previous value.
     */
    private var drPrograms: DRPrograms? = null

    /**
     * Location currently shown; the banner, AQI, home/away and away-settings code all treat null
     * as no selection.
     */
    private var selectedLocation: GetLocationsItem? = null
    /**
     * Index of selectedLocation in getLocations; sent to the location picker, the away-settings
     * screen and MQTT handling.
     */
    private var selectedItemPosition = 0
    /**
     * Written as a side effect of getEventAlertData for the pre-event action and read by
     * setAlertTextEvent to show or hide the alert view.
     */
    private var isBannerShow = false

    /**
     * Activity-scoped, so it is the same instance other fragments of the host activity obtain;
     * here it is only handed to MQTT handling.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    private val fragmentViewModel: LocationFragmentViewModel by viewModels()
    private val productSharedViewModel: ProductSharedViewModel by activityViewModels()
    private val accountSharingViewModel by viewModels<AccountSharingViewModel>()

    /**
     * One instance per fragment, placed into product_frame by onViewCreated; many observers
     * forward data straight to it.
     */
    private val productFragment: ProductFragment = ProductFragment.newInstance()
    /**
     * Latest location data pulled from the view model by setUpLocationData;
     * LocationHasBeenRemovedEvent edits its list in place.
     */
    private var getLocationResponse = GetLocationResponse()

    /**
     * Collects city, temperature, icon and AQI from separate observers so every bindAQIWeather
     * call renders the newest combination of all four.
     */
    private var weatherAqi: WeatherAqi = WeatherAqi()
    private var locationID = ""
    /**
     * Main-thread handler for the one-second device retries, the geofence retry and the delayed
     * progress runnable; onDestroy removes all its callbacks.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * Posted 100 ms after a cancelled banner; the allDataResult observer and the failure paths of
     * updateAllUserData remove it before dismissing progress.
     */
    private val showProgressRunnable = Runnable { showBlockingProgress() }

    // geofencing
    private var mGeoFencingItem = GeoFencingItem()

    @Inject
    lateinit var mTemplateManager: TemplateManager

    @Inject
    lateinit var mResponseDataHandler: ResponseDataHandler

    @Inject
    lateinit var mqttConnectionManager: MQTTConnectionManager

    @Inject
    lateinit var mGeoFencingRepository: GeoFencingRepository

    // sub accounts
    private var isSharedAccountListRegistered = false

    /**
     * Attempts left for checkDeviceConnected, shared by all calls: every response or error uses
     * one, so with 5 a device that never reports in is queried five times, one second apart,
     * before processFailed.
     */
    private var retryCount = 5 // Setting up retry count to 5
    /**
     * A single extra attempt for adding a geofence after a geofence_not_available failure, shared
     * for the fragment's lifetime.
     */
    private var retryCountGeoFencingError = 1

    /**
     * Non-cancelable dialog: continuing polls the connected-device endpoint, cancelling only
     * clears the failed-provision flag.
     */
    private fun showProvisionResume() {
        MaterialAlertDialogBuilder(
            requireActivity(), R.style.AlertDialogStyle
        ).setPositiveButton(R.string.continue_text) { _, _ ->
            checkDeviceConnected()
        }.setNegativeButton(R.string.cancel) { _, _ -> clearLocalStorage() }
            .setTitle(R.string.msg_continue_provision)
            .setCancelable(false)
            .setMessage(R.string.description_continue_provision).show()
    }

    /**
     * Asks the web service whether the device saved during provisioning has connected, building
     * the request from the stored device name, MAC address and legacy flag.
     */
    private fun checkDeviceConnected() {
        // Cleared first, so addNotificationToken on a later resume does not offer the resume
        // dialog again while polling runs.
        mSharedPreferenceUtils.isProvisionFailed = false
        showBlockingProgress()

        val request = RequestGetConnectedDevice()
        request.device_name = mSharedPreferenceUtils.deviceID
        request.mac_address = mSharedPreferenceUtils.macAddress
        request.is_legacy_wifi = mSharedPreferenceUtils.isLegacyDevice

        // SIL data is stored as JSON; only a non-empty string is parsed into ResponseSIL and its
        // list attached to the request.
        val silInfo = mSharedPreferenceUtils.sILInfo
        if (silInfo.isNotEmpty()) {
            request.sil_list = Gson().fromJson(silInfo, ResponseSIL::class.java).sil
        }

        // bindUntilEvent disposes the subscription at fragment DESTROY, and doOnTerminate
        // dismisses progress after both success and error.
        userWebServiceManager.getConnectedDevice(request)
            .subscribeOn(Schedulers.newThread()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).compose(
                bindUntilEvent(
                    FragmentEvent.DESTROY
                )
            ).doOnTerminate { dismissBlockingProgress() }.subscribe({ device ->
                dismissBlockingProgress()
                // Each response uses one attempt before the check below; the device counts as
                // reported in when both timestamps are non-null and at least one is above zero, so
                // 0 and 5 passes while 0 and 0 retries.
                retryCount--
                if (device.results.lastConnectedDate != null && device.results.lastDisconnectedDate != null
                    && (device.results.lastConnectedDate > 0 || device.results.lastDisconnectedDate > 0)
                ) {
                    // Adopts the server's device name before the reload, replacing the stored one.
                    mSharedPreferenceUtils.deviceID = device.results.deviceName
                    processCompleted()
                } else {
                    if (retryCount > 0) {
                        // Polls again after one second while attempts remain; onDestroy removes
                        // the pending callback.
                        handler.postDelayed({ checkDeviceConnected() }, 1000)
                    } else {
                        processFailed()
                    }
                }
            }, { throwable ->
                dismissBlockingProgress()

                Timber.d(throwable, "Failed to get connected device")
                // Errors also use up an attempt, so failures and unconnected responses count
                // against the same limit.
                retryCount--
                if (retryCount > 0) {
                    handler.postDelayed({ checkDeviceConnected() }, 1000)
                } else {
                    processFailed()
                }
            })
    }

    /**
     * Resets the flag that makes addNotificationToken offer the provisioning resume dialog.
     */
    private fun clearLocalStorage() {
        mSharedPreferenceUtils.isProvisionFailed = false
    }

    /**
     * On success it reloads location-only data without blocking progress; that path also posts
     * ResetViews.
     */
    private fun processCompleted() {
        clearLocalStorage()
        updateAllUserData(true, false)
    }

    /**
     * Failure just clears the flag, so the resume dialog is not offered again.
     */
    private fun processFailed() {
        clearLocalStorage()
    }


    /**
     * Registered as a field so it exists before the fragment is created, as the Activity Result
     * API requires; only a RESULT_OK result with an intent selects the returned position, which
     * defaults to 0.
     */
    private val selectLocationScreen =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.let { data ->
                    val result = data.getIntExtra("EXTRA_LOCATION_RESULT", 0)
                    lifecycleScope.launch {
                        onLocationItemSelected(result)
                    }
                }
            }
        }


    /**
     * locationID keeps its empty default unless the arguments contain the key, and a null string
     * under that key also keeps it.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments != null && requireArguments().containsKey(LOCATION_ID_FLAG)) {
            locationID = arguments?.getString(LOCATION_ID_FLAG) ?: locationID
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = LocationFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The product fragment is put into product_frame by a child transaction that is added to
        // the back stack.
        childFragmentManager.beginTransaction()
            .replace(R.id.product_frame, productFragment)
            .addToBackStack(null)
            .commit()

        // Initial full load with blocking progress; the result comes back through the
        // allDataResult observer registered by setupObservers.
        updateAllUserData(
            isRequestOnlyForLocationData = false,
            withProgress = true
        )

        setupListeners()
        setupObservers()
        setupSharedAccounts()
    }

    override fun onResume() {
        super.onResume()
        // Also shows the provisioning resume dialog when the failed-provision flag is set.
        addNotificationToken()

        // When the shared TemporaryStaticHolder flag is up, one full reload runs and the flag is
        // reset so later resumes skip it.
        if (TemporaryStaticHolder.isUpdateRequiredTemporary) {
            updateAllUserData(isRequestOnlyForLocationData = false, withProgress = true)
            TemporaryStaticHolder.isUpdateRequiredTemporary = false
        }
        // weatherAqiStatus holds the support answer from the last bind and is null before any
        // bind, so the card is rebuilt only when that answer differs from the current country
        // check.
        if (weatherAqiStatus != isAqiSupported()) {
            bindAQIWeather(weatherAqi)
        }
    }

    /**
     * Subscribes MQTT to each non-pending shared account, only for the first list delivered; the
     * flag stays true for the fragment's lifetime, so later lists are ignored.
     */
    private fun setupSharedAccounts() {

        accountSharingViewModel.sharedAccountsList.observe(viewLifecycleOwner) { list ->
            if (!isSharedAccountListRegistered) {
                list.forEach { account ->
                    if (!account.isPending) {
                        mqttConnectionManager.subscribeToSharedAccount(account.accountId)
                    }
                }

                isSharedAccountListRegistered = true
            }
        }

        // Requests the shared account list that the observer above consumes.
        accountSharingViewModel.getSharedAccountInfo()
    }


    override fun onDestroy() {
        // Drops every pending retry and delayed progress before the binding is released.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        _binding = null
    }

    /**
     * Bolds the click_to_learn_more part of the given text and shows it when the pre-event
     * template is non-empty; visibility of the alert view is decided afterwards from isBannerShow.
     */
    private fun setAlertTextEvent(titleToSpan: String) {
        if (selectedLocation != null) {
            val template = getEventAlertData("pre-event")
            if (template.isNotEmpty()) {
                val ss = SpannableStringBuilder(titleToSpan)

                val click = getString(R.string.click_to_learn_more)
                ss.setSpan(
                    StyleSpan(Typeface.BOLD),
                    titleToSpan.indexOf(click),
                    titleToSpan.indexOf(click) + click.length,
                    SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.tvNotification.text = ss
            }
        }

        // isBannerShow was last set by getEventAlertData for the current selection; the banner
        // also needs the energy-saving flag.
        if (isBannerShow && launchDarkly.isEnergySavingEnabled()) {
            binding.alertView.visible()
        } else {
            binding.alertView.gone()
        }
    }

    /**
     * Requires DashboardActivity as host, since the casts here assume it.
     */
    private fun setupListeners() {

        (activity as DashboardActivity).setOnNotificationAlertListener {
            // Notification alert clicks do nothing until a location is selected.
            selectedLocation?.let {
                (activity as DashboardActivity).redirectToLocationAlerts(
                    it
                )
            }
        }

        binding.closeNotification.setOnClickListener {
            // Closing the banner asks the server to stop notifications; the result arrives through
            // cancelBanner.
            clearDRBanner()
        }
        binding.alertView.setOnClickListener {
            mFireBaseAnalyticsHelper.sendDRData("E&S Banner")
            redirectToEnergySavingsAlerts()
        }
        binding.locationHolder.setOnClickListener {
            locationHolderHandler()
        }
        binding.addLocationButton.setOnClickListener {
            connectPellarelDevice(
                requireContext(), AddDeviceViewModel.PellarelOperation.ADD_LOCATION
            )
        }

        // Hidden until setUpLocationData finds at least one location.
        binding.locationHolder.gone()

    }

    private fun setupObservers() {
        // Home/away changes from the shared view model pass through the network check in
        // locationItemClicked.
        productSharedViewModel.homeAwayState.observe(
            viewLifecycleOwner
        ) {
            locationItemClicked(it)
        }

        fragmentViewModel.allDataResult.observe(viewLifecycleOwner) {
            // Cancels the delayed progress and dismisses any shown one before parsing, so progress
            // never outlives a delivered result.
            activity?.runOnUiThread {
                handler.removeCallbacks(showProgressRunnable)
                dismissBlockingProgress()
                getAllDataResponse(it)
            }
        }
        fragmentViewModel.locationFragmentCity.observe(viewLifecycleOwner) {
            binding.locationFragmentCity.text = it
            // The city name is copied into weatherAqi so the AQI detail screen receives it.
            weatherAqi.location = it
        }
        fragmentViewModel.locationFragmentCityTemp.observe(viewLifecycleOwner) {
            // Temperature goes both to the standalone text and into weatherAqi for the card.
            updateLocationCityTemp(it)
            weatherAqi.temperature = it
            bindAQIWeather(weatherAqi)
        }
        fragmentViewModel.weatherIcon.observe(viewLifecycleOwner) {
            weatherAqi.icon = it
            bindAQIWeather(weatherAqi)
        }
        fragmentViewModel.locationSelectionTxt.observe(viewLifecycleOwner) {
            binding.locationSelectionTxt.text = it
        }
        // A null or empty value shows the add-first-location prompt and icon, anything else the
        // no-products text; the same text goes to the product fragment.
        fragmentViewModel.locationFragmentUserSharedWithMe.observe(viewLifecycleOwner) {
            val text: String
            if (it.isNullOrEmpty()) {
                text = resources.getString(R.string.add_your_first_location)
                binding.location.setImageDrawable(
                    resources.getDrawable(R.drawable.location)
                )
            } else {
                text = resources.getString(R.string.no_products_yet)
                binding.location.setImageDrawable(
                    resources.getDrawable(R.drawable.shared_locations)
                )
            }
            binding.noProductsText.text = text
            productFragment.updateNoProductText(text)
        }

        fragmentViewModel.aqiModel.observe(
            viewLifecycleOwner
        ) {
            weatherAqi.aqiModel = it
            bindAQIWeather(weatherAqi)
        }

        fragmentViewModel.cancelBanner.observe(viewLifecycleOwner) {
            // Any result dismisses progress; only true hides the banner, posts the delayed
            // progress and runs a full reload.
            dismissBlockingProgress()
            if (it) {
                binding.alertView.gone()
                handler.postDelayed(showProgressRunnable, 100)
                updateAllUserData(isRequestOnlyForLocationData = false, withProgress = true)
            }
        }

        // Null values are skipped; otherwise the equipment list and its location go to the product
        // fragment.
        fragmentViewModel.setupEquipmentView.observe(viewLifecycleOwner) { response ->
            response?.let {
                productFragment.setupEquipmentView(it.equipmentDetails, it.getLocationsItem)
            }
        }

        // Each product event is forwarded to the matching product fragment update; null content
        // does nothing.
        Event.observeEvents(this, fragmentViewModel.updateProducts) {
            when (it) {
                is ProductEvent.UpdateFragmentData -> productFragment.updateFragmentData(it.equipmentDetails)
                is ProductEvent.UpdateGeoFencingStateEvent -> productFragment.updateGeofencingState(it.data)
                is ProductEvent.UpdateAwayObjectState -> productFragment.updateAwayObjectState(it.data)
                is ProductEvent.UpdateHomeAwayState -> productFragment.updateHomeAwayState(it.homeAwayState)
                is ProductEvent.UpdateAwayConfigLocation -> productFragment.updateAwayConfigLocation(it.isAway)
                null -> {}
            }
        }

        // Alert counts go to the dashboard through the DashboardActivity cast.
        Event.observeEvents(this, fragmentViewModel.updateDashboard) {
            when (it) {
                is DashboardEvent.UpdateAlertCount -> (activity as DashboardActivity).updateAlertCount(
                    it.alertCount
                )
                null -> {}
            }
        }

        Event.observeEvents(this, fragmentViewModel.progressEvent) {
            when (it) {
                is ProgressEvent.ShowProgressEvent -> showBlockingProgress()
                is ProgressEvent.DismissProgressEvent -> dismissBlockingProgress()
                null -> {}
            }
        }
    }

    /**
     * Sends the FCM token to the backend only when none is stored; the token is saved only after
     * the server reports success, so a failed registration is tried again on the next resume.
     */
    private fun addNotificationToken() {
        tryCatch(AppConstants.getTAG(this), "Failed to add notification token") {

            val fcmToken = mSharedPreferenceUtils.userFCMToken
            Timber.i("Firebase Notification Token stored: ${fcmToken.isNotEmpty()}")

            if (fcmToken.isEmpty()) {

                FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
                    if (token.isNotEmpty()) {
                        val notificationTokenRequest = NotificationToken()
                        notificationTokenRequest.setNotificationToken(token)
                        notificationTokenRequest.setDeviceType("android")

                        // No observeOn is applied, so both callbacks run on whichever thread
                        // emits.
                        userWebServiceManager.addNotificationToken(notificationTokenRequest)
                            .subscribeOn(Schedulers.io()).subscribe({ response ->
                                if (response.success) {

                                    mSharedPreferenceUtils.userFCMToken = token
                                }
                            }, { e ->

                                ErrorUtils.handleError(activity, e, false)
                            })
                    }
                }
            }
        }

        // Outside tryCatch and checked on every resume, so the resume dialog keeps appearing until
        // the flag is cleared.
        if (mSharedPreferenceUtils.isProvisionFailed) {
            showProvisionResume()
        }
    }

    /**
     * Opens the picker at the current position; the choice comes back through
     * selectLocationScreen.
     */
    private fun locationHolderHandler() {
        Intent(activity, LocationSelectionActivity::class.java).apply {
            putExtra("EXTRA_LOCATION_SELECTED", selectedItemPosition)
            selectLocationScreen.launch(this)
        }

    }

    /**
     * Keeps the previous selection across reloads by matching itemId: at index 2 in the new list
     * it selects and stores 2; if it is gone, indexOfFirst gives -1, clamped to 0. With no
     * previous selection the stored position is reused.
     */
    private fun setupSelectedLocation(locations: ArrayList<GetLocationsItem>) {
        val selectedPosition = if (selectedLocation != null) {

            val index = locations.indexOfFirst { it.itemId == selectedLocation!!.itemId }
            val validIndex = index.coerceAtLeast(0)


            mSharedPreferenceUtils.selectedLocationPosition = validIndex

            validIndex
        } else {

            mSharedPreferenceUtils.selectedLocationPosition
        }
        onLocationItemSelected(selectedPosition)
    }

    /**
     * A non-empty list selects a location, shows the holder and may show the winter dialog; an
     * empty one clears the products and sets awaitingLocationDataUpdate so a later
     * LocationDataReady retries.
     */
    private fun setUpLocationData() {
        getLocationResponse = fragmentViewModel.getLocationData()

        val locationsResults = getLocationResponse.results

        if (locationsResults.locations.isNotEmpty()) {
            setupSelectedLocation(locationsResults.locations)
            binding.locationHolder.visible()
            binding.lyEmptyLocation.gone()
            checkWinterNotification()

        } else {
            productFragment.setupEquipmentView(arrayListOf(), null)
            binding.locationHolder.gone()
            binding.lyEmptyLocation.visible()
            awaitingLocationDataUpdate = true

        }
    }

    private fun getLocations(): ArrayList<GetLocationsItem> {
        return getLocationResponse.results.locations
    }

    /**
     * Positions at or past the end fall back to the first location: with 3 locations, 3 or 7
     * selects index 0 while 2 selects 2.
     */
    fun onLocationItemSelected(position: Int) {
        val locations = getLocations()
        if (locations.isNotEmpty()) {
            val index = if (position >= locations.count()) {
                0
            } else {
                position
            }
            selectedItemPosition = index

            setSelectedLocation(locations[index])

            fragmentViewModel.setLocationItem(selectedLocation)
        }

        // Runs even with no locations; the argument calls getEventAlertData first, so isBannerShow
        // matches the current selection before setAlertTextEvent reads it.
        activity?.runOnUiThread {
            fragmentViewModel.updateView(true)
            // set up the drAlert text
            setAlertTextEvent(getEventAlertData("pre-event"))

        }


        // Logged on every call, including reloads that keep the same location.
        firebaseAnalyticsManager.userLocationChange()
    }

    /**
     * Set when setUpLocationData finds no locations; LocationDataReady consumes it once.
     */
    private var awaitingLocationDataUpdate = false

    private var _binding: LocationFragmentBinding? = null


    /**
     * The product fragment's geofencing state is updated before the field changes; callers push
     * the item to the view model separately.
     */
    private fun setSelectedLocation(value: GetLocationsItem) {
        productFragment.updateGeofencingState(value)
        selectedLocation = value
    }

    /**
     * Offline, it redirects and returns before any progress is shown; online, it fetches in
     * lifecycleScope and hands a successful body to the view model.
     */
    private fun updateAllUserData(
        isRequestOnlyForLocationData: Boolean, withProgress: Boolean
    ) {
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }

        if (withProgress) {
            showBlockingProgress()
        }


        lifecycleScope.launch {

            when (val response =
                userWebServiceManager.getAllData(isRequestOnlyForLocationData, true)) {
                is Result.Success -> {

                    // Only a full response carries the geofencing list, so only there does an
                    // empty list clear the repository.
                    if (response.data.isSuccess) {
                        // Only a full response carries the geofencing list, so only there does an
                        // empty list mean the cloud holds no geofence.
                        if (!isRequestOnlyForLocationData && response.data.results.geoFencingItemList.isEmpty()) {
                            mGeoFencingRepository.removeAll()
                        }
                        fragmentViewModel.updateAllDataResult(response.data)
                        activity?.runOnUiThread {
                            // UpdateDevice is posted after every successful response, ResetViews
                            // only for location-only requests.
                            EventBus.getDefault().post(UpdateDevice())
                            if (isRequestOnlyForLocationData) {
                                EventBus.getDefault().post(ResetViews())

                            }
                        }
                        // The OTA check follows every successful load.
                        checkPendingOta()

                    } else {
                        // A response marked unsuccessful dismisses progress and shows the server
                        // message only when it is non-empty.
                        handler.removeCallbacks(showProgressRunnable)
                        dismissBlockingProgress()
                        if (response.data.results.message.isNotEmpty()) {
                            activity?.runOnUiThread {
                                activity?.showToast(response.data.results.message)
                            }

                        }
                    }
                }

                is Result.Error -> {

                    // Transport errors go to ErrorUtils, then the delayed and shown progress are
                    // cleared.
                    ErrorUtils.handleError(activity, response.exception)
                    handler.removeCallbacks(showProgressRunnable)
                    dismissBlockingProgress()
                }
            }
        }
    }

    /**
     * Uses as?, so a host other than DashboardActivity skips the OTA check.
     */
    private fun checkPendingOta() {

        (activity as? DashboardActivity)?.checkOTANotification()
    }

    private fun checkWinterNotification() {
        // All three must hold: the stored preference, the winter feature flag and a provisioned
        // high-demand device.
        if (mSharedPreferenceUtils.shouldPresentWinterNotification() && launchDarkly.isWinterNotificationEnabled() && fragmentViewModel.hasProvisionedHighDemandDevice()) {
            showWinterDialog()
        }
    }

    /**
     * Full-screen, cancelable dialog; analytics and the presented mark are recorded when it is
     * shown, not when it is dismissed.
     */
    private fun showWinterDialog() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.winter_notification)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.setCancelable(true)
        dialog.window?.decorView?.setBackgroundResource(R.color.dialog_winter_background)
        dialog.findViewById<AppCompatButton>(R.id.winter_button).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
        mFireBaseAnalyticsHelper.sendColdWeatherNotificationPresented()
        mSharedPreferenceUtils.winterNotificationPresented()
    }

    private fun getAllDataResponse(response: GetAllData) {

        // Programs are kept for getEventAlertData only when the list is non-empty.
        val programs = response.results.drPrograms.allPrograms

        if (!programs.isNullOrEmpty()) {
            drPrograms = response.results.drPrograms
        }
        // takeIf turns an empty modes list into null, so nothing is saved for that product family;
        // the version is converted with toInt before saving.
        val constraintsResponse =
            response.results.extended.smartbuckConstraints.takeIf { it.modes.isNotEmpty() }

        constraintsResponse?.let {
            val modes = it.modes
            val version =
                response.results.extended.smartbuckConstraints.currentScheduleConfigVersion.toInt()
            mSharedPreferenceUtils.saveSmartbuckConstraints(modes, version, it.boost?.upperLimit)
        }

        val nashConstraintsResponse =
            response.results.extended.nashConstraints.takeIf { it.modes.isNotEmpty() }

        nashConstraintsResponse?.let {
            val modes = it.modes
            val version =
                response.results.extended.nashConstraints.currentScheduleConfigVersion.toInt()
            mSharedPreferenceUtils.saveNashConstraints(modes, version, it.boost?.upperLimit)
        }

        val nexiConstraintsResponse =
            response.results.extended.nexiConstraints.takeIf { it.modes.isNotEmpty() }

        nexiConstraintsResponse?.let {
            val modes = it.modes
            val version =
                response.results.extended.nexiConstraints.currentScheduleConfigVersion.toInt()
            mSharedPreferenceUtils.saveNexiConstraints(modes, version, it.boost?.upperLimit)
        }

        val blueSifEndGameLiteConstraintsResponse = response.results.extended.blueSifEndgameLiteConstraints.takeIf {
            it.modes.isNotEmpty()
        }

        blueSifEndGameLiteConstraintsResponse?.let {
            val modes = it.modes
            val version =
                response.results.extended.blueSifEndgameLiteConstraints.currentScheduleConfigVersion.toInt()
            // This family is saved without a boost upper limit.
            mSharedPreferenceUtils.saveBlueSifEndgameLiteConstraints(modes, version)
        }

        // Locations are set up from the view model's data before geofencing and the dashboard
        // parsing.
        setUpLocationData()

        // An empty geofencing list clears the repository in updateAllUserData, which knows
        // whether the response is a location-only one without that list.
        if (response.results.geoFencingItemList.isNotEmpty()) {
            getFencingParsing(response)
        }

        (activity as DashboardActivity).cloudVersionDataParsing(response)
    }

    @Subscribe
    fun onEventMainThread(event: TemperatureUnitSwitchingEvent) {
        if (!NetworkUtils.isNetworkConnected(requireActivity())) {
            RedirectUtils.redirectToNoInternetPage(activity)
            return
        }
        fragmentViewModel.updateLocationData()
    }

    @Subscribe
    fun onEventMainThread(event: LocationHasBeenRemovedEvent) {
        // Edits the cached list in place; if the removed location was selected, the first
        // remaining one becomes selected at position 0, and when none remain nothing on screen
        // changes.
        val locations = getLocationResponse.results.locations
        locations.removeIf { it.itemId == event.locationId }


        if (event.locationId == selectedLocation?.itemId) {
            val newLocation = locations.firstOrNull()

            if (newLocation != null) {
                selectedItemPosition = 0
                setSelectedLocation(newLocation)
                fragmentViewModel.setLocationItem(newLocation)
                fragmentViewModel.updateView(true)
            }
        }
    }

    @Subscribe
    fun onEventMainThread(event: EventLoadLocations) {
        // Full reload whose blocking progress follows the event's blockProgress flag.
        updateAllUserData(
            isRequestOnlyForLocationData = false, withProgress = event.blockProgress
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SetUpDataForLocation) {
        setUpLocationData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LocationDataReady) {
        if (awaitingLocationDataUpdate) {
            showBlockingProgress()
            setUpLocationData()
            awaitingLocationDataUpdate = false
            dismissBlockingProgress()
        }
    }

    /**
     * Support answer from the last bindAQIWeather, compared in onResume; null until the first
     * bind.
     */
    private var weatherAqiStatus: Boolean? = null

    // geofencing
    private fun getFencingParsing(response: GetAllData) {
        // Unsuccessful responses are ignored; with items the first one is kept and the dashboard
        // checks permission for the map, without items the repository is cleared.
        if (!response.isSuccess) return

        if (response.results.geoFencingItemList.isNotEmpty()) {
            mGeoFencingItem = response.results.geoFencingItemList[0]
            checkGeoFencing()
        } else {
            mGeoFencingRepository.removeAll()
        }

        // The update dialog appears only while resumed and when the dashboard has a non-blank
        // geofencing location name, which is inserted into the message.
        if (this.isResumed && activity != null && (activity as DashboardActivity).geoFencingLocationName.isNotBlank()) {
            MaterialAlertDialogBuilder(requireActivity(), R.style.AlertDialogStyle)
                .setTitle(resources.getString(R.string.update_geo_fencing_dialog_title))
                .setCancelable(true)
                .setMessage(String.format(getString(R.string.update_geo_fencing_dialog_message), (activity as DashboardActivity).geoFencingLocationName))
                .setPositiveButton(getString(R.string.update_geo_fencing_dialog_go_to_setting)) { dialog, _ ->
                    dialog.dismiss()
                    val goto = Intent(activity, AwaySettingsActivity::class.java)
                    requireActivity().startActivity(goto)
                }
                .setNegativeButton("OK") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    private fun checkGeoFencing() {
        (activity as DashboardActivity).checkPermissionAndRedirectToMapActivity()
    }

    @Subscribe
    fun onEventMainThread(mEnableGPSForGeoFencing: EnableGPSForGeoFencing) {
        // Registers the stored geofence unless one with the same LatLng, radius and location id is
        // already stored; a blank or 0.0 latitude stops early, and any exception, such as a null
        // field under !!, is only logged.
        try {
            val radius = mGeoFencingItem.radius
            if (mGeoFencingItem.latitude!!.isBlank()) return
            // Skip an invalid 0.0 latitude
            if (mGeoFencingItem.latitude!!.toDouble() == 0.0) return

            val latLng = LatLng(
                mGeoFencingItem.latitude!!.toDouble(), mGeoFencingItem.longitude!!.toDouble()
            )
            val locationID = mGeoFencingItem.locationId!!
            //Check Duplicity
            val mGeoFenceLocationList = mGeoFencingRepository.getAll()
            val isDataAvailable = mGeoFenceLocationList.any { geoFenceLocation ->
                geoFenceLocation.latLng == latLng && geoFenceLocation.radius == radius && geoFenceLocation.location_id == locationID
            }

            if (!isDataAvailable) {
                Timber.e("LocationFragment Did not find Same Data updating Value")
                val mGeoFenceLocation =
                    GeoFenceLocation(latLng = latLng, radius = radius, message = "", geo_fencing_id = "", location_id = locationID)

                mGeoFencingRepository.removeThenAdd(mGeoFenceLocation, {
                    // Geofencing added Successfully
                }, {
                    // Only the geofence_not_available message triggers the one retry, posted 800
                    // ms later; other failures are dropped.
                    if (it.equals(getString(R.string.geofence_not_available), ignoreCase = true)) {
                        if (retryCountGeoFencingError > 0) {
                            retryCountGeoFencingError--
                            handler.postDelayed({ onEventMainThread(EnableGPSForGeoFencing()) }, 800)
                        }
                    }
                })
            }

        } catch (e: Exception) {
            Timber.e(e.message.toString())
        }
    }

    @Subscribe
    fun onEventMainThread(event: MQTTBasedResponse) {
        // Passes the current position and the activity-scoped view model along with the message.
        fragmentViewModel.handleMqttBasedResponse(event, selectedItemPosition, locationViewModel)
    }

    /**
     * Offline, the home/away change is not applied and the no-internet page opens.
     */
    private fun locationItemClicked(homeAwayState: HomeAwayState) {
        if (!NetworkUtils.isNetworkConnected(requireContext())) {
            RedirectUtils.redirectToNoInternetPage(activity)
        } else {
            homeAway(homeAwayState)
        }
    }

    private fun homeAway(homeAwayState: HomeAwayState) {
        // Away-configured with a connected device switches state; without a connected device it
        // shows the no-products dialog; not configured but connected offers away settings. With no
        // selection isConnectedDevices is null and nothing happens.
        val isAwayConfigLocation = fragmentViewModel.getAwayConfigLocation()
        val isConnectedDevices = selectedLocation?.let { arrayListOf(it).isThereConnectedDevice() }

        if (isAwayConfigLocation) {
            if (isConnectedDevices == true) {
                fragmentViewModel.switchHomeAwayState(homeAwayState)
            } else if (isConnectedDevices == false) {
                showThereAreNoConnectedProductsDialog()
            }
        } else {
            if (isConnectedDevices == true) {
                showAwaySettingsHaveNotBeenSetupDialog()
            } else if (isConnectedDevices == false) {
                showThereAreNoConnectedProductsDialog()
            }
        }
    }

    private fun bindAQIWeather(weatherAqi: WeatherAqi) {
        // The guideline sits at 0.55 with the card shown and 0.95 with it hidden; weatherAqiStatus
        // records which case applied.
        if (launchDarkly.isAirQualityEnabled() && isAqiSupported()) {
            binding.weatherAQICard.visible()
            // The card hides when neither an AQI value nor a temperature is known.
            if (weatherAqi.aqiModel?.aqiValue == null && weatherAqi.temperature.isEmpty()) {
                binding.locationGuideline.setGuidelinePercent(0.95f)
                binding.weatherAQICard.gone()
            } else {
                bindWeather(weatherAqi)
                bindAQI(weatherAqi)
                binding.locationGuideline.setGuidelinePercent(0.55f)
            }
            weatherAqiStatus = true
        } else {
            binding.weatherAQICard.gone()
            binding.locationGuideline.setGuidelinePercent(0.95f)
            weatherAqiStatus = false
        }
    }

    private fun bindWeather(weatherAqi: WeatherAqi) {
        // An empty temperature shows the placeholder; otherwise the unit follows the stored
        // display unit, with anything other than Celsius shown as Fahrenheit.
        if (weatherAqi.temperature.isEmpty()) {
            binding.temperature.text = "--°"
        } else {
            binding.temperature.visible()
            binding.tempUnit.visible()
            binding.tempUnit.text =
                if (mSharedPreferenceUtils.temperatureDisplayUnit == "Celsius") getString(R.string.celsius_unit) else getString(
                    R.string.fahrenheit_unit
                )
            binding.temperature.text = weatherAqi.temperature
        }
        // A null icon shows the overcast fallback, 0 hides the icon, and any other value is used
        // as a drawable resource.
        if (weatherAqi.icon == null || weatherAqi.icon != 0) {
            binding.weatherIcon.visible()
            binding.weatherIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    binding.weatherIcon.context, weatherAqi.icon ?: R.drawable.ic_weather_overcast
                )
            )
        } else {
            binding.weatherIcon.gone()
        }
    }

    private fun bindAQI(weatherAqi: WeatherAqi) {
        // The AQI color is parsed as a hex string with a leading #, and the card click opens the
        // detail screen only in this branch.
        if (weatherAqi.aqiModel?.aqiValue != null) {
            with(binding) {
                aqiContainer.visible()
                aqi.text = weatherAqi.aqiModel?.aqiValue.toString()
                val color = Color.parseColor("#" + weatherAqi.aqiModel?.aqiColor)
                aqiContainer.setCardBackgroundColor(color)
                adjustTextViewColor(aqi, color)
                adjustTextViewColor(aqiCategory, color)
                weatherAQICard.setOnClickListener {
                    startActivity(
                        Intent(
                            activity, AirQualityAndWeatherActivity::class.java
                        ).putExtra("INTENT_EXTRA_AQI_WEATHER", weatherAqi)
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    )
                }
            }
        } else {
            // Without an AQI value the badge uses the empty colors and placeholder text, and no
            // click listener is set here.
            val emptyAqi = resources.getColor(R.color.empty_aqi, null)
            val emptyAqiText = resources.getColor(R.color.empty_aqi_text, null)
            with(binding) {
                aqiContainer.setCardBackgroundColor(emptyAqi)
                aqi.text = "---"
                aqi.setTextColor(emptyAqiText)
                aqiCategory.setTextColor(emptyAqiText)
                aqi.setBackgroundColor(emptyAqi)
                aqiCategory.setBackgroundColor(emptyAqi)
            }
        }
    }

    private fun isAqiSupported(): Boolean {
        val supportedCountries = setOf("US", "CA", "UK", "GB", "IN", "AU", "NZ")
        // A null selection or null country is not in the set and gives false.
        return supportedCountries.contains(selectedLocation?.country)
    }

    /**
     * Dark gray text on yellowish backgrounds, white text on all others.
     */
    private fun adjustTextViewColor(textView: TextView, backgroundColor: Int) {
        textView.setBackgroundColor(backgroundColor)
        if (isColorYellow(backgroundColor)) {
            textView.setTextColor(Color.DKGRAY)
        } else {
            textView.setTextColor(Color.WHITE)
        }
    }

    private fun isColorYellow(color: Int): Boolean {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Example: red 255, green 230, blue 0 counts as yellow; white fails because blue is 255.
        return red > 200 && green > 200 && blue < 100
    }


    /**
     * Informational dialog with a single OK button.
     */
    private fun showThereAreNoConnectedProductsDialog() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AlertDialogStyle
        ).setTitle(R.string.away_settings).setMessage(R.string.there_are_no_connected_products)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }.show()
    }

    /**
     * Cancel just closes; OK opens the away-settings screen for the selected location.
     */
    private fun showAwaySettingsHaveNotBeenSetupDialog() {
        MaterialAlertDialogBuilder(
            requireContext(), R.style.AlertDialogStyle
        ).setTitle(R.string.away_settings).setMessage(R.string.away_settings_have_not_been_setup)
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                dialog.dismiss()
            }.setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                redirectToLocationAwaySettingsScreen()
            }.show()
    }

    private fun redirectToLocationAwaySettingsScreen() {
        startActivity(Intent(activity, AwaySettingsActivity::class.java).apply {
            putExtra(SELECTED_LOCATION, selectedLocation)
            putExtra(SELECTED_LOCATION_POSITION, selectedItemPosition)
            putExtra(TRANSACTION_FROM_DASHBOARD, true)
        })
    }

    // DR Banners & E&S Banners site alerts
    private fun redirectToEnergySavingsAlerts() {
        // Opens alerts with the pre-event action and its text; no equipment is passed.
        val eventTitle = getAlertText("pre-event")
        startActivity(Intent(activity, AlertActivity::class.java).apply {
            putExtra(AlertActivity.EXTRA_ALERT_ENERGY_SAVINGS, "pre-event")
            putExtra(AlertActivity.EXTRA_EVENT_MESSAGE, eventTitle)
            // The cast selects the Serializable overload of putExtra so the null value resolves to
            // one method.
            putExtra(AlertActivity.EXTRA_EQUIPMENT, null as Serializable?)
        })
    }

    /**
     * For pre-event, any program for the selected location that allows notifications sets
     * isBannerShow and returns the energy-savings text, otherwise it clears the flag and returns
     * empty; other actions return the active text and leave the flag alone.
     */
    private fun getEventAlertData(action: String): String {
        return when (action) {
            "pre-event" -> {
                selectedLocation?.let { location ->
                    drPrograms?.allPrograms?.let { programs ->
                        for (program in programs) {
                            if (location.itemId == program.locationId && program.isAllowNotification == true) {
                                isBannerShow = true
                                // let and for are inline, so this return leaves getEventAlertData
                                // directly and skips the reset below.
                                return getString(R.string.alert_energy_savings)
                            }
                        }
                    }
                }
                isBannerShow = false
                ""
            }

            else -> getString(R.string.alert_program_active)
        }
    }

    private fun getAlertText(action: String): String {
        return when (action) {
            "pre-event" -> getString(R.string.pre_event_text)
            else -> getString(R.string.active_event_title)
        }
    }

    private fun clearDRBanner() {
        // Progress shown here is dismissed by the cancelBanner observer once the result arrives.
        showBlockingProgress()
        mFireBaseAnalyticsHelper.sendDRData("Clear Alert")

        val request = Models.ClearBannerRequest()
        // Turns notifications off for the selected location; with no selection toString yields the
        // text null.
        request.locationId = selectedLocation?.itemId.toString()
        request.isAllowNotification = false


        fragmentViewModel.clearDRBanner(request)
    }

    private fun updateLocationCityTemp(temp: String) {
        // With air quality enabled the temperature lives on the card, so this text hides;
        // otherwise it shows when it has text or when the city text is empty.
        if (launchDarkly.isAirQualityEnabled()) {
            binding.locationFragmentCityTemp.gone()
        } else {
            binding.locationFragmentCityTemp.text = temp
            binding.locationFragmentCityTemp.setVisibility(
                !TextUtils.isEmpty(binding.locationFragmentCityTemp.text) || TextUtils.isEmpty(
                    binding.locationFragmentCity.text
                )
            )
        }
    }
}
