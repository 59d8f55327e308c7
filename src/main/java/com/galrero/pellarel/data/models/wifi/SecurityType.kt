package com.galrero.pellarel.data.models.wifi

/**
 * secType values are not contiguous (2 and 7 are unused), so never look these up by ordinal.
 */
enum class SecurityType(val title: String, val secType: Int) {
    OPEN("Open", 0),
    WEP("WEP", 1),
    WPA("WPA", 3),
    WPA2("WPA2/WPA3", 4),
    WPA3("WPA3", 5),
    WPA_ENTERPRISE("WPA Enterprise", 6),
    WPA2_ENTERPRISE("WPA2 Enterprise", 8);

    companion object {
        /**
         * Matches on secType, not list position. Any unmatched number returns OPEN.
         */
        fun fromPosition(securityTypeNumber: Int): SecurityType {
            return when (securityTypeNumber) {
                OPEN.secType -> OPEN
                WEP.secType -> WEP
                WPA.secType -> WPA
                WPA2.secType -> WPA2
                WPA3.secType -> WPA3
                WPA_ENTERPRISE.secType -> WPA_ENTERPRISE
                WPA2_ENTERPRISE.secType -> WPA2_ENTERPRISE
                else -> OPEN
            }
        }

        /**
         * Needs an exact, case-sensitive title match, so "WPA2" alone returns OPEN. Unmatched
         * titles also return OPEN.
         */
        fun fromName(title: String): SecurityType {
            return when (title) {
                OPEN.title -> OPEN
                WEP.title -> WEP
                WPA.title -> WPA
                WPA2.title -> WPA2
                WPA3.title -> WPA3
                WPA_ENTERPRISE.title -> WPA_ENTERPRISE
                WPA2_ENTERPRISE.title -> WPA2_ENTERPRISE
                else -> OPEN
            }
        }
    }
}
