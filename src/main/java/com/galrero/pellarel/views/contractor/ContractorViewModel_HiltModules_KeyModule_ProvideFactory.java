/*
 * Supplies the boolean from ContractorViewModel_HiltModules.KeyModule.provide() through the
 * Factory interface: get() boxes what the static provide() returns, and create() hands out one
 * shared, stateless instance.
 */
package com.galrero.pellarel.views.contractor;

import dagger.internal.Factory;

public final class ContractorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContractorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContractorViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when create() first touches this class, and JVM class initialization makes
   * that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final ContractorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContractorViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
