/*
 * Reads network state through ConnectivityManager and WifiManager, both taken from the application
 * context. It also routes the app's traffic for work against the module's access point. A binding
 * made by bindProcessToWIFI lasts until bindProcessToDefault clears it.
 */
package com.galrero.pellarel.core.utilities

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Build

object NetworkUtils {

    /**
     * Address of the water heater's Wi-Fi module on its own access point (192.168.10.1).
     */
    private const val PELLAREL_GATEWAY = "192.168.10.1"

    private fun connectivityManager(context: Context) =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun wifiManager(context: Context) =
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager

    /**
     * True when the active network reports internet capability.
     */
    fun isNetworkConnected(context: Context): Boolean {
        val cm = connectivityManager(context)
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        // INTERNET is what the network claims, not a checked connection; a checked one would carry
        // NET_CAPABILITY_VALIDATED.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * True when there is an active network over Wi-Fi, cellular or ethernet.
     */
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = connectivityManager(context)
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
    }

    fun isWiFiEnabled(context: Context): Boolean = wifiManager(context).isWifiEnabled

    /**
     * The SSID of a scan result in quotes, the way the system reports a connected SSID.
     */
    fun getWiFiSsid(scanResult: ScanResult): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Gives an empty string when the SSID is unknown. WifiSsid.toString quotes names that
            // decode as UTF-8, matching the branch below.
            scanResult.wifiSsid?.toString() ?: ""
        } else {
            @Suppress("DEPRECATION")
            "\"${scanResult.SSID}\""
        }
    }

    /**
     * True when the phone's Wi-Fi gateway is the water heater's module, that is, the phone is joined
     * to the module's access point.
     */
    @Suppress("DEPRECATION")
    fun isPellarelIP(context: Context?): Boolean {
        context ?: return false
        val gateway = wifiManager(context).dhcpInfo?.gateway ?: return false
        val address = "${gateway and 0xff}.${gateway shr 8 and 0xff}.${gateway shr 16 and 0xff}.${gateway shr 24 and 0xff}"
        return address == PELLAREL_GATEWAY
    }

    /**
     * Binds the app's traffic to the Wi-Fi network (the module's access point has no internet, so
     * the system would otherwise route over cellular). False when no Wi-Fi network is up.
     */
    fun bindProcessToWIFI(activity: Activity): Boolean {
        val cm = connectivityManager(activity)
        // With several Wi-Fi networks, the first one the system lists is bound.
        val wifi = cm.allNetworks.firstOrNull {
            cm.getNetworkCapabilities(it)?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
        } ?: return false
        // Covers every socket of the process, other libraries' traffic included, until
        // bindProcessToDefault.
        return cm.bindProcessToNetwork(wifi)
    }

    /**
     * Releases a binding made by bindProcessToWIFI, so traffic follows the default network again.
     */
    fun bindProcessToDefault(activity: Activity) {
        connectivityManager(activity).bindProcessToNetwork(null)
    }
}
