/*
 * Network entry bound from JSON by Jackson through its annotated package-private fields; the JSON
 * key wifiIPAddress lands in wifiIP. Equality and hashing use only macAddress, so two entries with
 * the same MAC but a different signal or SSID are equal and collapse to one in a set.
 */
package com.pellarel.models.entities;

import com.fasterxml.jackson.annotation.JsonProperty;

public class Network {

    @JsonProperty("macAddress")
    String macAddress;

    /**
     * A missing key leaves 0.0.
     */
    @JsonProperty("wifiSignal")
    float wifiSignal;

    @JsonProperty("wifiSSID")
    String wifiSSID;

    @JsonProperty("wifiIPAddress")
    String wifiIP;

    @JsonProperty("softwareVersion")
    String softwareVersion;

    @JsonProperty("productDescription")
    String productDescription;

    @JsonProperty("isConnected")
    boolean isConnected;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Network network = (Network) o;
        return macAddress.equals(network.macAddress);
    }

    @Override
    public int hashCode() {
        return macAddress.hashCode();
    }

    public String getMacAddress() {
        return macAddress;
    }

    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public String getSoftwareVersion() {
        return this.softwareVersion;
    }

    public String getWifiIP() {
        return wifiIP;
    }

    public String getWifiSSID() {
        return wifiSSID;
    }

    public float getWifiSignal() {
        return wifiSignal;
    }

    public boolean isConnected() {
        return isConnected;
    }
}
