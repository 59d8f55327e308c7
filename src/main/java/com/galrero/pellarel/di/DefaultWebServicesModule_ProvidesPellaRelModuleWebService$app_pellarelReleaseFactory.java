/*
 * Resolves a Context from its provider and passes it to DefaultWebServicesModule to build a
 * PellaRelModuleWebService, doing both on each get call. The Context is requested only when get
 * runs, so the factory can be created before one is needed. The constructor and create take the
 * same pair of arguments.
 */
package com.galrero.pellarel.di;

import android.content.Context;

import com.galrero.pellarel.api.PellaRelModuleWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PellaRelModuleWebService, which needs a Context from another binding.
 */
public final class DefaultWebServicesModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory
    implements Factory<PellaRelModuleWebService> {
  private final DefaultWebServicesModule module;

  /**
   * Called once per get, right before the module method.
   */
  private final Provider<Context> contextProvider;

  public DefaultWebServicesModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory(
      DefaultWebServicesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PellaRelModuleWebService get() {
    return providesPellaRelModuleWebService$app_pellarelRelease(module, contextProvider.get());
  }

  public static DefaultWebServicesModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module, Provider<Context> contextProvider) {
    return new DefaultWebServicesModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory(module, contextProvider);
  }

  public static PellaRelModuleWebService providesPellaRelModuleWebService$app_pellarelRelease(
      DefaultWebServicesModule instance, Context context) {
    // A null service from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesPellaRelModuleWebService$app_pellarelRelease(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
