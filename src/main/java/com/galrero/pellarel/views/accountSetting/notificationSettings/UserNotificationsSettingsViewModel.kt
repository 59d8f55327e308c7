/*
 * Holds the notification-preference screen's state as a StateFlow of up to four toggles: product
 * alerts and special offers, each by email and by text message. The toggles are built from values
 * cached in shared preferences, and text-message rows are dropped when hasPhoneSupport is false.
 * getUserInfo refreshes the toggles from the server and re-caches them.
 * updateNotificationSettingItem flips one toggle at once, sends all four values to the server, and
 * writes them to the cache only on success. Going offline or a failed save rebuilds the list from
 * the cache, undoing the toggle, while noInternet or toastMessage tells the view why.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.R
import com.galrero.pellarel.core.AppConstants
import com.galrero.pellarel.core.utilities.NetworkUtils
import com.galrero.pellarel.core.utilities.RedirectUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.NetworkRepository
import com.galrero.pellarel.views.accountSetting.notificationSettings.model.NotificationSettingModelItem
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * These keys tie together the list rows, the text-message filter and the mapping into the server
 * request, so each must stay unique.
 */
const val ALLOW_OFFERS_EMAILS = "allow_special_offers_emails"
const val ALLOW_OFFERS_TEXT_MSG = "allow_special_offers_text_msg"
const val ALLOW_PRODUCT_EMAILS = "allow_product_alert_emails"
const val ALLOW_PRODUCT_TEXT_MSG = "allow_product_alert_text_msg"

class UserNotificationsSettingsViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val userWebServiceManager: IUserWebServiceManager,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
    private val launchDarkly: LaunchDarklyManager,
    @ApplicationContext val context: Context,
) : ViewModel() {

    /**
     * Rows with these keys are removed from the list when hasPhoneSupport returns false.
     */
    private val textMsgOptions = setOf(ALLOW_PRODUCT_TEXT_MSG, ALLOW_OFFERS_TEXT_MSG)

    /**
     * Emits Unit each time an action is skipped because there is no connection; the value carries
     * no data.
     */
    private val _noInternet = MutableLiveData<Unit>()
    var noInternet: LiveData<Unit> = _noInternet

    private val _toastMessage = MutableLiveData<String>()
    var toastMessage: LiveData<String> = _toastMessage

    private val _notificationSettingsList =
        MutableStateFlow<List<NotificationSettingModelItem>>(emptyList())
    /**
     * Starts empty, but init replaces it while the view model is being built, so collectors first
     * see the built rows.
     */
    var notificationSettingsList: StateFlow<List<NotificationSettingModelItem>> =
        _notificationSettingsList.asStateFlow()


    /**
     * Kotlin runs initializers in declaration order, so this block must stay below the fields it
     * uses or it would read them before they are set.
     */
    init {
        initializeNotificationSettings()
    }

    /**
     * Reads only the cached preferences, never the server, which is why the other methods call it
     * to roll the list back to the last saved state.
     */
    internal fun initializeNotificationSettings() {
        // The phone number is shown in both text-message descriptions and copied into every row.
        val userPhoneNo = mSharedPreferenceUtils.getUserPhoneNo()
        var defaultSettings = listOf(
            NotificationSettingModelItem(
                key = ALLOW_PRODUCT_EMAILS,
                value = mSharedPreferenceUtils.alertEmail,
                icon = R.drawable.ic_sent_code_email,
                title = context.getString(R.string.notification_setting_product_alert_emails),
                description = context.getString(R.string.msg_receive_email),
                phoneNumber = userPhoneNo
            ),
            NotificationSettingModelItem(
                key = ALLOW_PRODUCT_TEXT_MSG,
                value = mSharedPreferenceUtils.alertTextMsg,
                icon = R.drawable.ic_sent_code_phone,
                title = context.getString(R.string.notification_setting_product_alert_text),
                description = context.getString(R.string.msg_receive_text_messages_phone_number, userPhoneNo),
                phoneNumber = userPhoneNo
            ),
            NotificationSettingModelItem(
                key = ALLOW_OFFERS_EMAILS,
                value = mSharedPreferenceUtils.offerEmail,
                icon = R.drawable.ic_sent_code_email,
                title = context.getString(R.string.notification_setting_special_offer_emails),
                description = context.getString(R.string.msg_receive_special_offer_emails),
                phoneNumber = userPhoneNo
            ),
            NotificationSettingModelItem(
                key = ALLOW_OFFERS_TEXT_MSG,
                value = mSharedPreferenceUtils.offerTextMsg,
                icon = R.drawable.ic_sent_code_phone,
                title = context.getString(R.string.notification_setting_special_offer_text),
                description = context.getString(
                    R.string.msg_receive_special_offer_text_messages,
                    userPhoneNo,
                ),
                phoneNumber = userPhoneNo
            )
        )
        //filter out text message options if phone is not supported
        if (!hasPhoneSupport()) {
            // For example, if the user's country is in NO_SMS_COUNTRIES and the flag is on, only
            // the two email rows remain.
            defaultSettings = defaultSettings.filterNot {
                textMsgOptions.contains(it.key)
            }
        }
        // Replaces the whole list, so any toggle not yet saved to the cache is lost.
        _notificationSettingsList.value = defaultSettings
    }

    fun getUserInfo() {
        // When offline, no request is made: the list is reset from the cache and the view is told
        // through noInternet.
        if (!NetworkUtils.isNetworkConnected(context)) {
            initializeNotificationSettings()
            _noInternet.postValue(Unit)
            return
        }
        viewModelScope.launch {
            try {
                val userInfo = networkRepository.getUserInfoAfterUnitChange()
                // If the call fails or has no results, nothing changes and the list keeps its
                // cached values.
                if (userInfo.isSuccess) {
                    userInfo.results?.let {
                        val isAlertEmail = it.isAllowProductAlertEmail
                        val isAlertText = it.isAllowProductAlertTextMessage
                        val isOfferEmail = it.isAllowSpecialOfferEmails
                        val isOfferTextMsg = it.isAllowSpecialOfferTextMessage

                        // Updates only rows already in the list, so filtered text-message rows
                        // stay hidden, yet their server values are still cached below.
                        updateNotificationSettingsList(
                            isAlertEmail = isAlertEmail,
                            isAlertText = isAlertText,
                            isOfferEmail = isOfferEmail,
                            isOfferTextMsg = isOfferTextMsg
                        )
                        updateSharedPreferences(
                            isAlertEmail = isAlertEmail,
                            isAlertText = isAlertText,
                            isOfferEmail = isOfferEmail,
                            isOfferTextMsg = isOfferTextMsg
                        )
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                // Thrown errors are always logged, but the user is sent to the no-internet page
                // only if the connection is gone when the error is caught.
                if (!NetworkUtils.isNetworkConnected(context)) {
                    RedirectUtils.redirectToNoInternetPage(context)
                }
            }
        }
    }

    /**
     * Writes all four cached values, which initializeNotificationSettings reads on every rebuild.
     */
    internal fun updateSharedPreferences(
        isAlertEmail: Boolean,
        isAlertText: Boolean,
        isOfferEmail: Boolean,
        isOfferTextMsg: Boolean
    ) {
        mSharedPreferenceUtils.apply {
            alertEmail = isAlertEmail
            alertTextMsg = isAlertText
            offerEmail = isOfferEmail
            offerTextMsg = isOfferTextMsg
        }

    }

    fun updateNotificationSettingItem(
        notificationSettingModelItem: NotificationSettingModelItem,
        checked: Boolean
    ) {
        // Rows are matched by key, and only the checked argument is used; for example, unchecking
        // the offer-email row copies just that row with value false.
        val updatedList = notificationSettingsList.value.map { item ->
            if (item.key == notificationSettingModelItem.key) {
                item.copy(
                    value = checked
                )
            } else {
                item
            }
        }
        // The list changes before the server answers, so the switch moves at once and is reverted
        // later if the save fails.
        _notificationSettingsList.value = updatedList
        updateNotificationsSettings(updatedList)
    }

    private fun updateNotificationsSettings(list: List<NotificationSettingModelItem>) {
        // Offline, the toggle just applied is undone by rebuilding from the cache.
        if (!NetworkUtils.isNetworkConnected(context)) {
            initializeNotificationSettings()
            _noInternet.postValue(Unit)
            return
        }
        viewModelScope.launch {
            // Every key starts false, so a row missing from the list is sent as false. With the
            // text rows filtered out, both text-message flags go to the server as false and are
            // cached as false on success.
            val notificationMap = mutableMapOf(
                ALLOW_PRODUCT_EMAILS to false,
                ALLOW_PRODUCT_TEXT_MSG to false,
                ALLOW_OFFERS_EMAILS to false,
                ALLOW_OFFERS_TEXT_MSG to false
            )

            for (value in list) {
                when (value.key) {
                    ALLOW_PRODUCT_EMAILS -> notificationMap[ALLOW_PRODUCT_EMAILS] = value.value
                    ALLOW_PRODUCT_TEXT_MSG -> notificationMap[ALLOW_PRODUCT_TEXT_MSG] =
                        value.value

                    ALLOW_OFFERS_EMAILS -> notificationMap[ALLOW_OFFERS_EMAILS] = value.value
                    ALLOW_OFFERS_TEXT_MSG -> notificationMap[ALLOW_OFFERS_TEXT_MSG] =
                        value.value
                }
            }

            // Access values and provide default values if needed
            val isAlertEmailEnabled = notificationMap[ALLOW_PRODUCT_EMAILS] ?: false
            val isAlertTextMsgEnabled = notificationMap[ALLOW_PRODUCT_TEXT_MSG] ?: false
            val isOfferEmailEnabled = notificationMap[ALLOW_OFFERS_EMAILS] ?: false
            val isOfferTextMsgEnabled = notificationMap[ALLOW_OFFERS_TEXT_MSG] ?: false

            // Besides the four flags, the request carries the account id read from the cache.
            val request = Models.NotificationSettingsRequest().apply {
                allowProductAlertEmails = isAlertEmailEnabled
                allowProductAlertTextMsg = isAlertTextMsgEnabled
                allowSpecialOffersEmails = isOfferEmailEnabled
                allowSpecialOffersTextMsg = isOfferTextMsgEnabled
                this.accountId = mSharedPreferenceUtils.accountID
            }
            // The coroutine ends as soon as this call is subscribed; the result arrives later on
            // the main thread, after the work runs on the io scheduler.
            userWebServiceManager.notificationSetting(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Caching the sent values here makes later rebuilds keep the new state.
                    if (it.success) {
                        updateSharedPreferences(
                            isAlertEmail = isAlertEmailEnabled,
                            isAlertText = isAlertTextMsgEnabled,
                            isOfferEmail = isOfferEmailEnabled,
                            isOfferTextMsg = isOfferTextMsgEnabled
                        )
                    } else {
                        // When the server rejects the save, its message is shown if present, and
                        // the list returns to the cached values, undoing the optimistic toggle.
                        it.results?.message?.let { message -> _toastMessage.postValue(message) }
                        initializeNotificationSettings()

                    }
                }, { error ->
                    error.localizedMessage?.let { message -> _toastMessage.postValue(message) }
                    // A transport error gets the same rollback, and its localized message is shown
                    // when one exists.
                    initializeNotificationSettings()
                })
        }
    }

    /**
     * Each parameter defaults to false, but getUserInfo always passes all four. Rows absent from
     * the list are not added back.
     */
    private fun updateNotificationSettingsList(
        isAlertEmail: Boolean = false,
        isAlertText: Boolean = false,
        isOfferEmail: Boolean = false,
        isOfferTextMsg: Boolean = false
    ) {
        val updatedList = _notificationSettingsList.value.map { item ->
            when (item.key) {
                ALLOW_PRODUCT_EMAILS -> {
                    item.copy(value = isAlertEmail)
                }

                ALLOW_PRODUCT_TEXT_MSG -> {
                    item.copy(value = isAlertText)
                }

                ALLOW_OFFERS_EMAILS -> {
                    item.copy(value = isOfferEmail)
                }

                ALLOW_OFFERS_TEXT_MSG -> {
                    item.copy(value = isOfferTextMsg)
                }

                else -> {
                    item
                }
            }
        }
        _notificationSettingsList.value = updatedList
    }

    /**
     * Returns false only when the user's country is in NO_SMS_COUNTRIES and the flag is also on. A
     * listed country with the flag off, or any other country, still gets text-message rows.
     */
    private fun hasPhoneSupport() =
        !AppConstants.NO_SMS_COUNTRIES.contains(mSharedPreferenceUtils.userCountry) ||
                !launchDarkly.isNZSMSRemovalEnabled()
}
