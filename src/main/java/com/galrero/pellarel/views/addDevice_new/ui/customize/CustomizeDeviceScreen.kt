/*
 * Shows a form for naming a product and its location, plus optional contractor details, and writes
 * the answers into the caller's CustomizationRequest before calling onDoneClicked. Each text field
 * keeps its value in a remembered InputWrapper, and the two expertise checkboxes keep theirs in
 * remembered booleans. On every recomposition doneEnabled is worked out again from that state, and
 * it turns the frame's primary button on or off. On click, the handler writes the location id, the
 * location name and one Equipment entry into editProductSettingsRequest, and the contractor fields
 * and expertise list into addContractorRequest. A spinner is drawn over the form while
 * uiState.searchInProgress is true.
 */
package com.galrero.pellarel.views.addDevice_new.ui.customize

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.data.models.productSettings.Equipment
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.CustomizationRequest
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.common.PreferenceHelper
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.component.GalreroSpinner
import com.galrero.pellarel.views.compose.component.GalreroTextField
import com.galrero.pellarel.views.compose.text.GalreroHeading
import com.galrero.pellarel.views.compose.text.GalreroTitleSmall
import com.galrero.pellarel.views.compose.theme.GalreroTheme

/**
 * customizationRequest is changed in place when Done is pressed, so the caller should read its
 * nested requests in or after onDoneClicked. locationId, deviceName and serialNumber are only read
 * at that moment, and a null for any of them becomes an empty string there.
 */
