/*
 * Checks two ways of reading a network scan: WiFiNetworkParserImpl turns the JSON into
 * WiFiNetworkModel entries, and a Gson-decoded WiFiNetworkScanResponse is mapped to
 * BleWiFiNetworkModel entries.
 */
package com.galrero.pellarel.bluetooth

import com.galrero.pellarel.bluetooth.manager.WiFiNetworkParserImpl
import com.galrero.pellarel.bluetooth.mapper.WiFiNetworkScanResultListToWiFiNetworkModelList
import com.galrero.pellarel.bluetooth.requests.WiFiNetworkScanResponse
import com.galrero.pellarel.views.addDevice_new.WiFiNetworkModel
import com.galrero.pellarel.views.addDevice_new.bleDevices.uiData.BleWiFiNetworkModel
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WiFiNetworkParsingTest {

    /**
     * The list repeats home and leaves cafe without an RSSI.
     */
    private val scan = """{"Networks":[{"SSID":"home","Security":3,"RSSI":-40},""" +
        """{"SSID":"cafe","Security":0},{"SSID":"home","Security":3,"RSSI":-40}]}"""

    @Test
    fun parserReadsNetworksWithDefaultRssiAndFailsWhole() {
        // The parser keeps duplicates and their order, and gives a missing RSSI the value -120.
        assertEquals(
            listOf(WiFiNetworkModel("home", 3, -40), WiFiNetworkModel("cafe", 0, -120), WiFiNetworkModel("home", 3, -40)),
            WiFiNetworkParserImpl().parseNetworks(scan)
        )
        // One entry lacking Security empties the whole result, and so does text that is not JSON.
        assertEquals(emptyList<WiFiNetworkModel>(), WiFiNetworkParserImpl().parseNetworks("""{"Networks":[{"SSID":"x"}]}"""))
        assertEquals(emptyList<WiFiNetworkModel>(), WiFiNetworkParserImpl().parseNetworks("not json"))
    }

    @Test
    fun scanResponseMapsToDistinctNetworksStrongestFirst() {
        val withRssi = scan.replace("""{"SSID":"cafe","Security":0}""", """{"SSID":"cafe","Security":0,"RSSI":-70}""")
        val networks = Gson().fromJson(withRssi, WiFiNetworkScanResponse::class.java).networks!!
        // The mapper drops the repeated home and sorts by RSSI, -40 before -70; the flag is true
        // for Security 3 and false for Security 0.
        assertEquals(
            listOf(BleWiFiNetworkModel("home", -40, true), BleWiFiNetworkModel("cafe", -70, false)),
            WiFiNetworkScanResultListToWiFiNetworkModelList()(networks)
        )
        // A response without Networks leaves networks null.
        assertEquals(null, Gson().fromJson("{}", WiFiNetworkScanResponse::class.java).networks)
    }
}
