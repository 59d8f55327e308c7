/*
 * Sends the push registration id under "gcmRegId"; the class has no getters.
 */
package com.pellarel.api.request;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request body: registers this device's push token.
 */
public class PushNotificationRequest {
    @JsonProperty("gcmRegId")
    private String gcmRegId;

    public PushNotificationRequest(String gcmRegId) {
        this.gcmRegId = gcmRegId;
    }
}
