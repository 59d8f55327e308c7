/*
 * Wires a LocationFragment's dependencies from ten providers, as a Dagger MembersInjector. The
 * constructor or the create factory only stores the providers. Each injectMembers call then asks
 * every provider for one value and hands it to the fragment. The first seven values pass through
 * BaseFragment_MembersInjector for the fields handled there. The last three are the MQTT
 * connection manager, the template manager and the geofencing repository, and the static helpers
 * below assign them directly to fields of the fragment.
 */
package com.galrero.pellarel.view.location;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  /**
   * Held unchanged for the injector's lifetime; nothing is resolved until injectMembers runs, so
   * building this object has no side effects on the dependencies.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<TemplateManager> mtemplateManagerProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  /**
   * Stores the providers without validating them. A null one only fails, with a
   * NullPointerException, once injectMembers calls get on it.
   */
  public LocationFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider, Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider, Provider<UserWebServiceManager> userWebServiceManagerProvider, Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider, Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider, Provider<MQTTConnectionManager> mqttconnectionmanagerProvider, Provider<TemplateManager> mtemplateManagerProvider, Provider<GeoFencingRepository> mGeoFencingRepositoryProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mtemplateManagerProvider = mtemplateManagerProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
  }

  /**
   * Static entry point that just calls the constructor. Every parameter has its own type argument,
   * so the compiler rejects arguments passed in the wrong position.
   */
  public static MembersInjector<LocationFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider) {
    return new LocationFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, mqttconnectionmanagerProvider, mtemplateManagerProvider, mGeoFencingRepositoryProvider);
  }

  @Override
  public void injectMembers(LocationFragment instance) {
    // Runs strictly in sequence, base-fragment fields first and geofencing repository last. An
    // exception from any get call stops the method, leaving earlier fields set and later ones not.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    // Values from get are passed on as they are, so a provider that returns null leaves the
    // matching fragment field null.
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
  }

  /**
   * Writes straight into LocationFragment, so the field must be visible to this package, meaning
   * not private. Public and static, so one field can be set alone without the full injection.
   */
  public static void injectMqttconnectionmanager(LocationFragment instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  public static void injectMtemplateManager(LocationFragment instance,
      TemplateManager mtemplateManager) {
    // No check on the value; null is stored like any other.
    instance.mtemplateManager = mtemplateManager;
  }

  public static void injectMGeoFencingRepository(LocationFragment instance,
      GeoFencingRepository mGeoFencingRepository) {
    // Overwrites any earlier mGeoFencingRepository, so injecting the same fragment twice swaps in
    // a fresh get result.
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }
}
