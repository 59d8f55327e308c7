/*
 * Fills a LoginFragment's @Inject fields for Dagger. The BaseFragment injector runs first, then
 * each of the five fields gets a value from its own Provider. The injector holds only providers,
 * so every injectMembers call asks them again for values.
 */
package com.pellarel.ui.login;

import com.pellarel.SchedulersTransformer;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.GcmManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.BaseFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Injects the fields declared on BaseFragment; it is kept separate so the parent's members are
   * handled by the parent's own injector.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<GcmManager> gcmManagerProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<SchedulersTransformer> schedulersTransformerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public LoginFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SchedulersTransformer> schedulersTransformerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.sessionManagerProvider = sessionManagerProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.schedulersTransformerProvider = schedulersTransformerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // A null target fails fast with NullPointerException before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are set first, before the login-specific ones below.
    supertypeInjector.injectMembers(instance);
    // Fields are assigned directly from this class, which works because LoginFragment declares
    // them protected and both classes share a package.
    instance.sessionManager = sessionManagerProvider.get();
    instance.gcmManager = gcmManagerProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.schedulersTransformer = schedulersTransformerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that only wraps the constructor; its argument order must match the
   * constructor's.
   */
  public static MembersInjector<LoginFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SessionManager> sessionManagerProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SchedulersTransformer> schedulersTransformerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {  
      return new LoginFragment_MembersInjector(supertypeInjector, sessionManagerProvider, gcmManagerProvider, pellaRelAccountManagerProvider, schedulersTransformerProvider, firebaseHelperProvider);
  }
}
