/*
 * Fills the dependency fields of an AwaySettingsActivity from fourteen Dagger providers. The
 * constructor or create stores them, and each injectMembers call fetches one value per provider.
 * It writes twelve of these values into fields inherited from the base activity through
 * BaseActivity_MembersInjector. It writes the last two, the GPS helper and the location-coordinate
 * helper, into the activity's own fields through the static setters here. The providers are the
 * only state kept, so one injector can serve any number of activities.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.ChangeEnvironment;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkStateManager;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AwaySettingsActivity_MembersInjector implements MembersInjector<AwaySettingsActivity> {
  /**
   * Each field holds a provider, not a value, so every injectMembers call fetches again; whether a
   * fetch returns a shared or a new object depends on the binding's scope.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<ChangeEnvironment> changeEnvironmentProvider;

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  private final Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider;

  /**
   * Each parameter type is distinct, so an argument list in the wrong order fails to compile
   * rather than crossing dependencies. Null providers are accepted here and fail with
   * NullPointerException only when injectMembers calls get().
   */
  public AwaySettingsActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.mFireBaseAnalyticshelperProvider = mFireBaseAnalyticshelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.changeEnvironmentProvider = changeEnvironmentProvider;
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
    this.locationCoordinatesUtilsProvider = locationCoordinatesUtilsProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AwaySettingsActivity> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    return new AwaySettingsActivity_MembersInjector(eventBusProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, firebaseAnalyticsManagerProvider, networkStateManagerProvider, launchDarklyProvider, changeEnvironmentProvider, gpsEnableUtilsProvider, locationCoordinatesUtilsProvider);
  }

  /**
   * Sets the twelve inherited fields first, then the two activity fields, with one get() per
   * provider in that order. A null instance fails with NullPointerException at the first setter.
   * Repeating the call replaces every field with a freshly fetched value.
   */
  @Override
  public void injectMembers(AwaySettingsActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    // For an activity, the MQTT connection manager, template manager, geofencing repository and
    // network state manager are base-class fields, so they go through
    // BaseActivity_MembersInjector. The fragment injectors in this document set the MQTT, template
    // and geofencing dependencies through their own setters instead.
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, mTemplateManagerProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
    BaseActivity_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    BaseActivity_MembersInjector.injectChangeEnvironment(instance, changeEnvironmentProvider.get());
    // Only these two dependencies are declared on AwaySettingsActivity itself, so only they use
    // this class's setters.
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
    injectLocationCoordinatesUtils(instance, locationCoordinatesUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so gpsEnableUtils must be accessible from this package. As a
   * public static method it can be called by other injectors without an instance of this class.
   */
  public static void injectGpsEnableUtils(AwaySettingsActivity instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }

  /**
   * Same direct assignment as injectGpsEnableUtils, for the locationCoordinatesUtils field.
   */
  public static void injectLocationCoordinatesUtils(AwaySettingsActivity instance,
      LocationCoordinatesUtils locationCoordinatesUtils) {
    instance.locationCoordinatesUtils = locationCoordinatesUtils;
  }
}
