/*
 * Fills a ForgotPasswordFragment's two injected fields from their providers after the
 * PanelFragment injector has run. The injector holds only the three collaborators given at
 * creation, and injectMembers may be called on any number of instances.
 */
package com.pellarel.ui.login;

import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the PanelFragment members first, then sessionManager, firebaseHelper.
 */
public final class ForgotPasswordFragment_MembersInjector implements MembersInjector<ForgotPasswordFragment> {
  /**
   * Covers the fields PanelFragment declares, keeping this injector limited to the subclass's own
   * two fields.
   */
  private final MembersInjector<PanelFragment> supertypeInjector;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public ForgotPasswordFragment_MembersInjector(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Null is rejected up front, before the base injector or either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass is filled first, so PanelFragment's fields are in place before the subclass
    // fields are assigned.
    supertypeInjector.injectMembers(instance);
    // Each provider is asked once per injection. Whether the same manager comes back each time
    // depends on its binding.
    instance.sessionManager = sessionManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that passes its three arguments straight to the constructor.
   */
  public static MembersInjector<ForgotPasswordFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new ForgotPasswordFragment_MembersInjector(supertypeInjector, sessionManagerProvider, firebaseHelperProvider);
  }
}
