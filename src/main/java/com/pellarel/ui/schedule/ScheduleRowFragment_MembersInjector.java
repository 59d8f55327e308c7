/*
 * Injects ScheduleRowFragment for Dagger in a fixed order: the BaseFragment injector first, then
 * hvacOptionsManager, then locationsManager, each taken from its own provider. If a provider
 * throws, the sequence stops there and the fields after it keep their old values.
 */
package com.pellarel.ui.schedule;

import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members first, then hvacOptionsManager, locationsManager.
 */
public final class ScheduleRowFragment_MembersInjector implements MembersInjector<ScheduleRowFragment> {
  /**
   * Runs first so the inherited BaseFragment fields are set before this class's own.
   */
  private final MembersInjector<BaseFragment> supertypeInjector;
  /**
   * Asked once per injection. Whether each call gives a new or a shared object depends on the
   * binding.
   */
  private final Provider<HvacOptionsManager> hvacOptionsManagerProvider;
  private final Provider<LocationsManager> locationsManagerProvider;

  public ScheduleRowFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.hvacOptionsManagerProvider = hvacOptionsManagerProvider;
    this.locationsManagerProvider = locationsManagerProvider;
  }

  @Override
  public void injectMembers(ScheduleRowFragment instance) {
    // Rejects a null target before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the subclass's fields, the same order in which
    // constructors run.
    supertypeInjector.injectMembers(instance);
    instance.hvacOptionsManager = hvacOptionsManagerProvider.get();
    instance.locationsManager = locationsManagerProvider.get();
  }

  /**
   * Static factory that takes the same providers, in the same order, as the constructor.
   */
  public static MembersInjector<ScheduleRowFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HvacOptionsManager> hvacOptionsManagerProvider,
      Provider<LocationsManager> locationsManagerProvider) {
    return new ScheduleRowFragment_MembersInjector(supertypeInjector, hvacOptionsManagerProvider, locationsManagerProvider);
  }
}
