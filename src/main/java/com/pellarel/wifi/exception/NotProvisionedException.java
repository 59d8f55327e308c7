/*
 * Unchecked error that carries the module configuration for callers to inspect; it has no message
 * and sits outside both provisioning exception bases.
 */
package com.pellarel.wifi.exception;

import com.pellarel.wifi.ModuleConfiguration;

public final class NotProvisionedException extends RuntimeException {
    private ModuleConfiguration moduleConfiguration;

    public NotProvisionedException(ModuleConfiguration moduleConfiguration) {
        this.moduleConfiguration = moduleConfiguration;
    }

    public ModuleConfiguration getModuleConfiguration() {
        return moduleConfiguration;
    }
}
