/*
 * Adapts DefaultPellaRelModule.provideAnalyticSink to Dagger's Factory interface: it resolves an
 * application Context on demand and returns the sink the module builds from it.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;

import com.pellarel.services.analytics.AnalyticsSink;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPellaRelModule_ProvideAnalyticSinkFactory implements Factory<AnalyticsSink> {
  private final DefaultPellaRelModule module;
  private final Provider<Context> appContextProvider;

  public DefaultPellaRelModule_ProvideAnalyticSinkFactory(DefaultPellaRelModule module, Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AnalyticsSink get() {  
    // The module method re-reads FAKE_IT on each call, so every get() on this factory chooses
    // between the fake and default sink anew and builds a new instance.
    AnalyticsSink result = module.provideAnalyticSink(appContextProvider.get());
    // Rejects a null sink so a broken provider fails at injection rather than on the first
    // analytics event.
    if (result == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return result;
  }

  public static Factory<AnalyticsSink> create( DefaultPellaRelModule module, Provider<Context> appContextProvider) { 
    return new DefaultPellaRelModule_ProvideAnalyticSinkFactory(module, appContextProvider);
  }
}
