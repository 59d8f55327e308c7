/*
 * Fills the injectable fields of a ChangeEnvironmentActivity from thirteen Dagger providers. The
 * constructor, or the equivalent create factory, stores the providers, and injectMembers then
 * calls get on each one in declaration order. The first eleven values go to base-activity fields
 * through BaseActivity_MembersInjector's static setters, and the last two are written into the
 * activity's own fields by the two static helpers here. Nothing is cached between calls, so
 * whether two injections share an instance depends on how each binding is scoped.
 */
package com.galrero.pellarel.views.environment;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.ChangeEnvironment;
import com.galrero.pellarel.data.remote.EnvironmentsWebService;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkStateManager;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ChangeEnvironmentActivity_MembersInjector implements MembersInjector<ChangeEnvironmentActivity> {
  /**
   * Each provider is read once per injectMembers call, and no provider field is reassigned after
   * construction.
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

  /**
   * This provider and the next one feed the two fields declared on ChangeEnvironmentActivity
   * itself rather than on its base class.
   */
  private final Provider<EnvironmentsWebService> getEnvironmentsWebServiceProvider;

  private final Provider<ChangeEnvironment> changeEnvironmentProvider;

  /**
   * Stores the providers without null checks, so a null provider fails only when injectMembers
   * calls get on it.
   */
  public ChangeEnvironmentActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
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
      Provider<EnvironmentsWebService> getEnvironmentsWebServiceProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider) {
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
    this.getEnvironmentsWebServiceProvider = getEnvironmentsWebServiceProvider;
    this.changeEnvironmentProvider = changeEnvironmentProvider;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and returns a new
   * injector on every call.
   */
  public static MembersInjector<ChangeEnvironmentActivity> create(
      Provider<EventBus> eventBusProvider,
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
      Provider<EnvironmentsWebService> getEnvironmentsWebServiceProvider,
      Provider<ChangeEnvironment> changeEnvironmentProvider) {
    return new ChangeEnvironmentActivity_MembersInjector(eventBusProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, firebaseAnalyticsManagerProvider, networkStateManagerProvider, launchDarklyProvider, getEnvironmentsWebServiceProvider, changeEnvironmentProvider);
  }

  /**
   * Assignments happen one by one, so a provider that throws from get leaves the earlier fields
   * set and the later ones untouched.
   */
  @Override
  public void injectMembers(ChangeEnvironmentActivity instance) {
    // Base-class fields are set first, so they are populated before the two fields that
    // ChangeEnvironmentActivity declares itself.
    BaseActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, mTemplateManagerProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, mGeoFencingRepositoryProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, mFireBaseAnalyticshelperProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseActivity_MembersInjector.injectNetworkStateManager(instance, networkStateManagerProvider.get());
    BaseActivity_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The remaining two fields belong to ChangeEnvironmentActivity and use this class's own static
    // setters.
    injectGetEnvironmentsWebService(instance, getEnvironmentsWebServiceProvider.get());
    injectChangeEnvironment(instance, changeEnvironmentProvider.get());
  }

  /**
   * Static and public, so a caller holding an EnvironmentsWebService can set the field without
   * building the injector; the direct assignment means the field cannot be private.
   */
  public static void injectGetEnvironmentsWebService(ChangeEnvironmentActivity instance,
      EnvironmentsWebService getEnvironmentsWebService) {
    instance.getEnvironmentsWebService = getEnvironmentsWebService;
  }

  /**
   * Follows the same pattern as injectGetEnvironmentsWebService; a null changeEnvironment is
   * stored as is, with no check.
   */
  public static void injectChangeEnvironment(ChangeEnvironmentActivity instance,
      ChangeEnvironment changeEnvironment) {
    instance.changeEnvironment = changeEnvironment;
  }
}
