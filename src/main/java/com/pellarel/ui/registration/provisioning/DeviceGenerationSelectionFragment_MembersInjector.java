/*
 * Injects DeviceGenerationSelectionFragment: the AbstractProvisioningFragment injector runs first,
 * then commonPreferences and firebaseHelper are set from their providers. The static create method
 * builds the same injector as the constructor, keeping the providers until injectMembers asks each
 * one for a value.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.persistence.CommonPreferences;
import com.pellarel.utils.FirebaseHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceGenerationSelectionFragment_MembersInjector
    implements MembersInjector<DeviceGenerationSelectionFragment> {
  private final MembersInjector<AbstractProvisioningFragment> supertypeInjector;
  private final Provider<CommonPreferences> commonPreferencesProvider;
  private final Provider<FirebaseHelper> firebaseHelperProvider;

  public DeviceGenerationSelectionFragment_MembersInjector(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    this.supertypeInjector = supertypeInjector;
    this.commonPreferencesProvider = commonPreferencesProvider;
    this.firebaseHelperProvider = firebaseHelperProvider;
  }

  @Override
  public void injectMembers(DeviceGenerationSelectionFragment instance) {
    // Rejects null with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype injector first also fills wifiManagerProxy and the BaseFragment
    // fields; each provider is asked again on every call.
    supertypeInjector.injectMembers(instance);
    instance.commonPreferences = commonPreferencesProvider.get();
    instance.firebaseHelper = firebaseHelperProvider.get();
  }

  public static MembersInjector<DeviceGenerationSelectionFragment> create(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<CommonPreferences> commonPreferencesProvider,
      Provider<FirebaseHelper> firebaseHelperProvider) {
    return new DeviceGenerationSelectionFragment_MembersInjector(
        supertypeInjector, commonPreferencesProvider, firebaseHelperProvider);
  }
}
