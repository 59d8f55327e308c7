/*
 * Recoverable provisioning failure with no message; callers tell it apart from the others only by
 * its type.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

class UnreachableModuleDuringValidationException : RecoverableProvisioningException()
