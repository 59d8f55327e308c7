/*
 * Fills the injectable fields of an HvacDetailFragment using Dagger's MembersInjector contract.
 * The injector keeps one javax.inject Provider for each dependency. A caller builds it through
 * create or the constructor, then calls injectMembers on a fragment instance. That call takes one
 * value from each provider with get and writes it into the fragment. The first seven values go to
 * fields shared by fragments and are set through BaseFragment_MembersInjector; the last three go
 * to fields declared on HvacDetailFragment itself, through this class's static inject methods.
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

public final class HvacDetailFragment_MembersInjector implements MembersInjector<HvacDetailFragment> {
  /**
   * Providers are stored, not resolved. Nothing is fetched until injectMembers runs, so each
   * injection asks every provider again and receives whatever its binding supplies at that moment.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<ComponentManager> mComponentManagerProvider;

  private final Provider<TemplateManager> mtemplateManagerProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  /**
   * Each provider is stored exactly as passed, with no null check. A null provider only fails
   * later, as a NullPointerException when injectMembers calls get on it.
   */
  public HvacDetailFragment_MembersInjector(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<ComponentManager> mComponentManagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mComponentManagerProvider = mComponentManagerProvider;
    this.mtemplateManagerProvider = mtemplateManagerProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
  }

  /**
   * Takes the same ten providers in the same order as the constructor and returns the injector
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<HvacDetailFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<ComponentManager> mComponentManagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider) {
    return new HvacDetailFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, mComponentManagerProvider, mtemplateManagerProvider, mqttconnectionmanagerProvider);
  }

  @Override
  public void injectMembers(HvacDetailFragment instance) {
    // Base fragment fields are set first, then the three fields of HvacDetailFragment. All ten get
    // calls run in this order, once for each injectMembers call. No assignment here reads another
    // field, so the order only decides the sequence in which the providers are asked.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    injectMComponentManager(instance, mComponentManagerProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
  }

  /**
   * Assigns the field directly, so it must not be private to HvacDetailFragment. Because the
   * method is public and static, it can set this one field without an injector instance. A null
   * instance throws NullPointerException on the assignment.
   */
  public static void injectMComponentManager(HvacDetailFragment instance,
      ComponentManager mComponentManager) {
    instance.mComponentManager = mComponentManager;
  }

  /**
   * Same pattern as injectMComponentManager: a direct write of the template manager into the
   * fragment's own field.
   */
  public static void injectMtemplateManager(HvacDetailFragment instance,
      TemplateManager mtemplateManager) {
    instance.mtemplateManager = mtemplateManager;
  }

  /**
   * Direct write of the MQTT connection manager. Here it is a fragment field, whereas the activity
   * injector sets it through its base class.
   */
  public static void injectMqttconnectionmanager(HvacDetailFragment instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }
}
