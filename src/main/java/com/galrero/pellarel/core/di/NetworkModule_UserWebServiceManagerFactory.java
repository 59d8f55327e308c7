/*
 * Supplies the IUserWebServiceManager interface by having NetworkModule build it from six
 * dependencies: the application Context, a GalreroConnectApi, SharedPreferenceUtils, a
 * ResponseDataHandler, a FirebaseAnalyticsManager and an MQTTConnectionManager. The factory holds
 * the module and one provider per dependency, all set once through the constructor or create. The
 * get method resolves the six providers in that order and hands the values to the static
 * userWebServiceManager method. That method delegates to the module and null-checks the returned
 * object. Callers see only the interface type, not the class the module picks.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.data.remote.GalreroConnectApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_UserWebServiceManagerFactory implements Factory<IUserWebServiceManager> {
    /**
     * The module instance whose userWebServiceManager method builds the result. It is passed in
     * rather than created here.
     */
    private final NetworkModule module;
    private final Provider<Context> appContextProvider;
    private final Provider<GalreroConnectApi> apiInterfaceProvider;
    private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;
    private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;
    private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;
    private final Provider<MQTTConnectionManager> mqttConnectionManagerProvider;

    public NetworkModule_UserWebServiceManagerFactory(NetworkModule module, Provider<Context> appContextProvider,
            Provider<GalreroConnectApi> apiInterfaceProvider,
            Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
            Provider<ResponseDataHandler> mResponseDataHandlerProvider,
            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
            Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
        this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
        this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
        this.mqttConnectionManagerProvider = mqttConnectionManagerProvider;
    }

    /**
     * Resolves all six providers on every call, left to right, before the module is asked for
     * anything. If any provider throws, the module method is not reached.
     */
    @Override
    public IUserWebServiceManager get() {
        return userWebServiceManager(module, appContextProvider.get(), apiInterfaceProvider.get(),
                mSharedPreferenceUtilsProvider.get(), mResponseDataHandlerProvider.get(),
                firebaseAnalyticsManagerProvider.get(), mqttConnectionManagerProvider.get());
    }

    /**
     * Equivalent to the constructor, taking the same seven arguments in the same order.
     */
    public static NetworkModule_UserWebServiceManagerFactory create(NetworkModule module,
            Provider<Context> appContextProvider, Provider<GalreroConnectApi> apiInterfaceProvider,
            Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
            Provider<ResponseDataHandler> mResponseDataHandlerProvider,
            Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
            Provider<MQTTConnectionManager> mqttConnectionManagerProvider) {
        return new NetworkModule_UserWebServiceManagerFactory(module, appContextProvider, apiInterfaceProvider,
                mSharedPreferenceUtilsProvider, mResponseDataHandlerProvider, firebaseAnalyticsManagerProvider,
                mqttConnectionManagerProvider);
    }

    /**
     * Passes the six values through unchanged. Preconditions.checkNotNullFromProvides throws
     * NullPointerException if the module returns null.
     */
    public static IUserWebServiceManager userWebServiceManager(NetworkModule module, Context appContext,
            GalreroConnectApi apiInterface, SharedPreferenceUtils mSharedPreferenceUtils,
            ResponseDataHandler mResponseDataHandler, FirebaseAnalyticsManager firebaseAnalyticsManager,
            MQTTConnectionManager mqttConnectionManager) {
        return Preconditions.checkNotNullFromProvides(module.userWebServiceManager(appContext, apiInterface,
                mSharedPreferenceUtils, mResponseDataHandler, firebaseAnalyticsManager, mqttConnectionManager));
    }
}
