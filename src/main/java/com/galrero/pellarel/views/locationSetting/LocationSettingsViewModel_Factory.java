/*
 * Builds a LocationSettingsViewModel by constructor injection from three Providers. get() reads
 * each provider once and passes the results to newInstance, which calls the constructor. create
 * wraps the providers in a factory, and newInstance can also build the view model directly from
 * objects already in hand.
 */
package com.galrero.pellarel.views.locationSetting;

import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the three providers, so one factory can produce any number of view models.
 */
public final class LocationSettingsViewModel_Factory implements Factory<LocationSettingsViewModel> {
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  public LocationSettingsViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
  }

  /**
   * Every call constructs a new view model, passing the product repository, the user web service
   * manager and the MQTT manager in the constructor's parameter order.
   */
  @Override
  public LocationSettingsViewModel get() {
    return newInstance(productRepositoryProvider.get(), userWebServiceManagerProvider.get(), mqttConnectionManagerProvider.get());
  }

  public static LocationSettingsViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    return new LocationSettingsViewModel_Factory(productRepositoryProvider, userWebServiceManagerProvider, mqttConnectionManagerProvider);
  }

  /**
   * Performs no checks on its arguments; null values are passed straight to the constructor.
   */
  public static LocationSettingsViewModel newInstance(ProductRepository productRepository,
      IUserWebServiceManager userWebServiceManager, MQTTConnectionManager mqttConnectionManager) {
    return new LocationSettingsViewModel(productRepository, userWebServiceManager, mqttConnectionManager);
  }
}
