/*
 * Holds the state for the pre-scheduled away screens: one LiveData stream for deleting a
 * configuration and one for loading the scheduled away data, plus a direct read of stored
 * locations. Each network method launches a coroutine in viewModelScope, posts a loading event,
 * calls NetworkRepository, then posts success with the result or error with the caught exception.
 * Observers therefore see loading first and then exactly one outcome for each call that starts.
 */
package com.galrero.pellarel.views.preSchedule

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.models.location.GetLocationsItem
import com.galrero.pellarel.data.models.presScheduleAway.PreScheduleEventItems
import com.galrero.pellarel.data.remote.NetworkEvent
import com.galrero.pellarel.data.remote.NetworkRepository
import javax.inject.Inject
import kotlinx.coroutines.launch

class PreScheduleEventViewModel @Inject constructor(
    private val networkRepository: NetworkRepository,
    private val mFileLocalStorage: FileLocalStorage
) : ViewModel() {
    val deleteConfig = MutableLiveData<NetworkEvent<Models.genericResponse>>()
    val getAwayData = MutableLiveData<NetworkEvent<PreScheduleEventItems>>()

    fun deletePreScheduleConfig(preScheduledAwayId: String?) {
        // A null id posts nothing at all, not even loading, so observers of deleteConfig get no
        // event for it.
        preScheduledAwayId?.let {
            viewModelScope.launch {
                deleteConfig.postValue(NetworkEvent.loading())
                try {
                    val result = networkRepository.deletePreScheduleConfig(it)
                    deleteConfig.postValue(NetworkEvent.success(result))
                } catch (e: Exception) {
                    deleteConfig.postValue(NetworkEvent.error(e))
                }
            }
        }
    }

    fun getPreScheduledAwayData() {
        viewModelScope.launch {
            getAwayData.postValue(NetworkEvent.loading())
            try {
                val result = networkRepository.getPreScheduledAway()
                getAwayData.postValue(NetworkEvent.success(result))
            } catch (e: Exception) {
                getAwayData.postValue(NetworkEvent.error(e))
            }
        }
    }

    /**
     * Calls getLocationData on every access rather than caching, so each read of this property
     * makes a fresh storage call.
     */
    val locationData: ArrayList<GetLocationsItem> get() =
        mFileLocalStorage.getLocationData().results.locations
}
