/*
 * Fills the dependency fields of a SplashActivity through the Dagger MembersInjector contract,
 * using fourteen stored providers. The constructor, and create, which wraps it, only keep the
 * providers; injectMembers later asks each one for a single value. Eleven values go to
 * BaseActivity_MembersInjector helpers and three go to this class's own static setters. Two
 * dependency types appear twice: the analytics helper and the MQTT connection manager each have
 * one provider feeding a base helper and a second feeding a setter here. As a result, the activity
 * may hold two references of each of these types.
 */
package com.galrero.pellarel.view.splash;

import com.galrero.pellarel.api.GetEnviromentsWebService;
import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseActivity_MembersInjector;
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

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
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

  /**
   * Feeds the BaseActivity_MembersInjector analytics field. The provider named
   * mFireBaseAnalyticsHelperProvider differs from this one only in the letter case of "helper" and
   * feeds the setter in this class.
   */
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  private final Provider<GetEnviromentsWebService> getenviromentswebserviceProvider;

  /**
   * Second analytics provider. Its value is fetched separately from the one above, so whether both
   * fields point to one object depends on the provider bindings.
   */
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  /**
   * Counterpart of mqttconnectionmanagerProvider that differs only in letter case; its value is
   * written by injectMqttConnectionManager.
   */
  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  /**
   * The seventh and fourteenth parameters share the MQTTConnectionManager type, and the eleventh
   * and thirteenth share FireBaseAnalyticsHelper. Swapping either pair still compiles but routes
   * each provider to the other field.
   */
  public SplashActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<GetEnviromentsWebService> getenviromentswebserviceProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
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
    this.getenviromentswebserviceProvider = getenviromentswebserviceProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
  }

  /**
   * Forwards to the constructor in identical order. The same two pairs of same-typed parameters
   * mean a wrong argument order can go unnoticed.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<EventBus> eventBusProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<GetEnviromentsWebService> getenviromentswebserviceProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    return new SplashActivity_MembersInjector(eventBusProvider, wifiManagerProxyProvider, provisioningUtilProvider, mSharedPreferenceUtilsProvider, mLocationWebServiceProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, getenviromentswebserviceProvider, mFireBaseAnalyticsHelperProvider, mqttConnectionManagerProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, wifiManagerProxyProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, provisioningUtilProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    // This base MQTT field is filled from the first MQTT provider; the last call below fills a
    // separate field from the second.
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, mTemplateManagerProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    // The three remaining values are written by setters in this class rather than by
    // BaseActivity_MembersInjector.
    injectGetenviromentswebservice(instance, getenviromentswebserviceProvider.get());
    injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
  }

  /**
   * Like the other two setters, this is a plain field write with no checks. The field must be
   * reachable from this package, and a null instance throws NullPointerException.
   */
  public static void injectGetenviromentswebservice(SplashActivity instance,
      GetEnviromentsWebService getenviromentswebservice) {
    instance.getenviromentswebservice = getenviromentswebservice;
  }

  /**
   * Writes mFireBaseAnalyticsHelper, which differs only in case from the field set through
   * BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper, so the two names must be kept
   * apart when editing either.
   */
  public static void injectMFireBaseAnalyticsHelper(SplashActivity instance,
      FireBaseAnalyticsHelper mFireBaseAnalyticsHelper) {
    instance.mFireBaseAnalyticsHelper = mFireBaseAnalyticsHelper;
  }

  /**
   * Writes mqttConnectionManager, whose name differs only in letter case from the
   * mqttconnectionmanager field filled through BaseActivity_MembersInjector.
   */
  public static void injectMqttConnectionManager(SplashActivity instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }
}
