/*
 * Jackson serializes this as a body with "macAddress" and "locationId" keys; the getters let
 * callers read back what was sent.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: adds the Wi-Fi adapter with this MAC address to a location.
 */
public class AddEquipmentRequest {
    @JsonProperty("macAddress")
    private String adapterMACAddress;

    /**
     * locationId is a primitive int, so it is always present in the body.
     */
    @JsonProperty("locationId")
    private int locationId;

    public AddEquipmentRequest(String adapterMACAddress, int locationId) {
        this.adapterMACAddress = adapterMACAddress;
        this.locationId = locationId;
    }

    public String getAdapterMACAddress() {
        return adapterMACAddress;
    }

    public int getLocationId() {
        return locationId;
    }
}
