/*
 * Supplies the constant true map entry from PreScheduleConfigViewModel's KeyModule, through one
 * shared factory instance.
 */
package com.galrero.pellarel.views.preSchedule;

import dagger.internal.Factory;

public final class PreScheduleConfigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreScheduleConfigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreScheduleConfigViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created when create first runs. JVM class initialization guarantees it
   * is created only once.
   */
  private static final class InstanceHolder {
    private static final PreScheduleConfigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreScheduleConfigViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
