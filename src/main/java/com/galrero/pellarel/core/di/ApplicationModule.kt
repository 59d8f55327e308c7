/*
 * Builds the app-wide objects Hilt injects: platform system services, shared-preference and
 * storage helpers, the Bluetooth stack and the Wi-Fi SSID matcher. Providers are chained through
 * their parameters, so Dagger builds them in dependency order whatever their order in the file.
 * For example, the Bluetooth use cases need GalreroBluetoothManager, which needs the adapter, a
 * scanner and BluetoothConnectionManager, which in turn needs CharacteristicLocalStorage. Every
 * provider except providesChangeEnvironment is @Singleton, so all injection sites in the component
 * share one instance. The preference objects built here are also consumed by NetworkModule and
 * RepositoryModule.
 */
package com.galrero.pellarel.core.di

import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.net.wifi.WifiManager
import android.view.inputmethod.InputMethodManager
import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage
import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCase
import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCaseImpl
import com.galrero.pellarel.bluetooth.domain.BluetoothInfoUseCase
import com.galrero.pellarel.bluetooth.domain.BluetoothInfoUseCaseImpl
import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase
import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCaseImpl
import com.galrero.pellarel.bluetooth.domain.BluetoothScanUseCase
import com.galrero.pellarel.bluetooth.domain.BluetoothScanUseCaseImpl
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManagerImpl
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository
import com.galrero.pellarel.bluetooth.repository.BluetoothRepositoryImpl
import com.galrero.pellarel.bluetooth.scanner.BluetoothScannerImpl
import com.galrero.pellarel.core.utilities.PhoneNumberValidator
import com.galrero.pellarel.data.local.FileLocalStorage
import com.galrero.pellarel.data.local.KeystoreManager
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils
import com.galrero.pellarel.data.local.SharedPreferenceUtils
import com.galrero.pellarel.data.local.TemplateManager
import com.galrero.pellarel.data.remote.ChangeEnvironment
import com.galrero.pellarel.data.remote.IUserWebServiceManager
import com.galrero.pellarel.data.remote.LocationWebService
import com.galrero.pellarel.data.remote.NetworkRepository
import com.galrero.pellarel.views.common.SoftKeyboardUtil
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager
import com.galrero.pellarel.views.provisioning.WifiManagerProxy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.regex.Pattern
import javax.inject.Named
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus

/**
 * Dependency Injection module for application level
 */
@Module
class ApplicationModule {

    @Provides
    @Singleton
    internal fun provideEventBus(): EventBus {
        // EventBus.getDefault() already returns one process-wide bus, so objects that call it
        // directly and objects that have it injected use the same bus.
        return EventBus.getDefault()
    }

    @Provides
    @Singleton
    internal fun getGPSEnableUtils(): GPSEnableUtils {
        return GPSEnableUtils()
    }

    @Provides
    @Singleton
    internal fun providesSharedPreferenceUtils(
        @ApplicationContext appContext: Context,
        mEnvironmentSharedPref: SharedPreferenceEnvironmentUtils
    ): SharedPreferenceUtils {
        // SharedPreferenceUtils is obtained through its own getInstance and needs the environment
        // preferences, so Dagger runs providesEnvironmentSharedPref first; @Singleton keeps both
        // single for the component.
        return SharedPreferenceUtils.getInstance(appContext, mEnvironmentSharedPref)
    }

    @Provides
    @Singleton
    internal fun providesEnvironmentSharedPref(
        @ApplicationContext appContext: Context
    ): SharedPreferenceEnvironmentUtils {
        return SharedPreferenceEnvironmentUtils.getInstance(appContext)
    }

    @Provides
    @Singleton
    internal fun providesSoftKeyboardUtil(imm: InputMethodManager): SoftKeyboardUtil {
        return SoftKeyboardUtil(imm)
    }

