/*
 * Fills the dependency fields of a LocalModeDevicesFragment that already exists, using eight
 * providers held in final fields. The constructor or create stores the providers, and each
 * injectMembers call draws one value from every provider. Seven values go to
 * BaseFragment_MembersInjector's static setters, and injectProvisioningUtil assigns the
 * provisioning helper to the fragment's own field.
 */
package com.galrero.pellarel.view.localMode;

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

@SuppressWarnings("KotlinInternalInJava")
public final class LocalModeDevicesFragment_MembersInjector implements MembersInjector<LocalModeDevicesFragment> {
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  /**
   * Keeps the eight providers without calling them, so nothing is created until injectMembers.
   * There, a null provider fails with NullPointerException when get() is called on it.
   */
  public LocalModeDevicesFragment_MembersInjector(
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
   * Passes its arguments to the constructor in the same order. All eight Provider types differ, so
   * a call with the arguments reordered does not compile.
   */
  public static MembersInjector<LocalModeDevicesFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider) {
    return new LocalModeDevicesFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, provisioningUtilProvider);
  }

  /**
   * Expects a fragment that already exists and overwrites its fields on every call. Calling it
   * twice on one fragment replaces each field with a fresh get() result. That result is a new
   * object for an unscoped provider and the same object for a singleton binding.
   */
  @Override
  public void injectMembers(LocalModeDevicesFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    // ProvisioningUtil is the only value not routed through BaseFragment_MembersInjector, so it
    // uses this class's own setter once the base fields are filled.
    injectProvisioningUtil(instance, provisioningUtilProvider.get());
  }

  /**
   * A plain field assignment: null is stored as given, and a null instance throws
   * NullPointerException. The field must be reachable from this package.
   */
  public static void injectProvisioningUtil(LocalModeDevicesFragment instance,
      ProvisioningUtil provisioningUtil) {
    instance.provisioningUtil = provisioningUtil;
  }
}
