/*
 * Shows four notification switches (product alert email and text, special offer email and text)
 * and a phone number, and sends the chosen values to the server. setupView reads the fragment
 * arguments and picks one of two loads: the signed-in user's own info, cached into shared
 * preferences and rendered by setView, or a shared account's settings, rendered by
 * setViewForSharedAccount. Both renderers clear the switches' changed flags and disable Save, so
 * the loaded values become the baseline. Toggling a switch runs checkChanges, which enables Save
 * while any switch differs from that baseline. Every Rx request is bound to FragmentEvent.PAUSE,
 * so pausing the fragment disposes it.
 */
package com.galrero.pellarel.views.accountSetting

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.lifecycle.lifecycleScope
import com.galrero.pellarel.R
import com.galrero.pellarel.core.extensions.gone
import com.galrero.pellarel.core.extensions.showSnackbar
import com.galrero.pellarel.core.extensions.visible
import com.galrero.pellarel.core.utilities.ErrorUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.accountSharing.SharedAccountInfo
import com.galrero.pellarel.data.models.accountSharing.SharedAccountNotificationRequest
import com.galrero.pellarel.data.models.accountSharing.SharedAccountNotificationResult
import com.galrero.pellarel.data.models.user.GetUserInfoResponse
import com.galrero.pellarel.databinding.FragmentNotificationSettingBinding
import com.trello.rxlifecycle3.android.FragmentEvent
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The fragment is its own check-change listener, so one callback serves all four switches.
 */
@AndroidEntryPoint
class NotificationSettingFragment : Hilt_NotificationSettingFragment(), CompoundButton.OnCheckedChangeListener {
    /**
     * Holds the binding from onCreateView until onDestroy; the binding getter asserts it is
     * non-null, so it may only be read between those two calls.
     */
    private var _binding: FragmentNotificationSettingBinding? = null
    private val binding get() = _binding!!
    /**
     * Chooses which load runs, and whether a successful save is written back to shared
     * preferences.
     */
    private var isFromSharingScreen: Boolean = false
    /**
     * Sent with both the shared-account load and the save request; it stays empty when the
     * argument is absent.
     */
    private var userAccountId: String = ""
    /**
     * Displayed only when non-empty.
     */
    private var userFullName: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentNotificationSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView();
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupView() {
        // With no arguments neither load runs, and the switches keep their layout defaults.
        arguments?.let {
            userAccountId = requireArguments().getString("USER_ACC_ID", "")
            isFromSharingScreen = requireArguments().getBoolean("IS_FROM_SHARING_SCREEN")
            // The sharing path hides the special offer text switch and loads the given account;
            // the other path loads the signed-in user's info.
            if (isFromSharingScreen) {
                binding.notificationSettingSpecialOfferText.gone()
                userFullName = requireArguments().getString("USER_NAME", "")
                if (userFullName != "") {
                    binding.sharedAccUserName.visible()
                    binding.sharedAccUserName.text = userFullName
                }
                getUserInfoShared()
            } else {
                binding.sharedAccUserName.gone()
                getUserInfoAfterChangeValues()
            }
        }
        // The phone row reuses a generic setting item, so it gets the phone hint as its label and
        // loses its arrow.
        binding.networkSettingPhone.settingLabel.text = getString(R.string.hint_phone_number)
        binding.networkSettingPhone.settingArrow.gone()
        // Save stays disabled until a switch changes.
        binding.notificationSettingSave.setIsEnabled(false)
    }

    private fun setupListeners() {
        binding.notificationSettingAlertEmails.setOnCheckedChangeListener(this)
        binding.notificationSettingAlertText.setOnCheckedChangeListener(this)
        binding.notificationSettingSpecialOfferEmails.setOnCheckedChangeListener(this)
        binding.notificationSettingSpecialOfferText.setOnCheckedChangeListener(this)
        binding.notificationSettingSave.setOnButtonClickListener {
            onClickSave()
        }
    }

