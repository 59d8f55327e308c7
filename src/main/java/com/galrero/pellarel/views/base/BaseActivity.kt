/*
 * Base activity for the app's screens. It handles contractor OTA-update and bidirectional-access
 * approval prompts, environment switching, the blocking progress dialog and session logout. Bus
 * events arrive at the onEventMainThread overloads. The approval overloads store the notification
 * in a shared view model and then show a non-cancelable dialog; its buttons send the answer and
 * post a dismiss event. A ChangeServerURL event starts a chain: get an anonymous token if needed,
 * fetch environments, then onDataReady stores the matching environment and restarts MQTT, the
 * server and LaunchDarkly. Registration with the bus must happen in onCreate and be undone in
 * onDestroy.
 */
package com.galrero.pellarel.views.base

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.google.android.gms.tasks.Task
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.galrero.pellarel.R
import com.galrero.pellarel.core.enums.LogoutReason
import com.galrero.pellarel.core.extensions.showToast
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.models.environment.Environment
import com.galrero.pellarel.data.models.environment.EnvironmentResponse
import com.galrero.pellarel.data.models.eventBus.BDApprovalRequest
import com.galrero.pellarel.data.models.eventBus.BidirectionalRequestDismiss
import com.galrero.pellarel.data.models.eventBus.ChangeServerURL
import com.galrero.pellarel.data.models.eventBus.OtaApprovalRequest
import com.galrero.pellarel.data.models.eventBus.OtaApprovalRequestDismiss
import com.galrero.pellarel.data.models.notification.BDNotification
import com.galrero.pellarel.data.models.notification.OTANotification
import com.galrero.pellarel.data.remote.ChangeEnvironment
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.NetworkStateManager
import com.galrero.pellarel.data.repositories.GeoFencingRepository
import com.galrero.pellarel.views.contractor.BidirectionalViewModel
import com.galrero.pellarel.views.custom.dialog.BlockingProgressFragment
import com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.welcome.WelcomeActivity
import com.trello.rxlifecycle3.android.ActivityEvent

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

import timber.log.Timber

@AndroidEntryPoint
open class BaseActivity: Hilt_BaseActivity(), OnEnvDataReadyListener {

    @Inject
    lateinit var mSharedPreferenceUtils: SharedPreferenceUtils
    @Inject
    lateinit var networkStateManager: NetworkStateManager
    @Inject
    lateinit var launchDarkly: LaunchDarklyManager
    @Inject
    lateinit var mTemplateManager: TemplateManager
    @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var mFileLocalStorage: FileLocalStorage
    @Inject
    lateinit var mFireBaseAnalyticshelper: FireBaseAnalyticsHelper
    @Inject
    lateinit var firebaseAnalyticsManager: FirebaseAnalyticsManager
    @Inject
    lateinit var userWebServiceManager: IUserWebServiceManager
    @Inject
    lateinit var mqttconnectionmanager: MQTTConnectionManager
    @Inject
    lateinit var mGeoFencingRepository: GeoFencingRepository
    @Inject
    lateinit var changeEnvironment: ChangeEnvironment
    val otaUpdateViewModel: OTAUpdateSharedViewModel by viewModels()
    val bidirectionalViewModel: BidirectionalViewModel by viewModels()

    /**
     * Set by showBlockingProgress and cleared once dismissed. It can be null while a restored
     * fragment is still attached.
     */
    private var blockingProgressFragment: BlockingProgressFragment? = null

    private var bdDialog: AlertDialog? = null
    /**
     * Tracks whether this activity itself showed the OTA dialog. showOtaDialog checks it together
     * with isShowing to avoid a second show call on the same dialog.
     */
    private var bdDialogShown = false
    private var otaDialog: AlertDialog? = null
    private var otaDialogShown = false

    /**
     * Reentrancy guard for getEnvironments. It is set before the request and reset in doFinally,
     * so a second ChangeServerURL event during a fetch returns early instead of starting a
     * parallel request.
     */
    var environmentLoading: Boolean = false

