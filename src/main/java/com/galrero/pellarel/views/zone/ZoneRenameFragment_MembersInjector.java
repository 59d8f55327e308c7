/*
 * Injects a ZoneRenameFragment from nine providers kept since construction. injectMembers gives
 * seven of their values to BaseFragment_MembersInjector's static setters for the shared base
 * fields, then sets the fragment's own mqttConnectionManager and mResponseDataHandler, in that
 * order. Each of those two fields also has a static helper here, so a component can set one
 * without the others, and create builds the injector from the same nine providers.
 */
package com.galrero.pellarel.views.zone;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ZoneRenameFragment_MembersInjector implements MembersInjector<ZoneRenameFragment> {
  /**
   * The first seven providers map, in order, to the seven base-class setter calls in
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
   * The last two providers feed fields declared on ZoneRenameFragment; the two calls at the end of
   * injectMembers follow this field order.
   */
  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  /**
   * Stores all nine providers untouched; none is called until injectMembers.
   */
  public ZoneRenameFragment_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
  }

  /**
   * Mirrors the constructor's nine parameters in order and returns the injector typed as its
   * interface.
   */
  public static MembersInjector<ZoneRenameFragment> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    return new ZoneRenameFragment_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, mqttConnectionManagerProvider, mResponseDataHandlerProvider);
  }

  /**
   * Each call asks all nine providers again, so injecting a fragment a second time replaces every
   * field with the providers' current values.
   */
  @Override
  public void injectMembers(ZoneRenameFragment instance) {
    // Shared BaseFragment fields are set first through the base injector's setters; adding a base
    // field means adding a provider, constructor and create parameters, and a call in this block.
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // After the base fields, the two subclass fields are set through the static helpers below.
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    // Set last of all nine fields.
    injectMResponseDataHandler(instance, mResponseDataHandlerProvider.get());
  }

  public static void injectMqttConnectionManager(ZoneRenameFragment instance,
      MQTTConnectionManager mqttConnectionManager) {
    // A direct write that needs mqttConnectionManager to stay visible to this package.
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  public static void injectMResponseDataHandler(ZoneRenameFragment instance,
      ResponseDataHandler mResponseDataHandler) {
    // Also a direct field write, so mResponseDataHandler must stay visible to this package as
    // well.
    instance.mResponseDataHandler = mResponseDataHandler;
  }
}
