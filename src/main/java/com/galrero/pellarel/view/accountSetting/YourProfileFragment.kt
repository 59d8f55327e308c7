/*
 * Shows the signed-in user's profile and links to screens for changing name, email, phone and
 * password. When the view is created, it fetches user info off the main thread and copies each
 * returned field into mSharedPreferenceUtils. setView then fills the text views only from those
 * stored values, so a failed fetch still shows whatever was stored before. onAttach must run
 * first, because setView wires its click handlers through the callback it takes from the host.
 * onResume relabels the host's toolbar, which requires that host to be an AccountSettingActivity.
 */
package com.galrero.pellarel.view.accountSetting

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import com.galrero.pellarel.R
import com.galrero.pellarel.base.BaseFragment
import com.galrero.pellarel.model.user.GetUserInfoResponse
import com.galrero.pellarel.utils.handleError
import com.trello.rxlifecycle.FragmentEvent

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class YourProfileFragment : BaseFragment() {
    /**
     * Set in onAttach from the host context; the click handlers in setView read this field at
     * click time, not when they are wired.
     */
    private var navigationcallback: AccountSettingCallback? = null
    var TAG: String = this.javaClass.simpleName
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The !! turns a null result into a NullPointerException during attach, so this fragment
        // cannot attach to a host that yields no AccountSettingCallback.
        navigationcallback = castOrThrow(context, AccountSettingCallback::class.java)!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_your_profile, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs every time the view is created, so coming back to this fragment after its view was
        // destroyed fetches the user again.
        getUserInfoAfterUnitChange()
    }

    /**
     * Fetches on an IO thread and handles the result on the main thread. A stored result, a null
     * result, an unsuccessful response and an error all end in setView, so the fields are filled
     * in every one of these cases.
     */
    private fun getUserInfoAfterUnitChange() {
        showBlockingProgress()
        userWebServiceManager.userInfo.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose<GetUserInfoResponse>(bindUntilEvent(FragmentEvent.PAUSE))
            .doOnTerminate {
                // Runs after success or error. If the fragment pauses first, bindUntilEvent
                // completes the stream without a value, so the progress is dismissed but setView
                // never runs.
                dismissBlockingProgress()
            }.subscribe({ userInfoResponse: GetUserInfoResponse? ->
                if (userInfoResponse!!.isSuccess) {
                    val getUserInfoResults = userInfoResponse.results
                    // Results can be null even when isSuccess is true; then nothing is stored and
                    // setView shows the previously stored profile.
                    if (getUserInfoResults != null) {
                        // Every field is written before setView, since setView reads
                        // mSharedPreferenceUtils and never the response itself.
                        mSharedPreferenceUtils.userFirstName =
                            getUserInfoResults.firstName.toString()
                        mSharedPreferenceUtils.userLastName =
                            getUserInfoResults.lastName.toString()
                        mSharedPreferenceUtils.accountID = getUserInfoResults.accountId.toString()
                        mSharedPreferenceUtils.setEmailNofitication(getUserInfoResults.isAllowEmailNotifications)
                        mSharedPreferenceUtils.setAlertEmail(getUserInfoResults.isAllowProductAlertEmail)
                        mSharedPreferenceUtils.setAlertTextMsg(getUserInfoResults.isAllowProductAlertTextMessage)
                        mSharedPreferenceUtils.setPushNotifications(getUserInfoResults.isAllowPushNotifications)
                        mSharedPreferenceUtils.setOfferEmail(getUserInfoResults.isAllowSpecialOfferEmails)
                        mSharedPreferenceUtils.setOfferTextMsg(getUserInfoResults.isAllowSpecialOfferTextMessage)
                        mSharedPreferenceUtils.setTextNofitication(getUserInfoResults.isAllowTextNotifications)
                        mSharedPreferenceUtils.setConnected(getUserInfoResults.isConnected)
                        // A null email or phone is stored as an empty string, so the field shows
                        // blank instead of keeping an older value.
                        mSharedPreferenceUtils.userEmail = getUserInfoResults.email?.toString() ?: ""
                        mSharedPreferenceUtils.isUserPhoneAuthenticate =
                            getUserInfoResults.isPhoneVerified
                        mSharedPreferenceUtils.userPhoneNo = getUserInfoResults.phoneNumber?.toString() ?: ""
                        mSharedPreferenceUtils.setReceiveMarketingMsg(getUserInfoResults.isReceiveMarketingMessages)
                        mSharedPreferenceUtils.setReportState(getUserInfoResults.isReportState)
                        mSharedPreferenceUtils.userID = getUserInfoResults.userId.toString()

                        setView()
                    } else {
                        setView()
                    }
                } else {
                    // Shows the stored profile first, then the toast reports that the refresh
                    // failed.
                    setView()
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.error_in_fetching_user_details),
                        Toast.LENGTH_LONG
                    ).show()
                }
            }) { throwable: Throwable? ->
                setView()
                // After filling the view, handleError reports the throwable against the activity;
                // the !! throws if the throwable is null.
                dismissBlockingProgress()
                handleError(activity, throwable!!)
            }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()

        // Screen name and event are sent to the analytics helper on every resume; the safe call
        // skips logging when the helper is null.
        val PAGE_NAV_NAME = "Nav Your Profile"
        val EVENT_NAME = "NAV_MENU_YOUR_PROFILE"
        mFireBaseAnalyticsHelper?.setScreenData(PAGE_NAV_NAME, EVENT_NAME)
    }

    /**
     * requireView throws when no view exists, so this may only run between onViewCreated and view
     * destruction; the PAUSE binding ends the fetch before that point.
     */
    private fun setView() {
        val yourProfileEmailText = requireView().findViewById<TextView>(R.id.yourProfileEmailText)
        yourProfileEmailText.text = mSharedPreferenceUtils.userEmail
        val yourProfilePhoneText = requireView().findViewById<TextView>(R.id.yourProfilePhoneText)
        yourProfilePhoneText.text = mSharedPreferenceUtils.userPhoneNo
        val yourProfileFirstName = requireView().findViewById<TextView>(R.id.yourProfileFirstName)
        // For example, first name "Ana" and last name "Ruiz" show as "Ana Ruiz"; an empty last
        // name leaves a trailing space.
        yourProfileFirstName.text =
            mSharedPreferenceUtils.userFirstName + " " + mSharedPreferenceUtils.userLastName
        val yourProfileChangePasswordText =
            requireView().findViewById<TextView>(R.id.yourProfilePasswordText)
        // The password row shows a fixed label, never a stored value.
        yourProfileChangePasswordText.text = resources.getString(R.string.password)
        // Click handlers are wired only while a callback is attached, and each one routes through
        // the host.
        navigationcallback?.let {
            val yourProfileChangeNameText =
                requireView().findViewById<TextView>(R.id.yourProfileChangeFirstNameText)
            yourProfileChangeNameText.setOnClickListener {
                navigationcallback?.redirectToChangeName()
            }
            val yourProfileChangeEmailText =
                requireView().findViewById<TextView>(R.id.yourProfileChangeEmailText)
            yourProfileChangeEmailText.setOnClickListener {
                navigationcallback?.redirectToChangeEmail()
            }
            val yourProfileChangePhoneText =
                requireView().findViewById<TextView>(R.id.yourProfileChangePhoneText)
            yourProfileChangePhoneText.setOnClickListener {
                navigationcallback?.redirectToChangePhoneNumber()
            }
            val YourProfileChangePasswordText =
                requireView().findViewById<TextView>(R.id.yourProfileChangePasswordText)
            YourProfileChangePasswordText.setOnClickListener {
                navigationcallback?.redirectToUpdatePassword()
            }
        }
    }

    /**
     * To set the toolbar(skip and title) of the your profile
     */
    private fun setupToolbar() {
        // The toolbar belongs to the host activity, so this cast fails with a ClassCastException
        // under any other host.
        val skipText =
            (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar)
                .findViewById<TextView>(R.id.includeHeaderSkip)
        // INVISIBLE hides the skip text but keeps its space in the toolbar layout.
        skipText.visibility = View.INVISIBLE
        val titleText =
            (activity as AccountSettingActivity).findViewById<View>(R.id.toolbar)
                .findViewById<TextView>(R.id.includeHeaderTitle)
        titleText.text = getString(R.string.your_account_title)
    }

    companion object {
        /**
         * Takes no arguments; everything the screen shows comes from the fetch and the stored
         * preferences.
         */
        fun newInstance(): YourProfileFragment {
            return YourProfileFragment()
        }
    }
}
