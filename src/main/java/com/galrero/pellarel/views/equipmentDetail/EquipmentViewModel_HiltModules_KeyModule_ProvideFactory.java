/*
 * Wraps KeyModule.provide() as a Factory<Boolean>. One shared, stateless instance is handed out by
 * create(). get() boxes the forwarded value, so it always returns true.
 */
package com.galrero.pellarel.views.equipmentDetail;

import dagger.internal.Factory;

public final class EquipmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EquipmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EquipmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder idiom: INSTANCE is created on the first create() call, exactly once, under JVM
   * class-initialisation locking.
   */
  private static final class InstanceHolder {
    private static final EquipmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EquipmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
