/*
 * Supplies a ResponseDataHandler that NetworkModule builds from four dependencies:
 * SharedPreferenceUtils, FileLocalStorage, a LaunchDarklyManager and an EventBus. The constructor
 * and create only store the module and the providers, so building this factory resolves nothing.
 * The get method resolves each provider in declaration order and passes the values to the static
 * provide method, which forwards them to the module and null-checks what comes back.
 */
package com.galrero.pellarel.core.di;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class NetworkModule_ProvideResponseDataHandler$app_pellarelReleaseFactory
        implements Factory<ResponseDataHandler> {
    private final NetworkModule module;
    private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;
    private final Provider<FileLocalStorage> mFileLocalStorageProvider;
    private final Provider<LaunchDarklyManager> mLaunchDarklyManagerProvider;
    private final Provider<EventBus> mEventBusProvider;

    public NetworkModule_ProvideResponseDataHandler$app_pellarelReleaseFactory(NetworkModule module,
            Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
            Provider<FileLocalStorage> mFileLocalStorageProvider,
            Provider<LaunchDarklyManager> mLaunchDarklyManagerProvider, Provider<EventBus> mEventBusProvider) {
        this.module = module;
        this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
        this.mFileLocalStorageProvider = mFileLocalStorageProvider;
        this.mLaunchDarklyManagerProvider = mLaunchDarklyManagerProvider;
        this.mEventBusProvider = mEventBusProvider;
    }

    /**
     * Java evaluates arguments left to right, so the providers are resolved in the order
     * SharedPreferenceUtils, FileLocalStorage, LaunchDarklyManager, EventBus. If one provider
     * throws, the remaining providers are not resolved and no handler is built.
     */
    @Override
    public ResponseDataHandler get() {
        return provideResponseDataHandler$app_pellarelRelease(module, mSharedPreferenceUtilsProvider.get(),
                mFileLocalStorageProvider.get(), mLaunchDarklyManagerProvider.get(), mEventBusProvider.get());
    }

    /**
     * Only wraps the constructor, so callers can use either one with the same arguments.
     */
    public static NetworkModule_ProvideResponseDataHandler$app_pellarelReleaseFactory create(NetworkModule module,
            Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
            Provider<FileLocalStorage> mFileLocalStorageProvider,
            Provider<LaunchDarklyManager> mLaunchDarklyManagerProvider, Provider<EventBus> mEventBusProvider) {
        return new NetworkModule_ProvideResponseDataHandler$app_pellarelReleaseFactory(module,
                mSharedPreferenceUtilsProvider, mFileLocalStorageProvider, mLaunchDarklyManagerProvider,
                mEventBusProvider);
    }

    /**
     * Forwards its arguments unchanged to the module. A null return from the module becomes a
     * NullPointerException from Preconditions.checkNotNullFromProvides.
     */
    public static ResponseDataHandler provideResponseDataHandler$app_pellarelRelease(NetworkModule module,
            SharedPreferenceUtils mSharedPreferenceUtils, FileLocalStorage mFileLocalStorage,
            LaunchDarklyManager mLaunchDarklyManager, EventBus mEventBus) {
        return Preconditions.checkNotNullFromProvides(module.provideResponseDataHandler$app_pellarelRelease(
                mSharedPreferenceUtils, mFileLocalStorage, mLaunchDarklyManager, mEventBus));
    }
}
