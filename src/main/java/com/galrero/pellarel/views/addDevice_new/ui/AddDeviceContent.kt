/*
 * Lays out the add-device flow as a Material 3 top bar above AddDeviceNavHost, both fed by one
 * AddDeviceViewModel. The start screen is picked once from pellarelOperation, and the title comes
 * from uiState. onExit is reached both from the back button and from inside the host.
 */
package com.galrero.pellarel.views.addDevice_new.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.rememberNavController
import com.galrero.pellarel.views.addDevice_new.AddDeviceNavHost
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel.PellarelOperation
import com.galrero.pellarel.views.addDevice_new.CreateLocation
import com.galrero.pellarel.views.addDevice_new.DiagnosticMode
import com.galrero.pellarel.views.addDevice_new.ReconnectLanding
import com.galrero.pellarel.views.addDevice_new.SelectProductType
import com.galrero.pellarel.views.addDevice_new.TopBarTitle

/**
 * Add-device screen: a top bar with the page title and a back button over the flow's navigation
 * host, which starts at the first screen of the operation the view model was started with.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddDeviceContent(
    addDeviceViewModel: AddDeviceViewModel,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The same controller serves the back button and the nav host, so back pops exactly what the
    // host pushed.
    val navController = rememberNavController()
    val uiState = addDeviceViewModel.uiState
    // remember with no keys fixes the start destination for the life of this composition, so the
    // graph keeps its first start screen even if the operation changes later.
    val startDestination = remember {
        // A new operation needs its own branch here, because this when has no else.
        when (addDeviceViewModel.pellarelOperation) {
            PellarelOperation.ADD_LOCATION -> CreateLocation
            PellarelOperation.RECONNECT_DEVICE -> ReconnectLanding
            PellarelOperation.DIAGNOSTIC_MODE -> DiagnosticMode
            PellarelOperation.ADD_DEVICE -> SelectProductType
        }
    }
    // The caller's modifier goes on the Scaffold, while the host gets only the inner padding,
    // which keeps its content below the top bar.
    Scaffold(
        modifier = modifier,
        topBar = {
            TopAppBar(
                title = {
                    // PRODUCT_NAME shows the device's name once it is known.
                    val title = uiState.pageTitle
                    Text(
                        if (title == TopBarTitle.PRODUCT_NAME && uiState.productName.isNotBlank()) uiState.productName
                        else stringResource(title.titleRes)
                    )
                },
                navigationIcon = {
                    // Back leaves the flow once no screen is left to return to.
                    IconButton(onClick = { if (!navController.popBackStack()) onExit() }) {
                        ComposableSingletonsAddDeviceContent.lambda_1()
                    }
                }
            )
        }
    ) { padding ->
        AddDeviceNavHost(
            navController = navController,
            startDestination = startDestination,
            addDeviceViewModel = addDeviceViewModel,
            onExit = onExit,
            modifier = Modifier.padding(padding)
        )
    }
}
