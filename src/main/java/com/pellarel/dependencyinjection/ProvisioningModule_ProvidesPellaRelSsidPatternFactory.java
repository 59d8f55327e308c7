/*
 * Supplies the compiled java.util.regex.Pattern used for SSIDs: get() delegates to the module's
 * providesPellaRelSsidPattern and rejects a null result with NullPointerException.
 */
package com.pellarel.dependencyinjection;

import dagger.internal.Factory;

import java.util.regex.Pattern;

public final class ProvisioningModule_ProvidesPellaRelSsidPatternFactory implements Factory<Pattern> {
    private final ProvisioningModule module;

    public ProvisioningModule_ProvidesPellaRelSsidPatternFactory(ProvisioningModule module) {
        this.module = module;
    }

    @Override
    public Pattern get() {
        // This Pattern type is what the WifiManagerProxy factory in this package takes as its
        // second input.
        Pattern result = module.providesPellaRelSsidPattern();
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<Pattern> create(ProvisioningModule module) {
        return new ProvisioningModule_ProvidesPellaRelSsidPatternFactory(module);
    }
}
