/*
 * Hosts the signed-in home screen: it inflates a view binding, puts a location fragment in the
 * dashboard container and builds a navigation drawer whose rows open account, location, voice
 * assistant and support screens. onCreate sets things up in a fixed order. It then reads the
 * launching intent to fill a geofencing location name, reconnect a device and raise OTA or
 * bidirectional request dialogs, falling back to notifications saved in preferences when the
 * intent carries none. Delayed dialogs are posted on one main-thread handler, which onDestroy
 * clears together with the binding and the local broadcast receiver. MQTT status arrives both as a
 * local broadcast and as an EventBus event, and both reach the same snackbar method. Location
 * permission, GPS enabling and logout run through helper callbacks and an Rx call bound to the
 * activity lifecycle.
 */
package com.galrero.pellarel.views.dashboard

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.enums.LogoutReason
import com.galrero.pellarel.core.extensions.checkPermissionGranted
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.PlatformUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.core.utilities.SnackBarUtils
import com.galrero.pellarel.data.models.connectivity.ConnectivityTemplateResponse
import com.galrero.pellarel.data.models.eventBus.EnableGPSForGeoFencing
import com.galrero.pellarel.data.models.eventBus.MQTTConnectionStatus
import com.galrero.pellarel.data.models.eventBus.RefreshDrawerMenu
import com.galrero.pellarel.data.models.getAllData.GetAllData
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.notification.BDNotification
import com.galrero.pellarel.data.models.notification.OTANotification
import com.galrero.pellarel.databinding.ActivityDashboardBinding
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.views.accountSetting.AccountSettingActivity
import com.galrero.pellarel.views.accountSharing.AccountSharingActivity
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel
import com.galrero.pellarel.views.addDevice_new.connectPellarelDevice
import com.galrero.pellarel.views.alert.AlertActivity
import com.galrero.pellarel.views.alexa.AlexaActivity
import com.galrero.pellarel.views.appRating.AppRate
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity
import com.galrero.pellarel.views.base.BaseActivity
import com.galrero.pellarel.views.common.PermissionHelper
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.common.UiUtils
import com.galrero.pellarel.views.common.gpsutils.GPSEnableCallBacks
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils
import com.galrero.pellarel.views.contractor.ContractorActivity
import com.galrero.pellarel.views.energySavings.EnergySavingsActivity
import com.galrero.pellarel.views.faq.LegalRegionSelectionActivity
import com.galrero.pellarel.views.faq.WebHTMLActivity
import com.galrero.pellarel.views.fingerPrint.FingerPrintManager
import com.galrero.pellarel.views.googleHome.GoogleHomeActivity
import com.galrero.pellarel.views.location.LocationFragment
import com.galrero.pellarel.views.locationSetting.LocationMenuSettingsActivity
import com.galrero.pellarel.views.preSchedule.PreScheduleActivity
import com.galrero.pellarel.views.zone.ZoneRenameSettingsActivity
import com.trello.rxlifecycle3.android.ActivityEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

