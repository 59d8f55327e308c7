/*
 * Fills an EquipmentListFragment's injected fields. The BaseFragment injector runs first for
 * inherited members; then the locations, account, Firebase helper and session dependencies are
 * each fetched from their providers and assigned. The static create factory only wraps the five
 * given arguments, and nothing is fetched until injectMembers runs.
 */
package com.pellarel.ui.locations;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentListFragment_MembersInjector implements MembersInjector<EquipmentListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public EquipmentListFragment_MembersInjector(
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
  public void injectMembers(EquipmentListFragment instance) {
    // A null target fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each get call is made on every injection, so whether fragments share an instance depends on
    // how each provider is scoped.
    instance.locationsManager = locationsManagerProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static MembersInjector<EquipmentListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<SessionManager> sessionManagerProvider) {  
      // Equivalent to calling the constructor; callers receive the result typed as a
      // MembersInjector.
      return new EquipmentListFragment_MembersInjector(supertypeInjector, locationsManagerProvider, pellaRelAccountManagerProvider, firebaseHelperProvider, sessionManagerProvider);
  }
}
