/*
 * Fills the dependency fields of an AwaySettingsLocationFragment from eight Dagger providers. The
 * constructor or the static create method only stores the providers. injectMembers then asks each
 * provider for one instance and assigns it in a fixed order. BaseFragment_MembersInjector sets the
 * seven base fragment fields first, and the fragment's own geofencing repository is set last. The
 * static injectMGeoFencingRepository lets other injection code set that one field directly,
 * without holding any providers.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AwaySettingsLocationFragment_MembersInjector implements MembersInjector<AwaySettingsLocationFragment> {
  /**
   * Each provider field is read only inside injectMembers, so whether two fragments share an
   * instance depends on how that provider is scoped, not on this class.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  /**
   * Stores the providers without calling get on any of them, so building the injector creates no
   * dependency objects; a provider that fails only fails later, during injectMembers.
   */
  public AwaySettingsLocationFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
  }

  /**
   * Static entry point that does exactly what the constructor does; the eight arguments are
   * positional, so their order must match the constructor's parameter list.
   */
  public static MembersInjector<AwaySettingsLocationFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider) {
    return new AwaySettingsLocationFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mGeoFencingRepositoryProvider);
  }

  /**
   * Calls get on every provider once per call, so injecting the same fragment twice replaces each
   * field with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AwaySettingsLocationFragment instance) {
    // Base fragment fields go through BaseFragment_MembersInjector's static setters, so the rules
    // for setting them stay in the same place for every fragment that extends the base class.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The subclass's own field is assigned after all seven inherited ones, so by the time this
    // runs the base fragment fields are already set.
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
  }

  /**
   * Direct field assignment, so the fragment's mGeoFencingRepository field must be visible from
   * this package and cannot be private.
   */
  public static void injectMGeoFencingRepository(AwaySettingsLocationFragment instance,
      GeoFencingRepository mGeoFencingRepository) {
    // No null check is made; whatever value the caller passes, including null, is stored as is.
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }
}
