/*
 * Fills ProvisioningExternalWifiFragment's three injected fields after the
 * AbstractProvisioningFragment injector has run. The injector keeps the four collaborators it is
 * built with and uses them for every fragment it injects. Each call asks every provider for a
 * value once and assigns it to the matching field.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.utils.FirebaseHelper;
import com.pellarel.wifi.ProvisioningUtil;
import com.pellarel.wifi.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the AbstractProvisioningFragment members first, then provisioningUtil, firebaseHelper, wifiManagerProxy.
 */
public final class ProvisioningExternalWifiFragment_MembersInjector implements MembersInjector<ProvisioningExternalWifiFragment> {
  /**
   * Sets the inherited fields, leaving this class only the three declared on the subclass.
   */
  private final MembersInjector<AbstractProvisioningFragment> supertypeInjector;
  private final Provider<ProvisioningUtil> provisioningUtilProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;
  private final Provider<WifiManagerProxy> wifiManagerProxyProvider;

  /**
   * The three providers are kept in the same order they are assigned in injectMembers.
   */
  public ProvisioningExternalWifiFragment_MembersInjector(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider) {
    this.supertypeInjector = supertypeInjector;
    this.provisioningUtilProvider = provisioningUtilProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.wifiManagerProxyProvider = wifiManagerProxyProvider;
  }

  @Override
  public void injectMembers(ProvisioningExternalWifiFragment instance) {
    // Null is rejected before any injection, so no provider runs for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class is filled first, so its fields are set before the subclass fields below.
    supertypeInjector.injectMembers(instance);
    // Each get() runs once per injection. Whether instances are shared across fragments depends on
    // how each provider is bound.
    instance.provisioningUtil = provisioningUtilProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    // The last assignment. A normal return means all three subclass fields have been set.
    instance.wifiManagerProxy = wifiManagerProxyProvider.get();
  }

  /**
   * Static factory forwarding its four arguments, in order, to the constructor.
   */
  public static MembersInjector<ProvisioningExternalWifiFragment> create(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<FirebaseHelper> firebaseHelperProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider) {
    return new ProvisioningExternalWifiFragment_MembersInjector(supertypeInjector, provisioningUtilProvider, firebaseHelperProvider, wifiManagerProxyProvider);
  }
}
