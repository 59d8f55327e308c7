/*
 * Shows the scan and connection alert dialogs for Bluetooth product discovery, each with fixed
 * titles, messages and buttons, through the showGalreroStyleAlertDialog builder. Every create
 * method pairs the shown dialog with a params value and stores that pair in the inherited
 * fragmentAlertDialog field, so the field tells which dialog is on screen. Button handlers and
 * cancel listeners set the field back to null when the dialog goes away. The getParams methods
 * build the params objects that callers pass back into createDialogOpenSettings and
 * createDialogConnectionIsFailed.
 */
package com.galrero.pellarel.bluetooth.devices.factory

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.annotation.StringRes
import com.galrero.pellarel.R
import com.galrero.pellarel.bluetooth.uiData.BtSettingsDialogParams
import com.galrero.pellarel.bluetooth.uiData.DialogParamsConnectionIsFailed
import com.galrero.pellarel.bluetooth.uiData.DialogParamsLocationPermissionRationale
import com.galrero.pellarel.bluetooth.uiData.DialogParamsNotSupportBleFeature
import com.galrero.pellarel.bluetooth.uiData.DialogParamsOpenSettings
import com.galrero.pellarel.views.alertDialog.GalreroAlertDialogFactory
import com.galrero.pellarel.views.alertDialog.alertDialogButton
import com.galrero.pellarel.views.alertDialog.alertDialogCancelable
import com.galrero.pellarel.views.alertDialog.alertDialogText
import com.galrero.pellarel.views.alertDialog.showGalreroStyleAlertDialog

/**
 * The base class supplies the fragmentAlertDialog field, which holds one dialog at a time; each
 * create call overwrites the stored pair.
 */
class ScanProductsAlertDialogFactory : GalreroAlertDialogFactory() {
    /**
     * Each call returns a new params object holding the title and message resource ids that
     * createDialogOpenSettings shows.
     */
    fun getParamsForLocationPermission() = DialogParamsOpenSettings(R.string.no_location_permission_title, R.string.no_location_permission_message)

    fun getParamsForBtScanPermission() = DialogParamsOpenSettings(R.string.no_bt_permission_title, R.string.no_bt_permission_message)

    /**
     * Built with no arguments, so its deviceName is whatever the params class defaults it to.
     */
    fun getParamsForBtConnection() = DialogParamsConnectionIsFailed()

