/*
 * Hosts the main signed-in screen: a navigation drawer with an expandable menu, plus a container
 * that shows a location fragment by default. onCreate builds the group and child menu entries,
 * hands them to MenuListAdapter, wires the drawer toggle, fills the drawer header with version and
 * environment text, then starts the fragment, the rating prompt and the one-time fingerprint
 * prompt. A tap on a child entry is matched by its display text against string resources and
 * starts the matching activity or the logout confirmation. checkPermissionAndRedirectToMapActivity
 * starts a chain of location permission request, then a GPS check through gpsEnableUtils, then an
 * EnableGPSForGeoFencing event on EventBus. Permission and activity results are routed back to
 * permissionHelper, gpsEnableUtils and every attached fragment. MQTT connection status events show
 * a snackbar when the Connectivity template allows it.
 */
package com.galrero.pellarel.view.dashboard

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ExpandableListView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseActivity
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.cloudVersion.CloudVersionResponse
import com.galrero.pellarel.model.getAllData.GetAllData
import com.galrero.pellarel.model.location.getLocation.GetLocationsItem
import com.galrero.pellarel.model.mqtt.EnableGPSForGeoFencing
import com.galrero.pellarel.model.mqtt.MQTTConnectionStatus
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.GPSUtils.GPSEnableCallBacks
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils
import com.galrero.pellarel.utils.PermissionHelper
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.utils.replaceFragmentSafely
import com.galrero.pellarel.view.Connectivity.ConnectivityTemplateResponse
import com.galrero.pellarel.view.accountSetting.AccountSettingActivity
import com.galrero.pellarel.view.accountSharing.AccountSharingActivity
import com.galrero.pellarel.view.alert.AlertActivity
import com.galrero.pellarel.view.alexa.AlexaActivity
import com.galrero.pellarel.view.app_rating.AppRate
import com.galrero.pellarel.view.app_rating.IntentHelper
import com.galrero.pellarel.view.app_rating.StoreType
import com.galrero.pellarel.view.contractor.ContractorActivity
import com.galrero.pellarel.view.faq.WebHTMLActivity
import com.galrero.pellarel.view.fingerPrint.FingerPrintManager
import com.galrero.pellarel.view.homeAway.HomeAwayActivity
import com.galrero.pellarel.view.location.LocationFragment
import com.galrero.pellarel.view.locationSetting.LocationMenuSettingsActivity
import com.galrero.pellarel.view.preSchedule.PreScheduleActivity
import com.galrero.pellarel.view.splash.SplashActivity
import com.galrero.pellarel.view.zone.ZoneRenameSettingsActivity
import com.trello.rxlifecycle.ActivityEvent

import java.io.Serializable

import javax.inject.Inject

import okhttp3.ResponseBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

import unnamed.Utils

/**
 * headerList and childList must be filled before populateExpandableList builds the adapter,
 * because the adapter is given these two collections in its constructor.
 */
class DashboardActivity : BaseActivity() {
    /**
     * Holds the options menu handed over in onCreateOptionsMenu; it stays null until the system
     * calls that method.
     */
    private var menu: Menu? = null

    /**
     * Group entries in insertion order; the groupPosition values reported by the
     * ExpandableListView are used as indexes into this list.
     */
    private var headerList: MutableList<MenuModel> = ArrayList()

    /**
     * Maps each group entry to its children. The click listener looks up children with the same
     * MenuModel instances that are stored in headerList, so the lookup works whether MenuModel
     * compares by identity or by value.
     */
    private var childList: HashMap<MenuModel, List<MenuModel>> = HashMap()
    /**
     * Replaced on every call to checkPermissionAndRedirectToMapActivity; permission results are
     * always passed to the most recently created helper.
     */
    private var permissionHelper: PermissionHelper? = null

    private var menuListAdapter: MenuListAdapter? = null

    /**
     * Injected by the inject call in onCreate, so it must not be touched before that call has run.
     */
    @Inject
    lateinit var gpsEnableUtils: GPSEnableUtils

    @Inject
    lateinit var mFireBaseAnalyticsHelper: FireBaseAnalyticsHelper

