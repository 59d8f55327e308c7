/*
 * Fills seven fields of a BaseFragment after it has been constructed, using the same pattern as
 * the activity injector. It has a smaller set of collaborators, with no template manager, MQTT
 * manager, provisioning utility or geofencing repository. The constructor stores one provider per
 * field, and injectMembers reads each provider once per call and assigns the result through a
 * static setter. The setters write the fields directly, so those fields must remain visible within
 * this package.
 */
package com.galrero.pellarel.base;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches fresh values; a
   * fragment injected twice gets whatever each provider returns at that moment.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  /**
   * The order here differs from the activity injector: the Wi-Fi proxy comes first and the event
   * bus fifth, so callers must follow this signature, not the activity's.
   */
  public BaseFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
  }

  /**
   * Forwards the seven providers unchanged to the constructor and returns the injector typed as
   * the interface.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider) {
    return new BaseFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider);
  }

  /**
   * Fields are written in the same order as the constructor parameters. A provider that throws
   * stops injection there, leaving earlier fields set and later ones untouched.
   */
  @Override
  public void injectMembers(BaseFragment instance) {
    injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
  }

  /**
   * Each static setter assigns its argument as given, null included, with no checks, and can be
   * called alone to set a single field.
   */
  public static void injectMWifiManagerProxy(BaseFragment instance,
      WifiManagerProxy mWifiManagerProxy) {
    instance.mWifiManagerProxy = mWifiManagerProxy;
  }

  public static void injectMSharedPreferenceUtils(BaseFragment instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }

  public static void injectUserWebServiceManager(BaseFragment instance,
      UserWebServiceManager userWebServiceManager) {
    instance.userWebServiceManager = userWebServiceManager;
  }

  public static void injectMLocationWebService(BaseFragment instance,
      LocationWebService mLocationWebService) {
    instance.mLocationWebService = mLocationWebService;
  }

  public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMFileLocalStorage(BaseFragment instance,
      FileLocalStorage mFileLocalStorage) {
    instance.mFileLocalStorage = mFileLocalStorage;
  }

  /**
   * Note the capital H in Helper here, unlike the activity's mFireBaseAnalyticshelper; each setter
   * name follows its own class's field name.
   */
  public static void injectMFireBaseAnalyticsHelper(BaseFragment instance,
      FireBaseAnalyticsHelper mFireBaseAnalyticsHelper) {
    instance.mFireBaseAnalyticsHelper = mFireBaseAnalyticsHelper;
  }
}
