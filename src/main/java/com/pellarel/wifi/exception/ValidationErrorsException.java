/*
 * Recoverable provisioning error with no message; the type alone carries the meaning.
 */
package com.pellarel.wifi.exception;

public final class ValidationErrorsException extends RecoverableProvisioningException {
}
