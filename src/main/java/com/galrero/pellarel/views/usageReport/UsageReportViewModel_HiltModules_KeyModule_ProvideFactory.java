/*
 * Supplies KeyModule's constant true to Dagger as a Factory<Boolean>. create() always returns the
 * one instance held in InstanceHolder, which the JVM builds only when that holder is first used.
 */
package com.galrero.pellarel.views.usageReport;

import dagger.internal.Factory;

public final class UsageReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UsageReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UsageReportViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UsageReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UsageReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