    @Provides
    @Singleton
    internal fun provideInputMethodManager(@ApplicationContext appContext: Context): InputMethodManager {
        // The manager is taken from the application context, so keeping it in a singleton does not
        // hold on to an Activity; a null service makes the cast throw.
        return appContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    @Provides
    @Singleton
    internal fun providesTemplateManager(
        @ApplicationContext appContext: Context,
        mFileLocalStorage: FileLocalStorage
    ): TemplateManager {
        // TemplateManager receives the same FileLocalStorage singleton that RepositoryModule
        // provides.
        return TemplateManager(appContext, mFileLocalStorage)
    }

    @Provides
    @Singleton
    internal fun providesKeystoreManager(
        @ApplicationContext appContext: Context,
        mSharedPreferenceUtils: SharedPreferenceUtils
    ): KeystoreManager {
        // KeystoreManager reads through SharedPreferenceUtils, and KeystoreRepository in
        // RepositoryModule wraps this same instance.
        return KeystoreManager(appContext, mSharedPreferenceUtils)
    }

    /**
     * Unscoped, unlike the rest of this module: each injection site gets a new ChangeEnvironment,
     * although the repository, web services and preferences passed in are shared singletons.
     */
    @Provides
    internal fun providesChangeEnvironment(
        @ApplicationContext appContext: Context,
        networkRepository: NetworkRepository,
        userWebServiceManager: IUserWebServiceManager,
        locationWebService: LocationWebService,
        mSharedPreferenceUtils: SharedPreferenceUtils
    ): ChangeEnvironment {
        return ChangeEnvironment(
            appContext,
            networkRepository,
            userWebServiceManager,
            locationWebService,
            mSharedPreferenceUtils
        )
    }

    @Provides
    @Singleton
    internal fun providesLaunchDarkly(
        application: Application,
        mSharedPreferenceUtils: SharedPreferenceUtils
    ): LaunchDarklyManager {
        // Takes the Application itself rather than the @ApplicationContext Context;
        // ResponseDataHandler and BluetoothProvisioningUseCaseImpl both receive this single
        // instance.
        return LaunchDarklyManager(application, mSharedPreferenceUtils)
    }

    @Provides
    @Singleton
    internal fun providesBluetoothInfoUseCase(galreroBluetoothManager: GalreroBluetoothManager): BluetoothInfoUseCase {
        return BluetoothInfoUseCaseImpl(galreroBluetoothManager)
    }

    @Provides
    @Singleton
    internal fun providesBluetoothConnectUseCase(
        bluetoothRepository: BluetoothRepository,
        galreroBluetoothManager: GalreroBluetoothManager
    ): BluetoothConnectUseCase {
        // The info and scan use cases take only the manager, while connecting also goes through
        // BluetoothRepository.
        return BluetoothConnectUseCaseImpl(bluetoothRepository, galreroBluetoothManager)
    }

    @Provides
    @Singleton
    internal fun providesBluetoothScantUseCase(galreroBluetoothManager: GalreroBluetoothManager): BluetoothScanUseCase {
        return BluetoothScanUseCaseImpl(galreroBluetoothManager)
    }

    /**
     * BluetoothScannerImpl is requested as a concrete class and has no provider in this module, so
     * its binding comes from elsewhere in the graph; the adapter and connection manager come from
     * the providers below.
     */
    @Provides
    @Singleton
    internal fun providesGalreroBluetoothManager(
        @ApplicationContext appContext: Context,
        bluetoothAdapter: BluetoothAdapter,
        bluetoothScanner: BluetoothScannerImpl,
        bluetoothConnectionManager: BluetoothConnectionManager
    ): GalreroBluetoothManager {
        return GalreroBluetoothManagerImpl(
            appContext,
            bluetoothAdapter,
            bluetoothScanner,
            bluetoothConnectionManager
        )
    }

    @Provides
    @Singleton
    internal fun providesBluetoothAdapter(@ApplicationContext appContext: Context): BluetoothAdapter {
        // The adapter is reached through the BluetoothManager system service of the application
        // context, so one adapter object serves the whole component.
        val bluetoothManager =
            appContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        return bluetoothManager.adapter
    }

    @Provides
    @Singleton
    internal fun providesCharacteristicLocalStorage(): CharacteristicLocalStorage {
        // A single storage object for characteristics, handed to BluetoothConnectionManager by the
        // provider below.
        return CharacteristicLocalStorage()
    }

    /**
     * Injected into both BluetoothRepository and GalreroBluetoothManager, so both act on one
     * connection and one CharacteristicLocalStorage.
     */
    @Provides
    @Singleton
    internal fun providesBluetoothConnectionManager(
        @ApplicationContext appContext: Context,
        characteristicLocalStorage: CharacteristicLocalStorage
    ): BluetoothConnectionManager {
        return BluetoothConnectionManager(appContext, characteristicLocalStorage)

    }

    @Provides
    @Singleton
    internal fun providesBluetoothProvisioningUseCase(
        repository: BluetoothRepository,
        mSharedPreferenceUtils: SharedPreferenceUtils,
        ldManager: LaunchDarklyManager
    ): BluetoothProvisioningUseCase {
        // Provisioning combines the Bluetooth repository with stored preferences and the
        // LaunchDarklyManager singleton.
        return BluetoothProvisioningUseCaseImpl(repository, mSharedPreferenceUtils, ldManager)
    }

    @Provides
    @Singleton
    internal fun providesRepository(bluetoothConnectionManager: BluetoothConnectionManager): BluetoothRepository {
        // Binds the BluetoothRepository interface to BluetoothRepositoryImpl, so the connect and
        // provisioning use cases both get this one instance.
        return BluetoothRepositoryImpl(bluetoothConnectionManager)
    }

    @Provides
    @Singleton
    internal fun providesPhoneNumberValidator(@ApplicationContext appContext: Context): PhoneNumberValidator {
        return PhoneNumberValidator(appContext)
    }

    @Singleton
    @Provides
    internal fun providesWifiManagerProxy(wifiManager: WifiManager,
                                          @Named("pellarel-ssid-pattern") pellaRelSsidPattern: Pattern): WifiManagerProxy {
        // The Pattern is chosen by the @Named qualifier; without the same name on provider and
        // parameter Dagger finds no Pattern binding. The WifiManager comes from
        // providesWifiManager in NetworkModule.
        return WifiManagerProxy(wifiManager, pellaRelSsidPattern)
    }

    /**
     * The pattern accepts the fixed prefix, an optional ":1x", a hyphen and exactly 12 hex digits
     * of either case. Group 1 holds the optional ":1x" and group 2 the 12 digits, so a name with
     * 11 or 13 digits before the closing quote does not match.
     */
    @Suppress("SpellCheckingInspection")
    @Singleton
    @Provides
    @Named("pellarel-ssid-pattern")
    internal fun providesPellaRelSsidPattern(): Pattern {
        // WifiManager reports SSIDs wrapped in double quotes, hence the escaped quotes.
        return Pattern.compile("\"EcoNet(:1x)?-([0-9A-Fa-f]{12})\"")
    }
}
