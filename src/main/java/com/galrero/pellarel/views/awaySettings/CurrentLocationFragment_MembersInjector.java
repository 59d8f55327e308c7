/*
 * Fills the dependency fields of a CurrentLocationFragment from eight Dagger providers. The
 * constructor or create stores them, and injectMembers reads each provider once per call. It first
 * sets the seven base fragment fields through BaseFragment_MembersInjector, then the fragment's
 * own locationCoordinatesUtils field. The static injectLocationCoordinatesUtils can set that field
 * alone, without holding providers.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CurrentLocationFragment_MembersInjector implements MembersInjector<CurrentLocationFragment> {
  /**
   * Provider fields stay unresolved until injectMembers runs, so building the injector creates
   * none of these objects.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider;

  /**
   * Only stores the eight providers; none is called here, so a failing provider is seen during
   * injection, not at construction.
   */
  public CurrentLocationFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.locationCoordinatesUtilsProvider = locationCoordinatesUtilsProvider;
  }

  /**
   * Static factory with the same positional parameters as the constructor; swapping two providers
   * of the same type would compile and inject the wrong instance.
   */
  public static MembersInjector<CurrentLocationFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider) {
    return new CurrentLocationFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, locationCoordinatesUtilsProvider);
  }

  /**
   * Each call fetches a fresh value from every provider and overwrites the fields, so calling it
   * twice on the same fragment replaces earlier references.
   */
  @Override
  public void injectMembers(CurrentLocationFragment instance) {
    // The seven inherited fields are set first through the shared base fragment setters, and in
    // the same order as the other fragment injectors here.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The only field specific to this fragment, assigned after every inherited field.
    injectLocationCoordinatesUtils(instance, locationCoordinatesUtilsProvider.get());
  }

  /**
   * Direct field write, so locationCoordinatesUtils must be visible from this package; null is
   * stored as given.
   */
  public static void injectLocationCoordinatesUtils(CurrentLocationFragment instance,
      LocationCoordinatesUtils locationCoordinatesUtils) {
    instance.locationCoordinatesUtils = locationCoordinatesUtils;
  }
}
