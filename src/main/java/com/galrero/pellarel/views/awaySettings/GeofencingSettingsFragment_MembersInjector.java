/*
 * Fills the dependency fields of a GeofencingSettingsFragment from twelve Dagger providers. The
 * first seven are the base fragment dependencies and are set through BaseFragment_MembersInjector.
 * The last five are this fragment's own fields: the geofencing repository, response handler,
 * product repository, GPS helper and coordinates helper. injectMembers reads each provider once
 * per call and assigns inherited fields before the fragment's own. Each of the five own fields
 * also has a static setter, so other injection code can assign it alone.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.data.repositories.ProductRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GeofencingSettingsFragment_MembersInjector implements MembersInjector<GeofencingSettingsFragment> {
  /**
   * Providers are held unresolved. Nothing is created until injectMembers calls get, and each call
   * there may return a new or shared instance depending on the provider's scope.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  /**
   * The first of the five providers that feed fields declared on this fragment rather than on the
   * base fragment.
   */
  private final Provider<GeoFencingRepository> geofencingRepositoryProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  private final Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider;

  /**
   * Stores all twelve providers without calling them. The parameter order, base dependencies then
   * fragment dependencies, is the order create and injectMembers rely on.
   */
  public GeofencingSettingsFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GeoFencingRepository> geofencingRepositoryProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.geofencingRepositoryProvider = geofencingRepositoryProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
    this.locationCoordinatesUtilsProvider = locationCoordinatesUtilsProvider;
  }

  /**
   * Static factory with the same twelve positional parameters as the constructor; two providers of
   * the same type in swapped positions would still compile.
   */
  public static MembersInjector<GeofencingSettingsFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GeoFencingRepository> geofencingRepositoryProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    return new GeofencingSettingsFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, geofencingRepositoryProvider, mResponseDataHandlerProvider, productRepositoryProvider, gpsEnableUtilsProvider, locationCoordinatesUtilsProvider);
  }

  /**
   * Fetches twelve values per call and overwrites every field, so injecting a fragment twice
   * replaces all of its references.
   */
  @Override
  public void injectMembers(GeofencingSettingsFragment instance) {
    // Inherited fields are assigned first through the shared base fragment setters, matching the
    // other fragment injectors in this package.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The fragment's own fields follow in declaration order. Nothing here depends on that order,
    // because each setter only writes one field.
    injectGeofencingRepository(instance, geofencingRepositoryProvider.get());
    injectMResponseDataHandler(instance, mResponseDataHandlerProvider.get());
    injectProductRepository(instance, productRepositoryProvider.get());
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
    injectLocationCoordinatesUtils(instance, locationCoordinatesUtilsProvider.get());
  }

  /**
   * Each static setter below writes straight to a field on the fragment, so those fields must be
   * visible from this package; none checks for null.
   */
  public static void injectGeofencingRepository(GeofencingSettingsFragment instance,
      GeoFencingRepository geofencingRepository) {
    instance.geofencingRepository = geofencingRepository;
  }

  public static void injectMResponseDataHandler(GeofencingSettingsFragment instance,
      ResponseDataHandler mResponseDataHandler) {
    instance.mResponseDataHandler = mResponseDataHandler;
  }

  public static void injectProductRepository(GeofencingSettingsFragment instance,
      ProductRepository productRepository) {
    instance.productRepository = productRepository;
  }

  public static void injectGpsEnableUtils(GeofencingSettingsFragment instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }

  /**
   * Writes the same kind of helper that AwaySettingsViewModel and CurrentLocationFragment also
   * receive; whether they share one instance depends on the provider's scope.
   */
  public static void injectLocationCoordinatesUtils(GeofencingSettingsFragment instance,
      LocationCoordinatesUtils locationCoordinatesUtils) {
    instance.locationCoordinatesUtils = locationCoordinatesUtils;
  }
}
