/*
 * Fills three fields of a GeofenceTransitionsJobIntentService: preferences, the geofencing
 * repository and the user web service manager. The constructor or create stores the providers.
 * injectMembers then asks each provider for a value in that order and hands it to the matching
 * static setter.
 */
package com.galrero.pellarel.view.geoFencing;

import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionsJobIntentService_MembersInjector
    implements MembersInjector<GeofenceTransitionsJobIntentService> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  /**
   * Only stores the providers. No value is fetched until injectMembers runs, so a provider that
   * cannot yet produce a value does not fail here.
   */
  public GeofenceTransitionsJobIntentService_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
  }

  public static MembersInjector<GeofenceTransitionsJobIntentService> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider) {
    return new GeofenceTransitionsJobIntentService_MembersInjector(mSharedPreferenceUtilsProvider, mGeoFencingRepositoryProvider, userWebServiceManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceTransitionsJobIntentService instance) {
    // Each setter only assigns a field and none reads another, so the three calls could run in any
    // order. Each provider is asked exactly once per call.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
  }

  public static void injectMSharedPreferenceUtils(GeofenceTransitionsJobIntentService instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }

  /**
   * The repository is set on the service as given; whether it is shared with other classes depends
   * on what its provider returns.
   */
  public static void injectMGeoFencingRepository(GeofenceTransitionsJobIntentService instance,
      GeoFencingRepository mGeoFencingRepository) {
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }

  public static void injectUserWebServiceManager(GeofenceTransitionsJobIntentService instance,
      UserWebServiceManager userWebServiceManager) {
    instance.userWebServiceManager = userWebServiceManager;
  }
}
