/*
 * Turns UserNotificationsSettingsViewModel's KeyModule flag into a Dagger Factory of Boolean.
 * create returns a single shared instance, which the holder class builds when create is first
 * used.
 */
package com.galrero.pellarel.views.accountSetting.notificationSettings;

import dagger.internal.Factory;

public final class UserNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boolean.valueOf returns the cached Boolean.TRUE, so each get returns the same boxed object.
    return Boolean.valueOf(provide());
  }

  public static UserNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserNotificationsSettingsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UserNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserNotificationsSettingsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
