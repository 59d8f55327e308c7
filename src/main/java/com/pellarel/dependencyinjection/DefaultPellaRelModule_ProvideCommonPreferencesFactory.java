/*
 * Adapts DefaultPellaRelModule.provideCommonPreferences to Dagger's Factory interface. Each get()
 * resolves a Context from the stored provider and passes it to the module, which wraps it in a new
 * CommonPreferences.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;

import com.pellarel.persistence.CommonPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideCommonPreferencesFactory implements Factory<CommonPreferences> {
  private final DefaultPellaRelModule module;
  private final Provider<Context> contextProvider;

  public DefaultPellaRelModule_ProvideCommonPreferencesFactory(DefaultPellaRelModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonPreferences get() {  
    // The Context is resolved only here, when a CommonPreferences is requested, not when the
    // factory is built.
    CommonPreferences result = module.provideCommonPreferences(contextProvider.get());
    // Guards the non-null contract of the binding so the failure points at this provider.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<CommonPreferences> create( DefaultPellaRelModule module, Provider<Context> contextProvider) { 
    return new DefaultPellaRelModule_ProvideCommonPreferencesFactory(module, contextProvider);
  }
}