@AndroidEntryPoint
class DashboardActivity : Hilt_DashboardActivity() {
    /**
     * Backing field for binding: it is set in onCreate and nulled in onDestroy, so binding throws
     * if it is read outside that window.
     */
    private var _binding: ActivityDashboardBinding? = null

    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils
    /**
     * Created in onCreate just before showEnableFingerPrintPopUp reads it; null until then, and
     * the popup returns early in that case.
     */
    private var mFingerPrintManager: FingerPrintManager? = null
    /**
     * Tap counter for tripleTap; it resets to 0 on each third tap, so taps 3, 6 and 9 each pass
     * the check.
     */
    private var logoClicks = 0
    /**
     * The same list object is handed to MenuListAdapter; prepareMenuData clears and refills it in
     * place instead of replacing it.
     */
    private val menuList = ArrayList<MenuModel>()
    private var menuListAdapter: MenuListAdapter? = null
    /**
     * Last location passed to saveSelectedLocation, and sent to AwaySettingsActivity as
     * SELECTED_LOCATION; null until one is saved.
     */
    private var selectedLocation: GetLocationsItem? = null
    /**
     * Filled in onCreate from the intent extra request_geo_fencing_data_update_location_name when
     * it is present and non-null; otherwise it stays empty.
     */
    var geoFencingLocationName = ""
    private var permissionHelper: PermissionHelper? = null
    /**
     * Every delayed dialog in this class is posted here; onDestroy removes all pending callbacks,
     * so none runs after the binding is cleared.
     */
    val handler = Handler(Looper.getMainLooper())
    private val binding get() = _binding!!
    /**
     * Added last in onCreate with this activity as lifecycle owner. While the start drawer is
     * open, Back only closes the drawer and the activity stays.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Looks the drawer up by id on each press rather than through the binding.
            val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
            when {
                drawerLayout.isDrawerOpen(GravityCompat.START) -> {
                    drawerLayout.closeDrawer(GravityCompat.START)
                }
                else -> {
                    // Disable this callback and dispatch to next handler
                    isEnabled = false
                    // This dispatch must follow isEnabled = false; if the callback were still
                    // enabled, the dispatcher would route the press straight back into
                    // handleOnBackPressed.
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        }
    }

    /**
     * Order matters: the binding is inflated and set as content before the toolbar, drawer and
     * fragment setup read it, and the receiver registered here is unregistered in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Listens on the local broadcast action broadcast_for_internet_and_mqtt;
        // mqttStatusReceiver filters the status value before anything is shown.
        LocalBroadcastManager.getInstance(this).registerReceiver(mqttStatusReceiver, IntentFilter("broadcast_for_internet_and_mqtt"))
        setSupportActionBar(binding.toolbarMain.dashboardToolbar)
        supportActionBar?.title = ""
        // Only on API 35 and up, the root view gets margins from the window insets: the bottom
        // from all system bars, the top from the status bar alone. For example, a 24dp status bar
        // and a 48dp navigation bar give topMargin 24dp and bottomMargin 48dp.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val toolbar = insets.getInsets(WindowInsetsCompat.Type.statusBars())
                v.updateLayoutParams<MarginLayoutParams> {
                    bottomMargin = systemBars.bottom
                    topMargin = toolbar.top
                }
                // The insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
        mFingerPrintManager = FingerPrintManager(this)
        // The drawer menu and header views are built before the default fragment is placed and
        // before any dialog check runs.
        setupNavigationDrawer()
        setupViews()
        startDefaultFragment()
        showEnableFingerPrintPopUp()

        // Copies the geofencing location name only when the extra exists and is non-null; a null
        // value leaves the field empty.
        if (intent != null && intent.hasExtra("request_geo_fencing_data_update_location_name")) {
            intent.getStringExtra("request_geo_fencing_data_update_location_name")?.let {
                geoFencingLocationName = it
            }
        }
        setFireBaseCrashlyticsId()
        requestNotificationPermission()

        // A reconnect device id in the intent starts the device connection flow in
        // RECONNECT_DEVICE mode; a missing or null id skips it.
        if (intent != null && intent.hasExtra("reconnect_device_id")) {
            val deviceId = intent.getStringExtra("reconnect_device_id")
            deviceId?.let {
                connectPellarelDevice(
                    this,
                    AddDeviceViewModel.PellarelOperation.RECONNECT_DEVICE,
                    deviceId = it
                )
            }
        }
        // These checks only post dialogs; the OTA, bidirectional and address dialogs appear 2000
        // ms later with the current delay values.
        appRatingFunction()
        checkOTANotification()
        checkBidirectionalNotification()
        checkAreAllAddressFieldsPopulated()
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Rebuilds the menu rows and attaches a fresh adapter; it also runs on a RefreshDrawerMenu
     * event, so rows behind feature checks can appear or vanish while the screen is open.
     */
    private fun setupNavigationDrawer() {
        prepareMenuData()
        populateExpandableList()
    }

    /**
     * Posts the reminder only when the preference check allows it; the post is dropped if the
     * activity is destroyed within INCOMPLETE_ADDRESS_REMINDER_DELAY.
     */
    private fun checkAreAllAddressFieldsPopulated() {
        if (mSharedPreferenceUtils.shouldShowIncompleteAddressReminder()) {
            handler.postDelayed({
                showIncompleteAddressReminder()
            }, INCOMPLETE_ADDRESS_REMINDER_DELAY)
        }
    }

    private fun showIncompleteAddressReminder() {
        // The timestamp is written before the dialog shows, so cancelling or pressing the negative
        // button still counts as a shown reminder.
        mSharedPreferenceUtils.setIncompleteAddressReminderTimestamp(Calendar.getInstance().timeInMillis)
        MaterialAlertDialogBuilder(this@DashboardActivity, R.style.AlertDialogStyle)
            .setTitle(R.string.incomplete_address_reminder_title)
            .setMessage(R.string.incomplete_address_reminder_message)
            .setCancelable(true)
            .setNegativeButton(R.string.incomplete_address_reminder_negative_button) { _, _ ->
            }
            .setPositiveButton(R.string.incomplete_address_reminder_positive_button) { _, _ ->
                openProfilePage()
            }
            .show()
    }

    /**
     * Opens account settings with navigation value 5; the PROFILE, NOTIFICATIONS and GENERAL menu
     * rows use 1, 2 and 3 under the same key.
     */
    private fun openProfilePage() {
        startActivity(
            Intent(this, AccountSettingActivity::class.java).putExtra(
                "REQUEST_ACCOUNT_NAVIGATION",
                5
            )
        )
    }

