/*
 * Populates a WHEquipmentCardFragment's dependencies from eleven providers, implementing Dagger's
 * MembersInjector. Construction, direct or through create, only records the providers. All
 * resolution happens in injectMembers, which calls get on each provider once per fragment. Seven
 * of the values are passed to BaseFragment_MembersInjector for the base fragment's fields. The
 * remaining four, the component manager, MQTT connection manager, template manager and GPS helper,
 * are assigned directly to the fragment by the static inject methods. Its field set differs from
 * the sibling injectors only by the component manager.
 */
package com.galrero.pellarel.view.location;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.custom_views.ComponentManager;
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

public final class WHEquipmentCardFragment_MembersInjector implements MembersInjector<WHEquipmentCardFragment> {
  /**
   * Final and set once in the constructor. Each injectMembers call reads from these same
   * providers, and whether the objects handed back are shared depends on the providers themselves.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<ComponentManager> mComponentManagerProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<TemplateManager> mtemplateManagerProvider;

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  /**
   * Eleven providers are accepted in a fixed order with no null checks. A null provider surfaces
   * as a NullPointerException only when injectMembers calls get on it.
   */
  public WHEquipmentCardFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider, Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider, Provider<UserWebServiceManager> userWebServiceManagerProvider, Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider, Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider, Provider<ComponentManager> mComponentManagerProvider, Provider<MQTTConnectionManager> mqttconnectionmanagerProvider, Provider<TemplateManager> mtemplateManagerProvider, Provider<GPSEnableUtils> gpsEnableUtilsProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mComponentManagerProvider = mComponentManagerProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mtemplateManagerProvider = mtemplateManagerProvider;
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
  }

  /**
   * Forwards to the constructor in the same argument order. Because the type arguments all differ,
   * passing two providers in swapped positions does not compile.
   */
  public static MembersInjector<WHEquipmentCardFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<ComponentManager> mComponentManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider, Provider<GPSEnableUtils> gpsEnableUtilsProvider) {
    return new WHEquipmentCardFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, mComponentManagerProvider, mqttconnectionmanagerProvider, mtemplateManagerProvider, gpsEnableUtilsProvider);
  }

  @Override
  public void injectMembers(WHEquipmentCardFragment instance) {
    // Order of work: seven base-fragment fields, then component manager, MQTT manager, template
    // manager and GPS helper. Each step completes before the next, so a get that throws leaves the
    // fragment partly injected, with later fields unchanged.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    // The get result is stored as returned, so a provider yielding null leaves mComponentManager
    // null.
    injectMComponentManager(instance, mComponentManagerProvider.get());
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
  }

  /**
   * Direct field write on WHEquipmentCardFragment, so mComponentManager must stay non-private and
   * reachable from this package. Being public and static, it also lets one field be set without
   * the full injection.
   */
  public static void injectMComponentManager(WHEquipmentCardFragment instance,
      ComponentManager mComponentManager) {
    instance.mComponentManager = mComponentManager;
  }

  public static void injectMqttconnectionmanager(WHEquipmentCardFragment instance,
      MQTTConnectionManager mqttconnectionmanager) {
    // Same direct write, with no check on the value; null is stored as is.
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  public static void injectMtemplateManager(WHEquipmentCardFragment instance,
      TemplateManager mtemplateManager) {
    // Replaces any earlier mtemplateManager value on each call.
    instance.mtemplateManager = mtemplateManager;
  }

  public static void injectGpsEnableUtils(WHEquipmentCardFragment instance,
      GPSEnableUtils gpsEnableUtils) {
    // Last field written by injectMembers, so it is set only if every earlier get call succeeded.
    instance.gpsEnableUtils = gpsEnableUtils;
  }
}
