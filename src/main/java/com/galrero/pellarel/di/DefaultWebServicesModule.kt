/*
 * Provides the app's shared singletons: web service clients, preference stores, file storage,
 * Wi-Fi and provisioning helpers, the event bus and system services. Parameters of a provider are
 * resolved from other bindings in the component. For example, SharedPreferenceUtils is built only
 * after EnvironmentSharedPref, and any Context parameter comes from ApplicationModule. Requests
 * made through Dagger reuse each provider's first result for the life of the component.
 */
package com.galrero.pellarel.di

import android.content.Context
import android.net.wifi.WifiManager
import android.view.inputmethod.InputMethodManager

import com.galrero.pellarel.api.PellaRelModuleWebService
import com.galrero.pellarel.api.GetEnviromentsWebService
import com.galrero.pellarel.api.LocationWebService
import com.galrero.pellarel.api.UserWebServiceManager
import com.galrero.pellarel.custom_views.ComponentManager
import com.galrero.pellarel.manager.TemplateManager
import com.galrero.pellarel.utils.EnvironmentSharedPref
import com.galrero.pellarel.utils.FileLocalStorage
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils
import com.galrero.pellarel.utils.SharedPreferenceUtils
import com.galrero.pellarel.utils.SoftKeyboardUtil
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository
import com.galrero.pellarel.view.provisioning.PellaRelWifiManager
import com.galrero.pellarel.view.provisioning.ProvisioningUtil
import com.galrero.pellarel.view.provisioning.WifiManagerProxy

import dagger.Module
import dagger.Provides

import java.util.regex.Pattern

import javax.inject.Named
import javax.inject.Singleton

import org.greenrobot.eventbus.EventBus

/**************************************************
 * This class/module will be use to provide all   *
 * detail object which we want to inject to other *
 * object                                         *
 **************************************************/
@Suppress("unused")
@Module
class DefaultWebServicesModule(appContext: Context) {

    /**
     * Stores the applicationContext of whatever Context is passed in, so an Activity handed to the
     * constructor is not kept alive by this long-lived module.
     */
    private val appContext: Context = appContext.applicationContext

    @Singleton
    @Provides
    internal fun userWebServiceManager(mSharedPreferenceUtils: SharedPreferenceUtils, mFileLocalStorage: FileLocalStorage, mEventBus: EventBus): UserWebServiceManager {
        // Gets the stored application context plus three graph singletons, so it shares its
        // preferences, file storage and event bus with every other injected user.
        return UserWebServiceManager(appContext, mSharedPreferenceUtils, mFileLocalStorage, mEventBus)
    }


    @Singleton
    @Provides
    internal fun locationWebService(mSharedPreferenceUtils: SharedPreferenceUtils): LocationWebService {
        return LocationWebService(appContext, mSharedPreferenceUtils)
    }


    @Singleton
    @Provides
    internal fun getGPSEnableUtils(): GPSEnableUtils {
        return GPSEnableUtils()
    }


    @Singleton
    @Provides
    internal fun providesSharedPreferenceUtils(mEnvironmentSharedPref : EnvironmentSharedPref): SharedPreferenceUtils {
        return SharedPreferenceUtils.getInstance(appContext, mEnvironmentSharedPref)
    }


    @Singleton
    @Provides
    internal fun providesEnvironmentSharedPref(): EnvironmentSharedPref {
        return EnvironmentSharedPref.getInstance(appContext)
    }


    @Singleton
    @Provides
    internal fun providesComponentManager(): ComponentManager {
        return ComponentManager(appContext)
    }


    @Singleton
    @Provides
    internal fun providesTemplateManager(mFileLocalStorage: FileLocalStorage): TemplateManager {
        return TemplateManager(appContext, mFileLocalStorage)
    }


    @Singleton
    @Provides
    internal fun proviWifiManagerProxy(wifiManager: WifiManager,
                                       @Named("pellarel-ssid-pattern") pellaRelSsidPattern: Pattern): WifiManagerProxy {
        return WifiManagerProxy(wifiManager, pellaRelSsidPattern)
    }


    /**
     * Group 1 captures the optional ":1x" part and group 2 the 12 hex digits. Because the quotes
     * are part of the pattern, an SSID given without its surrounding quotes does not match.
     */
    @Suppress("SpellCheckingInspection")
    @Singleton
    @Provides
    @Named("pellarel-ssid-pattern")
    internal fun providesPellaRelSsidPattern(): Pattern {
        // WifiManager reports SSIDs wrapped in double quotes, hence the escaped quotes. Matches
        // "PellaRel-" or "PellaRel:1x-" followed by exactly 12 hex digits, e.g. "PellaRel-A1B2C3D4E5F6"
        // with the quotes.
        return Pattern.compile("\"EcoNet(:1x)?-([0-9A-Fa-f]{12})\"")
    }


    @Singleton
    @Provides
    internal fun providesWifiManager(context: Context): WifiManager {
        return context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }


    @Singleton
    @Provides
    internal fun providesPellaRelModuleWebService(context: Context): PellaRelModuleWebService {
        // Instead of receiving SharedPreferenceUtils as a parameter, this calls the module's own
        // provider methods directly, which bypasses the Singleton scope for that call. The
        // instance it uses therefore comes from SharedPreferenceUtils.getInstance and
        // EnvironmentSharedPref.getInstance.
        return PellaRelModuleWebService.Factory.create(providesSharedPreferenceUtils(providesEnvironmentSharedPref()), context)
    }


    @Singleton
    @Provides
    internal fun providesGetEnviromentsWebService(): GetEnviromentsWebService {
        return GetEnviromentsWebService.Factory.create(providesSharedPreferenceUtils(providesEnvironmentSharedPref()))
    }


    @Singleton
    @Provides
    internal fun providesProvisioningUtil(pellaRelWifiManager: PellaRelWifiManager): ProvisioningUtil {
        return ProvisioningUtil(pellaRelWifiManager)
    }


    @Singleton
    @Provides
    internal fun providesPellarelWifiManager(
            pellaRelModuleWebService: PellaRelModuleWebService): PellaRelWifiManager {
        // The provisioning chain runs PellaRelModuleWebService to PellaRelWifiManager to
        // ProvisioningUtil, each a singleton.
        return PellaRelWifiManager(pellaRelModuleWebService)
    }


    @Singleton
    @Provides
    internal fun provideEventBus(): EventBus {
        // Returns the library's process-wide default bus, so code that calls EventBus.getDefault()
        // without injection posts to and receives from this same bus.
        return EventBus.getDefault()
    }

    @Provides
    @Singleton
    internal fun providesSoftKeyboardUtil(imm: InputMethodManager): SoftKeyboardUtil {
        return SoftKeyboardUtil(imm)
    }

    @Provides
    @Singleton
    internal fun provideInputMethodManager(): InputMethodManager {
        // Looked up from the application context, so the manager is not tied to any Activity.
        // providesSoftKeyboardUtil receives this one instance.
        return appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @Provides
    @Singleton
    internal fun provideLocalStorage(): FileLocalStorage {
        return FileLocalStorage(appContext)
    }

    @Provides
    @Singleton
    internal fun provideFireBaseAnalyticsHelper(): FireBaseAnalyticsHelper {
        return FireBaseAnalyticsHelper.getInstance(appContext)
    }

    @Provides
    @Singleton
    internal fun provideGeoFencingRepository(): GeoFencingRepository {
        return GeoFencingRepository(appContext)
    }


}
