/*
 * Unchecked base for provisioning errors grouped as recoverable, parallel to
 * NonrecoverableProvisioningException.
 */
package com.pellarel.wifi.exception;

public abstract class RecoverableProvisioningException extends RuntimeException {
    public RecoverableProvisioningException() {
        super();
    }

    public RecoverableProvisioningException(final String message) {
        super(message);
    }
}
