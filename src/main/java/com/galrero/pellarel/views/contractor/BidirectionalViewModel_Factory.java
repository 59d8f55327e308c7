/*
 * Dagger factory that builds BidirectionalViewModel from a network repository, a user web service
 * manager and an MQTT connection manager. The three providers are kept from construction and are
 * queried only when get runs, so creating the factory builds none of the dependencies.
 */
package com.galrero.pellarel.views.contractor;

import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BidirectionalViewModel_Factory implements Factory<BidirectionalViewModel> {
  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  public BidirectionalViewModel_Factory(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
  }

  @Override
  public BidirectionalViewModel get() {
    // Providers are queried in constructor-argument order on every call; whether view models share
    // an instance depends on how each provider is scoped.
    return newInstance(networkRepositoryProvider.get(), userWebServiceManagerProvider.get(), mqttConnectionManagerProvider.get());
  }

  public static BidirectionalViewModel_Factory create(
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    return new BidirectionalViewModel_Factory(networkRepositoryProvider, userWebServiceManagerProvider, mqttConnectionManagerProvider);
  }

  /**
   * Builds the view model from already obtained dependencies, in the same argument order as the
   * constructor. A change to BidirectionalViewModel's constructor needs matching changes here, in
   * get and in create.
   */
  public static BidirectionalViewModel newInstance(NetworkRepository networkRepository,
      IUserWebServiceManager userWebServiceManager, MQTTConnectionManager mqttConnectionManager) {
    return new BidirectionalViewModel(networkRepository, userWebServiceManager, mqttConnectionManager);
  }
}
