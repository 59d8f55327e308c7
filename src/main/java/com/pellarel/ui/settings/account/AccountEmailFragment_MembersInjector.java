/*
 * Sets the two @Inject fields of AccountEmailFragment. injectMembers first runs the PanelFragment
 * injector for the inherited members, then takes one value from each provider. The providers are
 * stored once, by the constructor or create, and are queried again on every injection.
 */
package com.pellarel.ui.settings.account;

import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.ui.PanelFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountEmailFragment_MembersInjector implements MembersInjector<AccountEmailFragment> {
  private final MembersInjector<PanelFragment> supertypeInjector;
  private final Provider<PellaRelAccountManager> accountManagerProvider;
  private final Provider<SessionManager> sessionManagerProvider;

  public AccountEmailFragment_MembersInjector(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> accountManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.accountManagerProvider = accountManagerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override public void injectMembers(AccountEmailFragment instance) {  
    // A null fragment is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the base-class members are set before this class's
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.accountManager = accountManagerProvider.get();
    instance.sessionManager = sessionManagerProvider.get();
  }

  public static MembersInjector<AccountEmailFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> accountManagerProvider,
      Provider<SessionManager> sessionManagerProvider) {  
      return new AccountEmailFragment_MembersInjector(
      supertypeInjector, accountManagerProvider, sessionManagerProvider);
  }
}
