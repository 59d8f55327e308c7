/*
 * Lets Dagger build NetworkRepository objects from three providers held in final fields. get
 * resolves the PellaRelWebApiNg client, then the ClearBladeApi client, then the preferences, and
 * newInstance passes them unchanged to the repository constructor.
 */
package com.galrero.pellarel.data.remote;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for NetworkRepository, which combines the PellaRelWebApiNg and ClearBladeApi
 * clients with preference access.
 */
public final class NetworkRepository_Factory implements Factory<NetworkRepository> {
  /**
   * create and the constructor take the providers in the same order in which newInstance takes the
   * resolved objects, so all three argument lists must change together.
   */
  private final Provider<PellaRelWebApiNg> userWebApiProvider;

  private final Provider<ClearBladeApi> clearBladeApiProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public NetworkRepository_Factory(Provider<PellaRelWebApiNg> userWebApiProvider,
      Provider<ClearBladeApi> clearBladeApiProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.userWebApiProvider = userWebApiProvider;
    this.clearBladeApiProvider = clearBladeApiProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public NetworkRepository get() {
    // Nothing is cached here, so two calls to get give two separate NetworkRepository objects
    // unless a scoped binding wraps this factory.
    return newInstance(userWebApiProvider.get(), clearBladeApiProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static NetworkRepository_Factory create(
      Provider<PellaRelWebApiNg> userWebApiProvider, Provider<ClearBladeApi> clearBladeApiProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new NetworkRepository_Factory(userWebApiProvider, clearBladeApiProvider, mSharedPreferenceUtilsProvider);
  }

  public static NetworkRepository newInstance(PellaRelWebApiNg userWebApi,
      ClearBladeApi clearBladeApi, SharedPreferenceUtils mSharedPreferenceUtils) {
    return new NetworkRepository(userWebApi, clearBladeApi, mSharedPreferenceUtils);
  }
}
