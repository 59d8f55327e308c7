/*
 * Shows a screen that collects a new location's address in the add-device flow and passes the six
 * field values to onSubmit. Each field is an InputWrapper seeded from the given address, and the
 * continue button is enabled only while every field validates. Over the form it can draw a spinner
 * overlay, a permission rationale and a location-settings dialog. The dialog flags are
 * MutableState objects shared with CreateLocationContent, so the content opens the dialogs and
 * this screen closes them. A geolocated address in uiState is copied into the fields once, then
 * the flag is cleared.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import android.Manifest
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.data.models.CountryFlagModel
import com.galrero.pellarel.data.models.CountryModel
import com.galrero.pellarel.data.models.LocationAddress
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.CloudInputError
import com.galrero.pellarel.views.addDevice_new.ExistingLocation
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.component.ShowWithPermissions
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import kotlin.jvm.internal.Ref

@Composable
@OptIn(ExperimentalMaterialApi::class)
fun CreateLocationScreen(
    uiState: AddDeviceUiState,
    address: LocationAddress = LocationAddress("", "", "", "", "", ""),
    existingLocations: List<ExistingLocation> = listOf(),
    countries: List<CountryFlagModel> = listOf(),
    onSubmit: (
        country: String,
        state: String,
        postalCode: String,
        city: String,
        address: String,
        location: String
    ) -> Unit = { _, _, _, _, _, _ -> },
    onExistingLocation: () -> Unit = {},
    onPermissionConfirmed: () -> Unit = {},
    canDetectLocation: () -> Boolean = { false },
    enabled: Boolean = false,
    modifier: Modifier = Modifier
) {

    val scope = rememberCoroutineScope()

    // Computed only on the first composition from address.countryName. The reassignment in the
    // geolocation branch changes this local only for the rest of that composition; the next
    // recomposition starts again from the remembered value.
    var locationModel = remember {
        PhoneNumberValidator.getCountryModelByName(address.countryName, countries)
    }

    // The state objects are kept next to the delegated vars because the objects themselves go to
    // CreateLocationContent, which can set them to true; this screen reads and resets them through
    // the vars.
    val showSettingsDialogState = remember { mutableStateOf(false) }
    var showSettingsDialog by showSettingsDialogState
    val showPermissionRationaleState = remember { mutableStateOf(false) }
    var showPermissionRationale by showPermissionRationaleState

    // Coarse and fine location are requested as one group; the same state goes to the content and
    // to ShowWithPermissions.
    val permissionsState =
        rememberMultiplePermissionsState(
            permissions = listOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        )

    // Seeded from the matched country model's name, not the raw address.countryName, so the text
    // matches the country list; a null name gives an empty field.
    val countryInput = remember {
        InputWrapper(
            locationModel.name ?: "",
            validator = {
                it.isNotEmpty()
            }
        )
    }

    // The check reads countryInput.value each time it runs, so changing the country changes the
    // outcome: "United Kingdom" with an empty state passes, "USA" with an empty state fails.
    val stateInput = remember {
        InputWrapper(
            address.state,
            validator = {
                // State is optional for UK addresses
                if (countryInput.value == "United Kingdom") {
                    true
                } else {
                    it.isNotEmpty()
                }
            }
        )
    }

    // While inputErrors is ZIP_CODE_ERROR, every postal code fails, even a non-empty one;
    // otherwise only emptiness is checked.
    val postalCodeInput = remember {
        InputWrapper(
            address.postalCode,
            validator = {
                it.trim()

                if (uiState.inputErrors == CloudInputError.ZIP_CODE_ERROR) {
                    false
                } else {
                    it.isNotEmpty()
                }
            }
        )
    }

    val cityInput = remember {
        InputWrapper(
            address.city,
            validator = {
                it.isNotEmpty()
            }
        )
    }

    val addressInput = remember {
        InputWrapper(
            address.address,
            validator = {
                it.isNotEmpty()
            }
        )
    }

    // Always starts empty, not from address.locationName, so a name has to be typed before the
    // button enables.
    val locationInput = remember {
        InputWrapper(
            "",
            validator = {
                it.isNotEmpty()
            }
        )
    }

    // True means the sheet moves only between Hidden and Expanded; nothing here sets it to false.
    val skipHalfExpanded = remember { mutableStateOf(true) }

    val existingLocationsSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = skipHalfExpanded.value
        )

    Box(modifier = modifier) {

        // Re-evaluated on each recomposition; because && stops at the first false, the inputs
        // after a failing one are not validated in that pass.
        GalreroContentFrame(
            primaryBtnText = R.string.continue_capital,
            primaryBtnIsEnabled = locationInput.validate() &&
                    addressInput.validate() &&
                    cityInput.validate() &&
                    postalCodeInput.validate() &&
                    stateInput.validate() &&
                    countryInput.validate(),
            onPrimaryClicked = {
                onSubmit(
                    countryInput.value,
                    stateInput.value,
                    postalCodeInput.value,
                    cityInput.value,
                    addressInput.value,
                    locationInput.value
                )
            },
            stepperTitles = uiState.stepperTitles
        ) {
            // CreateLocationContent returns a composable lambda that the trailing () runs at once.
            // A new Ref holding the current locationModel is created on each recomposition.
            CreateLocationContent(
                existingLocationsSheetState,
                countries,
                modifier,
                locationInput,
                addressInput,
                countryInput,
                enabled,
                stateInput,
                cityInput,
                postalCodeInput,
                uiState,
                scope,
                existingLocations,
                onExistingLocation,
                canDetectLocation,
                permissionsState,
                onPermissionConfirmed,
                showSettingsDialogState,
                showPermissionRationaleState,
                Ref.ObjectRef<CountryModel>().apply { element = locationModel }
            )()
        }

        // Drawn after the frame inside the Box, so the 60% scrim sits on top of the form while the
        // search runs.
        if (uiState.searchInProgress) {
            val isDarkTheme = isSystemInDarkTheme()
            Surface(
                color = MaterialTheme.colorScheme.scrim.copy(alpha = 0.6f),
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Uses primary in dark theme and inverseOnSurface in light theme so the
                    // spinner stays visible on the scrim.
                    GalreroSpinner(
                        modifier = Modifier.size(48.dp),
                        color = if (isDarkTheme) MaterialTheme.colorScheme.primary
                        else MaterialTheme.colorScheme.inverseOnSurface
                    )
                }
            }
        }

        // Both listed cases re-run the postal-code check and discard its result; any other
        // inputErrors value does nothing here.
        when (uiState.inputErrors) {
            CloudInputError.ZIP_CODE_ERROR -> {
                postalCodeInput.validate()
            }

            CloudInputError.NO_ERROR -> {
                postalCodeInput.validate()
            }
        }

        // Runs during composition. The country goes through getCountryModelByName so the field
        // shows the list's spelling. For example, a geolocated "UK" is stored under the name of
        // the matching model, or as empty text if that name is null. Clearing locationDetected on
        // uiState keeps later recompositions from overwriting the user's edits.
        if (uiState.locationDetected) {
            val geolocatedAddress = uiState.geolocatedAddress
            locationModel =
                PhoneNumberValidator.getCountryModelByName(
                    name = geolocatedAddress.countryName,
                    countries
                )
            countryInput.value = locationModel.name ?: ""

            cityInput.value = geolocatedAddress.city
            stateInput.value = geolocatedAddress.state
            postalCodeInput.value = geolocatedAddress.postalCode
            addressInput.value = geolocatedAddress.address
            uiState.locationDetected = false
        }

        // Cancel only hides the rationale. Confirm first calls onPermissionConfirmed and then
        // hides it.
        if (showPermissionRationale) {
            ShowWithPermissions(
                permissionsState,
                R.string.message_enable_location_service,
                modifier.background(MaterialTheme.colorScheme.surface),
                R.string.cancel,
                { showPermissionRationale = false },
                {
                    onPermissionConfirmed()
                    showPermissionRationale = false
                }
            ) {}
        }

        // LocalContext is read here because startActivity needs a Context. The confirm button
        // opens the system location-source settings and then closes the dialog.
        if (showSettingsDialog) {
            val context = LocalContext.current
            AlertDialog(
                onDismissRequest = {
                    showSettingsDialog = false
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            showSettingsDialog = false
                        }
                    ) {
                        Text("Turn off")
                    }
                },
                dismissButton = {
                    TextButton(
                        onClick = {
                            showSettingsDialog = false
                        }
                    ) {
                        Text("Cancel")
                    }
                },
                title = {
                    Text(text = stringResource(id = R.string.location_services_off))
                },
                text = {
                    Text(text = stringResource(id = R.string.turn_on_location_services))
                },
                modifier = modifier
            )
        }
    }
}

/**
 * Preview with searchInProgress set, so the spinner overlay covers the form. The address country
 * "UK" is matched against two entries.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true,)
private fun CreateLocationPreview() {
    GalreroTheme {
        CreateLocationScreen(
            uiState = AddDeviceUiState(searchInProgress = true),
            countries = listOf(
                CountryFlagModel().apply { name = "United Kingdom"; code = "UK" }, CountryFlagModel().apply { name = "USA"; code = "UK" }
            ),
            address = LocationAddress(countryName = "UK", address = "", city = "Newcastle", state = "", postalCode = "", locationName = ""),
            existingLocations = listOf()
        )

    }
}

/**
 * Preview with one existing location, so the existing-locations path has data to show. The spinner
 * overlay is also shown here.
 */
@Preview(showBackground = true, showSystemUi = true,)
@Composable
private fun ExistingLocationsAvailablePreview() {
    GalreroTheme {
        CreateLocationScreen(
            uiState = AddDeviceUiState(searchInProgress = true),
            countries = listOf(CountryFlagModel().apply { name = "United Kingdom"; code = "GB" }),
            address = LocationAddress(countryName = "UK", address = "", city = "Newcastle", state = "", postalCode = "", locationName = ""),
            existingLocations = listOf(ExistingLocation("1", "United Kingdom", "Home", listOf("Water heater")))
        )
    }
}
