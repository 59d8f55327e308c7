/*
 * Holds a single LiveData event: Continue posts DeviceReadyForSetupState, and the fragment posts
 * Init back after handling it, so the stream acts as a resettable one-shot signal.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrero.pellarel.views.base.BaseViewModel
import javax.inject.Inject

class WiFiConnectDescriptionViewModel @Inject constructor(
) : BaseViewModel() {

    sealed class WiFiStatusEvent {
        object Init : WiFiStatusEvent()

        object DeviceReadyForSetupState : WiFiStatusEvent()
    }
    /**
     * Starts empty, so observers get nothing until the first post; if two posts land before
     * dispatch, only the last is delivered.
     */
    private var _eventProvider = MutableLiveData<WiFiStatusEvent>()
    val eventProvider: LiveData<WiFiStatusEvent> = _eventProvider

    fun onContinueButtonClicked() {
        _eventProvider.postValue(WiFiStatusEvent.DeviceReadyForSetupState)
    }
    fun resetWifiStatusEvent(){
        _eventProvider.postValue(WiFiStatusEvent.Init)
    }
}
