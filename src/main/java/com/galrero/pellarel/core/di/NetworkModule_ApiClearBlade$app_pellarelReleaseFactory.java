/*
 * Builds the ClearBladeApi client for NetworkModule from the application Context and
 * SharedPreferenceUtils. get() resolves both providers and passes them, with the NetworkModule
 * instance, to the static helper. The helper calls the module's apiClearBlade method and checks
 * that its result is not null.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.ClearBladeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory interface, so it can be passed wherever a Provider of ClearBladeApi
 * is expected.
 */
public final class NetworkModule_ApiClearBlade$app_pellarelReleaseFactory implements Factory<ClearBladeApi> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public NetworkModule_ApiClearBlade$app_pellarelReleaseFactory(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public ClearBladeApi get() {
    // Context is resolved before the preferences helper, in the same order as the module method's
    // parameters.
    return apiClearBlade$app_pellarelRelease(module, appContextProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static NetworkModule_ApiClearBlade$app_pellarelReleaseFactory create(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new NetworkModule_ApiClearBlade$app_pellarelReleaseFactory(module, appContextProvider, mSharedPreferenceUtilsProvider);
  }

  public static ClearBladeApi apiClearBlade$app_pellarelRelease(NetworkModule instance,
      Context appContext, SharedPreferenceUtils mSharedPreferenceUtils) {
    // A null client from the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.apiClearBlade$app_pellarelRelease(appContext, mSharedPreferenceUtils));
  }
}
