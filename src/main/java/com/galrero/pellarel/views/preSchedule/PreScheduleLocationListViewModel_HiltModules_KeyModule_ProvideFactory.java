/*
 * Supplies the constant true map entry from PreScheduleLocationListViewModel's KeyModule, through
 * one shared factory instance.
 */
package com.galrero.pellarel.views.preSchedule;

import dagger.internal.Factory;

public final class PreScheduleLocationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreScheduleLocationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreScheduleLocationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates the single factory when create first runs. JVM class initialization
   * guarantees only one is ever built.
   */
  private static final class InstanceHolder {
    private static final PreScheduleLocationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreScheduleLocationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
