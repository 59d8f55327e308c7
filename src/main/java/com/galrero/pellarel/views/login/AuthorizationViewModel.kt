/*
 * Backs the login screens with two jobs: it asks the user web service for a password-reset code
 * and turns each Result the service emits into a ForgotPasswordEvent, and it copies a login
 * response into mSharedPreferenceUtils. Events are fired on a private mutable event and observed
 * through the read-only forgotPasswordEvent. Neither method returns a value, so callers react only
 * through the event stream or the stored preferences.
 */
package com.galrero.pellarel.views.login

import com.galrero.pellarel.core.utilities.LocaleUtils
import com.galrero.pellarel.data.Result
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.model.ForgotPasswordRequest
import com.galrero.pellarel.views.base.BaseViewModel
import com.galrero.pellarel.views.common.Event
import com.galrero.pellarel.views.common.MutableEvent
import com.galrero.pellarel.views.events.ForgotPasswordEvent
import javax.inject.Inject

class AuthorizationViewModel @Inject constructor(
    val userWebServiceManager: IUserWebServiceManager,

) : BaseViewModel() {
    /**
     * Only this class can fire events; observers get the read-only Event view below.
     */
    private val _forgotPasswordEvent = MutableEvent<ForgotPasswordEvent>()
    val forgotPasswordEvent: Event<ForgotPasswordEvent> = _forgotPasswordEvent

    /**
     * Asks for a password reset code for the request's phone number or e-mail; the outcome
     * arrives as one ForgotPasswordEvent.
     */
    suspend fun sendOtpRequest(request: ForgotPasswordRequest) {
        // The system key is read at call time, and collect suspends the caller until the flow
        // completes. Each emission maps to one event: a Success whose data.success is false
        // becomes FailedToSendOtpCode with the server message, which may be null, and an Error
        // passes its exception through.
        userWebServiceManager.forgotPassword(mSharedPreferenceUtils.getSystemKey(), request).collect {
            when (it) {
                is Result.Success ->
                    if (it.data.success) _forgotPasswordEvent.fireEvent(ForgotPasswordEvent.OtpCodeHasBeenSent(request.phoneNumber))
                    else _forgotPasswordEvent.fireEvent(ForgotPasswordEvent.FailedToSendOtpCode(it.data.result?.message))
                is Result.Error -> _forgotPasswordEvent.fireEvent(ForgotPasswordEvent.Error(it.exception))
            }
        }
    }

    /**
     * The token and user id are always overwritten. The profile, country and notification settings
     * are written only when options is non-null; otherwise the values stored earlier stay as they
     * were.
     */
    fun saveUserData(user: Models.LoginResponse) {
        mSharedPreferenceUtils.userToken = user.user_token
        mSharedPreferenceUtils.userID = user.user_id

        user.options?.let { data ->
            mSharedPreferenceUtils.userEmail = data.email
            mSharedPreferenceUtils.userPhoneNo = data.phoneNo
            mSharedPreferenceUtils.accountID = data.account_id
            mSharedPreferenceUtils.userAddress = data.address
            mSharedPreferenceUtils.userPostalCode = data.postalCode
            mSharedPreferenceUtils.userFirstName = data.first_name
            mSharedPreferenceUtils.userLastName = data.last_name
            // If LocaleUtils returns null for the code, the raw country value from the response is
            // stored instead.
            mSharedPreferenceUtils.userCountry = LocaleUtils.getCountryDisplayName(data.country) ?: data.country
            mSharedPreferenceUtils.isUserPhoneAuthenticate = data.is_user_phone_authenticate

            mSharedPreferenceUtils.setPushNotifications(data.isPushNotification)
            mSharedPreferenceUtils.setTextNotification(data.isTextNotification)
            mSharedPreferenceUtils.setEmailNotification(data.isEmailNotification)
            mSharedPreferenceUtils.setReceiveMarketingMsg(data.isMarketingMessage)
            mSharedPreferenceUtils.alertEmail = data.isProductAlertEmail
            mSharedPreferenceUtils.alertTextMsg = data.isProductAlertText
            mSharedPreferenceUtils.offerTextMsg = data.isSpecialOfferText
            mSharedPreferenceUtils.offerEmail = data.isSpecialOfferEmail
            mSharedPreferenceUtils.temperatureDisplayUnit = data.temperatureUnit
        }
    }
}
