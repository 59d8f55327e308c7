/*
 * Renders a Material 3 text field bound to an InputWrapper, with an optional error line beneath
 * it. Each edit goes through a filter that strips emoji and other characters outside the allowed
 * Unicode classes, clears the wrapper's error flag, stores the filtered text in the wrapper and
 * only then passes it to onValueChange. The soft keyboard controller is captured by an effect so
 * the Done action can hide the keyboard.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation
import com.galrero.pellarel.R
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.theme.styleBody05

@Composable
fun GalreroEditTextWithValidation(
    label: String,
    inputWrapper: InputWrapper,
    modifier: Modifier = Modifier,
    showErrorMessage: Boolean = false,
    onValueChange: (String) -> Unit = {},
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    singleLine: Boolean = true,
    keyboardOptions: KeyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
    isDone: Boolean = false,
    enabled: Boolean = true,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    hideLabelWhenFilled: Boolean = false
) {
    // Kept in state so onDone reads whatever controller the effect last stored; after disposal it
    // is null and the Done action does nothing.
    val keyboardController = remember { mutableStateOf<SoftwareKeyboardController?>(null) }
    val compKeyboardController = LocalSoftwareKeyboardController.current

    // Keyed on Unit, so the controller is captured once each time the field enters composition.
    DisposableEffect(Unit) {
        keyboardController.value = compKeyboardController
        onDispose {
            keyboardController.value = null
        }
    }

    val inputText = inputWrapper.value
    val isError = inputWrapper.isError
    val customColors = TextFieldDefaults.colors(
        focusedLabelColor = MaterialTheme.colorScheme.onSurface,
        focusedIndicatorColor = MaterialTheme.colorScheme.onSurface,
        cursorColor = MaterialTheme.colorScheme.onSurface
    )

    // The filter lambda is rebuilt only when the wrapper or callback changes. The IME action
    // always follows isDone, whatever keyboardOptions carried. The label disappears only when
    // hideLabelWhenFilled is set and text is present.
    TextField(
        modifier = modifier
            .padding(top = dimensionResource(id = R.dimen.margin_16))
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.edit_text_height)),
        value = inputText,
        onValueChange = remember(inputWrapper, onValueChange) { createFilterFun(inputWrapper, onValueChange) },
        enabled = enabled,
        label = if (hideLabelWhenFilled && inputText.isNotEmpty()) null else { { Text(text = label) } },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions.copy(imeAction = if (isDone) ImeAction.Done else ImeAction.Next),
        keyboardActions = KeyboardActions(
            onDone = {
                keyboardController.value?.hide()
            }
        ),
        singleLine = singleLine,
        colors = customColors
    )

    if (showErrorMessage && inputWrapper.isError) {
        // A null message id still shows the line, as empty text with its padding.
        val errorMessage = inputWrapper.errorMessage?.let { stringResource(it) } ?: ""

        Text(
            text = errorMessage,
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = R.dimen.margin_32),
                    top = dimensionResource(id = R.dimen.margin_6)
                ),
            color = MaterialTheme.colorScheme.error,
            style = styleBody05
        )
    }
}

/**
 * The error flag is reset before the new value is stored, so the wrapper reads as valid until
 * validation runs again; callers receive the filtered text, never the raw input.
 */
private fun createFilterFun(
    inputWrapper: InputWrapper,
    onValueChange: (String) -> Unit
): (String) -> Unit {
    return { input: String ->
        val filteredInput = filterOutEmojis(input)
        inputWrapper.isError = false
        inputWrapper.value = filteredInput
        onValueChange(filteredInput)
    }
}

/**
 * For example "1️⃣" becomes "1" because the selector and keycap mark are removed, and "hi👍!"
 * becomes "hi!". Tabs and line breaks are control characters, so they are removed even when
 * singleLine is false.
 */
private fun filterOutEmojis(input: String): String {
    return regexPatternFilterEmojis.replace(input, "")
}

// Marks stay for the scripts that combine them with letters; the variation selectors and the
// keycap mark that build emoji are removed like the emoji themselves.
private val regexPatternFilterEmojis =
    Regex("[\\uFE0E\\uFE0F\\u20E3]|[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Sm}\\p{Sc}]")
