/*
 * Supplies an MQTTConnectionManager to Dagger by having NetworkModule build it from four
 * dependencies: an application Context, an EventBus, SharedPreferenceUtils and a
 * ResponseDataHandler. The constructor and create only store the module and the four providers, so
 * nothing is resolved until get is called. The get method resolves the four providers left to
 * right, in the order listed above, and passes the values to the static provide method. That
 * method calls the module and rejects a null result.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NetworkModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory
        implements Factory<MQTTConnectionManager> {
    private final NetworkModule module;
    private final Provider<Context> appContextProvider;
    private final Provider<EventBus> mEventBusProvider;
    private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;
    private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

    public NetworkModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory(NetworkModule module,
            Provider<Context> appContextProvider, Provider<EventBus> mEventBusProvider,
            Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
            Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.mEventBusProvider = mEventBusProvider;
        this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
        this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
    }

    /**
     * No instance is kept here, so each call resolves all four providers again and calls the
     * module method again. Whether callers end up sharing one manager depends on what the module
     * method and the providers return.
     */
    @Override
    public MQTTConnectionManager get() {
        return provideMQTTConnectionManager$app_pellarelRelease(module, appContextProvider.get(), mEventBusProvider.get(),
                mSharedPreferenceUtilsProvider.get(), mResponseDataHandlerProvider.get());
    }

    public static NetworkModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory create(NetworkModule module,
            Provider<Context> appContextProvider, Provider<EventBus> mEventBusProvider,
            Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
            Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
        return new NetworkModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory(module, appContextProvider,
                mEventBusProvider, mSharedPreferenceUtilsProvider, mResponseDataHandlerProvider);
    }

    /**
     * Can be called with already-resolved arguments, without a factory instance.
     * Preconditions.checkNotNullFromProvides throws NullPointerException if the module method
     * returns null, so a null never reaches the injection site.
     */
    public static MQTTConnectionManager provideMQTTConnectionManager$app_pellarelRelease(NetworkModule module,
            Context appContext, EventBus mEventBus, SharedPreferenceUtils mSharedPreferenceUtils,
            ResponseDataHandler mResponseDataHandler) {
        return Preconditions.checkNotNullFromProvides(module.provideMQTTConnectionManager$app_pellarelRelease(appContext,
                mEventBus, mSharedPreferenceUtils, mResponseDataHandler));
    }
}
