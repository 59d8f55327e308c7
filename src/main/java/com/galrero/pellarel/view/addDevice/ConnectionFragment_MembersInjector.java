/*
 * Fills the dependency fields of a ConnectionFragment under Dagger's MembersInjector contract. Ten
 * providers are fixed at construction. injectMembers reads each one once and writes seven values
 * into inherited base-fragment fields through BaseFragment_MembersInjector, then three into fields
 * the fragment declares itself. Two of the providers supply WifiManagerProxy: one feeds the
 * inherited mWifiManagerProxy field and the other the fragment's own wifiManagerProxy field. The
 * fragment therefore holds two references that may or may not be the same object.
 */
package com.galrero.pellarel.view.addDevice;

import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.view.provisioning.ProvisioningUtil;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConnectionFragment_MembersInjector implements MembersInjector<ConnectionFragment> {
  /**
   * First of two WifiManagerProxy providers; this one feeds only the inherited mWifiManagerProxy
   * field.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<UserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  /**
   * Second WifiManagerProxy provider, eighth in the parameter list; it feeds only
   * ConnectionFragment's own wifiManagerProxy field. Because both have the same type, swapping
   * them in a call to the constructor or create would still compile but would cross the two
   * fields.
   */
  private final Provider<WifiManagerProxy> wifiManagerProxyProvider;

  private final Provider<ProvisioningUtil> provisioningutilProvider;

  private final Provider<TemplateManager> mtemplateManagerProvider;

  /**
   * Same parameter order as create; the first and eighth parameters share a type, so position, not
   * type, decides which field each provider reaches.
   */
  public ConnectionFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningutilProvider,
      Provider<TemplateManager> mtemplateManagerProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.wifiManagerProxyProvider = wifiManagerProxyProvider;
    this.provisioningutilProvider = provisioningutilProvider;
    this.mtemplateManagerProvider = mtemplateManagerProvider;
  }

  /**
   * Static factory that hands its arguments to the constructor in unchanged order and returns the
   * injector typed as the interface.
   */
  public static MembersInjector<ConnectionFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<UserWebServiceManager> userWebServiceManagerProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<ProvisioningUtil> provisioningutilProvider,
      Provider<TemplateManager> mtemplateManagerProvider) {
    return new ConnectionFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, wifiManagerProxyProvider, provisioningutilProvider, mtemplateManagerProvider);
  }

  /**
   * Calls get on all ten providers per invocation; with two separate get calls for
   * WifiManagerProxy, the two fields hold the same object only if that binding is scoped.
   */
  @Override
  public void injectMembers(ConnectionFragment instance) {
    // Inherited fields are filled before the fragment's own, in the order the base fragment
    // helpers are listed.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    // From here on the values go into fields declared by ConnectionFragment itself, each through
    // one of the static helpers below.
    injectWifiManagerProxy(instance, wifiManagerProxyProvider.get());
    injectProvisioningutil(instance, provisioningutilProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
  }

  /**
   * Public static helper so a caller can set the field without an injector; the field must be
   * visible from this package, and a null value is stored without a check.
   */
  public static void injectWifiManagerProxy(ConnectionFragment instance,
      WifiManagerProxy wifiManagerProxy) {
    instance.wifiManagerProxy = wifiManagerProxy;
  }

  /**
   * Same contract as the helper above, for the provisioningutil field.
   */
  public static void injectProvisioningutil(ConnectionFragment instance,
      ProvisioningUtil provisioningutil) {
    instance.provisioningutil = provisioningutil;
  }

  /**
   * Same contract again, for the mtemplateManager field, which is the last one injectMembers
   * writes.
   */
  public static void injectMtemplateManager(ConnectionFragment instance,
      TemplateManager mtemplateManager) {
    instance.mtemplateManager = mtemplateManager;
  }
}
