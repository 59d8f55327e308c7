/*
 * Builds fixed composable lambdas that render PellarelDeviceList for different combinations of
 * loading flag and list contents, all with selectedDeviceType 2. Each even-numbered lambda hosts
 * the odd-numbered lambda just before it, which it reads only when it is invoked.
 */
package com.galrero.pellarel.views.addDevice_new.ui.connectionList

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState

// Preview content for the Pellarel device list: each list state is also wrapped in a Surface.
object `ComposableSingletons$PellarelListScreenKt` {
    /**
     * A populated list with loading off; the connect callback ignores both arguments, so tapping
     * in a preview does nothing.
     */
    internal val lambda_1: @Composable () -> Unit = {
        PellarelDeviceList(
            input = AddDeviceUiState(selectedDeviceType = 2),
            deviceList = previewNetworkList,
            onConnectClicked = { _, _ -> }
        )
    }
    internal val lambda_2: @Composable () -> Unit = {
        Surface(content = lambda_1)
    }
    /**
     * Same inputs as lambda_1.
     */
    internal val lambda_3: @Composable () -> Unit = {
        PellarelDeviceList(
            input = AddDeviceUiState(selectedDeviceType = 2),
            deviceList = previewNetworkList,
            onConnectClicked = { _, _ -> }
        )
    }
    internal val lambda_4: @Composable () -> Unit = {
        Surface(content = lambda_3)
    }
    /**
     * Loading with an empty list.
     */
    internal val lambda_5: @Composable () -> Unit = {
        PellarelDeviceList(
            input = AddDeviceUiState(
                selectedDeviceType = 2,
                loadingStatus = true
            ),
            deviceList = emptyList(),
            onConnectClicked = { _, _ -> }
        )
    }

    internal val lambda_6: @Composable () -> Unit = {
        Surface(content = lambda_5)
    }

    /**
     * Loading while networks are already listed.
     */
    internal val lambda_7: @Composable () -> Unit = {
        PellarelDeviceList(
            input = AddDeviceUiState(
                selectedDeviceType = 2,
                loadingStatus = true
            ),
            deviceList = previewNetworkList,
            onConnectClicked = { _, _ -> }
        )
    }

    internal val lambda_8: @Composable () -> Unit = {
        Surface(content = lambda_7)
    }

    /**
     * Loading off and an empty list.
     */
    internal val lambda_9: @Composable () -> Unit = {
        PellarelDeviceList(
            input = AddDeviceUiState(
                selectedDeviceType = 2
            ),
            deviceList = emptyList(),
            onConnectClicked = { _, _ -> }
        )
    }

    internal val lambda_10: @Composable () -> Unit = {
        Surface(content = lambda_9)
    }
}
