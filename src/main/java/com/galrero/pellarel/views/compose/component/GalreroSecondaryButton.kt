/*
 * Renders the secondary action as a Material TextButton at the same button_height as the primary
 * button, with the label drawn by GalreroTextAndroidBoldBody1Primary05. It has no enabled
 * parameter, so it always stays clickable.
 */
package com.galrero.pellarel.views.compose.component

import androidx.compose.foundation.layout.height
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroTextAndroidBoldBody1Primary05

@Composable
fun GalreroSecondaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier ) {
    TextButton(
        onClick = onClick,
        modifier = modifier.height(dimensionResource(R.dimen.button_height))
    ) {
        GalreroTextAndroidBoldBody1Primary05(text = text)
    }
}
