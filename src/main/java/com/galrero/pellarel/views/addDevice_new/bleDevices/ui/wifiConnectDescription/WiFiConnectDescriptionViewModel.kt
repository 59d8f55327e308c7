/*
 * Holds the Wi-Fi description screen's event as LiveData: the continue click posts
 * DeviceReadyForSetupState, and the reset posts Init, so a later observer sees Init instead of the
 * ready state.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrero.pellarel.views.base.BaseViewModel
import javax.inject.Inject

class WiFiConnectDescriptionViewModel @Inject constructor():BaseViewModel()
{
    sealed class WiFiStatusEvent {
        object Init : WiFiStatusEvent()
        object DeviceReadyForSetupState : WiFiStatusEvent()
    }

    private val _eventProvider = MutableLiveData<WiFiStatusEvent>()
    val eventProvider: LiveData<WiFiStatusEvent>
        get() = _eventProvider

    fun onContinueButtonClicked() {
        // postValue sends the value to the main thread later, so several quick posts may merge
        // into only the last one.
        _eventProvider.postValue(WiFiStatusEvent.DeviceReadyForSetupState)
    }

    fun resetWifiStatusEvent() {
        _eventProvider.postValue(WiFiStatusEvent.Init)
    }
}
