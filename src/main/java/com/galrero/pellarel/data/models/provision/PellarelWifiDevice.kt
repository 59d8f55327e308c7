package com.galrero.pellarel.data.models.provision

internal const val PELLAREL_AP_SSID_PREFIX = "PellaRel-"
/**
 * Expected full SSID length, counting the prefix.
 */
internal const val PELLAREL_AP_SSID_LENGTH = 19
private const val PELLAREL_CONNECT_TIMEOUT = 15000
