/*
 * Hosts the add-device flow. It reads the operation, location ID and device ID from the launch
 * extras and passes them to the view model's startPellarelConfiguration, then shows
 * AddDeviceContent inside GalreroTheme with finish as its close callback.
 */
package com.galrero.pellarel.views.addDevice_new

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.material3.Surface
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel.PellarelOperation
import com.galrero.pellarel.views.addDevice_new.ui.AddDeviceContent
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddDeviceActivity: Hilt_AddDeviceActivity() {

    private val addDeviceViewModel: AddDeviceViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These keys repeat as literals the EXTRA_* constants used by connectPellarelDevice and
        // getReconnectIntent, so they must stay equal. An absent string extra, such as the
        // location from a reconnect intent, arrives as null.
        val extras = intent.extras
        // Without extras, no configuration is started, yet the content still renders.
        if (extras != null) {
            // The operation travels as an enum ordinal, so reordering PellarelOperation entries
            // changes what existing intents mean; an out-of-range value throws here.
            addDeviceViewModel.startPellarelConfiguration(
                PellarelOperation.entries[extras.getInt("ADD_NEW_DEVICE")],
                extras.getString("ADD_TO_LOCATION"),
                extras.getString("DEVICE_DATA")
            )
        }
        setContent {
            GalreroTheme {
                Surface {
                    AddDeviceContent(
                        addDeviceViewModel,
                        ::finish
                    )
                }
            }
        }
    }
}
