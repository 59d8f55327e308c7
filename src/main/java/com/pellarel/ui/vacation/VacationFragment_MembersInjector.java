/*
 * Fills a VacationFragment's injected fields for Dagger. create wraps the injector for the
 * BaseFragment fields and three providers into this injector. injectMembers runs the base injector
 * first and then assigns the fragment's own three fields from those providers.
 */
package com.pellarel.ui.vacation;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VacationFragment_MembersInjector implements MembersInjector<VacationFragment> {
  /**
   * Handles the fields declared on BaseFragment so this class only sets the ones VacationFragment
   * adds.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public VacationFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(VacationFragment instance) {
    // A null fragment is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fields are filled first, so they are in place before the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called on each injectMembers call; whether a fresh object or a shared one comes
    // back depends on how the provider is bound.
    instance.locationsManager = locationsManagerProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<VacationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new VacationFragment_MembersInjector(
        supertypeInjector, locationsManagerProvider, pellaRelAccountManagerProvider, firebaseHelperProvider);
  }
}