    /**
     * Both buttons run the caller's callback before dismissing, so the callback runs while the
     * dialog is still showing.
     */
    fun createDialogBtProductsNotFound(context: Context, @StringRes titleRes: Int, @StringRes dialogRes: Int, onPositiveBtnClick: () -> Unit, onNegativeBtnClick: () -> Unit) {
        // The dialog is stored paired with BtSettingsDialogParams rather than with the resource
        // ids passed in.
        this.fragmentAlertDialog = context.showGalreroStyleAlertDialog {
            title = alertDialogText { textRes = titleRes }
            message = alertDialogText { textRes = dialogRes }
            positiveBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = R.string.scan_try_again_button_title
                }
                // Clearing the field right after dismiss keeps it from pointing at a dialog that
                // is gone.
                onClick = { dialog ->
                    onPositiveBtnClick()
                    dialog.dismiss()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            negativeBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = android.R.string.cancel
                }
                onClick = { dialog ->
                    onNegativeBtnClick()
                    dialog.dismiss()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            // With cancelable false, back press and outside taps don't close the dialog, so in
            // practice only the two buttons clear the field.
            cancelable = alertDialogCancelable {
                cancelable = false
                cancelListener = {
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
        } to BtSettingsDialogParams
    }

    /**
     * The Allow button dismisses first and then runs the callback, the reverse of the
     * products-not-found dialog.
     */
    fun createDialogLocationPermissionRationale(context: Context, onPositiveBtnClick: () -> Unit) {
        this.fragmentAlertDialog = context.showGalreroStyleAlertDialog {
            title = alertDialogText { textRes = R.string.scan_location_permission_title }
            message = alertDialogText { textRes = R.string.scan_location_permission_message }
            positiveBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = R.string.scan_allow_button_text
                }
                onClick = { dialog ->
                    dialog.dismiss()
                    onPositiveBtnClick()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            negativeBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = R.string.scan_dont_allow_button_text
                }
                // This handler uses cancel() instead of dismiss() and doesn't clear the field
                // itself; only the cancelListener below does that.
                onClick = { dialog ->
                    dialog.cancel()
                }
            }
            cancelable = alertDialogCancelable {
                cancelable = true
                cancelListener = {
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
        } to DialogParamsLocationPermissionRationale
    }

    /**
     * Callers must check that the device runs Android 12 (API 31) or later before calling this.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun createDialogBluetoothScanPermissionRationale(context: Context, onPositiveBtnClick: () -> Unit) {
        this.fragmentAlertDialog = context.showGalreroStyleAlertDialog {
            title = alertDialogText {
                // The app's label from the package manager fills the title string's format
                // argument, so the title names the installed app.
                textStr =
                    context.getString(
                        R.string.scan_bt_permission_title,
                        context.packageManager
                            .getApplicationLabel(context.applicationInfo).toString()
                    )
            }

            message = alertDialogText { textRes = R.string.scan_bt_permission_message }
            positiveBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = R.string.scan_allow_button_text
                }
                onClick = { dialog ->
                    dialog.dismiss()
                    onPositiveBtnClick()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            // This dialog is stored with DialogParamsLocationPermissionRationale, the same value
            // the location rationale uses, so the stored pair alone doesn't tell the two apart.
            negativeBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = R.string.scan_dont_allow_button_text
                }
                onClick = { dialog ->
                    dialog.cancel()
                }
            }
            cancelable = alertDialogCancelable {
                cancelable = true
                cancelListener = {
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
        } to DialogParamsLocationPermissionRationale
    }

    /**
     * The title and message come from the caller's params, and that same params object is stored
     * with the dialog, so callers can reuse one object for both jobs.
     */
    fun createDialogOpenSettings(context: Context, dialogParams: DialogParamsOpenSettings, onPositiveBtnClick: () -> Unit) {
        this.fragmentAlertDialog = context.showGalreroStyleAlertDialog {
            title = alertDialogText { textRes = dialogParams.title }
            message = alertDialogText { textRes = dialogParams.message }
            positiveBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = R.string.scan_settings_button_title
                }
                // Dismissing before the callback means the dialog is already closing when the
                // callback opens the settings flow.
                onClick = { dialog ->
                    dialog.dismiss()
                    onPositiveBtnClick()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            negativeBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = android.R.string.cancel
                }
                // Cancel goes through cancel(), so clearing the field is left to the
                // cancelListener below.
                onClick = { dialog ->
                    dialog.cancel()
                }
            }
            cancelable = alertDialogCancelable {
                cancelable = true
                cancelListener = {
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
        } to dialogParams
    }

    /**
     * Only an OK button is shown and it just cancels. No callback is taken, so the dialog only
     * tells the user and starts no action.
     */
    fun createDialogNotSupportBleFeature(context: Context) {
        this.fragmentAlertDialog = context.showGalreroStyleAlertDialog {
            title = alertDialogText { textRes = R.string.not_supported_ble_feature_title }
            message = alertDialogText { textRes = R.string.not_supported_ble_feature_message }
            positiveBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = android.R.string.ok
                }
                // OK calls cancel() rather than dismiss(); this handler never sets the field to
                // null itself.
                onClick = { dialog ->
                    dialog.cancel()
                }
            }
            cancelable = alertDialogCancelable {
                cancelable = true
                cancelListener = {
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
        } to DialogParamsNotSupportBleFeature
    }

    /**
     * Both buttons take callbacks and the dialog can't be cancelled, so the user has to choose
     * retry or cancel.
     */
    fun createDialogConnectionIsFailed(context: Context, dialogParams: DialogParamsConnectionIsFailed, onPositiveBtnClick: () -> Unit, onNegativeBtnClick: () -> Unit) {
        this.fragmentAlertDialog = context.showGalreroStyleAlertDialog {
            title = alertDialogText { textRes = R.string.connection_unsuccessful }
            // deviceName from the params fills the message's format argument; for example, a
            // device named "Lamp" shows in the text as "Lamp".
            message = alertDialogText { textStr = context.getString(R.string.connection_unsuccessful_dialog_message, dialogParams.deviceName) }
            positiveBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = R.string.retry
                }
                // The retry callback runs before dismiss and before the field is cleared. If the
                // callback creates a new dialog, the null set here replaces the new pair.
                onClick = { dialog ->
                    onPositiveBtnClick()
                    dialog.dismiss()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            negativeBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = android.R.string.cancel
                }
                onClick = { dialog ->
                    onNegativeBtnClick()
                    dialog.dismiss()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            cancelable = alertDialogCancelable {
                cancelable = false
                cancelListener = {
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
        } to dialogParams
    }

    /**
     * Uses the same title and button labels as createDialogConnectionIsFailed, but a different
     * message, and takes the same params type.
     */
    fun createDialogUnpairDevice(context: Context, dialogParams: DialogParamsConnectionIsFailed, onPositiveBtnClick: () -> Unit, onNegativeBtnClick: () -> Unit) {
        this.fragmentAlertDialog = context.showGalreroStyleAlertDialog {
            title = alertDialogText { textRes = R.string.connection_unsuccessful }
            message = alertDialogText {
                // deviceName is passed twice to fill two format arguments in the message, so the
                // resource string must have two placeholders for it.
                textStr =
                    context.getString(
                        R.string.remove_paired_device_dialog_message,
                        dialogParams.deviceName,
                        dialogParams.deviceName
                    )
            }
            positiveBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = R.string.retry
                }
                // The same callback-then-dismiss order as the connection-failed dialog. A dialog
                // shown from this callback gets its stored pair overwritten with null.
                onClick = { dialog ->
                    onPositiveBtnClick()
                    dialog.dismiss()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            negativeBtn = alertDialogButton {
                text = alertDialogText {
                    textRes = android.R.string.cancel
                }
                onClick = { dialog ->
                    onNegativeBtnClick()
                    dialog.dismiss()
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
            cancelable = alertDialogCancelable {
                // Not cancelable, like the connection-failed dialog, so the field is normally
                // cleared only through the two button handlers.
                cancelable = false
                cancelListener = {
                    this@ScanProductsAlertDialogFactory.fragmentAlertDialog = null
                }
            }
        } to dialogParams
    }
}
