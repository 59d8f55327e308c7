package com.galrero.pellarel;

import com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel;
import com.galrero.pellarel.views.accountSetting.ChangeNameViewModel;
import com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel;
import com.galrero.pellarel.views.accountSetting.OtpViewModel;
import com.galrero.pellarel.views.accountSetting.YourProfileViewModel;
import com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel;
import com.galrero.pellarel.views.accountSharing.AccountSharingViewModel;
import com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel;
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel_Factory;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel_Factory;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel_MembersInjector;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;
import com.galrero.pellarel.views.contractor.BidirectionalViewModel;
import com.galrero.pellarel.views.contractor.ContractorViewModel;
import com.galrero.pellarel.views.energySavings.EnergySavingsViewModel;
import com.galrero.pellarel.views.energySavings.EnergySavingsViewModel_Factory;
import com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel;
import com.galrero.pellarel.views.location.LocationFragmentViewModel;
import com.galrero.pellarel.views.location.LocationFragmentViewModel_Factory;
import com.galrero.pellarel.views.location.LocationViewModel;
import com.galrero.pellarel.views.locationSetting.LocationSettingsViewModel;
import com.galrero.pellarel.views.login.AuthorizationViewModel;
import com.galrero.pellarel.views.login.AuthorizationViewModel_Factory;
import com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel;
import com.galrero.pellarel.views.preSchedule.PreScheduleConfigViewModel;
import com.galrero.pellarel.views.preSchedule.PreScheduleEventViewModel;
import com.galrero.pellarel.views.preSchedule.PreScheduleLocationListViewModel;
import com.galrero.pellarel.views.product.ProductSharedViewModel;
import com.galrero.pellarel.views.schedule.ScheduleMainViewModel;
import com.galrero.pellarel.views.schedule.ScheduleViewModel;
import com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel;
import com.galrero.pellarel.views.usageReport.UsageReportViewModel;
import com.galrero.pellarel.views.zone.ZoneRenameViewModel;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Provider;

