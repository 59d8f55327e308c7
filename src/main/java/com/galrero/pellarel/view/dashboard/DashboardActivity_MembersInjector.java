/*
 * Fills a DashboardActivity's injectable fields from thirteen Dagger providers. The constructor or
 * create only stores them. Each injectMembers call resolves every provider once and passes eleven
 * values to BaseActivity_MembersInjector setters for inherited fields. It then sets two fields
 * declared on DashboardActivity, the GPS enable helper and an analytics helper, through this
 * class's own static setters. Two providers share the FireBaseAnalyticsHelper type, one for the
 * inherited field and one for the subclass field, so only their positions keep them apart.
 */
package com.galrero.pellarel.view.dashboard;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository;
import com.galrero.pellarel.view.provisioning.ProvisioningUtil;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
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
   * Feeds the inherited analytics helper field. Its name differs from the provider two fields
   * below only by the case of one letter.
   */
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  /**
   * Feeds the subclass's own GPS enable field, not a base-activity field.
   */
  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  /**
   * Feeds the analytics helper field declared on DashboardActivity itself.
   */
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  /**
   * Parameters eleven and thirteen are both Provider<FireBaseAnalyticsHelper>, with the GPS
   * provider between them. Exchanging those two still compiles and only swaps which provider fills
   * the inherited field and which fills the subclass field. Every other parameter type appears
   * once.
   */
  public DashboardActivity_MembersInjector(Provider<EventBus> eventBusProvider,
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
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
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
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
  }

  /**
   * Returns a new injector built from the same thirteen providers in the same order; nothing is
   * resolved here.
   */
  public static MembersInjector<DashboardActivity> create(Provider<EventBus> eventBusProvider,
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
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider) {
    return new DashboardActivity_MembersInjector(eventBusProvider, wifiManagerProxyProvider, provisioningUtilProvider, mSharedPreferenceUtilsProvider, mLocationWebServiceProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, gpsEnableUtilsProvider, mFireBaseAnalyticsHelperProvider);
  }

  /**
   * Base-activity fields are set before the two subclass fields, and every get() happens at this
   * point, once per call. If a provider throws, the fields already written keep their values and
   * the later ones remain unset.
   */
  @Override
  public void injectMembers(DashboardActivity instance) {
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
    // From here on the targets are fields declared on DashboardActivity itself.
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
    injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
  }

  /**
   * Static so the field can be set without an injector instance. The value is stored as given,
   * with no null check.
   */
  public static void injectGpsEnableUtils(DashboardActivity instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }

  /**
   * Writes the subclass field, which is separate from the inherited one set through the base
   * injector above. The activity therefore holds two references that may or may not be the same
   * object, depending on the binding's scope.
   */
  public static void injectMFireBaseAnalyticsHelper(DashboardActivity instance,
      FireBaseAnalyticsHelper mFireBaseAnalyticsHelper) {
    instance.mFireBaseAnalyticsHelper = mFireBaseAnalyticsHelper;
  }
}
