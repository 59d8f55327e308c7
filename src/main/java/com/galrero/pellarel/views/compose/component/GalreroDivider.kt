/*
 * Draws a 1dp horizontal rule in the blue-gray theme colour. Width and placement come from the
 * caller's modifier.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.views.compose.theme.colorsBlueGrayBlueGray04

/**
 * Thin horizontal line between list rows.
 */
@Composable
fun GalreroDivider(modifier: Modifier = Modifier) {
    HorizontalDivider(modifier = modifier, thickness = 1.dp, color = colorsBlueGrayBlueGray04)
}
