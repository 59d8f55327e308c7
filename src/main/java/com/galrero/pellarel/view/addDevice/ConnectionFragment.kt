/*
 * Lets the user pick a product from a three-column grid, then sends them to the system Wi-Fi
 * settings to join the device's network and carries provisioning on from there. The grid is built
 * either from product JSON passed in the arguments (local mode) or from the template manager's
 * "user_product" list. Tapping a product swaps the grid for a detail panel whose Continue button
 * registers a Wi-Fi receiver and opens settings for a result. While the user is in settings, a
 * connected broadcast can fetch the module configuration and post a notification leading back.
 * When settings returns, non-local mode fetches the configuration, retrying once against the other
 * dev-kit URL, then SIL info, and finally hands off to the host's network list.
 */
package com.galrero.pellarel.view.addDevice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.media.RingtoneManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.galrero.pellarel.R
import com.galrero.pellarel.api.PellaRelModuleWebService
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.view.provisioning.ConnectionAdapter
import com.galrero.pellarel.view.provisioning.ModuleConfiguration
import com.galrero.pellarel.view.provisioning.ProvisioningUtil
import com.galrero.pellarel.view.provisioning.UserProduct
import com.galrero.pellarel.view.provisioning.WifiManagerProxy
import com.trello.rxlifecycle.FragmentEvent

import javax.inject.Inject

import org.json.JSONArray
import org.json.JSONObject

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import unnamed.Utils


/**
 * The fragment also acts as the adapter's click callback, so taps on grid items arrive in
 * onUserProductClick.
 */
class ConnectionFragment : BaseFragment(), ConnectionAdapter.ConnectionCallback {
    @Inject
    lateinit var provisioningutil: ProvisioningUtil

    @Inject
    lateinit var wifiManagerProxy: WifiManagerProxy

    @Inject
    lateinit var mtemplateManager: TemplateManager

    /**
     * Both values are read from the arguments in onAttach. With local mode on and non-empty
     * product details, the grid is built from that JSON instead of the template.
     */
    var isLocalMode: Boolean = false
    var productDetails: String = ""
    /**
     * The host context cast in onAttach. The redirect helpers dereference it with !!, so it must
     * stay set while the fragment is attached.
     */
    private var addDeviceCallBack: AddDeviceCallBack? = null
    private var mConnectionAdapter: ConnectionAdapter? = null
    /**
     * Created by the first configuration failure and shown again on later failures, so repeated
     * retries reuse one dialog instead of building new ones.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Obtained in onViewCreated and used both to cancel the provisioning notification when
     * settings returns and to post it from the receiver path.
     */
    private var notificationManager: NotificationManager? = null
    /**
     * The two request codes let onActivityResult tell whether the settings screen was opened in
     * local mode (333) or normal mode (222).
     */
    private val LOCAL_MODE_REQUEST_CODE = 333
    private val DEFAULT_REQUEST_CODE = 222
    /**
     * Assigned on every Continue tap. It is unregistered either once a connected broadcast yields
     * a configuration or in onDestroy, and both unregister calls swallow the exception Android
     * throws for a receiver that is not registered.
     */
    var broadcastReceiver: BroadcastReceiver? = null

