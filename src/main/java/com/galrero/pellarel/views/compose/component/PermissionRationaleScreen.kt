package com.galrero.pellarel.views.compose.component

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.text.GalreroBodyText
import com.galrero.pellarel.views.compose.text.GalreroTitleMedium
import com.galrero.pellarel.views.compose.theme.GalreroTheme
import timber.log.Timber

/**
 * Rationale layout: bottom button cancels, main button grants; the reason text is supplied by the
 * caller.
 */
@Composable
fun PermissionRationaleScreen(
    @StringRes reason: Int,
    @StringRes cancelRes: Int,
    modifier: Modifier = Modifier,
    onCancel: () -> Unit = {},
    onGrant: () -> Unit = {}
) = GalreroContentFrame(primaryBtnText = R.string.grant_permission,
    secondaryBtnText = cancelRes,
    onSecondaryClicked = onCancel,
    onPrimaryClicked = onGrant)
{
    Column(
        modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Width is 15% of the column and the 1:1 ratio keeps the icon square; it is decorative, so
        // it has no content description.
        Image(
            imageVector = Icons.Filled.Info,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.15f)
                .aspectRatio(1f)
                .padding(12.dp),
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.onSurface)
        )
        GalreroTitleMedium(text = stringResource(id = R.string.permission_required))
        Spacer(modifier = Modifier.height(24.dp))
        GalreroBodyText(stringResource(reason))

    }
}

/**
 * Permissions main composable.
 * Check permissions and display correct screen based on its state.
 *
 * @param permissionsState permission state
 * @param reason resource ID of the permission rationale text displayed in the View or option chooser
 * @param modifier modifier
 * @param content main view
 */

@ExperimentalPermissionsApi
@Composable
fun ShowWithPermissions(
    permissionsState: MultiplePermissionsState,
    @StringRes reason: Int,
    modifier: Modifier = Modifier,
    @StringRes cancelRes: Int = R.string.cancel,
    onCancel: () -> Unit = {},
    onPermissionsGranted: () -> Unit = {},
    content: @Composable (modifier: Modifier) -> Unit
) {
    val context = LocalContext.current
    if (permissionsState.allPermissionsGranted) {
        Timber.tag("CommonCompose")
            .d("Permission granted: ${permissionsState.permissions.joinToString { it.permission }}")
        // Send callback if all permissions are granted
        LaunchedEffect(permissionsState.allPermissionsGranted) {
            onPermissionsGranted.invoke()
        }
        // The content is composed only while every permission in the state is granted; revoking
        // any of them switches back to a rationale branch.
        content(modifier)
    } else if (permissionsState.shouldShowRationale) {
        // If the user has denied the permission but the rationale can be shown,
        // then give reason why you need the permission in the UI
        Timber.tag("CommonCompose")
            .d("Display rationale for ${permissionsState.revokedPermissions.joinToString { it.permission }}")

        // Remembered per state object so the rationale screen gets the same lambda across
        // recompositions; tapping grant re-launches the system permission dialog.
        val requestPermission = remember(permissionsState) { { permissionsState.launchMultiplePermissionRequest() } }
        PermissionRationaleScreen(
            reason = reason,
            cancelRes = cancelRes,
            modifier = modifier,
            onCancel = onCancel,
            onGrant = requestPermission
        )
    } else {
        Timber.tag("CommonCompose")
            .i("Request permission for: ${permissionsState.permissions.joinToString { it.permission }}")

        // Request permissions right away. When user gives permission on system permission popup,
        // state will change and allPermissionsGranted will be true, and content will be shown.

        val requestPermission = remember(permissionsState) { { permissionsState.launchMultiplePermissionRequest() } }
        // Runs once when this branch enters composition for this state object, so the system
        // request is launched a single time rather than on every recomposition.
        LaunchedEffect(permissionsState) {
            requestPermission()
        }
        // Display permission rationale screen, granting opens the application settings
        val openSettings = remember(context) { { openApplicationSettings(context) } }
        PermissionRationaleScreen(
            reason,
            cancelRes,
            modifier,
            onCancel,
            openSettings
        )
    }
}

/**
 * Opens this app's system settings page so permissions can be changed by hand.
 */
private fun openApplicationSettings(context: Context) {
    // The "package" scheme with this app's package name makes the settings screen open on this
    // app's detail page.
    val settingsIntent = Intent(
        ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", context.packageName, null)
    )
    // Started from the given context without a new-task flag, so the context is expected to be
    // able to start activities.
    context.startActivity(settingsIntent)
}

@Preview
@Composable
private fun SinglePermissionPreview() {
    GalreroTheme {
        PermissionRationaleScreen(R.string.permission_rationale, R.string.cancel)
    }
}
