/*
 * Chooses the zip code error line. It is empty when the input validates, shows an invalid-zip
 * message when the shared UI state reports a zip code error, and otherwise shows a
 * must-not-be-blank message.
 */
package com.galrero.pellarel.views.addDevice_new.ui.locations

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.galrero.pellarel.R
import com.galrero.pellarel.views.addDevice_new.AddDeviceUiState
import com.galrero.pellarel.views.addDevice_new.CloudInputError
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.text.GalreroBodyTextSmall

@Composable
internal fun ZipCodeErrorText(
    zipcode: InputWrapper,
    uiState: AddDeviceUiState
) {
    val text = when {
        // This check comes first, so a zip code error in the state is ignored once the input
        // validates.
        zipcode.validate() -> ""
        uiState.inputErrors == CloudInputError.ZIP_CODE_ERROR ->
            stringResource(id = R.string.invalid_zip_code)

        else ->
            stringResource(id = R.string.zip_code_must_not_be_blank)
    }
    GalreroBodyTextSmall(text = text)
}
