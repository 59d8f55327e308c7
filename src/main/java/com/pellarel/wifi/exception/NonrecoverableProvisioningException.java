/*
 * Unchecked base for provisioning errors grouped as nonrecoverable, separate from
 * RecoverableProvisioningException.
 */
package com.pellarel.wifi.exception;

public abstract class NonrecoverableProvisioningException extends RuntimeException {
    public NonrecoverableProvisioningException() {
        super();
    }

    public NonrecoverableProvisioningException(final String message) {
        super(message);
    }
}
