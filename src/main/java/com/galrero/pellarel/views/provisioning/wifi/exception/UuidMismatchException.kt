/*
 * Nonrecoverable failure whose message shows the retrieved UUID next to the initial one; neither
 * configuration is kept after construction.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

import com.galrero.pellarel.views.provisioning.ModuleConfiguration

class UuidMismatchException(
    moduleConfiguration: ModuleConfiguration,
    initialConfiguration: ModuleConfiguration
) : NonrecoverableProvisioningException("Retrieved UUID did not match initial UUID: ${moduleConfiguration.uuid} != ${initialConfiguration.uuid}")
