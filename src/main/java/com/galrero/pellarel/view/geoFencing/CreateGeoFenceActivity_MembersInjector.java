/*
 * Fills every injected field of a CreateGeoFenceActivity from thirteen Providers held since
 * construction. injectMembers first sets the eleven fields declared on the base activity through
 * BaseActivity_MembersInjector's static setters. It then sets the two fields of the activity
 * itself through the static methods below. create and the constructor take the providers in one
 * fixed order, which callers must match. Two parameters share the type FireBaseAnalyticsHelper, so
 * swapping them would still compile but fill the wrong field.
 */
package com.galrero.pellarel.view.geoFencing;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.provisioning.ProvisioningUtil;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CreateGeoFenceActivity_MembersInjector implements MembersInjector<CreateGeoFenceActivity> {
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

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  /**
   * Kept apart from mFireBaseAnalyticshelperProvider: that one feeds the base-class field, and
   * this one feeds the activity's own mFirebaseAnalyticsHelper field. Each is queried on its own,
   * so whether both fields hold the same object depends on the provider objects passed in.
   */
  private final Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider;

  /**
   * Stores the providers only; none is queried until injectMembers runs.
   */
  public CreateGeoFenceActivity_MembersInjector(Provider<EventBus> eventBusProvider,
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
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
    this.mFirebaseAnalyticsHelperProvider = mFirebaseAnalyticsHelperProvider;
  }

  /**
   * Static factory returning the injector as the MembersInjector interface. It only forwards the
   * thirteen providers to the constructor in the same order.
   */
  public static MembersInjector<CreateGeoFenceActivity> create(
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
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider) {
    return new CreateGeoFenceActivity_MembersInjector(eventBusProvider, wifiManagerProxyProvider, provisioningUtilProvider, mSharedPreferenceUtilsProvider, mLocationWebServiceProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, gpsEnableUtilsProvider, mFirebaseAnalyticsHelperProvider);
  }

  @Override
  public void injectMembers(CreateGeoFenceActivity instance) {
    // Base-class fields are set first and the activity's own fields last. Each setter just assigns
    // a field, and each provider is asked once per injectMembers call. Injecting the same activity
    // twice therefore replaces every field with what the providers return at that time.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, wifiManagerProxyProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, provisioningUtilProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, mTemplateManagerProvider.get());
    // The geofencing repository lives on the base activity, not on CreateGeoFenceActivity, so it
    // goes through the base injector like the ten fields around it.
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    // These two setters are defined below because their fields belong to CreateGeoFenceActivity
    // itself.
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
    injectMFirebaseAnalyticsHelper(instance, mFirebaseAnalyticsHelperProvider.get());
  }

  /**
   * Public and static, so code holding an activity and a GPSEnableUtils can set the field without
   * building an injector. It writes the value as given, including null.
   */
  public static void injectGpsEnableUtils(CreateGeoFenceActivity instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }

  /**
   * Writes only the activity's own analytics field. The base-class field of the same type is set
   * separately through the base injector above.
   */
  public static void injectMFirebaseAnalyticsHelper(CreateGeoFenceActivity instance,
      FireBaseAnalyticsHelper mFirebaseAnalyticsHelper) {
    instance.mFirebaseAnalyticsHelper = mFirebaseAnalyticsHelper;
  }
}
