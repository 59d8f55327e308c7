/*
 * Fills the injected fields of any EquipmentFragment: it first lets the BaseFragment injector fill
 * the inherited members, then sets locationsManager and pellaRelAccountManager from their
 * providers. The providers are asked on every call, so whether instances are shared depends on how
 * they are bound.
 */
package com.pellarel.ui.equipment;

import com.pellarel.models.entities.equipment.Equipment;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then locationsManager, pellaRelAccountManager.
 */
public final class EquipmentFragment_MembersInjector<T extends Equipment> implements MembersInjector<EquipmentFragment<T>> {
  /**
   * Handles the BaseFragment fields; called before this class's own fields are set.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;
  private final Provider<PellaRelAccountManager> pellaRelAccountManagerProvider;

  public EquipmentFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
    this.pellaRelAccountManagerProvider = pellaRelAccountManagerProvider;
  }

  @Override
  public void injectMembers(EquipmentFragment<T> instance) {
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Parent fields are set first, so the order of assignment matches the class hierarchy.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
    instance.pellaRelAccountManager = pellaRelAccountManagerProvider.get();
  }

  /**
   * Static factory; T is inferred from the caller's target type, so one method serves every
   * equipment type.
   */
  public static <T extends Equipment> MembersInjector<EquipmentFragment<T>> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider,
      Provider<PellaRelAccountManager> pellaRelAccountManagerProvider) {
    return new EquipmentFragment_MembersInjector<T>(supertypeInjector, locationsManagerProvider, pellaRelAccountManagerProvider);
  }
}
