/*
 * Wraps a Material3 TextField around an InputWrapper, which holds the field's text. Each edit
 * writes the new text into the wrapper, reruns its validate(), and stores the negated result in a
 * remembered local flag. That flag is combined with the caller's isError by OR, and the result
 * drives both the error styling and the choice between errorText and supportingText. The cursor,
 * focused indicator and focused label are colored onSurface.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun GalreroTextField(
    label: String,
    inputWrapper: InputWrapper,
    modifier: Modifier = Modifier,
    singleLine: Boolean = false,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorText: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
) {
    // Starts false, so the field shows no local error before its first edit; the flag is
    // remembered across recompositions.
    var hasError by remember {
        mutableStateOf(false)
    }

    TextField(
        value = inputWrapper.value,
        onValueChange = remember(inputWrapper) {
            {
                // The value is stored before validate() so that validation checks the new text
                // rather than the previous one.
                inputWrapper.value = it
                hasError = !inputWrapper.validate()
            }
        },
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        label = {
            Text(text = label)
        },
        trailingIcon = trailingIcon,
        placeholder = placeholder,
        // Falls back to the supporting text when no error text is given
        supportingText = if ((hasError || isError) && errorText != null) errorText else supportingText,
        isError = hasError || isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        colors = TextFieldDefaults.colors(
            cursorColor = MaterialTheme.colorScheme.onSurface,
            focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
            focusedLabelColor = MaterialTheme.colorScheme.onSurface
        )
    )
}

@GalreroPreviews
@Composable
fun TextFields() {
    GalreroTheme {

    }
}