/**
 * Holds the view-model-scoped object graph. Each view model below is built by a SwitchingProvider
 * picked by an integer id; singleton dependencies are always read through singletonCImpl, so every
 * view model built here shares whatever those providers hand out.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  private static final class ViewModelCImpl extends PellaRelApp_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self-reference so SwitchingProvider instances can be given this component under the same
     * name as the other component links, and can reach the private inject methods and the
     * providers below.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * Read by case 3 when building a ViewModelCoroutineScope and by every inject method. It must
     * be assigned before any of those run, or get() fails on a null provider.
     */
    private Provider<ExceptionHandler> exceptionHandlerProvider;

    private Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

    /**
     * Member injection runs after the constructor has returned, so the three base fields are not
     * yet set while AuthorizationViewModel's constructor is running. Code in that constructor must
     * not rely on them.
     */
    private AuthorizationViewModel injectAuthorizationViewModel(
        AuthorizationViewModel authorizationViewModel) {
      // The order of the three calls has no effect on the others. Each reads its own provider, and
      // the scope and the handler are obtained separately through two different provider calls.
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(authorizationViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(authorizationViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(authorizationViewModel, exceptionHandlerProvider.get());
      return authorizationViewModel;
    }

    /**
     * Only the location-coordinates member is set here. The shared-preference utils, coroutine
     * scope and exception handler that the other inject methods set are not assigned for this view
     * model by this method.
     */
    private AwaySettingsViewModel injectAwaySettingsViewModel(
        AwaySettingsViewModel awaySettingsViewModel) {
      AwaySettingsViewModel_MembersInjector.injectLocationCoordinatesUtils(awaySettingsViewModel, singletonCImpl.locationCoordinatesUtilsProvider.get());
      return awaySettingsViewModel;
    }

    /**
     * Same post-construction injection as the other view models extending the base members. Keep
     * the three calls together so none of the base fields is left unset.
     */
    private CustomizeDeviceViewModel injectCustomizeDeviceViewModel(
        CustomizeDeviceViewModel customizeDeviceViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(customizeDeviceViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(customizeDeviceViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(customizeDeviceViewModel, exceptionHandlerProvider.get());
      return customizeDeviceViewModel;
    }

    private EnergySavingsViewModel injectEnergySavingsViewModel(
        EnergySavingsViewModel energySavingsViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(energySavingsViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(energySavingsViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(energySavingsViewModel, exceptionHandlerProvider.get());
      return energySavingsViewModel;
    }

    private LocationFragmentViewModel injectLocationFragmentViewModel(
        LocationFragmentViewModel locationFragmentViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(locationFragmentViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(locationFragmentViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(locationFragmentViewModel, exceptionHandlerProvider.get());
      return locationFragmentViewModel;
    }

    private ScanDevicesViewModel injectScanDevicesViewModel(
        ScanDevicesViewModel scanDevicesViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(scanDevicesViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(scanDevicesViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(scanDevicesViewModel, exceptionHandlerProvider.get());
      return scanDevicesViewModel;
    }

    private WiFiConnectDescriptionViewModel injectWiFiConnectDescriptionViewModel(
        WiFiConnectDescriptionViewModel wiFiConnectDescriptionViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(wiFiConnectDescriptionViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(wiFiConnectDescriptionViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(wiFiConnectDescriptionViewModel, exceptionHandlerProvider.get());
      return wiFiConnectDescriptionViewModel;
    }

    private WiFiConnectNetworkCredentialsViewModel injectWiFiConnectNetworkCredentialsViewModel(
        WiFiConnectNetworkCredentialsViewModel wiFiConnectNetworkCredentialsViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(wiFiConnectNetworkCredentialsViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(wiFiConnectNetworkCredentialsViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(wiFiConnectNetworkCredentialsViewModel, exceptionHandlerProvider.get());
      return wiFiConnectNetworkCredentialsViewModel;
    }

    private WiFiConnectNetworkSelectionViewModel injectWiFiConnectNetworkSelectionViewModel(
        WiFiConnectNetworkSelectionViewModel wiFiConnectNetworkSelectionViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(wiFiConnectNetworkSelectionViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(wiFiConnectNetworkSelectionViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(wiFiConnectNetworkSelectionViewModel, exceptionHandlerProvider.get());
      return wiFiConnectNetworkSelectionViewModel;
    }

    private WiFiConnectSuccessViewModel injectWiFiConnectSuccessViewModel(
        WiFiConnectSuccessViewModel wiFiConnectSuccessViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(wiFiConnectSuccessViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(wiFiConnectSuccessViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(wiFiConnectSuccessViewModel, exceptionHandlerProvider.get());
      return wiFiConnectSuccessViewModel;
    }

    /**
     * Holds a view model's fully qualified class name as a plain string, so it can serve as a key
     * by name rather than by Class reference. If that class is renamed or moved, the string must
     * change with it, or lookups by this key stop matching.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Must equal the real qualified name of ChangeAddressViewModel, character for character.
       */
      static String com_galrero_pellarel_views_accountSetting_ChangeAddressViewModel = "com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel";
    }

    /**
     * A single provider class that serves many types, choosing by id in get(). The (T) casts are
     * unchecked, so the id given at construction must match the type the caller expects. A
     * mismatch only shows up as a ClassCastException where the result is used.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Selects the branch in get(). Valid values are 0 to 36; any other value reaches the default
       * branch and throws.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @Override
      public T get() {
        // Every branch creates a new object with new or newInstance, so each call to get() returns
        // a fresh instance. Sharing one instance has to come from whatever holds this provider,
        // not from this switch.
        switch (id) {
          case 0: // com.galrero.pellarel.views.accountSharing.AccountSharingViewModel 
          // Dependencies are passed in constructor-argument order. Reordering arguments here
          // without matching the constructor would either fail to compile or swap same-typed
          // values without any warning.
          return (T) new AccountSharingViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get());

          case 1: // com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel 
          // Built by the factory first and then member-injected, so the base fields are set only
          // after the constructor has finished. The application Context comes from the application
          // context module, not from an Activity.
          return (T) viewModelCImpl.injectAddDeviceViewModel(AddDeviceViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.locationWebService$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get(), singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get(), singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get()));

          case 2: // com.galrero.pellarel.views.login.AuthorizationViewModel 
          return (T) viewModelCImpl.injectAuthorizationViewModel(AuthorizationViewModel_Factory.newInstance(singletonCImpl.userWebServiceManagerProvider.get()));

          // Depends on case 4 through exceptionHandlerProvider. The handler passed into the scope
          // is obtained by its own get() call, separate from the one each inject method passes to
          // injectExceptionHandler.
          case 3: // com.galrero.pellarel.views.common.ViewModelCoroutineScope 
          return (T) new ViewModelCoroutineScope(viewModelCImpl.exceptionHandlerProvider.get());

          case 4: // com.galrero.pellarel.views.common.ExceptionHandler 
          // Takes no dependencies, so the only construction needed is a direct new.
          return (T) new ExceptionHandler();

          case 5: // com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel 
          // Uses the AwaySettings-specific member injector, not the base one. Among the base
          // members, this case therefore sets only the location-coordinates utils.
          return (T) viewModelCImpl.injectAwaySettingsViewModel(AwaySettingsViewModel_Factory.newInstance(singletonCImpl.userWebServiceManagerProvider.get()));

          case 6: // com.galrero.pellarel.views.contractor.BidirectionalViewModel 
          // Receives both userWebServiceManagerNg and userWebServiceManager as separate arguments.
          // The two are distinct providers, and the order of the arguments matters.
          return (T) new BidirectionalViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());

          case 7: // com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel 
          return (T) new ChangeAddressViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 8: // com.galrero.pellarel.views.accountSetting.ChangeNameViewModel 
          return (T) new ChangeNameViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());

          case 9: // com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get());

          case 10: // com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel 
          // Takes both the auth-state and the verify-state repositories, each read from its own
          // singleton provider. Case 20 uses the same verify-state provider.
          return (T) new ChangePhoneNumberViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideAuthStateRepositoryProvider.get(), singletonCImpl.provideVerifyStateRepositoryProvider.get());

          case 11: // com.galrero.pellarel.views.contractor.ContractorViewModel 
          return (T) new ContractorViewModel(singletonCImpl.userWebServiceManagerProvider.get());

          case 12: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel 
          return (T) viewModelCImpl.injectCustomizeDeviceViewModel(CustomizeDeviceViewModel_Factory.newInstance(singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get()));

          case 13: // com.galrero.pellarel.views.energySavings.EnergySavingsViewModel 
          return (T) viewModelCImpl.injectEnergySavingsViewModel(EnergySavingsViewModel_Factory.newInstance(singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get()));

          case 14: // com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel 
          return (T) new EquipmentViewModel(singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());

          case 15: // com.galrero.pellarel.views.location.LocationFragmentViewModel 
          return (T) viewModelCImpl.injectLocationFragmentViewModel(LocationFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get(), singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get(), singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get()));

          case 16: // com.galrero.pellarel.views.locationSetting.LocationSettingsViewModel 
          return (T) new LocationSettingsViewModel(singletonCImpl.productRepositoryProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());

          case 17: // com.galrero.pellarel.views.location.LocationViewModel 
          return (T) new LocationViewModel(singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 18: // com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel 
          return (T) new NotificationSettingsViewModel(singletonCImpl.userWebServiceManagerProvider.get());

          case 19: // com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel 
          return (T) new OTAUpdateSharedViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get());

          case 20: // com.galrero.pellarel.views.accountSetting.OtpViewModel 
          return (T) new OtpViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.provideVerifyStateRepositoryProvider.get());

          case 21: // com.galrero.pellarel.views.preSchedule.PreScheduleConfigViewModel 
          return (T) new PreScheduleConfigViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get());

          case 22: // com.galrero.pellarel.views.preSchedule.PreScheduleEventViewModel 
          return (T) new PreScheduleEventViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());

          case 23: // com.galrero.pellarel.views.preSchedule.PreScheduleLocationListViewModel 
          return (T) new PreScheduleLocationListViewModel(singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());

          case 24: // com.galrero.pellarel.views.product.ProductSharedViewModel 
          return (T) new ProductSharedViewModel(singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());

          case 25: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel 
          // galreroLocationManager() is called on this component rather than read from a singleton
          // provider, so the location manager comes from the view-model scope. The three Bluetooth
          // use cases come from singleton providers.
          return (T) viewModelCImpl.injectScanDevicesViewModel(ScanDevicesViewModel_Factory.newInstance(viewModelCImpl.galreroLocationManager(), singletonCImpl.providesBluetoothInfoUseCase$app_pellarelReleaseProvider.get(), singletonCImpl.providesBluetoothScantUseCase$app_pellarelReleaseProvider.get(), singletonCImpl.providesBluetoothConnectUseCase$app_pellarelReleaseProvider.get()));

          case 26: // com.galrero.pellarel.views.schedule.ScheduleMainViewModel 
          // Takes no constructor dependencies and is not member-injected.
          return (T) new ScheduleMainViewModel();

          case 27: // com.galrero.pellarel.views.schedule.ScheduleViewModel 
          return (T) new ScheduleViewModel(singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());

          case 28: // com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel 
          // Both the keystore repository and the keystore manager are passed, along with the
          // shared-preference utils. Case 35 reads the same keystore repository provider.
          return (T) new StoreSSIDViewModel(singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get(), singletonCImpl.providesKeystoreManager$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 29: // com.galrero.pellarel.views.usageReport.UsageReportViewModel 
          // The application Context is taken straight from the application context module on each
          // call. It is not read through a provider field.
          return (T) new UsageReportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());

          case 30: // com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel 
          return (T) new UserNotificationsSettingsViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel 
          // The factory takes no arguments. Every dependency of this view model arrives through
          // member injection after construction.
          return (T) viewModelCImpl.injectWiFiConnectDescriptionViewModel(WiFiConnectDescriptionViewModel_Factory.newInstance());

          case 32: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel 
          // Shares providesBluetoothConnectUseCase with case 25 and
          // providesBluetoothProvisioningUseCase with case 33. Whether they receive the same
          // instance depends on how those singleton providers are scoped.
          return (T) viewModelCImpl.injectWiFiConnectNetworkCredentialsViewModel(WiFiConnectNetworkCredentialsViewModel_Factory.newInstance(singletonCImpl.providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider.get(), singletonCImpl.providesBluetoothConnectUseCase$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get()));

          case 33: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel 
          return (T) viewModelCImpl.injectWiFiConnectNetworkSelectionViewModel(WiFiConnectNetworkSelectionViewModel_Factory.newInstance(singletonCImpl.providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider.get()));

          case 34: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel 
          // Like case 31, this view model is built with no arguments and gets its base members
          // only after construction.
          return (T) viewModelCImpl.injectWiFiConnectSuccessViewModel(WiFiConnectSuccessViewModel_Factory.newInstance());

          case 35: // com.galrero.pellarel.views.accountSetting.YourProfileViewModel 
          return (T) new YourProfileViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get());

          case 36: // com.galrero.pellarel.views.zone.ZoneRenameViewModel 
          // Takes five dependencies, including the application Context as the last argument. The
          // order must match the constructor.
          return (T) new ZoneRenameViewModel(singletonCImpl.productRepositoryProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get(), singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Reached only for an id outside 0 to 36. The exception carries the bad id, so the
          // failure shows which provider was built with the wrong value.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
