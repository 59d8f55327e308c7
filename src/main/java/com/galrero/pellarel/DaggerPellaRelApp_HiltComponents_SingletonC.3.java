package com.galrero.pellarel;
import android.bluetooth.BluetoothAdapter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import androidx.lifecycle.SavedStateHandle;
import com.galrero.pellarel.bluetooth.connection.BluetoothConnectionManager;
import com.galrero.pellarel.bluetooth.connection.CharacteristicLocalStorage;
import com.galrero.pellarel.bluetooth.domain.BluetoothConnectUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothInfoUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothProvisioningUseCase;
import com.galrero.pellarel.bluetooth.domain.BluetoothScanUseCase;
import com.galrero.pellarel.bluetooth.manager.GalreroBluetoothManager;
import com.galrero.pellarel.bluetooth.repository.BluetoothRepository;
import com.galrero.pellarel.core.utilities.PhoneNumberValidator;
import com.galrero.pellarel.data.local.AuthStateDataHolder;
import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.KeystoreManager;
import com.galrero.pellarel.data.local.SharedPreferenceEnvironmentUtils;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.ClearBladeApi;
import com.galrero.pellarel.data.remote.PellaRelWebApiNg;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.remote.MQTTConnectionManager;
import com.galrero.pellarel.data.remote.NetworkStateManager;
import com.galrero.pellarel.data.remote.ResponseDataHandler;
import com.galrero.pellarel.data.remote.GalreroConnectApi;
import com.galrero.pellarel.data.repositories.AuthStateRepository;
import com.galrero.pellarel.data.repositories.GeoFencingRepository;
import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.data.repositories.KeystoreRepository;
import com.galrero.pellarel.data.repositories.ProductRepository;
import com.galrero.pellarel.data.repositories.VerifyStateRepository;
import com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel;
import com.galrero.pellarel.views.accountSetting.ChangeNameViewModel;
import com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel;
import com.galrero.pellarel.views.accountSetting.OtpViewModel;
import com.galrero.pellarel.views.accountSetting.YourProfileViewModel;
import com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel;
import com.galrero.pellarel.views.accountSharing.AccountSharingViewModel;
import com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel;
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel;
import com.galrero.pellarel.views.awaySettings.LocationCoordinatesUtils;
import com.galrero.pellarel.views.common.SoftKeyboardUtil;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.contractor.BidirectionalViewModel;
import com.galrero.pellarel.views.contractor.ContractorViewModel;
import com.galrero.pellarel.views.energySavings.EnergySavingsViewModel;
import com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel;
import com.galrero.pellarel.views.location.LocationFragmentViewModel;
import com.galrero.pellarel.views.location.LocationViewModel;
import com.galrero.pellarel.views.locationSetting.LocationSettingsViewModel;
import com.galrero.pellarel.views.login.AuthorizationViewModel;
import com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel;
import com.galrero.pellarel.views.preSchedule.PreScheduleConfigViewModel;
import com.galrero.pellarel.views.preSchedule.PreScheduleEventViewModel;
import com.galrero.pellarel.views.preSchedule.PreScheduleLocationListViewModel;
import com.galrero.pellarel.views.product.ProductSharedViewModel;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;
import com.galrero.pellarel.views.schedule.ScheduleMainViewModel;
import com.galrero.pellarel.views.schedule.ScheduleViewModel;
import com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel;
import com.galrero.pellarel.views.usageReport.UsageReportViewModel;
import com.galrero.pellarel.views.zone.ZoneRenameViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  /**
   * Component scoped to a single ViewModel; each instance is built by ViewModelCBuilder with that
   * ViewModel's SavedStateHandle and ViewModelLifecycle.
   */
  private static final class ViewModelCImpl extends PellaRelApp_HiltComponents.ViewModelC {
    /**
     * Maps ViewModel classes to string keys so a ViewModel can be looked up by name without
     * loading every class up front.
     */
    private static final class LazyClassKeyProvider {
      /**
       * Each key must equal the fully qualified name of its class, so renaming or moving a
       * ViewModel requires updating its string to match.
       */
      static String com_galrero_pellarel_views_accountSetting_ChangeNameViewModel = "com.galrero.pellarel.views.accountSetting.ChangeNameViewModel";

      static String com_galrero_pellarel_views_accountSetting_ChangePasswordViewModel = "com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel";

      static String com_galrero_pellarel_views_accountSetting_ChangePhoneNumberViewModel = "com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel";

      static String com_galrero_pellarel_views_accountSetting_OtpViewModel = "com.galrero.pellarel.views.accountSetting.OtpViewModel";

      static String com_galrero_pellarel_views_accountSetting_YourProfileViewModel = "com.galrero.pellarel.views.accountSetting.YourProfileViewModel";

      static String com_galrero_pellarel_views_accountSetting_notificationSettings_UserNotificationsSettingsViewModel = "com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel";

      static String com_galrero_pellarel_views_accountSharing_AccountSharingViewModel = "com.galrero.pellarel.views.accountSharing.AccountSharingViewModel";

      static String com_galrero_pellarel_views_accountSharing_NotificationSettingsViewModel = "com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel";

      static String com_galrero_pellarel_views_addDevice_new_AddDeviceViewModel = "com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_customizeDevice_CustomizeDeviceViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_scanDevices_ScanDevicesViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectCredentials_WiFiConnectNetworkCredentialsViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectDescription_WiFiConnectDescriptionViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectNetworkSelection_WiFiConnectNetworkSelectionViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectSuccess_WiFiConnectSuccessViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel";

      static String com_galrero_pellarel_views_awaySettings_AwaySettingsViewModel = "com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel";

      static String com_galrero_pellarel_views_contractor_BidirectionalViewModel = "com.galrero.pellarel.views.contractor.BidirectionalViewModel";

      static String com_galrero_pellarel_views_contractor_ContractorViewModel = "com.galrero.pellarel.views.contractor.ContractorViewModel";

      static String com_galrero_pellarel_views_energySavings_EnergySavingsViewModel = "com.galrero.pellarel.views.energySavings.EnergySavingsViewModel";

      static String com_galrero_pellarel_views_equipmentDetail_EquipmentViewModel = "com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel";

      static String com_galrero_pellarel_views_locationSetting_LocationSettingsViewModel = "com.galrero.pellarel.views.locationSetting.LocationSettingsViewModel";

      static String com_galrero_pellarel_views_location_LocationFragmentViewModel = "com.galrero.pellarel.views.location.LocationFragmentViewModel";

      static String com_galrero_pellarel_views_location_LocationViewModel = "com.galrero.pellarel.views.location.LocationViewModel";

      static String com_galrero_pellarel_views_login_AuthorizationViewModel = "com.galrero.pellarel.views.login.AuthorizationViewModel";

      static String com_galrero_pellarel_views_otaUpdate_OTAUpdateSharedViewModel = "com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel";

      static String com_galrero_pellarel_views_preSchedule_PreScheduleConfigViewModel = "com.galrero.pellarel.views.preSchedule.PreScheduleConfigViewModel";

      static String com_galrero_pellarel_views_preSchedule_PreScheduleEventViewModel = "com.galrero.pellarel.views.preSchedule.PreScheduleEventViewModel";

      static String com_galrero_pellarel_views_preSchedule_PreScheduleLocationListViewModel = "com.galrero.pellarel.views.preSchedule.PreScheduleLocationListViewModel";

      static String com_galrero_pellarel_views_product_ProductSharedViewModel = "com.galrero.pellarel.views.product.ProductSharedViewModel";

      static String com_galrero_pellarel_views_schedule_ScheduleMainViewModel = "com.galrero.pellarel.views.schedule.ScheduleMainViewModel";

      static String com_galrero_pellarel_views_schedule_ScheduleViewModel = "com.galrero.pellarel.views.schedule.ScheduleViewModel";

      static String com_galrero_pellarel_views_storeSSID_StoreSSIDViewModel = "com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel";

      static String com_galrero_pellarel_views_usageReport_UsageReportViewModel = "com.galrero.pellarel.views.usageReport.UsageReportViewModel";

      static String com_galrero_pellarel_views_zone_ZoneRenameViewModel = "com.galrero.pellarel.views.zone.ZoneRenameViewModel";

      /**
       * These typed fields refer to each ViewModel class directly, so the classes stay reachable
       * under their real names and the string keys above keep resolving.
       */
      ChangeAddressViewModel com_galrero_pellarel_views_accountSetting_ChangeAddressViewModel2;

      ChangeNameViewModel com_galrero_pellarel_views_accountSetting_ChangeNameViewModel2;

      ChangePasswordViewModel com_galrero_pellarel_views_accountSetting_ChangePasswordViewModel2;

      ChangePhoneNumberViewModel com_galrero_pellarel_views_accountSetting_ChangePhoneNumberViewModel2;

      OtpViewModel com_galrero_pellarel_views_accountSetting_OtpViewModel2;

      YourProfileViewModel com_galrero_pellarel_views_accountSetting_YourProfileViewModel2;

      UserNotificationsSettingsViewModel com_galrero_pellarel_views_accountSetting_notificationSettings_UserNotificationsSettingsViewModel2;

      AccountSharingViewModel com_galrero_pellarel_views_accountSharing_AccountSharingViewModel2;

      NotificationSettingsViewModel com_galrero_pellarel_views_accountSharing_NotificationSettingsViewModel2;

      AddDeviceViewModel com_galrero_pellarel_views_addDevice_new_AddDeviceViewModel2;

      CustomizeDeviceViewModel com_galrero_pellarel_views_addDevice_new_bleDevices_ui_customizeDevice_CustomizeDeviceViewModel2;

      ScanDevicesViewModel com_galrero_pellarel_views_addDevice_new_bleDevices_ui_scanDevices_ScanDevicesViewModel2;

      WiFiConnectNetworkCredentialsViewModel com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectCredentials_WiFiConnectNetworkCredentialsViewModel2;

      WiFiConnectDescriptionViewModel com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectDescription_WiFiConnectDescriptionViewModel2;

      WiFiConnectNetworkSelectionViewModel com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectNetworkSelection_WiFiConnectNetworkSelectionViewModel2;

      WiFiConnectSuccessViewModel com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectSuccess_WiFiConnectSuccessViewModel2;

      AwaySettingsViewModel com_galrero_pellarel_views_awaySettings_AwaySettingsViewModel2;

      BidirectionalViewModel com_galrero_pellarel_views_contractor_BidirectionalViewModel2;

      ContractorViewModel com_galrero_pellarel_views_contractor_ContractorViewModel2;

      EnergySavingsViewModel com_galrero_pellarel_views_energySavings_EnergySavingsViewModel2;

      EquipmentViewModel com_galrero_pellarel_views_equipmentDetail_EquipmentViewModel2;

      LocationSettingsViewModel com_galrero_pellarel_views_locationSetting_LocationSettingsViewModel2;

      LocationFragmentViewModel com_galrero_pellarel_views_location_LocationFragmentViewModel2;

      LocationViewModel com_galrero_pellarel_views_location_LocationViewModel2;

      AuthorizationViewModel com_galrero_pellarel_views_login_AuthorizationViewModel2;

      OTAUpdateSharedViewModel com_galrero_pellarel_views_otaUpdate_OTAUpdateSharedViewModel2;

      PreScheduleConfigViewModel com_galrero_pellarel_views_preSchedule_PreScheduleConfigViewModel2;

      PreScheduleEventViewModel com_galrero_pellarel_views_preSchedule_PreScheduleEventViewModel2;

      PreScheduleLocationListViewModel com_galrero_pellarel_views_preSchedule_PreScheduleLocationListViewModel2;

      ProductSharedViewModel com_galrero_pellarel_views_product_ProductSharedViewModel2;

      ScheduleMainViewModel com_galrero_pellarel_views_schedule_ScheduleMainViewModel2;

      ScheduleViewModel com_galrero_pellarel_views_schedule_ScheduleViewModel2;

      StoreSSIDViewModel com_galrero_pellarel_views_storeSSID_StoreSSIDViewModel2;

      UsageReportViewModel com_galrero_pellarel_views_usageReport_UsageReportViewModel2;

      ZoneRenameViewModel com_galrero_pellarel_views_zone_ZoneRenameViewModel2;
    }
  }

  /**
   * Collects the two per-ViewModel inputs, then creates a ViewModelCImpl that shares the given
   * singleton and activity-retained components.
   */
  private static final class ViewModelCBuilder implements PellaRelApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    /**
     * The parent components are fixed here; only the per-ViewModel inputs are set afterward.
     */
    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Null is rejected here with an exception rather than being stored and failing later inside
      // build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same rule as savedStateHandle: a null lifecycle throws at once.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ViewModelC build() {
      // Both inputs are required; calling build() before either setter throws, so the setters must
      // run first, in any order.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // A fresh component is returned on every call, so the builder must not be reused on the
      // assumption that it hands back the same instance.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component tied to one View, nested under an activity component, which is itself under the
   * activity-retained and singleton components.
   */
  private static final class ViewCImpl extends PellaRelApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference, kept so this component can be passed along in the same form as its parents.
     */
    private final ViewCImpl viewCImpl = this;

    /**
     * All three parent components must belong to the same chain; this class does not check that.
     */
    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Builds a ViewCImpl for one View under the given activity component.
   */
  private static final class ViewCBuilder implements PellaRelApp_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      // A null View throws here instead of reaching build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ViewC build() {
      // build() throws if view() was never called, so view() must be set first.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Application-wide component; each field holds the provider for one binding, shared by every
   * component created under it.
   */
  private static final class SingletonCImpl extends PellaRelApp_HiltComponents.SingletonC {
    /**
     * The "$app_pellarelRelease" suffix is part of the Kotlin name for an internal member in this
     * module, so these field names must match that form exactly.
     */
    private Provider<ClearBladeApi> apiClearBlade$app_pellarelReleaseProvider;

    private Provider<GalreroConnectApi> apiClient$app_pellarelReleaseProvider;

    private Provider<PellaRelWebApiNg> apiClientWithoutRx$app_pellarelReleaseProvider;

    private Provider<AuthStateDataHolder> authStateDataHolderProvider;

    private Provider<GPSEnableUtils> getGPSEnableUtils$app_pellarelReleaseProvider;

    private Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider;

    private Provider<LocationWebService> locationWebService$app_pellarelReleaseProvider;

    private Provider<ProductRepository> productRepositoryProvider;

    private Provider<AuthStateRepository> provideAuthStateRepositoryProvider;

    /**
     * Whether the same EventBus instance is returned on each call depends on how this provider is
     * assigned, not on the field type.
     */
    private Provider<EventBus> provideEventBus$app_pellarelReleaseProvider;

    private Provider<FireBaseAnalyticsHelper> provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider;

    private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

    private Provider<GeoFencingRepository> provideGeoFencingRepository$app_pellarelReleaseProvider;

    private Provider<GoogleLocationRepository> provideGoogleLocationRepository$app_pellarelReleaseProvider;

    private Provider<InputMethodManager> provideInputMethodManager$app_pellarelReleaseProvider;

    private Provider<FileLocalStorage> provideLocalStorage$app_pellarelReleaseProvider;

    private Provider<MQTTConnectionManager> provideMQTTConnectionManager$app_pellarelReleaseProvider;

    private Provider<NetworkStateManager> provideNetworkStateMangerProvider;

    private Provider<ResponseDataHandler> provideResponseDataHandler$app_pellarelReleaseProvider;

    private Provider<VerifyStateRepository> provideVerifyStateRepositoryProvider;

    /**
     * BluetoothAdapter comes from the platform and may be absent on devices without Bluetooth;
     * anything that uses this provider should allow for that.
     */
    private Provider<BluetoothAdapter> providesBluetoothAdapter$app_pellarelReleaseProvider;

    private Provider<BluetoothConnectUseCase> providesBluetoothConnectUseCase$app_pellarelReleaseProvider;

    private Provider<BluetoothConnectionManager> providesBluetoothConnectionManager$app_pellarelReleaseProvider;

    private Provider<BluetoothInfoUseCase> providesBluetoothInfoUseCase$app_pellarelReleaseProvider;

    private Provider<BluetoothProvisioningUseCase> providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider;

    /**
     * The "Scant" spelling matches the provider method it wraps, so it must be kept as is for the
     * binding to line up.
     */
    private Provider<BluetoothScanUseCase> providesBluetoothScantUseCase$app_pellarelReleaseProvider;

    private Provider<CharacteristicLocalStorage> providesCharacteristicLocalStorage$app_pellarelReleaseProvider;

    private Provider<SharedPreferenceEnvironmentUtils> providesEnvironmentSharedPref$app_pellarelReleaseProvider;

    private Provider<KeystoreManager> providesKeystoreManager$app_pellarelReleaseProvider;

    private Provider<KeystoreRepository> providesKeystoreRepository$app_pellarelReleaseProvider;

    private Provider<LaunchDarklyManager> providesLaunchDarkly$app_pellarelReleaseProvider;

    private Provider<PhoneNumberValidator> providesPhoneNumberValidator$app_pellarelReleaseProvider;

    private Provider<BluetoothRepository> providesRepository$app_pellarelReleaseProvider;

    private Provider<GalreroBluetoothManager> providesGalreroBluetoothManager$app_pellarelReleaseProvider;

    private Provider<SharedPreferenceUtils> providesSharedPreferenceUtils$app_pellarelReleaseProvider;

    private Provider<SoftKeyboardUtil> providesSoftKeyboardUtil$app_pellarelReleaseProvider;

    private Provider<TemplateManager> providesTemplateManager$app_pellarelReleaseProvider;
  }
}
