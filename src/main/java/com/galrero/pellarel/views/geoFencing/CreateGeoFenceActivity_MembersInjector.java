/*
 * Fills every dependency field of a CreateGeoFenceActivity through Dagger's MembersInjector
 * contract. The constructor stores fourteen providers, and create wraps it; the providers are only
 * read when injectMembers runs. Twelve of the values land in fields the activity inherits, written
 * through BaseActivity_MembersInjector's static setters. The remaining two, the GPS helper and the
 * location repository, land in the activity's own fields through the helpers at the end. Injection
 * has to finish before activity code reads any of these fields.
 */
package com.galrero.pellarel.views.geoFencing;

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
import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CreateGeoFenceActivity_MembersInjector implements MembersInjector<CreateGeoFenceActivity> {
  /**
   * The provider fields are final and written once in the constructor. None caches a value, so
   * injecting another activity with this injector asks each provider again.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  /**
   * Its value goes to a field on the base activity, through BaseActivity_MembersInjector, not to a
   * field declared on CreateGeoFenceActivity.
   */
  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  private final Provider<GeoFencingRepository> mGeoFencingRepositoryProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticshelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<NetworkStateManager> networkStateManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<ChangeEnvironment> changeEnvironmentProvider;

  private final Provider<GPSEnableUtils> gpsEnableUtilsProvider;

  private final Provider<GoogleLocationRepository> googleLocationRepositoryProvider;

  /**
   * Only stores the providers. A null one goes unnoticed until injectMembers calls get() on it and
   * throws a NullPointerException, by which point the fields before it are already set.
   */
  public CreateGeoFenceActivity_MembersInjector(Provider<EventBus> eventBusProvider,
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
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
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
    this.gpsEnableUtilsProvider = gpsEnableUtilsProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
  }

  /**
   * Forwards all fourteen providers in the constructor's order. Every parameter type is distinct,
   * so passing them in the wrong order fails to compile instead of silently miswiring.
   */
  public static MembersInjector<CreateGeoFenceActivity> create(Provider<EventBus> eventBusProvider,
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
      Provider<GPSEnableUtils> gpsEnableUtilsProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider) {
    return new CreateGeoFenceActivity_MembersInjector(eventBusProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, mqttconnectionmanagerProvider, mFileLocalStorageProvider, mTemplateManagerProvider, mGeoFencingRepositoryProvider, mFireBaseAnalyticshelperProvider, firebaseAnalyticsManagerProvider, networkStateManagerProvider, launchDarklyProvider, changeEnvironmentProvider, gpsEnableUtilsProvider, googleLocationRepositoryProvider);
  }

  @Override
  public void injectMembers(CreateGeoFenceActivity instance) {
    // Base-class fields are written first, in this exact order. Each provider's get() runs just
    // before its own assignment, so a throw leaves the earlier fields filled and the later ones,
    // including the activity's two own fields, untouched.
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
    // These are the only two fields that belong to CreateGeoFenceActivity itself. They are set
    // through the helpers below rather than through the base injector.
    injectGpsEnableUtils(instance, gpsEnableUtilsProvider.get());
    injectGoogleLocationRepository(instance, googleLocationRepositoryProvider.get());
  }

  /**
   * Public and static, so it can set this single field without a full injectMembers pass. It
   * assigns the value as given, null included, and the field has to be visible to this class.
   */
  public static void injectGpsEnableUtils(CreateGeoFenceActivity instance,
      GPSEnableUtils gpsEnableUtils) {
    instance.gpsEnableUtils = gpsEnableUtils;
  }

  /**
   * Does the same direct assignment for the location repository. It is called last in
   * injectMembers, so it runs only after every other provider has returned.
   */
  public static void injectGoogleLocationRepository(CreateGeoFenceActivity instance,
      GoogleLocationRepository googleLocationRepository) {
    instance.googleLocationRepository = googleLocationRepository;
  }
}
