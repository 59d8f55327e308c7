/*
 * Creates ScheduleMainViewModel for Dagger with no dependencies. get and newInstance both end in
 * the no-argument constructor, so each call returns a new view model.
 */
package com.galrero.pellarel.views.schedule;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleMainViewModel_Factory implements Factory<ScheduleMainViewModel> {
  @Override
  public ScheduleMainViewModel get() {
    return newInstance();
  }

  // With no providers to hold, one factory serves every caller. The holder class creates it on
  // first use.
  public static ScheduleMainViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScheduleMainViewModel newInstance() {
    return new ScheduleMainViewModel();
  }

  private static final class InstanceHolder {
    private static final ScheduleMainViewModel_Factory INSTANCE = new ScheduleMainViewModel_Factory();
  }
}
