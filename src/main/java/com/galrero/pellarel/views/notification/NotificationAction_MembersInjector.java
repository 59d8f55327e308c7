/*
 * Fills the MQTTConnectionManager and TemplateManager fields of an existing NotificationAction
 * from two Dagger providers. create and the constructor only store the providers. injectMembers
 * calls get on each provider and hands each value to a static setter that writes the field.
 */
package com.galrero.pellarel.views.notification;

import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationAction_MembersInjector implements MembersInjector<NotificationAction> {
  private final Provider<MQTTConnectionManager> mqttconnectionmanagerProvider;

  private final Provider<TemplateManager> mtemplateManagerProvider;

  public NotificationAction_MembersInjector(
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider) {
    this.mqttconnectionmanagerProvider = mqttconnectionmanagerProvider;
    this.mtemplateManagerProvider = mtemplateManagerProvider;
  }

  public static MembersInjector<NotificationAction> create(
      Provider<MQTTConnectionManager> mqttconnectionmanagerProvider,
      Provider<TemplateManager> mtemplateManagerProvider) {
    return new NotificationAction_MembersInjector(mqttconnectionmanagerProvider, mtemplateManagerProvider);
  }

  @Override
  public void injectMembers(NotificationAction instance) {
    // The MQTT connection manager is set before the template manager. If the first provider
    // throws, neither field is written.
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
  }

  /**
   * Direct field write with no null check. It works only while the field stays visible to this
   * package.
   */
  public static void injectMqttconnectionmanager(NotificationAction instance,
      MQTTConnectionManager mqttconnectionmanager) {
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  public static void injectMtemplateManager(NotificationAction instance,
      TemplateManager mtemplateManager) {
    instance.mtemplateManager = mtemplateManager;
  }
}
