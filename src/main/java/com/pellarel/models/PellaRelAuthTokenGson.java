/*
 * Gson counterpart of PellaRelAuthToken: the same snake_case keys fill the fields through
 * SerializedName, and a missing key leaves its field null.
 */
package com.pellarel.models;

import com.google.gson.annotations.SerializedName;
import com.pellarel.models.entities.PellaRelToken;

/**
 * The token pair of a sign-in, as Gson reads it from the raw token response.
 */
public class PellaRelAuthTokenGson extends PellaRelToken {
    @SerializedName("access_token")
    private String accessToken;

    @SerializedName("refresh_token")
    private String refreshToken;

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getRefreshToken() {
        return refreshToken;
    }
}
