/*
 * Fills the injected members of CopyOperatingHoursFragment: the BaseFragment injector runs first,
 * then scheduleManager is taken from its provider.
 */
package com.pellarel.ui.operatinghours;

import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyOperatingHoursFragment_MembersInjector implements
    MembersInjector<CopyOperatingHoursFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ScheduleManager> scheduleManagerProvider;

  public CopyOperatingHoursFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ScheduleManager> scheduleManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public void injectMembers(CopyOperatingHoursFragment instance) {
    // A null instance is rejected before any injector is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() on every injection; whether this returns a shared instance depends on how the
    // provider is bound.
    instance.scheduleManager = scheduleManagerProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<CopyOperatingHoursFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ScheduleManager> scheduleManagerProvider) {
    return new CopyOperatingHoursFragment_MembersInjector(
        supertypeInjector, scheduleManagerProvider);
  }
}
