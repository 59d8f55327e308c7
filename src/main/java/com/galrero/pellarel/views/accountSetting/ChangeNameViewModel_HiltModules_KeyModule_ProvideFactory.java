/*
 * Wraps ChangeNameViewModel_HiltModules.KeyModule.provide() as a Dagger Factory of Boolean; get()
 * boxes the true that it returns.
 */
package com.galrero.pellarel.views.accountSetting;

import dagger.internal.Factory;

public final class ChangeNameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeNameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeNameViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the single shared instance that create() returns; the JVM builds it when this holder
   * class is first used.
   */
  private static final class InstanceHolder {
    private static final ChangeNameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeNameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
