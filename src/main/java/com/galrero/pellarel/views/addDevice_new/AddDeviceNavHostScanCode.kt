/*
 * Hosts the code-scanning step of the add-device flow. A camera bind error is reported to the view
 * model and the user is sent up one level. A barcode result goes to the view model before moving
 * on to home network selection. Cancelling returns to product type selection.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.galrero.pellarel.views.addDevice_new.ui.scanProduct.ScanCodeScreen

internal class AddDeviceNavHostScanCode(
    private val addDeviceViewModel: AddDeviceViewModel,
    private val navController: NavHostController,
){

    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry
    ) {
        ScanCodeScreen(
            onCameraError = {
                addDeviceViewModel.onCameraBindError(it)
                navController.navigateUp()
            },
            onBarcodeResult = {
                addDeviceViewModel.onBarcodeResult(it)
                navController.navigate(SelectHomeNetwork.route)
            },
            onCancel = {
                navController.navigate(SelectProductType.route){
                    // Removes the entries above SelectProductType from the back stack.
                    popUpTo(SelectProductType.route)
                    // Reuses the SelectProductType entry that is left on top rather than stacking
                    // a second copy.
                    launchSingleTop = true
                }
            }
        )
        // Sets the SCAN_CODE title on each composition.
        addDeviceViewModel.updateStep(
            title = TopBarTitle.SCAN_CODE,
            step = AddDeviceStep.CONNECTION
        )
    }
}
