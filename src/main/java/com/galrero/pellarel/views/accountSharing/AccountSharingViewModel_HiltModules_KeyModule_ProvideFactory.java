/*
 * Exposes KeyModule.provide() as a Dagger Factory of Boolean, and it always yields true. create()
 * hands out one shared, stateless instance. That instance lives in a nested holder class, so class
 * initialization builds it lazily and thread-safely on first use.
 */
package com.galrero.pellarel.views.accountSharing;

import dagger.internal.Factory;

public final class AccountSharingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountSharingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountSharingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountSharingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSharingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
