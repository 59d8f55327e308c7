/*
 * Fills a ChangePhoneNumberFragment's injectable fields with Dagger. The injector keeps nine
 * providers, and injectMembers asks each for a value once and writes it into the fragment. The
 * seven shared base-fragment fields go first, through BaseFragment_MembersInjector. The fragment's
 * own VerifyStateRepository and PhoneNumberValidator follow, through this class's static helpers.
 * The providers are fixed at construction, so one injector can fill many fragments, each time
 * asking the providers anew.
 */
package com.galrero.pellarel.views.accountSetting;

import com.galrero.pellarel.core.utilities.PhoneNumberValidator;
import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.repositories.VerifyStateRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChangePhoneNumberFragment_MembersInjector implements MembersInjector<ChangePhoneNumberFragment> {
  /**
   * Seven providers feed base-fragment fields; the last two feed the fields that this class's own
   * helpers assign.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<VerifyStateRepository> verifyStateRepositoryProvider;

  private final Provider<PhoneNumberValidator> phoneNumberValidatorProvider;

  /**
   * Arguments are positional and must follow the order that create uses; the constructor only
   * stores them, so no dependency is resolved yet.
   */
  public ChangePhoneNumberFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<VerifyStateRepository> verifyStateRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.verifyStateRepositoryProvider = verifyStateRepositoryProvider;
    this.phoneNumberValidatorProvider = phoneNumberValidatorProvider;
  }

  /**
   * Forwards all nine providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<ChangePhoneNumberFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<VerifyStateRepository> verifyStateRepositoryProvider,
      Provider<PhoneNumberValidator> phoneNumberValidatorProvider) {
    return new ChangePhoneNumberFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, verifyStateRepositoryProvider, phoneNumberValidatorProvider);
  }

  /**
   * Calls get() on each provider exactly once per call, in the order written; if one throws,
   * fields set before it keep their new values and later ones are left as they were.
   */
  @Override
  public void injectMembers(ChangePhoneNumberFragment instance) {
    // These seven calls match the base-fragment set that ChangeAddressFragment's injector applies,
    // in the same order.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The fragment's own fields are set after the base ones, with the verify-state repository
    // before the validator.
    injectVerifyStateRepository(instance, verifyStateRepositoryProvider.get());
    injectPhoneNumberValidator(instance, phoneNumberValidatorProvider.get());
  }

  /**
   * Writes the field directly with no check, so a null argument is stored as null; it can be
   * called alone to set just this field.
   */
  public static void injectVerifyStateRepository(ChangePhoneNumberFragment instance,
      VerifyStateRepository verifyStateRepository) {
    instance.verifyStateRepository = verifyStateRepository;
  }

  /**
   * Makes the same direct assignment for the validator, which must stay visible to this package
   * for the write to compile.
   */
  public static void injectPhoneNumberValidator(ChangePhoneNumberFragment instance,
      PhoneNumberValidator phoneNumberValidator) {
    instance.phoneNumberValidator = phoneNumberValidator;
  }
}
