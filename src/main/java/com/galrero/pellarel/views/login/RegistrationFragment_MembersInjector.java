/*
 * Fills the injectable fields of a RegistrationFragment for Dagger. Eleven Providers are stored at
 * construction and resolved only when injectMembers runs. That method calls each get once and
 * assigns the base fragment's seven fields through BaseFragment_MembersInjector, then this
 * fragment's four own fields through the static setters below. The AuthStateRepository here lands
 * in a field named registerStateRepository, not authStateRepository as in the login and OTP
 * injectors. None of these fields is set before injectMembers is called.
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
import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  /**
   * Each field keeps a Provider rather than an object, so a repeated injectMembers call asks every
   * Provider again. Whether the same instance comes back is decided by the binding behind the
   * Provider.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<GoogleLocationRepository> googleLocationRepositoryProvider;

  /**
   * Supplies an AuthStateRepository, the same type the login and OTP injectors use. Here it is
   * paired with the fragment field named registerStateRepository.
   */
  private final Provider<AuthStateRepository> registerStateRepositoryProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  /**
   * Stores the eleven Providers by parameter position without calling any of them. A dependency
   * that cannot be built therefore fails only when injectMembers runs.
   */
  public RegistrationFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider,
      Provider<AuthStateRepository> registerStateRepositoryProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
    this.registerStateRepositoryProvider = registerStateRepositoryProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  /**
   * Static factory returning the injector as a MembersInjector. Its arguments pass to the
   * constructor in the same order, so a new dependency must be added to both signatures and to
   * this call.
   */
  public static MembersInjector<RegistrationFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider,
      Provider<AuthStateRepository> registerStateRepositoryProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new RegistrationFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, googleLocationRepositoryProvider, registerStateRepositoryProvider, mqttConnectionManagerProvider, phoneNumberValidatorProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // Base-class fields come first, in the order written, followed by the four
    // RegistrationFragment fields. If any get call throws, assignment stops there, and the
    // remaining fields, including all four of this fragment's own fields if the throw happens in
    // the base block, stay unset.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // From this line on, values go to fields declared on RegistrationFragment itself, through the
    // static setters of this class.
    injectGoogleLocationRepository(instance, googleLocationRepositoryProvider.get());
    injectRegisterStateRepository(instance, registerStateRepositoryProvider.get());
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectPhoneNumberValidator(instance, phoneNumberValidatorProvider.get());
  }

  /**
   * Public static setter that assigns the field directly, so the fragment's field must be visible
   * from this package. It stores any value given, null included, and can be used alone to set only
   * this field.
   */
  public static void injectGoogleLocationRepository(RegistrationFragment instance,
      GoogleLocationRepository googleLocationRepository) {
    instance.googleLocationRepository = googleLocationRepository;
  }

  /**
   * Same direct assignment, storing the AuthStateRepository under the name
   * registerStateRepository.
   */
  public static void injectRegisterStateRepository(RegistrationFragment instance,
      AuthStateRepository registerStateRepository) {
    instance.registerStateRepository = registerStateRepository;
  }

  /**
   * Same direct assignment, for the MQTT connection manager field.
   */
  public static void injectMqttConnectionManager(RegistrationFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  /**
   * Same direct assignment, for the phone number validator field. It runs last in injectMembers,
   * so it is left unset if any earlier get throws.
   */
  public static void injectPhoneNumberValidator(RegistrationFragment instance,
      PhoneNumberValidator phoneNumberValidator) {
    instance.phoneNumberValidator = phoneNumberValidator;
  }
}
