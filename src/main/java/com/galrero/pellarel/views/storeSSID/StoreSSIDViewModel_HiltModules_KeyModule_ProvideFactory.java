/*
 * Supplies the constant from KeyModule.provide as a Factory<Boolean>, and create always returns
 * one shared instance.
 */
package com.galrero.pellarel.views.storeSSID;

import dagger.internal.Factory;

public final class StoreSSIDViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreSSIDViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreSSIDViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the instance until create first runs, and JVM class initialization
   * ensures only one instance is made.
   */
  private static final class InstanceHolder {
    private static final StoreSSIDViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSSIDViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
