/*
 * Draws the address form for creating a new location in the add-device flow, as an object whose
 * invoke() is the composable content. The constructor takes the field wrappers, UI state,
 * callbacks and mutable holders, and the caller reads back whatever the form writes into them.
 * Typed text goes straight into the InputWrapper fields. Country is not typed: it is picked from a
 * modal bottom sheet, and the pick writes to country, countryModel and uiState. The location icon
 * on the street field goes through isLocationOn, the permission state and the
 * showSettingsDialog/requestPermissions flags, and the caller reacts to those flags.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.galrero.pellarel.R
import com.galrero.pellarel.data.models.CountryFlagModel
import com.galrero.pellarel.data.models.CountryModel
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.CloudInputError
import com.galrero.pellarel.views.addDevice_new.ExistingLocation
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.component.CountriesListBottomSheetDialog
import com.galrero.pellarel.views.compose.component.GalreroClickableTextField
import com.galrero.pellarel.views.compose.component.GalreroSecondaryButton
import com.galrero.pellarel.views.compose.component.GalreroTextField
import com.galrero.pellarel.views.compose.text.GalreroBodyText
import com.galrero.pellarel.views.compose.text.GalreroHeading
import com.galrero.pellarel.views.compose.text.GalreroTitleMedium
import kotlin.jvm.internal.Ref
import kotlin.text.equals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * All inputs arrive through the constructor. The InputWrapper, MutableState and Ref.ObjectRef
 * parameters are shared with the caller, so writes made here, such as clearing state or storing
 * the picked country, are seen outside this class.
 */
