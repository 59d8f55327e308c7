/*
 * Supplies SharedPreferenceEnvironmentUtils by getting a Context from its provider in get() and
 * passing it to the stored ApplicationModule. The static method wraps the module call in a null
 * check, so a null result raises a NullPointerException instead of being returned.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory implements Factory<SharedPreferenceEnvironmentUtils> {
  private final ApplicationModule module;

  /**
   * Read once per get(), never at construction.
   */
  private final Provider<Context> appContextProvider;

  public ApplicationModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public SharedPreferenceEnvironmentUtils get() {
    return providesEnvironmentSharedPref$app_pellarelRelease(module, appContextProvider.get());
  }

  public static ApplicationModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider) {
    return new ApplicationModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory(module, appContextProvider);
  }

  /**
   * Usable without a factory instance when a Context is already at hand.
   */
  public static SharedPreferenceEnvironmentUtils providesEnvironmentSharedPref$app_pellarelRelease(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesEnvironmentSharedPref$app_pellarelRelease(context));
  }
}
