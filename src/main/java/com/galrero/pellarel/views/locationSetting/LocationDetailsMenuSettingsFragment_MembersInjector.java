/*
 * Fills the dependency fields of a LocationDetailsMenuSettingsFragment from ten Providers held
 * since construction. injectMembers takes one value from every provider on each call. It hands the
 * first seven values to BaseFragment_MembersInjector for the fields the fragment inherits. It
 * writes the last three through this class's own static inject methods, which can also be called
 * alone to set a single field.
 */
package com.galrero.pellarel.views.locationSetting;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state beyond its providers, so one instance can inject any number of fragments, and
 * each call reads the providers afresh.
 */
public final class LocationDetailsMenuSettingsFragment_MembersInjector implements MembersInjector<LocationDetailsMenuSettingsFragment> {
  /**
   * There is one provider per injected field, each final and fixed at construction; the field
   * order matches both the constructor parameters and the order of injection.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public LocationDetailsMenuSettingsFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface so
   * callers depend only on that type.
   */
  public static MembersInjector<LocationDetailsMenuSettingsFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    return new LocationDetailsMenuSettingsFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, gpsEnableUtilsProvider, mqttConnectionManagerProvider, mResponseDataHandlerProvider);
  }

  /**
   * Base-class fields are set before the fragment's own three. If any get() throws, the fields
   * already written stay set and the later ones keep their previous values. Each get() runs once
   * per call; whether it yields a new or a shared object depends on how that provider is bound.
   */
  @Override
  public void injectMembers(LocationDetailsMenuSettingsFragment instance) {
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // From here on the fragment's own fields are written, in the same order as the constructor's
    // last three providers.
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectMResponseDataHandler(instance, mResponseDataHandlerProvider.get());
  }

  /**
   * Writes the field directly, which compiles only while gpsEnableUtils is not private; a null
   * value is stored as is, and a null instance throws NullPointerException.
   */
  public static void injectGpsEnableUtils(LocationDetailsMenuSettingsFragment instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }

  /**
   * Same direct write for mqttConnectionManager, with no null check on either argument.
   */
  public static void injectMqttConnectionManager(LocationDetailsMenuSettingsFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  /**
   * Last step of injectMembers, so mResponseDataHandler is the field left unset if any earlier
   * provider fails.
   */
  public static void injectMResponseDataHandler(LocationDetailsMenuSettingsFragment instance,
      ResponseDataHandler mResponseDataHandler) {
    instance.mResponseDataHandler = mResponseDataHandler;
  }
}
