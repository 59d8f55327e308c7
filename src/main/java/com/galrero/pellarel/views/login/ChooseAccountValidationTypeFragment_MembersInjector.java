/*
 * Fills a ChooseAccountValidationTypeFragment's injectable fields from ten providers.
 * injectMembers first passes seven values to BaseFragment_MembersInjector, then writes three
 * fields through the static helpers at the bottom of this class. Those helpers assign the fields
 * directly, so the fields must be visible from this package. Because the helpers are static, other
 * code can set one field without building the whole injector. Construction only stores the
 * providers, and each injectMembers call reads every provider once.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.core.utilities.PhoneNumberValidator;
import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.repositories.AuthStateRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChooseAccountValidationTypeFragment_MembersInjector implements MembersInjector<ChooseAccountValidationTypeFragment> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<AuthStateRepository> authStateRepositoryProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  /**
   * Stores the providers without reading them, so no dependency is created until injectMembers
   * runs.
   */
  public ChooseAccountValidationTypeFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.authStateRepositoryProvider = authStateRepositoryProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  /**
   * Takes the same argument order as the constructor and returns the interface type.
   */
  public static MembersInjector<ChooseAccountValidationTypeFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new ChooseAccountValidationTypeFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mqttConnectionManagerProvider, authStateRepositoryProvider, phoneNumberValidatorProvider);
  }

  @Override
  public void injectMembers(ChooseAccountValidationTypeFragment instance) {
    // The seven base fragment fields are set first, in the fixed order of these calls.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The last three fields are written by this class's own helpers rather than the base injector.
    // If a provider's get() throws partway through, fields set earlier keep their new values and
    // later ones are left as they were.
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectAuthStateRepository(instance, authStateRepositoryProvider.get());
    injectPhoneNumberValidator(instance, phoneNumberValidatorProvider.get());
  }

  /**
   * Plain field assignment with no null check, so passing null stores null.
   */
  public static void injectMqttConnectionManager(ChooseAccountValidationTypeFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  /**
   * Direct assignment, with the same package visibility requirement as the other helpers.
   */
  public static void injectAuthStateRepository(ChooseAccountValidationTypeFragment instance,
      AuthStateRepository authStateRepository) {
    instance.authStateRepository = authStateRepository;
  }

  /**
   * Direct assignment; a second call replaces the earlier validator.
   */
  public static void injectPhoneNumberValidator(ChooseAccountValidationTypeFragment instance,
      PhoneNumberValidator phoneNumberValidator) {
    instance.phoneNumberValidator = phoneNumberValidator;
  }
}
