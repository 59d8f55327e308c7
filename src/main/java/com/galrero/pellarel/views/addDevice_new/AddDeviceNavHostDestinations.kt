/*
 * Holds the screens the add-device NavHost shows for its routes, each an extension on
 * AnimatedContentScope. Each one reports its top bar title and step to AddDeviceViewModel, draws
 * its screen, and turns the screen's callbacks into view model calls and navController.navigate to
 * the next route. The location screens read existingLocations from the view model's flow as
 * Compose state. The form and product screens take the shared AddDeviceUiState.
 */
package com.galrero.pellarel.views.addDevice_new

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.galrero.pellarel.views.addDevice_new.ui.diagnostic.DiagnosticStartScreen
import com.galrero.pellarel.views.addDevice_new.ui.locations.CreateLocationScreen
import com.galrero.pellarel.views.addDevice_new.ui.locations.SelectExistingLocationScreen
import com.galrero.pellarel.views.addDevice_new.ui.productReady.ProductReadyScreen
import com.galrero.pellarel.views.addDevice_new.ui.productSelect.ProductSelectScreen

/**
 * Start of the diagnostic (local) mode: continuing goes on to the product types, as adding a device does; the
 * product chosen sets up the module that its ready screen then searches for.
 */
@Composable
fun AnimatedContentScope.diagnosticMode(
    addDeviceViewModel: AddDeviceViewModel,
    navController: NavHostController
) {
    // updateStep sits in the composable body, so it runs again on every recomposition with the
    // same values.
    addDeviceViewModel.updateStep(TopBarTitle.DIAGNOSTIC, AddDeviceStep.CONNECTION)
    // Diagnostic mode goes straight to product types without a location step.
    DiagnosticStartScreen(onContinue = { navController.navigate(SelectProductType.route) })
}

/**
 * New location form. Submitting hands the fields to the view model; the NavHost moves on to the
 * product types once the state machine reports the location set.
 */
@Composable
fun AnimatedContentScope.createLocation(
    addDeviceViewModel: AddDeviceViewModel,
    uiState: AddDeviceUiState,
    navController: NavHostController
) {
    addDeviceViewModel.updateStep(TopBarTitle.ADD_LOCATION, AddDeviceStep.LOCATION)
    val context = LocalContext.current
    // Recomposes the form whenever the view model's location flow emits.
    val existingLocations by addDeviceViewModel.existingLocations.collectAsState()
    // For example, with locationDetected true the field starts from geolocatedAddress; otherwise
    // it takes locationAddress. The form is disabled while uiState.searchInProgress is true.
    CreateLocationScreen(
        uiState = uiState,
        // A detected address replaces the one from the user's profile.
        address = if (uiState.locationDetected) uiState.geolocatedAddress else addDeviceViewModel.locationAddress,
        existingLocations = existingLocations,
        countries = addDeviceViewModel.getCountriesList(),
        onSubmit = addDeviceViewModel::createNewLocation,
        onExistingLocation = { navController.navigate(ExistingLocationsList.route) },
        onPermissionConfirmed = { getCurrentLocation(context, uiState) },
        canDetectLocation = { isLocationEnabled(context) },
        enabled = !uiState.searchInProgress
    )
}

/**
 * The user's locations; picking one sets it as the target of the new device.
 */
@Composable
fun AnimatedContentScope.existingLocationsList(
    addDeviceViewModel: AddDeviceViewModel,
    navController: NavHostController
) {
    addDeviceViewModel.updateStep(TopBarTitle.CHOOSE_LOCATION, AddDeviceStep.LOCATION)
    val existingLocations by addDeviceViewModel.existingLocations.collectAsState()
    // setLocation runs before navigate, so the product screen opens with the chosen location
    // already set.
    SelectExistingLocationScreen(
        locationList = existingLocations,
        onSelectLocation = { locationId ->
            addDeviceViewModel.setLocation(locationId)
            navController.navigate(SelectProductType.route)
        }
    )
}

/**
 * Product types the user can add; a QR scanner choice opens the camera, any other the product's
 * preparation steps.
 */
@Composable
fun AnimatedContentScope.selectProductType(
    uiState: AddDeviceUiState,
    addDeviceViewModel: AddDeviceViewModel,
    navController: NavHostController
) {
    addDeviceViewModel.updateStep(TopBarTitle.ADD_DEVICE, AddDeviceStep.CONNECTION)
    // product_type must equal "QR Scanner" exactly. Any other value, a differently cased one too,
    // opens ProductReady. productTypeSelected runs before navigating in both cases.
    ProductSelectScreen(
        uiState = uiState,
        productTypes = addDeviceViewModel.supportedProductTypes,
        onItemSelected = { product ->
            addDeviceViewModel.productTypeSelected(product)
            navController.navigate(if (product.product_type == "QR Scanner") QrScanner.route else ProductReady.route)
        }
    )
}

/**
 * The steps that ready the product for pairing; continuing opens the list of products nearby, which
 * searches for it as it opens. Reaching the module moves the NavHost on to the home networks.
 */
@Composable
fun AnimatedContentScope.productReady(
    uiState: AddDeviceUiState,
    navController: NavHostController,
    addDeviceViewModel: AddDeviceViewModel
) {
    // Same title and step as product selection, so the top bar does not change between the two
    // screens.
    addDeviceViewModel.updateStep(TopBarTitle.ADD_DEVICE, AddDeviceStep.CONNECTION)
    // Continuing only navigates; nothing is stored in the view model here.
    ProductReadyScreen(
        uiState = uiState,
        onContinue = {
            navController.navigate(SelectPellarelWifi.route)
        }
    )
}
