/*
 * Shows the select_your_product heading at full width, with 16 dp of padding above and below.
 */
package com.galrero.pellarel.views.addDevice_new.ui.productSelect

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroHeading

/**
 * Heading row above the product cards.
 */
@Composable
fun ProductHeader(modifier: Modifier = Modifier) {
    // The caller's modifier is applied first and the width and padding are appended, so callers
    // can add spacing but not replace it.
    GalreroHeading(
        text = stringResource(id = R.string.select_your_product),
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp)
    )
}
