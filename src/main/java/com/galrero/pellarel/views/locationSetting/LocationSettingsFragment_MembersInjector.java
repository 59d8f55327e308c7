/*
 * Fills the dependency fields of a LocationSettingsFragment from ten Providers fixed at
 * construction. On each injectMembers call it pulls one value from every provider. The first seven
 * go to BaseFragment_MembersInjector for inherited fields, and the remaining three go through this
 * class's static methods for MQTTConnectionManager, ResponseDataHandler and
 * GoogleLocationRepository. Unlike the two menu fragments' injectors, this one supplies no
 * GPSEnableUtils and adds the location repository as its final field.
 */
package com.galrero.pellarel.views.locationSetting;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps only its providers, so one instance may inject many fragments, and every call reads each
 * provider anew.
 */
public final class LocationSettingsFragment_MembersInjector implements MembersInjector<LocationSettingsFragment> {
  /**
   * Providers are listed in constructor order, which is also the order injectMembers calls them
   * in; googleLocationRepositoryProvider comes last.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  private final Provider<GoogleLocationRepository> googleLocationRepositoryProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved when this object is
   * built.
   */
  public LocationSettingsFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
  }

  /**
   * Equivalent to the constructor, but exposes only the MembersInjector interface to the caller.
   */
  public static MembersInjector<LocationSettingsFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    return new LocationSettingsFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mqttConnectionManagerProvider, mResponseDataHandlerProvider, googleLocationRepositoryProvider);
  }

  /**
   * The seven inherited fields are set first, then the three declared on LocationSettingsFragment.
   * If a provider throws, fields written before it remain and later ones keep their old values.
   * Each provider is asked once per call; whether it returns a new or a shared object depends on
   * its binding.
   */
  @Override
  public void injectMembers(LocationSettingsFragment instance) {
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The fragment's own fields start here, following the last three constructor parameters in
    // order.
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectMResponseDataHandler(instance, mResponseDataHandlerProvider.get());
    injectGoogleLocationRepository(instance, googleLocationRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so mqttConnectionManager must not be private; a null value is
   * stored unchanged, and a null instance throws NullPointerException.
   */
  public static void injectMqttConnectionManager(LocationSettingsFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  /**
   * Direct write of mResponseDataHandler, with no check on either argument.
   */
  public static void injectMResponseDataHandler(LocationSettingsFragment instance,
      ResponseDataHandler mResponseDataHandler) {
    instance.mResponseDataHandler = mResponseDataHandler;
  }

  /**
   * Final step of injectMembers, so googleLocationRepository is left unset if any earlier provider
   * fails.
   */
  public static void injectGoogleLocationRepository(LocationSettingsFragment instance,
      GoogleLocationRepository googleLocationRepository) {
    instance.googleLocationRepository = googleLocationRepository;
  }
}