    /**
     * Order matters here: injection comes first, the menu data is built before the adapter, and
     * the default fragment is attached only after the drawer is set up.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lateinit fields gpsEnableUtils and mFireBaseAnalyticsHelper are filled here; the
        // drawer listener and the logout path read the analytics helper later.
        PellaRelApplication.getComponent()!!.inject(this)
        setContentView(R.layout.activity_dashboard)

        // The toolbar becomes the action bar, and its title is cleared so that it shows no title
        // text.
        setSupportActionBar(findViewById<View>(R.id.dashboard_toolbar) as Toolbar)
        supportActionBar?.setTitle("")
        // prepare FingerPrint Instance.
        mFingerPrintManager = FingerPrintManager(this)

        prepareMenuData()
        populateExpandableList()


        /*Drawer and navigation  View*/
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        // The toggle links the toolbar's navigation icon to the drawer; the two string resources
        // give the accessibility descriptions for the open and closed states.
        val toggle = ActionBarDrawerToggle(
            this,
            drawer,
            findViewById<View>(R.id.dashboard_toolbar) as Toolbar,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )

        drawer.addDrawerListener(toggle)
        // A second listener, added next to the toggle, reacts only to open and close; it does
        // nothing on slide or state changes.
        drawer.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {
                // Sends a USER / NAV_MENU analytics event each time the drawer finishes opening.
                if (mFireBaseAnalyticsHelper != null) mFireBaseAnalyticsHelper?.sendItemData("USER", "NAV_MENU", "Left Menu Open")
            }

