/*
 * Nonrecoverable provisioning error carrying no message, built through the no-argument base
 * constructor.
 */
package com.pellarel.wifi.exception;

public class NotConnectedToInternetException extends NonrecoverableProvisioningException {
}
