/*
 * Fills the injectable fields of a LocationMenuSettingsFragment from nine javax.inject providers
 * held for the life of this injector. The constructor or the create factory captures the
 * providers. Each injectMembers call then asks every provider for a value once and writes it into
 * the fragment. Seven of the values go to inherited fields through BaseFragment_MembersInjector's
 * static setters, and the MQTT connection manager and the GPS helper are assigned by this class's
 * own static inject methods. No values are cached between calls, so injecting twice asks every
 * provider twice.
 */
package com.galrero.pellarel.view.locationSetting;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * The suppression stops the inspection that flags public members which could have weaker access
 * from warning about the public constructor and static methods here.
 */
@SuppressWarnings("WeakerAccess")
public final class LocationMenuSettingsFragment_MembersInjector implements MembersInjector<LocationMenuSettingsFragment> {
  /**
   * Providers are held instead of values so that each injection calls get() again. Whether that
   * returns a new or a shared object is decided by the provider's binding, not by this class.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  /**
   * Stores the providers without checking them, so a null provider only shows up as a
   * NullPointerException when injectMembers calls its get().
   */
  public LocationMenuSettingsFragment_MembersInjector(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor, with its parameters in the
   * same order. All nine Provider types differ, so arguments passed in the wrong order fail to
   * compile rather than landing in the wrong field.
   */
  public static MembersInjector<LocationMenuSettingsFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider) {
    return new LocationMenuSettingsFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, mqttconnectionmanagerProvider, gpsEnableUtilsProvider);
  }

  /**
   * Inherited base-fragment fields are set first, then the two fields handled by this class, and
   * each provider's get() runs exactly once per call in this order. If a get() throws, fields set
   * by earlier lines stay set and later ones are left unassigned.
   */
  @Override
  public void injectMembers(LocationMenuSettingsFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package. A null
   * instance throws NullPointerException, while a null manager is simply stored.
   */
  public static void injectMqttconnectionmanager(LocationMenuSettingsFragment instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  /**
   * Same direct assignment for the GPS helper, with the same behaviour on a null instance or a
   * null value.
   */
  public static void injectGpsEnableUtils(LocationMenuSettingsFragment instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }
}
