/*
 * Fills the injectable fields of a ConnectionStatusFragment from twelve javax.inject providers
 * held by one injector object. Building the injector, directly or through create, only stores the
 * providers, and no dependency is obtained until injectMembers runs. injectMembers calls get on
 * every provider once and passes the first ten results to the static setters of
 * BaseFragment_MembersInjector. It writes the last two through this class's own static setters, so
 * base-class fields are set before provisioningUtil and keystoreRepository. One injector can serve
 * many fragments, and each gets whatever its providers return at that moment.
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
public final class ConnectionStatusFragment_MembersInjector implements MembersInjector<ConnectionStatusFragment> {
  // The first ten providers feed fields that BaseFragment_MembersInjector writes, and their order
  // here matches the constructor and create parameters one to one.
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

  // Only this provider and the next serve fields declared on ConnectionStatusFragment itself,
  // which injectProvisioningUtil and injectKeystoreRepository write.
  private final Provider<ProvisioningUtil> provisioningUtilProvider;

  private final Provider<KeystoreRepository> keystoreRepositoryProvider;

  // Keeps each provider reference as given, with no null check, so a null provider fails only
  // later, with a NullPointerException when injectMembers calls get on it.
  public ConnectionStatusFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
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
    this.provisioningUtilProvider = provisioningUtilProvider;
    this.keystoreRepositoryProvider = keystoreRepositoryProvider;
  }

  // Static factory that passes its twelve arguments unchanged and in the same positional order to
  // the constructor, returning the result typed as the MembersInjector interface.
  public static MembersInjector<ConnectionStatusFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ProvisioningUtil> provisioningUtilProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    return new ConnectionStatusFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, networkRepositoryProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, provisioningUtilProvider, keystoreRepositoryProvider);
  }

  // Resolves and assigns every dependency in a fixed order, base-class members first and then the
  // two fragment members; a provider that throws stops injection midway and leaves the later
  // fields unset.
  @Override
  public void injectMembers(ConnectionStatusFragment instance) {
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
    // These two writes go through this class's setters because the fields belong to
    // ConnectionStatusFragment rather than to the base fragment.
    injectProvisioningUtil(instance, provisioningUtilProvider.get());
    injectKeystoreRepository(instance, keystoreRepositoryProvider.get());
  }

  // Assigns the field directly, which works only because provisioningUtil is not private on the
  // fragment; the value, including null, is stored as given.
  public static void injectProvisioningUtil(ConnectionStatusFragment instance,
      ProvisioningUtil provisioningUtil) {
    instance.provisioningUtil = provisioningUtil;
  }

  // Same direct assignment as injectProvisioningUtil, and callable on its own to set just
  // keystoreRepository without touching the other eleven fields.
  public static void injectKeystoreRepository(ConnectionStatusFragment instance,
      KeystoreRepository keystoreRepository) {
    instance.keystoreRepository = keystoreRepository;
  }
}
