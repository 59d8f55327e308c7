/*
 * Injects ProvisioningInstructionsFragment's dependencies: the base AbstractProvisioningFragment
 * injector runs first, then each of the three fields declared by the fragment itself is filled
 * from its own Provider.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.utils.FirebaseHelper;
import com.pellarel.wifi.ProvisioningUtil;
import com.pellarel.wifi.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProvisioningInstructionsFragment_MembersInjector implements MembersInjector<ProvisioningInstructionsFragment> {
  private final MembersInjector<AbstractProvisioningFragment> supertypeInjector;

  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  private final Provider<FirebaseHelper> firebaseHelperProvider;

  private final Provider<WifiManagerProxy> wifiManagerProxyProvider;

  public ProvisioningInstructionsFragment_MembersInjector(MembersInjector<AbstractProvisioningFragment> supertypeInjector, Provider<ProvisioningUtil> provisioningUtilProvider, Provider<FirebaseHelper> firebaseHelperProvider, Provider<WifiManagerProxy> wifiManagerProxyProvider) {
    this.supertypeInjector = supertypeInjector;
    this.provisioningUtilProvider = provisioningUtilProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
    this.wifiManagerProxyProvider = wifiManagerProxyProvider;
  }

  @Override
  public void injectMembers(ProvisioningInstructionsFragment instance) {
    // A null target fails at once with an explicit message instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's fields are filled before this class's own fields, so base-class state is in
    // place first.
    supertypeInjector.injectMembers(instance);
    // Each injectMembers call asks every provider again, so scoping decides whether instances are
    // shared.
    instance.provisioningUtil = provisioningUtilProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
    instance.wifiManagerProxy = wifiManagerProxyProvider.get();
  }

  /**
   * Factory that takes the same four collaborators as the constructor and returns the injector as
   * a MembersInjector.
   */
  public static MembersInjector<ProvisioningInstructionsFragment> create(MembersInjector<AbstractProvisioningFragment> supertypeInjector, Provider<ProvisioningUtil> provisioningUtilProvider, Provider<FirebaseHelper> firebaseHelperProvider, Provider<WifiManagerProxy> wifiManagerProxyProvider) {
    return new ProvisioningInstructionsFragment_MembersInjector(supertypeInjector, provisioningUtilProvider, firebaseHelperProvider, wifiManagerProxyProvider);
  }
}
