/*
 * Fills the dependency fields of a GeolocationBaseFragment through Dagger's MembersInjector
 * contract. The constructor stores ten providers, reached through create, and none is called until
 * injectMembers. Seven values go to fields inherited from the base fragment, through
 * BaseFragment_MembersInjector's static setters. The GPS helper and the two location repositories
 * go to the fragment's own fields through the three helpers at the end. Each call to injectMembers
 * fetches anew from every provider, in the order the fields are declared.
 */
package com.galrero.pellarel.views.geoFencing;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GeolocationBaseFragment_MembersInjector implements MembersInjector<GeolocationBaseFragment> {
  /**
   * These are final references fixed at construction. The injector keeps no fetched values, so one
   * instance can serve many fragments.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  private final Provider<GoogleLocationRepository> googleLocationRepositoryProvider;

  /**
   * The geofence repository provider comes last in the constructor, in create and in
   * injectMembers. It is therefore the last value fetched and the last field written.
   */
  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  /**
   * Stores the ten providers without using them. A null one is not detected until its get() in
   * injectMembers throws a NullPointerException.
   */
  public GeolocationBaseFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
  }

  /**
   * Forwards its arguments to the constructor by position. No two parameter types match, so
   * swapping arguments fails to compile.
   */
  public static MembersInjector<GeolocationBaseFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider) {
    return new GeolocationBaseFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, gpsEnableUtilsProvider, googleLocationRepositoryProvider, mGeoFencingRepositoryProvider);
  }

  @Override
  public void injectMembers(GeolocationBaseFragment instance) {
    // Inherited fields are written first, one get() at a time. If any get() throws, the fields
    // above it are already set, and those after it keep their previous values, including all three
    // of the fragment's own.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // From here on the values go to fields declared on GeolocationBaseFragment itself, set through
    // this class's helpers.
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
    injectGoogleLocationRepository(instance, googleLocationRepositoryProvider.get());
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
  }

  /**
   * Writes the field directly and accepts null as given. Being public and static, it can set this
   * one field without running the full injection.
   */
  public static void injectGpsEnableUtils(GeolocationBaseFragment instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }

  public static void injectGoogleLocationRepository(GeolocationBaseFragment instance,
      GoogleLocationRepository googleLocationRepository) {
    instance.googleLocationRepository = googleLocationRepository;
  }

  /**
   * A plain assignment like the two above. The field it writes has to be visible to this class in
   * the same package.
   */
  public static void injectMGeoFencingRepository(GeolocationBaseFragment instance,
      GeoFencingRepository mGeoFencingRepository) {
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }
}
