/*
 * Backs the account-settings code screen. The target, verify type and action are getters, so every
 * access reads VerifyStateRepository afresh. resendCode asks NetworkRepository for a new code and
 * reports loading, success or error on resendOtp, and any server message on resendOtpMessage.
 * resetState clears both once the screen has handled them. onPhoneVerified logs analytics only for
 * the phone change action.
 */
package com.galrero.pellarel.views.accountSetting

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import com.galrero.pellarel.data.repositories.VerifyStateRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds the one-time code step of the account settings (the new phone number after a change),
 * using the target, verify type and action kept in VerifyStateRepository.
 */
class OtpViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager,
    private val verifyStateRepository: VerifyStateRepository
) : ViewModel() {

    var resendOtp: MutableLiveData<NetworkEvent<Models.ForgotPasswordResponse>> = MutableLiveData()
    var resendOtpMessage: MutableLiveData<String?> = MutableLiveData()

    /**
     * No backing field: a change in the repository shows up on the next read.
     */
    val phoneOrEmail: String
        get() = verifyStateRepository.getPhoneOrEmail()

    val verifyType: AuthVerifyType
        get() = verifyStateRepository.getVerifyType()

    val action: OtpStateAction?
        get() = verifyStateRepository.getAction()

    /**
     * Sends the code again to the stored target; posts loading, then success with the response,
     * or error if the call throws.
     */
    fun resendCode() {
        // Runs in viewModelScope, so the request ends if the view model is cleared.
        viewModelScope.launch {
            resendOtp.postValue(NetworkEvent.loading())
            try {
                // Sends verifyType.type with the current target, both read at call time.
                val response = networkRepository.resendOtp(verifyType.type, phoneOrEmail)
                // A message is posted when the call failed or the server sent one. With success
                // true and an empty message nothing is posted. With success false and a null
                // message, null is posted.
                if (!response.success || !TextUtils.isEmpty(response.result?.message))
                    resendOtpMessage.postValue(response.result?.message)
                // The whole response goes out as success even when response.success is false. The
                // fragment checks that flag itself.
                resendOtp.postValue(NetworkEvent.success(response))
            } catch (e: Exception) {
                // Any exception thrown by the call becomes an error event that carries it.
                resendOtp.postValue(NetworkEvent.error(e))
            }
        }
    }

    /**
     * Reports a verified phone change to analytics.
     */
    fun onPhoneVerified() {
        if (action == OtpStateAction.CHANGE_PHONE_NUMBER)
            firebaseAnalyticsManager.navMenuYourProfileChangePhone()
    }

    fun resetState() {
        // Null values let observers skip a result they already handled.
        resendOtp.postValue(null)
        resendOtpMessage.postValue(null)
    }
}
