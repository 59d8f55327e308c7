/*
 * Provides SharedPreferenceUtils, which ApplicationModule builds from the application Context and
 * a SharedPreferenceEnvironmentUtils. get() asks both providers for fresh values and passes them
 * with the module to the static helper. The helper makes the module call and checks that the
 * result is not null.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory implements Factory<SharedPreferenceUtils> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Holds the provider for the environment preferences helper, the second argument the module
   * method takes.
   */
  private final Provider<SharedPreferenceEnvironmentUtils> mEnvironmentSharedPrefProvider;

  public ApplicationModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<SharedPreferenceEnvironmentUtils> mEnvironmentSharedPrefProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mEnvironmentSharedPrefProvider = mEnvironmentSharedPrefProvider;
  }

  @Override
  public SharedPreferenceUtils get() {
    // Context is resolved before the environment helper, matching the order of the module method's
    // parameters.
    return providesSharedPreferenceUtils$app_pellarelRelease(module, appContextProvider.get(), mEnvironmentSharedPrefProvider.get());
  }

  public static ApplicationModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<SharedPreferenceEnvironmentUtils> mEnvironmentSharedPrefProvider) {
    // Equivalent to the constructor; nothing is resolved at this point.
    return new ApplicationModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory(module, appContextProvider, mEnvironmentSharedPrefProvider);
  }

  public static SharedPreferenceUtils providesSharedPreferenceUtils$app_pellarelRelease(
      ApplicationModule instance, Context appContext,
      SharedPreferenceEnvironmentUtils mEnvironmentSharedPref) {
    // A null return from the module method becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesSharedPreferenceUtils$app_pellarelRelease(appContext, mEnvironmentSharedPref));
  }
}
