/*
 * Backs a profile screen by fetching the user's profile from the network, copying its fields into
 * shared preferences and reporting progress through LiveData events. Each network action posts a
 * loading event, then a success event with the response or an error event with the thrown
 * exception. getUserInfo builds a UserInfo from the name, email, phone and address preference
 * fields, which a successful fetch writes. Account deletion uses the same event pattern on its own
 * LiveData. Password lookup and analytics calls are forwarded directly to their repository or
 * manager.
 */
package com.galrero.pellarel.views.accountSetting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.galrero.pellarel.core.utilities.LocaleUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.UserInfo
import com.galrero.pellarel.data.models.user.GetUserInfoResponse
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import com.galrero.pellarel.data.repositories.KeystoreRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class YourProfileViewModel @Inject constructor(private val networkRepository: NetworkRepository,
                                               private val mSharedPreferenceUtils: SharedPreferenceUtils,
                                               private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
                                               private val keystoreRepository: KeystoreRepository): ViewModel() {

    /**
     * Uses postValue, so the fetch can publish events from whatever thread the coroutine runs on.
     */
    private val _userInfo = MutableLiveData<NetworkEvent<GetUserInfoResponse>>()
    /**
     * Observers get a LiveData view, so only this class can post new fetch events.
     */
    var userInfo: LiveData<NetworkEvent<GetUserInfoResponse>> = _userInfo

    private val _deleteInfo = MutableLiveData<NetworkEvent<Models.genericResponse>>()
    val deleteInfo: LiveData<NetworkEvent<Models.genericResponse>>
        get() = _deleteInfo

    /**
     * Preferences are written only when the response reports success and carries non-null results.
     * Otherwise the response is still posted unchanged, and nothing is stored locally.
     */
    fun getUserInfoAfterUnitChange() = viewModelScope.launch {
        _userInfo.postValue(NetworkEvent.loading())
        try {
            val response = networkRepository.getUserInfoAfterUnitChange()

            if(response.isSuccess){
                val results = response.results
                results?.let {
                    mSharedPreferenceUtils.setUserFirstName(results.firstName)
                    mSharedPreferenceUtils.setUserLastName(results.lastName)
                    // toString() on a null accountId stores the text "null", not an empty value.
                    // The same holds for userId below.
                    mSharedPreferenceUtils.setAccountID(results.accountId.toString())
                    mSharedPreferenceUtils.setEmailNotification(results.isAllowEmailNotifications)
                    mSharedPreferenceUtils.setAlertEmail(results.isAllowProductAlertEmail)
                    mSharedPreferenceUtils.setAlertTextMsg(results.isAllowProductAlertTextMessage)
                    mSharedPreferenceUtils.setPushNotifications(results.isAllowPushNotifications)
                    mSharedPreferenceUtils.setOfferEmail(results.isAllowSpecialOfferEmails)
                    mSharedPreferenceUtils.setOfferTextMsg(results.isAllowSpecialOfferTextMessage)
                    mSharedPreferenceUtils.setTextNotification(results.isAllowTextNotifications)
                    mSharedPreferenceUtils.setConnected(results.isConnected)

                    // A null email or phone number is stored as an empty string. The address
                    // fields below are passed through as they arrive.
                    mSharedPreferenceUtils.setUserEmail(results.email ?: "")
                    mSharedPreferenceUtils.setIsUserPhoneAuthenticate(results.isPhoneVerified)
                    mSharedPreferenceUtils.setUserPhoneNo(results.phoneNumber ?: "")
                    mSharedPreferenceUtils.setReceiveMarketingMsg(results.isReceiveMarketingMessages)
                    mSharedPreferenceUtils.setReportState(results.isReportState)
                    mSharedPreferenceUtils.setUserID(results.userId.toString())

                    mSharedPreferenceUtils.setUserAddress(results.address)
                    mSharedPreferenceUtils.setUserCity(results.city)
                    mSharedPreferenceUtils.setUserState(results.state)
                    mSharedPreferenceUtils.setUserPostalCode(results.postalCode)
                    // Fall back to the raw country value when no display name is known
                    val rawCountry = results.country
                    // If the lookup returns null, the raw country is stored instead. If the raw
                    // country is also null, setUserCountry is not called, and any previously
                    // stored country stays.
                    var countryDisplayName = LocaleUtils.getCountryDisplayName(results.country)
                    if (countryDisplayName == null) {
                        countryDisplayName = rawCountry
                    }
                    countryDisplayName?.let {
                        mSharedPreferenceUtils.setUserCountry(it)
                    }
                }
            }
            // A success event is posted even when response.isSuccess is false. Observers must
            // check isSuccess themselves to tell an accepted request from a rejected one.
            _userInfo.postValue(NetworkEvent.success(response))
        } catch (e: Exception) {
            // Any exception thrown by the repository call or by the preference writes ends up here
            // as an error event. Preference writes made before the exception are kept.
            _userInfo.postValue(NetworkEvent.error(e))
        }
    }

    /**
     * The userInfo property already compiles to a JVM method getUserInfo() with no parameters.
     * Renaming this function for the JVM avoids a signature clash.
     */
    @JvmName("getUserInfo_2")
    fun getUserInfo(): UserInfo{
        return UserInfo(
            firstName = mSharedPreferenceUtils.getUserFirstName(),
            lastname = mSharedPreferenceUtils.getUserLastName(),
            email = mSharedPreferenceUtils.getUserEmail(),
            phoneNumber = mSharedPreferenceUtils.getUserPhoneNo(),
            userAddress = mSharedPreferenceUtils.getUserAddress())
    }

    /**
     * Delegates straight to the keystore repository, with no caching here.
     */
    fun getPasswordSnowflakes(): String {
       return keystoreRepository.getPasswordSnowflakes()
    }

    /**
     * Only forwards the menu-navigation event to the analytics manager.
     */
    fun firebaseSentMenuYourProfile() {
        return firebaseAnalyticsManager.navMenuYourProfile()
    }

    /**
     * Follows the same loading, success and error sequence as the profile fetch, but on
     * deleteInfo. No local preferences are cleared here after a deletion.
     */
    fun removeUserAccount() = viewModelScope.launch {
        _deleteInfo.postValue(NetworkEvent.loading())
        try {
            val response = networkRepository.removeUserAccount()
            _deleteInfo.postValue(NetworkEvent.success(response))
        } catch (e: Exception) {
            _deleteInfo.postValue(NetworkEvent.error(e))
        }
    }
}
