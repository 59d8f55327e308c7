/*
 * Supplies a NetworkStateManager by resolving the application Context from its provider and
 * passing it to NetworkModule's provideNetworkStateManger, then checking the result for null.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.remote.NetworkStateManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideNetworkStateMangerFactory implements Factory<NetworkStateManager> {
    private final NetworkModule module;
    private final Provider<Context> appContextProvider;

    public NetworkModule_ProvideNetworkStateMangerFactory(NetworkModule module, Provider<Context> appContextProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
    }

    /**
     * Calls the module again on every call, because the factory itself caches nothing.
     */
    @Override
    public NetworkStateManager get() {
        return provideNetworkStateManger(module, appContextProvider.get());
    }

    public static NetworkModule_ProvideNetworkStateMangerFactory create(NetworkModule module,
            Provider<Context> appContextProvider) {
        return new NetworkModule_ProvideNetworkStateMangerFactory(module, appContextProvider);
    }

    /**
     * Throws NullPointerException when the module method returns null, instead of returning the
     * null.
     */
    public static NetworkStateManager provideNetworkStateManger(NetworkModule module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.provideNetworkStateManger(context));
    }
}
