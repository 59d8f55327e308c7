/*
 * Supplies PellaRelWebApiNg by resolving the application Context and SharedPreferenceUtils and
 * passing them to NetworkModule's apiClientWithoutRx method. get() does the resolving, and the
 * static helper makes the module call and the not-null check. The constructor and create only
 * store references, so on every call the dependencies are resolved in the same order, Context
 * first and then preferences.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.PellaRelWebApiNg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for PellaRelWebApiNg, the module's apiClientWithoutRx binding, which returns a
 * different type from apiClient.
 */
public final class NetworkModule_ApiClientWithoutRx$app_pellarelReleaseFactory implements Factory<PellaRelWebApiNg> {
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public NetworkModule_ApiClientWithoutRx$app_pellarelReleaseFactory(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public PellaRelWebApiNg get() {
    // Both providers are asked afresh on each call; if the context provider throws, the
    // preferences provider and the module method are skipped.
    return apiClientWithoutRx$app_pellarelRelease(module, appContextProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static NetworkModule_ApiClientWithoutRx$app_pellarelReleaseFactory create(
      NetworkModule module, Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new NetworkModule_ApiClientWithoutRx$app_pellarelReleaseFactory(module, appContextProvider, mSharedPreferenceUtilsProvider);
  }

  public static PellaRelWebApiNg apiClientWithoutRx$app_pellarelRelease(NetworkModule instance,
      Context appContext, SharedPreferenceUtils mSharedPreferenceUtils) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.apiClientWithoutRx$app_pellarelRelease(appContext, mSharedPreferenceUtils));
  }
}
