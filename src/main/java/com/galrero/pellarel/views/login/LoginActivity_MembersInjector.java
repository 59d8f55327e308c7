/*
 * Fills a LoginActivity's injectable fields from thirteen providers. injectMembers passes twelve
 * values to BaseActivity_MembersInjector, then sets keystoreRepository through
 * injectKeystoreRepository, the only field this class writes itself. Construction and create()
 * only store the providers. Each injectMembers call reads every provider once, in a fixed order.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.ChangeEnvironment;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkStateManager;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.data.repositories.KeystoreRepository;
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<ChangeEnvironment> changeEnvironmentProvider;

  private final Provider<KeystoreRepository> keystoreRepositoryProvider;

  /**
   * The parameter order matches create() and the field declarations. All thirteen provider types
   * differ, so passing arguments in the wrong order fails to compile instead of mixing up
   * dependencies.
   */
  public LoginActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.mFireBaseAnalyticshelperProvider = mFireBaseAnalyticshelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.changeEnvironmentProvider = changeEnvironmentProvider;
    this.keystoreRepositoryProvider = keystoreRepositoryProvider;
  }

  /**
   * Static creator with the same argument order as the constructor, returning the interface type.
   */
  public static MembersInjector<LoginActivity> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    return new LoginActivity_MembersInjector(eventBusProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, firebaseAnalyticsManagerProvider, networkStateManagerProvider, launchDarklyProvider, changeEnvironmentProvider, keystoreRepositoryProvider);
  }

  /**
   * Nothing is cached here, so injecting the same activity twice reads all thirteen providers
   * again and overwrites every field.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    // The base activity fields are set first, from the event bus through changeEnvironment. If any
    // provider throws, the fields after it in this sequence stay unset.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, mTemplateManagerProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
    BaseActivity_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    BaseActivity_MembersInjector.injectChangeEnvironment(instance, changeEnvironmentProvider.get());
    // keystoreRepository is set last, after every base activity field has been written.
    injectKeystoreRepository(instance, keystoreRepositoryProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so keystoreRepository must be visible from this
   * package.
   */
  public static void injectKeystoreRepository(LoginActivity instance,
      KeystoreRepository keystoreRepository) {
    instance.keystoreRepository = keystoreRepository;
  }
}
