/*
 * Provides the server-side services: three Retrofit API interfaces, the repositories and managers
 * built on them, MQTT messaging, analytics, network state and the module Wi-Fi provisioning chain.
 * API interfaces feed NetworkRepository and UserWebServiceManager, while ResponseDataHandler is
 * shared by UserWebServiceManager and MQTTConnectionManager. It draws on SharedPreferenceUtils,
 * EventBus, FileLocalStorage and LaunchDarklyManager from the other modules. Every provider is
 * @Singleton, so each object exists once per component.
 */
package com.galrero.pellarel.core.di

import android.content.Context
import android.net.wifi.WifiManager
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.remote.ClearBladeApi
import com.galrero.pellarel.data.remote.ClearBladeApiClient
import com.galrero.pellarel.data.remote.PellaRelWebApiNg
import com.galrero.pellarel.data.remote.EnvironmentsWebService
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.MQTTConnectionManager
import com.galrero.pellarel.data.remote.NetworkRepository
import com.galrero.pellarel.data.remote.NetworkStateManager
import com.galrero.pellarel.data.remote.PellaRelModuleWebService
import com.galrero.pellarel.data.remote.ResponseDataHandler
import com.galrero.pellarel.data.remote.GalreroConnectApi
import com.galrero.pellarel.data.remote.UserWebApiClient
import com.galrero.pellarel.data.remote.UserWebServiceManager
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.provisioning.PellaRelWifiManager
import com.galrero.pellarel.views.provisioning.ProvisioningUtil
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

/**
 * Dependency Injection module for server communication related
 */
@Module
class NetworkModule {

    @Provides
    @Singleton
    internal fun provideMQTTConnectionManager(
        @ApplicationContext appContext: Context,
        mEventBus: EventBus,
        mSharedPreferenceUtils: SharedPreferenceUtils,
        mResponseDataHandler: ResponseDataHandler
    ): MQTTConnectionManager {
        // MQTTConnectionManager gets the same ResponseDataHandler as UserWebServiceManager, which
        // in turn is given this MQTT manager.
        return MQTTConnectionManager(
            appContext,
            mEventBus,
            mSharedPreferenceUtils,
            mResponseDataHandler
        )
    }

    @Provides
    @Singleton
    fun userWebServiceManager(
        @ApplicationContext appContext: Context,
        apiInterface: GalreroConnectApi,
        mSharedPreferenceUtils: SharedPreferenceUtils,
        mResponseDataHandler: ResponseDataHandler,
        firebaseAnalyticsManager: FirebaseAnalyticsManager,
        mqttConnectionManager: MQTTConnectionManager
    ): IUserWebServiceManager {
        // Binds the IUserWebServiceManager interface to UserWebServiceManager, built on the
        // Rx-enabled GalreroConnectApi; ChangeEnvironment in ApplicationModule receives this
        // instance.
        return UserWebServiceManager(
            appContext,
            apiInterface,
            mSharedPreferenceUtils,
            mResponseDataHandler,
            firebaseAnalyticsManager,
            mqttConnectionManager
        )

    }

    @Provides
    @Singleton
    internal fun provideResponseDataHandler(
        mSharedPreferenceUtils: SharedPreferenceUtils,
        mFileLocalStorage: FileLocalStorage,
        mLaunchDarklyManager: LaunchDarklyManager,
        mEventBus: EventBus
    ): ResponseDataHandler {
        // The handler receives the same EventBus, LaunchDarklyManager and FileLocalStorage
        // singletons that the other modules build, so it shares their state.
        return ResponseDataHandler(
            mSharedPreferenceUtils,
            mFileLocalStorage,
            mLaunchDarklyManager,
            mEventBus
        )
    }

    @Provides
    @Singleton
    internal fun userWebServiceManagerNg(
        @ApplicationContext appContext: Context,
        apiInterface: PellaRelWebApiNg,
        clearBladeApi: ClearBladeApi,
        mSharedPreferenceUtils: SharedPreferenceUtils
    ): NetworkRepository {
        // NetworkRepository combines the two clients built without the Rx adapter,
        // PellaRelWebApiNg and ClearBladeApi, with the preferences; ChangeEnvironment also
        // receives it.
        return NetworkRepository(
            apiInterface,
            clearBladeApi,
            mSharedPreferenceUtils
        )

    }

