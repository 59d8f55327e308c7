/*
 * Shows and saves four notification toggles (product alert email and text, special offer email and
 * text) for either the signed-in user or a shared account. The fragment arguments decide which
 * mode runs. In shared mode it fetches that account's settings by id and fills the checkboxes from
 * the response. Otherwise it fetches the user's info, copies it into shared preferences, and then
 * fills the view from those preferences. Saving turns the checkboxes into one request, and the
 * companion fields set in onViewCreated must already hold the current arguments, because
 * onClickSave and savingNotificationSettings read them.
 */
package com.galrero.pellarel.view.accountSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.base.PellaRelApplication
import com.galrero.pellarel.model.Models
import com.galrero.pellarel.model.user.GetUserInfoResults
import com.galrero.pellarel.utils.handleError
import com.galrero.pellarel.view.accountSharing.SharedAccountInfo
import com.galrero.pellarel.view.accountSharing.SharedAccountNotificationRequest
import com.trello.rxlifecycle.FragmentEvent

import kotlinx.android.synthetic.main.fragment_notification_setting.*

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NotificationSettingFragment : BaseFragment() {

    companion object {
        /**
         * The fragment gets no arguments here, so onViewCreated skips both fetches and the
         * checkboxes keep their layout defaults.
         */
        fun newInstance(): NotificationSettingFragment {
            return NotificationSettingFragment()
        }

        /**
         * These live in the companion, so they are shared by every instance and outlive the
         * fragment. They are reset each time the view is created, before the arguments are read.
         */
        var isFromSharingScreen:Boolean = false
        var userAccountId = ""
        var userFullName = ""

    }


    var TAG = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val component = PellaRelApplication.component
        // Injection must happen before onViewCreated starts any request or reads the preferences;
        // the !! throws if the application component has not been set yet.
        component!!.inject(this)


        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_notification_setting, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because these fields are shared, skipping this reset would let a fragment opened without
        // arguments save with the account id and mode left by the previous one.
        isFromSharingScreen = false
        userAccountId = ""
        userFullName = ""
        if(arguments != null){
             // A missing key falls back to false and "", which selects the own-account branch with
             // an empty account id.
             isFromSharingScreen = arguments!!.getBoolean("IS_FROM_SHARING_SCREEN",false)
             userAccountId = arguments!!.getString("USER_ACC_ID","")
             if(isFromSharingScreen){
                 marketing_notification_messages.visibility = View.GONE
                 userFullName = arguments!!.getString("USER_NAME","")
                 // The name label is shown only when a non-empty name is passed; otherwise it
                 // keeps the visibility the layout gives it.
                 if(userFullName != "") {
                     sharedAccUserName.visibility = View.VISIBLE
                     sharedAccUserName.text = userFullName

                 }
                 // This call reads userAccountId, so the assignment above has to come first.
                 getUserInfoShared()
             }else{
                 sharedAccUserName.visibility = View.GONE
                 getUserInfoAfterChangeValues()

             }

        }


        notificationSettingSave.setOnClickListener {

            onClickSave()
        }

        // The phone field starts disabled, and both setView and setViewForSharedAccount disable it
        // again after filling it.
        networkSettingPhone.isEnabled = false

    }


    private fun getUserInfoAfterChangeValues() {
        showBlockingProgress()
        // The subscription is bound to DESTROY_VIEW, so a response that arrives after the view is
        // destroyed is dropped and the view is not filled.
        userWebServiceManager.getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { dismissBlockingProgress() }
            .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
            .subscribe({ getUserInfoResponse ->

                if (getUserInfoResponse.isSuccess) {
                    val dataObj: GetUserInfoResults? =
                        getUserInfoResponse.results
                    if (dataObj != null) {
                        // Every field is stored before setView runs, because setView reads the
                        // checkbox and phone values back from these preferences rather than from
                        // the response.
                        mSharedPreferenceUtils.userFirstName = dataObj.firstName.toString()
                        mSharedPreferenceUtils.userLastName = dataObj.lastName.toString()
                        mSharedPreferenceUtils.accountID = dataObj.accountId.toString()


                        mSharedPreferenceUtils.emailNofitication = dataObj.isAllowEmailNotifications
                        mSharedPreferenceUtils.alertEmail = dataObj.isAllowProductAlertEmail
                        mSharedPreferenceUtils.alertTextMsg = dataObj.isAllowProductAlertTextMessage
                        mSharedPreferenceUtils.pushNotifications =
                            dataObj.isAllowPushNotifications
                        mSharedPreferenceUtils.offerEmail = dataObj.isAllowSpecialOfferEmails
                        mSharedPreferenceUtils.offerTextMsg =
                            dataObj.isAllowSpecialOfferTextMessage
                        mSharedPreferenceUtils.textNofitication = dataObj.isAllowTextNotifications

                        mSharedPreferenceUtils.connected = dataObj.isConnected
                        mSharedPreferenceUtils.userEmail = dataObj.email.toString()
                        mSharedPreferenceUtils.isUserPhoneAuthenticate =
                            dataObj.isPhoneVerified
                        mSharedPreferenceUtils.userPhoneNo = dataObj.phoneNumber.toString()
                        mSharedPreferenceUtils.receiveMarketingMsg =
                            dataObj.isReceiveMarketingMessages
                        mSharedPreferenceUtils.reportState = dataObj.isReportState
                        mSharedPreferenceUtils.userID = dataObj.userId.toString()

                        // All three outcomes (data, no data, failure flag) call setView, so the
                        // screen always shows whatever the preferences already hold, such as
                        // values from an earlier save.
                        setView()
                    } else
                        setView()
                } else {
                    setView()
                    Toast.makeText(activity, "Error in fetching User Details ", Toast.LENGTH_LONG)
                        .show()
                }
            }, {
                // A network or parsing error also falls back to the stored preferences before the
                // error is reported.
                setView()
                dismissBlockingProgress()
                handleError(activity, it)
            })
    }

    private fun getUserInfoShared() {
        showBlockingProgress()

        // The request carries only the account id taken from the arguments.
        val sharedAccountNotificationRequest = SharedAccountNotificationRequest(userAccountId )

        // This subscription is bound to PAUSE instead of DESTROY_VIEW, so a reply that arrives
        // after the fragment pauses is dropped and the checkboxes stay at their layout defaults.
        userWebServiceManager.getNotificationSettingSharedAccount(sharedAccountNotificationRequest)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { dismissBlockingProgress() }
            .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe({ getUserInfoResponse ->


                if (getUserInfoResponse.success!!) {
                    // When results is null, nothing is filled and no toast is shown.
                    val dataObj: SharedAccountInfo? =
                        getUserInfoResponse.results
                    if (dataObj != null) {

                        setViewForSharedAccount(dataObj)

                    }
                } else {

                    Toast.makeText(activity, "Error in fetching User Details ", Toast.LENGTH_LONG)
                        .show()
                }
            }, {
                dismissBlockingProgress()
                handleError(activity, it)
            })
    }


    /**
     * The toggles come from the shared account's response, but the phone number comes from the
     * signed-in user's stored preferences; a null flag makes its !! throw a NullPointerException.
     */
    private fun setViewForSharedAccount(result : SharedAccountInfo ){

        notificationSettingAlertEmails.isChecked = result.allowProductAlertEmails!!
        notificationSettingAlertText.isChecked = result.allowProductAlertTextMsg!!
        notificationSettingSpecialOfferEmails.isChecked = result.allowSpecialOffersEmails!!
        notificationSettingSpecialOfferText.isChecked = result.allowSpecialOffersTextMsg!!

        networkSettingPhone.setText(mSharedPreferenceUtils.userPhoneNo)

        networkSettingPhone.isEnabled = false




    }



    override fun onResume() {
        super.onResume()
        // The toolbar belongs to the host activity, so it is set again on every resume, after a
        // return from another screen.
        setupToolbar()
        // Analytics are sent only when the helper has been injected.
        if(mFireBaseAnalyticsHelper!= null) {
            mFireBaseAnalyticsHelper!!.setScreenData("Nav Notification Settings","NAV_MENU_NOTIFICATION_SETTINGS")
        }

    }

    //  fills the checkboxes and the phone field from the stored preferences
    private fun setView() {

        notificationSettingAlertEmails.isChecked = mSharedPreferenceUtils.alertEmail
        notificationSettingAlertText.isChecked = mSharedPreferenceUtils.alertTextMsg
        notificationSettingSpecialOfferEmails.isChecked = mSharedPreferenceUtils.offerEmail
        notificationSettingSpecialOfferText.isChecked = mSharedPreferenceUtils.offerTextMsg

        networkSettingPhone.setText(mSharedPreferenceUtils.userPhoneNo)

        networkSettingPhone.isEnabled = false
    }


    //  builds the request from the checkboxes; a valid phone number is required for text alerts
    private fun onClickSave() {


        // For example, with alert emails checked and everything else off, the request holds true,
        // false, false, false and the account id, and its phone number is left unset.
        val notificationSettingModel = Models.NotificationSettinRequest()
        notificationSettingModel.allowProductAlertEmails = notificationSettingAlertEmails.isChecked
        notificationSettingModel.allowProductAlertTextMsg = notificationSettingAlertText.isChecked
        notificationSettingModel.allowSpecialOffersEmails = notificationSettingSpecialOfferEmails.isChecked
        notificationSettingModel.allowSpecialOffersTextMsg = notificationSettingSpecialOfferText.isChecked
        // In the own-account case this is "" unless the arguments supplied an id.
        notificationSettingModel.accountId = userAccountId

        if(notificationSettingAlertText.isChecked) {
            // An empty field fails the first test and "55512" fails the length check; either way
            // the error is shown on the field and no request is sent.
            if (!networkSettingPhone.text.toString().isNotEmpty() || !isValidPhoneNumber(networkSettingPhone.text.toString()))
            {
                networkSettingPhone.error = getString(R.string.phone_length_validation)
                return
            }
            else{
                // The phone number is added to the request only when text alerts are on.
                notificationSettingModel.phoneNumber =  networkSettingPhone.text.toString()
                savingNotificationSettings(notificationSettingModel)
            }

        }
        else {
            savingNotificationSettings(notificationSettingModel)

        }


    }


    /**
     * The request is bound to PAUSE, so leaving the screen while it runs drops the reply and skips
     * the preference update.
     */
    private fun savingNotificationSettings(notificationSettingModel: Models.NotificationSettinRequest) {

        showBlockingProgress()

        userWebServiceManager.notificationSetting(notificationSettingModel)
            .subscribeOn(Schedulers.io())
            .doOnTerminate {
                dismissBlockingProgress()
             }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(this.bindUntilEvent(FragmentEvent.PAUSE))
            .subscribe({ genericResponse ->
                if (genericResponse.success) {
                    val data = genericResponse.results
                    // On success the server's message is shown in both modes.
                    Toast.makeText(activity, data!!.message, Toast.LENGTH_LONG).show()
                    // Only the user's own settings are written back, so saving a shared account
                    // never overwrites the signed-in user's stored toggles.
                    if (!isFromSharingScreen) {
                        mSharedPreferenceUtils.alertEmail =
                            notificationSettingAlertEmails.isChecked
                        mSharedPreferenceUtils.alertTextMsg =
                            notificationSettingAlertText.isChecked
                        mSharedPreferenceUtils.offerEmail =
                            notificationSettingSpecialOfferEmails.isChecked
                        mSharedPreferenceUtils.offerTextMsg =
                            notificationSettingSpecialOfferText.isChecked
                        // The phone number is stored only when text alerts were checked, which is
                        // the only case in which it was validated.
                        if (notificationSettingAlertText.isChecked) {
                            mSharedPreferenceUtils.userPhoneNo =
                                networkSettingPhone.text.toString()
                        }
                    }
                }
            }, {
                handleError(activity, it)
            })

    }


    // the entered phone number must not be empty and must have at least 10 characters
    private fun isValidPhoneNumber(networkSettingPhoneNo: String) : Boolean {
        // "555123456" has 9 characters and returns false; "5551234567" has 10 and returns true.
        return  !(networkSettingPhoneNo.isEmpty() || networkSettingPhoneNo.length <= 9)
    }

    /**
     * The cast throws ClassCastException if any other activity hosts this fragment; the method
     * hides the header's skip label and sets the title.
     */
    private fun setupToolbar(){
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderSkip).visibility = View.INVISIBLE
        (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar).findViewById<TextView>(R.id.includeHeaderTitle).text =  getString(R.string.notification_settings_title)

    }


}
