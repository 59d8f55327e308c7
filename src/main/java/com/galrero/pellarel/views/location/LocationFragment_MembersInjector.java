/*
 * Injects a LocationFragment's fields from eleven providers in one pass. injectMembers first fills
 * seven BaseFragment fields through BaseFragment_MembersInjector, then writes four
 * LocationFragment fields through its own static setters. The providers are fixed at construction,
 * and each is asked once per injectMembers call. The static setters can also be called alone to
 * set a single field on a fragment without touching the rest.
 */
package com.galrero.pellarel.views.location;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LocationFragment_MembersInjector implements MembersInjector<LocationFragment> {
  /**
   * This provider and the next six feed fields declared on BaseFragment; the last four feed
   * LocationFragment's own fields.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  /**
   * Only stores the providers; no provider is called until injectMembers.
   */
  public LocationFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
  }

  /**
   * Creates a new injector on each call, typed as MembersInjector so callers see only
   * injectMembers.
   */
  public static MembersInjector<LocationFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    return new LocationFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mqttConnectionManagerProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mResponseDataHandlerProvider);
  }

  /**
   * Fields are written one after another with no rollback: if a provider throws partway, the
   * fields before it keep their new values and those after it keep their previous ones.
   */
  @Override
  public void injectMembers(LocationFragment instance) {
    // Seven BaseFragment fields go first, so the four LocationFragment fields below are always
    // written last.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // From here on, the writes go through this class's own setters, which assign
    // LocationFragment's fields directly.
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectMTemplateManager(instance, mTemplateManagerProvider.get());
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    injectMResponseDataHandler(instance, mResponseDataHandlerProvider.get());
  }

  /**
   * Assigns the field directly, so the field on LocationFragment cannot be private; the value is
   * stored exactly as given, null included.
   */
  public static void injectMqttConnectionManager(LocationFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  /**
   * Like the other setters, this replaces any earlier value without a check, so calling it after
   * injectMembers overrides the injected template manager.
   */
  public static void injectMTemplateManager(LocationFragment instance,
      TemplateManager mTemplateManager) {
    instance.mTemplateManager = mTemplateManager;
  }

  /**
   * Public and static, so any code can place a GeoFencingRepository on a fragment without building
   * the whole injector or supplying the other ten providers.
   */
  public static void injectMGeoFencingRepository(LocationFragment instance,
      GeoFencingRepository mGeoFencingRepository) {
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }

  /**
   * Writes mResponseDataHandler alone, leaving the other ten fields untouched.
   */
  public static void injectMResponseDataHandler(LocationFragment instance,
      ResponseDataHandler mResponseDataHandler) {
    instance.mResponseDataHandler = mResponseDataHandler;
  }
}
