/*
 * Dagger members injector that fills the injected fields of the OAuth WebView activity. It runs
 * the base activity's injector first, then sets switchingEndpoint from its provider.
 */
package com.pellarel.ui.settings.nest;

import com.pellarel.api.SwitchingEndpoint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NestOAuthWebViewActivity_MembersInjector implements
    MembersInjector<NestOAuthWebViewActivity> {
  private final MembersInjector<NestBaseWebViewActivity> supertypeInjector;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;

  public NestOAuthWebViewActivity_MembersInjector(
      MembersInjector<NestBaseWebViewActivity> supertypeInjector,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {
    this.supertypeInjector = supertypeInjector;
    this.switchingEndpointProvider = switchingEndpointProvider;
  }

  @Override
  public void injectMembers(NestOAuthWebViewActivity instance) {
    // Rejects null before any field is touched, so no injector runs on a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before this class's own field, so the superclass injector
    // completes first.
    supertypeInjector.injectMembers(instance);
    // A fresh provider.get() on each injection; whether the same instance comes back depends on
    // the provider's scope.
    instance.switchingEndpoint = switchingEndpointProvider.get();
  }

  /**
   * Static factory used by the Dagger component to build this injector from the supertype injector
   * and the provider.
   */
  public static MembersInjector<NestOAuthWebViewActivity> create(
      MembersInjector<NestBaseWebViewActivity> supertypeInjector,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {
    return new NestOAuthWebViewActivity_MembersInjector(supertypeInjector, switchingEndpointProvider);
  }
}