    /**
     * The runtime notification permission exists only on API 33 and up, so older devices never get
     * a request. The result comes back to onRequestPermissionsResult under code 1389.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && !checkPermissionGranted(this, Manifest.permission.POST_NOTIFICATIONS)
        ) {
            requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                NOTIFICATION_PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * An OTA notification in the intent takes priority over the saved one. If the extra exists but
     * unparcels as null or as another type, no dialog is posted and the saved copy is not checked
     * either.
     */
    fun checkOTANotification() {
        if (intent != null && intent.hasExtra(OTA_NOTIFICATION_EXTRA)) {
            // The typed getParcelableExtra is used only above API 33, so from 34. On 33 and below,
            // the deprecated call plus a safe cast gives null for a value of another type.
            val notification = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(OTA_NOTIFICATION_EXTRA, OTANotification::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(OTA_NOTIFICATION_EXTRA) as? OTANotification
            }
            // The view model gets the notification at once; the approval dialog follows after
            // OTA_NOTIFICATION_DELAY (2000 ms).
            notification?.also { otaNotification ->
                otaUpdateViewModel.setOtaNotification(otaNotification)
                handler.postDelayed(
                    { showOtaRequestApprovalDialog(otaNotification) },
                    OTA_NOTIFICATION_DELAY
                )
            }
        } else {
            checkPendingOtaUpdateNotification()
        }
    }

    /**
     * A saved OTA notification is used only while the OTA update feature check returns true; the
     * bidirectional fallback below has no such check.
     */
    private fun checkPendingOtaUpdateNotification() {
        val notification = mSharedPreferenceUtils.getOTAUpdateNotification()
        if (notification != null && launchDarkly.isOTAUpdateEnabled()) {
            otaUpdateViewModel.setOtaNotification(notification)
            handler.postDelayed(
                { showOtaRequestApprovalDialog(notification) },
                OTA_NOTIFICATION_DELAY
            )
        }
    }

    /**
     * Same flow as checkOTANotification, but for BDNotification; it reuses OTA_NOTIFICATION_DELAY
     * for its dialog.
     */
    private fun checkBidirectionalNotification() {
        if (intent != null && intent.hasExtra(BD_NOTIFICATION_EXTRA)) {
            val notification = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(BD_NOTIFICATION_EXTRA, BDNotification::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(BD_NOTIFICATION_EXTRA) as? BDNotification
            }
            notification?.also { bdNotification ->
                // found notification from intent
                bidirectionalViewModel.setBDNotification(bdNotification)
                handler.postDelayed(
                    { showBidirectionalRequestDialog(bdNotification) },
                    OTA_NOTIFICATION_DELAY
                )
            }
        } else {
            checkPendingBidirectionalNotification()
        }
    }

    /**
     * Falls back to the bidirectional request saved in preferences; with none saved, nothing is
     * posted.
     */
    private fun checkPendingBidirectionalNotification() {
        val notification = mSharedPreferenceUtils.getBDRequestNotification()
        if (notification != null) {
            bidirectionalViewModel.setBDNotification(notification)
            handler.postDelayed(
                { showBidirectionalRequestDialog(notification) },
                OTA_NOTIFICATION_DELAY
            )
        }
    }

    /**
     * Sets the AppRate thresholds (10 launches, remind interval 90) and runs monitor before asking
     * AppRate whether its conditions are met.
     */
    private fun appRatingFunction() {
        AppRate.with(this)
            .setLaunchTimes(10)
            .setRemindInterval(90)
            .monitor()
        AppRate.showRateDialogIfMeetsConditions(this)
    }

