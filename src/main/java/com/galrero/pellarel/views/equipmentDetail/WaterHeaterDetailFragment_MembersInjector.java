/*
 * Fills the dependency fields of a WaterHeaterDetailFragment through Dagger's MembersInjector
 * contract. The constructor, or create, only stores the nine providers. Nothing is fetched until
 * injectMembers runs; that call asks each provider for a value and writes it into the fragment.
 * The first seven values go to fields the fragment inherits, through
 * BaseFragment_MembersInjector's static setters. The last two go to the fragment's own fields
 * through the helpers at the end. Injection has to finish before any fragment code reads these
 * fields.
 */
package com.galrero.pellarel.views.equipmentDetail;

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

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WaterHeaterDetailFragment_MembersInjector implements MembersInjector<WaterHeaterDetailFragment> {
  /**
   * Each provider field is final and set only in the constructor. Fetched values are never cached
   * here, so reusing this injector on another fragment asks every provider again.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<TemplateManager> templateManagerProvider;

  /**
   * Only stores references. A null provider is not caught here; it surfaces as a
   * NullPointerException when injectMembers calls get() on it.
   */
  public WaterHeaterDetailFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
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

  /**
   * Forwards its arguments to the constructor by position. The nine parameter types are all
   * distinct, so a misordered argument is a compile error rather than a wrong wiring.
   */
  public static MembersInjector<WaterHeaterDetailFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<TemplateManager> templateManagerProvider) {
    return new WaterHeaterDetailFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mqttConnectionManagerProvider, templateManagerProvider);
  }

  @Override
  public void injectMembers(WaterHeaterDetailFragment instance) {
    // The calls run top to bottom, with each get() happening just before its field is written. If
    // one provider throws, the fields above it stay set and those below keep their previous
    // values.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // These two fields belong to the fragment itself, so they go through this class's own helpers
    // instead of the base injector.
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectTemplateManager(instance, templateManagerProvider.get());
  }

  /**
   * Assigns the value as given, null included. This static method writes the field from outside
   * the fragment class, so that field cannot be private.
   */
  public static void injectMqttConnectionManager(WaterHeaterDetailFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  /**
   * Public and static like the helper above, so it can set this one field without a full
   * injectMembers pass.
   */
  public static void injectTemplateManager(WaterHeaterDetailFragment instance,
      TemplateManager templateManager) {
    instance.templateManager = templateManager;
  }
}
