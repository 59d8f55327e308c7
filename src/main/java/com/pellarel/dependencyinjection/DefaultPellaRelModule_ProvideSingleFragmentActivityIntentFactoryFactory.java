/*
 * Supplies a SingleFragmentActivityIntentFactory from
 * DefaultPellaRelModule.provideSingleFragmentActivityIntentFactory, which takes no dependencies,
 * so the module is the only state stored. Every get() call runs the module method again.
 */
package com.pellarel.dependencyinjection;

import com.talberex.standardlib.SingleFragmentActivityIntentFactory;

import dagger.internal.Factory;

public final class DefaultPellaRelModule_ProvideSingleFragmentActivityIntentFactoryFactory
    implements Factory<SingleFragmentActivityIntentFactory> {
  private final DefaultPellaRelModule module;

  public DefaultPellaRelModule_ProvideSingleFragmentActivityIntentFactoryFactory(
      DefaultPellaRelModule module) {
    this.module = module;
  }

  @Override public SingleFragmentActivityIntentFactory get() {
    SingleFragmentActivityIntentFactory provided = module.provideSingleFragmentActivityIntentFactory();
    // A null return is turned into a NullPointerException, so callers can rely on a non-null
    // value.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SingleFragmentActivityIntentFactory> create(DefaultPellaRelModule module) {
    return new DefaultPellaRelModule_ProvideSingleFragmentActivityIntentFactoryFactory(module);
  }
}
