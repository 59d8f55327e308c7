package com.galrero.pellarel.view.provisioning.wifi.exception

import com.galrero.pellarel.view.provisioning.ModuleConfiguration

/**
 * The message puts the retrieved UUID first and the initial UUID second.
 */
class UuidMismatchException(
    moduleConfiguration: ModuleConfiguration,
    initialConfiguration: ModuleConfiguration
) : NonrecoverableProvisioningException("Retrieved UUID did not match initial UUID: ${moduleConfiguration.uuid} != ${initialConfiguration.uuid}")
