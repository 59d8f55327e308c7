/*
 * Fills the injectable fields of a LoginFragment for Dagger. The constructor, or create, only
 * stores eleven Providers, and nothing is resolved until injectMembers runs. That method calls
 * each Provider's get once and passes the result to a setter. The first seven values go to fields
 * of the base fragment through BaseFragment_MembersInjector, and the last four go to
 * LoginFragment's own fields through the static inject methods below. None of these fields holds a
 * value until injectMembers has been called on the instance.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.ChangeEnvironment;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.repositories.AuthStateRepository;
import com.galrero.pellarel.data.repositories.KeystoreRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  /**
   * Providers are held rather than values, so every injectMembers call asks each one again through
   * get. Whether that yields a new or a shared object depends on how the Provider was bound, not
   * on this class.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<AuthStateRepository> authStateRepositoryProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<KeystoreRepository> keystoreRepositoryProvider;

  private final Provider<ChangeEnvironment> changeEnvironmentProvider;

  /**
   * Only stores the eleven Providers, matched by parameter order. No get call happens here, so a
   * dependency that fails to build surfaces later, inside injectMembers.
   */
  public LoginFragment_MembersInjector(Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.authStateRepositoryProvider = authStateRepositoryProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.keystoreRepositoryProvider = keystoreRepositoryProvider;
    this.changeEnvironmentProvider = changeEnvironmentProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface. It forwards
   * its arguments in the constructor's order, so a new dependency has to be added to both
   * parameter lists and to this call.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider) {
    return new LoginFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, authStateRepositoryProvider, mqttConnectionManagerProvider, keystoreRepositoryProvider, changeEnvironmentProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // From here on, values go to fields declared on LoginFragment itself, through this class's own
    // static setters.
    injectAuthStateRepository(instance, authStateRepositoryProvider.get());
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectKeystoreRepository(instance, keystoreRepositoryProvider.get());
    injectChangeEnvironment(instance, changeEnvironmentProvider.get());
  }

  /**
   * Each public static setter assigns the field directly, so the matching LoginFragment fields
   * must be visible from this package. It stores whatever value it receives, null included. It can
   * also be called alone to set one field, in the way this class reuses
   * BaseFragment_MembersInjector's setters.
   */
  public static void injectAuthStateRepository(LoginFragment instance,
      AuthStateRepository authStateRepository) {
    instance.authStateRepository = authStateRepository;
  }

  /**
   * Same direct assignment as above, for the MQTT connection manager field.
   */
  public static void injectMqttConnectionManager(LoginFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  /**
   * Same direct assignment, for the keystore repository field.
   */
  public static void injectKeystoreRepository(LoginFragment instance,
      KeystoreRepository keystoreRepository) {
    instance.keystoreRepository = keystoreRepository;
  }

  /**
   * Same direct assignment, for the changeEnvironment field. It runs last in injectMembers, so it
   * is left unset whenever any earlier get throws.
   */
  public static void injectChangeEnvironment(LoginFragment instance,
      ChangeEnvironment changeEnvironment) {
    instance.changeEnvironment = changeEnvironment;
  }
}
