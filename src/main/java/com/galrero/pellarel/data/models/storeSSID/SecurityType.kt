/*
 * Pairs each Wi-Fi security kind with a display name and a numeric code, and turns a stored code
 * or name back into the enum. Unmatched input maps to NONE.
 */
package com.galrero.pellarel.data.models.storeSSID

enum class SecurityType(val securityTypeName: String, val securityTypeNumber: Int) {
    NONE("None", 0),
    WEP("WEP", 1),
    SECURITY_2("SECURITY_2", 2),
    WPA("WPA", 3),
    WPA2("WPA2", 4),
    WPA3("WPA3", 5),
    WPA_ENTERPRISE("WPA_ENTERPRISE", 6);

    companion object {
        /**
         * Compares against each entry's code: 4 gives WPA2, while 7 or -1 gives NONE, so an
         * unknown code looks the same as a real 0.
         */
        fun fromPosition(securityTypeNumber: Int): SecurityType {
            return when (securityTypeNumber) {
                NONE.securityTypeNumber -> NONE
                WEP.securityTypeNumber -> WEP
                SECURITY_2.securityTypeNumber -> SECURITY_2
                WPA.securityTypeNumber -> WPA
                WPA2.securityTypeNumber -> WPA2
                WPA3.securityTypeNumber -> WPA3
                WPA_ENTERPRISE.securityTypeNumber -> WPA_ENTERPRISE
                else -> NONE
            }
        }

        /**
         * Matching is exact and case-sensitive: "WPA2" gives WPA2, but "wpa2" or "NONE" gives NONE
         * by the fallback.
         */
        fun fromName(securityTypeName: String): SecurityType {
            return when (securityTypeName) {
                NONE.securityTypeName -> NONE
                WEP.securityTypeName -> WEP
                SECURITY_2.securityTypeName -> SECURITY_2
                WPA.securityTypeName -> WPA
                WPA2.securityTypeName -> WPA2
                WPA3.securityTypeName -> WPA3
                WPA_ENTERPRISE.securityTypeName -> WPA_ENTERPRISE
                else -> NONE
            }
        }
    }
}
