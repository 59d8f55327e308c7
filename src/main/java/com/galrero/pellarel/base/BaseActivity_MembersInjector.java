/*
 * Fills the eleven injected fields of a BaseActivity after the object already exists, since
 * activities are created by the platform rather than by the dependency graph. create or the
 * constructor stores one provider per field. injectMembers then asks each provider for a value and
 * writes it through a matching static setter. The fields are written directly, so they must stay
 * visible to this package and not be private. injectMembers has to run before the activity uses
 * any of these fields.
 */
package com.galrero.pellarel.base;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository;
import com.galrero.pellarel.view.provisioning.ProvisioningUtil;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * One provider per target field, held for the life of the injector so the same injector can fill
   * several activity instances; each injectMembers call asks them again.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<WifiManagerProxy> wifiManagerProxyProvider;

  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  /**
   * Parameter order must match create and the field list; since every parameter has a distinct
   * type, a mismatch fails to compile rather than crossing values.
   */
  public BaseActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.wifiManagerProxyProvider = wifiManagerProxyProvider;
    this.provisioningUtilProvider = provisioningUtilProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.mFireBaseAnalyticshelperProvider = mFireBaseAnalyticshelperProvider;
  }

  /**
   * Static entry point used instead of the constructor; it only forwards its eleven providers in
   * the same order and returns the injector typed as the interface.
   */
  public static MembersInjector<BaseActivity> create(Provider<EventBus> eventBusProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider) {
    return new BaseActivity_MembersInjector(eventBusProvider, wifiManagerProxyProvider, provisioningUtilProvider, mSharedPreferenceUtilsProvider, mLocationWebServiceProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider);
  }

  /**
   * Fields are filled one by one in declaration order, and each provider is asked just before its
   * setter runs. If a provider throws, the fields before it are already set and the ones after it
   * keep their previous values, so a failed injection can leave the activity half filled.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Example: calling injectMembers twice on the same activity calls eventBusProvider.get()
    // twice; whether both calls see the same bus depends only on how that provider is bound.
    injectEventBus(instance, eventBusProvider.get());
    injectWifiManagerProxy(instance, wifiManagerProxyProvider.get());
    injectProvisioningUtil(instance, provisioningUtilProvider.get());
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    injectMTemplateManager(instance, mTemplateManagerProvider.get());
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
  }

  /**
   * The static setters let a caller, such as a test, set a single field without building the whole
   * injector; each one assigns exactly what it is given, null included, and does no checks.
   */
  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectWifiManagerProxy(BaseActivity instance, WifiManagerProxy wifiManagerProxy) {
    instance.wifiManagerProxy = wifiManagerProxy;
  }

  public static void injectProvisioningUtil(BaseActivity instance,
      ProvisioningUtil provisioningUtil) {
    instance.provisioningUtil = provisioningUtil;
  }

  public static void injectMSharedPreferenceUtils(BaseActivity instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }

  public static void injectMLocationWebService(BaseActivity instance,
      LocationWebService mLocationWebService) {
    instance.mLocationWebService = mLocationWebService;
  }

  public static void injectUserWebServiceManager(BaseActivity instance,
      UserWebServiceManager userWebServiceManager) {
    instance.userWebServiceManager = userWebServiceManager;
  }

  /**
   * The field keeps its all-lowercase spelling; renaming the field on BaseActivity requires
   * renaming it here as well.
   */
  public static void injectMqttconnectionmanager(BaseActivity instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  public static void injectMFileLocalStorage(BaseActivity instance,
      FileLocalStorage mFileLocalStorage) {
    instance.mFileLocalStorage = mFileLocalStorage;
  }

  public static void injectMTemplateManager(BaseActivity instance,
      TemplateManager mTemplateManager) {
    instance.mTemplateManager = mTemplateManager;
  }

  public static void injectMGeoFencingRepository(BaseActivity instance,
      GeoFencingRepository mGeoFencingRepository) {
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }

  /**
   * This is the last field written by injectMembers, so by the time it is set every other field
   * has already been filled without error.
   */
  public static void injectMFireBaseAnalyticshelper(BaseActivity instance,
      FireBaseAnalyticsHelper mFireBaseAnalyticshelper) {
    instance.mFireBaseAnalyticshelper = mFireBaseAnalyticshelper;
  }
}
