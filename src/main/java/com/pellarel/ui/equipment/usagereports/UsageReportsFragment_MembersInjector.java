/*
 * Fills the Dagger-injected members of UsageReportsFragment. injectMembers first runs the
 * BaseFragment injector for inherited fields, then sets locationsManager from its provider. A null
 * instance throws NullPointerException before anything is injected. create is the static factory
 * that pairs the two dependencies.
 */
package com.pellarel.ui.equipment.usagereports;

import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UsageReportsFragment_MembersInjector
    implements MembersInjector<UsageReportsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LocationsManager> locationsManagerProvider;

  public UsageReportsFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(UsageReportsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.locationsManager = locationsManagerProvider.get();
  }

  public static MembersInjector<UsageReportsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LocationsManager> locationsManagerProvider) {
    return new UsageReportsFragment_MembersInjector(supertypeInjector, locationsManagerProvider);
  }
}
