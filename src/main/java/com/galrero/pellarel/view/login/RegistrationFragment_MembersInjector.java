/*
 * Fills the injectable fields of a RegistrationFragment from eight providers, with the same
 * dependency list and order as the login fragment injector in this package. A call to
 * injectMembers draws one value from each provider and routes seven of them into inherited fields
 * through BaseFragment_MembersInjector. It then sets the MQTT connection manager with this class's
 * own static method. Injecting the same fragment again draws fresh values from every provider and
 * reassigns the MQTT field.
 */
package com.galrero.pellarel.view.login;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Silences the weaker-access inspection for the public constructor and static methods below.
 */
@SuppressWarnings("WeakerAccess")
public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  /**
   * Each provider is kept for the injector's lifetime and queried on every injection. Whether that
   * yields shared objects depends on the provider's binding.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  /**
   * Captures the providers as given, without null checks, so a null provider causes a
   * NullPointerException only at injection time.
   */
  public RegistrationFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
  }

  /**
   * Static factory returning the same injector the constructor would, with parameters in matching
   * order. Distinct Provider types mean swapped arguments do not compile.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider) {
    return new RegistrationFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, mqttconnectionmanagerProvider);
  }

  /**
   * Inherited fields are filled first through the base fragment injector, then the MQTT field,
   * making eight get() calls per injection. A throwing get() leaves the fragment with only the
   * fields set before it.
   */
  @Override
  public void injectMembers(RegistrationFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
  }

  /**
   * Writes the fragment's field directly, so it must be reachable from this package. A null
   * fragment throws NullPointerException, and a null manager is stored as is.
   */
  public static void injectMqttconnectionmanager(RegistrationFragment instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }
}
