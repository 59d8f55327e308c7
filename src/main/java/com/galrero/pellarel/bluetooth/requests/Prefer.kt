package com.galrero.pellarel.bluetooth.requests

/**
 * Prefer Values to be set in the "PREFER" field of connect to device request
 */
enum class Prefer(val preferValue: String) {
    /**
     * The string values, not the enum names, go into the request's "PREFER" field.
     */
    CONN_PREF_WIFI("1"),
    CONN_PREF_LTE("2"),
    CONN_PREF_WIFI_ONLY("3"),
    CONN_PREF_LTE_ONLY("4")

}
