/*
 * Registers WiFiConnectDescriptionViewModel with Hilt's view-model lookup. BindsModule adds the
 * instance to a ViewModel map under the class's fully qualified name, and KeyModule contributes
 * that same name to a string set.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription;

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
public final class WiFiConnectDescriptionViewModel_HiltModules {
  private WiFiConnectDescriptionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must stay identical to the string in KeyModule.provide(), because the two are kept
     * as separate literals.
     */
    @Binds
    @IntoMap
    @StringKey("com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel")
    public abstract ViewModel binds(WiFiConnectDescriptionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.galrero.pellarel.views.addDevice.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel";
    }
  }
}
