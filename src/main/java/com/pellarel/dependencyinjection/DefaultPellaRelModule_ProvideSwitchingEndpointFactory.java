/*
 * Supplies a SwitchingEndpoint that DefaultPellaRelModule.provideSwitchingEndpoint builds from the
 * SharedPreferences the provider returns. The preferences are fetched again on each get() and not
 * at construction, so building this object never touches them.
 */
package com.pellarel.dependencyinjection;

import android.content.SharedPreferences;

import com.pellarel.api.SwitchingEndpoint;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideSwitchingEndpointFactory implements Factory<SwitchingEndpoint> {
  private final DefaultPellaRelModule module;
  private final Provider<SharedPreferences> preferencesProvider;

  public DefaultPellaRelModule_ProvideSwitchingEndpointFactory(DefaultPellaRelModule module,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override public SwitchingEndpoint get() {
    SwitchingEndpoint provided = module.provideSwitchingEndpoint(preferencesProvider.get());
    // If the module yields null, a NullPointerException is thrown here rather than the null
    // endpoint being returned.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SwitchingEndpoint> create(DefaultPellaRelModule module,
      Provider<SharedPreferences> preferencesProvider) {
    return new DefaultPellaRelModule_ProvideSwitchingEndpointFactory(module, preferencesProvider);
  }
}
