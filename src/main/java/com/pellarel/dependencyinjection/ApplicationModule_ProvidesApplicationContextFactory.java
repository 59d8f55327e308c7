/*
 * Dagger factory for the application Context binding: each get() asks the module for its Context
 * and throws a NullPointerException rather than return null, since the provides method is not
 * marked @Nullable.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    Context provided = module.providesApplicationContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module);
  }
}
