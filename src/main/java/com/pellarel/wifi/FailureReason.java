/*
 * Turns a failure token from the module into a FailureReason. The two known tokens map to shared
 * instances, null maps to a shared "none" instance, and any other text gets a new instance flagged
 * as other. Identity checks against the shared instances answer isAuth, isNetwork and isValid.
 */
package com.pellarel.wifi;

public final class FailureReason {
    public static final String FAILURE_TOKEN_AUTH = "auth_failed";
    public static final String FAILURE_TOKEN_NETWORK = "network_not_found";
    private static final FailureReason REASON_AUTH = new FailureReason(FAILURE_TOKEN_AUTH, false);
    private static final FailureReason REASON_NETWORK = new FailureReason(FAILURE_TOKEN_NETWORK, false);
    private static final FailureReason REASON_NONE = new FailureReason(null, false);

    /**
     * Known tokens return the shared instances so callers can compare by identity; for example
     * parse("auth_failed") returns REASON_AUTH, parse(null) returns REASON_NONE, and an unknown
     * token gets a fresh instance with isOther true.
     */
    public static FailureReason parse(final String token) {
        if (FAILURE_TOKEN_AUTH.equals(token)) {
            return REASON_AUTH;
        } else if (FAILURE_TOKEN_NETWORK.equals(token)) {
            return REASON_NETWORK;
        } else if (token == null) {
            return REASON_NONE;
        } else {
            return new FailureReason(token, true);
        }
    }

    private final String token;
    private final boolean isOther;

    FailureReason(final String token, final boolean isOther) {
        this.token = token;
        this.isOther = isOther;
    }

    /**
     * Only the shared instance returned for a null token is invalid, so every unrecognized token
     * still counts as a valid reason.
     */
    public boolean isValid() {
        return this != REASON_NONE;
    }

    public boolean isAuth() {
        return this == REASON_AUTH;
    }

    public boolean isNetwork() {
        return this == REASON_NETWORK;
    }

    public boolean isOther() {
        return isOther;
    }

    public String getToken() {
        return token;
    }
}
