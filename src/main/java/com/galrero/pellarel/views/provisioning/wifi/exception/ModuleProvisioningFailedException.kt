/*
 * Nonrecoverable failure built from a module configuration. The message embeds the failure
 * reason's token, and failureReason reads the reason from the configuration on each access instead
 * of storing its own copy.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

import com.galrero.pellarel.views.provisioning.FailureReason
import com.galrero.pellarel.views.provisioning.ModuleConfiguration

class ModuleProvisioningFailedException(
    private val moduleConfiguration: ModuleConfiguration
) : NonrecoverableProvisioningException(
    "Module could not be provisioned: ${moduleConfiguration.failureReason.token}"
) {

    val failureReason: FailureReason
        get() = moduleConfiguration.failureReason
}
