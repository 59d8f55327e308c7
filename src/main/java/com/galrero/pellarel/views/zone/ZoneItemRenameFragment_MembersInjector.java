/*
 * Fills the injected fields of a ZoneItemRenameFragment from eight providers kept since
 * construction. injectMembers first hands seven values to the static setters of
 * BaseFragment_MembersInjector, which set the fields shared by BaseFragment subclasses, and then
 * sets the fragment's own mqttConnectionManager. The static create and injectMqttConnectionManager
 * let a component build this injector, or set that one field, without needing an instance of this
 * class.
 */
package com.galrero.pellarel.views.zone;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ZoneItemRenameFragment_MembersInjector implements MembersInjector<ZoneItemRenameFragment> {
  /**
   * The first seven providers match, in type and order, the seven base-class setters called in
   * injectMembers.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  /**
   * The only provider whose value goes into a field declared on this fragment rather than through
   * BaseFragment_MembersInjector.
   */
  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public ZoneItemRenameFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor, and returns the injector typed
   * as its interface.
   */
  public static MembersInjector<ZoneItemRenameFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    return new ZoneItemRenameFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mqttConnectionManagerProvider);
  }

  /**
   * Each call asks every provider again, so injecting the same fragment twice reassigns all eight
   * fields with whatever the providers return at that time.
   */
  @Override
  public void injectMembers(ZoneItemRenameFragment instance) {
    // The seven base-class fields go through BaseFragment_MembersInjector's setters; adding a base
    // field means adding a provider, a constructor and create parameter, and a call in this block.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // Set last, through the static helper below, which other code can also call to set just this
    // field.
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
  }

  public static void injectMqttConnectionManager(ZoneItemRenameFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    // A direct field write: it compiles only while mqttConnectionManager stays visible to this
    // package, so making that field private would break injection.
    instance.mqttConnectionManager = mqttConnectionManager;
  }
}
