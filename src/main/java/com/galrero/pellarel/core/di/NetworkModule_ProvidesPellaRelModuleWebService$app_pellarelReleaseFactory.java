/*
 * Produces the PellaRelModuleWebService by giving NetworkModule an application Context and a
 * SharedPreferenceUtils. get() pulls one value from each provider on every call and routes them
 * through the static helper. That helper's null check turns a null module result into an
 * exception. The static helper can also be called directly when both dependencies are already at
 * hand, bypassing the providers.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.PellaRelModuleWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory implements Factory<PellaRelModuleWebService> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  /**
   * Resolved lazily, so no SharedPreferenceUtils is obtained until get() runs.
   */
  private final Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider;

  public NetworkModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sharedPreferenceUtilsProvider = sharedPreferenceUtilsProvider;
  }

  @Override
  public PellaRelModuleWebService get() {
    // The Context is read before SharedPreferenceUtils, so a failure in building either surfaces
    // here rather than inside NetworkModule.
    return providesPellaRelModuleWebService$app_pellarelRelease(module, appContextProvider.get(), sharedPreferenceUtilsProvider.get());
  }

  public static NetworkModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory create(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> sharedPreferenceUtilsProvider) {
    // A plain constructor call; neither provider is touched.
    return new NetworkModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory(module, appContextProvider, sharedPreferenceUtilsProvider);
  }

  public static PellaRelModuleWebService providesPellaRelModuleWebService$app_pellarelRelease(NetworkModule instance,
      Context appContext, SharedPreferenceUtils sharedPreferenceUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesPellaRelModuleWebService$app_pellarelRelease(appContext, sharedPreferenceUtils));
  }
}
