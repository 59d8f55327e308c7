/*
 * Exposes KeyModule's constant flag as a Factory<Boolean> backed by one stateless shared instance.
 * get() boxes the result of provide(), which forwards to KeyModule.provide(), so every call yields
 * true.
 */
package com.galrero.pellarel.views.energySavings;

import dagger.internal.Factory;

public final class EnergySavingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnergySavingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnergySavingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create() call, so INSTANCE is built once, lazily,
   * and JVM class initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final EnergySavingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnergySavingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
