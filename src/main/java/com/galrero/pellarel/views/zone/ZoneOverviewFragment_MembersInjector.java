/*
 * Populates a ZoneOverviewFragment with its dependencies. The constructor stores eight providers;
 * injectMembers takes a value from each, sends the seven shared ones through
 * BaseFragment_MembersInjector's static setters, and finishes with the fragment's own
 * productRepository field. create mirrors the constructor, and injectProductRepository can set
 * that single field on its own.
 */
package com.galrero.pellarel.views.zone;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.repositories.ProductRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ZoneOverviewFragment_MembersInjector implements MembersInjector<ZoneOverviewFragment> {
  /**
   * These seven providers line up one-to-one with the base-class setter calls at the top of
   * injectMembers.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  /**
   * Feeds the only field declared on ZoneOverviewFragment itself that this class injects.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  /**
   * Only keeps references to the providers; nothing is obtained from them until injectMembers
   * runs.
   */
  public ZoneOverviewFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.productRepositoryProvider = productRepositoryProvider;
  }

  /**
   * Same parameters in the same order as the constructor; the result is exposed as
   * MembersInjector.
   */
  public static MembersInjector<ZoneOverviewFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ProductRepository> productRepositoryProvider) {
    return new ZoneOverviewFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, productRepositoryProvider);
  }

  /**
   * Providers are queried on every call, so re-injecting a fragment overwrites all eight fields
   * with the values the providers return at that time.
   */
  @Override
  public void injectMembers(ZoneOverviewFragment instance) {
    // The base-type fields are assigned first, one setter per provider, in the order the providers
    // were declared; a new base field needs a matching provider, parameter and call.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The subclass field comes last and goes through the static helper below.
    injectProductRepository(instance, productRepositoryProvider.get());
  }

  public static void injectProductRepository(ZoneOverviewFragment instance,
      ProductRepository productRepository) {
    // A plain field assignment, valid only while productRepository is reachable from this package;
    // making it private would stop this line from compiling.
    instance.productRepository = productRepository;
  }
}