            override fun onDrawerClosed(drawerView: View) {
                // Re-expands every group, so groups the user collapsed are shown open again the
                // next time the drawer opens.
                expandAllItemInMenu()
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        // Brings the hamburger indicator in line with the drawer's current open or closed state.
        toggle.syncState()


        // Header setup sits in a try block, so a missing header view or failed lookup only prints
        // a stack trace and the rest of onCreate still runs.
        try {
            val navigationHeaderView = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0)
            var versionText = navigationHeaderView!!.findViewById<View>(R.id.navHeaderVersion) as TextView
            // Text is the header label, a space and the app version, e.g. label "Version" and
            // version 2.4.0 give "Version 2.4.0".
            versionText.text =
                resources.getString(R.string.nav_header_version_app) + " " + Utils.getAppVersion(this)

            // Compares without regard to case, so "production" or "PRODUCTION" hide the
            // environment line, while any other label, such as "Staging", is shown in it.
            if (!mSharedPreferenceUtils.label.equals("Production", true)) {
                findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.tv_current_environment).visibility = View.VISIBLE
                findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.tv_current_environment).text = mSharedPreferenceUtils.label
            } else {
                findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.tv_current_environment).visibility = View.GONE
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        /*START ON FRAGMENT.*/
        startDefaultFragment()
        // Sets up the rating prompt right after the default fragment is requested.
        appRatingFunction()

        // Tapping the rating area in the drawer header opens the store listing; any exception from
        // startActivity, such as no app handling the intent, is only printed.
        val ratingBarLayout = findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.ratingBarLayout) as LinearLayout

        ratingBarLayout.setOnClickListener {
            try {
                startActivity(IntentHelper.createIntentForGooglePlay(baseContext))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Runs on every onCreate, but the method itself limits the prompt to a single showing.
        showEnableFingerPrintPopUp()

        // Stays an empty string unless the launching intent carries this extra.
        if (intent != null && intent.hasExtra(SplashActivity.REQUEST_GEO_FENCING_DATA_UPDATE_LOCATION_NAME)) {
            geoFencingLocationName =
                intent.getStringExtra(SplashActivity.REQUEST_GEO_FENCING_DATA_UPDATE_LOCATION_NAME)
        }

        // Tags crash reports with the stored user id as the last step of onCreate.
        setFireBaseCrashlyticsId()
    }

    /**
     * Skipped when no user id is stored; errors from Crashlytics are printed and never reach the
     * caller.
     */
    private fun setFireBaseCrashlyticsId() {
        if (mSharedPreferenceUtils.userID != null) {
            val userID = mSharedPreferenceUtils.userID.toString()
            try {
                FirebaseCrashlytics.getInstance().setUserId(userID)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * The prompt appears only when a fingerprint manager exists, the prompt flag is still false,
     * the device can use fingerprints and fingerprint sign-in is not yet enabled; all four
     * conditions must hold.
     */
    private fun showEnableFingerPrintPopUp() {
        mFingerPrintManager?.let {

            val fingerprintPoupShow = mSharedPreferenceUtils.isFingerPrintPoupShow!!
            if (!fingerprintPoupShow) {

                if (mFingerPrintManager!!.checkFingerPrintPossible()) {
                    val isFingerPrintEnable = mSharedPreferenceUtils.isFingerPrintEnable!!
                    if (!isFingerPrintEnable) {
                        /*Yeh ab show karyenge popup*/


                        AlertDialog.Builder(this, R.style.AlertDialogStyle)
                            .setTitle(resources.getString(R.string.finger_prinit_logout_title))
                            .setCancelable(false)
                            .setMessage(resources.getString(R.string.use_touch_id_for_future_sign_ins))
                            .setPositiveButton(resources.getString(R.string.yes),
                                object : DialogInterface.OnClickListener {
                                    // Fingerprint sign-in is switched on only when all four stored
                                    // keystore values are non-empty: the IV and cipher for the
                                    // user name, and the IV and cipher for the password. If any
                                    // one of them is empty, a second dialog offers to log out
                                    // instead.
                                    override fun onClick(di: DialogInterface, i: Int) {
                                        val keyStoreUserNameIV =
                                            mSharedPreferenceUtils.keyStoreUserNameIV
                                        if (!keyStoreUserNameIV!!.isEmpty()) {
                                            val keyStoreUserNameChiper =
                                                mSharedPreferenceUtils.keyStoreUserNameChiper
                                            if (!keyStoreUserNameChiper!!.isEmpty()) {
                                                val keyStorePasswordIV =
                                                    mSharedPreferenceUtils.keyStorePasswordIV
                                                if (!keyStorePasswordIV!!.isEmpty()) {
                                                    val keyStorePasswordChiper =
                                                        mSharedPreferenceUtils.keyStorePasswordChiper
                                                    if (!keyStorePasswordChiper!!.isEmpty()) {
                                                        // Enabling the flag and returning here skips the
                                                        // logout dialog below.
                                                        mSharedPreferenceUtils.setIsFingerPrintEnable(
                                                            true
                                                        )
                                                        di.dismiss()
                                                        return
                                                    }
                                                }
                                            }
                                        }



                                        // Reached when any stored keystore value is empty;
                                        // confirming calls logoutApi, and cancelling only closes
                                        // the dialog.
                                        AlertDialog.Builder(
                                            this@DashboardActivity,
                                            R.style.AlertDialogStyle
                                        )
                                            .setTitle(this@DashboardActivity.getString(R.string.finger_prinit_logout_title))
                                            .setCancelable(false)
                                            .setMessage(this@DashboardActivity.getString(R.string.finger_prinit_logout_message))
                                            .setPositiveButton(
                                                R.string.finger_prinit_logout_ok,
                                                object : DialogInterface.OnClickListener {
                                                    override fun onClick(
                                                        di: DialogInterface,
                                                        i: Int
                                                    ) {
                                                        di.dismiss()
                                                        logoutApi()
                                                    }
                                                })
                                            .setNegativeButton(R.string.finger_prinit_logout_cancel) { di, i ->
                                                di.dismiss()
                                            }
                                            .show()

                                        // The first dialog is closed after the second one has been
                                        // shown, so the user is never left without a dialog on
                                        // screen.
                                        di.dismiss()
                                    }
                                })
                            .setNegativeButton("Not now") { di, _ ->
                                mSharedPreferenceUtils.setIsFingerPrintEnable(false)
                                di.dismiss()
                            }
                            .show()


                        // show() returns without waiting for a button press, so the flag is set as
                        // soon as the dialog appears; whatever the user answers, the prompt is not
                        // offered again.
                        mSharedPreferenceUtils.setIsFingerPrintPoupShow(true)
                    }
                }
            }
        }
    }

    /**
     * The request runs on the io scheduler and delivers on the main thread; bindUntilEvent(PAUSE)
     * drops the subscription when the activity pauses. The success value is ignored, and errors go
     * to handleError.
     */
    private fun getCloudVersion() {
        userWebServiceManager?.cloudVersion?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())?.compose(bindUntilEvent(ActivityEvent.PAUSE))
            ?.subscribe(
                Action1<CloudVersionResponse> {
                    // The response is not used.
                },
                Action1<Throwable> { it ->
                    handleError(this, it)

                }
            )
    }

    /**
     * Public so other code can pass in a GetAllData result. The cloud version line is revealed
     * only for a non-empty version, e.g. "3.1" shows as the Cloud label followed by " 3.1"; a null
     * or empty version leaves the header unchanged.
     */
    fun cloudVersionDataParsing(it: GetAllData) {
        if (it?.results != null && it?.results?.version != null && it?.results?.version!!.length > 0) {

            findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<View>(R.id.navHeaderVersionCloud).visibility = View.VISIBLE
            findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.navHeaderVersionCloud).text =
                resources.getString(R.string.nav_header_version_Cloud) + " " + it?.results?.version

        }
    }

    /**
     * Places whatever obtainViewFragment returns into the dashboard container.
     */
    private fun startDefaultFragment() {
        replaceFragmentSafely(obtainViewFragment(), R.id.container_dashboard)
    }

    /**
     * Reuses a fragment already in the container, for example one the fragment manager restored
     * after recreation, so no second copy is added. Otherwise it creates a LocationFragment whose
     * arguments carry the location id from the intent when present, or an empty bundle when not.
     */
    private fun obtainViewFragment(): Fragment {
        var locationFragment =
            supportFragmentManager.findFragmentById(R.id.container_dashboard)
        if (locationFragment == null) {
            locationFragment = LocationFragment.newInstance()
            val bundle = Bundle()
            if (intent != null && intent.hasExtra(LocationFragment.LOCATION_ID_FLAG)) {
                bundle.putString(
                    LocationFragment.LOCATION_ID_FLAG,
                    intent.getStringExtra(LocationFragment.LOCATION_ID_FLAG)
                )
            }
            locationFragment.setArguments(bundle)
        }
        return locationFragment
    }

    /**
     * Builds four groups in this order: account, location settings, voice assistant and support.
     * Group entries pass true, true and -1 in place of an icon, while child entries pass false,
     * false and a drawable. Nothing is cleared first, so each call appends another copy of every
     * group.
     */
    private fun prepareMenuData() {
        val ACCOUNT = resources.getString(R.string.ACCOUNT)
        val menuModel = MenuModel(ACCOUNT, true, true, -1)
        headerList.add(menuModel)
        val childModels: MutableList<MenuModel> = ArrayList()
        childModels.add(
            MenuModel(
                resources.getString(R.string.Your_Profile),
                false,
                false,
                R.drawable.ic_your_profile
            )
        )

        childModels.add(
            MenuModel(
                resources.getString(R.string.NOTIFICATION_SETTINGS),
                false,
                false,
                R.drawable.ic_notification_settings
            )
        )

        childModels.add(
            MenuModel(
                resources.getString(R.string.GENERAL_SETTINGS),
                false,
                false,
                R.drawable.ic_general_settings
            )
        )

        // The logout entry is last in the account group; a tap on it opens a confirmation dialog
        // instead of logging out at once.
        childModels.add(MenuModel(resources.getString(R.string.LOGOUT), false, false, R.drawable.ic_logout))

        // hasChildren is read back from the entry built just above, so each group here is always
        // stored with its children.
        if (menuModel.hasChildren) {
            childList.put(menuModel, childModels)
        }

        val LOCATION_SETTINGS = resources.getString(R.string.LOCATION_SETTINGS)
        val menuModel1 = MenuModel(LOCATION_SETTINGS, true, true, -1)
        headerList.add(menuModel1)
        val childModels1: MutableList<MenuModel> = ArrayList()
        childModels1.add(
            MenuModel(
                resources.getString(R.string.LOCATION_PRODUCTS),
                false,
                false,
                R.drawable.ic_locations_products
            )
        )

        childModels1.add(
            MenuModel(
                resources.getString(R.string.Manage_Zone_Names),
                false,
                false,
                R.drawable.ic_zone
            )
        )


        childModels1.add(
            MenuModel(
                resources.getString(R.string.AWAY_SETTINGS),
                false,
                false,
                R.drawable.ic_away_settings
            )
        )

        childModels1.add(
            MenuModel(
                resources.getString(R.string.PRE_SCHEDULE),
                false,
                false,
                R.drawable.ic_pre_schedule
            )
        )

        if (menuModel1.hasChildren) {
            childList.put(menuModel1, childModels1)
        }

        val VOICE_ASSISTANT = resources.getString(R.string.VOICE_ASSISTANT)
        val menuModel2 = MenuModel(VOICE_ASSISTANT, true, true, -1)
        headerList.add(menuModel2)
        val childModels2: MutableList<MenuModel> = ArrayList()
        childModels2.add(
            MenuModel(
                resources.getString(R.string.ASK_ALEXA),
                false,
                false,
                R.drawable.ic_ask_alexa
            )
        )
        if (menuModel2.hasChildren) {
            childList.put(menuModel2, childModels2)
        }

        val SUPPORT = resources.getString(R.string.SUPPORT)
        val menuModel3 = MenuModel(SUPPORT, true, true, -1)
        headerList.add(menuModel3)
        val childModels3: MutableList<MenuModel> = ArrayList()
        childModels3.add(
            MenuModel(
                resources.getString(R.string.Installation_Service_Contacts),
                false,
                false,
                R.drawable.ic_installation_service
            )
        )
        childModels3.add(
            MenuModel(
                resources.getString(R.string.FREQUENTLY_ASKED_QUESTIONS),
                false,
                false,
                R.drawable.ic_faq
            )
        )
        childModels3.add(
            MenuModel(
                resources.getString(R.string.privacy_policy_title),
                false,
                false,
                R.drawable.ic_privacy_notice
            )
        )

        if (menuModel3.hasChildren) {
            childList.put(menuModel3, childModels3)
        }
    }

    /**
     * Creates the adapter from the already filled lists, installs the group and child click
     * listeners, and opens every group.
     */
    private fun populateExpandableList() {
        menuListAdapter = MenuListAdapter(this, headerList, childList)
        findViewById<ExpandableListView>(R.id.expandableListView).setAdapter(menuListAdapter)
        // Returns false, so the ExpandableListView still performs its own expand or collapse on a
        // group tap.
        findViewById<ExpandableListView>(R.id.expandableListView).setOnGroupClickListener { parent, v, groupPosition, id ->
            if (headerList.get(groupPosition).isGroup) {
                if (!headerList.get(groupPosition).hasChildren) {
                }
            }
            false
        }

        // The children are found through the group at groupPosition and then taken by
        // childPosition; a group with no entry in childList does nothing.
        findViewById<ExpandableListView>(R.id.expandableListView).setOnChildClickListener { parent, v, groupPosition, childPosition, id ->
            if (childList.get(headerList.get(groupPosition)) != null) {
                val model = childList.get(headerList.get(groupPosition))!!
                    .get(childPosition)

                // The drawer is closed before the next screen starts, so it is already shut when
                // the user comes back.
                closeDrawer()

                // Dispatch compares the entry's text with localized strings, ignoring case. The
                // first matching branch wins, so two entries with the same text would both open
                // the same screen.
                if (model.menuName.equals(resources.getString(R.string.AWAY_SETTINGS), true)) {
                    startActivity(Intent(this, HomeAwayActivity::class.java))
                } else if (model.menuName.equals(resources.getString(R.string.PRE_SCHEDULE), true)) {
                    startActivity(Intent(this, PreScheduleActivity::class.java))
                } else if (model.menuName.equals(resources.getString(R.string.Your_Profile), true)) {
                    // AccountSettingActivity is opened for several entries; the
                    // REQUEST_ACCOUNT_NAVIGATION extra picks which section it shows.
                    startActivity(
                        Intent(this, AccountSettingActivity::class.java).putExtra(
                            "REQUEST_ACCOUNT_NAVIGATION",
                            AccountSettingActivity.YOUR_PROFILE
                        )
                    )
                } else if (model.menuName.equals(
                        resources.getString(R.string.NOTIFICATION_SETTINGS),
                        true
                    )
                ) {
                    startActivity(
                        Intent(
                            this,
                            AccountSettingActivity::class.java
                        ).putExtra(
                            "REQUEST_ACCOUNT_NAVIGATION",
                            AccountSettingActivity.NOTIFICATION_SETTING
                        )
                    )
                } else if (model.menuName.equals(
                        resources.getString(R.string.GENERAL_SETTINGS),
                        true
                    )
                ) {
                    startActivity(
                        Intent(this, AccountSettingActivity::class.java).putExtra(
                            "REQUEST_ACCOUNT_NAVIGATION",
                            AccountSettingActivity.GENERAL_SETTING
                        )
                    )
                } else if (model.menuName.equals(
                        resources.getString(R.string.ACCOUNT_SHARING),
                        true
                    )
                ) {
                    startActivity(Intent(this, AccountSharingActivity::class.java))
                } else if (model.menuName.equals(resources.getString(R.string.LOGOUT), true)) {
                    showLogoutDialog()
                } else if (model.menuName.equals(
                        resources.getString(R.string.LOCATION_PRODUCTS),
                        true
                    )
                ) {
                    startActivity(Intent(this, LocationMenuSettingsActivity::class.java))
                } else if (model.menuName.equals(resources.getString(R.string.ASK_ALEXA), true)) {
                    startActivity(Intent(this, AlexaActivity::class.java))
                } else if (model.menuName.equals(resources.getString(R.string.Installation_Service_Contacts), true)) {
                    startActivity(Intent(this, ContractorActivity::class.java))
                } else if (model.menuName.equals(
                        resources.getString(R.string.FREQUENTLY_ASKED_QUESTIONS),
                        true
                    )
                ) {
                    // WebHTMLActivity picks its content from REQUEST_WEBVIEW: "FAQ" here and "PP"
                    // for the privacy entry below.
                    startActivity(
                        Intent(
                            this,
                            WebHTMLActivity::class.java
                        ).putExtra("REQUEST_WEBVIEW", "FAQ")
                    )
                } else if (model.menuName.equals(
                        resources.getString(R.string.Manage_Zone_Names),
                        true
                    )
                ) {
                    startActivity(Intent(this, ZoneRenameSettingsActivity::class.java))
                } else if (model.menuName.equals(
                        resources.getString(R.string.privacy_policy_title),
                        true
                    )
                ) {
                    startActivity(
                        Intent(
                            this,
                            WebHTMLActivity::class.java
                        ).putExtra("REQUEST_WEBVIEW", "PP")
                    )
                }

                //This is the child onClick;
            }

            // Reports the child click as not consumed to the list view.
            false
        }

        // Every group starts expanded as soon as the adapter is attached.
        expandAllItemInMenu()
    }

    /**
     * Clicking OK starts logoutApi and then records analytics. logoutApi returns before the
     * network reply arrives, so the analytics data is sent whether or not the logout later
     * succeeds.
     */
    private fun showLogoutDialog() {
        AlertDialog.Builder(this, R.style.AlertDialogStyle)
            .setTitle(getString(R.string.are_you_sure))
            .setMessage(getString(R.string.logout_popup_message))
            .setPositiveButton(R.string.ok) { dialog, it ->
                logoutApi()
                setLogoutFireBaseData()
            }
            .setNegativeButton("Cancel") { di, _ ->
                di.dismiss()
            }
            .show()
    }

    /**
     * Clears the analytics user property and then sends a USER / NAV_MENU_LOGOUT event.
     */
    private fun setLogoutFireBaseData() {
        if (FireBaseAnalyticsHelper != null) {
            mFireBaseAnalyticsHelper.setBlankUserProperty()
            mFireBaseAnalyticsHelper.sendItemData(
                "USER",
                "NAV_MENU_LOGOUT",
                "Nav Logout Click"
            )
        }
    }

    /**
     * Requires the adapter set by populateExpandableList; it expands groups 0 up to groupCount -
     * 1, so with four groups that is indexes 0 to 3.
     */
    private fun expandAllItemInMenu() {
        val groupCount = menuListAdapter?.groupCount
        for (i in 0 until groupCount!!) findViewById<ExpandableListView>(R.id.expandableListView).expandGroup(i)
    }


    /**
     * Back first closes an open drawer, and only a second press leaves the screen.
     */
    override fun onBackPressed() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Does nothing when the drawer is already closed.
     */
    private fun closeDrawer() {
        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout)
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        }
    }


    /**
     * Keeps a reference to the menu and returns true so it is shown.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        this.menu = menu
        menuInflater.inflate(R.menu.menu_dashboard, menu)
        return true
    }

    /**
     * Opens the alert screen with the location item as a Serializable extra.
     * FLAG_ACTIVITY_SINGLE_TOP reuses an AlertActivity already on top of the stack instead of
     * stacking a new one.
     */
    fun redirectToLocationAlerts(mGetLocationsItem: GetLocationsItem) {
        startActivity(
            Intent(this, AlertActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra(AlertActivity.EXTRA_LOCATION_ALERT_LIST, mGetLocationsItem as Serializable)
        )
    }

    /**
     * Public so it can also be called from the fingerprint dialog. Without a network connection it
     * only shows a toast. With one, it shows blocking progress, calls the logout endpoint, and on
     * success hands over to logout() with the response body ignored; on error it hides progress
     * and calls handleError.
     */
    fun logoutApi() {
        if (Utils.isNetworkConnected(this)) {
            showBlockingProgress()

            // Bound to PAUSE, so if the activity pauses before the reply arrives, neither callback
            // runs and this code does not dismiss the progress.
            userWebServiceManager.logOut
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<ResponseBody>(ActivityEvent.PAUSE))
                .subscribe(Action1<ResponseBody> { responseBodyResponse ->
                    dismissBlockingProgress()
                    logout()
                }, Action1<Throwable> { error ->
                    dismissBlockingProgress()
                    handleError(this, error)
                })

        } else {

            Toast.makeText(
                this,
                "" + resources.getString(R.string.no_internet_connection),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Configures the install-day, launch-count and remind-interval thresholds from AppConstants,
     * then asks AppRate to show its dialog only when its conditions are met.
     */
    private fun appRatingFunction() {
        AppRate.with(this)
            .setStoreType(StoreType.GOOGLEPLAY)
            .setInstallDays(AppConstants.SET_INSTALL_DAYS)
            .setLaunchTimes(AppConstants.SET_LAUNCH_TIMES)
            .setRemindInterval(AppConstants.SET_REMIND_INTERVAL)
            .setShowLaterButton(true)
            .setDebug(false)
            .setCancelable(false)
            .setTitle(R.string.app_rate_dialog_title)
            .setMessage(R.string.app_rate_dialog_message)
            .setTextNever(R.string.app_rate_dialog_later)
            .setTextLater(R.string.app_rate_dialog_never)
            .setTextRateNow(R.string.app_rate_dialog_ok)
            .monitor()

        AppRate.showRateDialogIfMeetsConditions(this)
    }


    /**
     * EventBus subscriber. Parses the Connectivity template and shows the MQTT status snackbar
     * only when the template's message is marked visible; parse errors and a missing template are
     * printed or skipped without showing anything.
     */
    @Subscribe
    override fun onEventMainThread(event: MQTTConnectionStatus) {
        val status = event.status
        try {
            var mConnectivityTemplateResponse =
                Gson().fromJson<ConnectivityTemplateResponse>(
                    mTemplateManager?.getModelFromJsonObject("Connectivity"),
                    ConnectivityTemplateResponse::class.java
                )
            if (mConnectivityTemplateResponse != null && mConnectivityTemplateResponse.message != null) {
                if (mConnectivityTemplateResponse.message.isVisible()){
                    Utils.showMQTTStatusSnackBar(this, event, mConnectivityTemplateResponse)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Public and set in onCreate from the launching intent's extra; otherwise it stays empty.
     */
    var geoFencingLocationName = ""
    private var mFingerPrintManager: FingerPrintManager? = null

    /**
     * On Android 10 (Q), background location is requested as well, because geofencing needs it
     * there; from R on the system ignores it when asked together with fine location. The GPS
     * check starts only once every requested permission is granted.
     */
    fun checkPermissionAndRedirectToMapActivity() {
        permissionHelper = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            PermissionHelper(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ),
                REQUEST_LOCATION
            )
        } else {
            PermissionHelper(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                REQUEST_LOCATION
            )
        }
        // The denial callback is registered before requestAll, so a denial during the request is
        // always reported. A permanent denial shows a snackbar that links to settings, while an
        // ordinary denial is only logged.
        permissionHelper?.let {
            it.denied { isPermanentlyDenied ->
                if (isPermanentlyDenied) {
                    Log.d(TAG, "Permission denied by system")
                    showSnackBar(resources.getString(R.string.location_permssion_required))
                } else {
                    Log.d(TAG, "Permission denied")
                }
            }
        }
        permissionHelper?.let {
            // Runs only once every requested permission is granted, and then moves on to the GPS
            // check.
            permissionHelper?.requestAll {
                Log.d(TAG, "All permission granted")
                getCurrentLocationFromGPS()

            }
        }

    }

    /**
     * gpsEnableUtils reports the outcome through gpsEnableCallBacks and not through a return
     * value.
     */
    private fun getCurrentLocationFromGPS() {
        gpsEnableUtils.getGPSEnableUtils(this, gpsEnableCallBacks)
    }

    /**
     * The action opens the app's system settings page through the current permissionHelper; both
     * the message and the action text are set to 13sp.
     */
    private fun showSnackBar(message: String) {
        val snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG)
            .setAction(R.string.go_to_settings) {
                permissionHelper?.openAppDetailsActivity()
            }
        (snackbar.view.findViewById<View>(R.id.snackbar_text) as TextView).setTextSize(13f)
        (snackbar.view.findViewById<View>(R.id.snackbar_action) as TextView).textSize = 13f
        snackbar.show()
    }

    /**
     * On success it posts EnableGPSForGeoFencing to any EventBus subscriber. onFail shows a short
     * toast, and onGPSFail shows a dialog whose negative button leads to the GPS settings.
     */
    private val gpsEnableCallBacks = object : GPSEnableCallBacks {
        override fun onSuccess() {
            try {
                Log.e(TAG, "Gps Enabled")
                EventBus.getDefault().post(EnableGPSForGeoFencing())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        override fun onFail() {

            Toast.makeText(applicationContext, "Enable Gps to Use this feature", Toast.LENGTH_SHORT).show()
        }

        override fun onGPSFail() {
            AlertDialog.Builder(this@DashboardActivity)
                .setTitle(R.string.title_enable_gps_failed)
                .setMessage(R.string.msg_enable_geofence_service)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { dialog, which ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.msg_go_to_settings) { dialog, which ->
                    Utils.redirectToGPSSettings(this@DashboardActivity)
                }
                .show()
        }
    }

    /**
     * REQUEST_LOCATION (100) results go to gpsEnableUtils. Every attached fragment then receives
     * every result, including that one, so fragments must ignore request codes they did not issue.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_LOCATION) {
            gpsEnableUtils.onActivityResult(requestCode, resultCode)

        }


        val fragmentManager = supportFragmentManager
        for (frag in fragmentManager.fragments) {
            frag.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Results are forwarded to the last helper created; if none has been created yet, the call
     * only reaches the superclass.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionHelper?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * REQUEST_LOCATION is used both as the permission request code and as the code matched in
     * onActivityResult for the GPS result.
     */
    companion object {
        const val REQUEST_LOCATION = 100
        var TAG = "DashboardActivity"
        var REQUEST_FIRST_TIME_AFTER_LOGIN = "first_time_after_login"
    }
}
