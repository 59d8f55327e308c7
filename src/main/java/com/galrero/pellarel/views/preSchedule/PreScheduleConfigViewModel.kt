/*
 * Holds the form values for one pre-schedule away config and sends them to the network repository.
 * The screen fills locationID, the dates and awayState, then calls createAwayConfig. It observes
 * preScheduleConfig, which moves from loading to either success or error.
 */
package com.galrero.pellarel.views.preSchedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.models.AwayState
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PreScheduleConfigViewModel @Inject constructor(
    private val networkRepository: NetworkRepository
) : ViewModel() {
    val preScheduleConfig = MutableLiveData<NetworkEvent<Models.genericResponse>>()
    var awayState = AwayState.AWAY
    var locationID: String = ""
    var startDate: String = ""
    var endDate: String = ""
    var toolbarTitle: String = ""
    fun createAwayConfig() {
        // Runs in viewModelScope, so the request is cancelled when the ViewModel is cleared;
        // postValue lets each state be set off the main thread.
        viewModelScope.launch {
            preScheduleConfig.postValue(NetworkEvent.loading())
            try {
                val response = networkRepository.addPreScheduleConfig(startDate, endDate, isAway(), locationID)
                preScheduleConfig.postValue(NetworkEvent.success(response))
            } catch (ex: Exception) {
                preScheduleConfig.postValue(NetworkEvent.error(ex))
            }
        }
    }

    /**
     * Only AWAY gives true; every other state is sent as not away.
     */
    fun isAway(): Boolean = awayState == AwayState.AWAY
}
