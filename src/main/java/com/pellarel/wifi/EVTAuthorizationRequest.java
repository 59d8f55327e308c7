/*
 * Gson-serialized body pairing an API key and a thing id under the EVAPIKEY and EV_THING field
 * names.
 */
package com.pellarel.wifi;

import com.google.gson.annotations.SerializedName;

public final class EVTAuthorizationRequest {

    @SerializedName("EVAPIKEY")
    String thngAPIKey;

    @SerializedName("EV_THING")
    String thngId;

    public EVTAuthorizationRequest (String thngAPIKey, String thngId) {
        this.thngAPIKey = thngAPIKey;
        this.thngId = thngId;
    }
}
