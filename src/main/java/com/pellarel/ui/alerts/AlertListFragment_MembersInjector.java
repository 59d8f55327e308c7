/*
 * Fills the injected fields of AlertListFragment. injectMembers first runs the PanelFragment
 * injector for the superclass fields, then assigns one value from each provider to the account
 * manager, locations manager and Firebase helper fields. create is a static factory that simply
 * calls the constructor with the same four arguments.
 */
package com.pellarel.ui.alerts;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertListFragment_MembersInjector
    implements MembersInjector<AlertListFragment> {
  private final MembersInjector<PanelFragment> supertypeInjector;
  private final Provider<PellaRelAccountManager> accountManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public AlertListFragment_MembersInjector(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> accountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.accountManagerProvider = accountManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(AlertListFragment instance) {
    // A null fragment is rejected before any injector or provider is called, so nothing is
    // assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // These fields have no access modifier, so only a class in the same package, like this one,
    // can assign them directly.
    instance.accountManager = accountManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Returns a new injector holding the given providers.
   */
  public static MembersInjector<AlertListFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> accountManagerProvider,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new AlertListFragment_MembersInjector(
        supertypeInjector, accountManagerProvider, locationsManagerProvider, firebaseHelperProvider);
  }
}
