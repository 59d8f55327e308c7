/*
 * Fills a NetworkInfoFragment's injected members. The PanelFragment injector first handles the
 * inherited members, and then the account manager is taken from its provider. create is a static
 * factory equivalent to the constructor.
 */
package com.pellarel.ui.settings.networks;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.PanelFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkInfoFragment_MembersInjector implements MembersInjector<NetworkInfoFragment> {
    private final MembersInjector<PanelFragment> supertypeInjector;
    private final Provider<PellaRelAccountManager> accountManagerProvider;

    public NetworkInfoFragment_MembersInjector(MembersInjector<PanelFragment> supertypeInjector, Provider<PellaRelAccountManager> accountManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(NetworkInfoFragment instance) {
        // A null instance is not skipped; it raises NullPointerException.
        if (instance != null) {
            this.supertypeInjector.injectMembers(instance);
            // The provider is asked once per injection; whether it hands back a shared instance
            // depends on its binding.
            instance.accountManager = accountManagerProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public static MembersInjector<NetworkInfoFragment> create(MembersInjector<PanelFragment> supertypeInjector, Provider<PellaRelAccountManager> accountManagerProvider) {
        return new NetworkInfoFragment_MembersInjector(supertypeInjector, accountManagerProvider);
    }
}
