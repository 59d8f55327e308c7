/*
 * Exposes YourProfileViewModel's KeyModule flag as a Dagger Factory of Boolean. create returns one
 * instance, which the holder class builds lazily on the first use of create.
 */
package com.galrero.pellarel.views.accountSetting;

import dagger.internal.Factory;

public final class YourProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boolean.valueOf returns the cached Boolean.TRUE, so boxing allocates nothing.
    return Boolean.valueOf(provide());
  }

  public static YourProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return YourProfileViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final YourProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new YourProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
