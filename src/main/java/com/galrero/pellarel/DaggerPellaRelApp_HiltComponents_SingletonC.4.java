package com.galrero.pellarel;

import android.bluetooth.BluetoothAdapter;
import android.view.inputmethod.InputMethodManager;
import com.google.common.collect.ImmutableSet;
import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager;
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage;
import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothInfoUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothScanUseCase;
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository;
import com.galrero.pellarel.bluetooth.scanner.BluetoothScannerImpl;
import com.galrero.pellarel.core.di.ApplicationModule;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesChangeEnvironment$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule;
import com.galrero.pellarel.core.di.RepositoryModule;
import com.galrero.pellarel.core.utilities.PhoneNumberValidator;
import com.galrero.pellarel.data.local.AuthStateDataHolder;
import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.KeystoreManager;
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.local.VerifyStateDataHolder;
import com.galrero.pellarel.data.remote.ChangeEnvironment;
import com.galrero.pellarel.data.remote.ClearBladeApi;
import com.galrero.pellarel.data.remote.PellaRelWebApiNg;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.remote.NetworkStateManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.data.remote.GalreroConnectApi;
import com.galrero.pellarel.data.repositories.AuthStateRepository;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.data.repositories.KeystoreRepository;
import com.galrero.pellarel.data.repositories.ProductRepository;
import com.galrero.pellarel.data.repositories.VerifyStateRepository;
import com.galrero.pellarel.views.awaySettings.LocationCoordinatesUtils;
import com.galrero.pellarel.views.awaySettings.LocationCoordinatesUtils_MembersInjector;
import com.galrero.pellarel.views.common.SoftKeyboardUtil;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.notification.NotificationAction;
import com.galrero.pellarel.views.notification.NotificationAction_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application-wide object graph. Every binding stored in a field here lives once per
 * instance of this component, so there is one shared instance per app process.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {

  /**
   * Holds every singleton binding as a lazily filled provider. Nothing is built until the first
   * get() call on its provider.
   */
  private static final class SingletonCImpl extends PellaRelApp_HiltComponents.SingletonC {
    private final ApplicationContextModule applicationContextModule;

    private final NetworkModule networkModule;

    private final ApplicationModule applicationModule;

    private final RepositoryModule repositoryModule;

    /**
     * Self reference handed to each SwitchingProvider and child builder, so they resolve
     * dependencies against this same graph and do not build a second one.
     */
    private final SingletonCImpl singletonCImpl = this;

    private Provider<SharedPreferenceEnvironmentUtils> providesEnvironmentSharedPref$app_pellarelReleaseProvider;

    private Provider<SharedPreferenceUtils> providesSharedPreferenceUtils$app_pellarelReleaseProvider;

    private Provider<FireBaseAnalyticsHelper> provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider;

    private Provider<EventBus> provideEventBus$app_pellarelReleaseProvider;

    private Provider<FileLocalStorage> provideLocalStorage$app_pellarelReleaseProvider;

    private Provider<LaunchDarklyManager> providesLaunchDarkly$app_pellarelReleaseProvider;

    private Provider<ResponseDataHandler> provideResponseDataHandler$app_pellarelReleaseProvider;

    private Provider<MQTTConnectionManager> provideMQTTConnectionManager$app_pellarelReleaseProvider;

    private Provider<TemplateManager> providesTemplateManager$app_pellarelReleaseProvider;

    private Provider<GalreroConnectApi> apiClient$app_pellarelReleaseProvider;

    private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

    private Provider<IUserWebServiceManager> userWebServiceManagerProvider;

    private Provider<GeoFencingRepository> provideGeoFencingRepository$app_pellarelReleaseProvider;

    private Provider<NetworkStateManager> provideNetworkStateMangerProvider;

    private Provider<PellaRelWebApiNg> apiClientWithoutRx$app_pellarelReleaseProvider;

    private Provider<ClearBladeApi> apiClearBlade$app_pellarelReleaseProvider;

    private Provider<NetworkRepository> userWebServiceManagerNg$app_pellarelReleaseProvider;

    private Provider<LocationWebService> locationWebService$app_pellarelReleaseProvider;

    private Provider<GPSEnableUtils> getGPSEnableUtils$app_pellarelReleaseProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<GoogleLocationRepository> provideGoogleLocationRepository$app_pellarelReleaseProvider;

    private Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider;

    private Provider<InputMethodManager> provideInputMethodManager$app_pellarelReleaseProvider;

    private Provider<SoftKeyboardUtil> providesSoftKeyboardUtil$app_pellarelReleaseProvider;

    private Provider<KeystoreManager> providesKeystoreManager$app_pellarelReleaseProvider;

    private Provider<KeystoreRepository> providesKeystoreRepository$app_pellarelReleaseProvider;

    private Provider<VerifyStateDataHolder> verifyStateDataHolderProvider;

    private Provider<VerifyStateRepository> provideVerifyStateRepositoryProvider;

    private Provider<PhoneNumberValidator> providesPhoneNumberValidator$app_pellarelReleaseProvider;

    private Provider<AuthStateDataHolder> authStateDataHolderProvider;

    private Provider<AuthStateRepository> provideAuthStateRepositoryProvider;

    private Provider<BluetoothAdapter> providesBluetoothAdapter$app_pellarelReleaseProvider;

    private Provider<CharacteristicLocalStorage> providesCharacteristicLocalStorage$app_pellarelReleaseProvider;

    private Provider<BluetoothConnectionManager> providesBluetoothConnectionManager$app_pellarelReleaseProvider;

    private Provider<GalreroBluetoothManager> providesGalreroBluetoothManager$app_pellarelReleaseProvider;

    private Provider<BluetoothInfoUseCase> providesBluetoothInfoUseCase$app_pellarelReleaseProvider;

    private Provider<BluetoothScanUseCase> providesBluetoothScantUseCase$app_pellarelReleaseProvider;

    private Provider<BluetoothRepository> providesRepository$app_pellarelReleaseProvider;

    private Provider<BluetoothConnectUseCase> providesBluetoothConnectUseCase$app_pellarelReleaseProvider;

    private Provider<BluetoothProvisioningUseCase> providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider;

    /**
     * The four modules are kept in fields because the factory calls read them again on every
     * lookup, for example changeEnvironment() and each provider's first get().
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, NetworkModule networkModuleParam,
        RepositoryModule repositoryModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.applicationModule = applicationModuleParam;
      this.repositoryModule = repositoryModuleParam;
      // Both initialize steps must finish before any provider's get() is called. A provider whose
      // dependency field is still null would fail on its first lookup.
      initialize(applicationContextModuleParam, applicationModuleParam, networkModuleParam, repositoryModuleParam);
      initialize2(applicationContextModuleParam, applicationModuleParam, networkModuleParam, repositoryModuleParam);

    }

    /**
     * This binding is not wrapped in DoubleCheck, so each call builds a new ChangeEnvironment. Its
     * four dependencies are still the shared singletons from their providers. Callers that expect
     * one shared ChangeEnvironment must keep the returned instance themselves.
     */
    private ChangeEnvironment changeEnvironment() {
      return ApplicationModule_ProvidesChangeEnvironment$app_pellarelReleaseFactory.providesChangeEnvironment$app_pellarelRelease(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userWebServiceManagerNg$app_pellarelReleaseProvider.get(), userWebServiceManagerProvider.get(), locationWebService$app_pellarelReleaseProvider.get(), providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    }

    /**
     * Builds a new scanner on every call, but every scanner wraps the same BluetoothAdapter
     * singleton.
     */
    private BluetoothScannerImpl bluetoothScannerImpl() {
      return new BluetoothScannerImpl(providesBluetoothAdapter$app_pellarelReleaseProvider.get());
    }

    /**
     * Assigns the first group of singleton providers. Every DoubleCheck wrapper makes its binding
     * thread-safe and create-once: the first get() builds the object and later calls return that
     * same object.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam,
        final RepositoryModule repositoryModuleParam) {
      this.providesEnvironmentSharedPref$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceEnvironmentUtils>(singletonCImpl, 2));
      this.providesSharedPreferenceUtils$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceUtils>(singletonCImpl, 1));
      this.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FireBaseAnalyticsHelper>(singletonCImpl, 0));
      this.provideEventBus$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 4));
      this.provideLocalStorage$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FileLocalStorage>(singletonCImpl, 6));
      this.providesLaunchDarkly$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<LaunchDarklyManager>(singletonCImpl, 7));
      this.provideResponseDataHandler$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ResponseDataHandler>(singletonCImpl, 5));
      this.provideMQTTConnectionManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MQTTConnectionManager>(singletonCImpl, 3));
      this.providesTemplateManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<TemplateManager>(singletonCImpl, 8));
      this.apiClient$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GalreroConnectApi>(singletonCImpl, 10));
      this.provideFirebaseAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsManager>(singletonCImpl, 11));
      this.userWebServiceManagerProvider = DoubleCheck.provider(new SwitchingProvider<IUserWebServiceManager>(singletonCImpl, 9));
      this.provideGeoFencingRepository$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GeoFencingRepository>(singletonCImpl, 12));
      this.provideNetworkStateMangerProvider = DoubleCheck.provider(new SwitchingProvider<NetworkStateManager>(singletonCImpl, 13));
      this.apiClientWithoutRx$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PellaRelWebApiNg>(singletonCImpl, 15));
      this.apiClearBlade$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ClearBladeApi>(singletonCImpl, 16));
      this.userWebServiceManagerNg$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<NetworkRepository>(singletonCImpl, 14));
      this.locationWebService$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<LocationWebService>(singletonCImpl, 17));
      this.getGPSEnableUtils$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GPSEnableUtils>(singletonCImpl, 18));
      this.productRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<ProductRepository>(singletonCImpl, 20));
      this.provideGoogleLocationRepository$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GoogleLocationRepository>(singletonCImpl, 21));
      this.locationCoordinatesUtilsProvider = DoubleCheck.provider(new SwitchingProvider<LocationCoordinatesUtils>(singletonCImpl, 19));
      this.provideInputMethodManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<InputMethodManager>(singletonCImpl, 23));
      this.providesSoftKeyboardUtil$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SoftKeyboardUtil>(singletonCImpl, 22));
      this.providesKeystoreManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<KeystoreManager>(singletonCImpl, 25));
    }

    /**
     * Assigns the remaining singleton providers. It is split from initialize only to keep each
     * method small, and it must also run inside the constructor.
     */
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam,
        final RepositoryModule repositoryModuleParam) {
      // The repository (id 24) sits one id below the KeystoreManager assigned at the end of
      // initialize (id 25), following the same pattern of a consumer listed just after its
      // dependency.
      this.providesKeystoreRepository$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<KeystoreRepository>(singletonCImpl, 24));
      this.verifyStateDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<VerifyStateDataHolder>(singletonCImpl, 27));
      this.provideVerifyStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VerifyStateRepository>(singletonCImpl, 26));
      this.providesPhoneNumberValidator$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberValidator>(singletonCImpl, 28));
      this.authStateDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<AuthStateDataHolder>(singletonCImpl, 30));
      this.provideAuthStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthStateRepository>(singletonCImpl, 29));
      // The Bluetooth chain runs from adapter (33), to characteristic storage (35), to connection
      // manager (34), to manager (32), to info use case (31). Changing one of these ids without
      // changing the others breaks the lookups along that chain.
      this.providesBluetoothAdapter$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothAdapter>(singletonCImpl, 33));
      this.providesCharacteristicLocalStorage$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CharacteristicLocalStorage>(singletonCImpl, 35));
      this.providesBluetoothConnectionManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothConnectionManager>(singletonCImpl, 34));
      this.providesGalreroBluetoothManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GalreroBluetoothManager>(singletonCImpl, 32));
      this.providesBluetoothInfoUseCase$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothInfoUseCase>(singletonCImpl, 31));
      this.providesBluetoothScantUseCase$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothScanUseCase>(singletonCImpl, 36));
      this.providesRepository$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothRepository>(singletonCImpl, 38));
      this.providesBluetoothConnectUseCase$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothConnectUseCase>(singletonCImpl, 37));
      this.providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothProvisioningUseCase>(singletonCImpl, 39));
    }

    @Override
    public void injectPellaRelApp(PellaRelApp pellaRelApp) {
      injectPellaRelApp2(pellaRelApp);
    }

    @Override
    public void injectNotificationAction(NotificationAction notificationAction) {
      injectNotificationAction2(notificationAction);
    }

    /**
     * An empty set leaves Hilt's default handling of fragment contexts in place.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * The three get() calls are the first uses of these providers here. Calling this method is
     * what builds the analytics helper, the MQTT manager and the LaunchDarkly manager, along with
     * anything they depend on.
     */
    private PellaRelApp injectPellaRelApp2(PellaRelApp instance) {
      PellaRelApp_MembersInjector.injectMFirebaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      PellaRelApp_MembersInjector.injectMqttConnectionManager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      PellaRelApp_MembersInjector.injectLaunchDarklyManager(instance, providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * If the MQTT manager was already created when the application was injected, this reuses that
     * instance rather than making a new one.
     */
    private NotificationAction injectNotificationAction2(NotificationAction instance) {
      NotificationAction_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      NotificationAction_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Fills in the repositories of a LocationCoordinatesUtils instance that already exists. The
     * instance is returned so the caller can chain on it, and it is the same object that was
     * passed in.
     */
    private LocationCoordinatesUtils injectLocationCoordinatesUtils(
        LocationCoordinatesUtils instance) {
      LocationCoordinatesUtils_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
      LocationCoordinatesUtils_MembersInjector.injectGoogleLocationRepository(instance, provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Light provider that holds only a reference back to the graph and an integer id. The id
     * selects which binding it produces, so a single class serves every type.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * The id is fixed at construction, and it alone decides what this provider yields. Two
       * providers with the same id would describe the same binding.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }
    }
  }
}
