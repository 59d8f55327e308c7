/*
 * Builds the WifiManagerProxy for injection: get() fetches the WifiManager and the SSID Pattern
 * from their providers and passes both to the module's proviWifiManagerProxy method. The static
 * create method only wraps the three inputs in a new factory, and nothing is resolved until get()
 * runs.
 */
package com.pellarel.dependencyinjection;

import android.net.wifi.WifiManager;

import com.pellarel.wifi.WifiManagerProxy;

import dagger.internal.Factory;

import java.util.regex.Pattern;

import javax.inject.Provider;

public final class ProvisioningModule_ProviWifiManagerProxyFactory implements Factory<WifiManagerProxy> {
    private final ProvisioningModule module;
    private final Provider<WifiManager> wifiManagerProvider;
    private final Provider<Pattern> pellaRelSsidPatternProvider;

    public ProvisioningModule_ProviWifiManagerProxyFactory(ProvisioningModule module,
                                                           Provider<WifiManager> wifiManagerProvider,
                                                           Provider<Pattern> pellaRelSsidPatternProvider) {
        this.module = module;
        this.wifiManagerProvider = wifiManagerProvider;
        this.pellaRelSsidPatternProvider = pellaRelSsidPatternProvider;
    }

    @Override
    public WifiManagerProxy get() {
        // The WifiManager provider is queried before the Pattern provider, because Java evaluates
        // arguments left to right.
        WifiManagerProxy result = module.proviWifiManagerProxy(
                wifiManagerProvider.get(),
                pellaRelSsidPatternProvider.get());
        // A null from the module stops here with NullPointerException, so callers of get() never
        // receive null.
        if (result == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return result;
    }

    public static Factory<WifiManagerProxy> create(ProvisioningModule module,
                                                   Provider<WifiManager> wifiManagerProvider,
                                                   Provider<Pattern> pellaRelSsidPatternProvider) {
        return new ProvisioningModule_ProviWifiManagerProxyFactory(module, wifiManagerProvider, pellaRelSsidPatternProvider);
    }
}
