/*
 * Fills SetupEquipmentFragment's single injected field, locationsManager, once the
 * AbstractProvisioningFragment injector has handled the inherited fields. It keeps the two
 * collaborators it is given and reuses them for every fragment it injects.
 */
package com.pellarel.ui.registration.provisioning;

import com.pellarel.models.managers.LocationsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the AbstractProvisioningFragment members first, then locationsManager.
 */
public final class SetupEquipmentFragment_MembersInjector implements MembersInjector<SetupEquipmentFragment> {
  /**
   * Handles the base class's fields, so this injector assigns only locationsManager.
   */
  private final MembersInjector<AbstractProvisioningFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;

  public SetupEquipmentFragment_MembersInjector(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(SetupEquipmentFragment instance) {
    // A null fragment is refused before the base injector or the provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields first, so they are already set when locationsManager is assigned.
    supertypeInjector.injectMembers(instance);
    // The provider is asked once per injection. Whether fragments share one manager depends on its
    // binding.
    instance.locationsManager = locationsManagerProvider.get();
  }

  /**
   * Static factory identical in arguments to the constructor.
   */
  public static MembersInjector<SetupEquipmentFragment> create(
      MembersInjector<AbstractProvisioningFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    return new SetupEquipmentFragment_MembersInjector(supertypeInjector, locationsManagerProvider);
  }
}
