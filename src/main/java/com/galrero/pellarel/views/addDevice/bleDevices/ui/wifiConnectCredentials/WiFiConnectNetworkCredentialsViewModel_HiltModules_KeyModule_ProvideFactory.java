/*
 * Supplies the string from WiFiConnectNetworkCredentialsViewModel_HiltModules.KeyModule as a
 * Factory. get() and the static provide() both return that string after a null check, and create()
 * returns one shared instance held in a holder class.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiFiConnectNetworkCredentialsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WiFiConnectNetworkCredentialsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(WiFiConnectNetworkCredentialsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first used, which is the first create() call. JVM class
     * initialisation runs this once, even under concurrent calls.
     */
    private static final WiFiConnectNetworkCredentialsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WiFiConnectNetworkCredentialsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