    /**
     * Holds only the getEnvironments subscription. applyEnvironment clears it, which also disposes
     * that request if it is still active.
     */
    private val disposables = CompositeDisposable()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy keeps the subscriber methods active for
        // the whole life of the activity, including while it is stopped.
        eventBus.register(this)
        observeViewModel()
    }

    override fun onStop() {
        super.onStop()
        // A pending approval dialog is answered as denied when the activity stops. The request is
        // therefore never left open after the user leaves the screen.
        denyOtaRequestIfRequested()
        denyBdRequestIfRequested()
    }

    private fun denyOtaRequestIfRequested() {
        // Acts only if the dialog is still on screen. A dialog already answered through its
        // buttons is not denied a second time.
        otaDialog?.let {
            if (it.isShowing) {
                sendOTARequestApproval(false)
                EventBus.getDefault().post(OtaApprovalRequestDismiss())
            }
        }
    }

    private fun denyBdRequestIfRequested() {
        bdDialog?.let {
            if (it.isShowing) {
                sendBdRequestApproval(false)
                EventBus.getDefault().post(BidirectionalRequestDismiss())
            }
        }
    }

    override fun attachBaseContext(newBase: Context?) {
        val newConfig = Configuration(newBase?.resources?.configuration)
        // Caps the user's font scale so layouts keep their size. For example, a system scale of
        // 1.5 becomes 1.3, while 1.15 is left unchanged.
        if (newConfig.fontScale > 1.3f) {
            newConfig.fontScale = 1.3f
        }
        // The override has to be applied before super.attachBaseContext so that the resources
        // built for this activity already use the capped scale.
        applyOverrideConfiguration(newConfig)
        super.attachBaseContext(newBase)
    }

    @Subscribe
    fun onEventMainThread(event: OtaApprovalRequest) {
        // The notification is stored in the view model before the dialog is built, so it is
        // already there when a button calls updateApprovalById.
        otaUpdateViewModel.setOtaNotification(event.otaNotification)
        showOtaRequestApprovalDialog(event.otaNotification)
    }

    @Subscribe
    fun onEventMainThread(event: OtaApprovalRequestDismiss) {
        dismissOtaDialog()
    }

    @Subscribe
    fun onEventMainThread(event: BDApprovalRequest) {
        bidirectionalViewModel.setBDNotification(event.bdNotification)
        showBidirectionalRequestDialog(event.bdNotification)
    }

    @Subscribe
    fun onEventMainThread(event: BidirectionalRequestDismiss) {
        dismissBDDialog()
    }

    @Subscribe
    fun onEventMainThread(event: ChangeServerURL) {
        // The request is made with the anonymous token only when neither a user token nor an
        // anonymous token is stored. Otherwise the environment list is fetched directly with the
        // existing credentials.
        if (mSharedPreferenceUtils.getUserToken().isEmpty() && mSharedPreferenceUtils.getAnonymous().isEmpty()) {
            getEnvironmentsWithAnonToken()
        } else {
            getEnvironments()
        }
    }

    fun showOtaRequestApprovalDialog(event: OTANotification) {
        runOnUiThread {
            // Each request builds a new dialog and overwrites the reference. A dialog that is
            // already visible is dismissed first, so the visible dialog matches the newest request.
            dismissOtaDialog()
            otaDialog = MaterialAlertDialogBuilder(
                this,
                R.style.AlertDialogStyle
            )
                .setTitle(getString(R.string.thermostat_update_dialog_title))
                .setCancelable(false)
                .setMessage(
                    getString(
                        R.string.thermostat_update_dialog_message,
                        event.contractorCompanyName,
                        event.targetSoftwareVersion
                    )
                )
                .setPositiveButton(R.string.thermostat_update_dialog_approve) { dialog, _ ->
                    sendOTARequestApproval(true)
                    // Posting the dismiss event lets every registered activity close its own copy
                    // of the prompt, not just the one whose button was pressed.
                    EventBus.getDefault().post(OtaApprovalRequestDismiss())
                    dialog.dismiss()
                    otaDialogShown = false
                }
                .setNegativeButton(R.string.thermostat_update_dialog_deny) { dialog, _ ->
                    sendOTARequestApproval(false)
                    EventBus.getDefault().post(OtaApprovalRequestDismiss())
                    dialog.dismiss()
                    otaDialogShown = false
                }
                .create()
            // showOtaDialog skips showing while otaDialogShown is true. The dismissal above resets
            // it, so a second request that arrives before an answer is shown.
            showOtaDialog()
        }
    }

    fun showBidirectionalRequestDialog(event: BDNotification) {
        runOnUiThread {
            dismissBDDialog()
            // Follows the same pattern as the OTA dialog: any visible dialog is dismissed and
            // replaced, so only the newest request is on screen.
            bdDialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogStyle)
                .setTitle(getString(R.string.bidirectional_request_dialog_title))
                .setCancelable(false)
                .setMessage(
                    getString(
                        R.string.bidirectional_request_dialog_message,
                        event.contractorName,
                        event.displayName,
                        event.contractorName
                    )
                )
                .setPositiveButton(
                    R.string.bidirectional_request_dialog_approve
                ) { dialog, _ ->
                    sendBdRequestApproval(true)
                    EventBus.getDefault().post(BidirectionalRequestDismiss())
                    dialog.dismiss()
                    bdDialogShown = false
                }
                .setNegativeButton(
                    R.string.bidirectional_request_dialog_deny
                ) { dialog, _ ->
                    sendBdRequestApproval(false)
                    EventBus.getDefault().post(BidirectionalRequestDismiss())
                    dialog.dismiss()
                    bdDialogShown = false
                }
                .create()
            showBDDialog()

        }
    }

    /**
     * Resets the shown flag even if the dialog was not visible, so the next showOtaDialog call is
     * not blocked.
     */
    private fun dismissOtaDialog() {
        otaDialog?.let {
            it.dismiss()
            otaDialogShown = false
        }
    }

    private fun showOtaDialog() {
        otaDialog?.let {
            if (!it.isShowing && !otaDialogShown) {
                it.show()
                otaDialogShown = true
            }
        }
    }

    private fun showBDDialog() {
        bdDialog?.let {
            if (!it.isShowing && !bdDialogShown) {
                it.show()
                bdDialogShown = true
            }
        }
    }

    private fun dismissBDDialog() {
        bdDialog?.let {
            it.dismiss()
            bdDialogShown = false
        }
    }

    private fun observeViewModel() {
        otaUpdateViewModel.oTAApprovalResponseMessage.observe(this) {
            // Handle the OTA approval response if needed
        }

        bidirectionalViewModel.bidirectionalApprovalResponseMessage.observe(this) {
            // Handle the Bidirectional approval response if needed
        }
    }

    private fun sendOTARequestApproval(approved: Boolean) {
        // The answer is sent first, and then the stored OTA notification is removed from
        // preferences. The same request is therefore not prompted for again.
        otaUpdateViewModel.updateApprovalById(approved)

        mSharedPreferenceUtils.removeOTAUpdateNotification()
    }

    private fun sendBdRequestApproval(approved: Boolean) {
        // Maps the button choice onto the view model's APPROVED or DENIED state. The notification
        // was stored earlier through setBDNotification.
        bidirectionalViewModel.handleContractorAccess(
            if (approved) BidirectionalViewModel.State.APPROVED
            else BidirectionalViewModel.State.DENIED
        )

        mSharedPreferenceUtils.removeBidirectionalRequestNotification()
    }

    fun showBlockingProgress() {
        // Returns early when a fragment with this tag is already attached, so that nested callers
        // such as getEnvironments and onDataReady do not stack dialogs.
        if (supportFragmentManager.findFragmentByTag("BlockingProgressFragment") != null) {
            return
        }
        // Skips showing while the activity is finishing, when adding a fragment is no longer
        // useful.
        if (isFinishing) return
        blockingProgressFragment = BlockingProgressFragment.newInstance()
        blockingProgressFragment?.show(supportFragmentManager, "BlockingProgressFragment")
        // Marks the fragment non-cancelable, so back presses and outside taps cannot close it.
        // Only dismissBlockingProgress removes it.
        blockingProgressFragment?.isCancelable = false
    }

    fun dismissBlockingProgress() {
        // After a configuration change the restored dialog is found by its tag.
        (blockingProgressFragment ?: supportFragmentManager.findFragmentByTag(BlockingProgressFragment.TAG) as? BlockingProgressFragment)?.let {
            // Uses dismissAllowingStateLoss so that dismissing after onSaveInstanceState does not
            // throw. Callbacks can arrive late.
            it.dismissAllowingStateLoss()
            blockingProgressFragment = null
        }
    }

    private fun firebaseLogout(logoutReason: LogoutReason) {
        // Deletes the messaging token so this device stops receiving pushes for the logged-out
        // user.
        val deleteTokenTask: Task<Void> = FirebaseMessaging.getInstance().deleteToken()
        deleteTokenTask.addOnSuccessListener {
            FirebaseMessaging.getInstance().token
        }
        // Logs the logout reason straight away, without waiting for the token deletion task to
        // finish.
        mFireBaseAnalyticshelper.userLoggedOut(logoutReason)

    }

    fun clearSessionData(logoutReason: LogoutReason) {
        // Tears the session down in order: geofences, MQTT connection, preferences, local files,
        // messaging token, notifications and LaunchDarkly. After that the welcome screen opens.
        mGeoFencingRepository.removeAll()
        mqttconnectionmanager.disconnect()
        mSharedPreferenceUtils.clear()
        mFileLocalStorage.clearAllData()
        firebaseLogout(logoutReason)
        clearNotificationBar()
        launchDarkly.reinit()
        // The CLEAR_TASK and NEW_TASK flags together replace the whole task with WelcomeActivity,
        // so Back cannot return to any signed-in screen.
        startActivity(
            Intent(this, WelcomeActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        finish()

        // From API 34 the open transition is overridden with zero animations. Older versions
        // instead use the deprecated call with slide animations.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(
                Activity.OVERRIDE_TRANSITION_OPEN,
                0,
                0,
                0
            )
        } else {
            @Suppress("DEPRECATION")
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right)
        }
    }

    private fun clearNotificationBar() {
        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Cancels every notification this app has posted, including pending approval requests.
        notificationManager.cancelAll()
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy. EventBus keeps a strong reference to each
        // subscriber, so without this step the destroyed activity would keep receiving events.
        eventBus.unregister(this)
        super.onDestroy()
    }

    fun isDarkTheme(): Boolean {
        // Keeps only the night bits of uiMode. For example, if uiMode is UI_MODE_NIGHT_YES
        // combined with a type flag, the mask leaves UI_MODE_NIGHT_YES and the result is true.
        return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
    }


    fun getEnvironmentsWithAnonToken() {
        showBlockingProgress()
        changeEnvironment.getAnonToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.PAUSE))
            .subscribe({
                // The anonymous token is saved first, so that getEnvironments has a credential for
                // its own request.
                mSharedPreferenceUtils.setAnonymous(it.user_token)
                // getEnvironments shows its own progress. The tag check in showBlockingProgress
                // keeps this from adding a second dialog, and the following dismiss removes the
                // shared one.
                getEnvironments()
                dismissBlockingProgress()
            }, {
                dismissBlockingProgress()
                ErrorUtils.handleError(this, it, false)
            })
    }

    fun getEnvironments() {

        if (environmentLoading)
            return

        environmentLoading = true

        showBlockingProgress()
        // The stored system key identifies the caller to the environment list request.
        val systemKey = mSharedPreferenceUtils.getSystemKey()
        disposables += changeEnvironment.getEnvironments(systemKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(ActivityEvent.PAUSE))
            .doFinally {
                environmentLoading = false
            }
            .doOnComplete {
                dismissBlockingProgress()
            }
            .subscribe({
                // Only an explicit success of true counts as success. A false or null value shows
                // the support toast.
                if (it.success == true) {
                    val gson = Gson()
                    // The whole response is re-serialized and stored. The same JSON string is then
                    // handed to onDataReady, which looks up the environment for the stored label.
                    val jsonStr = gson.toJson(it)
                    mSharedPreferenceUtils.setEnvironmentData(jsonStr)
                    onDataReady(mSharedPreferenceUtils.getLabel(), jsonStr)
                    dismissBlockingProgress()
                } else {
                    dismissBlockingProgress()
                    showToast(getString(R.string.please_contact_customer_support_something_went_wrong))
                }
            }, {
                dismissBlockingProgress()
                ErrorUtils.handleError(this, it, false)
                showToast(getString(R.string.please_contact_customer_support_something_went_wrong))
            })
    }

    /**
     * Parses the stored environment JSON and applies each environment whose name matches the
     * label, ignoring case. If there is no match, or the list is null, nothing changes. If two
     * names match, both are applied in list order and the last one wins.
     */
    fun refreshEnvironments(label: String, envData: String) {

        //use the existing configured ENV List
        val environmentResponse: EnvironmentResponse =
            Gson().fromJson(envData, EnvironmentResponse::class.java)
        environmentResponse.results?.environments?.forEach {
            if (it.name.equals(label, true)) {
                applyEnvironment(it)
            }
        }
    }

    fun applyEnvironment(env: Environment) {
        // Chooses the saver. With a version such as "2" for which isNewEnvConfigVersion returns
        // true, the new layout is saved. A null or empty version, or a false result, uses the
        // legacy layout.
        if (!env.environmentConfigVersion.isNullOrEmpty() &&
            mSharedPreferenceUtils.isNewEnvConfigVersion(env.environmentConfigVersion!!)
        ) {
            saveNewEnvironment(env)
        } else {
            saveLegacyEnvironment(env)
        }
        // The reconnect, server change and LaunchDarkly reinit run only after every preference for
        // the chosen environment has been written.
        disposables.clear()
        mqttconnectionmanager.disconnectAndReconnect()
        changeEnvironment.changeServer()
        launchDarkly.reinit()
    }

    private fun saveNewEnvironment(env: Environment) {
        Timber.d("refreshEnvironments")

        // Each !! throws NullPointerException on a missing required field. Fields written before
        // the failing one stay saved.
        mSharedPreferenceUtils.setLabel(env.name!!)
        mSharedPreferenceUtils.setSystemKey(env.systemKey!!)
        mSharedPreferenceUtils.setSystemSecret(env.systemSecret!!)
        mSharedPreferenceUtils.setURL(env.platformUrl!!)

        // Each endpoint prefers the newer iot or mqtt field and falls back to the older one. For
        // example, if mqttAppUrl is empty while mqttAppPort is 8883, the cloud URL and port come
        // from cloudUrl and cloudPort.
        if (!env.iotAppUrl.isNullOrEmpty()) {
            mSharedPreferenceUtils.setAwsGatewayURL(env.iotAppUrl)
        } else {
            mSharedPreferenceUtils.setAwsGatewayURL(env.awsGatewayUrl!!)
        }

        if (!env.mqttAppUrl.isNullOrEmpty() && env.mqttAppPort != null) {
            mSharedPreferenceUtils.setCloudURL(env.mqttAppUrl)
            mSharedPreferenceUtils.setSClodPOR(env.mqttAppPort)
        } else {
            mSharedPreferenceUtils.setCloudURL(env.cloudUrl!!)
            mSharedPreferenceUtils.setSClodPOR(env.cloudPort!!)
        }

        mSharedPreferenceUtils.setAuthURL(env.authUrl!!)

        if (!env.iotAppAuthUrl.isNullOrEmpty()) {
            mSharedPreferenceUtils.setDefaultAuthURL(env.mqttDeviceAuthUrl)
            mSharedPreferenceUtils.setDefaultAuthPort(env.mqttDeviceAuthPort)
        } else {
            mSharedPreferenceUtils.setLegacyAuthPort(env.authPort!!)
        }

        if (!env.iotDeviceUrl.isNullOrEmpty()) {
            mSharedPreferenceUtils.setRcApiURL(env.iotDeviceUrl)
        }

        if (!env.iotDeviceAuthUrl.isNullOrEmpty()) {
            mSharedPreferenceUtils.setRcApiAuthURL(env.iotDeviceAuthUrl)
        }

        if (!env.mqttDeviceUrl.isNullOrEmpty() && env.mqttDevicePort != null) {
            mSharedPreferenceUtils.setDefaultCloudURL(env.mqttDeviceUrl)
            mSharedPreferenceUtils.setDefaultCloudPort(env.mqttDevicePort)
        } else {
            mSharedPreferenceUtils.setLegacyCloudURL(env.cloudUrl!!)
            mSharedPreferenceUtils.setLegacyCloudPort(env.cloudPort!!)
        }

        // The shared auth port comes from the device auth port when both the device auth URL and
        // port are present. Otherwise it comes from authPort.
        if (!env.mqttDeviceAuthUrl.isNullOrEmpty() && env.mqttDeviceAuthPort != null) {
            mSharedPreferenceUtils.setDefaultAuthURL(env.mqttDeviceAuthUrl)
            mSharedPreferenceUtils.setDefaultAuthPort(env.mqttDeviceAuthPort)
            mSharedPreferenceUtils.setSAuthPOR(env.mqttDeviceAuthPort)
        } else {
            mSharedPreferenceUtils.setLegacyAuthURL(env.authUrl!!)
            mSharedPreferenceUtils.setLegacyAuthPort(env.authPort!!)
            mSharedPreferenceUtils.setSAuthPOR(env.authPort!!)
        }

        // A null version is stored as an empty string, so a version is always written.
        mSharedPreferenceUtils.setEnvConfigVersion(env.environmentConfigVersion ?: "")
    }

    private fun saveLegacyEnvironment(env: Environment) {
        // The legacy layout writes nine fields with !!, followed by the version. Any missing field
        // throws, and the fields written before it stay saved.
        mSharedPreferenceUtils.setLabel(env.name!!)
        mSharedPreferenceUtils.setSystemKey(env.systemKey!!)
        mSharedPreferenceUtils.setSystemSecret(env.systemSecret!!)
        mSharedPreferenceUtils.setURL(env.platformUrl!!)
        mSharedPreferenceUtils.setAwsGatewayURL(env.awsGatewayUrl!!)
        mSharedPreferenceUtils.setAuthURL(env.authUrl!!)
        mSharedPreferenceUtils.setSAuthPOR(env.authPort!!)
        mSharedPreferenceUtils.setCloudURL(env.cloudUrl!!)
        mSharedPreferenceUtils.setSClodPOR(env.cloudPort!!)
        mSharedPreferenceUtils.setEnvConfigVersion(env.environmentConfigVersion ?: "")
    }

    /**
     * Called with the stored label and JSON once a fetch succeeds. It wraps the lookup and save in
     * the blocking progress dialog.
     */
    override fun onDataReady(label: String, data: String) {
        showBlockingProgress()
        refreshEnvironments(label, data)
        dismissBlockingProgress()
    }
}
