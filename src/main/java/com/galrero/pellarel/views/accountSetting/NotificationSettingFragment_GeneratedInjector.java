/*
 * Contract a component implements to inject members into a NotificationSettingFragment.
 */
package com.galrero.pellarel.views.accountSetting;

public interface NotificationSettingFragment_GeneratedInjector {
  void injectNotificationSettingFragment(
      NotificationSettingFragment notificationSettingFragment);
}
