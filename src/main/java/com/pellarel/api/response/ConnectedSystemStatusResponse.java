/*
 * Carries one success flag, which the constructor sets and isSuccess reads.
 */
package com.pellarel.api.response;

public final class ConnectedSystemStatusResponse {
    boolean success;

    public ConnectedSystemStatusResponse(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

}
