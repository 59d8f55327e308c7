/*
 * Fills LoginActivity's two injected fields, the intent factory and the switching endpoint, after
 * the RxAppCompatActivity injector has handled the base class. create and the constructor take the
 * same three collaborators, which are kept for the injector's lifetime. The activity calls this
 * through the application component in onCreate.
 */
package com.pellarel.ui.login;

import com.pellarel.api.SwitchingEndpoint;

import com.talberex.standardlib.SingleFragmentActivityIntentFactory;

import com.trello.rxlifecycle.components.support.RxAppCompatActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the RxAppCompatActivity members first, then intentFactory, switchingEndpoint.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Handles the fields declared on RxAppCompatActivity, so this injector only assigns
   * LoginActivity's own fields.
   */
  private final MembersInjector<RxAppCompatActivity> supertypeInjector;
  private final Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;

  public LoginActivity_MembersInjector(
      MembersInjector<RxAppCompatActivity> supertypeInjector,
      Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {
    this.supertypeInjector = supertypeInjector;
    this.intentFactoryProvider = intentFactoryProvider;
    this.switchingEndpointProvider = switchingEndpointProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Null is refused before any provider is called, so no partial injection can occur.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is filled first, so its fields are set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Each provider's get() runs once per injection. Whether the same instance is shared across
    // activities depends on its binding.
    instance.intentFactory = intentFactoryProvider.get();
    instance.switchingEndpoint = switchingEndpointProvider.get();
  }

  /**
   * Static factory matching the constructor's three arguments.
   */
  public static MembersInjector<LoginActivity> create(
      MembersInjector<RxAppCompatActivity> supertypeInjector,
      Provider<SingleFragmentActivityIntentFactory> intentFactoryProvider,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {
    return new LoginActivity_MembersInjector(supertypeInjector, intentFactoryProvider, switchingEndpointProvider);
  }
}
