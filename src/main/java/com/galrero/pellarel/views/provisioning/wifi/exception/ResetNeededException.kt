/*
 * Recoverable provisioning failure raised without a message or cause; only its type identifies it.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

class ResetNeededException : RecoverableProvisioningException()
