/*
 * Supplies the MQTTConnectionManager and TemplateManager fields of a NotificationAction through
 * Dagger members injection. Both providers are kept from construction. injectMembers fetches one
 * value from each provider and writes it through the matching static setter, the MQTT manager
 * first and then the template manager.
 */
package com.galrero.pellarel.view.notification;

import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.MQTTConnectionManager;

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
    // Each provider is asked once per injection, and the two writes touch separate fields, so
    // neither depends on the other having run.
    injectMqttconnectionmanager(instance, mqttconnectionmanagerProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
  }

  public static void injectMqttconnectionmanager(NotificationAction instance,
      MQTTConnectionManager mqttconnectionmanager) {
    // A plain field write with no check, so whatever the provider returned, null included, is what
    // the action holds.
    instance.mqttconnectionmanager = mqttconnectionmanager;
  }

  public static void injectMtemplateManager(NotificationAction instance,
      TemplateManager mtemplateManager) {
    instance.mtemplateManager = mtemplateManager;
  }
}
