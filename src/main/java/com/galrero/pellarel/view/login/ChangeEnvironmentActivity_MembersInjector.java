/*
 * Fills the injectable fields of a ChangeEnvironmentActivity from twelve providers captured at
 * construction. Each injectMembers call asks every provider once and hands eleven of the values to
 * BaseActivity_MembersInjector's static setters, covering the event bus, provisioning, web
 * services, MQTT manager, storage, templates, geofencing and analytics. Only the environments web
 * service is written by this class, through injectGetenviromentswebservice. Compared with the
 * fragment injectors in this package, the list adds provisioning, template and geofencing
 * providers, and the MQTT manager goes through the base injector instead of a method here.
 */
package com.galrero.pellarel.view.login;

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

/**
 * The suppression keeps the inspection that flags public members usable with weaker access from
 * warning about this class's public constructor and static methods.
 */
@SuppressWarnings("WeakerAccess")
public final class ChangeEnvironmentActivity_MembersInjector implements MembersInjector<ChangeEnvironmentActivity> {
  /**
   * The twelve providers are held for the injector's lifetime and asked again on every
   * injectMembers call. Whether the objects they return are shared between activities depends on
   * how each provider is bound.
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

  private final Provider<GetEnviromentsWebService> getenviromentswebserviceProvider;

  /**
   * Plain capture of the providers with no null checks, so a null provider surfaces at the first
   * injection rather than here.
   */
  public ChangeEnvironmentActivity_MembersInjector(Provider<EventBus> eventBusProvider,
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
      Provider<GetEnviromentsWebService> getenviromentswebserviceProvider) {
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
  }

  /**
   * Factory mirroring the constructor argument for argument. Every Provider parameter has a
   * distinct type, so the compiler rejects a call whose arguments are out of order.
   */
  public static MembersInjector<ChangeEnvironmentActivity> create(
      Provider<EventBus> eventBusProvider, Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<GetEnviromentsWebService> getenviromentswebserviceProvider) {
    return new ChangeEnvironmentActivity_MembersInjector(eventBusProvider, wifiManagerProxyProvider, provisioningUtilProvider, mSharedPreferenceUtilsProvider, mLocationWebServiceProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, getenviromentswebserviceProvider);
  }

  /**
   * The eleven base-activity setters run first in the order listed, followed by the activity's own
   * environments service, which makes twelve get() calls per injection. An exception from any
   * get() stops the remaining assignments and leaves the activity partly injected.
   */
  @Override
  public void injectMembers(ChangeEnvironmentActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, wifiManagerProxyProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, provisioningUtilProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    // Unlike the fragment injectors, the MQTT connection manager is passed to the base activity
    // injector here, not set by a method in this class.
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, mTemplateManagerProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    injectGetenviromentswebservice(instance, getenviromentswebserviceProvider.get());
  }

  /**
   * Direct field write, so the activity's field must be accessible from this package. A null
   * activity raises NullPointerException, while a null service is stored as given.
   */
  public static void injectGetenviromentswebservice(ChangeEnvironmentActivity instance,
      GetEnviromentsWebService getenviromentswebservice) {
    instance.getenviromentswebservice = getenviromentswebservice;
  }
}
