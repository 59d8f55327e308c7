/*
 * Pairs each Wi-Fi security choice with an integer code and a display title.
 */
package com.galrero.pellarel.views.addDevice_new

enum class WiFiSecurityType(val secType: Int, val title : String){
    OPEN(0, "Open" ),
    WPA_WPA2(5, "WPA/WPA2"),
    WPA2_ENT(8, "WPA2 Enterprise"),
}
