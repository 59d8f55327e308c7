/*
 * Immutable carrier of one message string, set at construction and read back through getMessage.
 */
package com.pellarel.wifi;

/**
 * A message of the provisioning flow for the user, posted on the event bus.
 */
public class MessageEvent {
    private final String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
