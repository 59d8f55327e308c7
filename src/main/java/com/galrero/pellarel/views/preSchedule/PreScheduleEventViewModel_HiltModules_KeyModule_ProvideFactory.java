/*
 * Supplies the constant true entry from PreScheduleEventViewModel's KeyModule, through a single
 * shared factory.
 */
package com.galrero.pellarel.views.preSchedule;

import dagger.internal.Factory;

public final class PreScheduleEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreScheduleEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreScheduleEventViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers creating the shared instance until create is first called. Class
   * initialization makes that creation happen exactly once.
   */
  private static final class InstanceHolder {
    private static final PreScheduleEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreScheduleEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
