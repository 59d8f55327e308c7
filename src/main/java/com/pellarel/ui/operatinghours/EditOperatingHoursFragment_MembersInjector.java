/*
 * Dagger members injector for the fragment. injectMembers first runs the BaseFragment injector so
 * the inherited fields are filled, then sets scheduleManager from its provider; create builds an
 * injector from these two collaborators.
 */
package com.pellarel.ui.operatinghours;

import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.ui.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditOperatingHoursFragment_MembersInjector implements MembersInjector<EditOperatingHoursFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ScheduleManager> scheduleManagerProvider;

  public EditOperatingHoursFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ScheduleManager> scheduleManagerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.scheduleManagerProvider = scheduleManagerProvider;
  }

  @Override
  public void injectMembers(EditOperatingHoursFragment instance) {
    // A null target fails at once with a NullPointerException instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The fragment's own field is set only after the supertype injection has finished.
    instance.scheduleManager = scheduleManagerProvider.get();
  }

  public static MembersInjector<EditOperatingHoursFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ScheduleManager> scheduleManagerProvider) {
    return new EditOperatingHoursFragment_MembersInjector(
        supertypeInjector, scheduleManagerProvider);
  }
}
