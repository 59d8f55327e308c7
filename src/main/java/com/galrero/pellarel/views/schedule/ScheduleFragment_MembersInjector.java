/*
 * Sets the dependencies of a ScheduleFragment from nine stored Dagger providers. Construction only
 * records the providers. injectMembers pulls a value from each in turn: the first seven go to
 * fields of the base fragment through BaseFragment_MembersInjector, and the last two, the MQTT
 * connection manager and the template manager, go to ScheduleFragment's own fields through the
 * static setters below. Each injection calls get again, so shared or fresh objects depend on how
 * each binding is scoped, not on this class.
 */
package com.galrero.pellarel.views.schedule;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleFragment_MembersInjector implements MembersInjector<ScheduleFragment> {
  // Holding providers defers every construction until injectMembers runs, and lets each injection
  // ask for a value again.
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<TemplateManager> templateManagerProvider;

  // Parameter order must match the field list exactly. Nothing is checked here, so a null provider
  // only surfaces as a NullPointerException during injectMembers.
  public ScheduleFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<TemplateManager> templateManagerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.templateManagerProvider = templateManagerProvider;
  }

  // Called by the component with its providers. It simply forwards them to the constructor and
  // returns the result as a MembersInjector.
  public static MembersInjector<ScheduleFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<TemplateManager> templateManagerProvider) {
    return new ScheduleFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mqttConnectionManagerProvider, templateManagerProvider);
  }

  // Order is base fields first, then the fragment's own. An exception from any provider stops
  // injection there, leaving earlier fields set and later ones untouched.
  @Override
  public void injectMembers(ScheduleFragment instance) {
    // Each base setter receives a value obtained right now. A repeat injection overwrites all nine
    // fields with new get results.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The two fields declared on ScheduleFragment itself are set last, through the static setters
    // in this class.
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectTemplateManager(instance, templateManagerProvider.get());
  }

  // The annotation names the exact field the setter assigns. The assignment has no null check, so
  // null passes straight through.
  @InjectedFieldSignature("com.galrero.pellarel.views.schedule.ScheduleFragment.mqttConnectionManager")
  public static void injectMqttConnectionManager(ScheduleFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  // Writes the templateManager field directly, so the field must be accessible from this package.
  @InjectedFieldSignature("com.galrero.pellarel.views.schedule.ScheduleFragment.templateManager")
  public static void injectTemplateManager(ScheduleFragment instance,
      TemplateManager templateManager) {
    instance.templateManager = templateManager;
  }
}
