/*
 * Holds the device name for the success screen and turns its button clicks into events posted on a
 * LiveData, with resetUserActionEvent setting the held event back to Init.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.galrero.pellarel.views.base.BaseViewModel

import javax.inject.Inject

class WiFiConnectSuccessViewModel @Inject constructor() : BaseViewModel() {

    sealed class UserActionEvent {
        object Init : UserActionEvent()
        object CompleteSetup : UserActionEvent()
        class OpenCustomizationScreen(val deviceName: String) : UserActionEvent()
    }

    private var _eventProvider = MutableLiveData<UserActionEvent>()
    val eventProvider: LiveData<UserActionEvent> = _eventProvider

    fun resetUserActionEvent() {
        // LiveData keeps its last value and delivers it to new observers, so posting Init stops an
        // earlier event from arriving again.
        _eventProvider.postValue(UserActionEvent.Init)
    }

    var deviceName by mutableStateOf("")
        private set

    fun updateDeviceName(name: String) {
        deviceName = name
    }

    fun onCustomizeButtonClicked() {
        // The name is taken at click time, so it is empty if updateDeviceName has not run.
        _eventProvider.postValue(UserActionEvent.OpenCustomizationScreen(deviceName))
    }

    fun onDoneButtonClicked() {
        _eventProvider.postValue(UserActionEvent.CompleteSetup)
    }
}
