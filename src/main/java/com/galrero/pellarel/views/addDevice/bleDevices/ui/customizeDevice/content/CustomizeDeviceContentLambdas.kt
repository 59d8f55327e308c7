package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice.content

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

import com.galrero.pellarel.views.common.InputWrapper

/**
 * Renders the content with a fixed sample name and a no-op save handler.
 */
var lambda1: @Composable () -> Unit = @Composable {
    CustomizeDeviceContent(
        InputWrapper(value = "Sample Name"),
        { }
    )
}

/**
 * Wraps the sample content in a Surface.
 */
var lambda2: @Composable () -> Unit = @Composable {
    Surface {
        lambda1()
    }
}
