/*
 * Fills an AlertActivity's injectable fields from twelve Dagger providers. Construction or create
 * only stores the providers. Each injectMembers call resolves every provider once, in field order,
 * and passes eleven of the values to BaseActivity_MembersInjector setters for fields inherited
 * from the base activity. The twelfth, a FireBaseAnalyticsHelper, is written by this class's own
 * setter into a field declared on AlertActivity. Two providers share the FireBaseAnalyticsHelper
 * type, so only their position tells them apart, and whether they yield the same object depends on
 * how that binding is scoped.
 */
package com.galrero.pellarel.view.alert;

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

public final class AlertActivity_MembersInjector implements MembersInjector<AlertActivity> {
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
   * Feeds the inherited analytics helper field through the base injector. Its name differs from
   * the next field's only in the case of one letter.
   */
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  /**
   * Feeds the analytics helper field declared on AlertActivity itself.
   */
  private final Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider;

  /**
   * Parameters eleven and twelve are both Provider<FireBaseAnalyticsHelper>, so swapping them
   * still compiles and only changes which provider fills which field. Every other parameter has
   * its own type.
   */
  public AlertActivity_MembersInjector(Provider<EventBus> eventBusProvider,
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
      Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider) {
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
    this.mFirebaseAnalyticsHelperProvider = mFirebaseAnalyticsHelperProvider;
  }

  /**
   * Passes the twelve providers to the constructor in the same order. The two analytics helper
   * providers keep their roles only if callers also keep that order.
   */
  public static MembersInjector<AlertActivity> create(Provider<EventBus> eventBusProvider,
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
      Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider) {
    return new AlertActivity_MembersInjector(eventBusProvider, wifiManagerProxyProvider, provisioningUtilProvider, mSharedPreferenceUtilsProvider, mLocationWebServiceProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, mFirebaseAnalyticsHelperProvider);
  }

  /**
   * Each get() runs here, once per call, so whether each injection gets a fresh or shared object
   * follows each provider's scoping. If one throws, fields set earlier stay set and later ones
   * stay untouched.
   */
  @Override
  public void injectMembers(AlertActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, wifiManagerProxyProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, provisioningUtilProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, mTemplateManagerProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    // Runs last, after all base-activity fields are set, and targets the subclass field rather
    // than the inherited one filled just above.
    injectMFirebaseAnalyticsHelper(instance, mFirebaseAnalyticsHelperProvider.get());
  }

  /**
   * Static so the field can be assigned without an injector. The value is stored as given, null
   * included.
   */
  public static void injectMFirebaseAnalyticsHelper(AlertActivity instance,
      FireBaseAnalyticsHelper mFirebaseAnalyticsHelper) {
    instance.mFirebaseAnalyticsHelper = mFirebaseAnalyticsHelper;
  }
}
