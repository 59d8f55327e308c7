/*
 * Abstract unchecked base for recoverable provisioning failures, with an optional message.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

abstract class RecoverableProvisioningException : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
}
