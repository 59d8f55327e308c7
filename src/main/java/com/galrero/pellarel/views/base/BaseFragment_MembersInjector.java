/*
 * Fills a BaseFragment's fields from seven stored providers when injectMembers runs. Like the
 * activity injector, each static setter writes one field and can be called alone. Three further
 * setters, for mWifiManagerProxy, networkRepository and mLocationWebService, have no stored
 * provider and are not called by injectMembers. Those fields change only when a caller passes a
 * value to those setters directly.
 */
package com.galrero.pellarel.views.base;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.views.provisioning.WifiManagerProxy;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  /**
   * Stored once and read only in injectMembers, where each get() may return a new or a shared
   * object, depending on the binding's scope.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  /**
   * Takes exactly the seven providers that injectMembers reads; there are no parameters for the
   * three setters at the end of this class.
   */
  public BaseFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider) {
    // Providers are stored without null checks, so a null one fails only when injectMembers calls
    // get() on it.
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
  }

  /**
   * Same result as the constructor, returned as the MembersInjector<BaseFragment> interface.
   */
  public static MembersInjector<BaseFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider) {
    return new BaseFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Order is preferences, web service, event bus, storage, the two analytics types, then
    // launchDarkly; if the third get() throws, mSharedPreferenceUtils and userWebServiceManager
    // are already set and the other five keep their earlier values.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectLaunchDarkly(instance, launchDarklyProvider.get());
  }

  /**
   * Direct assignment with no null check; the field must stay visible from this package for this
   * line to compile.
   */
  public static void injectMSharedPreferenceUtils(BaseFragment instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }

  public static void injectUserWebServiceManager(BaseFragment instance,
      IUserWebServiceManager userWebServiceManager) {
    instance.userWebServiceManager = userWebServiceManager;
  }

  /**
   * Passing null here clears the fragment's eventBus; nothing guards against it.
   */
  public static void injectEventBus(BaseFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMFileLocalStorage(BaseFragment instance,
      FileLocalStorage mFileLocalStorage) {
    instance.mFileLocalStorage = mFileLocalStorage;
  }

  public static void injectMFireBaseAnalyticsHelper(BaseFragment instance,
      FireBaseAnalyticsHelper mFireBaseAnalyticsHelper) {
    instance.mFireBaseAnalyticsHelper = mFireBaseAnalyticsHelper;
  }

  public static void injectFirebaseAnalyticsManager(BaseFragment instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  /**
   * Last write in injectMembers, so launchDarkly is set only if all six earlier provider calls
   * returned without throwing.
   */
  public static void injectLaunchDarkly(BaseFragment instance, LaunchDarklyManager launchDarkly) {
    instance.launchDarkly = launchDarkly;
  }

  /**
   * Takes the value as an argument because this class holds no WifiManagerProxy provider;
   * injectMembers never reaches this setter.
   */
  public static void injectMWifiManagerProxy(BaseFragment instance,
      WifiManagerProxy mWifiManagerProxy) {
    instance.mWifiManagerProxy = mWifiManagerProxy;
  }

  /**
   * As with the setter above, the caller supplies networkRepository, since no provider for it is
   * stored here.
   */
  public static void injectNetworkRepository(BaseFragment instance,
      NetworkRepository networkRepository) {
    instance.networkRepository = networkRepository;
  }

  /**
   * Third setter outside injectMembers; mLocationWebService is written only when a caller passes a
   * value here.
   */
  public static void injectMLocationWebService(BaseFragment instance,
      LocationWebService mLocationWebService) {
    instance.mLocationWebService = mLocationWebService;
  }
}
