/*
 * Declares the one call that sets the injected fields of a NotificationAction.
 */
package com.galrero.pellarel.views.notification;

public interface NotificationAction_GeneratedInjector {
  void injectNotificationAction(NotificationAction notificationAction);
}
