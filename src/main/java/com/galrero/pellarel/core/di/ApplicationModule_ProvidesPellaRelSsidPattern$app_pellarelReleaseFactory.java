/*
 * Supplies the SSID Pattern to the Dagger graph from ApplicationModule. get() forwards to the
 * static helper, which passes the module's result through Preconditions.checkNotNullFromProvides.
 */
package com.galrero.pellarel.core.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

public final class ApplicationModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory implements Factory<Pattern> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Pattern get() {
    return providesPellaRelSsidPattern$app_pellarelRelease(module);
  }

  public static ApplicationModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory(module);
  }

  public static Pattern providesPellaRelSsidPattern$app_pellarelRelease(ApplicationModule instance) {
    // A null return from the module method throws here, so a Provider<Pattern> built on this
    // factory never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.providesPellaRelSsidPattern$app_pellarelRelease());
  }
}
