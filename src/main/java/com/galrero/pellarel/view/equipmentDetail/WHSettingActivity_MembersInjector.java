/*
 * Fills the injectable fields of a WHSettingActivity using Dagger's MembersInjector contract, with
 * one javax.inject Provider held for each dependency. The injector is built through create or the
 * constructor; injectMembers then pulls a value from each provider and writes it into the
 * activity. Eleven values go to fields shared by activities and are set through
 * BaseActivity_MembersInjector. Only the last value, an analytics helper, goes to a field declared
 * on WHSettingActivity itself. Two separate providers supply FireBaseAnalyticsHelper values, one
 * for the base field and one for the subclass field.
 */
package com.galrero.pellarel.view.equipmentDetail;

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

public final class WHSettingActivity_MembersInjector implements MembersInjector<WHSettingActivity> {
  /**
   * Every provider is kept unresolved until injectMembers, so a fresh get is issued per injection
   * and the result depends on each binding's scope.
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

  /**
   * Feeds the base class field spelled mFireBaseAnalyticshelper, with a lowercase h.
   */
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  /**
   * Feeds WHSettingActivity's own mFireBaseAnalyticsHelper. This has the same type as the provider
   * above, so the compiler cannot detect if the two are swapped in a constructor or create call.
   */
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  /**
   * Arguments are positional and stored without null checks. The two FireBaseAnalyticsHelper
   * parameters must stay in this order, or each value would land in the other field.
   */
  public WHSettingActivity_MembersInjector(Provider<EventBus> eventBusProvider,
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
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider) {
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
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
  }

  /**
   * Mirrors the constructor's twelve parameters in the same order and exposes the result as a
   * MembersInjector.
   */
  public static MembersInjector<WHSettingActivity> create(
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
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider) {
    return new WHSettingActivity_MembersInjector(eventBusProvider, wifiManagerProxyProvider, provisioningUtilProvider, mSharedPreferenceUtilsProvider, mLocationWebServiceProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, mFireBaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(WHSettingActivity instance) {
    // Runs the eleven base activity injections in constructor order. Unlike the fragment
    // injectors, the MQTT connection manager and template manager are set as base class fields
    // here.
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
    // Both analytics helpers are requested separately. Whether they are the same object depends on
    // how FireBaseAnalyticsHelper is bound, which this code does not decide.
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
  }

  /**
   * Writes directly into the activity's field, which must therefore be reachable from this
   * package. A null instance fails with NullPointerException on the assignment.
   */
  public static void injectMFireBaseAnalyticsHelper(WHSettingActivity instance,
      FireBaseAnalyticsHelper mFireBaseAnalyticsHelper) {
    instance.mFireBaseAnalyticsHelper = mFireBaseAnalyticsHelper;
  }
}
