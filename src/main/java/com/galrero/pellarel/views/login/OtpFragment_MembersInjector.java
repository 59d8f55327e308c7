/*
 * Fills the injectable fields of an OtpFragment for Dagger. Eight Providers are stored: seven feed
 * fields that BaseFragment_MembersInjector assigns, and one feeds OtpFragment's own
 * AuthStateRepository field. Nothing is fetched until injectMembers, which calls each get once in
 * the order written and assigns the results. Until that call, every one of these fields is left
 * unset.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.repositories.AuthStateRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OtpFragment_MembersInjector implements MembersInjector<OtpFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call requests its objects again.
   * Whether they are shared or new depends on the Provider's binding.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<AuthStateRepository> authStateRepositoryProvider;

  /**
   * Only records the eight Providers by parameter position. Failures in building a dependency show
   * up later, in injectMembers, not here.
   */
  public OtpFragment_MembersInjector(Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.authStateRepositoryProvider = authStateRepositoryProvider;
  }

  /**
   * Static factory that forwards its arguments to the constructor in the same order. Adding a
   * dependency means changing both parameter lists and this call together.
   */
  public static MembersInjector<OtpFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<AuthStateRepository> authStateRepositoryProvider) {
    return new OtpFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, authStateRepositoryProvider);
  }

  @Override
  public void injectMembers(OtpFragment instance) {
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    injectAuthStateRepository(instance, authStateRepositoryProvider.get());
  }

  /**
   * Assigns the field directly, so OtpFragment's authStateRepository must be reachable from this
   * package. A null argument is stored as it is. Being public and static, it can be called alone
   * to set just this field.
   */
  public static void injectAuthStateRepository(OtpFragment instance,
      AuthStateRepository authStateRepository) {
    instance.authStateRepository = authStateRepository;
  }
}
