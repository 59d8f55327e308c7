/*
 * Fills TermsFragment's injected fields for Dagger. The base class's members go first through the
 * supertype injector, then sessionManager and firebaseHelper are each taken from their own
 * provider.
 */
package com.pellarel.ui.settings;

import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TermsFragment_MembersInjector implements MembersInjector<TermsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public TermsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(TermsFragment instance) {
    // A null fragment is rejected before any provider is called, with a message naming the cause.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, so whatever BaseFragment needs is set before this
    // class's fields.
    supertypeInjector.injectMembers(instance);
    instance.sessionManager = sessionManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that builds the injector from the same three arguments as the constructor.
   */
  public static MembersInjector<TermsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new TermsFragment_MembersInjector(
        supertypeInjector, sessionManagerProvider, firebaseHelperProvider);
  }
}
