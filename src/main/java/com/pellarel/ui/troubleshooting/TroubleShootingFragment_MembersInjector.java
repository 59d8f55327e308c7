/*
 * Fills a TroubleShootingFragment's injected fields: injectMembers first lets the BaseFragment
 * injector fill the inherited members, then assigns locationsManager and firebaseHelper from their
 * providers. The fields are assigned directly, so they cannot be private.
 */
package com.pellarel.ui.troubleshooting;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TroubleShootingFragment_MembersInjector implements MembersInjector<TroubleShootingFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public TroubleShootingFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(TroubleShootingFragment instance) {
    // A null fragment is rejected with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the providers again, so whether the same instance is reused depends on how
    // they are scoped.
    instance.locationsManager = locationsManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<TroubleShootingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new TroubleShootingFragment_MembersInjector(supertypeInjector, locationsManagerProvider, firebaseHelperProvider);
  }
}
