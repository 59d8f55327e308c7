/*
 * Nonrecoverable error that keeps the module configuration which reported the failure and exposes
 * its failure reason.
 */
package com.pellarel.wifi.exception;

import com.pellarel.wifi.FailureReason;
import com.pellarel.wifi.ModuleConfiguration;

public final class ModuleProvisioningFailedException extends NonrecoverableProvisioningException {
    private ModuleConfiguration moduleConfiguration;

    public ModuleProvisioningFailedException(ModuleConfiguration moduleConfiguration) {
        // The message embeds the failure reason's token, so the configuration and its reason must
        // be non-null here.
        super("Module could not be provisioned: " + moduleConfiguration.getFailureReason().getToken());
        this.moduleConfiguration = moduleConfiguration;
    }

    /**
     * Reads the reason from the stored configuration on each call.
     */
    public FailureReason getFailureReason() {
        return moduleConfiguration.getFailureReason();
    }
}
