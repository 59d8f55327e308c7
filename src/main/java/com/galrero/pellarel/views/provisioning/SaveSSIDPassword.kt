package com.galrero.pellarel.views.provisioning

/**
 * Saved SSID with its password, user name and security type.
 * */
data class SaveSSIDPassword(
    var ssid: String = "",
    var password: String = "",
    var userName: String = "",
    var isFieldEditable: Boolean = false,
    var securityType: Int = 0
)
