package com.galrero.pellarel;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.galrero.pellarel.core.di.ApplicationModule_GetGPSEnableUtils$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvideEventBus$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvideInputMethodManager$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesBluetoothAdapter$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesBluetoothConnectUseCase$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesBluetoothConnectionManager$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesBluetoothInfoUseCase$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesBluetoothProvisioningUseCase$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesBluetoothScantUseCase$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesCharacteristicLocalStorage$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesKeystoreManager$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesLaunchDarkly$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesPhoneNumberValidator$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesRepository$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesGalreroBluetoothManager$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesTemplateManager$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule_ApiClearBlade$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule_ApiClient$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule_ApiClientWithoutRx$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule_LocationWebService$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule_ProvideFirebaseAnalyticsManagerFactory;
import com.galrero.pellarel.core.di.NetworkModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule_ProvideNetworkStateMangerFactory;
import com.galrero.pellarel.core.di.NetworkModule_ProvideResponseDataHandler$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule_UserWebServiceManagerFactory;
import com.galrero.pellarel.core.di.NetworkModule_UserWebServiceManagerNg$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.RepositoryModule_ProvideAuthStateRepositoryFactory;
import com.galrero.pellarel.core.di.RepositoryModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.RepositoryModule_ProvideGoogleLocationRepository$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.RepositoryModule_ProvideLocalStorage$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.RepositoryModule_ProvideVerifyStateRepositoryFactory;
import com.galrero.pellarel.core.di.RepositoryModule_ProvidesKeystoreRepository$app_pellarelReleaseFactory;
import com.galrero.pellarel.data.local.AuthStateDataHolder;
import com.galrero.pellarel.data.local.VerifyStateDataHolder;
import com.galrero.pellarel.data.repositories.ProductRepository;
import com.galrero.pellarel.views.awaySettings.LocationCoordinatesUtils_Factory;
import com.galrero.pellarel.views.geoFencing.GeofenceTransitionsJobIntentService;
import com.galrero.pellarel.views.geoFencing.GeofenceTransitionsJobIntentService_MembersInjector;
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService;
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Hilt-generated root component for the application; every binding reached through SingletonCImpl
 * is created once, then shared by all activity, fragment and service components built from it.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  private static final class SingletonCImpl extends PellaRelApp_HiltComponents.SingletonC {
    private final SingletonCImpl singletonCImpl = this;

    // Creates each singleton binding on demand, selected by its id.
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case id must match the id the provider field was created with; renumbering one case
        // without its field hands callers an object of the wrong type, and the unchecked cast
        // fails only at the point of use.
        switch (id) {
          case 0:
          // The analytics helper depends on shared preference utils, so asking for id 0 first
          // builds ids 1 and 2 through their providers if they do not exist yet.
          return (T) NetworkModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory.provideFireBaseAnalyticsHelper$app_pellarelRelease(singletonCImpl.networkModule, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 1:
          return (T) ApplicationModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory.providesSharedPreferenceUtils$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesEnvironmentSharedPref$app_pellarelReleaseProvider.get());

          case 2:
          return (T) ApplicationModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory.providesEnvironmentSharedPref$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3:
          // The MQTT manager pulls in the event bus, preference utils and response handler; the
          // response handler in turn needs local storage and the feature flag client, so one get
          // here can create up to six singletons in that order.
          return (T) NetworkModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory.provideMQTTConnectionManager$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());

          case 4:
          return (T) ApplicationModule_ProvideEventBus$app_pellarelReleaseFactory.provideEventBus$app_pellarelRelease(singletonCImpl.applicationModule);

          case 5:
          // Preference utils and the event bus are fetched through the same providers the MQTT
          // manager uses, so both see the same instances rather than copies.
          return (T) NetworkModule_ProvideResponseDataHandler$app_pellarelReleaseFactory.provideResponseDataHandler$app_pellarelRelease(singletonCImpl.networkModule, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get(), singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get(), singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());

          case 6:
          return (T) RepositoryModule_ProvideLocalStorage$app_pellarelReleaseFactory.provideLocalStorage$app_pellarelRelease(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 7:
          // The feature flag client takes the Application rather than a plain Context, unlike most
          // bindings here.
          return (T) ApplicationModule_ProvidesLaunchDarkly$app_pellarelReleaseFactory.providesLaunchDarkly$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 8:
          return (T) ApplicationModule_ProvidesTemplateManager$app_pellarelReleaseFactory.providesTemplateManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());

          case 9:
          // The user web service manager has the widest fan-in of any binding: API client,
          // preference utils, response handler, analytics manager and MQTT manager are all
          // resolved before it is built.
          return (T) NetworkModule_UserWebServiceManagerFactory.userWebServiceManager(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClient$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());

          case 10:
          return (T) NetworkModule_ApiClient$app_pellarelReleaseFactory.apiClient$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 11:
          return (T) NetworkModule_ProvideFirebaseAnalyticsManagerFactory.provideFirebaseAnalyticsManager(singletonCImpl.networkModule, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());

          case 12:
          return (T) RepositoryModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory.provideGeoFencingRepository$app_pellarelRelease(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 13:
          return (T) NetworkModule_ProvideNetworkStateMangerFactory.provideNetworkStateManger(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 14:
          // This variant is built from the non-Rx API client and the ClearBlade client, not from
          // the client used in case 9, so the two managers do not share an HTTP client.
          return (T) NetworkModule_UserWebServiceManagerNg$app_pellarelReleaseFactory.userWebServiceManagerNg$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientWithoutRx$app_pellarelReleaseProvider.get(), singletonCImpl.apiClearBlade$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 15:
          return (T) NetworkModule_ApiClientWithoutRx$app_pellarelReleaseFactory.apiClientWithoutRx$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 16:
          return (T) NetworkModule_ApiClearBlade$app_pellarelReleaseFactory.apiClearBlade$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 17:
          return (T) NetworkModule_LocationWebService$app_pellarelReleaseFactory.locationWebService$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 18:
          return (T) ApplicationModule_GetGPSEnableUtils$app_pellarelReleaseFactory.getGPSEnableUtils$app_pellarelRelease(singletonCImpl.applicationModule);

          case 19:
          // The instance comes from its factory and then gets field injection, so its injected
          // fields are unset until injectLocationCoordinatesUtils returns.
          return (T) singletonCImpl.injectLocationCoordinatesUtils(LocationCoordinatesUtils_Factory.newInstance());

          case 20:
          // Built with its constructor directly, using the shared local storage instance from case
          // 6.
          return (T) new ProductRepository(singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());

          case 21:
          return (T) RepositoryModule_ProvideGoogleLocationRepository$app_pellarelReleaseFactory.provideGoogleLocationRepository$app_pellarelRelease(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 22:
          // The soft keyboard helper needs the InputMethodManager from case 23, which is created
          // first on demand.
          return (T) ApplicationModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory.providesSoftKeyboardUtil$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.provideInputMethodManager$app_pellarelReleaseProvider.get());

          case 23:
          return (T) ApplicationModule_ProvideInputMethodManager$app_pellarelReleaseFactory.provideInputMethodManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 24:
          return (T) RepositoryModule_ProvidesKeystoreRepository$app_pellarelReleaseFactory.providesKeystoreRepository$app_pellarelRelease(singletonCImpl.repositoryModule, singletonCImpl.providesKeystoreManager$app_pellarelReleaseProvider.get());

          case 25:
          return (T) ApplicationModule_ProvidesKeystoreManager$app_pellarelReleaseFactory.providesKeystoreManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 26:
          // The verify state repository wraps the single VerifyStateDataHolder from case 27, so
          // state written through one repository user is seen by all others.
          return (T) RepositoryModule_ProvideVerifyStateRepositoryFactory.provideVerifyStateRepository(singletonCImpl.repositoryModule, singletonCImpl.verifyStateDataHolderProvider.get());

          case 27:
          return (T) new VerifyStateDataHolder();

          case 28:
          return (T) ApplicationModule_ProvidesPhoneNumberValidator$app_pellarelReleaseFactory.providesPhoneNumberValidator$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 29:
          // Same pattern as case 26: the auth state repository wraps the single
          // AuthStateDataHolder from case 30.
          return (T) RepositoryModule_ProvideAuthStateRepositoryFactory.provideAuthStateRepository(singletonCImpl.repositoryModule, singletonCImpl.authStateDataHolderProvider.get());

          case 30:
          return (T) new AuthStateDataHolder();

          case 31:
          return (T) ApplicationModule_ProvidesBluetoothInfoUseCase$app_pellarelReleaseFactory.providesBluetoothInfoUseCase$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesGalreroBluetoothManager$app_pellarelReleaseProvider.get());

          case 32:
          // The Bluetooth scanner is created by a method call instead of a provider field, so each
          // time this case runs it gets a new scanner. The adapter and connection manager come
          // from shared providers.
          return (T) ApplicationModule_ProvidesGalreroBluetoothManager$app_pellarelReleaseFactory.providesGalreroBluetoothManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesBluetoothAdapter$app_pellarelReleaseProvider.get(), singletonCImpl.bluetoothScannerImpl(), singletonCImpl.providesBluetoothConnectionManager$app_pellarelReleaseProvider.get());

          case 33:
          return (T) ApplicationModule_ProvidesBluetoothAdapter$app_pellarelReleaseFactory.providesBluetoothAdapter$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 34:
          return (T) ApplicationModule_ProvidesBluetoothConnectionManager$app_pellarelReleaseFactory.providesBluetoothConnectionManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesCharacteristicLocalStorage$app_pellarelReleaseProvider.get());

          case 35:
          return (T) ApplicationModule_ProvidesCharacteristicLocalStorage$app_pellarelReleaseFactory.providesCharacteristicLocalStorage$app_pellarelRelease(singletonCImpl.applicationModule);

          case 36:
          return (T) ApplicationModule_ProvidesBluetoothScantUseCase$app_pellarelReleaseFactory.providesBluetoothScantUseCase$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesGalreroBluetoothManager$app_pellarelReleaseProvider.get());

          case 37:
          // The connect use case and the repository in case 38 both reach the Bluetooth connection
          // manager from case 34, so they act on one shared connection state.
          return (T) ApplicationModule_ProvidesBluetoothConnectUseCase$app_pellarelReleaseFactory.providesBluetoothConnectUseCase$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesRepository$app_pellarelReleaseProvider.get(), singletonCImpl.providesGalreroBluetoothManager$app_pellarelReleaseProvider.get());

          case 38:
          return (T) ApplicationModule_ProvidesRepository$app_pellarelReleaseFactory.providesRepository$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesBluetoothConnectionManager$app_pellarelReleaseProvider.get());

          case 39:
          // Provisioning combines the Bluetooth repository with preference utils and feature
          // flags; all three are shared singletons.
          return (T) ApplicationModule_ProvidesBluetoothProvisioningUseCase$app_pellarelReleaseFactory.providesBluetoothProvisioningUseCase$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesRepository$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());

          // Reaching here means a provider was built with an id no case handles, which is a wiring
          // error, so it fails loudly instead of returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component. It keeps only the parent component; the Service passed in is not
   * stored, because no binding here needs it.
   */
  private static final class ServiceCImpl extends PellaRelApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      // Returns nothing to the caller; the delegate returns the instance only so the members
      // injector calls can be chained.
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    @Override
    public void injectGeofenceTransitionsJobIntentService(
        GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService) {
      injectGeofenceTransitionsJobIntentService2(geofenceTransitionsJobIntentService);
    }

    private GeofenceTransitionsJobIntentService injectGeofenceTransitionsJobIntentService2(
        GeofenceTransitionsJobIntentService instance) {
      // Fields are set after the framework has constructed the service. They are unset until this
      // runs, so the service must not read them before injection.
      GeofenceTransitionsJobIntentService_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      GeofenceTransitionsJobIntentService_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      // Both services receive the same singleton UserWebServiceManager, not a per-service
      // instance.
      GeofenceTransitionsJobIntentService_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      return instance;
    }

    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Builds one ServiceCImpl per Service. service() must be called before build(), or
   * checkBuilderRequirement throws.
   */
  private static final class ServiceCBuilder implements PellaRelApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service is rejected right away instead of being reported later, at build time.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Per-fragment component. It keeps its parent activity, retained and singleton components so
   * scoped bindings can be resolved up the chain. The Fragment itself is not kept.
   */
  private static final class FragmentCImpl extends PellaRelApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

  }
}
