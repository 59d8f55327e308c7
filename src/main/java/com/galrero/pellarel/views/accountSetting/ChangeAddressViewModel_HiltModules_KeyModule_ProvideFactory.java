/*
 * Supplies the KeyModule flag as a Dagger Factory; get() and the static provide() both return
 * KeyModule.provide(), so every call yields true.
 */
package com.galrero.pellarel.views.accountSetting;

import dagger.internal.Factory;

public final class ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangeAddressViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds one shared instance, created when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangeAddressViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
