/*
 * Creates MQTTConnectionManager instances for Dagger, wiring in a Context, an EventBus,
 * SharedPreferenceUtils and a ResponseDataHandler. The providers are captured when the factory is
 * built and only queried inside get. get forwards the four resolved objects to newInstance, which
 * passes them to the MQTTConnectionManager constructor.
 */
package com.galrero.pellarel.data.remote;

import android.content.Context;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class MQTTConnectionManager_Factory implements Factory<MQTTConnectionManager> {
  private final Provider<Context> contextProvider;

  private final Provider<EventBus> mEventBusProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ResponseDataHandler> mResponseDataHandlerProvider;

  public MQTTConnectionManager_Factory(Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    this.contextProvider = contextProvider;
    this.mEventBusProvider = mEventBusProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mResponseDataHandlerProvider = mResponseDataHandlerProvider;
  }

  @Override
  public MQTTConnectionManager get() {
    // Every call yields a fresh MQTTConnectionManager. The providers are asked in the order
    // context, event bus, preferences, response handler, and an exception from any of them stops
    // construction before the constructor runs.
    return newInstance(contextProvider.get(), mEventBusProvider.get(), mSharedPreferenceUtilsProvider.get(), mResponseDataHandlerProvider.get());
  }

  public static MQTTConnectionManager_Factory create(Provider<Context> contextProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ResponseDataHandler> mResponseDataHandlerProvider) {
    return new MQTTConnectionManager_Factory(contextProvider, mEventBusProvider, mSharedPreferenceUtilsProvider, mResponseDataHandlerProvider);
  }

  /**
   * Skips the providers entirely, so manual wiring or tests can pass ready-made collaborators.
   */
  public static MQTTConnectionManager newInstance(Context context, EventBus mEventBus,
      SharedPreferenceUtils mSharedPreferenceUtils, ResponseDataHandler mResponseDataHandler) {
    return new MQTTConnectionManager(context, mEventBus, mSharedPreferenceUtils, mResponseDataHandler);
  }
}