    /**
     * Fetches the signed-in user's info, copies each field into shared preferences, and then
     * renders the screen from those preferences through setView.
     */
    private fun getUserInfoAfterChangeValues() {
        showBlockingProgress()
        val userInfoRequest = userWebServiceManager.getUserInfo()
        userInfoRequest.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate { dismissBlockingProgress() }
                .compose(bindUntilEvent<GetUserInfoResponse>(FragmentEvent.PAUSE))
                .subscribe({ result ->
                    if(result.isSuccess) {
                        // When results is null the preferences are left as they were, but setView
                        // still renders from them.
                        if (result.results != null) {
                            mSharedPreferenceUtils.setUserFirstName(result.results!!.firstName)
                            mSharedPreferenceUtils.setUserLastName(result.results!!.lastName)
                            // The account id is stored as a string built by concatenation.
                            mSharedPreferenceUtils.setAccountID("" + result.results!!.accountId)
                            mSharedPreferenceUtils.setEmailNotification(result.results!!.isAllowEmailNotifications)
                            mSharedPreferenceUtils.setAlertEmail(result.results!!.isAllowProductAlertEmail)
                            mSharedPreferenceUtils.setAlertTextMsg(result.results!!.isAllowProductAlertTextMessage)
                            mSharedPreferenceUtils.setPushNotifications(result.results!!.isAllowPushNotifications)
                            mSharedPreferenceUtils.setOfferEmail(result.results!!.isAllowSpecialOfferEmails)
                            mSharedPreferenceUtils.setOfferTextMsg(result.results!!.isAllowSpecialOfferTextMessage)
                            mSharedPreferenceUtils.setTextNotification(result.results!!.isAllowTextNotifications)
                            mSharedPreferenceUtils.setConnected(result.results!!.isConnected)
                            mSharedPreferenceUtils.setUserEmail(result.results!!.email.toString())
                            mSharedPreferenceUtils.setIsUserPhoneAuthenticate(result.results!!.isPhoneVerified)
                            mSharedPreferenceUtils.setUserPhoneNo(result.results!!.phoneNumber.toString())
                            mSharedPreferenceUtils.setReceiveMarketingMsg(result.results!!.isReceiveMarketingMessages)
                            mSharedPreferenceUtils.setReportState(result.results!!.isReportState)
                            mSharedPreferenceUtils.setUserID(result.results!!.userId.toString())
                        }
                        setView()
                    } else {
                        // A response without success leaves the switches unrefreshed.
                        binding.notificationSettingView.showSnackbar(R.string.error_in_fetching_user_details, 0)
                    }
                }, {
                    // On a request error the screen is still rendered from whatever the
                    // preferences already hold.
                    setView()
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it)
                })
    }

    /**
     * Loads the settings of the account named by userAccountId; only a successful response with
     * non-null results reaches the view.
     */
    private fun getUserInfoShared() {
        showBlockingProgress()
        val request = SharedAccountNotificationRequest(userAccountId)
        val sharedAccountInfoObs = userWebServiceManager.getNotificationSettingSharedAccount(request)
        sharedAccountInfoObs.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnTerminate { dismissBlockingProgress() }
            .compose(bindUntilEvent<SharedAccountNotificationResult>(FragmentEvent.PAUSE))
            .subscribe({ result ->
               if(result.success!!) {
                   result.results?.let {
                       setViewForSharedAccount(it)
                   }
               } else {
                   binding.notificationSettingView.showSnackbar(R.string.error_in_fetching_user_details, 0)
               }
            }, {
                dismissBlockingProgress()
                ErrorUtils.handleError(activity, it)
            })
    }

    /**
     * The four flags are asserted non-null; the phone number comes from the local user's
     * preferences, not from the shared account.
     */
    private fun setViewForSharedAccount(result: SharedAccountInfo) {
        binding.notificationSettingAlertEmails.setChecked(result.allowProductAlertEmails!!)
        binding.notificationSettingAlertText.setChecked(result.allowProductAlertTextMsg!!)
        binding.notificationSettingSpecialOfferEmails.setChecked(result.allowSpecialOffersEmails!!)
        binding.notificationSettingSpecialOfferText.setChecked(result.allowSpecialOffersTextMsg!!)
        // The number stays empty when the stored phone is blank; otherwise it is formatted for the
        // default locale's country, for example "US". The variable is nullable because
        // formatNumber may return null.
        var formatNumber: String? = ""
        if (!mSharedPreferenceUtils.getUserPhoneNo().isBlank()) {
            formatNumber = PhoneNumberUtils.formatNumber(mSharedPreferenceUtils.getUserPhoneNo(),
                Locale.getDefault().country)
        }
        binding.networkSettingPhone.settingValue.setText(formatNumber)
        // Clearing the flags after the switches are set makes these values the baseline, so Save
        // stays off until the user changes something.
        resetChangedState()
        binding.notificationSettingSave.setIsEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        // setupToolbar casts the host to AccountSettingActivity, so the fragment must be hosted by
        // that activity.
        setupToolbar()
        firebaseAnalyticsManager.navMenuNotificationSettings()
    }

    /**
     * Renders the switches and phone from shared preferences, which either load may have just
     * filled.
     */
    private fun setView() {
        binding.notificationSettingAlertEmails.setChecked(mSharedPreferenceUtils.getAlertEmail())
        binding.notificationSettingAlertText.setChecked(mSharedPreferenceUtils.getAlertTextMsg())
        binding.notificationSettingSpecialOfferEmails.setChecked(mSharedPreferenceUtils.getOfferEmail())
        binding.notificationSettingSpecialOfferText.setChecked(mSharedPreferenceUtils.getOfferTextMsg())
        var formatNumber: String? = ""
        if (!mSharedPreferenceUtils.getUserPhoneNo().isBlank()) {
            formatNumber = PhoneNumberUtils.formatNumber(mSharedPreferenceUtils.getUserPhoneNo(),
                Locale.getDefault().country)
        }
        binding.networkSettingPhone.settingValue.setText(formatNumber)
        // Clearing the flags and disabling Save after the setChecked calls discards any change
        // state those calls produced.
        resetChangedState()
        binding.notificationSettingSave.setIsEnabled(false)
    }

    /**
     * Builds the request from the current switch states and userAccountId. Turning on the text
     * alert requires the phone field to pass isValidPhoneNumber; if it fails, a snackbar appears
     * and no request is sent.
     */
    private fun onClickSave() {
        val notificationSettingModel = Models.NotificationSettingsRequest()
        notificationSettingModel.allowProductAlertEmails = binding.notificationSettingAlertEmails.isChecked()
        notificationSettingModel.allowProductAlertTextMsg = binding.notificationSettingAlertText.isChecked()
        notificationSettingModel.allowSpecialOffersEmails = binding.notificationSettingSpecialOfferEmails.isChecked()
        notificationSettingModel.allowSpecialOffersTextMsg = binding.notificationSettingSpecialOfferText.isChecked()
        notificationSettingModel.accountId = userAccountId
        // Example: "5551234567" has 10 characters and is sent, while "555123456" has 9 and is
        // rejected.
        if (binding.notificationSettingAlertText.isChecked()) {
            if (binding.networkSettingPhone.settingValue.text.toString().isNotEmpty()
                    && isValidPhoneNumber(binding.networkSettingPhone.settingValue.text.toString())) {
                notificationSettingModel.phoneNumber = binding.networkSettingPhone.settingValue.text.toString()
                savingNotificationSettings(notificationSettingModel)
            }else {
                binding.notificationSettingView.showSnackbar(R.string.phone_length_validation, 0)
            }
        }else {
            savingNotificationSettings(notificationSettingModel)
        }
        // Runs whether or not a request was sent; Save comes back on only in the request's success
        // callback.
        resetChangedState()
        binding.notificationSettingSave.setIsEnabled(false)
    }

    /**
     * The coroutine only subscribes the Rx chain; progress is dismissed on completion, on
     * termination, or in the error handler.
     */
    private fun savingNotificationSettings(notificationSettingModel: Models.NotificationSettingsRequest) =
        lifecycleScope.launch {
            showBlockingProgress()
            val request = userWebServiceManager.notificationSetting(notificationSettingModel)
            request.subscribeOn(Schedulers.io())
                .doOnComplete { dismissBlockingProgress() }
                .doOnTerminate { dismissBlockingProgress() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent<Models.genericResponse>(FragmentEvent.PAUSE))
                .subscribe({ result ->
                    binding.notificationSettingSave.setIsEnabled(true)
                    // Save is re-enabled above for any delivered result. On success the server
                    // message is shown, and for the user's own account the preferences are updated
                    // so that a later setView matches what was saved.
                    if (result.success) {
                        binding.notificationSettingView.showSnackbar(result.results!!.message, 0)
                        if (!isFromSharingScreen) {
                            mSharedPreferenceUtils.setAlertEmail(binding.notificationSettingAlertEmails.isChecked())
                            mSharedPreferenceUtils.setAlertTextMsg(binding.notificationSettingAlertText.isChecked())
                            mSharedPreferenceUtils.setOfferEmail(binding.notificationSettingSpecialOfferEmails.isChecked())
                            mSharedPreferenceUtils.setOfferTextMsg(binding.notificationSettingSpecialOfferText.isChecked())
                            // The phone is stored only when the text alert is on, because only
                            // then was it validated and sent.
                            if (binding.notificationSettingAlertText.isChecked()) {
                                mSharedPreferenceUtils.setUserPhoneNo(binding.networkSettingPhone.settingValue.text.toString())
                            }
                        }
                    }
                }, {
                    // Errors go to ErrorUtils with the host activity.
                    dismissBlockingProgress()
                    ErrorUtils.handleError(activity, it)
                })
        }

    /**
     * Any string longer than 9 characters passes, formatting characters included, so "(555)
     * 123-4567" is accepted; the length test alone already excludes the empty string.
     */
    private fun isValidPhoneNumber(networkSettingPhoneNo: String): Boolean = (networkSettingPhoneNo != "" && networkSettingPhoneNo.length > 9)

    private fun setupToolbar() {
        (activity as AccountSettingActivity).binding.singleToolbar.setSkipVisibility(View.GONE)
        (activity as AccountSettingActivity).binding.singleToolbar.setText(getString(R.string.notification_settings_title))
    }

    companion object {
        /**
         * Creates the fragment without arguments, so setupView skips both loads unless arguments
         * are set afterwards.
         */
        fun newInstance(): NotificationSettingFragment {
            return NotificationSettingFragment()
        }
    }

    /**
     * Fires for any of the four switches; the new value is not needed because checkChanges reads
     * every switch's changed flag.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        checkChanges()
    }

    /**
     * Save is enabled while at least one switch reports a change since the last resetChangedState.
     */
    private fun checkChanges() {
        val isChanged = binding.notificationSettingAlertEmails.isChanged()
                || binding.notificationSettingAlertText.isChanged()
                || binding.notificationSettingSpecialOfferEmails.isChanged()
                || binding.notificationSettingSpecialOfferText.isChanged()
        binding.notificationSettingSave.setIsEnabled(isChanged)
    }

    /**
     * Marks the current switch states as the baseline that checkChanges compares against.
     */
    private fun resetChangedState() {
        binding.notificationSettingAlertEmails.setChanged(false)
        binding.notificationSettingAlertText.setChanged(false)
        binding.notificationSettingSpecialOfferEmails.setChanged(false)
        binding.notificationSettingSpecialOfferText.setChanged(false)
    }
}
