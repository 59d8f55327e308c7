/*
 * Fills ManageAccountInfoFragment's injected fields: first everything PanelFragment declares,
 * through the supertype injector, then the account, session, helper and locations managers, each
 * taken from its own Provider at injection time. create is a static factory that only forwards to
 * the constructor, and an instance keeps no state beyond the supertype injector and four providers
 * it was built with.
 */
package com.pellarel.ui.settings.account;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageAccountInfoFragment_MembersInjector
        implements MembersInjector<ManageAccountInfoFragment> {
    private final MembersInjector<PanelFragment> supertypeInjector;
    private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<FirebaseHelper> firebaseHelperProvider;
    private final Provider<LocationsManager> locationsManagerProvider;

    public ManageAccountInfoFragment_MembersInjector(
            MembersInjector<PanelFragment> supertypeInjector,
            Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<FirebaseHelper> firebaseHelperProvider,
            Provider<LocationsManager> locationsManagerProvider) {
        this.supertypeInjector = supertypeInjector;
        this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.firebaseHelperProvider = firebaseHelperProvider;
        this.locationsManagerProvider = locationsManagerProvider;
    }

    @Override
    public void injectMembers(ManageAccountInfoFragment instance) {
        // A null target fails before any provider is asked for a value, so no dependency is
        // created for nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields go first, so the PanelFragment members are set before this class's own
        // fields.
        supertypeInjector.injectMembers(instance);
        // get() is called on each injection, so whether two fragments share one manager instance
        // depends on how that provider is scoped.
        instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
        instance.sessionManager = sessionManagerProvider.get();
        instance.firebaseHelper = firebaseHelperProvider.get();
        instance.locationsManager = locationsManagerProvider.get();
    }

    public static MembersInjector<ManageAccountInfoFragment> create(
            MembersInjector<PanelFragment> supertypeInjector,
            Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
            Provider<SessionManager> sessionManagerProvider,
            Provider<FirebaseHelper> firebaseHelperProvider,
            Provider<LocationsManager> locationsManagerProvider) {
        return new ManageAccountInfoFragment_MembersInjector(supertypeInjector,
                pellaRelAccountManagerProvider,
                sessionManagerProvider,
                firebaseHelperProvider,
                locationsManagerProvider);
    }
}
