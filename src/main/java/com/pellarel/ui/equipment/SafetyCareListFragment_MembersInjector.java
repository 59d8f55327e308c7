/*
 * Sets SafetyCareListFragment's injected dependency. injectMembers first hands the instance to the
 * BaseFragment injector for inherited fields, then assigns locationsManager from its provider.
 * create is a static factory wrapping the constructor.
 */
package com.pellarel.ui.equipment;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SafetyCareListFragment_MembersInjector implements MembersInjector<SafetyCareListFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;

  public SafetyCareListFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(SafetyCareListFragment instance) {
    // A null instance is rejected before either injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Direct assignment works because the field is protected and this class shares its package.
    instance.locationsManager = locationsManagerProvider.get();
  }

  public static MembersInjector<SafetyCareListFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    return new SafetyCareListFragment_MembersInjector(supertypeInjector, locationsManagerProvider);
  }
}
