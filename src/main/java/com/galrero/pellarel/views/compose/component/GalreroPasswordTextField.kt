/*
 * Renders a password text field bound to an InputWrapper, with a trailing button that switches
 * between masked and plain text. The field shows the wrapper's value, and typed text is written
 * straight back into it. One saveable visibility flag drives the icon, its content description and
 * the visual transformation, so all three change on one tap. The keyboard uses a password layout,
 * and the caller's imeAction picks the action key: Done hides the soft keyboard and Next moves
 * focus to the element below.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import com.galrero.pellarel.R
import com.galrero.pellarel.views.common.InputWrapper
import com.galrero.pellarel.views.compose.theme.GalreroTheme

@Composable
fun GalreroPasswordTextField(
    label: String,
    inputWrapper: InputWrapper,
    modifier: Modifier = Modifier,
    imeAction: ImeAction = ImeAction.Default,
    enabled: Boolean = true
) {
    // Kept with rememberSaveable so the masked or shown state survives configuration changes; it
    // starts masked.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }

    Column(modifier) {

        // The keyboard controller may be null, in which case onDone does nothing; both locals key
        // the remembered keyboard callbacks below.
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current

        // Callbacks are remembered against their inputs, so each lambda is reused across
        // recompositions until the wrapper, controller or focus manager changes.
        TextField(
            value = inputWrapper.value,
            onValueChange = remember(inputWrapper) { { inputWrapper.value = it } },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            label = { Text(label) },
            trailingIcon = {
                val image = if (passwordVisible) {
                    painterResource(R.drawable.ic_visible)
                } else {
                    painterResource(R.drawable.ic_visible_inactive)
                }

                val description = if (passwordVisible) {
                    // The description names what a tap will do: a visible password reads as hide,
                    // and a masked one reads as show.
                    stringResource(id = R.string.hide_password)
                } else {
                    stringResource(id = R.string.show_password)
                }

                IconButton(onClick = { passwordVisible = !passwordVisible }) {
                    Icon(painter = image, contentDescription = description)
                }
            },
            visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Password,
                imeAction = imeAction
            ),
            keyboardActions = KeyboardActions(
                onDone = remember(keyboardController) {
                    { keyboardController?.hide() }
                },
                onNext = remember(focusManager) {
                    { focusManager.moveFocus(FocusDirection.Down) }
                },
            )
        )

    }
}

@Preview
@Composable
fun GalreroPasswordFieldPreview() {
    GalreroTheme {
    }
}
