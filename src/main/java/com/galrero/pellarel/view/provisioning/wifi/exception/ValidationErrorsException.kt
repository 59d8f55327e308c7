package com.galrero.pellarel.view.provisioning.wifi.exception

/**
 * This is recoverable and carries no message or error details.
 */
class ValidationErrorsException : RecoverableProvisioningException()
