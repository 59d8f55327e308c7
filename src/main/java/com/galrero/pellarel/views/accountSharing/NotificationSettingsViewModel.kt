/*
 * Sends a notification-settings request through the web service manager and publishes the response
 * for the view to observe. The response is posted to a private mutable LiveData and exposed
 * through a LiveData-typed property. A failed request is only logged, so observers get no value
 * and the last one stays.
 */
package com.galrero.pellarel.views.accountSharing

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galrero.pellarel.data.models.Models
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Manages interaction of view and logic
 */
class NotificationSettingsViewModel @Inject constructor(internal val userWebServiceManager: IUserWebServiceManager) : ViewModel() {

    private val _editAccountResult = MutableLiveData<Models.genericResponse>()
     /**
      * The property is a var, so callers can replace it with another LiveData, and they would then
      * stop seeing results from this view model.
      */
     var editAccountResult: LiveData<Models.genericResponse>  = _editAccountResult

    /**
     * The inner launch only subscribes to the Rx call, so the returned Job ends without waiting
     * for the response, which comes later through the LiveData.
     */
    fun editSettingsSharedAccount(notificationSettingModel : Models.NotificationSettingsRequest): Job = viewModelScope.launch {
        viewModelScope.launch {
            userWebServiceManager.notificationSetting(notificationSettingModel)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result->
                    _editAccountResult.postValue(result)
                }, { error ->
                    Log.e("NotificationSettingsVM", "notificationSetting request failed", error)
                })
        }
    }

}
