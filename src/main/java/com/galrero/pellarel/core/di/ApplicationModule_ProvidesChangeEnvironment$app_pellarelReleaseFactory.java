/*
 * Supplies a ChangeEnvironment built from five inputs: a Context, a NetworkRepository, an
 * IUserWebServiceManager, a LocationWebService and SharedPreferenceUtils. The constructor and
 * create only store the providers; get() resolves all five and hands them, with the stored
 * ApplicationModule, to the module's provide method, whose result is checked for null. Because
 * every input is fetched lazily, this factory can be created before any provider is asked for a
 * value.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.ChangeEnvironment;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesChangeEnvironment$app_pellarelReleaseFactory implements Factory<ChangeEnvironment> {
  private final ApplicationModule module;

  /**
   * Context source; it is asked for a value only inside get().
   */
  private final Provider<Context> appContextProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> locationWebServiceProvider;

  /**
   * Same preferences helper type that the provisioning and keystore factories also request.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public ApplicationModule_ProvidesChangeEnvironment$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> locationWebServiceProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.locationWebServiceProvider = locationWebServiceProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public ChangeEnvironment get() {
    // Providers are called left to right, Context first and SharedPreferenceUtils last; if one
    // throws, the later ones are never queried and no ChangeEnvironment is built.
    return providesChangeEnvironment$app_pellarelRelease(module, appContextProvider.get(), networkRepositoryProvider.get(), userWebServiceManagerProvider.get(), locationWebServiceProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static ApplicationModule_ProvidesChangeEnvironment$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> locationWebServiceProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new ApplicationModule_ProvidesChangeEnvironment$app_pellarelReleaseFactory(module, appContextProvider, networkRepositoryProvider, userWebServiceManagerProvider, locationWebServiceProvider, mSharedPreferenceUtilsProvider);
  }

  /**
   * Static entry point for callers that already hold all five values; it skips the providers
   * entirely.
   */
  public static ChangeEnvironment providesChangeEnvironment$app_pellarelRelease(
      ApplicationModule instance, Context context, NetworkRepository networkRepository,
      IUserWebServiceManager userWebServiceManager, LocationWebService locationWebService,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    // checkNotNullFromProvides throws a NullPointerException when the module yields null, so a
    // non-null ChangeEnvironment is the only successful result.
    return Preconditions.checkNotNullFromProvides(instance.providesChangeEnvironment$app_pellarelRelease(context, networkRepository, userWebServiceManager, locationWebService, mSharedPreferenceUtils));
  }
}
