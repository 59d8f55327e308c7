package com.galrero.pellarel.view.provisioning.wifi.exception

/**
 * This is a recoverable failure with no message.
 */
class ResetNeededException : RecoverableProvisioningException()
