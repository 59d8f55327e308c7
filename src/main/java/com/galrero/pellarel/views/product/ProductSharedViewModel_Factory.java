/*
 * Builds ProductSharedViewModel for Dagger from three providers: the MQTT connection manager, the
 * analytics manager and the template manager. create stores the providers. get pulls one value
 * from each and hands them to newInstance, which calls the view-model constructor with the values
 * in that same order. The factory keeps no instance, so each get call constructs a new view model.
 */
package com.galrero.pellarel.views.product;

import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProductSharedViewModel_Factory implements Factory<ProductSharedViewModel> {
  // One provider per constructor parameter, read only when get runs.
  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<FirebaseAnalyticsManager> mFirebaseAnalyticsManagerProvider;

  private final Provider<TemplateManager> mTemplateManagerProvider;

  public ProductSharedViewModel_Factory(
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<FirebaseAnalyticsManager> mFirebaseAnalyticsManagerProvider,
      Provider<TemplateManager> mTemplateManagerProvider) {
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.mFirebaseAnalyticsManagerProvider = mFirebaseAnalyticsManagerProvider;
    this.mTemplateManagerProvider = mTemplateManagerProvider;
  }

  // Providers are read left to right. If an earlier one throws, the later ones are never asked and
  // no view model is made.
  @Override
  public ProductSharedViewModel get() {
    return newInstance(mqttConnectionManagerProvider.get(), mFirebaseAnalyticsManagerProvider.get(), mTemplateManagerProvider.get());
  }

  // Returns a new factory on each call, since it must hold the caller's providers.
  public static ProductSharedViewModel_Factory create(
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<FirebaseAnalyticsManager> mFirebaseAnalyticsManagerProvider,
      Provider<TemplateManager> mTemplateManagerProvider) {
    return new ProductSharedViewModel_Factory(mqttConnectionManagerProvider, mFirebaseAnalyticsManagerProvider, mTemplateManagerProvider);
  }

  // Lets a caller that already holds the three dependencies build the view model without
  // providers. The order is MQTT manager, analytics manager, then template manager.
  public static ProductSharedViewModel newInstance(MQTTConnectionManager mqttConnectionManager,
      FirebaseAnalyticsManager mFirebaseAnalyticsManager, TemplateManager mTemplateManager) {
    return new ProductSharedViewModel(mqttConnectionManager, mFirebaseAnalyticsManager, mTemplateManager);
  }
}
