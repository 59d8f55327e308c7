/*
 * Converts Wi-Fi security modes between list positions, numeric codes and display titles, falling
 * back to OPEN whenever a lookup finds no match.
 */
package com.galrero.pellarel.data.models.bluetooth

/**
 * Each entry's secType equals its ordinal, so position and code lookups agree; for example, both 6
 * give WPA2_MIXED.
 */
enum class BleSecurityType(val title: String, val secType: Int) {
    OPEN("Open", 0),
    WPA("WPA", 1),
    WPA2("WPA2", 2),
    WEP("WEP", 3),
    WPA_ENTERPRISE("WPA Enterprise", 4),
    WPA2_ENTERPRISE("WPA2 Enterprise", 5),
    WPA2_MIXED("WPA2/WPA3", 6),
    WPA3_PERSONAL("WPA3", 7),
    WPA3_TRANSITION("WPA3 Transition", 8);
    companion object {
        /**
         * Indexes entries in declaration order, so any position outside 0..8, such as -1 or 9,
         * yields OPEN.
         */
        fun fromPosition(position: Int): BleSecurityType = entries.getOrElse(position) { OPEN }
        /**
         * Unknown codes, such as 42, resolve to OPEN rather than throwing.
         */
        fun fromSecurityType(securityTypeNumber: Int): BleSecurityType = when (securityTypeNumber) {
            OPEN.secType -> OPEN
            WPA.secType -> WPA
            WPA2.secType -> WPA2
            WEP.secType -> WEP
            WPA_ENTERPRISE.secType -> WPA_ENTERPRISE
            WPA2_ENTERPRISE.secType -> WPA2_ENTERPRISE
            WPA2_MIXED.secType -> WPA2_MIXED
            WPA3_PERSONAL.secType -> WPA3_PERSONAL
            WPA3_TRANSITION.secType -> WPA3_TRANSITION
            else -> OPEN
        }
        
        /**
         * Matching is exact and case-sensitive: "WPA2/WPA3" gives WPA2_MIXED, but "wpa2" gives
         * OPEN.
         */
        fun fromName(title: String): BleSecurityType = when (title) {
            OPEN.title -> OPEN
            WPA.title -> WPA
            WPA2.title -> WPA2
            WEP.title -> WEP
            WPA_ENTERPRISE.title -> WPA_ENTERPRISE
            WPA2_ENTERPRISE.title -> WPA2_ENTERPRISE
            WPA2_MIXED.title -> WPA2_MIXED
            WPA3_PERSONAL.title -> WPA3_PERSONAL
            WPA3_TRANSITION.title -> WPA3_TRANSITION
            else -> OPEN
        }
    }
}
