/*
 * Recoverable provisioning error with no message; its type alone is the signal.
 */
package com.pellarel.wifi.exception;

public class ResetNeededException extends RecoverableProvisioningException {
}
