/*
 * Supplies the SchedulersTransformer by calling DefaultRxModule.providesSchedulersTransformer on
 * the stored module. It has no dependencies, so the module reference is its only state, and each
 * get() runs the module method again.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.SchedulersTransformer;

import dagger.internal.Factory;

public final class DefaultRxModule_ProvidesSchedulersTransformerFactory implements Factory<SchedulersTransformer> {
  private final DefaultRxModule module;

  public DefaultRxModule_ProvidesSchedulersTransformerFactory(DefaultRxModule module) {
    this.module = module;
  }

  @Override public SchedulersTransformer get() {
    SchedulersTransformer provided = module.providesSchedulersTransformer();
    // A null from the module becomes a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SchedulersTransformer> create(DefaultRxModule module) {
    return new DefaultRxModule_ProvidesSchedulersTransformerFactory(module);
  }
}
