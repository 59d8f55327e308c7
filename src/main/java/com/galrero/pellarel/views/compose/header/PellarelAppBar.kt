package com.galrero.pellarel.views.compose.header

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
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
 * Together with softWrap = false, this keeps the title on a single line.
 */
private const val TOP_APP_BAR_TITLE_MAX_LINES = 1

/**
 * App bar used throughout the app
 * @param titleRes Optional string resource for the title; takes precedence over [title]
 * @param title Title of the app bar
 * @param onNavigationIconClicked Callback when navigation icon is clicked
 * @param isBackButtonVisible If true, the back icon is shown, otherwise no navigation icon is shown
 * @param actions An optional list of actions appear at the end of the app bar aka menu.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PellarelAppBar(
    @StringRes titleRes: Int? = null,
    title: String = "",
    onNavigationIconClicked: () -> Unit,
    isBackButtonVisible: Boolean = true,
    actions: @Composable RowScope.() -> Unit = {}
) {
    // The bar spans the full width of its parent.
    val modifier = Modifier
        .fillMaxWidth()

    // The container is transparent so whatever sits behind the bar shows through. All foreground
    // content uses onSurface so it matches the theme's surface colors.
    val colors = TopAppBarDefaults.topAppBarColors(
        containerColor = Color.Transparent,
        navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
        titleContentColor = MaterialTheme.colorScheme.onSurface,
        actionIconContentColor = MaterialTheme.colorScheme.onSurface
    )

    // The title falls back to title only when titleRes is null, so a non-null titleRes always
    // wins. With both left at their defaults, the title is an empty string. The text is kept to
    // one unwrapped line, and a long title ends in an ellipsis instead of growing the bar.
    TopAppBar(
        title = {
            val titleText = titleRes?.let { stringResource(id = it) }?: title
            Text(
                text = titleText,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = TOP_APP_BAR_TITLE_MAX_LINES,
                style = styleAndroidBold20,
            )
        },
        modifier = modifier,
        navigationIcon = {
            if (isBackButtonVisible) {
                // Only composed when isBackButtonVisible is true. Otherwise the navigation slot
                // stays empty and onNavigationIconClicked is never called.
                IconButton(
                    onClick = { onNavigationIconClicked() },
                    modifier = Modifier
                        .padding(start = dimensionResource(R.dimen.margin_dummy))
                        .wrapContentSize()
                        .testTag("android:id/backButton")
                ) {
                    // Icons.AutoMirrored flips the arrow to point right in right-to-left layouts.
                    // The empty contentDescription leaves the button without a spoken label for
                    // accessibility services.
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                        contentDescription = "")
                }
            }
        },
        actions = actions,
        colors = colors,
    )
}
