/*
 * Builds ChangeEnvironment instances for Dagger from five providers: a Context, a
 * NetworkRepository, an IUserWebServiceManager, a LocationWebService and SharedPreferenceUtils.
 * create wraps the providers in a factory, and get pulls one value from each and hands them to
 * newInstance. newInstance calls the constructor directly, so callers can also use it without any
 * providers. The factory keeps no state beyond the providers it was given.
 */
package com.galrero.pellarel.data.remote;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeEnvironment_Factory implements Factory<ChangeEnvironment> {
  /**
   * The providers are stored rather than resolved, so each dependency is looked up on every get
   * and not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> locationWebServiceProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public ChangeEnvironment_Factory(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> locationWebServiceProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.contextProvider = contextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.locationWebServiceProvider = locationWebServiceProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public ChangeEnvironment get() {
    // Each call resolves all five providers in argument order and constructs a new
    // ChangeEnvironment. Whether the dependencies are shared between calls depends on how those
    // providers are scoped.
    return newInstance(contextProvider.get(), networkRepositoryProvider.get(), userWebServiceManagerProvider.get(), locationWebServiceProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static ChangeEnvironment_Factory create(Provider<Context> contextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> locationWebServiceProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new ChangeEnvironment_Factory(contextProvider, networkRepositoryProvider, userWebServiceManagerProvider, locationWebServiceProvider, mSharedPreferenceUtilsProvider);
  }

  public static ChangeEnvironment newInstance(Context context, NetworkRepository networkRepository,
      IUserWebServiceManager userWebServiceManager, LocationWebService locationWebService,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    return new ChangeEnvironment(context, networkRepository, userWebServiceManager, locationWebService, mSharedPreferenceUtils);
  }
}
