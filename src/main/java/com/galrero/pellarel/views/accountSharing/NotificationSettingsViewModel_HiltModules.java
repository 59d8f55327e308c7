/*
 * Registers NotificationSettingsViewModel with Hilt's view model lookup through two Dagger map
 * contributions that share the view model class as their key. BindsModule maps the key to the view
 * model binding itself, and KeyModule maps it to true. Private constructors keep all three classes
 * from being instantiated.
 */
package com.galrero.pellarel.views.accountSharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NotificationSettingsViewModel_HiltModules {
  private NotificationSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    public abstract ViewModel binds(NotificationSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NotificationSettingsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
