/*
 * Fills the dependency fields of a NetworkListFragment under Dagger's MembersInjector contract.
 * Nine providers are captured at construction, and each injectMembers call reads every provider
 * once. Seven values go into fields inherited from the base fragment through
 * BaseFragment_MembersInjector. SoftKeyboardUtil and ProvisioningUtil then go into fields the
 * fragment declares itself. The public static helpers at the end are the only code here that
 * writes those two fields.
 */
package com.galrero.pellarel.view.addDevice;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.utils.SoftKeyboardUtil;
import com.galrero.pellarel.view.provisioning.ProvisioningUtil;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NetworkListFragment_MembersInjector implements MembersInjector<NetworkListFragment> {
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  /**
   * Along with the next provider, feeds a field declared by NetworkListFragment rather than by the
   * base fragment.
   */
  private final Provider<SoftKeyboardUtil> softKeyboardUtilProvider;

  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  /**
   * Stores the nine providers without calling get; the parameter order matches create and must
   * stay in step with it.
   */
  public NetworkListFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.softKeyboardUtilProvider = softKeyboardUtilProvider;
    this.provisioningUtilProvider = provisioningUtilProvider;
  }

  /**
   * Forwards its arguments unchanged to the constructor and returns the injector typed as the
   * interface.
   */
  public static MembersInjector<NetworkListFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider) {
    return new NetworkListFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, softKeyboardUtilProvider, provisioningUtilProvider);
  }

  /**
   * Every call asks each provider again, so whether the fields get shared objects or new ones
   * depends on the scope of each binding.
   */
  @Override
  public void injectMembers(NetworkListFragment instance) {
    // Inherited fields are written before the subclass fields, so the two subclass values are the
    // last assignments made.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    // Goes through the static helper below rather than a direct assignment, keeping one write path
    // for each subclass field.
    injectSoftKeyboardUtil(instance, softKeyboardUtilProvider.get());
    injectProvisioningUtil(instance, provisioningUtilProvider.get());
  }

  /**
   * Public and static so a caller can set the field without building an injector; the field must
   * be visible from this package, and null is stored without a check.
   */
  public static void injectSoftKeyboardUtil(NetworkListFragment instance,
      SoftKeyboardUtil softKeyboardUtil) {
    instance.softKeyboardUtil = softKeyboardUtil;
  }

  /**
   * Same contract as the helper above, for the provisioningUtil field.
   */
  public static void injectProvisioningUtil(NetworkListFragment instance,
      ProvisioningUtil provisioningUtil) {
    instance.provisioningUtil = provisioningUtil;
  }
}