@Composable
fun CustomizeDeviceScreen(
    uiState: AddDeviceUiState,
    onDoneClicked: () -> Unit,
    modifier: Modifier = Modifier,
    locationId: String?  = "",
    locationName: String?  = "",
    productName: String? = "",
    deviceName: String? = "",
    serialNumber: String? = "",
    customizationRequest: CustomizationRequest
) {
    // A null productName starts the field empty. The default of "" only applies when
    // the argument is omitted, not when null is passed. Because of remember, later changes to
    // productName do not reset the field.
    val productNameWrapper = remember {
        InputWrapper(
            value = productName.orEmpty()
        )
    }
    // Same rule as the product name: a null locationName starts the field empty, and the wrapper keeps its
    // first value across recompositions.
    val locationNameWrapper = remember {
        InputWrapper(
            value = locationName.orEmpty()
        )
    }
    // The company name and email wrappers start empty and get no complexCondition, so they take
    // part in doneEnabled only through their emptiness.
    val companyNameWrapper = remember {
        InputWrapper(
            value = ""
        )
    }
    val companyEmailWrapper = remember {
        InputWrapper(
            value = ""
        )
    }
    // The condition treats blank input as valid, so an empty optional phone field does not block
    // Done; only non-blank text goes to PhoneNumberValidator. Input of only spaces passes this
    // check but still counts as filled in doneEnabled, because that test uses isNotEmpty without
    // trimming.
    val phoneNumberWrapper = remember {
        InputWrapper(
            value = "",
            complexCondition = {
                if(it.trim().isNotEmpty()) {
                    PhoneNumberValidator.isPhoneNumberValid(it)
                } else {
                    true
                }
            }
        )
    }

    // Both flags feed doneEnabled, since at least one must be set when a company name is given,
    // and they decide which expertise codes are sent.
    var whChecked by remember { mutableStateOf(false) }
    var hvacChecked by remember { mutableStateOf(false) }



    // The stepper titles and current step are passed straight to GalreroContentFrame for its
    // progress header.
    val steppers = uiState.stepperTitles
    val currentStep = uiState.currentStep
    // Contractor details are optional, but once started they must be completed together.
    val doneEnabled =
        productNameWrapper.value.isNotEmpty() &&
                locationNameWrapper.value.isNotEmpty() &&
                (companyNameWrapper.value.isNotEmpty() == companyEmailWrapper.value.isNotEmpty()) &&
                (companyNameWrapper.value.isNotEmpty() == phoneNumberWrapper.value.isNotEmpty()) &&
                (companyNameWrapper.value.isNotEmpty() == (whChecked || hvacChecked)) &&
                phoneNumberWrapper.validate()

    // Worked case for doneEnabled: with product "Heater", location "Home", all contractor fields
    // empty and no box checked, every contractor comparison is false == false, so Done is enabled.
    // Typing only a company name makes the first pair true == false, which keeps Done disabled
    // until email, phone and a checkbox are also filled. The click handler builds a new
    // one-element equipment list each time, replacing any earlier list on the request.
    GalreroContentFrame(
        modifier = modifier,
        primaryBtnText = R.string.done,
        primaryBtnIsEnabled = doneEnabled,
        onPrimaryClicked = {
            customizationRequest.editProductSettingsRequest.locationId = locationId.orEmpty()
            customizationRequest.editProductSettingsRequest.name = locationNameWrapper.value

            val listEq = ArrayList<Equipment>()
            val eqObj = Equipment()
            eqObj.deviceName = deviceName.orEmpty()
            eqObj.name = productNameWrapper.value
            eqObj.serialNumber = serialNumber.orEmpty()
            listEq.add(eqObj)
            customizationRequest.editProductSettingsRequest.equipments = listEq

            customizationRequest.addContractorRequest.name =  companyNameWrapper.value
            customizationRequest.addContractorRequest.phoneNumber =  phoneNumberWrapper.value
            customizationRequest.addContractorRequest.email =  companyEmailWrapper.value
            val expertiseResult = ArrayList<String>()
            if (hvacChecked) {
                // Codes are added HVAC first, then WH, whatever order the boxes were ticked in;
                // with both ticked the list is ["HVAC", "WH"], and with none it is empty.
                expertiseResult.add("HVAC")
            }
            if (whChecked) {
                expertiseResult.add("WH")
            }
            customizationRequest.addContractorRequest.expertise =  expertiseResult
            onDoneClicked()
        },
        stepperTitles = steppers,
        currentStep = currentStep,
    ) {
        // All five text fields share one KeyboardActions. It is remembered with the focus manager
        // and keyboard controller as keys, so it is rebuilt only if either of them changes.
        val focusManager = LocalFocusManager.current
        val softwareKeyboardController = LocalSoftwareKeyboardController.current
        val nextFieldActions = remember(focusManager, softwareKeyboardController) {
            // Any IME action moves focus to the next field down and then hides the keyboard. The
            // controller can be null, and in that case the hide step is skipped.
            KeyboardActions {
                focusManager.moveFocus(FocusDirection.Down)
                softwareKeyboardController?.hide()
            }
        }

        // The form scrolls vertically, so content taller than the frame's content area can still
        // be reached.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The heading is given the caller's modifier rather than a fresh Modifier, so anything
            // passed to the screen is also applied here, before the centering and bottom padding.
            GalreroHeading(
                text =  stringResource(id = R.string.personalization_title),
                modifier = modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 24.dp)
            )

            GalreroTitleSmall(text = stringResource(id = R.string.common_information))

            Column(
                modifier = Modifier.padding(
                    bottom = 24.dp
                ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // The product and location fields are the two required inputs; doneEnabled needs
                // both to be non-empty.
                GalreroTextField(
                    label = stringResource(id = R.string.customize_product_name_hint),
                    inputWrapper = productNameWrapper,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = nextFieldActions
                )
                GalreroTextField(
                    label = stringResource(id = R.string.customize_location_name_hint),
                    inputWrapper = locationNameWrapper,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    keyboardActions = nextFieldActions
                )
            }

            GalreroTitleSmall(text = stringResource(id = R.string.installation_service_contacts))

            Column(
                modifier = Modifier.padding(
                    bottom = 4.dp
                ),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(24.dp)
            ) {
                // Capitalization.Words asks the keyboard to capitalize each word of the company
                // name.
                GalreroTextField(
                    label = stringResource(id = R.string.customize_contractor_name_hint),
                    inputWrapper = companyNameWrapper,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        capitalization = KeyboardCapitalization.Words,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = nextFieldActions
                )
                GalreroTextField(
                    label = stringResource(id = R.string.customize_contractor_email_hint),
                    inputWrapper = companyEmailWrapper,
                    singleLine = true,
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Email,
                        imeAction = ImeAction.Next
                    ),
                    keyboardActions = nextFieldActions
                )
                // The phone field shows ImeAction.Done on the keyboard but uses the same shared
                // actions, so pressing it still moves focus down and hides the keyboard.
                // supportingText is an empty lambda.
                GalreroTextField(
                    label = stringResource(id = R.string.customize_contractor_phone_number_hint),
                    inputWrapper = phoneNumberWrapper,
                    singleLine = true,
                    supportingText = {},
                    keyboardOptions = KeyboardOptions(
                        keyboardType = KeyboardType.Phone,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = nextFieldActions
                )
            }

            // The outer row centers the checkbox group as a whole, while each inner row keeps its
            // checkbox and label side by side.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center
            ) {
                Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                    Checkbox(
                        checked = whChecked,
                        onCheckedChange = {
                            whChecked = it
                        })
                    GalreroTitleSmall(text = stringResource(id = R.string.water_heaters), modifier = Modifier.padding(end = 12.dp))
                }
                // The HVAC checkbox is only drawn when isCountryANZ returns false. If it is hidden
                // from the start, hvacChecked stays false, so ticking water heaters is the only
                // way to meet the contractor checkbox rule, and HVAC is never sent.
                if(PreferenceHelper.isCountryANZ(LocalContext.current) == false) {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
                        Checkbox(
                            checked = hvacChecked,
                            onCheckedChange = {
                                hvacChecked = it
                            })
                        GalreroTitleSmall(text = stringResource(id = R.string.hvac), modifier = Modifier.padding(end = 12.dp))
                    }
                }
            }
        }
        // The spinner box is declared after the Column inside the frame content, so it is drawn
        // over the form, centred, while a search runs.
        if(uiState.searchInProgress) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                GalreroSpinner(modifier = Modifier.align(Alignment.Center))
            }
        }
    }

}

/**
 * The preview renders step 2 with a fresh CustomizationRequest. Every optional string keeps its
 * empty default, so Done stays disabled until the required fields are typed.
 */
@Preview(showBackground = true)
@Composable
private fun CustomizationScreenPreview() {
    GalreroTheme {
        CustomizeDeviceScreen(
            uiState = AddDeviceUiState(
                currentStep = 2
            ),
            onDoneClicked = { },
            customizationRequest = CustomizationRequest()
        )
    }
}
