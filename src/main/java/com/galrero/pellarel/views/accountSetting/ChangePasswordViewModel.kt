/*
 * Sends a password change request through the injected repository and reports its progress to
 * observers through a single LiveData stream. Each call posts a loading event, then a success
 * event with the response or an error event with the caught exception.
 */
package com.galrero.pellarel.views.accountSetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangePasswordViewModel@Inject  constructor (private val networkRepository: NetworkRepository): ViewModel() {
    /*  Receiving variable from Network apis      */
    var updatePassword: MutableLiveData<NetworkEvent<Models.genericResponse>> = MutableLiveData()

    /*
     * Request for changing the password
     */
    fun changePassword(newPassword:String,oldPassword:String) {
        // Launched in viewModelScope, so the request is cancelled once the ViewModel is cleared.
        viewModelScope.launch  {
            // postValue hands the value to the main thread, and only the latest pending value is
            // delivered, so a fast reply can mean observers never see this loading event.
            updatePassword.postValue(NetworkEvent.loading())
            try {
                // The new password is passed before the old one.
                val response = networkRepository.changePassword(newPassword,oldPassword)
                updatePassword.postValue(NetworkEvent.success<Models.genericResponse>(response))
            } catch (e: Exception) {
                updatePassword.postValue(NetworkEvent.error<Models.genericResponse>(e))
            }
        }
    }
}
