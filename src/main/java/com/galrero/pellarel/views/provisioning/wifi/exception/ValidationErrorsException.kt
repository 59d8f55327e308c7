/*
 * Recoverable provisioning failure with no message, carrying no details of the errors.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

class ValidationErrorsException : RecoverableProvisioningException()
