/*
 * Blocks the app with a full-screen "no internet" page until a default network becomes available,
 * and then closes itself. onCreate registers a default-network callback whose onAvailable finishes
 * the activity, and onDestroy unregisters that same callback. Back presses are swallowed, so the
 * page ends only when connectivity returns. The Compose screen shows an image, a title and a hint,
 * with a primary button that opens the system wireless settings.
 */
package com.galrero.pellarel.views.noInternet

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.galrero.pellarel.R
import com.galrero.pellarel.views.compose.component.GalreroContentFrame
import com.galrero.pellarel.views.compose.text.GalreroBodyText
import com.galrero.pellarel.views.compose.text.GalreroTitleMedium
import com.galrero.pellarel.views.compose.theme.GalreroTheme

class NoInternetPage: ComponentActivity() {

    private lateinit var connectivityManager: ConnectivityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be assigned before registerWifiConnectivityStateChange, which uses it on the next
        // line.
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        registerWifiConnectivityStateChange()

        setContent {
            GalreroTheme {
                Surface(modifier = Modifier.safeDrawingPadding()) {
                    NoInternetScreen()
                }
            }
        }

        // Enabled with true and given an empty handler, this callback consumes every back press,
        // so the user cannot leave the page by going back.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Disabling back button
            }

        })
    }

    private fun registerWifiConnectivityStateChange() {
        connectivityManager.registerDefaultNetworkCallback(networkCallback)
    }

    /**
     * This property is initialised during construction, so it already exists when onCreate
     * registers it. The same instance must be passed to unregisterNetworkCallback. onAvailable is
     * also delivered soon after registration if a default network already exists, so the page
     * closes promptly when the device is already online.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            finish()
        }

    }

    private fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    /**
     * Undoes the registration made in onCreate; otherwise ConnectivityManager would keep the
     * callback, and through it this activity, after destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterNetworkCallback()
    }
}

/**
 * The modifier parameter is applied only to the body text, not to the frame, the column or the
 * other elements.
 */
@Composable
fun NoInternetScreen(modifier: Modifier = Modifier) {

    // Captured during composition, because the click lambda below runs outside composition and
    // cannot read LocalContext itself.
    val context = LocalContext.current

    GalreroContentFrame(
        primaryBtnText = R.string.go_to_phone_settings,
        onPrimaryClicked = { openWirelessSettings(context) },

        secondaryBtnText = R.string.try_again,

        ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = R.drawable.pepicons_pencil_internet),
                contentDescription = stringResource(id = R.string.default_content_description),
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = R.dimen.margin_8),
                    vertical = 0.dp

                )
            )

            GalreroTitleMedium(
                text = stringResource(id = R.string.no_internet_connection),
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = dimensionResource(id = R.dimen.margin_21)
                )
            )

            GalreroBodyText(
                text = stringResource(id = R.string.please_check_your_internet_settings),
                modifier = modifier,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Starts the system wireless settings screen through the given context; nothing here reports a
 * result back to this page.
 */
private fun openWirelessSettings(context: Context) {
    val intent = Intent(Settings.ACTION_WIRELESS_SETTINGS)
    context.startActivity(intent)
}

/**
 * Renders only the composable, without the activity, so no network callback is registered and
 * nothing finishes in preview.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun NoInternetPagePreview() {
    GalreroTheme {
        NoInternetScreen()
    }
}
