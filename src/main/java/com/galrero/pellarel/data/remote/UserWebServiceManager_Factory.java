/*
 * Builds UserWebServiceManager instances for Dagger from six providers: a Context, the
 * GalreroConnectApi client, SharedPreferenceUtils, a ResponseDataHandler, a
 * FirebaseAnalyticsManager and an MQTTConnectionManager. create stores the providers, get resolves
 * them and passes the objects to newInstance, and newInstance calls the constructor. It sits high
 * in this package's dependency chain: ResponseDataHandler and MQTTConnectionManager each have
 * their own factory here, and the MQTT manager itself needs a ResponseDataHandler.
 */
package com.galrero.pellarel.data.remote;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserWebServiceManager_Factory implements Factory<UserWebServiceManager> {
  private final Provider<Context> contextProvider;

  private final Provider<GalreroConnectApi> apiInterfaceProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Because the MQTT manager sits behind a provider, it is not created until get runs, so building
   * this factory does not construct one.
   */
  private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

  public UserWebServiceManager_Factory(Provider<Context> contextProvider,
      Provider<GalreroConnectApi> apiInterfaceProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    this.contextProvider = contextProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
  }

  @Override
  public UserWebServiceManager get() {
    // Each call makes six lookups in parameter order. If ResponseDataHandler is unscoped, the
    // handler passed here and the one inside the MQTT manager can be different objects.
    return newInstance(contextProvider.get(), apiInterfaceProvider.get(), mSharedPreferenceUtilsProvider.get(), mResponseDataHandlerProvider.get(), firebaseAnalyticsManagerProvider.get(), mqttConnectionManagerProvider.get());
  }

  public static UserWebServiceManager_Factory create(Provider<Context> contextProvider,
      Provider<GalreroConnectApi> apiInterfaceProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
    return new UserWebServiceManager_Factory(contextProvider, apiInterfaceProvider, mSharedPreferenceUtilsProvider, mResponseDataHandlerProvider, firebaseAnalyticsManagerProvider, mqttConnectionManagerProvider);
  }

  /**
   * The parameter order here must match the constructor call below and the provider order in get.
   */
  public static UserWebServiceManager newInstance(Context context, GalreroConnectApi apiInterface,
      SharedPreferenceUtils mSharedPreferenceUtils, ResponseDataHandler mResponseDataHandler,
      FirebaseAnalyticsManager firebaseAnalyticsManager,
      MQTTConnectionManager mqttConnectionManager) {
    return new UserWebServiceManager(context, apiInterface, mSharedPreferenceUtils, mResponseDataHandler, firebaseAnalyticsManager, mqttConnectionManager);
  }
}
