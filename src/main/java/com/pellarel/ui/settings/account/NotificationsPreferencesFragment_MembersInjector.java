/*
 * Injects NotificationsPreferencesFragment for Dagger. It runs the PanelFragment injector first,
 * then assigns pellaRelAccountManager, sessionManager and firebaseHelper in that order, one
 * provider call each. If a provider throws, the fields after it stay unset.
 */
package com.pellarel.ui.settings.account;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the PanelFragment members first, then pellaRelAccountManager, sessionManager, firebaseHelper.
 */
public final class NotificationsPreferencesFragment_MembersInjector implements MembersInjector<NotificationsPreferencesFragment> {
  /**
   * Typed to PanelFragment because that is the direct superclass of the target.
   */
  private final MembersInjector<PanelFragment> supertypeInjector;
  /**
   * Asked once per injectMembers call. Whether it returns a shared or a new object depends on the
   * binding.
   */
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  /**
   * Providers are matched to fields by position, so this order must match the order used in
   * create.
   */
  public NotificationsPreferencesFragment_MembersInjector(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(NotificationsPreferencesFragment instance) {
    // Fails on a null target before touching any provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, then this class's own.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  /**
   * Static factory that does exactly what the constructor does.
   */
  public static MembersInjector<NotificationsPreferencesFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new NotificationsPreferencesFragment_MembersInjector(supertypeInjector, pellaRelAccountManagerProvider, sessionManagerProvider, firebaseHelperProvider);
  }
}
