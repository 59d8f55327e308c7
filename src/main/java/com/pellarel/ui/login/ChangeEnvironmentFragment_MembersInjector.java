/*
 * Fills a ChangeEnvironmentFragment's injected field. create wraps the base-class injector and an
 * endpoint provider, and injectMembers hands the instance to the base injector before assigning
 * the subclass field. The object keeps no state beyond these two collaborators, so one instance
 * can inject any number of fragments.
 */
package com.pellarel.ui.login;

import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then switchingEndpoint.
 */
public final class ChangeEnvironmentFragment_MembersInjector implements MembersInjector<ChangeEnvironmentFragment> {
  /**
   * Handles every field BaseFragment declares, so this class only has to know about its own
   * subclass field.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SwitchingEndpoint> switchingEndpointProvider;

  public ChangeEnvironmentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {
    this.supertypeInjector = supertypeInjector;
    this.switchingEndpointProvider = switchingEndpointProvider;
  }

  @Override
  public void injectMembers(ChangeEnvironmentFragment instance) {
    // A null instance fails here, before either injector or provider is touched, so no partial
    // injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields go in first, so they are already set when the subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    // get() is called once per injection. Whether two fragments share one endpoint depends on how
    // the provider is bound.
    instance.switchingEndpoint = switchingEndpointProvider.get();
  }

  /**
   * Static factory equal to the constructor, taking the same two arguments.
   */
  public static MembersInjector<ChangeEnvironmentFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SwitchingEndpoint> switchingEndpointProvider) {
    return new ChangeEnvironmentFragment_MembersInjector(supertypeInjector, switchingEndpointProvider);
  }
}
