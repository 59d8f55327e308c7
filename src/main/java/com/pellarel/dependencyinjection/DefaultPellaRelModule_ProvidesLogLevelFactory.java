/*
 * Supplies the Retrofit RestAdapter.LogLevel from DefaultPellaRelModule.providesLogLevel, which
 * takes no inputs; in this code that level is consumed when the PellaRelWebService and the
 * PellaRelModuleWebService are built.
 */
package com.pellarel.dependencyinjection;

import dagger.internal.Factory;

import retrofit.RestAdapter;

public final class DefaultPellaRelModule_ProvidesLogLevelFactory implements Factory<RestAdapter.LogLevel> {
  private final DefaultPellaRelModule module;

  public DefaultPellaRelModule_ProvidesLogLevelFactory(DefaultPellaRelModule module) {
    this.module = module;
  }

  @Override public RestAdapter.LogLevel get() {
    RestAdapter.LogLevel provided = module.providesLogLevel();
    // A null log level is rejected here with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RestAdapter.LogLevel> create(DefaultPellaRelModule module) {
    return new DefaultPellaRelModule_ProvidesLogLevelFactory(module);
  }
}
