/*
 * Gson-serialized body for the module's network-join request, carrying SSID, key and security
 * code, with ip always set to 1.
 */
package com.pellarel.wifi;

import com.google.gson.annotations.SerializedName;

public final class ConnectSystemRequest {

    @SerializedName("ssid")
    String ssid;

    @SerializedName("key")
    String key;

    @SerializedName("security")
    int security;

    @SerializedName("ip")
    int ip;

    public ConnectSystemRequest(String ssid, String key, int security) {
        this.ssid = ssid;
        this.key = key;
        this.security = security;
        this.ip = 1;
    }
}
