package com.galrero.pellarel.view.provisioning.wifi.exception

import com.galrero.pellarel.view.provisioning.ModuleConfiguration

/**
 * The configuration is kept so a handler can inspect what the module reported.
 */
class NotProvisionedException(val moduleConfiguration: ModuleConfiguration) : RuntimeException()
