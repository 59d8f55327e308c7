/*
 * Fills the dependency fields of a HvacCardFragment from ten providers, acting as a Dagger
 * MembersInjector. The providers are captured once, through the constructor or the create factory,
 * and none is read until injectMembers runs, which calls get on each one once per fragment passed
 * in. Seven of the values go to BaseFragment_MembersInjector, which sets the fields shared with
 * the base fragment. The other three, the MQTT connection manager, template manager and GPS
 * helper, are written straight into the fragment by the static inject methods at the end.
 */
package com.galrero.pellarel.view.location;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HvacCardFragment_MembersInjector implements MembersInjector<HvacCardFragment> {
  /**
   * Provider fields are final and set only in the constructor, so an injector always resolves from
   * the same sources. Whether get returns a shared or a new object is up to each provider, not
   * this class.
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

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  /**
   * No argument is null-checked, so a null provider only shows up as a NullPointerException when
   * injectMembers reaches its get call.
   */
  public HvacCardFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider, Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider, Provider<UserWebServiceManager> userWebServiceManagerProvider, Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider, Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider, Provider<MQTTConnectionManager> mqttconnectionmanagerProvider, Provider<TemplateManager> mtemplateManagerProvider, Provider<GPSEnableUtils> gpsEnableUtilsProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mtemplateManagerProvider = mtemplateManagerProvider;
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
  }

  /**
   * Forwards its arguments to the constructor in the same order. Each parameter has a different
   * type argument, so swapping two of them fails to compile rather than wiring the wrong
   * dependency.
   */
  public static MembersInjector<HvacCardFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider, Provider<GPSEnableUtils> gpsEnableUtilsProvider) {
    return new HvacCardFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, mqttconnectionmanagerProvider, mtemplateManagerProvider, gpsEnableUtilsProvider);
  }

  @Override
  public void injectMembers(HvacCardFragment instance) {
    // Base fields are set first, then the three fields of this fragment. The steps run in
    // sequence, so if a get call throws, the fields before it are already set and the ones after
    // it keep their old values.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so mqttconnectionmanager on HvacCardFragment must stay non-private
   * and reachable from this package. Being public and static, it can set this one field without
   * running a full injection.
   */
  public static void injectMqttconnectionmanager(HvacCardFragment instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  /**
   * Stores the value as given, with no check, so passing null clears mtemplateManager.
   */
  public static void injectMtemplateManager(HvacCardFragment instance,
      TemplateManager mtemplateManager) {
    instance.mtemplateManager = mtemplateManager;
  }

  /**
   * Replaces whatever gpsEnableUtils held, so running injectMembers again overwrites it with a new
   * get result.
   */
  public static void injectGpsEnableUtils(HvacCardFragment instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }
}
