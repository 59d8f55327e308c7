/*
 * Supplies a BaseActivity with twelve collaborators, each taken from its own javax.inject
 * Provider. The providers are stored at construction and read only in injectMembers, which calls
 * one static setter per field in a fixed order. Each setter writes one activity field directly, so
 * code that already holds a value can call it without going through any provider.
 */
package com.galrero.pellarel.views.base;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.ChangeEnvironment;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkStateManager;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  /**
   * None of these twelve providers is read until injectMembers runs; each get() there may return a
   * new or a shared object, depending on how the binding is scoped.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<ChangeEnvironment> changeEnvironmentProvider;

  /**
   * Every parameter has a different Provider type, so passing arguments in the wrong order fails
   * to compile instead of putting an object into the wrong field.
   */
  public BaseActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider) {
    // Nothing here checks for null, so a null provider shows up only later, as a
    // NullPointerException when injectMembers calls get() on it.
    this.eventBusProvider = eventBusProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
    this.mGeoFencingRepositoryProvider = mGeoFencingRepositoryProvider;
    this.mFireBaseAnalyticshelperProvider = mFireBaseAnalyticshelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.networkStateManagerProvider = networkStateManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.changeEnvironmentProvider = changeEnvironmentProvider;
  }

  /**
   * Builds the same object as the constructor but returns it as MembersInjector<BaseActivity>, so
   * callers depend only on that interface.
   */
  public static MembersInjector<BaseActivity> create(Provider<EventBus> eventBusProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<TemplateManager> mTemplateManagerProvider,
      Provider<GeoFencingRepository> mGeoFencingRepositoryProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<NetworkStateManager> networkStateManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider) {
    return new BaseActivity_MembersInjector(eventBusProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, firebaseAnalyticsManagerProvider, networkStateManagerProvider, launchDarklyProvider, changeEnvironmentProvider);
  }

  /**
   * Running this again on the same activity overwrites all twelve fields with whatever the
   * providers return on that call.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    // Fields are filled top to bottom, with eventBus first and changeEnvironment last; each
    // provider is asked right before its setter, so if the seventh get() (geofencing) throws, the
    // first six fields are already set and the last six keep their earlier values.
    injectEventBus(instance, eventBusProvider.get());
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    injectMTemplateManager(instance, mTemplateManagerProvider.get());
    injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    injectNetworkStateManager(instance, networkStateManagerProvider.get());
    injectLaunchDarkly(instance, launchDarklyProvider.get());
    injectChangeEnvironment(instance, changeEnvironmentProvider.get());
  }

  /**
   * Assigns with no null check, so passing null clears the activity's eventBus.
   */
  public static void injectEventBus(BaseActivity instance, EventBus eventBus) {
    // The field must be reachable from this package, since a static method in another class writes
    // it here.
    instance.eventBus = eventBus;
  }

  public static void injectMSharedPreferenceUtils(BaseActivity instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }

  public static void injectUserWebServiceManager(BaseActivity instance,
      IUserWebServiceManager userWebServiceManager) {
    instance.userWebServiceManager = userWebServiceManager;
  }

  public static void injectMqttconnectionmanager(BaseActivity instance,
      MQTTConnectionManager mqttconnectionmanager) {
    // The field keeps the lowercase name mqttconnectionmanager, and this setter's name follows it.
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  public static void injectMFileLocalStorage(BaseActivity instance,
      FileLocalStorage mFileLocalStorage) {
    instance.mFileLocalStorage = mFileLocalStorage;
  }

  public static void injectMTemplateManager(BaseActivity instance,
      TemplateManager mTemplateManager) {
    instance.mTemplateManager = mTemplateManager;
  }

  public static void injectMGeoFencingRepository(BaseActivity instance,
      GeoFencingRepository mGeoFencingRepository) {
    // Like the other setters, this can be used on its own, for example to give an activity a
    // different repository without building a provider.
    instance.mGeoFencingRepository = mGeoFencingRepository;
  }

  public static void injectMFireBaseAnalyticshelper(BaseActivity instance,
      FireBaseAnalyticsHelper mFireBaseAnalyticshelper) {
    instance.mFireBaseAnalyticshelper = mFireBaseAnalyticshelper;
  }

  public static void injectFirebaseAnalyticsManager(BaseActivity instance,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    instance.firebaseAnalyticsManager = firebaseAnalyticsManager;
  }

  public static void injectNetworkStateManager(BaseActivity instance,
      NetworkStateManager networkStateManager) {
    instance.networkStateManager = networkStateManager;
  }

  public static void injectLaunchDarkly(BaseActivity instance, LaunchDarklyManager launchDarkly) {
    instance.launchDarkly = launchDarkly;
  }

  public static void injectChangeEnvironment(BaseActivity instance,
      ChangeEnvironment changeEnvironment) {
    // Last write in injectMembers, so changeEnvironment is set only if all eleven earlier provider
    // calls returned without throwing.
    instance.changeEnvironment = changeEnvironment;
  }
}
