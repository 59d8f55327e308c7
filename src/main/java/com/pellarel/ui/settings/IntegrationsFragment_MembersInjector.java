/*
 * Injects IntegrationsFragment for Dagger. It runs the BaseFragment injector first, then assigns
 * locationsManager from its provider.
 */
package com.pellarel.ui.settings;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then locationsManager.
 */
public final class IntegrationsFragment_MembersInjector implements MembersInjector<IntegrationsFragment> {
  /**
   * Fills the inherited fields and always runs before this class's own field.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Asked for a value once per injectMembers call.
   */
  private final Provider<LocationsManager> locationsManagerProvider;

  public IntegrationsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(IntegrationsFragment instance) {
    // A null target throws a NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
  }

  /**
   * Static factory with the same result as the constructor.
   */
  public static MembersInjector<IntegrationsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    return new IntegrationsFragment_MembersInjector(supertypeInjector, locationsManagerProvider);
  }
}