    val TAG = javaClass.simpleName

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_connection, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            // The check on arguments keeps isLocalMode false when the fragment was created without
            // arguments rather than through newInstance.
            isLocalMode = arguments!!.getBoolean(AddDeviceActivity.EXTRA_IS_FROM_LOCAL_MODE)
        }
        arguments?.getString(AddDeviceActivity.EXTRA_PRODUCT_DETAILS)?.let {
            productDetails = it
        }
        // The host activity must implement AddDeviceCallBack. A failed cast here fails the attach
        // instead of failing later at a redirect.
        addDeviceCallBack = context.castOrThrow(AddDeviceCallBack::class.java)!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before the load calls below, because loadTemplateForUserProduct
        // reads mtemplateManager.
        PellaRelApplication.getComponent()!!.inject(this)
        setupIndicator()
        notificationManager = getContext()!!.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Starts in list state: the grid is visible, and the detail panel plus the Continue and
        // Back buttons are hidden.
        showUserProductList()
        // An empty productDetails falls back to the template even in local mode. This is the case
        // when newInstance was called without productData.
        if (isLocalMode) {
            if (productDetails.isNotEmpty()) {
                loadLocalModeUserProduct(productDetails)
            } else {
                loadTemplateForUserProduct()
            }
        } else {
            loadTemplateForUserProduct()
        }

        requireView().findViewById<TextView>(R.id.connectionContinueTxt).setOnClickListener {
            onContinueClick()
        }
        requireView().findViewById<TextView>(R.id.connectionBackTxt).setOnClickListener {
            showUserProductList()
        }
    }

    /**
     * Expects an object shaped like {"results": {"iconBaseURL": ..., "user_product": [...]}}. A
     * missing key or malformed JSON throws and is caught below, leaving the grid without an
     * adapter. Unlike the template path, the list is not filtered by provisioning type, and the
     * icon base URL is passed to the adapter.
     */
    private fun loadLocalModeUserProduct(productData: String) {
        try {
            if (productData.length > 0) {
                val jsonResponse = JSONObject(productData)
                val baseUrl = jsonResponse.getJSONObject("results").getString("iconBaseURL")
                val jsonArrayUserProduct: JSONArray = jsonResponse.getJSONObject("results").getJSONArray("user_product")
                if (jsonArrayUserProduct != null) {
                    val userProductJsonString = jsonArrayUserProduct.toString()
                    if (userProductJsonString.length > 0) {

                        val userProductType = object : TypeToken<List<UserProduct>>() {}.type
                        val userProductData: List<UserProduct>? = Gson().fromJson(userProductJsonString, userProductType)
                        userProductData?.let{
                            val mUserProduct: List<UserProduct> = it
                            requireView().findViewById<RecyclerView>(R.id.rcyViewConnection).layoutManager = GridLayoutManager(requireActivity(), 3) as RecyclerView.LayoutManager?
                            mConnectionAdapter = ConnectionAdapter((activity as AppCompatActivity?)!!, mUserProduct, this, true, baseUrl)
                            requireView().findViewById<RecyclerView>(R.id.rcyViewConnection).adapter = mConnectionAdapter
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty template string skips setup entirely, so the grid stays empty. Otherwise the list
     * is filtered down to Wi-Fi products before the adapter sees it.
     */
    private fun loadTemplateForUserProduct() {
        val jsonArrayUserProduct: String = mtemplateManager.getModelFromJsonArray("user_product")
        val userProductType = object : TypeToken<List<UserProduct>>() {}.type
        if (jsonArrayUserProduct.length > 0) {
            val mUserProduct: MutableList<UserProduct> = Gson().fromJson(jsonArrayUserProduct, userProductType)
            requireView().findViewById<RecyclerView>(R.id.rcyViewConnection).layoutManager = GridLayoutManager(requireActivity(), 3) as RecyclerView.LayoutManager?
            deleteProductWithNotCorrectProvisioning(mUserProduct)
            mConnectionAdapter = ConnectionAdapter((activity as AppCompatActivity?)!!, mUserProduct, this)
            requireView().findViewById<RecyclerView>(R.id.rcyViewConnection).adapter = mConnectionAdapter
        }
    }

    private fun deleteProductWithNotCorrectProvisioning(userProduct: MutableList<UserProduct>) {
        // The match is exact and case-sensitive. For example, types [WiFi, BLE, wifi] leave only
        // the first entry, and the list is changed in place.
        userProduct.removeIf { mProduct -> !(mProduct.provisioning_type == "WiFi") }
    }

    /**
     * Marks the second of three wizard steps. Location is dimmed to 0.6 with a filled dot,
     * Connection is at full opacity with an unfilled dot, and Personalization is dimmed with an
     * empty dot.
     */
    private fun setupIndicator() {
        requireView().findViewById<View>(R.id.connectionIndicator)
                .findViewById<TextView>(R.id.indicatorLocationText).alpha = 0.6f
        requireView().findViewById<View>(R.id.connectionIndicator)
                .findViewById<ImageView>(R.id.indicatorLocationImg)
                .setImageResource(R.drawable.ic_page_indicator_filled)
        requireView().findViewById<View>(R.id.connectionIndicator)
                .findViewById<TextView>(R.id.indicatorConnectionText).alpha = 1.0f
        requireView().findViewById<View>(R.id.connectionIndicator)
                .findViewById<ImageView>(R.id.indicatorConnectionImg)
                .setImageResource(R.drawable.ic_page_indicator_unfilled)
        requireView().findViewById<View>(R.id.connectionIndicator)
                .findViewById<TextView>(R.id.indicatorPersonalizationText).alpha = 0.6f
        requireView().findViewById<View>(R.id.connectionIndicator)
                .findViewById<ImageView>(R.id.indicatorPersonalizationImg)
                .setImageResource(R.drawable.ic_page_indicator_empty)
        requireView().findViewById<View>(R.id.connectionIndicator).findViewById<TextView>(R.id.indicatorViewTitle)
                .setText(R.string.connection_title)
    }

    private fun onContinueClick() {
        // The receiver must be registered before leaving for settings, so that a connection made
        // there can trigger the notification while this screen is in the background.
        registerWifiReceiver()
        // FLAG_ACTIVITY_SINGLE_TOP reuses an existing settings activity at the top of the stack
        // instead of stacking another one.
        val intent = Intent(Settings.ACTION_WIFI_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        if (isLocalMode) {
            startActivityForResult(intent, LOCAL_MODE_REQUEST_CODE)
        } else {
            startActivityForResult(intent, DEFAULT_REQUEST_CODE)
        }
    }

    private fun registerWifiReceiver() {
        broadcastReceiver = WifiBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION)
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION)
        getContext()!!.registerReceiver(broadcastReceiver, intentFilter)
    }

    /**
     * Listens for Wi-Fi state and network state changes. Only intents that carry a NetworkInfo
     * reporting isConnected start the configuration fetch that may post the notification.
     */
    inner class WifiBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.extras != null) {
                val info = intent.getParcelableExtra<NetworkInfo>(ConnectivityManager.EXTRA_NETWORK_INFO)
                Log.e(TAG, "onReceive: $info")
                info?.let {
                    if (info.isConnected) {
                        Log.d(TAG, "onReceive: isConnected")
                        attemptToContinueNotification()
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from settings by any route clears the provisioning notification, because the
        // user is already back on this screen.
        notificationManager?.cancel(AppConstants.PROVISION_NOTIFICATION_ID)
        if (requestCode == DEFAULT_REQUEST_CODE) {
            // The flow continues directly only when Utils.bindProcessToWIFI returns true.
            // Otherwise a dialog warns about mobile data and lets the user open settings or
            // continue anyway.
            if (Utils.bindProcessToWIFI(activity!!)) {
                attemptToContinue()
            } else {
                AlertDialog.Builder(getActivity()!!).setTitle(R.string.title_mobile_data_internet_is_on)
                        .setMessage(R.string.msg_mobile_data_internet_is_on).setCancelable(true)
                        .setNegativeButton(R.string.msg_go_to_settings
                        ) { dialog, which -> Utils.goToSettings(getActivity()!!) }.setPositiveButton(R.string.continue_text
                        ) { dialog, which -> attemptToContinue() }.show()
            }
        } else if (requestCode == LOCAL_MODE_REQUEST_CODE) {
            // Local mode skips the configuration and SIL steps and hands straight over to the
            // host's local-mode devices screen.
            redirectToLocalModeDevices()
        }
    }

    private fun attemptToContinue() {
        Toast.makeText(getActivity(), getString(R.string.please_wait_attempt_continue), Toast.LENGTH_LONG).show()
        // The blocking progress is dismissed later, by getSILinfo's terminate hook or by the
        // failure dialog after the retry.
        showBlockingProgress()
        // The first attempt uses the current base URL. If it fails, removeSSLAuth switches to the
        // non-secured URL and retries through continueToProcess.
        provisioningutil.getConfigurationsLessTimer().
        subscribe(
                { getSILinfo(it) },
                {
                    removeSSLAuth()
                })

    }

    /**
     * Runs from the broadcast receiver. A configuration result unregisters the receiver and may
     * post the notification, while an error goes to errorHandling.
     */
    private fun attemptToContinueNotification() {
        Log.d(TAG, "attemptToContinueNotification: ")
        provisioningutil.getConfigurationsLessTimer().
        subscribe(
                { generateNotificationFrmConn(it) },
                {
                    errorHandling()
                })
    }


    private fun errorHandling() {
        Log.d(TAG, "errorHandling: ")


    }


    /**
     * Points devkitURL at the plain URL, then destroys the web service factory and rebuilds the
     * component. Re-injecting picks up a provisioningutil built against the new URL, which is why
     * continueToProcess must come after it.
     */
    private fun removeSSLAuth() {
        getMSharedPreferenceUtils().devkitURL = AppConstants.DEV_KIT_BASE_URL
        PellaRelModuleWebService.Factory.destroy()
        PellaRelApplication.resetPellarelCompoent()
        PellaRelApplication.getComponent()!!.inject(this)
        continueToProcess()
    }


    /**
     * Mirror of removeSSLAuth using the secured URL. It runs when the retry fails, so the next
     * attempt starts from the secured URL again.
     */
    private fun enableSSLAuth() {
        getMSharedPreferenceUtils().devkitURL = AppConstants.DEV_KIT_BASE_URL_SECURED
        PellaRelModuleWebService.Factory.destroy()
        PellaRelApplication.resetPellarelCompoent()
        PellaRelApplication.getComponent()!!.inject(this)
    }


    /**
     * Second and final configuration attempt. It runs on the IO scheduler, delivers on the main
     * thread, and is dropped when the fragment is destroyed.
     */
    private fun continueToProcess() {
        provisioningutil.getConfigurationsLessTimer().
                subscribeOn(Schedulers.io()).
                compose(bindUntilEvent(FragmentEvent.DESTROY)).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        {
                            // A configuration whose MAC address is an empty string is treated as a
                            // bad module. The dialog's OK closes the whole activity.
                            if (it?.getMacAddress() != null &&  it?.getMacAddress()!!.isEmpty()){
                                activity?.let {
                                    AlertDialog.Builder(it)
                                            .setPositiveButton(android.R.string.ok) { dialog: DialogInterface?, _: Int -> it.finish() }
                                            .setTitle(R.string.unexpected_error)
                                            .setMessage(R.string.call_support_pellarel)
                                            .show()
                                }
                                return@subscribe
                            }
                            // Troubleshoot mode skips fetching SIL info and goes straight to the
                            // network list.
                            if ((activity as AddDeviceActivity).isFromTroubleshootMode()) {
                                redirectToConnectToLocalNetwork()
                                return@subscribe
                            }
                            getSILinfo()
                        },
                        {
                            // The dialog is wrapped in a try because this error callback can
                            // arrive after the fragment has lost its host.
                            try {
                                showErrorDialogueOnConfigurationFailed()
                            } catch (error: Exception) {
                                error.printStackTrace()
                            }
                        }
                )
    }

    /**
     * Called only from the receiver path. The receiver is unregistered first, so later broadcasts
     * cannot repeat the fetch. A notification is posted only when the configuration has a
     * connection and a non-empty MAC address.
     */
    private fun generateNotificationFrmConn(moduleConfiguration: ModuleConfiguration? = ModuleConfiguration()) {
        try {
            if (broadcastReceiver != null) {
                getContext()!!.unregisterReceiver(broadcastReceiver)
            }
        } catch (exp: Exception) {

        }
        Log.d(TAG, "generateNotificationFrmConn: ")
        if (moduleConfiguration?.connection != null && !moduleConfiguration.getMacAddress()?.isEmpty()!!) {
            Log.d(TAG, "generateNotificationFrmConn: moduleConfiguration.macAddress.isNotEmpty")
            generateLocalNotification()
        }
        return
    }


    /**
     * The empty-MAC dialog and the troubleshoot shortcut here repeat the checks in
     * continueToProcess, because attemptToContinue calls this method directly on its first
     * success.
     */
    private fun getSILinfo(moduleConfiguration: ModuleConfiguration? = ModuleConfiguration()) {
        if (moduleConfiguration?.connection != null && moduleConfiguration.getMacAddress()?.isEmpty()!!){
            activity?.let {
                AlertDialog.Builder(it)
                        .setPositiveButton(android.R.string.ok) { dialog: DialogInterface?, _: Int -> it.finish() }
                        .setTitle(R.string.unexpected_error)
                        .setMessage(R.string.call_support_pellarel)
                        .show()
            }
            return
        }
        if ((activity as AddDeviceActivity).isFromTroubleshootMode()) {
            redirectToConnectToLocalNetwork()
            return
        }
        // The network list opens whether the SIL fetch completes or fails. The terminate hook
        // dismisses the progress indicator in both cases, and only a received value is stored as
        // Gson JSON in shared preferences.
        provisioningutil.getSILInfo()
                .doOnCompleted { redirectToConnectToLocalNetwork() }
                .doOnTerminate { dismissBlockingProgress() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(
                        { sil ->
                            val json = Gson().toJson(sil)
                            getMSharedPreferenceUtils().setSILInfo(json)
                        },
                        { throwable -> redirectToConnectToLocalNetwork() }
                )
    }

    private fun redirectToConnectToLocalNetwork() {
        addDeviceCallBack!!.redirectToNetworkList()
    }

    private fun redirectToLocalModeDevices() {
        addDeviceCallBack!!.redirectToLocalModeDevices()
    }

    private fun showErrorDialogueOnConfigurationFailed() {
        // Returning when the view is gone keeps the progress dismissal and URL switch from running
        // for a torn-down screen.
        if (view == null) return
        dismissBlockingProgress()
        enableSSLAuth()
        if (alertDialog == null) {
            alertDialog = activity?.let {
                AlertDialog.Builder(it)
                        .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                        .setTitle(R.string.pellarel_not_connected)
                        .setMessage(R.string.msg_module_not_connected)
                        .show()
            }
        } else alertDialog?.show()
    }

    /**
     * Runs on every resume because the toolbar views belong to the activity and other steps may
     * have changed them. Inside apply, activity still refers to the fragment's host.
     */
    private fun setupToolbar() {
        (activity as AppCompatActivity).apply {
            findViewById<TextView>(R.id.addDeviceTitle).text = ""
            findViewById<TextView>(R.id.addDeviceSkip).visibility = View.GONE
            findViewById<ImageView>(R.id.addDeviceBack).setOnClickListener { activity?.onBackPressed() }
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    /**
     * The try covers the case where the receiver was already unregistered in
     * generateNotificationFrmConn, or the fragment was destroyed before its host existed.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            if (broadcastReceiver != null) {
                getContext()!!.unregisterReceiver(broadcastReceiver)
            }
        } catch (exp: Exception) {

        }
    }

    private fun generateLocalNotification() {
        // Returns early if the provisioning notification is already showing, so repeated connected
        // broadcasts do not post it again.
        val notifying = notificationManager!!.activeNotifications
        for (notifyObj in notifying) {
            if (notifyObj.id == AppConstants.PROVISION_NOTIFICATION_ID) {
                return
            }
        }
        val mContentTitle: String = resources.getString(R.string.provision_notification_title)
        val mContentText: String = resources.getString(R.string.provision_notification_body)
        val soundUri: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

        // CLEAR_TOP together with SINGLE_TOP brings the existing AddDeviceActivity forward instead
        // of starting a fresh wizard.
        val appIntent = Intent(getContext()!!, AddDeviceActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
        }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot and refreshes its
        // extras each time.
        val pendingIntent = PendingIntent.getActivity(getContext(), 0, appIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        val mNotification: NotificationCompat.Builder = NotificationCompat.Builder(getContext()!!, "galrero_two_channel")
                .setSmallIcon(R.drawable.icon_notification_app)
                .setContentTitle(mContentTitle)
                .setStyle(NotificationCompat.BigTextStyle().bigText(mContentText))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(Notification.PRIORITY_DEFAULT)
                .setSound(soundUri)

        var id = "galrero_two_channel"
        // Channels exist only from Android O onward. Creating one whose id already exists leaves
        // it unchanged, so calling this each time is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name: CharSequence = "Galrero"// The user-visible name of the channel.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val mChannel = NotificationChannel(id, name, importance)
            notificationManager?.createNotificationChannel(mChannel)
        }

        // The fixed id is what onActivityResult cancels and what the active-notification check
        // above looks for.
        notificationManager?.notify(AppConstants.PROVISION_NOTIFICATION_ID, mNotification.build())
    }

    override fun onUserProductClick(mUserProduct: UserProduct) {
        if (context == null) return
        // Non-Wi-Fi products can only arrive here from the local-mode grid, since the template
        // path already filters them out.
        if (mUserProduct.provisioning_type != "WiFi") {
            Toast.makeText(getActivity(), "We are still working on this product. Will release working of this product soon.", Toast.LENGTH_SHORT).show()
            return
        }
        showUserProductDetail()
        val imageURL = mUserProduct.icon
        if (imageURL.isNotEmpty()) {
            Utils.fetchImage(imageURL, getContext()!!, requireView().findViewById(R.id.connectionUserProductImageView))
        }
        val description = mUserProduct.description
        // A description containing the placeholder text "This is a heading" is ignored in favour
        // of the name-based strings. Otherwise the description is rendered as legacy HTML.
        if (description.isNotEmpty() && !(description.contains("This is a heading"))) {
            requireView().findViewById<TextView>(R.id.connectionUserProductText).text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)
            return
        } else {
            configureDescriptionText(mUserProduct)
        }
    }

    /**
     * Only three exact names map to built-in descriptions. Any other name leaves the text view
     * showing whatever it held before.
     */
    private fun configureDescriptionText(mUserProduct: UserProduct) {
        val name = mUserProduct.name
        when (name) {
            "Gas Water Heater" -> requireView().findViewById<TextView>(R.id.connectionUserProductText).text = getString(R.string.gas_water_heater_descr)
            "Heat Pump Water Heater" -> requireView().findViewById<TextView>(R.id.connectionUserProductText).text = getString(R.string.heat_pump_water_heater_descr)
            "PellaRel Control Center" -> requireView().findViewById<TextView>(R.id.connectionUserProductText).text = getString(R.string.pellarel_control_descr)
        }
    }

    private fun showUserProductDetail() {
        requireView().findViewById<RecyclerView>(R.id.rcyViewConnection).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.productDetailView).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.connectionContinueTxt).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.connectionBackTxt).visibility = View.VISIBLE
    }

    /**
     * Also serves as the Back handler, returning from the detail panel to the grid and hiding
     * Continue so settings cannot be opened without a selected product.
     */
    private fun showUserProductList() {
        requireView().findViewById<RecyclerView>(R.id.rcyViewConnection).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.productDetailView).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.connectionContinueTxt).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.connectionBackTxt).visibility = View.GONE
    }


    companion object {
        /**
         * Both extras are always written. The empty default for productData makes local mode fall
         * back to the template list.
         */
        fun newInstance(isLocalMode: Boolean, productData: String = ""): ConnectionFragment {
            val fragment = ConnectionFragment()
            val args = Bundle()
            args.putBoolean(AddDeviceActivity.EXTRA_IS_FROM_LOCAL_MODE, isLocalMode)
            args.putString(AddDeviceActivity.EXTRA_PRODUCT_DETAILS, productData)
            fragment.arguments = args
            return fragment
        }
    }
}
