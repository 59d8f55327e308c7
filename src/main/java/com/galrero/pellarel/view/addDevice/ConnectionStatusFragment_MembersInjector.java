/*
 * Fills the dependency fields of a ConnectionStatusFragment under Dagger's MembersInjector
 * contract. Eight providers are captured at construction, and each injectMembers call reads every
 * one of them once. Seven values go into inherited base-fragment fields through
 * BaseFragment_MembersInjector, and the ProvisioningUtil value goes last into the fragment's own
 * provisioningUtil field. There is a single WifiManagerProxy provider, and it feeds only the
 * inherited field.
 */
package com.galrero.pellarel.view.addDevice;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.provisioning.ProvisioningUtil;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConnectionStatusFragment_MembersInjector implements MembersInjector<ConnectionStatusFragment> {
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  /**
   * The only provider whose value goes into a field declared by ConnectionStatusFragment rather
   * than by the base fragment.
   */
  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  /**
   * Only stores the providers; no get call happens until injectMembers, so a binding that cannot
   * supply a value surfaces at injection time.
   */
  public ConnectionStatusFragment_MembersInjector(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.provisioningUtilProvider = provisioningUtilProvider;
  }

  /**
   * Forwards the eight arguments to the constructor in the same order and returns the result typed
   * as MembersInjector.
   */
  public static MembersInjector<ConnectionStatusFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider) {
    return new ConnectionStatusFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, provisioningUtilProvider);
  }

  /**
   * Each invocation calls get on all eight providers, so injecting the same fragment again
   * replaces every field with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(ConnectionStatusFragment instance) {
    // Inherited fields come first, in the base fragment's order, so they are set before the
    // subclass field.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    // Last step; routed through the static helper so direct callers and this method set the field
    // the same way.
    injectProvisioningUtil(instance, provisioningUtilProvider.get());
  }

  /**
   * Public and static so the field can be set without an injector; the target field must be
   * visible from this package, and a null value is stored unchecked.
   */
  public static void injectProvisioningUtil(ConnectionStatusFragment instance,
      ProvisioningUtil provisioningUtil) {
    instance.provisioningUtil = provisioningUtil;
  }
}
