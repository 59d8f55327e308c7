/*
 * Draws a full-width, read-only Material 3 text field that shows and updates the value held by an
 * InputWrapper, using theme colours for the disabled and focused states. The error display
 * combines two sources: a remembered flag set by the wrapper's validate() after each value change,
 * and the caller's forceError. That combined result drives both the field's error styling and
 * which supporting text is shown.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalreroClickableTextField(
    label: String,
    inputWrapper: InputWrapper,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    enabled: Boolean = false,
    forceError: Boolean = false,
    errorSupportingText: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
) {
    // Kept across recompositions and starts false, so no error is shown until a value change fails
    // validation, unless forceError is passed.
    var isError by remember { mutableStateOf(false) }

    // Each value change is written into the wrapper before validate() runs, so validation always
    // checks the new value.
    TextField(
        enabled = enabled,
        value = inputWrapper.value,
        onValueChange = {
            inputWrapper.value = it
            isError = !inputWrapper.validate()
        },
        modifier = modifier.fillMaxWidth(),
        label = { Text(label) },
        trailingIcon = trailingIcon,
        placeholder = placeholder,
        supportingText = if (isError || forceError) {
            // In error, the error text wins when it is given; for example, forceError = true with
            // errorSupportingText = null still shows supportingText.
            errorSupportingText ?: supportingText
        } else {
            // With no error, errorSupportingText is never shown, even when it is set.
            supportingText
        },
        isError = isError || forceError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = TextFieldDefaults.colors(
            disabledLabelColor = MaterialTheme.colorScheme.onSurfaceVariant,
            disabledTextColor = MaterialTheme.colorScheme.onSurface,
            focusedLabelColor = MaterialTheme.colorScheme.onSurface,
            focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
            cursorColor = MaterialTheme.colorScheme.onSurface,
        ),
        readOnly = true
    )
}

/**
 * Uses the default enabled = false and no forceError, so it shows the disabled colours, the sample
 * text and the arrow icon, with no supporting text.
 */
@Composable
@Preview(showBackground = true)
fun ClickableTextFields() {
    GalreroTheme {
        // Disabled Clickable TextField
        GalreroClickableTextField(
            label = "Name",
            inputWrapper = InputWrapper("Sample text", isRequiredInput = false),
            errorSupportingText = { Text("Invalid Input") },
            trailingIcon = {
                Icon(
                    Icons.Rounded.KeyboardArrowRight, contentDescription = "arrow"
                )
            })
    }
}
