/*
 * Shows a Material 3 top app bar with a transparent background, a one-line title aligned to the
 * start, an optional back button and action slots that the caller supplies. The title, navigation
 * icon and action icons all take the theme's onSurface color. Taps on the back button go to
 * onNavigationIconClicked.
 */
package com.galrero.pellarel.views.compose.header

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.theme.styleAndroidBold20

/**
 * A title that is too long is cut to this one line and ends with an ellipsis.
 */
private const val TOP_APP_BAR_TITLE_MAX_LINES = 1

/**
 * Material 3 marks TopAppBar as experimental, so callers must opt in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GalreroAppBar(
    @StringRes titleRes: Int? = null,
    title: String = "",
    onNavigationIconClicked: () -> Unit,
    isBackButtonVisible: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {}
) {

    // The theme color is read once here, so all three content colors below match the current color
    // scheme.
    val onSurface = MaterialTheme.colorScheme.onSurface

    // titleRes takes priority over title. With a non-null titleRes, the resolved string is shown
    // and title is ignored. If both keep their defaults, the text is empty.
    TopAppBar(
        title = {
            Text(
                text = titleRes?.let { stringResource(it) } ?: title,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = TOP_APP_BAR_TITLE_MAX_LINES,
                style = styleAndroidBold20
            )
        },
        modifier = Modifier.fillMaxWidth(),
        navigationIcon = {
            if (isBackButtonVisible) {
                // The button is composed only while isBackButtonVisible is true; otherwise the
                // navigation slot stays empty. The test tag lets UI tests find this node.
                IconButton(
                    onClick = onNavigationIconClicked,
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.margin_dummy))
                        .wrapContentSize()
                        .testTag("android:id/backButton")
                ) {
                    // Navigation Icon
                }
            }
        },
        actions = actions,
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            navigationIconContentColor = onSurface,
            titleContentColor = onSurface,
            actionIconContentColor = onSurface
        )
    )
}
