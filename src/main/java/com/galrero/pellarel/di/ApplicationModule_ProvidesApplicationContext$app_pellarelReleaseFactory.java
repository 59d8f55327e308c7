/*
 * Supplies the application Context from ApplicationModule each time get is called, routing through
 * the static provide method so the null check runs on both paths.
 */
package com.galrero.pellarel.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationContext$app_pellarelReleaseFactory
    implements Factory<Context> {
  /**
   * The module whose method is called; it is fixed at construction.
   */
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContext$app_pellarelReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext$app_pellarelRelease(module);
  }

  public static ApplicationModule_ProvidesApplicationContext$app_pellarelReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContext$app_pellarelReleaseFactory(module);
  }

  public static Context providesApplicationContext$app_pellarelRelease(ApplicationModule instance) {
    // checkNotNull throws a NullPointerException carrying this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providesApplicationContext$app_pellarelRelease(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
