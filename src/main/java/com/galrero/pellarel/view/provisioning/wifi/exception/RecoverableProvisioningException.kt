package com.galrero.pellarel.view.provisioning.wifi.exception

/**
 * This is the base for failures that a catch on this type may retry.
 */
abstract class RecoverableProvisioningException : RuntimeException {
    constructor() : super()
    constructor(message: String) : super(message)
}
