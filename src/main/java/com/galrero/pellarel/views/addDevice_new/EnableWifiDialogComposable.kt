/*
 * Backs the enable-WiFi dialog destination, and dismissing the dialog pops back up the navigation
 * stack with navigateUp.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.galrero.pellarel.views.addDevice_new.ui.common.EnableWiFiDialog

@Composable
fun EnableWifiDialogComposable(
    backStackEntry: NavBackStackEntry,
    navController: NavHostController
) {
    // Remembered per nav controller, so the dialog gets the same dismiss callback across
    // recompositions.
    val onDismiss = remember<() -> Unit>(navController) {
        {
            navController.navigateUp()
        }
    }
    EnableWiFiDialog(
        onDismiss = onDismiss
    )
}
