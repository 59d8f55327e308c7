/*
 * Fills a NetworkInfoListFragment's injected members. The PanelFragment injector first handles the
 * inherited members, and then the account manager is set from its provider. create is a static
 * factory equivalent to the constructor.
 */
package com.pellarel.ui.settings.networks;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.PanelFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkInfoListFragment_MembersInjector implements MembersInjector<NetworkInfoListFragment> {
    private final MembersInjector<PanelFragment> supertypeInjector;
    private final Provider<PellaRelAccountManager> accountManagerProvider;

    public NetworkInfoListFragment_MembersInjector(MembersInjector<PanelFragment> supertypeInjector, Provider<PellaRelAccountManager> accountManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.accountManagerProvider = accountManagerProvider;
    }

    @Override
    public void injectMembers(NetworkInfoListFragment instance) {
        // A null instance is rejected with NullPointerException rather than ignored.
        if (instance != null) {
            this.supertypeInjector.injectMembers(instance);
            // One provider call per injection; sharing depends on how the provider is bound.
            instance.accountManager = accountManagerProvider.get();
        } else {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
    }

    public static MembersInjector<NetworkInfoListFragment> create(MembersInjector<PanelFragment> supertypeInjector, Provider<PellaRelAccountManager> accountManagerProvider) {
        return new NetworkInfoListFragment_MembersInjector(supertypeInjector, accountManagerProvider);
    }
}
