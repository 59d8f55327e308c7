/*
 * Fills MigrationFragment's injected fields: the BaseFragment injector runs first, then the
 * account manager and Firebase helper are taken from their providers. The providers are held until
 * injectMembers asks each one for a value, and the static create method builds the same injector
 * as the constructor.
 */
package com.pellarel.ui.registration;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MigrationFragment_MembersInjector
    implements MembersInjector<MigrationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public MigrationFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(MigrationFragment instance) {
    // A null instance is rejected with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's fields; every call asks each provider
    // again, so any sharing of instances is up to the providers.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<MigrationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new MigrationFragment_MembersInjector(
        supertypeInjector, pellaRelAccountManagerProvider, firebaseHelperProvider);
  }
}
