/*
 * Fills the dependency fields of an AddDeviceActivity from seventeen providers. The constructor
 * and create only store the providers, and nothing is resolved until injectMembers. That method
 * calls each provider's get once and hands fifteen of the results to BaseActivity_MembersInjector.
 * It then assigns the last two through the static helpers at the end of this class. Those helpers
 * are public and static, so other code can reuse them the same way this class reuses
 * BaseActivity_MembersInjector.
 */
package com.galrero.pellarel.views.addDevice;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.remote.NetworkStateManager;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;
import com.galrero.pellarel.views.provisioning.ProvisioningUtil;
import com.galrero.pellarel.views.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds one provider per dependency and keeps no per-activity state, so one instance can inject
 * any number of activities.
 */
public final class AddDeviceActivity_MembersInjector implements MembersInjector<AddDeviceActivity> {
  /**
   * This provider and the fourteen after it, down to launchDarklyProvider, feed fields set through
   * BaseActivity_MembersInjector.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<WifiManagerProxy> wifiManagerProxyProvider;

  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  /**
   * This provider and the next carry two distinct types, FireBaseAnalyticsHelper and
   * FirebaseAnalyticsManager, and each goes to its own BaseActivity_MembersInjector method.
   */
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  /**
   * The field name drops the Manager suffix of its type; the matching setter is
   * injectLaunchDarkly.
   */
  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  /**
   * This provider and the next are the only ones assigned by this class itself, in
   * injectGpsEnableUtils and injectGoogleLocationRepository.
   */
  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  private final Provider<GoogleLocationRepository> googleLocationRepositoryProvider;

  /**
   * Stores the providers without calling get, so building this injector resolves no dependency. A
   * null provider fails only later, with a NullPointerException inside injectMembers.
   */
  public AddDeviceActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wifiManagerProxyProvider = wifiManagerProxyProvider;
    this.provisioningUtilProvider = provisioningUtilProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.mFireBaseAnalyticshelperProvider = mFireBaseAnalyticshelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
  }

  /**
   * Static entry point that takes the same seventeen parameters, in the same order as the
   * constructor, and returns the injector as the MembersInjector interface type.
   */
  public static MembersInjector<AddDeviceActivity> create(Provider<EventBus> eventBusProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    // Arguments are passed by position, so this order must stay identical to the constructor's
    // parameter list; every provider type here differs, so a swap would fail to compile.
    return new AddDeviceActivity_MembersInjector(eventBusProvider, wifiManagerProxyProvider, provisioningUtilProvider, mSharedPreferenceUtilsProvider, mLocationWebServiceProvider, userWebServiceManagerProvider, networkRepositoryProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, firebaseAnalyticsManagerProvider, networkStateManagerProvider, launchDarklyProvider, gpsEnableUtilsProvider, googleLocationRepositoryProvider);
  }

  /**
   * The activity must already exist, since this method only assigns fields and never constructs
   * it.
   */
  @Override
  public void injectMembers(AddDeviceActivity instance) {
    // Fields set through BaseActivity_MembersInjector go first, in provider declaration order.
    // Each get runs on every injectMembers call, so injecting the same activity twice resolves
    // every dependency again and overwrites the fields.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, wifiManagerProxyProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, provisioningUtilProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectNetworkRepository(instance, networkRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, mTemplateManagerProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
    BaseActivity_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The last two fields are set through this class's own static helpers rather than
    // BaseActivity_MembersInjector.
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
    injectGoogleLocationRepository(instance, googleLocationRepositoryProvider.get());
  }

  /**
   * Plain field assignment with no null check: gpsEnableUtils must be non-private and visible from
   * this package, and whatever is passed, including null, is stored as is.
   */
  public static void injectGpsEnableUtils(AddDeviceActivity instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }

  /**
   * Same direct assignment as injectGpsEnableUtils; because it is public and static, a caller can
   * set this field without building the injector or its providers.
   */
  public static void injectGoogleLocationRepository(AddDeviceActivity instance,
      GoogleLocationRepository googleLocationRepository) {
    instance.googleLocationRepository = googleLocationRepository;
  }
}
