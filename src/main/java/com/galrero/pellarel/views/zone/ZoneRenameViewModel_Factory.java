/*
 * Builds ZoneRenameViewModel instances for Dagger from five providers: a product repository, an
 * MQTT connection manager, a response data handler, a user web service manager and a Context. The
 * constructor only stores the providers. Each get() call asks every provider for a value again and
 * passes the results to newInstance, which constructs a new view model. create is the static way
 * to wire up the factory. newInstance also lets callers build the view model directly from
 * dependencies they have already resolved.
 */
package com.galrero.pellarel.views.zone;

import android.content.Context;

import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.data.repositories.ProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZoneRenameViewModel_Factory implements Factory<ZoneRenameViewModel> {
  /**
   * Providers are kept unresolved so the dependencies are fetched on each get() call rather than
   * when the factory is built.
   */
  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  private final Provider<ResponseDataHandler> responseDataHandlerProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<Context> contextProvider;

  public ZoneRenameViewModel_Factory(Provider<ProductRepository> productRepositoryProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> responseDataHandlerProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<Context> contextProvider) {
    this.productRepositoryProvider = productRepositoryProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    this.responseDataHandlerProvider = responseDataHandlerProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ZoneRenameViewModel get() {
    // Provider values are passed in the same order as newInstance's parameters, so a change to the
    // view model constructor must be mirrored here and in newInstance.
    return newInstance(productRepositoryProvider.get(), mqttConnectionManagerProvider.get(), responseDataHandlerProvider.get(), userWebServiceManagerProvider.get(), contextProvider.get());
  }

  public static ZoneRenameViewModel_Factory create(
      Provider<ProductRepository> productRepositoryProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider,
      Provider<ResponseDataHandler> responseDataHandlerProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<Context> contextProvider) {
    // Has the same effect as the public constructor and gives generated wiring a static entry
    // point.
    return new ZoneRenameViewModel_Factory(productRepositoryProvider, mqttConnectionManagerProvider, responseDataHandlerProvider, userWebServiceManagerProvider, contextProvider);
  }

  public static ZoneRenameViewModel newInstance(ProductRepository productRepository,
      MQTTConnectionManager mqttConnectionManager, ResponseDataHandler responseDataHandler,
      IUserWebServiceManager userWebServiceManager, Context context) {
    // Plain construction with no caching, so every call yields a distinct view model.
    return new ZoneRenameViewModel(productRepository, mqttConnectionManager, responseDataHandler, userWebServiceManager, context);
  }
}
