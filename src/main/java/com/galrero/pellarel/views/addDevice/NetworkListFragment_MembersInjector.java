/*
 * Fills the injectable fields of a NetworkListFragment from thirteen javax.inject providers.
 * Creating the injector, through the constructor or create, only records the providers. Nothing is
 * resolved until injectMembers, which calls get on each provider once per fragment. The first ten
 * values go to the static setters of BaseFragment_MembersInjector. The remaining three,
 * softKeyboardUtil, provisioningUtil and keystoreRepository, are written afterwards through this
 * class's own static setters. The setters are public and static, so other code can assign any one
 * of these three fields without building an injector.
 */
package com.galrero.pellarel.views.addDevice;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.repositories.KeystoreRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.common.SoftKeyboardUtil;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;
import com.galrero.pellarel.views.provisioning.ProvisioningUtil;
import com.galrero.pellarel.views.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkListFragment_MembersInjector implements MembersInjector<NetworkListFragment> {
  // The first ten providers serve members that BaseFragment_MembersInjector writes, listed in the
  // same order as the constructor and create parameters.
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  // This provider and the next two serve fields declared on NetworkListFragment itself, not on its
  // base fragment.
  private final Provider<SoftKeyboardUtil> softKeyboardUtilProvider;

  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  private final Provider<KeystoreRepository> keystoreRepositoryProvider;

  // Stores the thirteen provider references as given and resolves none of them, so a null provider
  // surfaces only as a NullPointerException when injectMembers calls get on it.
  public NetworkListFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.softKeyboardUtilProvider = softKeyboardUtilProvider;
    this.provisioningUtilProvider = provisioningUtilProvider;
    this.keystoreRepositoryProvider = keystoreRepositoryProvider;
  }

  // Static factory that forwards its thirteen arguments positionally to the constructor; swapping
  // two arguments of the same type would compile and silently wire the wrong provider to a field.
  public static MembersInjector<NetworkListFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    return new NetworkListFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, networkRepositoryProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, softKeyboardUtilProvider, provisioningUtilProvider, keystoreRepositoryProvider);
  }

  // Base-class members are assigned first, then the three fragment members; if any get call
  // throws, injection stops there and the fields after it stay unset.
  @Override
  public void injectMembers(NetworkListFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectNetworkRepository(instance, networkRepositoryProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // These three writes follow the base ones, so while softKeyboardUtil, provisioningUtil and
    // keystoreRepository are being assigned, every base-fragment field is already set.
    injectSoftKeyboardUtil(instance, softKeyboardUtilProvider.get());
    injectProvisioningUtil(instance, provisioningUtilProvider.get());
    injectKeystoreRepository(instance, keystoreRepositoryProvider.get());
  }

  // Plain field assignment with no check, so passing null clears softKeyboardUtil; the field must
  // not be private on NetworkListFragment for this write to compile.
  public static void injectSoftKeyboardUtil(NetworkListFragment instance,
      SoftKeyboardUtil softKeyboardUtil) {
    instance.softKeyboardUtil = softKeyboardUtil;
  }

  // Same direct assignment for provisioningUtil, callable apart from injectMembers.
  public static void injectProvisioningUtil(NetworkListFragment instance,
      ProvisioningUtil provisioningUtil) {
    instance.provisioningUtil = provisioningUtil;
  }

  // Same direct assignment for keystoreRepository, callable apart from injectMembers.
  public static void injectKeystoreRepository(NetworkListFragment instance,
      KeystoreRepository keystoreRepository) {
    instance.keystoreRepository = keystoreRepository;
  }
}
