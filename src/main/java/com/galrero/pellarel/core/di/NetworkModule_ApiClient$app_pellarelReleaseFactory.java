/*
 * Turns the application Context and SharedPreferenceUtils into a GalreroConnectApi by asking both
 * providers in get() and passing their values, with the NetworkModule instance, to the module's
 * apiClient method. The static create method only stores the providers, so no dependency is
 * resolved until the first get() call, and each later call resolves them again.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.GalreroConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for GalreroConnectApi, with the same Context and SharedPreferenceUtils inputs as
 * the other NetworkModule clients.
 */
public final class NetworkModule_ApiClient$app_pellarelReleaseFactory implements Factory<GalreroConnectApi> {
  /**
   * Module instance whose apiClient method builds the client; it is passed explicitly because the
   * helper below is static.
   */
  private final NetworkModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public NetworkModule_ApiClient$app_pellarelReleaseFactory(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public GalreroConnectApi get() {
    return apiClient$app_pellarelRelease(module, appContextProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static NetworkModule_ApiClient$app_pellarelReleaseFactory create(NetworkModule module,
      Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new NetworkModule_ApiClient$app_pellarelReleaseFactory(module, appContextProvider, mSharedPreferenceUtilsProvider);
  }

  public static GalreroConnectApi apiClient$app_pellarelRelease(NetworkModule instance,
      Context appContext, SharedPreferenceUtils mSharedPreferenceUtils) {
    // The not-null check throws NullPointerException rather than let a null client reach the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.apiClient$app_pellarelRelease(appContext, mSharedPreferenceUtils));
  }
}
