/*
 * Shows a modal dialog where the user types a time and either cancels or confirms it. The entered
 * values live in one remembered time picker state that the TimeInput edits and the confirm button
 * reads. Cancel, a tap outside and the back gesture all go to onDismiss. Confirm only reports the
 * time through onConfirm, so the caller must hide the dialog itself.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerDefaults
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.theme.LocalCustomColorsPalette
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import com.galrero.pellarel.views.compose.theme.colorSalmonUpstream
import com.galrero.pellarel.views.compose.theme.styleBody04
import com.galrero.pellarel.views.compose.theme.styleBody06

/**
 * With the defaults the picker opens at 1:00 in 12-hour mode, so it shows an AM/PM selector. The
 * confirm callback takes nullable types, but this dialog always passes non-null values.
 */
@Composable
fun TimeInputDialog(
    onDismiss: () -> Unit,
    onConfirm: (hour: Int?, minute: Int?, isAfternoon: Boolean?) -> Unit,
    initialHour: Int = 1,
    initialMinute: Int = 0,
    is24Hour: Boolean = false
) {
    // The initial values are read only when the state is first created, so later changes to these
    // parameters do not reset what the user has typed. The state's hour runs 0 to 23 even in
    // 12-hour mode, so an entry of 3 PM gives hour 15 and isAfternoon true.
    val timePickerState = rememberTimePickerState(
        initialHour = initialHour,
        initialMinute = initialMinute,
        is24Hour = is24Hour
    )

    // Dismiss requests come from the back gesture or a tap outside the surface.
    Dialog(
        onDismissRequest = { onDismiss() }
    ) {
        Surface(
            shape = MaterialTheme.shapes.medium,
            tonalElevation = dimensionResource(R.dimen.margin_6)
        ) {
            Column(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.margin_16))
                    .wrapContentWidth()
            ) {
                Text(
                    text = stringResource(R.string.select_time),
                    modifier = Modifier.padding(bottom = dimensionResource(R.dimen.margin_6)),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = styleBody06
                )

                // The hour and minute boxes use the same color whether they are selected or not,
                // so only the AM/PM period selector shows the selection, in salmon.
                TimeInput(
                    state = timePickerState,
                    colors = TimePickerDefaults.colors().copy(
                        timeSelectorSelectedContainerColor = LocalCustomColorsPalette.current.timeSelectorBoxColor,
                        timeSelectorUnselectedContainerColor = LocalCustomColorsPalette.current.timeSelectorBoxColor,
                        periodSelectorSelectedContainerColor = colorSalmonUpstream,
                        periodSelectorUnselectedContainerColor = LocalCustomColorsPalette.current.timeSelectorBoxColor
                    )
                )

                Spacer(
                    modifier = Modifier.height(dimensionResource(R.dimen.margin_6))
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Cancel reuses onDismiss, so the caller cannot tell it apart from an outside
                    // tap or the back gesture.
                    TextButton(
                        onClick = onDismiss,
                        content = {
                            Text(
                                text = stringResource(R.string.base_cancel),
                                style = styleBody04
                            )
                        }
                    )

                    // The values are read from the state at click time, so they reflect the latest
                    // edits. The dialog does not close itself when confirm is pressed.
                    TextButton(
                        onClick = {
                            onConfirm(
                                timePickerState.hour,
                                timePickerState.minute,
                                timePickerState.isAfternoon
                            )
                        },
                        content = {
                            Text(text = stringResource(R.string.base_update), style = styleBody04)
                        }
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun TimeInputDialogPreview() {
    GalreroTheme {
        // The callbacks are empty because the preview only renders the default layout.
        TimeInputDialog(
            onDismiss = {},
            onConfirm = { hour, minute, isPM -> }
        )
    }
}
