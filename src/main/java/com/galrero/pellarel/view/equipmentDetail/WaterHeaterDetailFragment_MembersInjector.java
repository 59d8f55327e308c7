/*
 * Fills the injectable fields of a WaterHeaterDetailFragment using Dagger's MembersInjector
 * contract, with one javax.inject Provider stored for each dependency. After construction through
 * create or the constructor, each injectMembers call pulls one value from every provider and
 * assigns it to the fragment. Seven values go to fragment base fields through
 * BaseFragment_MembersInjector. The MQTT connection manager, component manager and template
 * manager go to fields of WaterHeaterDetailFragment through this class's static inject methods.
 * The set of dependencies matches the HVAC fragment injector, but the last three are listed in a
 * different order.
 */
package com.galrero.pellarel.view.equipmentDetail;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.custom_views.ComponentManager;
import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WaterHeaterDetailFragment_MembersInjector implements MembersInjector<WaterHeaterDetailFragment> {
  /**
   * Holding providers instead of values means nothing is created when the injector is built; each
   * dependency is requested only when injectMembers runs.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<ComponentManager> mComponentManagerProvider;

  private final Provider<TemplateManager> mtemplateManagerProvider;

  /**
   * The ten providers are stored as given, with no validation. A null one surfaces only when its
   * get is called during injection.
   */
  public WaterHeaterDetailFragment_MembersInjector(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<ComponentManager> mComponentManagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mComponentManagerProvider = mComponentManagerProvider;
    this.mtemplateManagerProvider = mtemplateManagerProvider;
  }

  /**
   * Same parameter order as the constructor. Callers must pass the MQTT provider before the
   * component and template providers, which is not the order the HVAC injector uses.
   */
  public static MembersInjector<WaterHeaterDetailFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<ComponentManager> mComponentManagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider) {
    return new WaterHeaterDetailFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, mqttconnectionmanagerProvider, mComponentManagerProvider, mtemplateManagerProvider);
  }

  @Override
  public void injectMembers(WaterHeaterDetailFragment instance) {
    // Base fragment fields are assigned before the subclass fields, and every provider is queried
    // exactly once per call, in this sequence.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    // The fragment's own three fields follow. None of these assignments reads another field, so
    // their order affects only when each provider's get runs.
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectMComponentManager(instance, mComponentManagerProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
  }

  /**
   * Direct field write, so mqttconnectionmanager must be visible from this package. A null
   * instance throws NullPointerException here.
   */
  public static void injectMqttconnectionmanager(WaterHeaterDetailFragment instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  /**
   * Public and static, so this single field can be set without building the injector.
   */
  public static void injectMComponentManager(WaterHeaterDetailFragment instance,
      ComponentManager mComponentManager) {
    instance.mComponentManager = mComponentManager;
  }

  /**
   * Assigns the template manager in the same way as the two methods above: a plain write with no
   * checks.
   */
  public static void injectMtemplateManager(WaterHeaterDetailFragment instance,
      TemplateManager mtemplateManager) {
    instance.mtemplateManager = mtemplateManager;
  }
}
