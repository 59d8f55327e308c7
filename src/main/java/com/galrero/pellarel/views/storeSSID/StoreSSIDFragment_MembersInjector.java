/*
 * Sets the injected fields of a StoreSSIDFragment from eight providers stored at construction.
 * injectMembers passes seven values to BaseFragment_MembersInjector's static helpers for the
 * fields the base fragment declares. It then stores a KeystoreRepository in the fragment's own
 * field through injectKeystoreRepository. Providers are called only during injectMembers, so every
 * injection requests values again, and the binding's scope decides whether those values are shared
 * objects.
 */
package com.galrero.pellarel.views.storeSSID;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.repositories.KeystoreRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class StoreSSIDFragment_MembersInjector implements MembersInjector<StoreSSIDFragment> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  /**
   * The only provider whose value goes to a field declared on StoreSSIDFragment itself rather than
   * on the base fragment.
   */
  private final Provider<KeystoreRepository> keystoreRepositoryProvider;

  /**
   * Only keeps the providers; nothing is resolved until injectMembers runs.
   */
  public StoreSSIDFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.keystoreRepositoryProvider = keystoreRepositoryProvider;
  }

  /**
   * Hands its arguments to the constructor unchanged and in the same order, creating a new
   * injector on each call.
   */
  public static MembersInjector<StoreSSIDFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<KeystoreRepository> keystoreRepositoryProvider) {
    return new StoreSSIDFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, keystoreRepositoryProvider);
  }

  /**
   * Base-fragment fields come first and keystoreRepository last; an exception from any get()
   * aborts the assignments that follow it.
   */
  @Override
  public void injectMembers(StoreSSIDFragment instance) {
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    injectKeystoreRepository(instance, keystoreRepositoryProvider.get());
  }

  /**
   * Writes the fragment's keystoreRepository field directly, so that field cannot be private;
   * whatever value arrives is stored, null included.
   */
  public static void injectKeystoreRepository(StoreSSIDFragment instance,
      KeystoreRepository keystoreRepository) {
    instance.keystoreRepository = keystoreRepository;
  }
}
