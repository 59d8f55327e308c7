/*
 * Fills a ValidateYourAccountFragment's injected fields from twelve Provider objects kept in final
 * fields. Construction, whether direct or through create, only records the providers, and values
 * are fetched in injectMembers, with one get() per provider. The ten base-fragment fields are set
 * through BaseFragment_MembersInjector's shared static setters. The two fields declared on this
 * fragment, mqttConnectionManager and authStateRepository, are then set through setters defined
 * here. Because the injector keeps no per-fragment state, one instance can inject any number of
 * fragments.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.repositories.AuthStateRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;
import com.galrero.pellarel.views.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ValidateYourAccountFragment_MembersInjector implements MembersInjector<ValidateYourAccountFragment> {
  // Provider fields are dereferenced only in injectMembers, so none of them is invoked while the
  // injector is being built.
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

  // This provider is the one absent from the ForgotPasswordFragment injector. It backs the
  // fragment's own mqttConnectionManager field rather than a base-class field.
  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<AuthStateRepository> authStateRepositoryProvider;

  // Each provider is assigned without validation. A null provider is accepted here and fails, with
  // a NullPointerException, only when injectMembers calls get() on it.
  public ValidateYourAccountFragment_MembersInjector(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider) {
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
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.authStateRepositoryProvider = authStateRepositoryProvider;
  }

  // Returns a new injector on each call, typed as MembersInjector, and passes the arguments
  // straight through to the constructor in the same order. Since all twelve parameter types
  // differ, a misordered call does not compile.
  public static MembersInjector<ValidateYourAccountFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LocationWebService> mLocationWebServiceProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider) {
    return new ValidateYourAccountFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, networkRepositoryProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mqttConnectionManagerProvider, authStateRepositoryProvider);
  }

  // Runs in three stages: inherited fields from the base fragment, then mqttConnectionManager,
  // then authStateRepository. Each provider is asked once per call, so injecting two fragments
  // calls every get() twice. If a binding is unscoped, each fragment may therefore receive its own
  // instance. Re-injecting the same fragment replaces the earlier values.
  @Override
  public void injectMembers(ValidateYourAccountFragment instance) {
    // Inherited fields go through the same static setters the ForgotPasswordFragment injector
    // uses, so a change to the base fragment's injected fields affects both injectors alike.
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
    // Both fragment-specific fields are set after all inherited ones. Their relative order does
    // not change the result, since neither setter reads the other field.
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectAuthStateRepository(instance, authStateRepositoryProvider.get());
  }

  // Writes the field directly, so mqttConnectionManager must stay accessible from this package for
  // this to compile. A null fragment throws NullPointerException, while a null manager is simply
  // stored.
  public static void injectMqttConnectionManager(ValidateYourAccountFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  // Follows the same pattern as the MQTT setter: public and static, so this single field can be
  // set on its own without the rest of injectMembers running.
  public static void injectAuthStateRepository(ValidateYourAccountFragment instance,
      AuthStateRepository authStateRepository) {
    instance.authStateRepository = authStateRepository;
  }
}
