/*
 * Registers UserNotificationsSettingsViewModel in two Dagger multibinding maps, both lazily keyed
 * by its class. BindsModule maps the key to the view model instance, and KeyModule maps the same
 * key to a constant true.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserNotificationsSettingsViewModel_HiltModules {
  private UserNotificationsSettingsViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds 
    @IntoMap 
    @LazyClassKey(UserNotificationsSettingsViewModel.class)
    public abstract ViewModel binds(UserNotificationsSettingsViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides 
    @IntoMap 
    @LazyClassKey(UserNotificationsSettingsViewModel.class)
    public static boolean provide() {
      // Always true, so only the key under which this method is registered carries information.
      return true;
    }
  }
}