class CreateLocationContent(
    private val bottomSheetState: ModalBottomSheetState,
    private val countriesList: List<CountryFlagModel>,
    private val modifier: Modifier,
    private val locationName: InputWrapper,
    private val street: InputWrapper,
    private val country: InputWrapper,
    private val shouldSupportAnz: Boolean,
    private val state: InputWrapper,
    private val city: InputWrapper,
    private val zipcode: InputWrapper,
    private val uiState: AddDeviceUiState,
    private val scope: CoroutineScope,
    private val existingLocations: List<ExistingLocation>,
    private val onAddToExisting: () -> Unit,
    private val isLocationOn: () -> Boolean,
    private val geolocationPermissionState: MultiplePermissionsState,
    private val getCurrentAddress:() -> Unit,
    private val showSettingsDialog: MutableState<Boolean>,
    private val requestPermissions: MutableState<Boolean>,
    private val countryModel: Ref.ObjectRef<CountryModel>,
) {
    /**
     * Builds a vertically scrolling column of heading, fields and the optional existing-location
     * section. The countries bottom sheet comes after the column, so it sits outside the scrolled
     * content.
     */
    @OptIn(ExperimentalPermissionsApi::class, ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // One value sets both the column's item gap and the extra spacers. Between the heading and
        // the title row this gives 10 (gap) + 10 (spacer) + 10 (gap) = 30dp.
        val spacing = 10
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(spacing.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Uses the passed-in modifier, narrowed to 80% of the width, unlike most children,
            // which start from a fresh Modifier.
            GalreroHeading(
                stringResource(id = R.string.where_is_the_product_installed_new),
                modifier = modifier.fillMaxWidth(0.8f),
            )
            Spacer(modifier = Modifier.height(spacing.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                GalreroTitleMedium(
                    stringResource(id = R.string.add_new_location_Address)
                )
                // The position provider, tooltip state and coroutine scope are remembered, so they
                // survive recomposition. tooltipState.show() is a suspend call, which is why the
                // click launches it in this scope.
                val positionProvider = TooltipDefaults.rememberRichTooltipPositionProvider()
                val tooltipState = rememberTooltipState()
                val coroutineScope = rememberCoroutineScope()
                TooltipBox(
                    positionProvider = positionProvider,
                    tooltip = { },
                    state = tooltipState,
                ) {
                    IconButton(
                        onClick = {
                            coroutineScope.launch {
                                tooltipState.show()
                            }
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_info_button),
                            contentDescription = "Info",
                        )
                    }
                }
            }

            // One focus manager serves every field. Each Next action moves focus to the following
            // field, and the country field at the end clears focus instead.
            val focusManager = LocalFocusManager.current
            GalreroTextField(
                label = stringResource(id = R.string.location_name),
                inputWrapper = locationName,
                singleLine = true,
                placeholder = {
                    GalreroBodyText(text = stringResource(id = R.string.location_name))
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            )
            GalreroTextField(
                label = stringResource(id = R.string.street_address),
                inputWrapper = street,
                singleLine = true,
                placeholder = {
                    GalreroBodyText(text = stringResource(id = R.string.street_address))
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions {
                    focusManager.moveFocus(FocusDirection.Next)
                },
                trailingIcon = {
                    Icon(
                        modifier = Modifier
                            .size(24.dp)
                            .clickable {
                                // Checked in order: device location off leads to the settings
                                // dialog flags; location on but permissions missing starts the
                                // permission request; both satisfied calls getCurrentAddress. For
                                // example, with location on and one permission denied, only
                                // launchMultiplePermissionRequest runs.
                                if (isLocationOn()) {
                                    if (geolocationPermissionState.allPermissionsGranted) {
                                        getCurrentAddress()
                                    } else {
                                        geolocationPermissionState.launchMultiplePermissionRequest()
                                    }
                                } else {
                                    // Flags are set only if the dialog is not already showing, so
                                    // repeated taps leave the state as it is. requestPermissions
                                    // is set false together with opening the dialog.
                                    if (!showSettingsDialog.value) {
                                        showSettingsDialog.value = true
                                        requestPermissions.value = false
                                    }
                                }
                            },
                        painter = painterResource(
                            id = R.drawable.ic_target
                        ),
                        contentDescription = "Get current location",
                    )
                }
            )
            // The United Kingdom test ignores case, but the Australia and New Zealand tests match
            // exact text. So "australia" with shouldSupportAnz true gets the state_province label,
            // not state_territory.
            if (!country.value.equals("United Kingdom", ignoreCase = true)) {
                // The label id is computed once and reused for both the label and the placeholder,
                // so the two always match.
                val stateLabelId = if (shouldSupportAnz && country.value == "Australia") {
                    R.string.state_territory
                } else if (shouldSupportAnz && country.value == "New Zealand") {
                    R.string.state_region
                } else {
                    R.string.state_province
                }
                GalreroTextField(
                    label = stringResource(id = stateLabelId),
                    inputWrapper = state,
                    singleLine = true,
                    placeholder = {
                        GalreroBodyText(text = stringResource(id = stateLabelId))
                    },
                    keyboardOptions = KeyboardOptions(
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = KeyboardActions {
                        focusManager.moveFocus(FocusDirection.Next)
                    }
                )
            } else {
                // This runs on every composition while the United Kingdom is selected, so a state
                // typed earlier for another country is erased and is not sent with a UK address.
                state.value = ""
            }
            GalreroTextField(
                label = stringResource(id = R.string.city),
                inputWrapper = city,
                singleLine = true,
                placeholder = {
                    GalreroBodyText(text = stringResource(id = R.string.city))
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            )
            // Both isError and the placeholder depend on uiState.inputErrors being ZIP_CODE_ERROR.
            // In that case the placeholder shows the current zipcode value instead of the zip code
            // label.
            GalreroTextField(
                label = stringResource(id = R.string.zip_code),
                inputWrapper = zipcode,
                singleLine = true,
                isError = uiState.inputErrors == CloudInputError.ZIP_CODE_ERROR,
                placeholder = {
                    GalreroBodyText(
                        text = if (uiState.inputErrors == CloudInputError.ZIP_CODE_ERROR) {
                            zipcode.value
                        } else {
                            stringResource(id = R.string.zip_code)
                        }
                    )
                },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next
                ),
                keyboardActions = KeyboardActions {
                    focusManager.moveFocus(FocusDirection.Next)
                }
            )
            // Tapping the field opens the sheet through scope.launch, because
            // bottomSheetState.show() suspends. Its Done action ends the Next chain by clearing
            // focus.
            GalreroClickableTextField(
                label = stringResource(id = R.string.country),
                inputWrapper = country,
                singleLine = true,
                placeholder = {
                    GalreroBodyText(text = stringResource(id = R.string.country))
                },
                modifier = modifier.clickable { scope.launch { bottomSheetState.show() } },
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActions {
                    focusManager.clearFocus()
                }
            )
            // The divider, the "or" text and the button appear only when there is at least one
            // existing location. The button hands control to onAddToExisting.
            if (existingLocations.isNotEmpty()) {
                Spacer(modifier = Modifier.height(spacing.dp))

                // "or add to existing Location"
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The two dividers share the free width equally through weight(1f), one on
                    // each side of the uppercase "or" text.
                    HorizontalDivider(modifier = modifier.weight(1f))
                    GalreroBodyText(
                        text = stringResource(id = R.string.or).uppercase()
                    )
                    HorizontalDivider(modifier = Modifier.weight(1f))
                }
                GalreroSecondaryButton(
                    stringResource(id = R.string.add_to_existing_location),
                    onClick = onAddToExisting
                )
            }
        }
        // The keyboard controller can be null, hence the safe call when the sheet closes.
        val keyboardController = LocalSoftwareKeyboardController.current
        // A selection resets inputErrors to NO_ERROR, which also clears a pending ZIP_CODE_ERROR.
        // It then stores the model in the shared ref and copies its name into country, using ""
        // when the name is null. Last, it hides the keyboard and then the sheet in one coroutine.
        CountriesListBottomSheetDialog(
            bottomSheetState = bottomSheetState,
            list = countriesList as ArrayList<CountryFlagModel>,
            onItemClick = {
                uiState.inputErrors = CloudInputError.NO_ERROR
                countryModel.element = it
                country.value = countryModel.element.name ?: ""
                scope.launch {
                    // The keyboard is hidden before the sheet is hidden. Both run in the same
                    // launched coroutine because hide() suspends.
                    keyboardController?.hide()
                    bottomSheetState.hide()
                }
            },
            modifier = modifier,
        )
    }
}
