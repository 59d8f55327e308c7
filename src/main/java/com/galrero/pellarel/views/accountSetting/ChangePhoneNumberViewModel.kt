/*
 * Submits a new phone number to the server and, when the server accepts it, prepares the shared
 * verification state for a phone OTP step. changePhoneNumber posts a loading event, calls the
 * repository, then either stores the number and calls initOtp, or posts the server's message.
 * Callers set phoneNumber first. reset clears both LiveData values.
 */
package com.galrero.pellarel.views.accountSetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import com.galrero.pellarel.data.repositories.AuthStateRepository
import com.galrero.pellarel.data.repositories.VerifyStateRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This class contains functions to update customer phone number.
 */
class ChangePhoneNumberViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
    private val authStateRepository: AuthStateRepository,
    private val verifyStateRepository: VerifyStateRepository
) : ViewModel() {

    /**
     * Must be set before changePhoneNumber runs; initOtp reads it again.
     */
    var phoneNumber: String = ""

    var updatePhoneNumberResponse = MutableLiveData<NetworkEvent<Models.UpdatePhoneResponse>>()

    /**
     * Holds the server message when success is false; it can be null when results is absent.
     */
    var updatePhoneNumberError = MutableLiveData<String>()

    /**
     * This function makes request for update customer phone number
     */
    fun changePhoneNumber() {
        viewModelScope.launch {
            updatePhoneNumberResponse.postValue(NetworkEvent.loading())
            try {
                val response = networkRepository.updateOldPhoneNumber(phoneNumber)
                if (response.success){
                    authStateRepository.phoneOrEmail = phoneNumber
                    // Runs before the success event is posted, so the OTP state is already filled
                    // when observers react.
                    initOtp()
                } else {
                    updatePhoneNumberError.postValue(response.results?.message)
                }
                // Posted for accepted and rejected responses alike, so observers must check
                // response.success; only thrown exceptions reach the error event.
                updatePhoneNumberResponse.postValue(NetworkEvent.success(response))
            } catch (e: Exception) {
                updatePhoneNumberResponse.postValue(NetworkEvent.error(e))
            }
        }
    }

    /**
     * This function reset the live data values.
     */
    fun reset() {
        // Observers must accept null, since reset posts it to both values.
        updatePhoneNumberResponse.postValue(null)
        updatePhoneNumberError.postValue(null)
    }

    /**
     * This function is used for init OTP data.
     */
    fun initOtp(){
        verifyStateRepository.setPhone(phoneNumber)
        verifyStateRepository.setEmail(mSharedPreferenceUtils.getUserEmail())
        // Together with the action below, marks this verification as a phone-number change rather
        // than another OTP flow.
        verifyStateRepository.setVerifyType(AuthVerifyType.PHONE)
        verifyStateRepository.setAction(OtpStateAction.CHANGE_PHONE_NUMBER)
    }
}
