/*
 * Shows the account's general settings: the Celsius/Fahrenheit display unit, slider or stepper
 * set-point control, the fingerprint-login switch, an overlay-guide reset and a link to the
 * stored-SSID screen. Dependencies are injected when the view is inflated; setView then reads the
 * saved preferences to set each control's starting state and attaches the click listeners. A unit
 * change restyles the two labels, sends the new unit to the server, then fetches the user profile
 * again, writes it to shared preferences, posts EventLoadLocations and leaves the screen. Every
 * request is bound until the fragment pauses, and a blocking progress indicator stays up across
 * the two chained unit calls.
 */
package com.galrero.pellarel.view.accountSetting

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast
import android.widget.Toast.LENGTH_LONG
import android.widget.Toast.LENGTH_SHORT

import androidx.appcompat.app.AlertDialog

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.mqtt.EventLoadLocations
import com.galrero.pellarel.model.mqtt.OverlayGuideReset
import com.galrero.pellarel.utils.AppConstants
import com.galrero.pellarel.utils.TooltipHelper
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.fingerPrint.FingerPrintManager
import com.galrero.pellarel.view.storeSSID.StoreSSIDActivity
import com.trello.rxlifecycle.FragmentEvent

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class GeneralSettingFragment : BaseFragment() {

    /**
     * Built anew each time setView runs; its checkFingerPrintPossible result decides whether the
     * fingerprint row is shown.
     */
    var mFingerPrintManager: FingerPrintManager? = null

    var TAG: String = javaClass.simpleName
    var temperature: String = ""
    /**
     * Copy of the saved control-style preference, read in setView: true means slider, false means
     * stepper buttons.
     */
    private var isSliderVisible: Boolean = true

    companion object {
        fun newInstance() = GeneralSettingFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?
    {
        // Injection runs here, before onViewCreated calls setView, so the injected members used
        // there are already set.
        PellaRelApplication.getComponent()!!.inject(this)
        return inflater.inflate(R.layout.fragment_general_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar title and the hidden skip label are restored when
        // the user comes back from another screen; the cast means the host must be
        // AccountSettingActivity.
        setupToolbar()
        if (mFireBaseAnalyticsHelper != null)
        mFireBaseAnalyticsHelper?.setScreenData("Nav General Settings", "NAV_MENU_GENERAL_SETTINGS");

    }

    private fun setView() {
        mFingerPrintManager = FingerPrintManager(requireActivity())

        // Only an exact FAHRENHEIT match selects Fahrenheit; any other stored value, including an
        // empty one, shows Celsius as selected.
        if (mSharedPreferenceUtils.getTemperatureDisplayUnit().equals(AppConstants.FAHRENHEIT)) {
            changeTemperatureUnit(false)
        } else {
            changeTemperatureUnit(true)
        }

        // The label is restyled at once and its returned constant is sent to the server; tapping
        // the unit that is already selected still sends a request.
        requireView().findViewById<TextView>(R.id.generalSettingFahrenheitTxt).setOnClickListener {
            apiCallForGeneralSetting(changeTemperatureUnit(false))
        }

        requireView().findViewById<TextView>(R.id.generalSettingCelciusTxt).setOnClickListener {
            apiCallForGeneralSetting(changeTemperatureUnit(true))
        }
        /* radio button */
        isSliderVisible = mSharedPreferenceUtils.isSliderControl()

        // Both buttons are set explicitly, so exactly one shows as checked whatever the layout
        // defaults are.
        if(isSliderVisible){
            requireView().findViewById<RadioButton>(R.id.generalSettingSliderView).isChecked = true
            requireView().findViewById<RadioButton>(R.id.generalSettingButtonView).isChecked = false
        }else{
            requireView().findViewById<RadioButton>(R.id.generalSettingSliderView).isChecked = false
            requireView().findViewById<RadioButton>(R.id.generalSettingButtonView).isChecked = true
        }

        // The slider choice is saved only to local preferences, with no server call; analytics
        // gets the value "Slider".
        requireView().findViewById<RadioButton>(R.id.generalSettingSliderView).setOnClickListener {
            mSharedPreferenceUtils.setIsSliderControl(true)
            requireView().findViewById<RadioButton>(R.id.generalSettingSliderView).isChecked = true
            requireView().findViewById<RadioButton>(R.id.generalSettingButtonView).isChecked = false

            sendFireBaseEvent("NAV_MENU_CHANGE_SET_POINT_CONTROL","Slider")
        }

        // Button control is saved as slider false and reported to analytics as "Stepper".
        requireView().findViewById<RadioButton>(R.id.generalSettingButtonView).setOnClickListener {
            mSharedPreferenceUtils.setIsSliderControl(false)
            requireView().findViewById<RadioButton>(R.id.generalSettingSliderView).isChecked = false
            requireView().findViewById<RadioButton>(R.id.generalSettingButtonView).isChecked = true

            sendFireBaseEvent("NAV_MENU_CHANGE_SET_POINT_CONTROL","Stepper")
        }

        requireView().findViewById<ImageView>(R.id.generalSettingSliderInfo).setOnClickListener {
            showInfoButtonClick(R.drawable.info_slider_control)
        }

        requireView().findViewById<ImageView>(R.id.generalSettingButtonInfo).setOnClickListener {
            showInfoButtonClick(R.drawable.info_button_control)
        }

        requireView().findViewById<ImageView>(R.id.generalSettingOverlayInfo).setOnClickListener {

            // The tooltip is built on each tap, anchored to the info icon and carrying the
            // reset-icon message.
            val tooltip = TooltipHelper.getTooltipBuilder(
                requireActivity(), requireView().findViewById<ImageView>(R.id.generalSettingOverlayInfo),
                resources.getString(R.string.reset_icon_tooltip_message)
            ).build()

            if (tooltip.isShowing) {
                tooltip.dismiss()
            } else {
                tooltip.show()
            }
        }

        // The fingerprint row is shown only when the device supports it; its switch then starts
        // from the saved fingerprint preference.
        if (mFingerPrintManager == null) {
            requireView().findViewById<LinearLayout>(R.id.generalSettingFingerPrintLayout).visibility = View.GONE
        }else{
            if (!mFingerPrintManager!!.checkFingerPrintPossible()) {
                requireView().findViewById<LinearLayout>(R.id.generalSettingFingerPrintLayout).visibility = View.GONE
            } else {
                requireView().findViewById<LinearLayout>(R.id.generalSettingFingerPrintLayout).visibility = View.VISIBLE
                requireView().findViewById<Switch>(R.id.generalSettingFingerPrint).isChecked =
                    mSharedPreferenceUtils.isFingerPrintEnable()!!
            }

            // The listener is attached whenever the manager exists, including when the row was
            // hidden because fingerprint is not possible.
            requireView().findViewById<Switch>(R.id.generalSettingFingerPrint).setOnCheckedChangeListener { buttonView, isChecked ->

                if (isChecked) {
                    Log.i("generalSettingFingerPrint", "" + isChecked)

                    // Fingerprint login needs stored credentials; without them the user has to log in again
                    if (mSharedPreferenceUtils.getKeyStoreUserNameIV()!!.isNotEmpty() && mSharedPreferenceUtils.getKeyStoreUserNameChiper()!!.isNotEmpty()
                        && mSharedPreferenceUtils.getKeyStorePasswordIV()!!.isNotEmpty() && mSharedPreferenceUtils.getKeyStorePasswordChiper()!!.isNotEmpty()) {
                        // Only when all four stored values (IV and cipher for both username and
                        // password) are non-empty is the flag saved as enabled.
                        mSharedPreferenceUtils.setIsFingerPrintEnable(true)
                    } else {
                        // Unchecking here fires this listener again with isChecked false, which
                        // takes the else branch and saves the flag as disabled before the dialog
                        // appears.
                        buttonView.isChecked = false

                        AlertDialog.Builder(requireActivity(),R.style.AlertDialogStyle)
                            .setTitle(getString(R.string.finger_prinit_logout_title))
                            .setCancelable(false)
                            .setMessage(getString(R.string.finger_prinit_logout_message))
                            .setPositiveButton(R.string.finger_prinit_logout_ok,
                                DialogInterface.OnClickListener { dialog, id ->
                                    dialog.dismiss()
                                    // Confirming starts the server logout through logout(); Cancel
                                    // leaves the switch off and the user signed in.
                                    logout()
                                })
                            .setNegativeButton(R.string.finger_prinit_logout_cancel,
                                DialogInterface.OnClickListener { dialog, id ->
                                    dialog.dismiss()
                                }).show()
                    }
                } else {
                    Log.i("generalSettingFingerPrint", "" + isChecked)
                    mSharedPreferenceUtils.setIsFingerPrintEnable(false)
                }
            }
        }

        requireView().findViewById<TextView>(R.id.overlayGuideReset).setOnClickListener {
            // Clears the shown-state of the showcase guides so they appear again, tells listeners
            // through the event bus, and sets the overlay-guide preference to true.
            MaterialShowcaseView.resetAll(context)
            eventBus.post(OverlayGuideReset())
            Toast.makeText(context, getString(R.string.guide_reset), LENGTH_SHORT).show()
            mSharedPreferenceUtils.setIsOverlayGuideShow(true)

            if (mFireBaseAnalyticsHelper != null)
                mFireBaseAnalyticsHelper?.sendItemData("USER", "NAV_MENU_RESET_OVERLAY", "Nav Reset Overlay");
        }

        requireView().findViewById<LinearLayout>(R.id.routerSSID).setOnClickListener {
            // If the fragment is no longer attached, activity is null and nothing is started.
            activity?.let {
                it.startActivity(Intent(it, StoreSSIDActivity::class.java))
            }
        }
    }

    private fun setFirebaseLogout() {
        TODO("Not yet implemented")
    }

    /**
     * Shows blocking progress, calls the logout service off the main thread and handles the result
     * on the main thread; doOnTerminate hides the progress on both success and error. On success
     * the host's own logout runs only when the host is AccountSettingActivity, and a pause before
     * the reply unsubscribes.
     */
    fun logout() {
        showBlockingProgress()

        userWebServiceManager.getLogOut()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate { dismissBlockingProgress() }
            .subscribe({ response ->
                dismissBlockingProgress()

                if (activity is AccountSettingActivity) {
                    (activity as AccountSettingActivity).logout()
                }

            }, {
                dismissBlockingProgress()
                handleError(activity, it)
            })
    }

    /**
     * Restyles the pair so the chosen unit gets blue text on a transparent background and is
     * selected, while the other gets dim text on black_10, then returns the matching constant; for
     * example, false highlights Fahrenheit and returns AppConstants.FAHRENHEIT.
     */
    private fun changeTemperatureUnit(isCelcius: Boolean): String {
        if (isCelcius) {
            requireView().findViewById<TextView>(R.id.generalSettingFahrenheitTxt).setTextColor(
                resources.getColor(
                    R.color.hint_color_dark
                ))
            requireView().findViewById<TextView>(R.id.generalSettingCelciusTxt).setTextColor(
                resources.getColor(
                    R.color.blue_color
                ))

            requireView().findViewById<TextView>(R.id.generalSettingCelciusTxt).setBackgroundColor(
                resources.getColor(
                    R.color.transparent
                ))

            requireView().findViewById<TextView>(R.id.generalSettingCelciusTxt).isSelected = true
            requireView().findViewById<TextView>(R.id.generalSettingFahrenheitTxt).isSelected = false

            requireView().findViewById<TextView>(R.id.generalSettingFahrenheitTxt).setBackgroundColor(
                resources.getColor(
                    R.color.black_10
                ))


            // The Celsius branch returns here, so the Fahrenheit styling below runs only for
            // false.
            return AppConstants.CELSIUS
        }

        requireView().findViewById<TextView>(R.id.generalSettingFahrenheitTxt).setTextColor(
            resources.getColor(
                R.color.blue_color
            ))

        requireView().findViewById<TextView>(R.id.generalSettingFahrenheitTxt).setBackgroundColor(
            resources.getColor(
                R.color.transparent
            ))

        requireView().findViewById<TextView>(R.id.generalSettingCelciusTxt).setBackgroundColor(
            resources.getColor(
                R.color.black_10
            ))

        requireView().findViewById<TextView>(R.id.generalSettingCelciusTxt).setTextColor(
            resources.getColor(
                R.color.hint_color_dark
            ))

        requireView().findViewById<TextView>(R.id.generalSettingCelciusTxt).isSelected = false
        requireView().findViewById<TextView>(R.id.generalSettingFahrenheitTxt).isSelected = true

        return AppConstants.FAHRENHEIT
    }

    private fun setupToolbar() {
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text = getString(R.string.general_settings_title)
    }

    /**
     * Calling GeneralSettingApi To Update Temperature Unit
     */
    fun apiCallForGeneralSetting(unit: String) {

        // The request carries the chosen unit and the stored user id, which must be non-null here.
        val request = Models.GeneralSettingRequest()
        request.setTemperatureDispalyUnit(unit)
        request.setUserId(mSharedPreferenceUtils.getUserID()!!)
        // On success the progress is not dismissed here; it stays up through
        // getUserInfoAfterUnitChange, whose doOnTerminate hides it.
        showBlockingProgress()
        userWebServiceManager.generalSetting(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.PAUSE))
                .subscribe({ response: Models.genericResponse ->
                    response.getSuccess()
                    // On failure the server's message is shown, so getResults() must be non-null
                    // in that case.
                    if (!response.getSuccess()) {
                        dismissBlockingProgress()
                        Toast.makeText(activity, response.getResults()!!.getMessage(), LENGTH_LONG).show()
                    }else{
                        // The locally stored unit is not changed here; it is written only after
                        // the profile is fetched again.
                        getUserInfoAfterUnitChange()
                    }
                }, {
                    dismissBlockingProgress()
                    handleError(activity, it)
                })
    }

    /**
     * Reloads the full user profile and writes every field back to shared preferences, so the
     * cached temperature unit is the one the server returns rather than the one tapped.
     */
    private fun getUserInfoAfterUnitChange(){
        userWebServiceManager.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { dismissBlockingProgress()}
            .compose(bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe({ response ->
                if (response.isSuccess) {
                    // If results or its temperature unit is null, nothing is saved, no event is
                    // sent and the screen stays open.
                    if(response.results != null && response.results!!.temperatureDisplayUnit != null){
                        val results = response.results

                        mSharedPreferenceUtils.setUserFirstName(results!!.firstName.toString())
                        mSharedPreferenceUtils.setUserLastName(results.lastName.toString())
                        mSharedPreferenceUtils.setAccountID("${results.accountId}")
                        // These nullable flags are all unwrapped with !!, so each must be present
                        // in the response.
                        mSharedPreferenceUtils.setEmailNofitication(results.isAllowEmailNotifications!!)
                        mSharedPreferenceUtils.setAlertEmail(results.isAllowProductAlertEmail!!)
                        mSharedPreferenceUtils.setAlertTextMsg(results.isAllowProductAlertTextMessage!!)
                        mSharedPreferenceUtils.setPushNotifications(results.isAllowPushNotifications!!)
                        mSharedPreferenceUtils.setOfferEmail(results.isAllowSpecialOfferEmails!!)
                        mSharedPreferenceUtils.setOfferTextMsg(results.isAllowSpecialOfferTextMessage!!)
                        mSharedPreferenceUtils.setTextNofitication(results.isAllowTextNotifications!!)
                        mSharedPreferenceUtils.setConnected(results.isConnected!!)
                        mSharedPreferenceUtils.setUserEmail("${results.email}")
                        mSharedPreferenceUtils.setIsUserPhoneAuthenticate(results.isPhoneVerified!!)
                        mSharedPreferenceUtils.setUserPhoneNo("${results.phoneNumber}")
                        mSharedPreferenceUtils.setReceiveMarketingMsg(results.isReceiveMarketingMessages!!)
                        mSharedPreferenceUtils.setReportState(results.isReportState!!)
                        // String interpolation stores the server's value as text; this is the
                        // value setView compares with FAHRENHEIT next time.
                        mSharedPreferenceUtils.setTemperatureDisplayUnit("${results.temperatureDisplayUnit}")
                        mSharedPreferenceUtils.setUserID("${results.userId}")

                        // Subscribers to EventLoadLocations are told to reload after the unit
                        // change.
                        eventBus.post(EventLoadLocations())

                        sendFireBaseEvent("NAV_MENU_CHANGE_TEMP_UNIT", "${results.temperatureDisplayUnit}")

                        Toast.makeText(activity, "Settings will be applied soon.",LENGTH_LONG).show()

                        // Returns to the previous screen once the new settings are saved.
                        activity!!.onBackPressed()
                    }
                } else {
                    // A response without success only shows a toast; doOnTerminate still hides the
                    // progress.
                    Toast.makeText(activity, "Error in fetching User Details ", LENGTH_LONG).show()
                }

            }, {
                dismissBlockingProgress()
                handleError(activity, it)
            })
    }

    /**
     * The analytics call is made only when the helper exists; every event here uses the "USER"
     * category.
     */
    private fun sendFireBaseEvent(eventName: String,eventValue: String){
        if (mFireBaseAnalyticsHelper != null)
        mFireBaseAnalyticsHelper?.sendMethodData("USER", eventName, "" + eventValue)
    }

    /**
      show info dialog
     */
    fun showInfoButtonClick(imageName: Int) {
        // The host activity must be AccountSettingActivity or this cast throws.
        val dialog = Dialog(activity!! as AccountSettingActivity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setCancelable(true)
        // Title removal must come before setContentView; the dialog can also be closed with back
        // or by tapping outside it.
        dialog.setContentView(R.layout.info_general_setting_popup)

        val infoImageView = dialog.findViewById(R.id.generalSettingImagePreview) as ImageView
        val infoImageOk = dialog.findViewById(R.id.generalSettingImagePreviewOk) as TextView
        infoImageOk.setOnClickListener {
            dialog.dismiss()
        }

        // imageName is a drawable resource id, such as R.drawable.info_slider_control from the
        // slider info icon.
        infoImageView.setImageResource(imageName)
        dialog.show()
    }
}
