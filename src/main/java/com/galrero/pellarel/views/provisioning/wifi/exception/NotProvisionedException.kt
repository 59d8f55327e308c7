/*
 * Unchecked exception without a message that carries the module configuration for callers to
 * inspect.
 */
package com.galrero.pellarel.views.provisioning.wifi.exception

import com.galrero.pellarel.views.provisioning.ModuleConfiguration

class NotProvisionedException(val moduleConfiguration: ModuleConfiguration) : RuntimeException()
