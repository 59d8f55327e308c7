/*
 * Dagger factory that builds a ProvisioningUtil from a provided PellaRelWifiManager.
 */
package com.pellarel.wifi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvisioningUtil_Factory implements Factory<ProvisioningUtil> {
    private final Provider<PellaRelWifiManager> pellaRelWifiManagerProvider;

    public ProvisioningUtil_Factory(Provider<PellaRelWifiManager> pellaRelWifiManagerProvider) {
        this.pellaRelWifiManagerProvider = pellaRelWifiManagerProvider;
    }

    @Override
    public ProvisioningUtil get() {
        // Each call constructs a new ProvisioningUtil; whether they share one manager depends on
        // the provider's scope.
        return new ProvisioningUtil(pellaRelWifiManagerProvider.get());
    }

    /**
     * Only wraps the provider; nothing is built until get is called.
     */
    public static Factory<ProvisioningUtil> create(Provider<PellaRelWifiManager> pellaRelWifiManagerProvider) {
        return new ProvisioningUtil_Factory(pellaRelWifiManagerProvider);
    }
}
