/*
 * The MAC address goes out under the key "serialNumber"; the class has no getters.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: names a Wi-Fi module by its serial number (MAC address).
 */
public class EVTWifiModuleRequest {
    @JsonProperty("serialNumber")
    private String serialNumber;

    public EVTWifiModuleRequest(String serialNumber) {
        this.serialNumber = serialNumber;
    }
}
