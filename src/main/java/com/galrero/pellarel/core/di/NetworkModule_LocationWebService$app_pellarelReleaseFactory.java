/*
 * Provides the LocationWebService binding from NetworkModule, built from the application Context
 * and SharedPreferenceUtils. get() resolves the two providers and hands their values to the static
 * helper, which calls the module's locationWebService method and refuses a null result.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.LocationWebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Usable as a Provider of LocationWebService, since Dagger's Factory extends Provider.
 */
public final class NetworkModule_LocationWebService$app_pellarelReleaseFactory implements Factory<LocationWebService> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public NetworkModule_LocationWebService$app_pellarelReleaseFactory(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public LocationWebService get() {
    // Nothing is cached here, so each call reaches the module method again with freshly resolved
    // arguments.
    return locationWebService$app_pellarelRelease(module, appContextProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static NetworkModule_LocationWebService$app_pellarelReleaseFactory create(
      NetworkModule module, Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new NetworkModule_LocationWebService$app_pellarelReleaseFactory(module, appContextProvider, mSharedPreferenceUtilsProvider);
  }

  public static LocationWebService locationWebService$app_pellarelRelease(NetworkModule instance,
      Context appContext, SharedPreferenceUtils mSharedPreferenceUtils) {
    // A null return from the module is reported as a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(instance.locationWebService$app_pellarelRelease(appContext, mSharedPreferenceUtils));
  }
}
