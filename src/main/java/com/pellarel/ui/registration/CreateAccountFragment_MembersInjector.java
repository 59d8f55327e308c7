/*
 * Dagger members injector for CreateAccountFragment: it runs the BaseFragment injector, then sets
 * the account manager, session manager and Firebase helper, each taken from its own provider at
 * injection time.
 */
package com.pellarel.ui.registration;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateAccountFragment_MembersInjector
    implements MembersInjector<CreateAccountFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * Only holds the providers; nothing is fetched from them until injectMembers runs.
   */
  public CreateAccountFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // A null target raises NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BaseFragment's members are injected first, then the three fields in declaration order.
    // Whether get returns a new or a shared instance depends on each provider's scope.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<CreateAccountFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new CreateAccountFragment_MembersInjector(
        supertypeInjector,
        pellaRelAccountManagerProvider,
        sessionManagerProvider,
        firebaseHelperProvider);
  }
}
