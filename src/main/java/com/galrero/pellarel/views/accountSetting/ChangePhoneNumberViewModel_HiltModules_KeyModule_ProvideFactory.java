/*
 * Wraps KeyModule's constant true as a Dagger Factory of Boolean, for the change-phone-number view
 * model key. create always returns one shared instance, which the nested holder class builds on
 * the first use of create.
 */
package com.galrero.pellarel.views.accountSetting;

import dagger.internal.Factory;

public final class ChangePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boolean.valueOf returns the cached Boolean.TRUE, so no new object is made on each get.
    return Boolean.valueOf(provide());
  }

  public static ChangePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePhoneNumberViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChangePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePhoneNumberViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
