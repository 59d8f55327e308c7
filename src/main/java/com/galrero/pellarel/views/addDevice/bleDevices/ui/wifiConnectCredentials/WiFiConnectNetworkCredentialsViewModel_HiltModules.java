/*
 * Registers WiFiConnectNetworkCredentialsViewModel with Hilt's view-model lookup in two parts.
 * BindsModule puts the instance into a ViewModel map keyed by the class's fully qualified name,
 * and KeyModule adds that same name to a string set.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WiFiConnectNetworkCredentialsViewModel_HiltModules {
  private WiFiConnectNetworkCredentialsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string returned by KeyModule.provide() are identical, so editing one
     * without the other makes them disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel")
    public abstract ViewModel binds(WiFiConnectNetworkCredentialsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel";
    }
  }
}
