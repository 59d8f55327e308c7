/*
 * Holds composable lambdas that render ScanDevicesContent with a fixed list of three devices and
 * do-nothing callbacks. Two lambdas build the content and differ only in their second boolean
 * argument; each of the other two wraps one of them in a Material3 Surface and reads it during
 * initialization, so it must be declared after that lambda.
 */
@file:Suppress("ObjectPropertyName", "FunctionName")

package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.ScanBtDeviceModel

// Sample content for the scan devices screen, without and with the loader.
object `ComposableSingletons$ScanDevicesContentKt` {
    /**
     * The three models differ only in their trailing booleans (none, one true, two true), matching
     * their labels.
     */
    internal val lambda_5: @Composable () -> Unit = 
{
        val devices = listOf(
            ScanBtDeviceModel(null, "Not Selected", ""),
            ScanBtDeviceModel(null, "Selected, not Connected", "", true),
            ScanBtDeviceModel(null, "Selected, Connected", "", true, true)
        )
        ScanDevicesContent(
            devices,
            false,
            {},
            {},
            {},
            {},
        )
    }

    internal val lambda_6: @Composable () -> Unit = 
{
        Surface(content = lambda_5)

    }

    /**
     * Same devices as lambda_5, with the second argument set to true.
     */
    internal val lambda_7: @Composable () -> Unit = 
{
        val devices = listOf(
            ScanBtDeviceModel(null, "Not Selected", ""),
            ScanBtDeviceModel(null, "Selected, not Connected", "", true),
            ScanBtDeviceModel(null, "Selected, Connected", "", true, true)
        )
        ScanDevicesContent(
            devices,
            true,
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Reads lambda_7, which is already set because it is declared above.
     */
    internal val lambda_8: @Composable () -> Unit = 
{
        Surface(content = lambda_7)

    }

}