    /**
     * Undoes the work from onCreate: it drops the binding, cancels every posted dialog and
     * unregisters the MQTT receiver, all before the super call.
     */
    override fun onDestroy() {
        _binding = null
        handler.removeCallbacksAndMessages(null)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mqttStatusReceiver)
        super.onDestroy()
    }

    // The MQTT manager broadcasts its connection state (connected or lost); the status event shows it.
    private val mqttStatusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            // A missing extra gives 1. Only the MQTT available and MQTT lost values are passed on;
            // any other value is ignored.
            val status = intent.getIntExtra("message_for_internet_and_mqtt", 1)
            if (status == AppConstants.MESSAGE_FOR_MQTT_AVAILABLE || status == AppConstants.MESSAGE_FOR_MQTT_LOST) onEventMainThread(MQTTConnectionStatus(status))
        }
    }

    /**
     * Sets up the toolbar count, footer logo, drawer toggle and header texts; the header version
     * text may later be replaced by cloudVersionDataParsing.
     */
    private fun setupViews() {
        // Starts with the alert count badge hidden.
        updateAlertCount(0)
        UiUtils.setVisibleBrandLogo(binding.footerLogo)

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        val navLogo = binding.navHeader.headerLogo
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            binding.toolbarMain.dashboardToolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        // Tints the toggle's hamburger or arrow icon so it contrasts with the toolbar.
        toggle.drawerArrowDrawable.color = getColor(R.color.icon_contrast_1_color)
        drawer.addDrawerListener(toggle)
        // Of the four listener methods, only onDrawerOpened does work: it logs an analytics event
        // each time the menu opens.
        drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {

            }

            override fun onDrawerOpened(drawerView: View) {
                firebaseAnalyticsManager.leftMenuOpen()
            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })
        // syncState after adding the toggle makes the icon match whether the drawer is open now.
        toggle.syncState()
        // The header X button closes the drawer only if it is open.
        binding.navHeader.xButton.setOnClickListener { closeDrawer() }
        navLogo.setImageResource(PlatformUtils.logoResource)
        // Any label other than Production, compared without case, shows the label in the header
        // and the version with its build number; Production hides the label and drops the build
        // number. Exceptions are only logged, so onCreate goes on.
        try {
            if (!mSharedPreferenceUtils.getLabel()
                    .equals("Production", ignoreCase = true)
            ) {
                binding.navHeader.tvCurrentEnvironment.visibility = View.VISIBLE
                binding.navHeader.tvCurrentEnvironment.text = mSharedPreferenceUtils.getLabel()
                binding.navVersion.text = resources.getString(
                    R.string.nav_header_version,
                    PlatformUtils.getAppVersion(this)
                )
            } else {
                binding.navHeader.tvCurrentEnvironment.visibility = View.GONE
                binding.navVersion.text = resources.getString(
                    R.string.nav_header_version,
                    PlatformUtils.getAppVersionWithoutBuildNumber(this)
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to setup views")
        }
    }

    /**
     * Assigns only when the new value is not equal to the current one; passing null clears the
     * selection.
     */
    fun saveSelectedLocation(location: GetLocationsItem?) {
        if (this.selectedLocation != location) {
            this.selectedLocation = location
        }
    }

    /**
     * Tap handler for the header logo; the counter survives between taps, and the third tap resets
     * it before the check below.
     */
    fun tripleTap(v: View) {
        if (++logoClicks == 3) {
            logoClicks = 0
            if ("release".contentEquals("qa")) {
                sendEmail()
            }
        }
    }

    /**
     * Shares logs/pellarel_android_app.txt under filesDir through a FileProvider content URI, in a
     * chooser for the message/rfc822 type. mkdir returns false without throwing when the folder
     * already exists.
     */
    private fun sendEmail(email: String = "") {
        val logDirectory = File(filesDir, "logs")
        logDirectory.mkdir()
        val logFile = File(logDirectory.path, "pellarel_android_app.txt")
        val uri = FileProvider.getUriForFile(
            this,
            "com.galrero.econetconsumerandroid.provider",
            logFile
        )
        // ActivityNotFoundException means no installed app can take the chooser; a short toast is
        // shown and the drawer is left as it is.
        try {
            ShareCompat.IntentBuilder(this)
                .setType("message/rfc822")
                .setSubject(resources.getString(R.string.send_logs_email_subject))
                .setText(resources.getString(R.string.send_logs_email_content))
                .addStream(uri)
                .setEmailTo(arrayOf(email))
                .setChooserTitle(resources.getString(R.string.send_logs_chooser_title))
                .startChooser()
            closeDrawer()
        } catch (error: ActivityNotFoundException) {
            Toast.makeText(
                this,
                resources.getString(R.string.send_logs_no_clients_error),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Returns early when no user ID is stored; both Crashlytics calls sit in a try, so a failure
     * is only logged.
     */
    private fun setFireBaseCrashlyticsId() {
        if (mSharedPreferenceUtils.getUserID() == null) {
            return
        }
        try {
            FirebaseCrashlytics.getInstance().setUserId(mSharedPreferenceUtils.getUserID())
            FirebaseCrashlytics.getInstance()
                .setCustomKey("environment", mSharedPreferenceUtils.getLabel())
        } catch (e: Exception) {
            Timber.e(e, "Failed to set user id")
        }
    }


    /**
     * Shown at most once: the popup-shown flag is set straight after show(), whichever button is
     * pressed later. The dialog appears only when the device supports fingerprint and fingerprint
     * is not already enabled.
     */
    private fun showEnableFingerPrintPopUp() {
        if (mFingerPrintManager == null) {
            return
        }
        if (mSharedPreferenceUtils.isFingerPrintPopupShow()) {
            return
        }
        // Yes enables fingerprint only when all four stored key-store values are non-empty. If any
        // one is empty, a second dialog offers logout with reason ACCOUNT_UPDATE, and cancelling
        // it leaves fingerprint disabled.
        if (mFingerPrintManager!!.checkFingerPrintPossible() && !mSharedPreferenceUtils.isFingerPrintEnable()) {
            MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle)
                .setTitle(resources.getString(R.string.fingerprint_logout_title))
                .setCancelable(false)
                .setMessage(resources.getString(R.string.use_touch_id_for_future_sign_ins))
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
                    if (mSharedPreferenceUtils.getKeyStoreUserNameIV().isEmpty() ||
                        mSharedPreferenceUtils.getKeyStoreUserNameChiper().isEmpty() || mSharedPreferenceUtils.getKeyStorePasswordIV().isEmpty() ||
                        mSharedPreferenceUtils.getKeyStorePasswordChiper().isEmpty()) {
                        MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle)
                            .setTitle(getString(R.string.fingerprint_logout_title))
                            .setCancelable(false)
                            .setMessage(getString(R.string.fingerprint_logout_message))
                            .setPositiveButton(R.string.fingerprint_logout_ok) { fingerprintDialog, _ ->
                                fingerprintDialog.dismiss()
                                // This logout goes through logoutApi, so without network it ends
                                // on the no-internet page, and the session is cleared only when
                                // the server call succeeds.
                                logoutApi(LogoutReason.ACCOUNT_UPDATE)
                            }
                            .setNegativeButton(R.string.fingerprint_logout_cancel) { fingerprintDialog, _ ->
                                fingerprintDialog.dismiss()
                            }
                            .show()
                    } else {
                        mSharedPreferenceUtils.setIsFingerPrintEnable(true)
                    }
                    // The first dialog is dismissed in both branches, after the second dialog, if
                    // any, has been shown.
                    dialog.dismiss()
                }
                .setNegativeButton((getString(R.string.fingerprint_logout_cancel))) { dialog, _ ->
                    mSharedPreferenceUtils.setIsFingerPrintEnable(false)
                    dialog.dismiss()
                }
                .show()
            mSharedPreferenceUtils.setIsFingerPrintPopupShow(true)
        }
    }

    /**
     * Replaces the header version text from setupViews with app version plus cloud version. If
     * results or version is null or empty, the existing text stays.
     */
    fun cloudVersionDataParsing(it: GetAllData) {
        if (it.results != null && it.results.version != null && it.results
                .version.isNotEmpty()
        ) {
            val navString: String
            navString =
                if (mSharedPreferenceUtils.getLabel().equals("Production", ignoreCase = true)) {
                    PlatformUtils.getAppVersionWithoutBuildNumber(this)
                } else {
                    PlatformUtils.getAppVersion(this)
                }
            binding.navVersion.text =
                getString(R.string.nav_header_version_cloud, navString, it.results.version)
        }
    }


    /**
     * Puts whatever obtainViewFragment returns into the dashboard container.
     */
    private fun startDefaultFragment() {
        replaceFragmentSafely(obtainViewFragment(), R.id.container_dashboard)
    }

    /**
     * Returns the fragment already in the container if there is one, for example after recreation.
     * Only a newly created LocationFragment gets the intent's location ID.
     */
    private fun obtainViewFragment(): Fragment {
        return (supportFragmentManager.findFragmentById(R.id.container_dashboard)
            ?: LocationFragment.newInstance().apply {
                arguments = Bundle().apply {
                    // The location ID extra is copied only when present; otherwise the arguments
                    // are an empty Bundle.
                    if (intent != null && intent.hasExtra(LocationFragment.LOCATION_ID_FLAG)) {
                        putString(
                            LocationFragment.LOCATION_ID_FLAG,
                            intent.getStringExtra(LocationFragment.LOCATION_ID_FLAG)
                        )
                    }
                }
            })
    }

    // Menu data: category 0 is a section title, category 1 is a clickable item
    private fun prepareMenuData() {
        // Cleared first, so a repeat call from RefreshDrawerMenu does not duplicate rows. Rows are
        // added in display order, and a row behind a feature check is left out while that check is
        // false.
        menuList.clear()

        /* Account items */
        menuList.add(MenuModel(MenuListAdapter.VIEW_TYPE_HEADER, getString(R.string.ACCOUNT)))
        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.Your_Profile),
                MenuId.PROFILE
            )
        )
        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.NOTIFICATION_SETTINGS),
                MenuId.NOTIFICATIONS
            )
        )
        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.GENERAL_SETTINGS),
                MenuId.GENERAL
            )
        )
        // Account sharing appears only while its feature check is true; it sits between General
        // settings and Logout.
        if (launchDarkly.isAccountSharingEnabled()) {
            menuList.add(
                MenuModel(
                    MenuListAdapter.VIEW_TYPE_ITEM,
                    getString(R.string.account_sharing),
                    MenuId.ACCOUNT_SHARING
                )
            )
        }
        menuList.add(MenuModel(MenuListAdapter.VIEW_TYPE_ITEM, getString(R.string.LOGOUT), MenuId.SIGN_OUT))

        menuList.add(MenuModel(MenuListAdapter.VIEW_TYPE_HEADER, getString(R.string.LOCATION_SETTINGS)))

        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.LOCATION_PRODUCTS),
                MenuId.LOCATIONS
            )
        )

        // The energy savings row depends on its feature check and follows Locations when shown.
        if (launchDarkly.isEnergySavingEnabled()) {
            menuList.add(
                MenuModel(
                    MenuListAdapter.VIEW_TYPE_ITEM,
                    getString(R.string.energy_savings),
                    MenuId.ENERGY_SAVINGS
                )
            )
        }

        // Check if country is not ANZ or if ANZ zoning and support flags are enabled
        if (!PreferenceHelper.isCountryANZ(this) || (launchDarkly.isANZZoningEnabled() && launchDarkly.isANZSupportEnabled())) {
            // Reached outside ANZ, or inside ANZ when both checks are true; for example, an ANZ
            // user with zoning on but support off gets no Zone settings row.
            menuList.add(
                MenuModel(
                    MenuListAdapter.VIEW_TYPE_ITEM,
                    getString(R.string.zone_settings_title),
                    MenuId.ZONE_SETTINGS
                )
            )
        }
        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.away_settings),
                MenuId.AWAY_SETTINGS
            )
        )
        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.PRE_SCHEDULE),
                MenuId.SCHEDULED_VACATION
            )
        )


        menuList.add(MenuModel(MenuListAdapter.VIEW_TYPE_HEADER, getString(R.string.VOICE_ASSISTANT)))

        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.ASK_ALEXA),
                MenuId.ALEXA
            )
        )

        // Google Home is shown only while its feature check is true, while Alexa is always listed.
        if (launchDarkly.isAskGoogleHomeEnabled()) {
            menuList.add(
                MenuModel(
                    MenuListAdapter.VIEW_TYPE_ITEM,
                    getString(R.string.ASK_GOOGLE_HOME),
                    MenuId.GOOGLE_HOME
                )
            )
        }

        menuList.add(MenuModel(MenuListAdapter.VIEW_TYPE_HEADER, getString(R.string.SUPPORT)))

        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.Installation_Service_Contacts),
                MenuId.CONTACTS
            )
        )

        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.FREQUENTLY_ASKED_QUESTIONS),
                MenuId.FAQ
            )
        )

        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.privacy_policy_title),
                MenuId.PRIVACY
            )
        )

        menuList.add(
            MenuModel(
                MenuListAdapter.VIEW_TYPE_ITEM,
                getString(R.string.tos_title),
                MenuId.TOS
            )
        )
    }

    /**
     * Builds a new adapter over menuList on each call. A click closes the drawer first and then
     * routes by the row's menuId.
     */
    private fun populateExpandableList() {
        menuListAdapter = MenuListAdapter(this, menuList)
        binding.menuRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.menuRecyclerView.adapter = menuListAdapter
        menuListAdapter?.onItemClick = {
            closeDrawer()
            performMenuAction(it.menuId)
        }
    }

    /**
     * Asks for confirmation; OK starts logoutApi with reason USER, Cancel only dismisses.
     */
    private fun showLogoutDialog() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle)
            .setTitle(getString(R.string.are_you_sure))
            .setMessage(getString(R.string.logout_popup_message))
            .setPositiveButton(R.string.ok) { _, _ ->
                logoutApi(LogoutReason.USER)
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Does nothing when the drawer is already closed, so callers need not check first.
     */
    private fun closeDrawer() {
        val drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, an AlertActivity already on top of the task gets this intent
     * through onNewIntent instead of a new instance being stacked.
     */
    fun redirectToLocationAlerts(mGetLocationsItem: GetLocationsItem) {
        val intent = Intent(this, AlertActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra(AlertActivity.EXTRA_LOCATION_ALERT_LIST, mGetLocationsItem)
        startActivity(intent)
    }

    /**
     * Without network, it goes to the no-internet page and sends no request. Otherwise a blocking
     * progress shows, the call runs on the IO scheduler with results on the main thread, and the
     * subscription is disposed at the next onPause.
     */
    private fun logoutApi(logoutReason: LogoutReason) {
        if (NetworkUtils.isNetworkConnected(this)) {
            showBlockingProgress()
            userWebServiceManager.getLogOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.PAUSE))
                .subscribe(
                    { response ->
                        dismissBlockingProgress()
                        // Session data is cleared only on success; on error the user stays signed
                        // in and ErrorUtils handles the throwable.
                        clearSessionData(logoutReason)
                    },
                    { throwable ->
                        dismissBlockingProgress()
                        ErrorUtils.handleError(this, throwable)
                    }
                )
        } else {
            RedirectUtils.redirectToNoInternetPage(this@DashboardActivity)
        }
    }

    /**
     * Maps each MenuId to a screen. The three account settings rows differ only in their
     * REQUEST_ACCOUNT_NAVIGATION value: 1 profile, 2 notifications, 3 general.
     */
    private fun performMenuAction(menuId: MenuId) {
        when (menuId) {
            MenuId.PROFILE -> {
                startActivity(
                    Intent(this, AccountSettingActivity::class.java).putExtra(
                        "REQUEST_ACCOUNT_NAVIGATION",
                        1
                    )
                )
            }

            MenuId.NOTIFICATIONS -> {
                startActivity(
                    Intent(this, AccountSettingActivity::class.java).putExtra(
                        "REQUEST_ACCOUNT_NAVIGATION",
                        2
                    )
                )
            }

            MenuId.GENERAL -> {
                startActivity(
                    Intent(this, AccountSettingActivity::class.java).putExtra(
                        "REQUEST_ACCOUNT_NAVIGATION",
                        3
                    )
                )
            }

            // SINGLE_TOP keeps repeated taps from stacking AccountSharingActivity when it is
            // already on top.
            MenuId.ACCOUNT_SHARING -> {
                startActivity(
                    Intent(
                        this,
                        AccountSharingActivity::class.java
                    ).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                )
            }

            MenuId.SIGN_OUT -> {
                showLogoutDialog()
            }

            MenuId.LOCATIONS -> {
                startActivity(Intent(this, LocationMenuSettingsActivity::class.java))
            }
            /*  Energy Saving  */
            MenuId.ENERGY_SAVINGS -> {
                // The analytics call runs before the energy savings screen opens.
                mFireBaseAnalyticshelper.sendDRData("E&S Menu")
                startActivity(Intent(this, EnergySavingsActivity::class.java))
            }

            MenuId.ZONE_SETTINGS -> {
                startActivity(Intent(this, ZoneRenameSettingsActivity::class.java))
            }

            // selectedLocation may still be null if saveSelectedLocation has not been called; it
            // is put in the intent as it is.
            MenuId.AWAY_SETTINGS -> {
                startActivity(
                    Intent(this, AwaySettingsActivity::class.java).putExtra(
                        "SELECTED_LOCATION",
                        selectedLocation
                    )
                )
            }

            MenuId.SCHEDULED_VACATION -> {
                startActivity(Intent(this, PreScheduleActivity::class.java))
            }

            MenuId.ALEXA -> {
                startActivity(Intent(this, AlexaActivity::class.java))
            }

            MenuId.GOOGLE_HOME -> {
                startActivity(Intent(this, GoogleHomeActivity::class.java))
            }

            MenuId.CONTACTS -> {
                startActivity(Intent(this, ContractorActivity::class.java))
            }

            // Australia goes to the region selection screen limited to Australia. New Zealand and
            // every other country get a fixed web page in WebHTMLActivity, titled
            // privacy_policy_title.
            MenuId.PRIVACY -> {
                if (PreferenceHelper.isCountryAustralia(this)) {
                    val intent = Intent(this, LegalRegionSelectionActivity::class.java)
                    intent.putExtra("EXTRA_AUSTRALIA_ONLY", true)
                    startActivity(intent)
                } else {
                    val webViewLink = when {
                        PreferenceHelper.isCountryNewZealand(this) -> "https://nz.vendor.example/privacy-policy"
                        else -> "https://www.vendor.example/legal/#Privacy-Notice"
                    }

                    val intent = Intent(this, WebHTMLActivity::class.java)
                    intent.putExtra("REQUEST_WEBVIEW", webViewLink)
                    intent.putExtra(
                        "REQUEST_TOOLBAR_TITLE",
                        getString(R.string.privacy_policy_title)
                    )
                    startActivity(intent)
                }
            }

            // Same routing as PRIVACY, but the Australian screen also gets
            // EXTRA_TERMS_AND_CONDITIONS, and the web page is titled terms_conditions rather than
            // the menu's tos_title.
            MenuId.TOS -> {
                if (PreferenceHelper.isCountryAustralia(this)) {
                    val intent = Intent(this, LegalRegionSelectionActivity::class.java)
                    intent.putExtra("EXTRA_AUSTRALIA_ONLY", true)
                    intent.putExtra("EXTRA_TERMS_AND_CONDITIONS", true)
                    startActivity(intent)
                } else {
                    val webViewLink = when {
                        PreferenceHelper.isCountryNewZealand(this) -> "https://nz.vendor.example/terms-of-use"
                        else -> "https://www.vendor.example/legal/#Website-Terms"
                    }
                    val intent = Intent(this, WebHTMLActivity::class.java)
                    intent.putExtra("REQUEST_WEBVIEW", webViewLink)
                    intent.putExtra(
                        "REQUEST_TOOLBAR_TITLE",
                        getString(R.string.terms_conditions)
                    )
                    startActivity(intent)
                }
            }

            // Passes the key FAQ_bright under REQUEST_WEBVIEW instead of a web address, and sets
            // no toolbar title.
            MenuId.FAQ -> {
                startActivity(
                    Intent(
                        this,
                        WebHTMLActivity::class.java
                    ).putExtra("REQUEST_WEBVIEW", "FAQ_bright")
                )
            }

            // A DEFAULT id only logs an error; no screen opens.
            MenuId.DEFAULT -> Timber.e("Category not defined or not clickable")
        }
    }

    /**
     * Parses the Connectivity template and shows the status snackbar only when the template, its
     * message and the message's isVisible flag are all present and set. Any exception is logged,
     * so a missing or bad template only suppresses the snackbar. mqttStatusReceiver also calls
     * this directly.
     */
    @Subscribe
    fun onEventMainThread(event: MQTTConnectionStatus) {
        try {
            val connectivityTemplateResponse: ConnectivityTemplateResponse? =
                Gson().fromJson(
                    mTemplateManager.getModelFromJsonObject("Connectivity"),
                    ConnectivityTemplateResponse::class.java
                )
            if (connectivityTemplateResponse != null && connectivityTemplateResponse.message != null && connectivityTemplateResponse.message
                    .isVisible
            ) {
                SnackBarUtils.showMQTTStatusSnackBar(
                    this,
                    event,
                    connectivityTemplateResponse
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Failed to show MQTT status")
        }
    }

    /**
     * Rebuilds the drawer rows and adapter when an EventBus refresh arrives.
     */
    @Subscribe
    fun onEventMainThread(event: RefreshDrawerMenu) {
        setupNavigationDrawer()
    }

    /**
     * Creates a new PermissionHelper on each call for fine and coarse location with request code
     * 100, registers the denied handler, then requests. Only when all permissions are granted does
     * the GPS enable flow start.
     */
    fun checkPermissionAndRedirectToMapActivity() {
        permissionHelper = PermissionHelper(
            this,
            arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ),
            100,
            mSharedPreferenceUtils
        )

        permissionHelper?.denied { isDenied ->
            when {
                // A system-level denial shows a snackbar whose action opens the app details
                // settings; any other denial is only logged.
                isDenied -> {
                    Timber.d("Permission denied by system")
                    showSnackBar(resources.getString(R.string.location_permission_required))
                }

                else -> Timber.d("Permission denied")
            }
        }

        permissionHelper?.requestAll {
            Timber.d("All permission granted")
            getCurrentLocationFromGPS()
        }

    }

    /**
     * Hands the callbacks to gpsEnableUtils; the outcome arrives through onSuccess, onFail or
     * onGPSFail below.
     */
    private fun getCurrentLocationFromGPS() {
        gpsEnableUtils?.updateGpsLocation(this, gpsEnableCallBacks!!)
    }

    /**
     * onSuccess posts EnableGPSForGeoFencing on the default EventBus, onFail shows a toast, and
     * onGPSFail offers a dialog with OK or a jump to the GPS settings.
     */
    private var gpsEnableCallBacks: GPSEnableCallBacks? = object : GPSEnableCallBacks {
        override fun onGPSFail() {
            val alertDialog = MaterialAlertDialogBuilder(
                this@DashboardActivity,
                R.style.AlertDialogStyle
            )
            // OK only dismisses; the negative button opens the system GPS settings through
            // RedirectUtils.
            alertDialog.setTitle(R.string.title_enable_gps_failed)
                .setMessage(R.string.msg_enable_geofence_service)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.message_go_to_settings) { _: DialogInterface?, _: Int ->
                    RedirectUtils.redirectToGPSSettings(this@DashboardActivity)
                }
            alertDialog.show()
        }

        override fun onSuccess() {
            try {
                Timber.e("Gps Enabled")
                // Subscribers to EnableGPSForGeoFencing react to this post; any exception from
                // posting is logged.
                EventBus.getDefault().post(EnableGPSForGeoFencing())
            } catch (e: Exception) {
                Timber.e(
                    e,
                    "Failed to enable GPS"
                )
            }
        }

        override fun onFail() {
            // Uses the application context for the toast.
            applicationContext.showToast(getString(R.string.enable_gps))
        }
    }

    /**
     * Shows a long snackbar on the content view; its action opens the app details page through
     * permissionHelper, and the message and action text are set to 13sp.
     */
    private fun showSnackBar(message: String) {
        Snackbar.make(
            findViewById(android.R.id.content), message,
            Snackbar.LENGTH_LONG
        ).setAction(R.string.go_to_settings
        ) { if (permissionHelper != null) permissionHelper?.openAppDetailsActivity() }
            .apply {
                view.findViewById<TextView>(R.id.snackbar_text).apply {
                    textSize = 13f
                }
                view.findViewById<TextView>(R.id.snackbar_action).apply {
                    textSize = 13f
                }
            }
            .show()

    }

    /**
     * Zero hides the badge count; any other value, negatives included, is set and shown.
     */
    fun updateAlertCount(value: Int) {
        if (value == 0) {
            binding.toolbarMain.notificationIndicator.setCountVisible(View.GONE)
        } else {
            binding.toolbarMain.notificationIndicator.setCount(value)
            binding.toolbarMain.notificationIndicator.setCountVisible(View.VISIBLE)
        }
    }

    /**
     * Passes the listener to the toolbar indicator; null is passed on as it is.
     */
    fun setOnNotificationAlertListener(onIndicatorClickListener: View.OnClickListener?) {
        binding.toolbarMain.notificationIndicator.setOnIndicatorClickListener(
            onIndicatorClickListener
        )
    }

    /**
     * Request code 100 also goes to gpsEnableUtils. Every result, code 100 included, is then
     * forwarded to each fragment in the support fragment manager.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            if (gpsEnableUtils != null) {
                gpsEnableUtils.onActivityResult(requestCode, resultCode)
            }
        }
        for (fragment in supportFragmentManager.fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The super call runs first; permissionHelper sees the result only if
        // checkPermissionAndRedirectToMapActivity has created one.
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Only NOTIFICATION_PERMISSION_REQUEST_CODE is a private const; the other keys and delays are
     * public vars. Both delays are 2000 ms.
     */
    companion object {
        var TAG: String = "DashboardActivity"
        var REQUEST_FIRST_TIME_AFTER_LOGIN: String = "first_time_after_login"
        /**
         * Extra key from which checkOTANotification reads an OTANotification parcelable.
         */
        var OTA_NOTIFICATION_EXTRA: String = "OTA_NOTIFICATION_EXTRA"

        /**
         * Delay in milliseconds before the OTA dialog and the bidirectional dialog appear.
         */
        var OTA_NOTIFICATION_DELAY = 2000L
        /**
         * Extra key from which checkBidirectionalNotification reads a BDNotification parcelable.
         */
        var BD_NOTIFICATION_EXTRA: String = "BD_NOTIFICATION_EXTRA"
        private const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1389
        /**
         * Delay in milliseconds before the incomplete-address reminder dialog appears.
         */
        var INCOMPLETE_ADDRESS_REMINDER_DELAY = 2000L
    }
}
