/*
 * Asks the network repository to resend a one-time code to the contact and verify type stored in
 * the verify state repository. Progress and the response go to resendOtp, and any server message
 * goes to resendOtpMessage. setOtpPhone or setOtpEmail store the type that the resend request
 * reads, so one of them must run first. resetState posts null to both fields.
 */
package com.galrero.pellarel.views.accountSetting

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.models.AuthVerifyType
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.OtpStateAction
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import com.galrero.pellarel.data.repositories.VerifyStateRepository
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class ValidateAccountViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val verifyStateRepository: VerifyStateRepository
) : ViewModel() {

    var resendOtp: MutableLiveData<NetworkEvent<Models.ForgotPasswordResponse>> = MutableLiveData()
    var resendOtpMessage: MutableLiveData<String?> = MutableLiveData()



    fun callResendApiForUpdatePhoneNo() {
        viewModelScope.launch {
            // Observers see loading before the request starts, and every path below replaces it
            // with success or error.
            resendOtp.postValue(NetworkEvent.loading())
            try {
                val response = networkRepository.resendOtp(
                    verifyStateRepository.getVerifyType().type,
                    verifyStateRepository.getPhoneOrEmail()
                )
                // A null result makes !! throw, and the catch turns that into an error event.
                Timber.d("response of Resend Code" + response.result!!.message)
                if (response.success) {
                    if (!TextUtils.isEmpty(response.result!!.message))
                        resendOtpMessage.postValue(response.result!!.message)
                } else {
                    resendOtpMessage.postValue(response.result!!.message)

                }
                // This is posted for failed responses too, so observers must check success on the
                // response itself.
                resendOtp.postValue(NetworkEvent.success(response))


            } catch (e: Exception) {
                resendOtp.postValue(NetworkEvent.error(e))
            }
        }
    }

    fun resetState() {
        resendOtp.postValue(null)
        resendOtpMessage.postValue(null)
    }

    /**
     * Throws NullPointerException when the repository holds no action.
     */
    val action: OtpStateAction
        get() = verifyStateRepository.getAction()!!

    fun setOtpPhone() {
        verifyStateRepository.setVerifyType(AuthVerifyType.PHONE)
    }

    fun setOtpEmail() {
        verifyStateRepository.setVerifyType(AuthVerifyType.EMAIL)
    }

}
