/*
 * Produces ProvisioningUtil, the last step of the provisioning chain in this package, from a
 * PellaRelWifiManager obtained through a Provider. Construction only stores the module and the
 * provider; resolution happens when get() is called, and create mirrors the constructor.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.wifi.PellaRelWifiManager;
import com.pellarel.wifi.ProvisioningUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for ProvisioningUtil, which depends on PellaRelWifiManager.
 */
public final class ProvisioningModule_ProvidesProvisioningUtilFactory implements Factory<ProvisioningUtil> {
    private final ProvisioningModule module;
    /**
     * Queried once per get(), and the manager it returns is passed to providesProvisioningUtil
     * unchanged.
     */
    private final Provider<PellaRelWifiManager> pellaRelWifiManagerProvider;

    public ProvisioningModule_ProvidesProvisioningUtilFactory(ProvisioningModule module, Provider<PellaRelWifiManager> pellaRelWifiManagerProvider) {
        this.module = module;
        this.pellaRelWifiManagerProvider = pellaRelWifiManagerProvider;
    }

    @Override
    public ProvisioningUtil get() {
        // This resolves the whole chain: web service, then PellaRelWifiManager, then
        // ProvisioningUtil.
        ProvisioningUtil result = module.providesProvisioningUtil(pellaRelWifiManagerProvider.get());
        // A null ProvisioningUtil from the module is turned into NullPointerException rather than
        // returned.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<ProvisioningUtil> create(ProvisioningModule module, Provider<PellaRelWifiManager> pellaRelWifiManagerProvider) {
        return new ProvisioningModule_ProvidesProvisioningUtilFactory(module, pellaRelWifiManagerProvider);
    }
}
