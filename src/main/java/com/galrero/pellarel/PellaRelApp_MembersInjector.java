/*
 * Fills three fields of a PellaRelApp from Dagger Providers that are held from construction.
 * injectMembers asks each Provider for a value in a fixed order (analytics helper, MQTT manager,
 * LaunchDarkly manager). It passes each value to a static setter that writes the matching field
 * directly, so those fields must be reachable from this package. The static setters can also be
 * called on their own to set one field without any Provider.
 */
package com.galrero.pellarel;

import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PellaRelApp_MembersInjector implements MembersInjector<PellaRelApp> {
  private final Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  public PellaRelApp_MembersInjector(
      Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    this.mFirebaseAnalyticsHelperProvider = mFirebaseAnalyticsHelperProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
  }

  public static MembersInjector<PellaRelApp> create(
      Provider<FireBaseAnalyticsHelper> mFirebaseAnalyticsHelperProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider) {
    return new PellaRelApp_MembersInjector(mFirebaseAnalyticsHelperProvider, mqttConnectionManagerProvider, launchDarklyManagerProvider);
  }

  @Override
  public void injectMembers(PellaRelApp instance) {
    // get() runs on each injection, so whether two apps share one instance depends on how the
    // Provider is scoped, not on this class.
    injectMFirebaseAnalyticsHelper(instance, mFirebaseAnalyticsHelperProvider.get());
    injectMqttConnectionManager(instance, mqttConnectionManagerProvider.get());
    injectLaunchDarklyManager(instance, launchDarklyManagerProvider.get());
  }

  public static void injectMFirebaseAnalyticsHelper(PellaRelApp instance,
      FireBaseAnalyticsHelper mFirebaseAnalyticsHelper) {
    // The value is assigned with no null check, so a null from the Provider is stored as it is.
    instance.mFirebaseAnalyticsHelper = mFirebaseAnalyticsHelper;
  }

  public static void injectMqttConnectionManager(PellaRelApp instance,
      MQTTConnectionManager mqttConnectionManager) {
    instance.mqttConnectionManager = mqttConnectionManager;
  }

  public static void injectLaunchDarklyManager(PellaRelApp instance,
      LaunchDarklyManager launchDarklyManager) {
    instance.launchDarklyManager = launchDarklyManager;
  }
}
