/*
 * Exposes KeyModule's constant true as a Dagger Factory. Every call to create returns the same
 * shared instance.
 */
package com.galrero.pellarel.views.awaySettings;

import dagger.internal.Factory;

public final class AwaySettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AwaySettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, so the boolean comes from the module rather than being
   * repeated here.
   */
  public static boolean provide() {
    return AwaySettingsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder class idiom. INSTANCE is built the first time create touches this class, and JVM class
   * initialization makes that creation happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final AwaySettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AwaySettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
