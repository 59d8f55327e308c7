/*
 * Draws the trash icon used to delete a time slot, scaled in 4 dp steps and tinted to the theme.
 */
package com.galrero.pellarel.views.schedule

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R

/**
 * The delete (trash) icon of the app bar; size counts steps of 4 dp, so 6 gives the usual 24 dp.
 */
@Composable
fun DeleteIcon(size: Int) {
    // The onSurface tint follows the colour scheme, so light and dark themes both show it; size 5
    // gives 20 dp.
    Icon(
        painter = painterResource(R.drawable.ic_delete),
        contentDescription = stringResource(R.string.delete_timeslot),
        modifier = Modifier.size((size * 4).dp),
        tint = MaterialTheme.colorScheme.onSurface
    )
}
