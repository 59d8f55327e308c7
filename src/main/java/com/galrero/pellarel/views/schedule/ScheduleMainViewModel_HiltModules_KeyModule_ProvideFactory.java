/*
 * Wraps KeyModule's constant true in a Dagger Factory of Boolean. get calls the static provide,
 * which calls KeyModule.provide. The factory holds no state, so one shared instance is enough.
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
public final class ScheduleMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  // Returns the single instance that the language creates when the holder class is first
  // initialised.
  public static ScheduleMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ScheduleMainViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ScheduleMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScheduleMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
