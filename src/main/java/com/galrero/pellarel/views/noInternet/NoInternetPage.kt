package com.galrero.pellarel.views.noInternet

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.galrero.pellarel.views.compose.theme.GalreroTheme

class NoInternetPage: ComponentActivity() {

    private lateinit var connectivityManager: ConnectivityManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        connectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        registerWifiConnectivityStateChange()

        setContent {
            GalreroTheme {
                Surface(modifier = Modifier.safeDrawingPadding()) {
                    NoInternetScreen()
                }
            }
        }

        // An empty enabled callback swallows back presses, so the page leaves only when a network
        // appears.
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
     * Declared after onCreate in source, but property initializers run during construction, so it
     * is set before registration.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Any default network becoming available closes this page, not only Wi-Fi despite the
            // method name.
            finish()
        }

    }

    private fun unregisterNetworkCallback() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here keeps the system from holding and calling back a destroyed activity.
        unregisterNetworkCallback()
    }
}
