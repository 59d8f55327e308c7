/*
 * Nonrecoverable error whose message shows the expected UUID, then " != ", then the actual one;
 * neither configuration is kept.
 */
package com.pellarel.wifi.exception;

import com.pellarel.wifi.ModuleConfiguration;

public final class UuidMismatchException extends NonrecoverableProvisioningException {
    public UuidMismatchException(ModuleConfiguration expected, ModuleConfiguration actual) {
        super("Retrieved UUID did not match initial UUID: "
                + expected.getUuid() + " != " + actual.getUuid());
    }
}
