/*
 * Maps Wi-Fi security kinds to display titles and integer codes. Three lookups fall back to OPEN
 * instead of failing.
 */
package com.galrero.pellarel.data.models.wifi

/**
 * Codes are not contiguous: 2 and 7 match no entry.
 */
enum class WifiSecurityType(val title: String, val secType: Int) {
    OPEN("Open", 0),
    WEP("WEP", 1),
    WPA("WPA", 3),
    WPA2("WPA2", 4),
    WPA3("WPA3", 5),
    WPA_ENTERPRISE("WPA Enterprise", 6),
    WPA2_ENTERPRISE("WPA2 Enterprise", 8) ;

    companion object {
        /**
         * Looks up by declaration order, not by secType: 6 gives WPA2_ENTERPRISE, while -1 or 7
         * give OPEN.
         */
        fun fromPosition(position: Int) =
            WifiSecurityType.entries.run {
                if (position < 0 || position >= size)
                    OPEN
                else
                    get(position)
            }

        /**
         * Unmatched codes, such as 2 or 7, map to OPEN.
         */
        fun fromSecurityType(securityTypeNumber: Int): WifiSecurityType =
            when (securityTypeNumber) {
                OPEN.secType -> OPEN
                WPA.secType -> WPA
                WPA2.secType -> WPA2
                WEP.secType -> WEP
                WPA3.secType -> WPA3
                WPA_ENTERPRISE.secType -> WPA_ENTERPRISE
                WPA2_ENTERPRISE.secType -> WPA2_ENTERPRISE
                else -> OPEN
            }

        /**
         * Exact, case-sensitive match on title, so "wpa" yields OPEN.
         */
        fun fromName(title: String): WifiSecurityType =
            when (title) {
                OPEN.title -> OPEN
                WPA.title -> WPA
                WPA2.title -> WPA2
                WEP.title -> WEP
                WPA3.title -> WPA3
                WPA_ENTERPRISE.title -> WPA_ENTERPRISE
                WPA2_ENTERPRISE.title -> WPA2_ENTERPRISE
                else -> OPEN
            }
    }
}
