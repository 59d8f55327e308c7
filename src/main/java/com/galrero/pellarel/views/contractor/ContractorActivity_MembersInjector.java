/*
 * Fills ContractorActivity's injected fields from thirteen Dagger providers. Twelve feed fields
 * declared on the base activity and are set through BaseActivity_MembersInjector's static helpers;
 * the thirteenth sets the activity's own softKeyboardUtil. The providers are stored at
 * construction, through the constructor or create. Each provider's get runs on every injectMembers
 * call, so injecting the same activity twice replaces every field with whatever the providers
 * return the second time.
 */
package com.galrero.pellarel.views.contractor;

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
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.views.common.SoftKeyboardUtil;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ContractorActivity_MembersInjector implements
    MembersInjector<ContractorActivity> {
  /**
   * One provider per injected field, declared in the same order as the constructor parameters and
   * as the calls in injectMembers.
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

  private final Provider<SoftKeyboardUtil> softKeyboardUtilProvider;

  /**
   * Only stores the providers and requests nothing from them, so building the injector creates no
   * dependency.
   */
  public ContractorActivity_MembersInjector(Provider<EventBus> eventBusProvider,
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
      Provider<ChangeEnvironment> changeEnvironmentProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider) {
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
    this.softKeyboardUtilProvider = softKeyboardUtilProvider;
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor. It returns the
   * MembersInjector interface, so callers see only injectMembers.
   */
  public static MembersInjector<ContractorActivity> create(Provider<EventBus> eventBusProvider,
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
      Provider<ChangeEnvironment> changeEnvironmentProvider,
      Provider<SoftKeyboardUtil> softKeyboardUtilProvider) {
    return new ContractorActivity_MembersInjector(eventBusProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, firebaseAnalyticsManagerProvider, networkStateManagerProvider, launchDarklyProvider, changeEnvironmentProvider, softKeyboardUtilProvider);
  }

  @Override
  public void injectMembers(ContractorActivity instance) {
    // Base-class fields are set first, in the order the providers are declared. Every get happens
    // here, so a provider that throws leaves the fields after it unset. Each helper writes one
    // field declared on the base activity, so a new base field needs a matching provider field,
    // constructor and create parameter, and a call here.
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
    BaseActivity_MembersInjector.injectChangeEnvironment(instance, changeEnvironmentProvider.get());
    // The activity's own field is set last, after all base-class fields.
    injectSoftKeyboardUtil(instance, softKeyboardUtilProvider.get());
  }

  /**
   * Assigns the field directly, so softKeyboardUtil must stay visible from this package. A null
   * argument is stored as it is.
   */
  public static void injectSoftKeyboardUtil(ContractorActivity instance,
      SoftKeyboardUtil softKeyboardUtil) {
    instance.softKeyboardUtil = softKeyboardUtil;
  }
}
