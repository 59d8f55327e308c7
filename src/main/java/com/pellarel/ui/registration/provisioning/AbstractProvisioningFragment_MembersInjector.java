/*
 * Injects AbstractProvisioningFragment: once the BaseFragment injector has run, wifiManagerProxy
 * is set from its provider. The static create method builds the same injector as the constructor.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.ui.BaseFragment;
import com.pellarel.wifi.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractProvisioningFragment_MembersInjector
    implements MembersInjector<AbstractProvisioningFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<WifiManagerProxy> wifiManagerProxyProvider;

  public AbstractProvisioningFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WifiManagerProxy> wifiManagerProxyProvider) {
    this.supertypeInjector = supertypeInjector;
    this.wifiManagerProxyProvider = wifiManagerProxyProvider;
  }

  @Override
  public void injectMembers(AbstractProvisioningFragment instance) {
    // A null instance fails with NullPointerException before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so that BaseFragment's fields are ready; the provider is
    // asked again on every call.
    supertypeInjector.injectMembers(instance);
    instance.wifiManagerProxy = wifiManagerProxyProvider.get();
  }

  public static MembersInjector<AbstractProvisioningFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<WifiManagerProxy> wifiManagerProxyProvider) {
    return new AbstractProvisioningFragment_MembersInjector(
        supertypeInjector, wifiManagerProxyProvider);
  }
}
