/*
 * Fills the dependency fields of a ZoneRenameFragment from nine javax.inject Providers, following
 * Dagger's MembersInjector contract. The constructor or the static create factory stores the
 * providers, and injectMembers calls get() on each of them at injection time. Seven values go
 * through BaseFragment_MembersInjector's static helpers for fields inherited from the base
 * fragment. The last two go through this class's own static helpers, which write the fields
 * directly.
 */
package com.galrero.pellarel.view.zone;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.utils.SoftKeyboardUtil;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoneRenameFragment_MembersInjector implements MembersInjector<ZoneRenameFragment> {

  /**
   * Providers are kept rather than their values, so nothing is resolved until injectMembers runs.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;
  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;
  private final Provider<LocationWebService> mLocationWebServiceProvider;
  private final Provider<org.greenrobot.eventbus.EventBus> eventBusProvider;
  private final Provider<FileLocalStorage> mFileLocalStorageProvider;
  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;
  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;
  private final Provider<SoftKeyboardUtil> softKeyboardUtilProvider;

  /**
   * Stores each provider as given, without calling it or checking it for null; a null provider
   * fails only later, when injectMembers calls get() on it.
   */
  public ZoneRenameFragment_MembersInjector(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.softKeyboardUtilProvider = softKeyboardUtilProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector through the
   * MembersInjector interface so callers depend only on that type.
   */
  public static MembersInjector<ZoneRenameFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<org.greenrobot.eventbus.EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider) {
    return new ZoneRenameFragment_MembersInjector(mWifiManagerProxyProvider,
        mSharedPreferenceUtilsProvider, userWebServiceManagerProvider,
         mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, mqttconnectionmanagerProvider, softKeyboardUtilProvider);
  }

  @Override
  public void injectMembers(ZoneRenameFragment instance) {
    // Base-class fields are filled first, in a fixed order, before the two fields declared on
    // ZoneRenameFragment itself; each provider's get() is called once per injectMembers call.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    // These two fields belong to ZoneRenameFragment, so they use this class's own helpers rather
    // than the base injector.
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectSoftKeyboardUtil(instance, softKeyboardUtilProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to be visible to this class in the same package;
   * a null instance throws NullPointerException, while a null manager is stored as is.
   */
  public static void injectMqttconnectionmanager(ZoneRenameFragment instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  /**
   * Same direct assignment as above; calling it again replaces any earlier SoftKeyboardUtil on the
   * instance.
   */
  public static void injectSoftKeyboardUtil(ZoneRenameFragment instance,
      SoftKeyboardUtil softKeyboardUtil) {
    instance.softKeyboardUtil = softKeyboardUtil;
  }
}
