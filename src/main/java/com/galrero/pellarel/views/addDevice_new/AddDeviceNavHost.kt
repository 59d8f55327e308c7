/*
 * Builds the add-device flow as one Compose navigation graph and adds helpers that find the
 * device's current location and turn it into a postal address. The host remembers a single uiState
 * and customization request from the view model and passes them, with the controller, to each
 * route's screen, so all screens share one state object. A LaunchedEffect watches the connection
 * status and moves the flow to another screen for certain status and route pairs.
 * getCurrentLocation runs asynchronously: it raises searchInProgress, then its success or failure
 * listener clears it and writes the detected address and flags into uiState.
 */
package com.galrero.pellarel.views.addDevice_new

import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.dialog
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.galrero.pellarel.data.models.LocationAddress
import java.io.IOException
import java.util.Locale
import timber.log.Timber

/**
 * Navigation host for the add-device flow.
 *
 * Starts at [startDestination] and reacts to connection status changes by
 * moving the flow to the matching screen.
 */
@Composable
fun AddDeviceNavHost(
    navController: NavHostController,
    startDestination: AddDeviceDestination,
    addDeviceViewModel: AddDeviceViewModel,
    onExit: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The VM's single source of truth. Compose state hoisted here so every screen
    // reads the same instance.
    val uiState = remember { addDeviceViewModel.uiState }
    // Customization request taken once from the VM and handed to the customize screen.
    val request = remember { addDeviceViewModel.customizationRequest }

    // Collecting the entry as state recomposes this host on every navigation, so currentRoute
    // holds the route shown when the effect below starts.
    val currentBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = currentBackStackEntry?.destination?.route

    val connectionStatus = uiState.connectionStatus

    // Keyed only on connectionStatus, the effect runs again when the status changes, not when the
    // route changes; a status that arrives before the user reaches a listed route causes no
    // navigation later.
    LaunchedEffect(connectionStatus) {
        when (uiState.connectionStatus) {
            ConnectionStatus.NOT_CONNECTED -> {
                // Losing the connection redirects only from CreateLocation; on any other route
                // NOT_CONNECTED leaves navigation alone.
                when (currentRoute){
                    CreateLocation.route -> {
                        // Not connected
                        navController.navigate(SelectProductType.route, navOptions {
                            // Popping up to the graph's own route, not inclusive, removes every
                            // screen inside the graph before SelectProductType is pushed, so Back
                            // from product selection does not return to CreateLocation.
                            popUpTo(ParentDest.route)
                        })
                    }
                }
            }
            ConnectionStatus.PELLAREL_CONNECTED -> {
                // Reaching the home-network step is automatic only from these three screens; an
                // PELLAREL_CONNECTED status seen on any other route leaves navigation alone.
                when(currentRoute) {
                    SelectPellarelWifi.route,
                    ReconnectLanding.route,
                    ProductReady.route -> {
                        // Without nav options this pushes SelectHomeNetwork on top, so Back
                        // returns to the screen that was showing when the connection came up.
                        navController.navigate(SelectHomeNetwork.route)
                    }
                }
            }
            else -> {}
        }
    }

    // Naming the graph ParentDest.route gives the popUpTo call above a target; every composable
    // route in it fades in and out over TRANSITION_DURATION_MS.
    NavHost(
        navController = navController,
        startDestination = startDestination.route,
        modifier = modifier,
        route = ParentDest.route,
        enterTransition = { fadeIn(animationSpec = tween(TRANSITION_DURATION_MS)) },
        exitTransition = { fadeOut(animationSpec = tween(TRANSITION_DURATION_MS)) },
    ) {
        composable(route = ReconnectLanding.route) {
            ReconnectComposable(
                backStackEntry = it,
                addDeviceViewModel = addDeviceViewModel,
                uiState = uiState,
                navController = navController
            )
        }

        composable(route = DiagnosticMode.route) {
            diagnosticMode(
                addDeviceViewModel = addDeviceViewModel,
                navController = navController
            )
        }

        composable(route = CreateLocation.route) {
            createLocation(
                addDeviceViewModel = addDeviceViewModel,
                uiState = uiState,
                navController = navController
            )
        }

        composable(route = ExistingLocationsList.route) {
            existingLocationsList(
                addDeviceViewModel = addDeviceViewModel,
                navController = navController
            )
        }

        composable(route = SelectProductType.route) {
            selectProductType(
                uiState = uiState,
                addDeviceViewModel = addDeviceViewModel,
                navController = navController
            )
        }

        composable(route = ProductReady.route) {
            productReady(
                uiState = uiState,
                navController = navController,
                addDeviceViewModel = addDeviceViewModel
            )
        }
        // AddDeviceNavHostPellarelList returns a composable function value, which is then called
        // with this destination's animation scope receiver and back stack entry; QrScanner and
        // SelectHomeNetwork follow the same pattern.
        composable(route = SelectPellarelWifi.route) {
            AddDeviceNavHostPellarelList(
                addDeviceViewModel = addDeviceViewModel,
                uiState = uiState,
                navController = navController
            )(this, it)
        }

        composable(route = QrScanner.route) {
            AddDeviceNavHostScanCode(
                addDeviceViewModel = addDeviceViewModel,
                navController = navController
            )(this, it)
        }

        composable(route = SelectHomeNetwork.route) {
            AddDeviceNavHostHomeNetwork(
                addDeviceViewModel = addDeviceViewModel,
                uiState = uiState,
                navController = navController,
                onExit = onExit
            )(this, it)
        }

        composable(route = NetworkDetails.route) {
            NetworkDetailsComposable(
                backStackEntry = it,
                uiState = uiState,
                navController = navController,
                addDeviceViewModel = addDeviceViewModel
            )
        }

        // The request was captured once by remember, so if the view model later replaces
        // customizationRequest this screen keeps the first value.
        composable(route = CustomizeDevice.route) {
            CustomizeDeviceComposable(
                backStackEntry = it,
                uiState = uiState,
                addDeviceViewModel = addDeviceViewModel,
                onExit = onExit,
                customizationRequest = request
            )
        }

        composable(route = CompleteProvisioning.route) {
            ConnectSuccessComposable(
                backStackEntry = it,
                uiState = uiState,
                onExit = onExit,
                addDeviceViewModel = addDeviceViewModel
            )
        }

        composable(route = LocalDevicesList.route) {
            DiagnosticProductListComposable(
                backStackEntry = it,
                uiState = uiState,
                addDeviceViewModel = addDeviceViewModel,
                navController = navController
            )
        }

        composable(route = AlertList.route) {
            DeviceAlertListComposable(
                backStackEntry = it,
                addDeviceViewModel = addDeviceViewModel,
                uiState = uiState
            )
        }

        // As a dialog destination this draws over the current screen instead of replacing it, and
        // the graph's fade transitions do not apply.
        dialog(route = DialogEnableWifi.route) {
            EnableWifiDialogComposable(
                backStackEntry = it,
                navController = navController
            )
        }
    }
}

