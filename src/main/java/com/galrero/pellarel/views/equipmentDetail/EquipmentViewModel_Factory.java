/*
 * Builds EquipmentViewModel instances by pulling a template manager, MQTT connection manager, user
 * web service manager and analytics manager from their providers. All four are passed to the
 * constructor. Nothing is set after construction, so get() returns a finished object. The
 * providers are only stored until get() runs, and each call resolves all four again.
 */
package com.galrero.pellarel.views.equipmentDetail;

import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentViewModel_Factory implements Factory<EquipmentViewModel> {
  private final Provider<TemplateManager> templateManagerProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  public EquipmentViewModel_Factory(Provider<TemplateManager> templateManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    this.templateManagerProvider = templateManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public EquipmentViewModel get() {
    // Arguments are fetched left to right in constructor order; if any provider throws, no view
    // model is created.
    return newInstance(templateManagerProvider.get(), mqttConnectionManagerProvider.get(), userWebServiceManagerProvider.get(), firebaseAnalyticsManagerProvider.get());
  }

  /**
   * Factory method for the wiring code; storing the providers defers every lookup until get() is
   * called.
   */
  public static EquipmentViewModel_Factory create(
      Provider<TemplateManager> templateManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new EquipmentViewModel_Factory(templateManagerProvider, mqttConnectionManagerProvider, userWebServiceManagerProvider, firebaseAnalyticsManagerProvider);
  }

  /**
   * Constructs with dependencies the caller already holds, bypassing the providers entirely.
   */
  public static EquipmentViewModel newInstance(TemplateManager templateManager,
      MQTTConnectionManager mqttConnectionManager,
      IUserWebServiceManager userWebServiceManager,
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new EquipmentViewModel(templateManager, mqttConnectionManager, userWebServiceManager, firebaseAnalyticsManager);
  }
}
