/*
 * Unchecked error with a fixed message, outside both provisioning exception bases.
 */
package com.pellarel.wifi.exception;

public class NotConnectedToPellarelModuleException extends RuntimeException {
    public NotConnectedToPellarelModuleException() {
        super("Not connected to PellaRel Module");
    }
}
