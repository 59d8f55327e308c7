/*
 * Sets the three dependency fields of a GeofenceTransitionsJobIntentService through Dagger's
 * MembersInjector contract. It uses no base-class injector; every field is written through this
 * class's own static helpers. The constructor, or create, only stores the providers. injectMembers
 * then fetches each value in a fixed order (preferences, then the geofence repository, then the
 * web service manager) and assigns it to the service.
 */
package com.galrero.pellarel.views.geoFencing;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeofenceTransitionsJobIntentService_MembersInjector implements MembersInjector<GeofenceTransitionsJobIntentService> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  /**
   * A null provider is accepted here and fails only later, with a NullPointerException, when
   * injectMembers calls get() on it.
   */
  public GeofenceTransitionsJobIntentService_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
  }

  public static MembersInjector<GeofenceTransitionsJobIntentService> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider) {
    return new GeofenceTransitionsJobIntentService_MembersInjector(mSharedPreferenceUtilsProvider, mGeoFencingRepositoryProvider, userWebServiceManagerProvider);
  }

  @Override
  public void injectMembers(GeofenceTransitionsJobIntentService instance) {
    // If a get() throws, the fields already assigned above it stay set, and the remaining ones
    // keep their previous values.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
  }

  /**
   * Each of the three helpers is a plain assignment that stores null if given null. Being public
   * and static, any of them can set its one field alone.
   */
  public static void injectMSharedPreferenceUtils(GeofenceTransitionsJobIntentService instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }

  public static void injectMGeoFencingRepository(GeofenceTransitionsJobIntentService instance,
      GeoFencingRepository mGeoFencingRepository) {
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }

  public static void injectUserWebServiceManager(GeofenceTransitionsJobIntentService instance,
      IUserWebServiceManager userWebServiceManager) {
    instance.userWebServiceManager = userWebServiceManager;
  }
}