/**
 * Returns at once; the result arrives later through the task listeners, so callers must watch
 * searchInProgress and locationDetected instead of a return value.
 */
fun getCurrentLocation(context: Context, uiState: AddDeviceUiState) {

    uiState.searchInProgress = true

    val fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    val priority = com.google.android.gms.location.Priority.PRIORITY_HIGH_ACCURACY

    // The token is never cancelled here, so the request lasts until the location client completes
    // the task.
    val cancellationTokenSource = CancellationTokenSource()

    val task: Task<Location> = fusedLocationClient.getCurrentLocation(priority, cancellationTokenSource.token)

    task.addOnSuccessListener { location: Location? ->
        uiState.searchInProgress = false

        // A null location means no fix was available; searchInProgress is cleared, but
        // locationDetected and geolocatedAddress keep their previous values.
        location?.let {
            // Geocoding is a blocking call made inside the listener, which for a Task listener
            // added without an executor runs on the main thread.
            uiState.geolocatedAddress = getLocationAddress(context, it.latitude, it.longitude)
            uiState.locationDetected = true
        }
    }
        .addOnFailureListener { exception: Exception ->
            Timber.d("location exception: " + exception.toString())
            // A failed request clears both flags, so a detection left over from an earlier
            // successful call is reset to false.
            uiState.searchInProgress = false
            uiState.locationDetected = false
        }
}
/**
 * Reports the device-wide location setting only; it says nothing about whether this app holds
 * location permission.
 */
fun isLocationEnabled(context: Context): Boolean {
    val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    return locationManager.isLocationEnabled
}

/**
 * Requests at most one address in US locale. An IOException or an empty result gives a
 * LocationAddress with every field empty, and each missing component on its own becomes an empty
 * string. For example, thoroughfare "Main St" with subThoroughfare "12" gives "Main St 12", and
 * with no subThoroughfare gives "Main St". The last field is always empty.
 */
private fun getLocationAddress(context: Context, latitude: Double, longitude: Double): LocationAddress {
    val geocoder = Geocoder(context, Locale.US)

    val addresses = try {
        geocoder.getFromLocation(latitude, longitude, 1)
    } catch (e: IOException) {
        Timber.d("geocoder exception: $e")
        null
    }

    val address = addresses?.firstOrNull()

    val country = address?.countryName ?: ""
    val thoroughfare = address?.thoroughfare ?: ""
    val subThoroughfare = address?.subThoroughfare ?: ""
    val city = address?.locality ?: ""
    val state = address?.adminArea ?: ""
    val zipCode = address?.postalCode ?: ""

    return LocationAddress(
        country,
        if (subThoroughfare.isNotEmpty()) "${thoroughfare} $subThoroughfare" else thoroughfare,
        city,
        state,
        zipCode,
        ""
    )
}

/**
 * In milliseconds; the enter and exit fades both use it, so a screen change fades out and in at
 * the same speed.
 */
private const val TRANSITION_DURATION_MS = 300
