/*
 * Fills the injectable fields of a HomeAwayModeFragment from five dependency sources.
 * injectMembers first hands the fragment to the BaseFragment injector so the superclass fields are
 * set. It then pulls one value each from the location, account, Firebase helper and session
 * providers and writes it directly into the fragment's fields. The static create method builds the
 * injector from those same five inputs.
 */
package com.pellarel.ui.homeawaymode;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeAwayModeFragment_MembersInjector implements MembersInjector<HomeAwayModeFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<LocationsManager> locationsManagerProvider;

  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<SessionManager> sessionManagerProvider;

  public HomeAwayModeFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public void injectMembers(HomeAwayModeFragment instance) {
    // A null fragment is rejected before the superclass injector or any provider is touched, so
    // there is never a partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are filled first, and the fragment's own fields are assigned only after
    // that.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injectMembers call, and the fragment keeps whatever it
    // returned at that moment.
    instance.locationsManager = locationsManagerProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static MembersInjector<HomeAwayModeFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {
    return new HomeAwayModeFragment_MembersInjector(supertypeInjector, locationsManagerProvider, pellaRelAccountManagerProvider, firebaseHelperProvider, sessionManagerProvider);
  }
}
