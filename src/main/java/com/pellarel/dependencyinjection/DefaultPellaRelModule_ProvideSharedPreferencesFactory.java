/*
 * Supplies SharedPreferences by passing the application Context from its Provider to
 * DefaultPellaRelModule.provideSharedPreferences, and each get() repeats both the provider lookup
 * and the module call.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final DefaultPellaRelModule module;
  /**
   * Holds the source of the Context; only get() reads it, so the constructor never touches the
   * Context.
   */
  private final Provider<Context> appContextProvider;

  public DefaultPellaRelModule_ProvideSharedPreferencesFactory(DefaultPellaRelModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override public SharedPreferences get() {
    SharedPreferences provided = module.provideSharedPreferences(appContextProvider.get());
    // A null from the module fails fast here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SharedPreferences> create(DefaultPellaRelModule module,
      Provider<Context> appContextProvider) {
    return new DefaultPellaRelModule_ProvideSharedPreferencesFactory(module, appContextProvider);
  }
}