    @Provides
    @Singleton
    internal fun locationWebService(
        @ApplicationContext appContext: Context,
        mSharedPreferenceUtils: SharedPreferenceUtils
    ): LocationWebService {
        return LocationWebService(appContext, mSharedPreferenceUtils)
    }

    @Provides
    @Singleton
    internal fun providesEnvironmentsWebService(
        @ApplicationContext appContext: Context,
        sharedPreferenceUtils: SharedPreferenceUtils
    ): EnvironmentsWebService {
        // Built through the type's own Factory.create with the context first, while
        // PellaRelModuleWebService.Factory.create below takes the preferences first.
        return EnvironmentsWebService.Factory.create(appContext, sharedPreferenceUtils)
    }

    @Provides
    @Singleton
    internal fun apiClient(@ApplicationContext appContext: Context, mSharedPreferenceUtils: SharedPreferenceUtils): GalreroConnectApi {
        // Built with the RxJava2 call adapter, unlike the PellaRelWebApiNg and ClearBladeApi clients
        // below, so GalreroConnectApi methods may return Rx types while the others may not.
        return UserWebApiClient.getClient(mSharedPreferenceUtils, appContext).create(GalreroConnectApi::class.java)
    }

    @Provides
    @Singleton
    internal fun apiClientWithoutRx(@ApplicationContext appContext: Context, mSharedPreferenceUtils: SharedPreferenceUtils): PellaRelWebApiNg {
        // addRxJava2CallAdapterFactory = false leaves Retrofit without the Rx adapter, so
        // PellaRelWebApiNg must not declare Rx return types.
        return UserWebApiClient.getClient(mSharedPreferenceUtils, appContext, withRxAdapter = false).create(PellaRelWebApiNg::class.java)
    }

    @Provides
    @Singleton
    internal fun apiClearBlade(@ApplicationContext appContext: Context, mSharedPreferenceUtils: SharedPreferenceUtils): ClearBladeApi {
        // ClearBladeApi is built by ClearBladeApiClient, a separate builder from UserWebApiClient
        // used by the two clients above.
        return ClearBladeApiClient.getClient(mSharedPreferenceUtils, appContext, withRxAdapter = false).create(ClearBladeApi::class.java)
    }

    @Provides
    @Singleton
    fun provideNetworkStateManger(@ApplicationContext appContext: Context): NetworkStateManager {
        return NetworkStateManager(appContext)
    }

    @Provides
    @Singleton
    internal fun provideFireBaseAnalyticsHelper(mSharedPreferenceUtils: SharedPreferenceUtils): FireBaseAnalyticsHelper {
        // Obtained through getInstance; FirebaseAnalyticsManager below wraps this single helper,
        // and UserWebServiceManager is given that manager.
        return FireBaseAnalyticsHelper.getInstance(mSharedPreferenceUtils)
    }

    @Provides
    @Singleton
    fun provideFirebaseAnalyticsManager(fireBaseAnalyticsHelper: FireBaseAnalyticsHelper): FirebaseAnalyticsManager {
        return FirebaseAnalyticsManager(fireBaseAnalyticsHelper)
    }

    @Provides
    @Singleton
    internal fun providesPellaRelModuleWebService(
        @ApplicationContext appContext: Context,
        sharedPreferenceUtils: SharedPreferenceUtils
    ): PellaRelModuleWebService {
        // Base of the provisioning chain: PellaRelWifiManager wraps this service and
        // ProvisioningUtil wraps that manager, each a singleton.
        return PellaRelModuleWebService.Factory.create(sharedPreferenceUtils, appContext)
    }

    @Provides
    @Singleton
    internal fun providesPellarelWifiManager(pellaRelModuleWebService: PellaRelModuleWebService): PellaRelWifiManager {
        return PellaRelWifiManager(pellaRelModuleWebService)
    }

    @Provides
    @Singleton
    internal fun providesProvisioningUtil(pellaRelWifiManager: PellaRelWifiManager): ProvisioningUtil {
        return ProvisioningUtil(pellaRelWifiManager)
    }

    @Provides
    @Singleton
    internal fun providesWifiManager(@ApplicationContext appContext: Context): WifiManager {
        // appContext is already the application context, so .applicationContext returns it again;
        // taking WifiManager from it keeps the singleton from holding an Activity.
        // WifiManagerProxy in ApplicationModule uses this instance.
        return appContext.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
}
