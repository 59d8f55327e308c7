/*
 * Supplies the KeyModule class-name string as a Factory<String>, sharing one factory instance held
 * in InstanceHolder.
 */
package com.galrero.pellarel.views.accountSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ValidateAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ValidateAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if KeyModule.provide returns null.
    return Preconditions.checkNotNullFromProvides(ValidateAccountViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built once, on the first create call, when this holder class is loaded.
     */
    private static final ValidateAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ValidateAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
