/*
 * Fills the dependency fields of an AwaySettingsFragment from nine Dagger providers. The
 * constructor or create stores the providers, and each injectMembers call fetches one value from
 * each. Seven values go into base-fragment fields through BaseFragment_MembersInjector. The
 * geofencing repository and the response data handler go into the fragment's own fields through
 * the static setters here. The providers are the only state kept, so one injector can serve many
 * fragments.
 */
package com.galrero.pellarel.views.awaySettings;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AwaySettingsFragment_MembersInjector implements MembersInjector<AwaySettingsFragment> {
  /**
   * Providers rather than values are stored, so each injection fetches again; sharing between
   * fragments depends on each binding's scope, not on this class.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  /**
   * All nine parameter types differ, so an argument list in the wrong order does not compile. A
   * null provider is stored as is and fails with NullPointerException when injectMembers calls its
   * get().
   */
  public AwaySettingsFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<AwaySettingsFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    return new AwaySettingsFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mGeoFencingRepositoryProvider, mResponseDataHandlerProvider);
  }

  /**
   * Inherited fields are set first and the fragment's two fields last, with one get() per provider
   * per call. A null instance fails at the first setter, and calling again on the same fragment
   * overwrites every field with freshly fetched values.
   */
  @Override
  public void injectMembers(AwaySettingsFragment instance) {
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The geofencing repository is a field of AwaySettingsFragment itself, unlike in
    // AwaySettingsActivity, where the base activity holds it. That is why it is set here and not
    // through BaseFragment_MembersInjector.
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    injectMResponseDataHandler(instance, mResponseDataHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so mGeoFencingRepository must be accessible from this package.
   * Being public and static, the method can be called by other injectors without an instance of
   * this class.
   */
  public static void injectMGeoFencingRepository(AwaySettingsFragment instance,
      GeoFencingRepository mGeoFencingRepository) {
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }

  /**
   * Same direct assignment as injectMGeoFencingRepository, for the mResponseDataHandler field.
   */
  public static void injectMResponseDataHandler(AwaySettingsFragment instance,
      ResponseDataHandler mResponseDataHandler) {
    instance.mResponseDataHandler = mResponseDataHandler;
  }
}
