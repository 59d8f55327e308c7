/*
 * Sets the two @Inject fields of AccountPasswordFragment. injectMembers first runs the
 * PanelFragment injector for the inherited members, then takes one value from each provider. The
 * providers are stored once, by the constructor or create, and are queried again on every
 * injection, so scoping is left entirely to the providers.
 */
package com.pellarel.ui.settings.account;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.PanelFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountPasswordFragment_MembersInjector implements MembersInjector<AccountPasswordFragment> {
  private final MembersInjector<PanelFragment> supertypeInjector;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;

  public AccountPasswordFragment_MembersInjector(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
    this.switchingEndpointProvider = switchingEndpointProvider;
  }

  @Override public void injectMembers(AccountPasswordFragment instance) {  
    // A null fragment is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so the base-class members are set before this class's
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
    instance.switchingEndpoint = switchingEndpointProvider.get();
  }

  public static MembersInjector<AccountPasswordFragment> create(
      MembersInjector<PanelFragment> supertypeInjector,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {  
      return new AccountPasswordFragment_MembersInjector(
      supertypeInjector, pellaRelAccountManagerProvider, switchingEndpointProvider);
  }
}
