/*
 * Wraps the Material 3 Switch with thumb, track and border colors read from app color resources
 * for both the checked and unchecked states. The caller owns the state: it passes checked in and
 * gets each toggle back through onChecked.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.colorResource
import com.galrero.pellarel.R

@Composable
fun GalreroSwitch(
    checked: Boolean,
    onChecked: (Boolean) -> Unit,
) {
    // Remembered per onChecked instance, so the lambda given to Switch keeps the same identity
    // across recompositions until the caller passes a different callback.
    val onCheckedChange = remember(onChecked) { { checked: Boolean -> onChecked(checked) } }

    val checkedThumbColor = colorResource(R.color.checked_thumb_color)
    val uncheckedThumbColor = colorResource(R.color.unchecked_thumb_color)
    val checkedTrackColor = colorResource(R.color.checked_track_color)
    val checkedBorderColor = colorResource(R.color.checked_border_color)
    val uncheckedTrackColor = colorResource(R.color.unchecked_track_color)
    val uncheckedBorderColor = colorResource(R.color.unchecked_border_color)
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = checkedThumbColor,
            checkedTrackColor = checkedTrackColor,
            checkedBorderColor = checkedBorderColor,
            uncheckedThumbColor = uncheckedThumbColor,
            uncheckedTrackColor = uncheckedTrackColor,
            uncheckedBorderColor = uncheckedBorderColor,
        ),
    )
}
