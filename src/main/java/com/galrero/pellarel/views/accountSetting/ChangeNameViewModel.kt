/*
 * Sends a name change to NetworkRepository inside viewModelScope and reports progress through
 * updateName: first a loading event, then either a success event carrying the response or an error
 * event carrying the exception. The stored names in SharedPreferenceUtils change only when the
 * response reports success, so they keep the last confirmed values.
 */
package com.galrero.pellarel.views.accountSetting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeNameViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val mSharedPreferenceUtils: SharedPreferenceUtils,
    private val firebaseAnalyticsManager: FirebaseAnalyticsManager
) :
    ViewModel() {

    var updateName = MutableLiveData<NetworkEvent<Models.genericResponse>>()

    fun changeUserName(firstName: String, lastName: String) {
        viewModelScope.launch {
            updateName.postValue(NetworkEvent.loading())
            try {
                // Any exception thrown here, network or otherwise, becomes an error event instead
                // of reaching the coroutine scope.
                val updateNameResponse = networkRepository.updateNames(firstName, lastName)
                if (updateNameResponse.success) {
                    mSharedPreferenceUtils.userFirstName = firstName
                    mSharedPreferenceUtils.userLastName = lastName
                }
                updateName.postValue(NetworkEvent.success(updateNameResponse))
            } catch (e: Exception) {
                updateName.postValue(NetworkEvent.error(e))
            }
        }
        // Runs as soon as the coroutine is launched, before the request finishes and whatever its
        // outcome.
        firebaseAnalyticsManager.navMenuYourProfileChange()
    }
}
