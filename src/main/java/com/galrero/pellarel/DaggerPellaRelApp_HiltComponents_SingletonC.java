/*
 * Builds the app's dependency graph for Hilt. A root singleton component owns the module instances
 * and the cached providers. Child components for retained activities, activities, fragments,
 * views, view models and services reach back through parent references to fill fields or construct
 * objects. Each component's SwitchingProvider maps an integer id to one construction step and
 * reads sibling providers only when get() runs, so every provider field must be set before the
 * first get(). DoubleCheck limits a binding to one instance per root component, while unwrapped
 * view model providers build a new object on every call.
 */
package com.galrero.pellarel;
import android.view.View;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;
import com.galrero.pellarel.core.services.GalreroLocationManager;
import com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel;
import com.galrero.pellarel.views.accountSetting.ChangeNameViewModel;
import com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel;
import com.galrero.pellarel.views.accountSetting.OtpViewModel;
import com.galrero.pellarel.views.accountSetting.ValidateAccountViewModel;
import com.galrero.pellarel.views.accountSetting.YourProfileViewModel;
import com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel;
import com.galrero.pellarel.views.accountSharing.AccountSharingViewModel;
import com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel;
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel;
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel_MembersInjector;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;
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
import com.galrero.pellarel.views.schedule.ScheduleMainViewModel;
import com.galrero.pellarel.views.schedule.ScheduleViewModel;
import com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel;
import com.galrero.pellarel.views.usageReport.UsageReportViewModel;
import com.galrero.pellarel.views.zone.ZoneRenameViewModel;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import java.util.Map;
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel_Factory;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel_Factory;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel_Factory;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel_MembersInjector;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.energySavings.EnergySavingsViewModel_Factory;
import com.galrero.pellarel.views.location.LocationFragmentViewModel_Factory;
import com.galrero.pellarel.views.login.AuthorizationViewModel_Factory;
import android.bluetooth.BluetoothAdapter;
import android.view.inputmethod.InputMethodManager;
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
import com.galrero.pellarel.views.awaySettings.LocationCoordinatesUtils;
import com.galrero.pellarel.views.common.SoftKeyboardUtil;
import com.galrero.pellarel.views.common.gpsutils.GPSEnableUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;
import org.greenrobot.eventbus.EventBus;
import com.google.common.collect.ImmutableSet;
import com.galrero.pellarel.bluetooth.scanner.BluetoothScannerImpl;
import com.galrero.pellarel.core.di.ApplicationModule;
import com.galrero.pellarel.core.di.ApplicationModule_ProvidesChangeEnvironment$app_pellarelReleaseFactory;
import com.galrero.pellarel.core.di.NetworkModule;
import com.galrero.pellarel.core.di.RepositoryModule;
import com.galrero.pellarel.data.local.VerifyStateDataHolder;
import com.galrero.pellarel.data.remote.ChangeEnvironment;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.views.awaySettings.LocationCoordinatesUtils_MembersInjector;
import com.galrero.pellarel.views.notification.NotificationAction;
import com.galrero.pellarel.views.notification.NotificationAction_MembersInjector;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import java.util.Set;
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
import com.galrero.pellarel.views.awaySettings.LocationCoordinatesUtils_Factory;
import com.galrero.pellarel.views.geoFencing.GeofenceTransitionsJobIntentService;
import com.galrero.pellarel.views.geoFencing.GeofenceTransitionsJobIntentService_MembersInjector;
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService;
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService_MembersInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import com.galrero.pellarel.views.accountSetting.ChangeAddressFragment;
import com.galrero.pellarel.views.accountSetting.ChangeAddressFragment_MembersInjector;
import com.galrero.pellarel.views.accountSetting.ChangeEmailFragment;
import com.galrero.pellarel.views.accountSetting.ChangeNameFragment;
import com.galrero.pellarel.views.accountSetting.ChangePasswordFragment;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberFragment;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberFragment_MembersInjector;
import com.galrero.pellarel.views.accountSetting.GeneralSettingFragment;
import com.galrero.pellarel.views.accountSetting.NotificationSettingFragment;
import com.galrero.pellarel.views.accountSetting.OtpAccountFragment;
import com.galrero.pellarel.views.accountSetting.ValidateAccountFragment;
import com.galrero.pellarel.views.accountSetting.YourProfileFragment;
import com.galrero.pellarel.views.accountSharing.AccountSharingBottomSheetSettings;
import com.galrero.pellarel.views.accountSharing.AccountSharingContactFragment;
import com.galrero.pellarel.views.alert.AlertFragment;
import com.galrero.pellarel.views.alert.AlertVerifyEmailFragment;
import com.galrero.pellarel.views.alert.EnergySavingsAlertFragment;
import com.galrero.pellarel.views.alert.EquipmentAlertListFragment;
import com.galrero.pellarel.views.alert.LocationAlertListFragment;
import com.galrero.pellarel.views.alexa.AlexaFragment;
import com.galrero.pellarel.views.awaySettings.AwaySettingsFragment;
import com.galrero.pellarel.views.awaySettings.CurrentLocationFragment;
import com.galrero.pellarel.views.awaySettings.GeofencingSettingsFragment;
import com.galrero.pellarel.views.base.BaseFragment;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.contractor.ContractorFragment;
import com.galrero.pellarel.views.custom.countrySelector.CountySelectionBottomSheetDialog;
import com.galrero.pellarel.views.energySavings.EnergySavingsFragment;
import com.galrero.pellarel.views.energySavings.LocationSelectionFragment;
import com.galrero.pellarel.views.equipmentDetail.HvacDetailFragment;
import com.galrero.pellarel.views.equipmentDetail.WaterHeaterDetailFragment;
import com.galrero.pellarel.views.geoFencing.GeolocationBaseFragment;
import com.galrero.pellarel.views.googleHome.GoogleHomeFragment;
import com.galrero.pellarel.views.location.LocationFragment;
import com.galrero.pellarel.views.locationSetting.LocationDetailsMenuSettingsFragment;
import com.galrero.pellarel.views.locationSetting.LocationMenuSettingsFragment;
import com.galrero.pellarel.views.locationSetting.LocationSettingsFragment;
import com.galrero.pellarel.views.locationSetting.RenameProductFragment;
import com.galrero.pellarel.views.login.ChooseAccountValidationTypeFragment;
import com.galrero.pellarel.views.login.LoginFragment;
import com.galrero.pellarel.views.login.ForgotPasswordFragment;
import com.galrero.pellarel.views.login.ForgotPasswordFragment_MembersInjector;
import com.galrero.pellarel.views.login.OtpFragment;
import com.galrero.pellarel.views.login.RegistrationFragment;
import com.galrero.pellarel.views.login.UnexpectedErrorFragment;
import com.galrero.pellarel.views.otaUpdate.OTAInfoFragment;
import com.galrero.pellarel.views.otaUpdate.OTAUpToDateFragment;
import com.galrero.pellarel.views.otaUpdate.OTAUpdateProcessFragment;
import com.galrero.pellarel.views.preSchedule.PreScheduleConfigFragment;
import com.galrero.pellarel.views.preSchedule.PreScheduleEventFragment;
import com.galrero.pellarel.views.preSchedule.PreScheduleLocationListFragment;
import com.galrero.pellarel.views.product.ProductFragment;
import com.galrero.pellarel.views.schedule.AddTimeSlotFragment;
import com.galrero.pellarel.views.schedule.CopyScheduleDayFragment;
import com.galrero.pellarel.views.schedule.ScheduleDayFanModeFragment;
import com.galrero.pellarel.views.schedule.ScheduleDayFragment;
import com.galrero.pellarel.views.schedule.ScheduleDayTimeSlotFragment;
import com.galrero.pellarel.views.schedule.ScheduleFragment;
import com.galrero.pellarel.views.storeSSID.StoreSSIDFragment;
import com.galrero.pellarel.views.usageReport.UsageReportGraphFragment;
import com.galrero.pellarel.views.zone.ZoneItemRenameFragment;
import com.galrero.pellarel.views.zone.ZoneOverviewFragment;
import com.galrero.pellarel.views.zone.ZoneRenameFragment;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import com.galrero.pellarel.views.accountSharing.AccountSharingBottomSheetSettings_MembersInjector;
import com.galrero.pellarel.views.alert.EnergySavingsAlertFragment_MembersInjector;
import com.galrero.pellarel.views.awaySettings.AwaySettingsFragment_MembersInjector;
import com.galrero.pellarel.views.awaySettings.CurrentLocationFragment_MembersInjector;
import com.galrero.pellarel.views.awaySettings.GeofencingSettingsFragment_MembersInjector;
import com.galrero.pellarel.views.login.OtpFragment_MembersInjector;
import com.galrero.pellarel.views.custom.countrySelector.CountySelectionBottomSheetDialog_MembersInjector;
import com.galrero.pellarel.views.equipmentDetail.HvacDetailFragment_MembersInjector;
import com.galrero.pellarel.views.equipmentDetail.WaterHeaterDetailFragment_MembersInjector;
import com.galrero.pellarel.views.geoFencing.GeolocationBaseFragment_MembersInjector;
import com.galrero.pellarel.views.location.LocationFragment_MembersInjector;
import com.galrero.pellarel.views.locationSetting.LocationDetailsMenuSettingsFragment_MembersInjector;
import com.galrero.pellarel.views.locationSetting.LocationMenuSettingsFragment_MembersInjector;
import com.galrero.pellarel.views.locationSetting.LocationSettingsFragment_MembersInjector;
import com.galrero.pellarel.views.login.ChooseAccountValidationTypeFragment_MembersInjector;
import com.galrero.pellarel.views.login.LoginFragment_MembersInjector;
import com.galrero.pellarel.views.login.RegistrationFragment_MembersInjector;
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.NetworkSettingsBottomSheetDialog;
import com.galrero.pellarel.views.product.ProductFragment_MembersInjector;
import com.galrero.pellarel.views.schedule.ScheduleFragment_MembersInjector;
import com.galrero.pellarel.views.storeSSID.StoreSSIDFragment_MembersInjector;
import com.galrero.pellarel.views.zone.ZoneItemRenameFragment_MembersInjector;
import com.galrero.pellarel.views.zone.ZoneOverviewFragment_MembersInjector;
import com.galrero.pellarel.views.zone.ZoneRenameFragment_MembersInjector;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import android.app.Activity;
import com.galrero.pellarel.views.accountSetting.AccountSettingActivity;
import com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.ChangeNameViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.OtpViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.YourProfileViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel_HiltModules;
import com.galrero.pellarel.views.accountSharing.AccountSharingViewModel_HiltModules;
import com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel_HiltModules;
import com.galrero.pellarel.views.alert.AlertActivity;
import com.galrero.pellarel.views.alexa.AlexaActivity;
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel_HiltModules;
import com.galrero.pellarel.views.base.BaseActivity;
import com.galrero.pellarel.views.contractor.BidirectionalViewModel_HiltModules;
import com.galrero.pellarel.views.contractor.ContractorActivity;
import com.galrero.pellarel.views.contractor.ContractorViewModel_HiltModules;
import com.galrero.pellarel.views.dashboard.DashboardActivity;
import com.galrero.pellarel.views.energySavings.EnergySavingsActivity;
import com.galrero.pellarel.views.energySavings.EnergySavingsViewModel_HiltModules;
import com.galrero.pellarel.views.environment.ChangeEnvironmentActivity;
import com.galrero.pellarel.views.equipmentDetail.EquipmentDetailActivity;
import com.galrero.pellarel.views.equipmentDetail.EquipmentSettingsActivity;
import com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel_HiltModules;
import com.galrero.pellarel.views.geoFencing.CreateGeoFenceActivity;
import com.galrero.pellarel.views.googleHome.GoogleHomeActivity;
import com.galrero.pellarel.views.location.LocationFragmentViewModel_HiltModules;
import com.galrero.pellarel.views.location.LocationSelectionActivity;
import com.galrero.pellarel.views.location.LocationViewModel_HiltModules;
import com.galrero.pellarel.views.locationSetting.LocationSettingsViewModel_HiltModules;
import com.galrero.pellarel.views.login.AuthorizationViewModel_HiltModules;
import com.galrero.pellarel.views.login.LoginActivity;
import com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel_HiltModules;
import com.galrero.pellarel.views.preSchedule.PreScheduleActivity;
import com.galrero.pellarel.views.preSchedule.PreScheduleConfigViewModel_HiltModules;
import com.galrero.pellarel.views.preSchedule.PreScheduleEventViewModel_HiltModules;
import com.galrero.pellarel.views.preSchedule.PreScheduleLocationListViewModel_HiltModules;
import com.galrero.pellarel.views.product.ProductSharedViewModel_HiltModules;
import com.galrero.pellarel.views.schedule.ScheduleActivity;
import com.galrero.pellarel.views.schedule.ScheduleMainViewModel_HiltModules;
import com.galrero.pellarel.views.schedule.ScheduleViewModel_HiltModules;
import com.galrero.pellarel.views.splash.SplashActivity;
import com.galrero.pellarel.views.storeSSID.StoreSSIDActivity;
import com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel_HiltModules;
import com.galrero.pellarel.views.usageReport.UsageReportActivity;
import com.galrero.pellarel.views.usageReport.UsageReportViewModel_HiltModules;
import com.galrero.pellarel.views.welcome.WelcomeActivity;
import com.galrero.pellarel.views.zone.ZoneItemRenameActivity;
import com.galrero.pellarel.views.zone.ZoneRenameSettingsActivity;
import com.galrero.pellarel.views.zone.ZoneRenameViewModel_HiltModules;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity_MembersInjector;
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.views.contractor.ContractorActivity_MembersInjector;
import com.galrero.pellarel.views.dashboard.DashboardActivity_MembersInjector;
import com.galrero.pellarel.views.geoFencing.CreateGeoFenceActivity_MembersInjector;
import com.galrero.pellarel.views.login.LoginActivity_MembersInjector;
import com.galrero.pellarel.views.splash.SplashActivity_MembersInjector;
import com.galrero.pellarel.views.addDevice_new.AddDeviceActivity;

/**
 * Holds no state; builder() is its only public entry, and every nested Impl is private, so callers
 * see components only through the interfaces these classes extend. Parents link singleton to
 * retained to activity to fragment to view-with-fragment; view model components hang off the
 * retained component and service components off the singleton.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  private DaggerPellaRelApp_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call. Callers must set applicationContextModule before build();
   * the other three modules fall back to fresh no-argument instances when left unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a view that lives inside a fragment. It keeps the full parent chain (singleton,
   * retained, activity and fragment) but declares no bindings or injection methods, so anything
   * such a view needs is reached through those parents.
   */
  private static final class ViewWithFragmentCImpl extends PellaRelApp_HiltComponents.ViewWithFragmentC {
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * By the time this runs, ViewWithFragmentCBuilder has checked the View for null; the
     * constructor stores the four parent references it is handed.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }
  }

  /**
   * Returned by FragmentCImpl.viewWithFragmentComponentBuilder with the fragment's whole parent
   * chain already captured. view() must be called before build(), or build() throws.
   */
  private static final class ViewWithFragmentCBuilder implements PellaRelApp_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Preconditions.checkNotNull throws NullPointerException for a null view at once, so the bad
      // value is caught at the setter rather than surfacing later inside the component.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ViewWithFragmentC build() {
      // If view() was never called the field is still null, and checkBuilderRequirement throws
      // IllegalStateException naming View, so no component is ever created without its view.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * View model component: Hilt builds one for each view model it creates. It holds providers for
   * 36 view model classes (ids 0 to 37, with ids 3 and 4 used for helpers) and two SingleCheck
   * helpers shared by whatever is built here. getHiltViewModelMap exposes the view model providers
   * keyed by class, and singletons are read through singletonCImpl at get() time.
   */
  private static final class ViewModelCImpl extends PellaRelApp_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Like every view model provider field in this class, this holds a bare SwitchingProvider with
     * no caching. Each get() therefore constructs a new AccountSharingViewModel, and keeping one
     * alive is left to whoever stores the result.
     */
    private Provider<AccountSharingViewModel> accountSharingViewModelProvider;

    private Provider<AddDeviceViewModel> addDeviceViewModelProvider;

    private Provider<AuthorizationViewModel> authorizationViewModelProvider;

    private Provider<AwaySettingsViewModel> awaySettingsViewModelProvider;

    private Provider<BidirectionalViewModel> bidirectionalViewModelProvider;

    private Provider<ChangeAddressViewModel> changeAddressViewModelProvider;

    private Provider<ChangeNameViewModel> changeNameViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<ChangePhoneNumberViewModel> changePhoneNumberViewModelProvider;

    private Provider<ContractorViewModel> contractorViewModelProvider;

    private Provider<CustomizeDeviceViewModel> customizeDeviceViewModelProvider;

    private Provider<EnergySavingsViewModel> energySavingsViewModelProvider;

    private Provider<EquipmentViewModel> equipmentViewModelProvider;

    /**
     * Wrapped in SingleCheck around id 4. Within this component the first get() creates the
     * ExceptionHandler and later calls return that same object, so the coroutine scope of id 3 and
     * each base view model injection share one handler.
     */
    private Provider<ExceptionHandler> exceptionHandlerProvider;

    private Provider<LocationFragmentViewModel> locationFragmentViewModelProvider;

    private Provider<LocationSettingsViewModel> locationSettingsViewModelProvider;

    private Provider<LocationViewModel> locationViewModelProvider;

    private Provider<NotificationSettingsViewModel> notificationSettingsViewModelProvider;

    private Provider<OTAUpdateSharedViewModel> oTAUpdateSharedViewModelProvider;

    private Provider<OtpViewModel> otpViewModelProvider;

    private Provider<PreScheduleConfigViewModel> preScheduleConfigViewModelProvider;

    private Provider<PreScheduleEventViewModel> preScheduleEventViewModelProvider;

    private Provider<PreScheduleLocationListViewModel> preScheduleLocationListViewModelProvider;

    private Provider<ProductSharedViewModel> productSharedViewModelProvider;

    private Provider<ScanDevicesViewModel> scanDevicesViewModelProvider;

    private Provider<ScheduleMainViewModel> scheduleMainViewModelProvider;

    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private Provider<StoreSSIDViewModel> storeSSIDViewModelProvider;

    private Provider<UsageReportViewModel> usageReportViewModelProvider;

    private Provider<UserNotificationsSettingsViewModel> userNotificationsSettingsViewModelProvider;

    /**
     * SingleCheck around id 3. The scope is created once per component and receives its handler
     * from exceptionHandlerProvider, so it never holds a handler different from the one set on the
     * view model.
     */
    private Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

    private Provider<WiFiConnectDescriptionViewModel> wiFiConnectDescriptionViewModelProvider;

    private Provider<WiFiConnectNetworkCredentialsViewModel> wiFiConnectNetworkCredentialsViewModelProvider;

    private Provider<WiFiConnectNetworkSelectionViewModel> wiFiConnectNetworkSelectionViewModelProvider;

    private Provider<WiFiConnectSuccessViewModel> wiFiConnectSuccessViewModelProvider;

    private Provider<ValidateAccountViewModel> validateAccountViewModelProvider;

    private Provider<YourProfileViewModel> yourProfileViewModelProvider;

    private Provider<ZoneRenameViewModel> zoneRenameViewModelProvider;

    /**
     * The parent references are stored first because initialize and initialize2 pass
     * singletonCImpl and activityRetainedCImpl into each SwitchingProvider, which keeps them in
     * final fields. If they were unset at that point, every provider would capture null parents
     * and fail on its first get().
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Both setup methods run before the constructor returns, so the view model factory cannot
      // reach a provider field that is still null. initialize covers ids 0 to 24 and initialize2
      // covers ids 25 to 37.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // The number passed to SwitchingProvider is the case label its get() will run. Ids 0 and 1
      // are plain providers, so every get() builds a new view model. If a number changed without
      // the case it selects, the provider would hand back the wrong class, and the unchecked (T)
      // cast would let it through until the caller used it.
      this.accountSharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // The handler provider is created before the scope provider, but nothing is built at this
      // point. Id 3 reads viewModelCImpl.exceptionHandlerProvider only inside get(), which cannot
      // run until both initialize methods have finished.
      this.exceptionHandlerProvider = SingleCheck.provider(new SwitchingProvider<ExceptionHandler>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.viewModelCoroutineScopeProvider = SingleCheck.provider(new SwitchingProvider<ViewModelCoroutineScope>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      // Id 2 follows the two helpers assigned just above. The view model ids skip 3 and 4, which
      // belong to the coroutine scope and the exception handler, and resume at 5 on the next line.
      this.authorizationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.awaySettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.bidirectionalViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.changeAddressViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.changeNameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.changePhoneNumberViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.contractorViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.customizeDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.energySavingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.equipmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.locationFragmentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.locationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.locationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.notificationSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.oTAUpdateSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.otpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.preScheduleConfigViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.preScheduleEventViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.preScheduleLocationListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.productSharedViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    @SuppressWarnings("unchecked")
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Ids 25 to 36 follow the field order here, while validateAccountViewModelProvider takes id
      // 37 even though its field is declared before yourProfile and zoneRename. Field order and id
      // order are independent, but each id must be given to exactly one field.
      this.scanDevicesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.scheduleMainViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.storeSSIDViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.usageReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.userNotificationsSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.wiFiConnectDescriptionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.wiFiConnectNetworkCredentialsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.wiFiConnectNetworkSelectionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.wiFiConnectSuccessViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.yourProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.zoneRenameViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.validateAccountViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
    }

    /**
     * Builds a new GalreroLocationManager on each call from the application Context; nothing is
     * cached.
     */
    private GalreroLocationManager galreroLocationManager() {
      // Only case 25 calls this, so each scan-devices view model receives its own location manager
      // wrapped around the one shared application Context.
      return new GalreroLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Keys are the class-name strings in LazyClassKeyProvider, and LazyClassKeyMap lets callers
      // look them up by Class. Values are the uncached providers, so a lookup followed by get()
      // yields a new view model each time. The raw (Provider) casts are needed because
      // Provider<AccountSharingViewModel> is not a Provider<ViewModel> under Java's invariant
      // generics. This map and ActivityCImpl.getViewModelKeys must list the same 36 classes.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(36).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSharing_AccountSharingViewModel, (Provider) accountSharingViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_AddDeviceViewModel, (Provider) addDeviceViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_login_AuthorizationViewModel, (Provider) authorizationViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_awaySettings_AwaySettingsViewModel, (Provider) awaySettingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_contractor_BidirectionalViewModel, (Provider) bidirectionalViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangeAddressViewModel, (Provider) changeAddressViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangeNameViewModel, (Provider) changeNameViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangePasswordViewModel, (Provider) changePasswordViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangePhoneNumberViewModel, (Provider) changePhoneNumberViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_contractor_ContractorViewModel, (Provider) contractorViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_customizeDevice_CustomizeDeviceViewModel, (Provider) customizeDeviceViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_energySavings_EnergySavingsViewModel, (Provider) energySavingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_equipmentDetail_EquipmentViewModel, (Provider) equipmentViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_location_LocationFragmentViewModel, (Provider) locationFragmentViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_locationSetting_LocationSettingsViewModel, (Provider) locationSettingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_location_LocationViewModel, (Provider) locationViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSharing_NotificationSettingsViewModel, (Provider) notificationSettingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_otaUpdate_OTAUpdateSharedViewModel, (Provider) oTAUpdateSharedViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_OtpViewModel, (Provider) otpViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleConfigViewModel, (Provider) preScheduleConfigViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleEventViewModel, (Provider) preScheduleEventViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleLocationListViewModel, (Provider) preScheduleLocationListViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_product_ProductSharedViewModel, (Provider) productSharedViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_scanDevices_ScanDevicesViewModel, (Provider) scanDevicesViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_schedule_ScheduleMainViewModel, (Provider) scheduleMainViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_schedule_ScheduleViewModel, (Provider) scheduleViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_storeSSID_StoreSSIDViewModel, (Provider) storeSSIDViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_usageReport_UsageReportViewModel, (Provider) usageReportViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_notificationSettings_UserNotificationsSettingsViewModel, (Provider) userNotificationsSettingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectDescription_WiFiConnectDescriptionViewModel, (Provider) wiFiConnectDescriptionViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectCredentials_WiFiConnectNetworkCredentialsViewModel, (Provider) wiFiConnectNetworkCredentialsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectNetworkSelection_WiFiConnectNetworkSelectionViewModel, (Provider) wiFiConnectNetworkSelectionViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectSuccess_WiFiConnectSuccessViewModel, (Provider) wiFiConnectSuccessViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ValidateAccountViewModel, (Provider) validateAccountViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_YourProfileViewModel, (Provider) yourProfileViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_zone_ZoneRenameViewModel, (Provider) zoneRenameViewModelProvider).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model in this component takes assisted arguments, so the assisted map is always
      // empty; ImmutableMap.of() also throws on any attempt to modify it.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Reached only from case 1, after AddDeviceViewModel_Factory.newInstance has run the
     * constructor. It sets the single field-injected dependency, the singleton ProductRepository
     * (id 20), which on first use is built around the file storage of id 6 and then shared with
     * every other holder.
     */
    private AddDeviceViewModel injectAddDeviceViewModel(AddDeviceViewModel instance) {
      AddDeviceViewModel_MembersInjector.injectProductRepository(instance, singletonCImpl.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets the three base view model fields. The scope is fetched before the handler: on a fresh
     * component the scope's get() already creates the handler through id 4's SingleCheck, so the
     * next line returns that same handler. Example: the first call on a new ViewModelCImpl creates
     * one scope and one handler, not two handlers.
     */
    private AuthorizationViewModel injectAuthorizationViewModel(
        AuthorizationViewModel authorizationViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(authorizationViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(authorizationViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(authorizationViewModel, exceptionHandlerProvider.get());
      return authorizationViewModel;
    }

    /**
     * Adds only the singleton LocationCoordinatesUtils (id 19), which was filled with the
     * ProductRepository (id 20) and the location repository (id 21) when it was first built. No
     * base view model fields are set for this class in this component.
     */
    private AwaySettingsViewModel injectAwaySettingsViewModel(
        AwaySettingsViewModel awaySettingsViewModel) {
      AwaySettingsViewModel_MembersInjector.injectLocationCoordinatesUtils(awaySettingsViewModel, singletonCImpl.locationCoordinatesUtilsProvider.get());
      return awaySettingsViewModel;
    }

    /**
     * Runs after case 12 has passed the web service manager and file storage to the constructor,
     * so the three base fields land on an object whose constructor arguments are already in place.
     */
    private CustomizeDeviceViewModel injectCustomizeDeviceViewModel(
        CustomizeDeviceViewModel customizeDeviceViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(customizeDeviceViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(customizeDeviceViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(customizeDeviceViewModel, exceptionHandlerProvider.get());
      return customizeDeviceViewModel;
    }

    /**
     * Called from case 13, whose constructor took the response handler (id 5) and the web service
     * manager (id 9). The web service manager was itself built with id 5, so the view model and
     * the manager share one response handler instance.
     */
    private EnergySavingsViewModel injectEnergySavingsViewModel(
        EnergySavingsViewModel energySavingsViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(energySavingsViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(energySavingsViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(energySavingsViewModel, exceptionHandlerProvider.get());
      return energySavingsViewModel;
    }

    /**
     * Finishes case 15's object. The preferences helper set here (singleton id 1) is the same
     * instance that sits inside several constructor arguments, such as the web service manager,
     * the MQTT manager and the response handler, since each of those was built from id 1.
     */
    private LocationFragmentViewModel injectLocationFragmentViewModel(
        LocationFragmentViewModel locationFragmentViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(locationFragmentViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(locationFragmentViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(locationFragmentViewModel, exceptionHandlerProvider.get());
      return locationFragmentViewModel;
    }

    /**
     * Completes case 25's view model after its constructor has received a location manager and
     * three Bluetooth use cases; only the three base fields are added here.
     */
    private ScanDevicesViewModel injectScanDevicesViewModel(
        ScanDevicesViewModel scanDevicesViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(scanDevicesViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(scanDevicesViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(scanDevicesViewModel, exceptionHandlerProvider.get());
      return scanDevicesViewModel;
    }

    /**
     * Case 31 uses a no-argument constructor, so these three base fields make up the whole of this
     * view model's injected state.
     */
    private WiFiConnectDescriptionViewModel injectWiFiConnectDescriptionViewModel(
        WiFiConnectDescriptionViewModel wiFiConnectDescriptionViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(wiFiConnectDescriptionViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(wiFiConnectDescriptionViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(wiFiConnectDescriptionViewModel, exceptionHandlerProvider.get());
      return wiFiConnectDescriptionViewModel;
    }

    /**
     * Case 32 passes the provisioning and connect use cases, the web service manager and the file
     * storage, and these setters add the base fields. Both use cases hold the same
     * BluetoothRepository (id 38), so the view model reaches one repository through either of
     * them.
     */
    private WiFiConnectNetworkCredentialsViewModel injectWiFiConnectNetworkCredentialsViewModel(
        WiFiConnectNetworkCredentialsViewModel wiFiConnectNetworkCredentialsViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(wiFiConnectNetworkCredentialsViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(wiFiConnectNetworkCredentialsViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(wiFiConnectNetworkCredentialsViewModel, exceptionHandlerProvider.get());
      return wiFiConnectNetworkCredentialsViewModel;
    }

    /**
     * Case 33's constructor takes only the provisioning use case. Because that use case is a
     * singleton (id 39), this view model and the credentials view model of case 32 use the same
     * instance.
     */
    private WiFiConnectNetworkSelectionViewModel injectWiFiConnectNetworkSelectionViewModel(
        WiFiConnectNetworkSelectionViewModel wiFiConnectNetworkSelectionViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(wiFiConnectNetworkSelectionViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(wiFiConnectNetworkSelectionViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(wiFiConnectNetworkSelectionViewModel, exceptionHandlerProvider.get());
      return wiFiConnectNetworkSelectionViewModel;
    }

    /**
     * Also built with no constructor arguments (case 34). Like every view model injected here, it
     * receives the scope and handler of its own ViewModelCImpl, never those belonging to another
     * view model's component.
     */
    private WiFiConnectSuccessViewModel injectWiFiConnectSuccessViewModel(
        WiFiConnectSuccessViewModel wiFiConnectSuccessViewModel) {
      BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(wiFiConnectSuccessViewModel, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseViewModel_MembersInjector.injectViewModelCoroutineScope(wiFiConnectSuccessViewModel, viewModelCoroutineScopeProvider.get());
      BaseViewModel_MembersInjector.injectExceptionHandler(wiFiConnectSuccessViewModel, exceptionHandlerProvider.get());
      return wiFiConnectSuccessViewModel;
    }

    /**
     * Holds the string keys read by getHiltViewModelMap. Each value is a fully qualified class
     * name, so the map can be built from strings alone and matched to a Class only when it is
     * looked up. Moving or renaming a view model class means updating its string here and in
     * ActivityCImpl's LazyClassKeyProvider, or lookups for that class find nothing.
     */
    private static final class LazyClassKeyProvider {
      /**
       * The fields are plain static String rather than final, so the map reads whatever value a
       * field holds when getHiltViewModelMap runs; nothing in this file reassigns them.
       */
      static String com_galrero_pellarel_views_accountSetting_ChangeAddressViewModel = "com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel";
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
       * Its position in this class has no effect on the map. Iteration order follows the put calls
       * in getHiltViewModelMap, and lookups go by name.
       */
      static String com_galrero_pellarel_views_accountSetting_ValidateAccountViewModel = "com.galrero.pellarel.views.accountSetting.ValidateAccountViewModel";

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

      ValidateAccountViewModel com_galrero_pellarel_views_accountSetting_ValidateAccountViewModel2;
    }

    /**
     * Dispatcher behind every view model provider in this component. It keeps the two parents and
     * this component, and on get() builds the object for its id by reading providers from them at
     * call time. It caches nothing itself, so only ids 3 and 4, which initialize wraps in
     * SingleCheck, return a reused instance.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Set once in initialize or initialize2 and never changed. A value with no matching case
       * reaches the default branch and throws AssertionError carrying that id.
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
        switch (id) {
          case 0: // com.galrero.pellarel.views.accountSharing.AccountSharingViewModel 
          // Built from the Ng network repository (singleton id 14) alone, by a direct constructor
          // call with no member injection step afterwards.
          return (T) new AccountSharingViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get());

          case 1: // com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel 
          // Passes the application Context itself plus seven singleton values, then
          // injectAddDeviceViewModel adds ProductRepository. Because several arguments depend on
          // others, this one call can create singleton ids 2, 1, 17, 10, 6, 7, 4, 5, 0, 11, 3, 9,
          // 8, 28 and finally 20 through their DoubleChecks on a cold start.
          return (T) viewModelCImpl.injectAddDeviceViewModel(AddDeviceViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.locationWebService$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get(), singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get(), singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get()));

          case 2: // com.galrero.pellarel.views.login.AuthorizationViewModel 
          // The constructor takes only the web service manager (id 9). The base fields, and with
          // them this component's scope and handler, come from injectAuthorizationViewModel.
          return (T) viewModelCImpl.injectAuthorizationViewModel(AuthorizationViewModel_Factory.newInstance(singletonCImpl.userWebServiceManagerProvider.get()));

          case 3: // com.galrero.pellarel.views.common.ViewModelCoroutineScope 
          // Reached only through viewModelCoroutineScopeProvider's SingleCheck. It asks
          // exceptionHandlerProvider for the handler, so creating the scope first also creates the
          // handler that base-field injection will receive.
          return (T) new ViewModelCoroutineScope(viewModelCImpl.exceptionHandlerProvider.get());

          case 4: // com.galrero.pellarel.views.common.ExceptionHandler 
          // ExceptionHandler needs no arguments. The SingleCheck wrapped around this case, not the
          // case itself, is what limits it to one instance per component.
          return (T) new ExceptionHandler();

          case 5: // com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel 
          // Constructs from the web service manager, then adds LocationCoordinatesUtils through
          // injectAwaySettingsViewModel. Unlike cases 2 and 12, this path creates no scope or
          // handler for the view model.
          return (T) viewModelCImpl.injectAwaySettingsViewModel(AwaySettingsViewModel_Factory.newInstance(singletonCImpl.userWebServiceManagerProvider.get()));

          case 6: // com.galrero.pellarel.views.contractor.BidirectionalViewModel 
          // Takes both network entry points, the Ng repository (id 14) and the web service manager
          // (id 9), plus the MQTT manager (id 3). Id 9 was itself built with id 3, so the view
          // model and the manager inside id 9 share one MQTT object.
          return (T) new BidirectionalViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());

          case 7: // com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel 
          // Built from the Ng repository and the preferences helper. Both are singletons, so this
          // view model and every other holder of id 1 work with the same preferences object.
          return (T) new ChangeAddressViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 8: // com.galrero.pellarel.views.accountSetting.ChangeNameViewModel 
          // Three singletons: the Ng repository, the preferences helper and the analytics manager.
          // The analytics manager (id 11) wraps the analytics helper of id 0, which was itself
          // built from the preferences helper, so id 1 reaches this view model by two routes.
          return (T) new ChangeNameViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());

          case 9: // com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel 
          // Needs only the Ng repository (id 14), whose first creation also creates its two API
          // clients, ids 15 and 16.
          return (T) new ChangePasswordViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get());

          case 10: // com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel 
          // Takes the Ng repository, the preferences helper and both state repositories (auth id
          // 29, verify id 26). The verify repository is a singleton, so this view model,
          // ChangePhoneNumberFragment and the OTP and validate-account view models all hold the
          // same instance.
          return (T) new ChangePhoneNumberViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideAuthStateRepositoryProvider.get(), singletonCImpl.provideVerifyStateRepositoryProvider.get());

          case 11: // com.galrero.pellarel.views.contractor.ContractorViewModel 
          // Built from the web service manager (id 9) only, with no member injection afterwards.
          return (T) new ContractorViewModel(singletonCImpl.userWebServiceManagerProvider.get());

          case 12: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel 
          // The constructor receives the web service manager and the file storage (id 6).
          // injectCustomizeDeviceViewModel then adds the base fields, creating this component's
          // scope and handler if they do not exist yet.
          return (T) viewModelCImpl.injectCustomizeDeviceViewModel(CustomizeDeviceViewModel_Factory.newInstance(singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get()));

          case 13: // com.galrero.pellarel.views.energySavings.EnergySavingsViewModel 
          // Takes the response handler (id 5) and the web service manager (id 9) in that order,
          // then gains the base fields. If id 5 did not exist yet, creating it also creates ids 2,
          // 1, 6, 7 and 4 in front of it.
          return (T) viewModelCImpl.injectEnergySavingsViewModel(EnergySavingsViewModel_Factory.newInstance(singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get()));

          case 14: // com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel 
          // Four singletons: the template manager (id 8), the MQTT manager (id 3), the web service
          // manager and the analytics manager. The template manager, and the file storage inside
          // it (id 6), are the same objects the fragments receive.
          return (T) new EquipmentViewModel(singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());

          case 15: // com.galrero.pellarel.views.location.LocationFragmentViewModel 
          // The largest constructor in this switch: Context, web service manager, MQTT manager,
          // response handler, analytics manager, file storage and template manager. All are
          // singletons except the Context, which is the application Context from
          // ApplicationContextModule rather than an activity.
          return (T) viewModelCImpl.injectLocationFragmentViewModel(LocationFragmentViewModel_Factory.newInstance(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get(), singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get(), singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get()));

          case 16: // com.galrero.pellarel.views.locationSetting.LocationSettingsViewModel 
          // Takes ProductRepository (id 20), the web service manager and the MQTT manager. This
          // ProductRepository is the same object that AddDeviceViewModel, ZoneRenameViewModel and
          // LocationCoordinatesUtils receive.
          return (T) new LocationSettingsViewModel(singletonCImpl.productRepositoryProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());

          case 17: // com.galrero.pellarel.views.location.LocationViewModel 
          // Depends only on the preferences helper (id 1), whose first creation also creates the
          // environment preferences of id 2.
          return (T) new LocationViewModel(singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 18: // com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel 
          // Built from the web service manager alone, by a direct constructor call.
          return (T) new NotificationSettingsViewModel(singletonCImpl.userWebServiceManagerProvider.get());

          case 19: // com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel 
          // Built from the Ng repository alone, by a direct constructor call.
          return (T) new OTAUpdateSharedViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get());

          case 20: // com.galrero.pellarel.views.accountSetting.OtpViewModel 
          // Takes the Ng repository, the analytics manager and the verify state repository (id
          // 26). Id 26 wraps the single VerifyStateDataHolder of id 27, so this view model shares
          // that holder with cases 10 and 37.
          return (T) new OtpViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.provideVerifyStateRepositoryProvider.get());

          case 21: // com.galrero.pellarel.views.preSchedule.PreScheduleConfigViewModel 
          // Takes the Ng repository only.
          return (T) new PreScheduleConfigViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get());

          case 22: // com.galrero.pellarel.views.preSchedule.PreScheduleEventViewModel 
          // Takes the Ng repository plus the file storage of id 6.
          return (T) new PreScheduleEventViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());

          case 23: // com.galrero.pellarel.views.preSchedule.PreScheduleLocationListViewModel 
          // Depends only on the file storage (id 6), which the repository module builds from the
          // application Context.
          return (T) new PreScheduleLocationListViewModel(singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());

          case 24: // com.galrero.pellarel.views.product.ProductSharedViewModel 
          // Takes the MQTT manager, analytics manager and template manager, in that order. All
          // three are singletons shared with the fragments that receive them by field injection.
          return (T) new ProductSharedViewModel(singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());

          // Singleton ids 31, 36 and 37 supply the use cases, and each holds the single bluetooth
          // manager of id 32. The first creation of id 32 also runs bluetoothScannerImpl() once,
          // so later scan-devices view models get new location managers but reuse that one scanner
          // inside the manager.
          case 25: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel 
          // galreroLocationManager() is called on this component rather than read from a singleton
          // provider, so the location manager comes from the view-model scope. The three Bluetooth
          // use cases come from singleton providers.
          return (T) viewModelCImpl.injectScanDevicesViewModel(ScanDevicesViewModel_Factory.newInstance(viewModelCImpl.galreroLocationManager(), singletonCImpl.providesBluetoothInfoUseCase$app_pellarelReleaseProvider.get(), singletonCImpl.providesBluetoothScantUseCase$app_pellarelReleaseProvider.get(), singletonCImpl.providesBluetoothConnectUseCase$app_pellarelReleaseProvider.get()));

          case 26: // com.galrero.pellarel.views.schedule.ScheduleMainViewModel 
          // No-argument constructor and no member injection: this view model takes nothing from
          // the graph.
          return (T) new ScheduleMainViewModel();

          case 27: // com.galrero.pellarel.views.schedule.ScheduleViewModel 
          // Takes the analytics manager (id 11) only.
          return (T) new ScheduleViewModel(singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());

          case 28: // com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel 
          // Takes the keystore repository (id 24), the keystore manager (id 25) and the
          // preferences helper. Id 24 was itself built from id 25, so the view model holds the
          // manager both directly and inside the repository.
          return (T) new StoreSSIDViewModel(singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get(), singletonCImpl.providesKeystoreManager$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          case 29: // com.galrero.pellarel.views.usageReport.UsageReportViewModel 
          // Takes the application Context, the Ng repository and the analytics manager.
          return (T) new UsageReportViewModel(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());

          case 30: // com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel 
          // Five arguments with the Context last: the Ng repository, the web service manager, the
          // preferences helper and the manager of singleton id 7 come first. Id 7 is built from
          // the Application object rather than the Context, plus the preferences helper.
          return (T) new UserNotificationsSettingsViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 31: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel 
          // No constructor arguments; injectWiFiConnectDescriptionViewModel supplies all of its
          // injected state.
          return (T) viewModelCImpl.injectWiFiConnectDescriptionViewModel(WiFiConnectDescriptionViewModel_Factory.newInstance());

          case 32: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel 
          // Takes the provisioning use case (id 39), the connect use case (id 37), the web service
          // manager and the file storage. Ids 37 and 39 both read the BluetoothRepository of id
          // 38, which is built on the connection manager of id 34.
          return (T) viewModelCImpl.injectWiFiConnectNetworkCredentialsViewModel(WiFiConnectNetworkCredentialsViewModel_Factory.newInstance(singletonCImpl.providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider.get(), singletonCImpl.providesBluetoothConnectUseCase$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get()));

          case 33: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel 
          // Takes the provisioning use case alone, then receives the base fields.
          return (T) viewModelCImpl.injectWiFiConnectNetworkSelectionViewModel(WiFiConnectNetworkSelectionViewModel_Factory.newInstance(singletonCImpl.providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider.get()));

          case 34: // com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel 
          // No constructor arguments, then the base fields, the same as case 31.
          return (T) viewModelCImpl.injectWiFiConnectSuccessViewModel(WiFiConnectSuccessViewModel_Factory.newInstance());

          case 35: // com.galrero.pellarel.views.accountSetting.YourProfileViewModel 
          // Takes the Ng repository, the preferences helper, the analytics manager and the
          // keystore repository (id 24), which is the same keystore repository that LoginFragment,
          // StoreSSIDFragment and LoginActivity receive.
          return (T) new YourProfileViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get());

          case 36: // com.galrero.pellarel.views.zone.ZoneRenameViewModel 
          // Five arguments ending with the application Context; ProductRepository, the MQTT
          // manager, the response handler and the web service manager come first.
          return (T) new ZoneRenameViewModel(singletonCImpl.productRepositoryProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get(), singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get(), singletonCImpl.userWebServiceManagerProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 37: // com.galrero.pellarel.views.accountSetting.ValidateAccountViewModel 
          // Takes the Ng repository and the verify state repository. This is the highest id in the
          // switch and is assigned in initialize2.
          return (T) new ValidateAccountViewModel(singletonCImpl.userWebServiceManagerNg$app_pellarelReleaseProvider.get(), singletonCImpl.provideVerifyStateRepositoryProvider.get());

          // Any id outside 0 to 37 lands here and throws AssertionError with the id, so a missing
          // case shows up on the first get() of that provider.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Created by ActivityCImpl for the view model factory and by getViewModelComponentBuilder.
   * build() reads whatever the two setters last stored, so a caller that reuses this builder must
   * set both again before each build(), or one view model's handle would pass to the next.
   */
  private static final class ViewModelCBuilder implements PellaRelApp_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // Rejects null at once with NullPointerException. A builder whose handle is never set fails
      // later, in build().
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // Same null rule as savedStateHandle(). Because checkNotNull throws before the assignment,
      // an earlier valid lifecycle stays in place when null is passed.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ViewModelC build() {
      // The two requirements are checked in order, so a builder missing both reports the
      // SavedStateHandle first. Passing both checks guarantees the constructor receives non-null
      // values.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Component for a view attached directly to an activity rather than a fragment. It keeps the
   * singleton, retained and activity references and declares no injection methods.
   */
  private static final class ViewCImpl extends PellaRelApp_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }
  }

  /**
   * Returned by ActivityCImpl.viewComponentBuilder. Like the fragment variant, it needs view()
   * before build().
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
      // checkNotNull throws NullPointerException for a null view and leaves the field unchanged.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ViewC build() {
      // Throws IllegalStateException naming View if view() was never called.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Root component. It owns the four module instances and 40 DoubleCheck providers (ids 0 to 39 of
   * its SwitchingProvider), hands out builders for retained-activity and service components, and
   * injects the application class and NotificationAction. Each DoubleCheck binding is created at
   * most once for this component's life. changeEnvironment() and bluetoothScannerImpl() are plain
   * methods that build a new object on each call.
   */
  private static final class SingletonCImpl extends PellaRelApp_HiltComponents.SingletonC {
    /**
     * The "$app_pellarelRelease" suffix is part of the Kotlin name for an internal member in this
     * module, so these field names must match that form exactly.
     */
    private Provider<ClearBladeApi> apiClearBlade$app_pellarelReleaseProvider;

    /**
     * Id 10, built from the Context and the preferences helper. Only id 9 reads it, when the web
     * service manager is first created.
     */
    private Provider<GalreroConnectApi> apiClient$app_pellarelReleaseProvider;

    /**
     * Id 15, built from the Context and the preferences helper; only id 14 reads it.
     */
    private Provider<PellaRelWebApiNg> apiClientWithoutRx$app_pellarelReleaseProvider;

    /**
     * Id 30, a holder built with no arguments. Only id 29 reads it, so the auth state repository
     * always wraps this one holder.
     */
    private Provider<AuthStateDataHolder> authStateDataHolderProvider;

    /**
     * Id 18, built by the application module with no further inputs. It is given to four
     * location-related fragments and to the away-settings, dashboard and create-geofence
     * activities.
     */
    private Provider<GPSEnableUtils> getGPSEnableUtils$app_pellarelReleaseProvider;

    /**
     * Id 19: a new instance from LocationCoordinatesUtils_Factory, filled by
     * injectLocationCoordinatesUtils before it is returned. It is shared by AwaySettingsViewModel,
     * CurrentLocationFragment, GeofencingSettingsFragment and AwaySettingsActivity.
     */
    private Provider<LocationCoordinatesUtils> locationCoordinatesUtilsProvider;

    /**
     * Id 17, built from the Context and the preferences helper. It is read by AddDeviceViewModel
     * (case 1 of the view model switch) and by every changeEnvironment() call.
     */
    private Provider<LocationWebService> locationWebService$app_pellarelReleaseProvider;

    /**
     * Id 20, built by a direct constructor call on the file storage of id 6. It is read by three
     * view models, by LocationCoordinatesUtils and by two fragments.
     */
    private Provider<ProductRepository> productRepositoryProvider;

    /**
     * Id 29, the auth state repository wrapping holder id 30. It is injected into
     * ChangePhoneNumberViewModel and into several login and OTP fragments.
     */
    private Provider<AuthStateRepository> provideAuthStateRepositoryProvider;

    /**
     * Id 4, built from the application module alone. The MQTT manager, the response handler and
     * every base fragment and activity hold this same EventBus object.
     */
    private Provider<EventBus> provideEventBus$app_pellarelReleaseProvider;

    /**
     * Id 0, built from the network module and the preferences helper. Id 11 wraps it, and the
     * application class, base fragments and base activities also hold it directly.
     */
    private Provider<FireBaseAnalyticsHelper> provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider;

    /**
     * Id 11, wrapping the helper of id 0. It is read by id 9, by eight view models, and by base
     * fragments and activities.
     */
    private Provider<FirebaseAnalyticsManager> provideFirebaseAnalyticsManagerProvider;

    /**
     * Id 12, built from the Context and the preferences helper. It is used by the geofence job
     * service, several location fragments and every base activity.
     */
    private Provider<GeoFencingRepository> provideGeoFencingRepository$app_pellarelReleaseProvider;

    /**
     * Id 21, built from the Context by the repository module. It is read by
     * LocationCoordinatesUtils, four fragments and CreateGeoFenceActivity.
     */
    private Provider<GoogleLocationRepository> provideGoogleLocationRepository$app_pellarelReleaseProvider;

    /**
     * Id 23, obtained from the Context by the application module; its only reader is id 22.
     */
    private Provider<InputMethodManager> provideInputMethodManager$app_pellarelReleaseProvider;

    /**
     * Id 6, built from the Context by the repository module. It is a dependency of ids 5, 8 and
     * 20, of six view models, and of every base fragment and activity.
     */
    private Provider<FileLocalStorage> provideLocalStorage$app_pellarelReleaseProvider;

    /**
     * Id 3, needing the Context, the EventBus (id 4), the preferences helper (id 1) and the
     * response handler (id 5). It is one of the most widely shared objects in the graph, held by
     * id 9, the application class and most screens.
     */
    private Provider<MQTTConnectionManager> provideMQTTConnectionManager$app_pellarelReleaseProvider;

    /**
     * Id 13, built from the Context. Only the base activity injections read it; no fragment or
     * view model does.
     */
    private Provider<NetworkStateManager> provideNetworkStateMangerProvider;

    /**
     * Id 5, needing the preferences helper, the file storage, id 7 and the EventBus. Both id 3 and
     * id 9 are built on top of it.
     */
    private Provider<ResponseDataHandler> provideResponseDataHandler$app_pellarelReleaseProvider;

    /**
     * Id 26, wrapping the holder of id 27. It is held by three view models and by
     * ChangePhoneNumberFragment.
     */
    private Provider<VerifyStateRepository> provideVerifyStateRepositoryProvider;

    /**
     * Id 33, obtained from the Context. It is read by id 32 and by every bluetoothScannerImpl()
     * call.
     */
    private Provider<BluetoothAdapter> providesBluetoothAdapter$app_pellarelReleaseProvider;

    /**
     * Id 37, built from the BluetoothRepository (id 38) and the bluetooth manager (id 32).
     */
    private Provider<BluetoothConnectUseCase> providesBluetoothConnectUseCase$app_pellarelReleaseProvider;

    /**
     * Id 34, built from the Context and CharacteristicLocalStorage (id 35). Both id 32 and id 38
     * are built on it, so they share one connection manager.
     */
    private Provider<BluetoothConnectionManager> providesBluetoothConnectionManager$app_pellarelReleaseProvider;

    /**
     * Id 31, built on the bluetooth manager of id 32; only the scan-devices view model reads it.
     */
    private Provider<BluetoothInfoUseCase> providesBluetoothInfoUseCase$app_pellarelReleaseProvider;

    /**
     * Id 39, built from the BluetoothRepository, the preferences helper and id 7. It is used by
     * the network-selection and credentials view models.
     */
    private Provider<BluetoothProvisioningUseCase> providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider;

    /**
     * Id 36, built on id 32; only the scan-devices view model reads it.
     */
    private Provider<BluetoothScanUseCase> providesBluetoothScantUseCase$app_pellarelReleaseProvider;

    /**
     * Id 35, built by the application module with no inputs; only id 34 reads it.
     */
    private Provider<CharacteristicLocalStorage> providesCharacteristicLocalStorage$app_pellarelReleaseProvider;

    /**
     * Id 2, built from the Context. Only id 1 reads it, so it is created the first time the
     * preferences helper is.
     */
    private Provider<SharedPreferenceEnvironmentUtils> providesEnvironmentSharedPref$app_pellarelReleaseProvider;

    /**
     * Id 25, built from the Context and the preferences helper. It is read by id 24 and by
     * StoreSSIDViewModel.
     */
    private Provider<KeystoreManager> providesKeystoreManager$app_pellarelReleaseProvider;

    /**
     * Id 24, built on the keystore manager of id 25 by the repository module.
     */
    private Provider<KeystoreRepository> providesKeystoreRepository$app_pellarelReleaseProvider;

    /**
     * Id 7, built from the Application object (not the Context) and the preferences helper. It is
     * read by ids 5 and 39, two view models, the application class, the messaging service, and all
     * base fragments and activities.
     */
    private Provider<LaunchDarklyManager> providesLaunchDarkly$app_pellarelReleaseProvider;

    /**
     * Id 28, built from the Context. It is read by AddDeviceViewModel, the county selection dialog
     * and three fragments.
     */
    private Provider<PhoneNumberValidator> providesPhoneNumberValidator$app_pellarelReleaseProvider;

    /**
     * Id 38, built on the connection manager (id 34); ids 37 and 39 read it.
     */
    private Provider<BluetoothRepository> providesRepository$app_pellarelReleaseProvider;

    /**
     * Id 32, built from the Context, the adapter (id 33), one scanner from bluetoothScannerImpl()
     * and the connection manager (id 34). Ids 31, 36 and 37 all wrap this single instance.
     */
    private Provider<GalreroBluetoothManager> providesGalreroBluetoothManager$app_pellarelReleaseProvider;

    /**
     * Id 1, built from the Context and the environment preferences of id 2. It is the most widely
     * read singleton, reached directly or through the many bindings built from it.
     */
    private Provider<SharedPreferenceUtils> providesSharedPreferenceUtils$app_pellarelReleaseProvider;

    /**
     * Id 22, built on the InputMethodManager of id 23; only ContractorActivity reads it.
     */
    private Provider<SoftKeyboardUtil> providesSoftKeyboardUtil$app_pellarelReleaseProvider;

    /**
     * Id 8, built from the Context and the file storage (id 6). It is shared by four view models,
     * NotificationAction, several fragments and every base activity.
     */
    private Provider<TemplateManager> providesTemplateManager$app_pellarelReleaseProvider;
    /**
     * Supplies the application Context and, for id 7 only, the Application object. The Builder
     * refuses to build without it.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Network module instance passed to every NetworkModule factory call; the Builder creates a
     * default one if none is set.
     */
    private final NetworkModule networkModule;

    /**
     * Application module instance passed to every ApplicationModule factory call, including the
     * one in changeEnvironment().
     */
    private final ApplicationModule applicationModule;

    /**
     * Repository module instance used by ids 6, 12, 21, 24, 26 and 29.
     */
    private final RepositoryModule repositoryModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Id 9, needing the Context, the API client (id 10), the preferences helper, the response
     * handler (id 5), the analytics manager (id 11) and the MQTT manager (id 3). It is the network
     * entry point injected most often.
     */
    private Provider<IUserWebServiceManager> userWebServiceManagerProvider;

    /**
     * Id 14, built from the Context, ids 15 and 16 and the preferences helper. It is held by
     * fourteen view models and by every changeEnvironment() result.
     */
    private Provider<NetworkRepository> userWebServiceManagerNg$app_pellarelReleaseProvider;

    /**
     * Id 27, a holder with a no-argument constructor; only id 26 reads it.
     */
    private Provider<VerifyStateDataHolder> verifyStateDataHolderProvider;

    /**
     * Receives the modules in the Builder's order: application context, application, network,
     * repository. The modules are stored before the providers are created, and the providers are
     * created before the constructor returns, so no get() can see a null field.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam, NetworkModule networkModuleParam,
        RepositoryModule repositoryModuleParam) {
      // The module fields must be set before any SwitchingProvider case runs, because every case
      // reads a module through singletonCImpl.
      this.applicationContextModule = applicationContextModuleParam;
      this.networkModule = networkModuleParam;
      this.applicationModule = applicationModuleParam;
      this.repositoryModule = repositoryModuleParam;
      // initialize sets 25 providers and initialize2 sets the remaining 15; both finish before the
      // component is handed out.
      initialize(applicationContextModuleParam, applicationModuleParam, networkModuleParam, repositoryModuleParam);
      initialize2(applicationContextModuleParam, applicationModuleParam, networkModuleParam, repositoryModuleParam);

    }

    /**
     * Not cached: each call asks the application module for a new ChangeEnvironment built from the
     * Context, the Ng repository, the web service manager, the location web service and the
     * preferences helper. Example: injecting LoginActivity and then LoginFragment produces two
     * ChangeEnvironment objects that share the same five singleton inputs.
     */
    private ChangeEnvironment changeEnvironment() {
      return ApplicationModule_ProvidesChangeEnvironment$app_pellarelReleaseFactory.providesChangeEnvironment$app_pellarelRelease(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), userWebServiceManagerNg$app_pellarelReleaseProvider.get(), userWebServiceManagerProvider.get(), locationWebService$app_pellarelReleaseProvider.get(), providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    }

    /**
     * Builds a new scanner around the singleton adapter (id 33) on every call. Only case 32 calls
     * it, and that case's DoubleCheck lets it run once, so a single scanner ends up inside the
     * bluetooth manager.
     */
    private BluetoothScannerImpl bluetoothScannerImpl() {
      return new BluetoothScannerImpl(providesBluetoothAdapter$app_pellarelReleaseProvider.get());
    }

    /**
     * Assigns ids 0 to 23 and id 25. The order of assignments is free, because each
     * SwitchingProvider resolves its inputs from singletonCImpl only when get() runs, after both
     * initialize methods are done.
     */
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam,
        final RepositoryModule repositoryModuleParam) {
      // Ids are assigned out of numeric order (2, 1, 0); what matters is that every field is
      // non-null before the first get(), which the constructor guarantees.
      this.providesEnvironmentSharedPref$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceEnvironmentUtils>(singletonCImpl, 2));
      this.providesSharedPreferenceUtils$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferenceUtils>(singletonCImpl, 1));
      this.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FireBaseAnalyticsHelper>(singletonCImpl, 0));
      this.provideEventBus$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<EventBus>(singletonCImpl, 4));
      this.provideLocalStorage$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<FileLocalStorage>(singletonCImpl, 6));
      this.providesLaunchDarkly$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<LaunchDarklyManager>(singletonCImpl, 7));
      this.provideResponseDataHandler$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<ResponseDataHandler>(singletonCImpl, 5));
      // The MQTT manager (id 3) is assigned after the response handler, file storage and id 7 it
      // depends on, although deferred get() calls would allow any order.
      this.provideMQTTConnectionManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<MQTTConnectionManager>(singletonCImpl, 3));
      this.providesTemplateManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<TemplateManager>(singletonCImpl, 8));
      this.apiClient$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GalreroConnectApi>(singletonCImpl, 10));
      this.provideFirebaseAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<FirebaseAnalyticsManager>(singletonCImpl, 11));
      // The web service manager (id 9) comes after ids 10 and 11, which its case reads; its own
      // DoubleCheck makes it one shared instance.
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
      // LocationCoordinatesUtils (id 19) follows ids 20 and 21, the two values
      // injectLocationCoordinatesUtils sets on it.
      this.locationCoordinatesUtilsProvider = DoubleCheck.provider(new SwitchingProvider<LocationCoordinatesUtils>(singletonCImpl, 19));
      this.provideInputMethodManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<InputMethodManager>(singletonCImpl, 23));
      this.providesSoftKeyboardUtil$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<SoftKeyboardUtil>(singletonCImpl, 22));
      // The keystore manager (id 25) ends initialize; the repository that depends on it (id 24) is
      // set at the start of initialize2.
      this.providesKeystoreManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<KeystoreManager>(singletonCImpl, 25));
    }

    /**
     * Assigns id 24 and ids 26 to 39, covering the state repositories, the phone number validator
     * and the whole Bluetooth chain.
     */
    private void initialize2(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam, final NetworkModule networkModuleParam,
        final RepositoryModule repositoryModuleParam) {
      this.providesKeystoreRepository$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<KeystoreRepository>(singletonCImpl, 24));
      this.verifyStateDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<VerifyStateDataHolder>(singletonCImpl, 27));
      this.provideVerifyStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<VerifyStateRepository>(singletonCImpl, 26));
      this.providesPhoneNumberValidator$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<PhoneNumberValidator>(singletonCImpl, 28));
      this.authStateDataHolderProvider = DoubleCheck.provider(new SwitchingProvider<AuthStateDataHolder>(singletonCImpl, 30));
      this.provideAuthStateRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<AuthStateRepository>(singletonCImpl, 29));
      // Bluetooth chain: the adapter (33), characteristic storage (35) and connection manager (34)
      // are set before the bluetooth manager (32) and the use cases built on it.
      this.providesBluetoothAdapter$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothAdapter>(singletonCImpl, 33));
      this.providesCharacteristicLocalStorage$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<CharacteristicLocalStorage>(singletonCImpl, 35));
      this.providesBluetoothConnectionManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothConnectionManager>(singletonCImpl, 34));
      this.providesGalreroBluetoothManager$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<GalreroBluetoothManager>(singletonCImpl, 32));
      this.providesBluetoothInfoUseCase$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothInfoUseCase>(singletonCImpl, 31));
      this.providesBluetoothScantUseCase$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothScanUseCase>(singletonCImpl, 36));
      // The BluetoothRepository (id 38) comes before the connect (37) and provisioning (39) use
      // cases, which both read it and so share one repository.
      this.providesRepository$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothRepository>(singletonCImpl, 38));
      this.providesBluetoothConnectUseCase$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothConnectUseCase>(singletonCImpl, 37));
      this.providesBluetoothProvisioningUseCase$app_pellarelReleaseProvider = DoubleCheck.provider(new SwitchingProvider<BluetoothProvisioningUseCase>(singletonCImpl, 39));
    }

    /**
     * Entry point for the application instance; the private method below sets its fields.
     */
    @Override
    public void injectPellaRelApp(PellaRelApp pellaRelApp) {
      injectPellaRelApp2(pellaRelApp);
    }

    /**
     * Entry point for NotificationAction; it forwards to injectNotificationAction2.
     */
    @Override
    public void injectNotificationAction(NotificationAction notificationAction) {
      injectNotificationAction2(notificationAction);
    }

    /**
     * Returns an empty immutable set, so no module contributes a value to this setting.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new ActivityRetainedCBuilder bound to this singleton; the caller must
     * supply a SavedStateHandleHolder before build().
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Each call returns a new ServiceCBuilder bound to this singleton; build() requires a Service.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Sets three fields on the application object. Worked order on a fresh graph: the analytics
     * helper get() creates ids 2, 1 and 0. The MQTT manager get() then creates ids 4, 6, 7, 5 and
     * 3, reusing id 1. The final get() for id 7 returns the instance just created.
     */
    private PellaRelApp injectPellaRelApp2(PellaRelApp instance) {
      PellaRelApp_MembersInjector.injectMFirebaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      PellaRelApp_MembersInjector.injectMqttConnectionManager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      PellaRelApp_MembersInjector.injectLaunchDarklyManager(instance, providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Sets the MQTT manager and the template manager on NotificationAction. Both are the same
     * singletons the screens hold, so NotificationAction and the screens work with one pair of
     * objects.
     */
    private NotificationAction injectNotificationAction2(NotificationAction instance) {
      NotificationAction_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      NotificationAction_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Called only from case 19, right after LocationCoordinatesUtils_Factory.newInstance. It sets
     * ProductRepository and then the location repository, both singletons, before DoubleCheck
     * stores the result.
     */
    private LocationCoordinatesUtils injectLocationCoordinatesUtils(
        LocationCoordinatesUtils instance) {
      LocationCoordinatesUtils_MembersInjector.injectProductRepository(instance, productRepositoryProvider.get());
      LocationCoordinatesUtils_MembersInjector.injectGoogleLocationRepository(instance, provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Dispatcher for the 40 singleton bindings. It keeps only the root component and an id, and
     * every case reads its inputs from singletonCImpl's fields at get() time. The DoubleCheck that
     * initialize wraps around each instance is what lets a case body run at most once.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      /**
       * Chosen by initialize or initialize2. The id-to-binding mapping exists only in this switch,
       * so these ids are unrelated to the ids in the view model switch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // Analytics helper: the network module plus the preferences helper. Asking for id 1 here
          // may create ids 2 and 1 first.
          case 0:
          return (T) NetworkModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory.provideFireBaseAnalyticsHelper$app_pellarelRelease(singletonCImpl.networkModule, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // Preferences helper: the Context and the environment preferences of id 2, so id 2
          // always exists before id 1 returns.
          case 1:
          return (T) ApplicationModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory.providesSharedPreferenceUtils$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesEnvironmentSharedPref$app_pellarelReleaseProvider.get());

          // Environment preferences from the Context alone. No other binding feeds it, which makes
          // it the bottom of the preferences chain.
          case 2:
          return (T) ApplicationModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory.providesEnvironmentSharedPref$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // MQTT manager from the Context, the EventBus, the preferences helper and the response
          // handler. Getting id 5 here can in turn create ids 6 and 7.
          case 3:
          return (T) NetworkModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory.provideMQTTConnectionManager$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());

          // EventBus from the application module with no inputs.
          case 4:
          return (T) ApplicationModule_ProvideEventBus$app_pellarelReleaseFactory.provideEventBus$app_pellarelRelease(singletonCImpl.applicationModule);

          // Response handler from the preferences helper, file storage, id 7 and the EventBus. It
          // does not depend on id 3, so ids 3 and 5 form no cycle.
          case 5:
          return (T) NetworkModule_ProvideResponseDataHandler$app_pellarelReleaseFactory.provideResponseDataHandler$app_pellarelRelease(singletonCImpl.networkModule, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get(), singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get(), singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());

          // File storage from the Context through the repository module.
          case 6:
          return (T) RepositoryModule_ProvideLocalStorage$app_pellarelReleaseFactory.provideLocalStorage$app_pellarelRelease(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Uses ProvideApplicationFactory rather than ProvideContextFactory; this is the only
          // case here that needs the Application object. The preferences helper is its other
          // input.
          case 7:
          return (T) ApplicationModule_ProvidesLaunchDarkly$app_pellarelReleaseFactory.providesLaunchDarkly$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // Template manager from the Context and the file storage.
          case 8:
          return (T) ApplicationModule_ProvidesTemplateManager$app_pellarelReleaseFactory.providesTemplateManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());

          // Web service manager from the Context and five singletons: the API client, preferences
          // helper, response handler, analytics manager and MQTT manager. Java evaluates arguments
          // left to right, so on a cold graph this case can create ids 2, 1, 10, 6, 7, 4, 5, 0, 11
          // and 3, in that order.
          case 9:
          return (T) NetworkModule_UserWebServiceManagerFactory.userWebServiceManager(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClient$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get(), singletonCImpl.provideFirebaseAnalyticsManagerProvider.get(), singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());

          // API client from the Context and the preferences helper.
          case 10:
          return (T) NetworkModule_ApiClient$app_pellarelReleaseFactory.apiClient$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // Analytics manager built on the analytics helper (id 0).
          case 11:
          return (T) NetworkModule_ProvideFirebaseAnalyticsManagerFactory.provideFirebaseAnalyticsManager(singletonCImpl.networkModule, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());

          // Geofencing repository from the Context and the preferences helper.
          case 12:
          return (T) RepositoryModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory.provideGeoFencingRepository$app_pellarelRelease(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // Network state manager from the Context alone.
          case 13:
          return (T) NetworkModule_ProvideNetworkStateMangerFactory.provideNetworkStateManger(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Ng repository from the Context, ids 15 and 16 and the preferences helper. Arguments
          // are evaluated left to right, so id 15 is created before id 16 on first use.
          case 14:
          return (T) NetworkModule_UserWebServiceManagerNg$app_pellarelReleaseFactory.userWebServiceManagerNg$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.apiClientWithoutRx$app_pellarelReleaseProvider.get(), singletonCImpl.apiClearBlade$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // API client variant from the Context and the preferences helper.
          case 15:
          return (T) NetworkModule_ApiClientWithoutRx$app_pellarelReleaseFactory.apiClientWithoutRx$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // API object from the Context and the preferences helper; only id 14 reads it.
          case 16:
          return (T) NetworkModule_ApiClearBlade$app_pellarelReleaseFactory.apiClearBlade$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // Location web service from the Context and the preferences helper.
          case 17:
          return (T) NetworkModule_LocationWebService$app_pellarelReleaseFactory.locationWebService$app_pellarelRelease(singletonCImpl.networkModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // GPS utility from the application module with no inputs.
          case 18:
          return (T) ApplicationModule_GetGPSEnableUtils$app_pellarelReleaseFactory.getGPSEnableUtils$app_pellarelRelease(singletonCImpl.applicationModule);

          // Creates LocationCoordinatesUtils with no constructor arguments, then fills its two
          // fields through singletonCImpl.injectLocationCoordinatesUtils before returning, so
          // DoubleCheck only ever stores a filled instance.
          case 19:
          return (T) singletonCImpl.injectLocationCoordinatesUtils(LocationCoordinatesUtils_Factory.newInstance());

          // ProductRepository by a direct constructor call on the file storage.
          case 20:
          return (T) new ProductRepository(singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());

          // Location repository from the Context through the repository module.
          case 21:
          return (T) RepositoryModule_ProvideGoogleLocationRepository$app_pellarelReleaseFactory.provideGoogleLocationRepository$app_pellarelRelease(singletonCImpl.repositoryModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Soft keyboard utility built on the InputMethodManager of id 23.
          case 22:
          return (T) ApplicationModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory.providesSoftKeyboardUtil$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.provideInputMethodManager$app_pellarelReleaseProvider.get());

          // InputMethodManager obtained from the Context by the application module.
          case 23:
          return (T) ApplicationModule_ProvideInputMethodManager$app_pellarelReleaseFactory.provideInputMethodManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Keystore repository built on the keystore manager (id 25).
          case 24:
          return (T) RepositoryModule_ProvidesKeystoreRepository$app_pellarelReleaseFactory.providesKeystoreRepository$app_pellarelRelease(singletonCImpl.repositoryModule, singletonCImpl.providesKeystoreManager$app_pellarelReleaseProvider.get());

          // Keystore manager from the Context and the preferences helper.
          case 25:
          return (T) ApplicationModule_ProvidesKeystoreManager$app_pellarelReleaseFactory.providesKeystoreManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());

          // Verify state repository wrapping the holder of id 27.
          case 26:
          return (T) RepositoryModule_ProvideVerifyStateRepositoryFactory.provideVerifyStateRepository(singletonCImpl.repositoryModule, singletonCImpl.verifyStateDataHolderProvider.get());

          // Plain constructor. DoubleCheck keeps this holder single, and id 26 is its only reader.
          case 27:
          return (T) new VerifyStateDataHolder();

          // Phone number validator from the Context.
          case 28:
          return (T) ApplicationModule_ProvidesPhoneNumberValidator$app_pellarelReleaseFactory.providesPhoneNumberValidator$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Auth state repository wrapping the holder of id 30.
          case 29:
          return (T) RepositoryModule_ProvideAuthStateRepositoryFactory.provideAuthStateRepository(singletonCImpl.repositoryModule, singletonCImpl.authStateDataHolderProvider.get());

          // Plain constructor; a single holder that only id 29 reads.
          case 30:
          return (T) new AuthStateDataHolder();

          // Info use case built on the bluetooth manager (id 32).
          case 31:
          return (T) ApplicationModule_ProvidesBluetoothInfoUseCase$app_pellarelReleaseFactory.providesBluetoothInfoUseCase$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesGalreroBluetoothManager$app_pellarelReleaseProvider.get());

          // Bluetooth manager from the Context, the adapter (id 33), a scanner from
          // bluetoothScannerImpl() and the connection manager (id 34). On first use the adapter is
          // created by the second argument and reused by the scanner call that follows.
          case 32:
          return (T) ApplicationModule_ProvidesGalreroBluetoothManager$app_pellarelReleaseFactory.providesGalreroBluetoothManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesBluetoothAdapter$app_pellarelReleaseProvider.get(), singletonCImpl.bluetoothScannerImpl(), singletonCImpl.providesBluetoothConnectionManager$app_pellarelReleaseProvider.get());

          // Adapter obtained from the Context by the application module.
          case 33:
          return (T) ApplicationModule_ProvidesBluetoothAdapter$app_pellarelReleaseFactory.providesBluetoothAdapter$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Connection manager from the Context and the characteristic storage (id 35).
          case 34:
          return (T) ApplicationModule_ProvidesBluetoothConnectionManager$app_pellarelReleaseFactory.providesBluetoothConnectionManager$app_pellarelRelease(singletonCImpl.applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.providesCharacteristicLocalStorage$app_pellarelReleaseProvider.get());

          // Characteristic storage from the application module with no inputs.
          case 35:
          return (T) ApplicationModule_ProvidesCharacteristicLocalStorage$app_pellarelReleaseFactory.providesCharacteristicLocalStorage$app_pellarelRelease(singletonCImpl.applicationModule);

          // Scan use case built on the bluetooth manager.
          case 36:
          return (T) ApplicationModule_ProvidesBluetoothScantUseCase$app_pellarelReleaseFactory.providesBluetoothScantUseCase$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesGalreroBluetoothManager$app_pellarelReleaseProvider.get());

          // Connect use case from the BluetoothRepository (id 38) and the bluetooth manager (id
          // 32), with the repository passed first.
          case 37:
          return (T) ApplicationModule_ProvidesBluetoothConnectUseCase$app_pellarelReleaseFactory.providesBluetoothConnectUseCase$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesRepository$app_pellarelReleaseProvider.get(), singletonCImpl.providesGalreroBluetoothManager$app_pellarelReleaseProvider.get());

          // BluetoothRepository built on the connection manager (id 34), which is the same
          // connection manager held inside id 32.
          case 38:
          return (T) ApplicationModule_ProvidesRepository$app_pellarelReleaseFactory.providesRepository$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesBluetoothConnectionManager$app_pellarelReleaseProvider.get());

          // Provisioning use case from the BluetoothRepository, the preferences helper and id 7.
          case 39:
          return (T) ApplicationModule_ProvidesBluetoothProvisioningUseCase$app_pellarelReleaseFactory.providesBluetoothProvisioningUseCase$app_pellarelRelease(singletonCImpl.applicationModule, singletonCImpl.providesRepository$app_pellarelReleaseProvider.get(), singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get(), singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());

          // An id outside 0 to 39 throws AssertionError with that id on its first get().
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Service component hanging directly off the singleton. It fills fields on the two services it
   * knows, always from singleton providers, and has no providers of its own.
   */
  private static final class ServiceCImpl extends PellaRelApp_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service service) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Entry point for the messaging service; the private method below sets the fields.
     */
    @Override
    public void injectMyFirebaseMessagingService(MyFirebaseMessagingService myFirebaseMessagingService) {
      injectMyFirebaseMessagingService2(myFirebaseMessagingService);
    }

    /**
     * Entry point for the geofence job service; the private method below sets the fields.
     */
    @Override
    public void injectGeofenceTransitionsJobIntentService(
        GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService) {
      injectGeofenceTransitionsJobIntentService2(geofenceTransitionsJobIntentService);
    }

    /**
     * Sets the preferences helper, the geofencing repository (id 12) and the web service manager.
     * These are the singletons the screens hold, so this service and GeofencingSettingsFragment
     * share one repository instance.
     */
    private GeofenceTransitionsJobIntentService injectGeofenceTransitionsJobIntentService2(
        GeofenceTransitionsJobIntentService instance) {
      GeofenceTransitionsJobIntentService_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      GeofenceTransitionsJobIntentService_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      GeofenceTransitionsJobIntentService_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      return instance;
    }

    /**
     * Sets the preferences helper, the web service manager and the manager of id 7, each a
     * singleton shared with the rest of the app.
     */
    private MyFirebaseMessagingService injectMyFirebaseMessagingService2(
        MyFirebaseMessagingService instance) {
      MyFirebaseMessagingService_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      MyFirebaseMessagingService_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }
  }

  /**
   * Returned by SingletonCImpl.serviceComponentBuilder; service() must be called before build().
   */
  private static final class ServiceCBuilder implements PellaRelApp_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected with NullPointerException before the assignment.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ServiceC build() {
      // Throws IllegalStateException naming Service when service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Fragment component. It keeps the singleton, retained and activity parents, fills fields on
   * each fragment type it lists, and builds view-with-fragment components. Every injected value
   * comes from a singleton provider, so a fragment holds the same objects as its activity and its
   * sibling fragments.
   */
  private static final class FragmentCImpl extends PellaRelApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    /**
     * The Fragment argument has passed FragmentCBuilder's null check. The three parent references
     * are what the injection methods and the view builder use.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so every fragment in an activity uses the activity's
     * view model keys and builder kind rather than a set of its own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call makes a new builder that carries this fragment component as its parent.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Each public inject method below only forwards to a private method ending in 2 (or 3 for the
     * overloads), which sets the fields and returns the instance.
     */
    @Override
    public void injectChangeAddressFragment(ChangeAddressFragment changeAddressFragment) {
      injectChangeAddressFragment2(changeAddressFragment);
    }

    @Override
    public void injectChangeEmailFragment(ChangeEmailFragment changeEmailFragment) {
      injectChangeEmailFragment2(changeEmailFragment);
    }

    @Override
    public void injectChangeNameFragment(ChangeNameFragment changeNameFragment) {
      injectChangeNameFragment2(changeNameFragment);
    }

    @Override
    public void injectChangePasswordFragment(ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment2(changePasswordFragment);
    }

    /**
     * Overload for the ChangePasswordFragment in the login package. The fully qualified name is
     * needed because the import refers to the accountSetting class with the same simple name. It
     * forwards to the method ending in 3.
     */
    @Override
    public void injectChangePasswordFragment(
        com.galrero.pellarel.views.login.ChangePasswordFragment changePasswordFragment) {
      injectChangePasswordFragment3(changePasswordFragment);
    }

    @Override
    public void injectChangePhoneNumberFragment(ChangePhoneNumberFragment fragment) {
      injectChangePhoneNumberFragment2(fragment);
    }

    @Override
    public void injectGeneralSettingFragment(GeneralSettingFragment generalSettingFragment) {
      injectGeneralSettingFragment2(generalSettingFragment);
    }

    @Override
    public void injectNotificationSettingFragment(
        NotificationSettingFragment notificationSettingFragment) {
      injectNotificationSettingFragment2(notificationSettingFragment);
    }

    @Override
    public void injectOtpAccountFragment(OtpAccountFragment otpAccountFragment) {
      injectOtpAccountFragment2(otpAccountFragment);
    }

    @Override
    public void injectValidateAccountFragment(ValidateAccountFragment validateAccountFragment) {
      injectValidateAccountFragment2(validateAccountFragment);
    }

    @Override
    public void injectYourProfileFragment(YourProfileFragment yourProfileFragment) {
      injectYourProfileFragment2(yourProfileFragment);
    }

    /**
     * The bottom sheet receives only the preferences helper, through its own member injector; none
     * of the base fragment fields are set on it.
     */
    @Override
    public void injectAccountSharingBottomSheetSettings(
        AccountSharingBottomSheetSettings accountSharingBottomSheetSettings) {
      injectAccountSharingBottomSheetSettings2(accountSharingBottomSheetSettings);
    }

    @Override
    public void injectAccountSharingContactFragment(
        AccountSharingContactFragment accountSharingContactFragment) {
      injectAccountSharingContactFragment2(accountSharingContactFragment);
    }

    @Override
    public void injectAlertFragment(AlertFragment alertFragment) {
      injectAlertFragment2(alertFragment);
    }

    @Override
    public void injectAlertVerifyEmailFragment(AlertVerifyEmailFragment verifyEmailFragment) {
      injectAlertVerifyEmailFragment2(verifyEmailFragment);
    }

    @Override
    public void injectEnergySavingsAlertFragment(
        EnergySavingsAlertFragment energySavingsAlertFragment) {
      injectEnergySavingsAlertFragment2(energySavingsAlertFragment);
    }

    @Override
    public void injectEquipmentAlertListFragment(
        EquipmentAlertListFragment equipmentAlertListFragment) {
      injectEquipmentAlertListFragment2(equipmentAlertListFragment);
    }

    @Override
    public void injectLocationAlertListFragment(
        LocationAlertListFragment locationAlertListFragment) {
      injectLocationAlertListFragment2(locationAlertListFragment);
    }

    @Override
    public void injectAlexaFragment(AlexaFragment alexaFragment) {
      injectAlexaFragment2(alexaFragment);
    }

    @Override
    public void injectAwaySettingsFragment(AwaySettingsFragment awaySettingsFragment) {
      injectAwaySettingsFragment2(awaySettingsFragment);
    }

    @Override
    public void injectCurrentLocationFragment(CurrentLocationFragment currentLocationFragment) {
      injectCurrentLocationFragment2(currentLocationFragment);
    }

    @Override
    public void injectGeofencingSettingsFragment(
        GeofencingSettingsFragment geofencingSettingsFragment) {
      injectGeofencingSettingsFragment2(geofencingSettingsFragment);
    }

    /**
     * For a plain BaseFragment instance. Subclasses listed here use their own methods, each of
     * which starts with the same seven base setters.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectContractorFragment(ContractorFragment contractorFragment) {
      injectContractorFragment2(contractorFragment);
    }

    /**
     * The county selection dialog receives only the phone number validator, not the base fragment
     * fields.
     */
    @Override
    public void injectCountySelectionBottomSheetDialog(
        CountySelectionBottomSheetDialog countySelectionBottomSheetDialog) {
      injectCountySelectionBottomSheetDialog2(countySelectionBottomSheetDialog);
    }

    @Override
    public void injectEnergySavingsFragment(EnergySavingsFragment energySavingsFragment) {
      injectEnergySavingsFragment2(energySavingsFragment);
    }

    @Override
    public void injectLocationSelectionFragment(LocationSelectionFragment locationSelectionFragment) {
      injectLocationSelectionFragment2(locationSelectionFragment);
    }

    /**
     * Overload for the LocationSelectionFragment in the location package, distinct from the
     * energySavings class above; it forwards to the method ending in 3.
     */
    @Override
    public void injectLocationSelectionFragment(
        com.galrero.pellarel.views.location.LocationSelectionFragment locationSelectionFragment) {
      injectLocationSelectionFragment3(locationSelectionFragment);
    }

    @Override
    public void injectHvacDetailFragment(HvacDetailFragment hvacDetailFragment) {
      injectHvacDetailFragment2(hvacDetailFragment);
    }

    @Override
    public void injectWaterHeaterDetailFragment(
        WaterHeaterDetailFragment waterHeaterDetailFragment) {
      injectWaterHeaterDetailFragment2(waterHeaterDetailFragment);
    }

    @Override
    public void injectGeolocationBaseFragment(GeolocationBaseFragment geolocationBaseFragment) {
      injectGeolocationBaseFragment2(geolocationBaseFragment);
    }

    @Override
    public void injectGoogleHomeFragment(GoogleHomeFragment googleHomeFragment) {
      injectGoogleHomeFragment2(googleHomeFragment);
    }

    @Override
    public void injectLocationFragment(LocationFragment locationFragment) {
      injectLocationFragment2(locationFragment);
    }

    @Override
    public void injectLocationDetailsMenuSettingsFragment(
        LocationDetailsMenuSettingsFragment locationDetailsMenuSettingsFragment) {
      injectLocationDetailsMenuSettingsFragment2(locationDetailsMenuSettingsFragment);
    }

    @Override
    public void injectLocationMenuSettingsFragment(
        LocationMenuSettingsFragment locationMenuSettingsFragment) {
      injectLocationMenuSettingsFragment2(locationMenuSettingsFragment);
    }

    @Override
    public void injectLocationSettingsFragment(LocationSettingsFragment locationSettingsFragment) {
      injectLocationSettingsFragment2(locationSettingsFragment);
    }

    @Override
    public void injectRenameProductFragment(RenameProductFragment renameProductFragment) {
      injectRenameProductFragment2(renameProductFragment);
    }

    @Override
    public void injectChooseAccountValidationTypeFragment(
        ChooseAccountValidationTypeFragment chooseAccountValidationTypeFragment) {
      injectChooseAccountValidationTypeFragment2(chooseAccountValidationTypeFragment);
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
      injectLoginFragment2(loginFragment);
    }

    @Override
    public void injectForgotPasswordFragment(ForgotPasswordFragment forgotPasswordFragment) {
      injectForgotPasswordFragment2(forgotPasswordFragment);
    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
      injectOtpFragment2(otpFragment);
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
      injectRegistrationFragment2(registrationFragment);
    }

    @Override
    public void injectUnexpectedErrorFragment(UnexpectedErrorFragment unexpectedErrorFragment) {
      injectUnexpectedErrorFragment2(unexpectedErrorFragment);
    }

    @Override
    public void injectOTAInfoFragment(OTAInfoFragment otaInfoFragment) {
      injectOTAInfoFragment2(otaInfoFragment);
    }

    @Override
    public void injectOTAUpToDateFragment(OTAUpToDateFragment otaUpToDateFragment) {
      injectOTAUpToDateFragment2(otaUpToDateFragment);
    }

    @Override
    public void injectOTAUpdateProcessFragment(OTAUpdateProcessFragment otaUpdateProcessFragment) {
      injectOTAUpdateProcessFragment2(otaUpdateProcessFragment);
    }

    @Override
    public void injectPreScheduleConfigFragment(
        PreScheduleConfigFragment preScheduleConfigFragment) {
      injectPreScheduleConfigFragment2(preScheduleConfigFragment);
    }

    @Override
    public void injectPreScheduleEventFragment(PreScheduleEventFragment preScheduleEventFragment) {
      injectPreScheduleEventFragment2(preScheduleEventFragment);
    }

    @Override
    public void injectPreScheduleLocationListFragment(
        PreScheduleLocationListFragment preScheduleLocationListFragment) {
      injectPreScheduleLocationListFragment2(preScheduleLocationListFragment);
    }

    @Override
    public void injectProductFragment(ProductFragment productFragment) {
      injectProductFragment2(productFragment);
    }

    @Override
    public void injectAddTimeSlotFragment(AddTimeSlotFragment addTimeSlotFragment) {
      injectAddTimeSlotFragment2(addTimeSlotFragment);
    }

    @Override
    public void injectCopyScheduleDayFragment(CopyScheduleDayFragment copyScheduleDayFragment) {
      injectCopyScheduleDayFragment2(copyScheduleDayFragment);
    }

    @Override
    public void injectScheduleDayFanModeFragment(
        ScheduleDayFanModeFragment scheduleDayFanModeFragment) {
      injectScheduleDayFanModeFragment2(scheduleDayFanModeFragment);
    }

    @Override
    public void injectScheduleDayFragment(ScheduleDayFragment scheduleDayFragment) {
      injectScheduleDayFragment2(scheduleDayFragment);
    }

    @Override
    public void injectScheduleDayTimeSlotFragment(
        ScheduleDayTimeSlotFragment scheduleDayTimeSlotFragment) {
      injectScheduleDayTimeSlotFragment2(scheduleDayTimeSlotFragment);
    }

    @Override
    public void injectScheduleFragment(ScheduleFragment scheduleFragment) {
      injectScheduleFragment2(scheduleFragment);
    }

    @Override
    public void injectStoreSSIDFragment(StoreSSIDFragment storeSSIDFragment) {
      injectStoreSSIDFragment2(storeSSIDFragment);
    }

    @Override
    public void injectUsageReportGraphFragment(UsageReportGraphFragment usageReportGraphFragment) {
      injectUsageReportGraphFragment2(usageReportGraphFragment);
    }

    @Override
    public void injectZoneItemRenameFragment(ZoneItemRenameFragment zoneItemRenameFragment) {
      injectZoneItemRenameFragment2(zoneItemRenameFragment);
    }

    @Override
    public void injectZoneOverviewFragment(ZoneOverviewFragment zoneOverviewFragment) {
      injectZoneOverviewFragment2(zoneOverviewFragment);
    }

    @Override
    public void injectZoneRenameFragment(ZoneRenameFragment zoneRenameFragment) {
      injectZoneRenameFragment2(zoneRenameFragment);
    }

    /**
     * Sets the seven base fragment fields in a fixed order, then the location repository (id 21)
     * through the fragment's own injector. Base fields come first, in superclass-before-subclass
     * member order.
     */
    private ChangeAddressFragment injectChangeAddressFragment2(
        ChangeAddressFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      ChangeAddressFragment_MembersInjector.injectGoogleLocationRepository(instance, singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. The analytics helper (id 0) and the analytics manager (id 11) are set
     * separately, although id 11 was built from id 0, so the fragment holds the helper both
     * directly and inside the manager.
     */
    private ChangeEmailFragment injectChangeEmailFragment2(ChangeEmailFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. If the application's own injection has already created ids 0 to 7, the web
     * service manager get() on the second line creates just ids 10, 11 and 9 the first time any
     * fragment is injected.
     */
    private ChangeNameFragment injectChangeNameFragment2(ChangeNameFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, for the accountSetting ChangePasswordFragment; the login package's class
     * of the same name goes through the method below.
     */
    private ChangePasswordFragment injectChangePasswordFragment2(ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * The same seven base fields for the login package's ChangePasswordFragment. Both classes go
     * through BaseFragment_MembersInjector, so each must be a BaseFragment subtype for these calls
     * to compile.
     */
    private com.galrero.pellarel.views.login.ChangePasswordFragment injectChangePasswordFragment3(
        com.galrero.pellarel.views.login.ChangePasswordFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the verify state repository (id 26) and the phone number validator (id
     * 28). The verify repository is the one ChangePhoneNumberViewModel also receives, so fragment
     * and view model use one instance.
     */
    private ChangePhoneNumberFragment injectChangePhoneNumberFragment2(
        ChangePhoneNumberFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      ChangePhoneNumberFragment_MembersInjector.injectVerifyStateRepository(instance, singletonCImpl.provideVerifyStateRepositoryProvider.get());
      ChangePhoneNumberFragment_MembersInjector.injectPhoneNumberValidator(instance, singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. Once created, each singleton get() returns the stored instance, so
     * injecting this fragment again costs seven lookups and no construction.
     */
    private GeneralSettingFragment injectGeneralSettingFragment2(
        GeneralSettingFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. The EventBus set here (id 4) is the same object held by the MQTT manager
     * and the response handler.
     */
    private NotificationSettingFragment injectNotificationSettingFragment2(
        NotificationSettingFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the auth state repository through OtpFragment_MembersInjector rather than
     * an injector of this class, so this fragment must be assignable to the type that setter
     * accepts. It receives the same repository (id 29) as OtpFragment.
     */
    private OtpAccountFragment injectOtpAccountFragment2(OtpAccountFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      OtpFragment_MembersInjector.injectAuthStateRepository(instance, singletonCImpl.provideAuthStateRepositoryProvider.get());
      return instance;
    }

    /**
     * Base fields only. The validate-account view model gets its verify state repository through
     * the view model component, not through this fragment.
     */
    private ValidateAccountFragment injectValidateAccountFragment2(ValidateAccountFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the auth state repository (id 29), shared with the login, OTP,
     * registration and account-validation fragments.
     */
    private ForgotPasswordFragment injectForgotPasswordFragment2(ForgotPasswordFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      ForgotPasswordFragment_MembersInjector.injectAuthStateRepository(instance, singletonCImpl.provideAuthStateRepositoryProvider.get());
      return instance;
    }

    /**
     * Base fields only; the keystore repository that YourProfileViewModel takes is not set on this
     * fragment.
     */
    private YourProfileFragment injectYourProfileFragment2(YourProfileFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Uses its own injector for the preferences helper alone, the same singleton the base
     * fragments receive as their first field.
     */
    private AccountSharingBottomSheetSettings injectAccountSharingBottomSheetSettings2(
        AccountSharingBottomSheetSettings instance) {
      AccountSharingBottomSheetSettings_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. The file storage set here (id 6) is the same object held inside the
     * template manager and ProductRepository.
     */
    private AccountSharingContactFragment injectAccountSharingContactFragment2(
        AccountSharingContactFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. The id 7 manager set last was built from the Application object and the
     * preferences helper.
     */
    private AlertFragment injectAlertFragment2(AlertFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, in the order shared by every BaseFragment subclass: preferences helper,
     * web service manager, EventBus, file storage, analytics helper, analytics manager, then id 7.
     */
    private AlertVerifyEmailFragment injectAlertVerifyEmailFragment2(
        AlertVerifyEmailFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the MQTT manager (id 3) and the template manager (id 8), both shared
     * singletons.
     */
    private EnergySavingsAlertFragment injectEnergySavingsAlertFragment2(
        EnergySavingsAlertFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      EnergySavingsAlertFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      EnergySavingsAlertFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only; nothing specific to this list screen is field-injected.
     */
    private EquipmentAlertListFragment injectEquipmentAlertListFragment2(
        EquipmentAlertListFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, the same in content and order as the equipment alert list above.
     */
    private LocationAlertListFragment injectLocationAlertListFragment2(
        LocationAlertListFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. The preferences helper set first is id 1, built from the environment
     * preferences of id 2.
     */
    private AlexaFragment injectAlexaFragment2(AlexaFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the geofencing repository (id 12) and the response handler (id 5); the
     * geofence job service holds the same repository.
     */
    private AwaySettingsFragment injectAwaySettingsFragment2(AwaySettingsFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      AwaySettingsFragment_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      AwaySettingsFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then LocationCoordinatesUtils (id 19), which was already filled with
     * ProductRepository and the location repository when first created.
     */
    private CurrentLocationFragment injectCurrentLocationFragment2(
        CurrentLocationFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      CurrentLocationFragment_MembersInjector.injectLocationCoordinatesUtils(instance, singletonCImpl.locationCoordinatesUtilsProvider.get());
      return instance;
    }

    /**
     * Base fields plus five extras: the geofencing repository, response handler,
     * ProductRepository, GPS utility and LocationCoordinatesUtils. The ProductRepository set here
     * is also inside the LocationCoordinatesUtils set last, so both fields reach one instance.
     */
    private GeofencingSettingsFragment injectGeofencingSettingsFragment2(
        GeofencingSettingsFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectGeofencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectProductRepository(instance, singletonCImpl.productRepositoryProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectLocationCoordinatesUtils(instance, singletonCImpl.locationCoordinatesUtilsProvider.get());
      return instance;
    }

    /**
     * For BaseFragment itself: exactly the seven base setters that every subclass method starts
     * with.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Only the phone number validator (id 28); no base fragment fields.
     */
    private CountySelectionBottomSheetDialog injectCountySelectionBottomSheetDialog2(
        CountySelectionBottomSheetDialog instance) {
      CountySelectionBottomSheetDialog_MembersInjector.injectPhoneNumberValidator(instance, singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only; the soft keyboard utility goes to ContractorActivity, not to this
     * fragment.
     */
    private ContractorFragment injectContractorFragment2(ContractorFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. The response handler that the energy savings view model takes is not set
     * on this fragment.
     */
    private EnergySavingsFragment injectEnergySavingsFragment2(EnergySavingsFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, for the energySavings package's LocationSelectionFragment.
     */
    private LocationSelectionFragment injectLocationSelectionFragment2(
        LocationSelectionFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, for the location package's LocationSelectionFragment; its fully qualified
     * name separates it from the energySavings class above.
     */
    private com.galrero.pellarel.views.location.LocationSelectionFragment injectLocationSelectionFragment3(
        com.galrero.pellarel.views.location.LocationSelectionFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the MQTT manager and the template manager, the same pair
     * WaterHeaterDetailFragment receives.
     */
    private HvacDetailFragment injectHvacDetailFragment2(HvacDetailFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      HvacDetailFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      HvacDetailFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the MQTT manager and the template manager, mirroring HvacDetailFragment.
     */
    private WaterHeaterDetailFragment injectWaterHeaterDetailFragment2(
        WaterHeaterDetailFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      WaterHeaterDetailFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      WaterHeaterDetailFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the GPS utility, the location repository (id 21) and the geofencing
     * repository (id 12).
     */
    private GeolocationBaseFragment injectGeolocationBaseFragment2(
        GeolocationBaseFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      GeolocationBaseFragment_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      GeolocationBaseFragment_MembersInjector.injectGoogleLocationRepository(instance, singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
      GeolocationBaseFragment_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only. Every value is a singleton, so two instances of this fragment hold
     * identical references.
     */
    private GoogleHomeFragment injectGoogleHomeFragment2(GoogleHomeFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields plus four: the MQTT manager, template manager, geofencing repository and
     * response handler. The response handler is also the one inside the MQTT manager, since id 3
     * was built with id 5.
     */
    private LocationFragment injectLocationFragment2(LocationFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      LocationFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      LocationFragment_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      LocationFragment_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      LocationFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the GPS utility, MQTT manager and response handler, the same three that
     * LocationMenuSettingsFragment receives.
     */
    private LocationDetailsMenuSettingsFragment injectLocationDetailsMenuSettingsFragment2(
        LocationDetailsMenuSettingsFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      LocationDetailsMenuSettingsFragment_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      LocationDetailsMenuSettingsFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      LocationDetailsMenuSettingsFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the GPS utility, MQTT manager and response handler, matching the details
     * menu fragment above.
     */
    private LocationMenuSettingsFragment injectLocationMenuSettingsFragment2(
        LocationMenuSettingsFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      LocationMenuSettingsFragment_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      LocationMenuSettingsFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      LocationMenuSettingsFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

        /**
         * Base fields, then the MQTT manager, the response handler and the location repository (id
         * 21).
         */
        private LocationSettingsFragment injectLocationSettingsFragment2(
                LocationSettingsFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            LocationSettingsFragment_MembersInjector.injectMqttConnectionManager(instance,
                    singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
            LocationSettingsFragment_MembersInjector.injectMResponseDataHandler(instance,
                    singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
            LocationSettingsFragment_MembersInjector.injectGoogleLocationRepository(instance,
                    singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields only; the seven values are the same singleton references every other base
         * fragment holds.
         */
        private RenameProductFragment injectRenameProductFragment2(
                RenameProductFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields, then the MQTT manager, the auth state repository and the phone number
         * validator.
         */
        private ChooseAccountValidationTypeFragment injectChooseAccountValidationTypeFragment2(
                ChooseAccountValidationTypeFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            ChooseAccountValidationTypeFragment_MembersInjector.injectMqttConnectionManager(instance,
                    singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
            ChooseAccountValidationTypeFragment_MembersInjector.injectAuthStateRepository(instance,
                    singletonCImpl.provideAuthStateRepositoryProvider.get());
            ChooseAccountValidationTypeFragment_MembersInjector.injectPhoneNumberValidator(instance,
                    singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields, then the auth state repository, MQTT manager, keystore repository (id 24)
         * and a ChangeEnvironment from changeEnvironment(). That method builds a new object on
         * each call, so every LoginFragment gets its own ChangeEnvironment while sharing the five
         * singletons inside it.
         */
        private LoginFragment injectLoginFragment2(LoginFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            LoginFragment_MembersInjector.injectAuthStateRepository(instance,
                    singletonCImpl.provideAuthStateRepositoryProvider.get());
            LoginFragment_MembersInjector.injectMqttConnectionManager(instance,
                    singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
            LoginFragment_MembersInjector.injectKeystoreRepository(instance,
                    singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get());
            LoginFragment_MembersInjector.injectChangeEnvironment(instance,
                    singletonCImpl.changeEnvironment());
            return instance;
        }

        /**
         * Base fields, then the auth state repository (id 29).
         */
        private OtpFragment injectOtpFragment2(OtpFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            OtpFragment_MembersInjector.injectAuthStateRepository(instance,
                    singletonCImpl.provideAuthStateRepositoryProvider.get());
            return instance;
        }

        /**
         * Base fields, then the location repository, the auth state repository (set through
         * injectRegisterStateRepository), the MQTT manager and the phone number validator.
         */
        private RegistrationFragment injectRegistrationFragment2(
                RegistrationFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            RegistrationFragment_MembersInjector.injectGoogleLocationRepository(instance,
                    singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
            RegistrationFragment_MembersInjector.injectRegisterStateRepository(instance,
                    singletonCImpl.provideAuthStateRepositoryProvider.get());
            RegistrationFragment_MembersInjector.injectMqttConnectionManager(instance,
                    singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
            RegistrationFragment_MembersInjector.injectPhoneNumberValidator(instance,
                    singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields only; nothing beyond the shared seven is field-injected for this screen.
         */
        private UnexpectedErrorFragment injectUnexpectedErrorFragment2(
                UnexpectedErrorFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields only. The OTA view model takes the Ng repository through the view model
         * component, while this fragment gets the web service manager of id 9.
         */
        private OTAInfoFragment injectOTAInfoFragment2(OTAInfoFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields only, the same seven as the other OTA fragments.
         */
        private OTAUpToDateFragment injectOTAUpToDateFragment2(OTAUpToDateFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields only; the three OTA fragments are injected identically.
         */
        private OTAUpdateProcessFragment injectOTAUpdateProcessFragment2(
                OTAUpdateProcessFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields only. The pre-schedule view models reach the Ng repository through their own
         * component, not this fragment.
         */
        private PreScheduleConfigFragment injectPreScheduleConfigFragment2(
                PreScheduleConfigFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields only. The file storage set here is the one PreScheduleEventViewModel also
         * receives in its constructor.
         */
        private PreScheduleEventFragment injectPreScheduleEventFragment2(
                PreScheduleEventFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Base fields only. The file storage set here is also the single constructor argument of
         * PreScheduleLocationListViewModel.
         */
        private PreScheduleLocationListFragment injectPreScheduleLocationListFragment2(
                PreScheduleLocationListFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

    /**
     * Base fields, then the MQTT manager and the template manager, the same two
     * ProductSharedViewModel takes in its constructor.
     */
    private ProductFragment injectProductFragment2(ProductFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      ProductFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      ProductFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only; the schedule fragments other than ScheduleFragment receive no extras.
     */
    private AddTimeSlotFragment injectAddTimeSlotFragment2(AddTimeSlotFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, identical to the other schedule day fragments.
     */
    private CopyScheduleDayFragment injectCopyScheduleDayFragment2(
        CopyScheduleDayFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, identical to the other schedule day fragments.
     */
    private ScheduleDayFanModeFragment injectScheduleDayFanModeFragment2(
        ScheduleDayFanModeFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, identical to the other schedule day fragments.
     */
    private ScheduleDayFragment injectScheduleDayFragment2(ScheduleDayFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only, identical to the other schedule day fragments.
     */
    private ScheduleDayTimeSlotFragment injectScheduleDayTimeSlotFragment2(
        ScheduleDayTimeSlotFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the MQTT manager and the template manager; it is the only schedule
     * fragment with extras.
     */
    private ScheduleFragment injectScheduleFragment2(ScheduleFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      ScheduleFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      ScheduleFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the keystore repository (id 24), shared with StoreSSIDViewModel,
     * LoginFragment and LoginActivity.
     */
    private StoreSSIDFragment injectStoreSSIDFragment2(StoreSSIDFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      StoreSSIDFragment_MembersInjector.injectKeystoreRepository(instance, singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only; the analytics manager set here is the one UsageReportViewModel also takes
     * in its constructor.
     */
    private UsageReportGraphFragment injectUsageReportGraphFragment2(
        UsageReportGraphFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the MQTT manager alone.
     */
    private ZoneItemRenameFragment injectZoneItemRenameFragment2(ZoneItemRenameFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      ZoneItemRenameFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then ProductRepository (id 20), shared with ZoneRenameViewModel.
     */
    private ZoneOverviewFragment injectZoneOverviewFragment2(ZoneOverviewFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      ZoneOverviewFragment_MembersInjector.injectProductRepository(instance, singletonCImpl.productRepositoryProvider.get());
      return instance;
    }

    /**
     * Base fields, then the MQTT manager and the response handler, both of which
     * ZoneRenameViewModel also receives.
     */
    private ZoneRenameFragment injectZoneRenameFragment2(ZoneRenameFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      ZoneRenameFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      ZoneRenameFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

    @Override
    public void injectNetworkSettingsBottomSheetDialog(
        NetworkSettingsBottomSheetDialog networkSettingsBottomSheetDialog) {
    }

  }

  /**
   * Returned by ActivityCImpl.fragmentComponentBuilder with the activity's parents captured;
   * fragment() must be called before build().
   */
  private static final class FragmentCBuilder implements PellaRelApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected with NullPointerException before the assignment.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment when fragment() was never called.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Retained-activity component, kept by Hilt across configuration changes. It holds one
   * ActivityRetainedLifecycle and is the parent passed to every activity and view model component
   * built from it.
   */
  private static final class ActivityRetainedCImpl extends PellaRelApp_HiltComponents.ActivityRetainedC {

    /**
     * DoubleCheck-wrapped, so getActivityRetainedLifecycle returns one lifecycle object per
     * retained component.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    /**
     * The singleton is stored before initialize so that the lifecycle provider captures a non-null
     * parent.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);
    }

    /**
     * Holds a single case, id 0, for the retained lifecycle; any other id throws AssertionError.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Obtains the lifecycle from Hilt's lifecycle module factory, which takes no inputs; the
          // DoubleCheck set in initialize keeps the first result.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Id 0 is the only binding owned by this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call returns a new ActivityCBuilder sharing this retained component, so every activity
     * component created from it sees the same lifecycle.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns the cached lifecycle, creating it on the first call.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Public builder for the root component. Each setter rejects null immediately, and build() fills
   * in defaults for the optional modules.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    /**
     * The one required module: build() throws IllegalStateException if it was never set.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional; when left unset, build() uses new ApplicationModule().
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; when left unset, build() uses new NetworkModule().
     */
    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    /**
     * Optional; when left unset, build() uses new RepositoryModule().
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Example: builder().applicationContextModule(m).build() creates a default ApplicationModule,
     * NetworkModule and RepositoryModule and passes all four to SingletonCImpl. Omitting
     * applicationContextModule throws before any default is created.
     */
    public PellaRelApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // A default is created only when the setter was never called; a supplied module is used as
      // is.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new SingletonCImpl(applicationContextModule, applicationModule, networkModule, repositoryModule);
    }
  }

  /**
   * Returned by SingletonCImpl.retainedComponentBuilder; savedStateHandleHolder() must be called
   * before build().
   */
  private static final class ActivityRetainedCBuilder implements PellaRelApp_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected with NullPointerException before the assignment.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException naming SavedStateHandleHolder if the holder was never set.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity component. It injects each listed activity from singleton providers, builds the view
   * model factory, and hands out fragment and view builders with itself as the parent.
   */
  private static final class ActivityCImpl extends PellaRelApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each public inject method forwards to a private method ending in 2, which sets the fields.
     */
    @Override
    public void injectAccountSettingActivity(AccountSettingActivity accountSettingActivity) {
      injectAccountSettingActivity2(accountSettingActivity);
    }

    @Override
    public void injectAlertActivity(AlertActivity alertActivity) {
      injectAlertActivity2(alertActivity);
    }

    @Override
    public void injectAlexaActivity(AlexaActivity alexaActivity) {
      injectAlexaActivity2(alexaActivity);
    }

    @Override
    public void injectAwaySettingsActivity(AwaySettingsActivity awaySettingsActivity) {
      injectAwaySettingsActivity2(awaySettingsActivity);
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectContractorActivity(ContractorActivity contractorActivity) {
      injectContractorActivity2(contractorActivity);
    }

    @Override
    public void injectDashboardActivity(DashboardActivity dashboardActivity) {
      injectDashboardActivity2(dashboardActivity);
    }

    @Override
    public void injectEnergySavingsActivity(EnergySavingsActivity energySavingsActivity) {
      injectEnergySavingsActivity2(energySavingsActivity);
    }

    /**
     * ChangeEnvironmentActivity, like every activity here, also receives a ChangeEnvironment
     * object through the base injector.
     */
    @Override
    public void injectChangeEnvironmentActivity(ChangeEnvironmentActivity changeEnvironmentActivity) {
      injectChangeEnvironmentActivity2(changeEnvironmentActivity);
    }

    @Override
    public void injectEquipmentDetailActivity(EquipmentDetailActivity equipmentDetailActivity) {
      injectEquipmentDetailActivity2(equipmentDetailActivity);
    }

    @Override
    public void injectEquipmentSettingsActivity(
        EquipmentSettingsActivity equipmentSettingsActivity) {
      injectEquipmentSettingsActivity2(equipmentSettingsActivity);
    }

    @Override
    public void injectCreateGeoFenceActivity(CreateGeoFenceActivity createGeoFenceActivity) {
      injectCreateGeoFenceActivity2(createGeoFenceActivity);
    }

    @Override
    public void injectGoogleHomeActivity(GoogleHomeActivity googleHomeActivity) {
      injectGoogleHomeActivity2(googleHomeActivity);
    }

    @Override
    public void injectLocationSelectionActivity(
        LocationSelectionActivity locationSelectionActivity) {
      injectLocationSelectionActivity2(locationSelectionActivity);
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
      injectLoginActivity2(loginActivity);
    }

    @Override
    public void injectPreScheduleActivity(PreScheduleActivity preScheduleActivity) {
      injectPreScheduleActivity2(preScheduleActivity);
    }

    @Override
    public void injectScheduleActivity(ScheduleActivity scheduleActivity) {
      injectScheduleActivity2(scheduleActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
      injectSplashActivity2(splashActivity);
    }

    @Override
    public void injectStoreSSIDActivity(StoreSSIDActivity storeSSIDActivity) {
      injectStoreSSIDActivity2(storeSSIDActivity);
    }

    @Override
    public void injectUsageReportActivity(UsageReportActivity usageReportActivity) {
      injectUsageReportActivity2(usageReportActivity);
    }

    @Override
    public void injectWelcomeActivity(WelcomeActivity welcomeActivity) {
      injectWelcomeActivity2(welcomeActivity);
    }

    @Override
    public void injectZoneItemRenameActivity(ZoneItemRenameActivity zoneItemRenameActivity) {
      injectZoneItemRenameActivity2(zoneItemRenameActivity);
    }

    @Override
    public void injectZoneRenameSettingsActivity(
        ZoneRenameSettingsActivity zoneRenameSettingsActivity) {
      injectZoneRenameSettingsActivity2(zoneRenameSettingsActivity);
    }

    /**
     * Each call builds a new factory from a freshly built key map and a new ViewModelCBuilder.
     * Fragments reach this same method through FragmentCImpl.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Maps each view model class name to a Boolean, with a fresh map built on every call. The key
     * set must match ViewModelCImpl.getHiltViewModelMap, which holds the providers for the same
     * classes.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(36).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSharing_AccountSharingViewModel, AccountSharingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_AddDeviceViewModel, AddDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_login_AuthorizationViewModel, AuthorizationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_awaySettings_AwaySettingsViewModel, AwaySettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_contractor_BidirectionalViewModel, BidirectionalViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangeAddressViewModel, ChangeAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangeNameViewModel, ChangeNameViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangePhoneNumberViewModel, ChangePhoneNumberViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_contractor_ContractorViewModel, ContractorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_customizeDevice_CustomizeDeviceViewModel, CustomizeDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_energySavings_EnergySavingsViewModel, EnergySavingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_equipmentDetail_EquipmentViewModel, EquipmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_location_LocationFragmentViewModel, LocationFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_locationSetting_LocationSettingsViewModel, LocationSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_location_LocationViewModel, LocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSharing_NotificationSettingsViewModel, NotificationSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_otaUpdate_OTAUpdateSharedViewModel, OTAUpdateSharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_OtpViewModel, OtpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleConfigViewModel, PreScheduleConfigViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleEventViewModel, PreScheduleEventViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleLocationListViewModel, PreScheduleLocationListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_product_ProductSharedViewModel, ProductSharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_scanDevices_ScanDevicesViewModel, ScanDevicesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_schedule_ScheduleMainViewModel, ScheduleMainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_schedule_ScheduleViewModel, ScheduleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_storeSSID_StoreSSIDViewModel, StoreSSIDViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_usageReport_UsageReportViewModel, UsageReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_notificationSettings_UserNotificationsSettingsViewModel, UserNotificationsSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectDescription_WiFiConnectDescriptionViewModel, WiFiConnectDescriptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectCredentials_WiFiConnectNetworkCredentialsViewModel, WiFiConnectNetworkCredentialsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectNetworkSelection_WiFiConnectNetworkSelectionViewModel, WiFiConnectNetworkSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectSuccess_WiFiConnectSuccessViewModel, WiFiConnectSuccessViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ValidateAccountViewModel, true).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_YourProfileViewModel, YourProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_zone_ZoneRenameViewModel, ZoneRenameViewModel_HiltModules.KeyModule.provide()).build());
    }

    /**
     * Returns a new builder on every call, with this activity's singleton and retained parents;
     * the view model component does not see the activity component.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Returns a new fragment builder on every call, with this component as the activity parent.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Returns a new view builder on every call, with this component as the activity parent.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Sets the twelve base activity fields: EventBus, preferences helper, web service manager,
     * MQTT manager, file storage, template manager, geofencing repository, analytics helper,
     * analytics manager, network state manager, id 7 and a new ChangeEnvironment. Only the last is
     * created per call; the other eleven are singletons.
     */
    private AccountSettingActivity injectAccountSettingActivity2(
        AccountSettingActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance,
          singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance,
          singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance,
          singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance,
          singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance,
          singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance,
          singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance,
          singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance,
          singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance,
          singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance,
          singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance,
          singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Base fields only. The ChangeEnvironment here is a different object from the one given to any
     * other activity.
     */
    private AlertActivity injectAlertActivity2(AlertActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Base fields only. The network state manager (id 13) set here is read by activities alone.
     */
    private AlexaActivity injectAlexaActivity2(AlexaActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Base fields, then the GPS utility and LocationCoordinatesUtils; the same
     * LocationCoordinatesUtils also reaches AwaySettingsViewModel.
     */
    private AwaySettingsActivity injectAwaySettingsActivity2(AwaySettingsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      AwaySettingsActivity_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      AwaySettingsActivity_MembersInjector.injectLocationCoordinatesUtils(instance, singletonCImpl.locationCoordinatesUtilsProvider.get());
      return instance;
    }

    /**
     * For BaseActivity itself: the twelve setters that every other activity method begins with.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Base fields, then the soft keyboard utility (id 22), whose first creation also creates the
     * InputMethodManager of id 23.
     */
    private ContractorActivity injectContractorActivity2(ContractorActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      ContractorActivity_MembersInjector.injectSoftKeyboardUtil(instance, singletonCImpl.providesSoftKeyboardUtil$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the GPS utility (id 18).
     */
    private DashboardActivity injectDashboardActivity2(DashboardActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      DashboardActivity_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields only; the geofencing repository set here is the one the geofence job service
     * also holds.
     */
    private EnergySavingsActivity injectEnergySavingsActivity2(EnergySavingsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Base fields only, including its own new ChangeEnvironment from changeEnvironment().
     */
    private ChangeEnvironmentActivity injectChangeEnvironmentActivity2(
        ChangeEnvironmentActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Base fields only; the template manager set here is the one EquipmentViewModel also takes in
     * its constructor.
     */
    private EquipmentDetailActivity injectEquipmentDetailActivity2(
        EquipmentDetailActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }
    
  
    /**
     * Base fields only, the same as the equipment detail activity above.
     */
    private EquipmentSettingsActivity injectEquipmentSettingsActivity2(
        EquipmentSettingsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }
    
    /**
     * Base fields, then the GPS utility and the location repository (id 21).
     */
    private CreateGeoFenceActivity injectCreateGeoFenceActivity2(
        CreateGeoFenceActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      CreateGeoFenceActivity_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      CreateGeoFenceActivity_MembersInjector.injectGoogleLocationRepository(instance, singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
      return instance;
    }
    
    /**
     * Base fields only; all values but the ChangeEnvironment are shared with every other activity.
     */
    private GoogleHomeActivity injectGoogleHomeActivity2(GoogleHomeActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }
    
    /**
     * Base fields only; the file storage set here is the same instance every fragment receives.
     */
    private LocationSelectionActivity injectLocationSelectionActivity2(
        LocationSelectionActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }
    
    /**
     * Base fields, then the keystore repository (id 24), the same instance LoginFragment receives.
     */
    private LoginActivity injectLoginActivity2(LoginActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      LoginActivity_MembersInjector.injectKeystoreRepository(instance, singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get());
      return instance;
    }
    
    /**
     * Base fields only; the MQTT manager set here is the one held inside the web service manager.
     */
    private PreScheduleActivity injectPreScheduleActivity2(PreScheduleActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }
    
    /**
     * Base fields only; the same twelve setters as BaseActivity.
     */
    private ScheduleActivity injectScheduleActivity2(ScheduleActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }
    
    /**
     * Base fields, then the MQTT manager again through SplashActivity's own injector; both setters
     * receive the same id 3 object.
     */
    private SplashActivity injectSplashActivity2(SplashActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      SplashActivity_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      return instance;
    }
    
    /**
     * Base fields only; the keystore repository reaches this screen through StoreSSIDFragment and
     * its view model, not here.
     */
    private StoreSSIDActivity injectStoreSSIDActivity2(StoreSSIDActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }
    
    /**
     * Base fields only; the analytics manager set here is the one UsageReportViewModel also takes.
     */
    private UsageReportActivity injectUsageReportActivity2(UsageReportActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    @Override
    public void injectAddDeviceActivity(AddDeviceActivity addDeviceActivity) {
    }

    /**
     * Base fields only; the same twelve setters as BaseActivity.
     */
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Base fields only; the MQTT manager set here is also given to ZoneItemRenameFragment.
     */
    private ZoneItemRenameActivity injectZoneItemRenameActivity2(ZoneItemRenameActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Base fields only; the same twelve setters as BaseActivity.
     */
    private ZoneRenameSettingsActivity injectZoneRenameSettingsActivity2(ZoneRenameSettingsActivity instance) {
      BaseActivity_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseActivity_MembersInjector.injectNetworkStateManager(instance, singletonCImpl.provideNetworkStateMangerProvider.get());
      BaseActivity_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    // Class-name keys for the lazily resolved view model map, plus typed fields that keep the classes alive.
    private static final class LazyClassKeyProvider {
      /**
       * Same strings as ViewModelCImpl's LazyClassKeyProvider, declared in a different order. The
       * order does not matter, because getViewModelKeys refers to each field by name.
       */
      static String com_galrero_pellarel_views_accountSetting_YourProfileViewModel = "com.galrero.pellarel.views.accountSetting.YourProfileViewModel";

      static String com_galrero_pellarel_views_accountSetting_OtpViewModel = "com.galrero.pellarel.views.accountSetting.OtpViewModel";

      static String com_galrero_pellarel_views_accountSetting_notificationSettings_UserNotificationsSettingsViewModel = "com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel";

      static String com_galrero_pellarel_views_zone_ZoneRenameViewModel = "com.galrero.pellarel.views.zone.ZoneRenameViewModel";

      static String com_galrero_pellarel_views_accountSetting_ValidateAccountViewModel = "com.galrero.pellarel.views.accountSetting.ValidateAccountViewModel";

      static String com_galrero_pellarel_views_accountSetting_ChangeNameViewModel = "com.galrero.pellarel.views.accountSetting.ChangeNameViewModel";

      static String com_galrero_pellarel_views_storeSSID_StoreSSIDViewModel = "com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel";

      static String com_galrero_pellarel_views_equipmentDetail_EquipmentViewModel = "com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectCredentials_WiFiConnectNetworkCredentialsViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel";

      static String com_galrero_pellarel_views_accountSetting_ChangePhoneNumberViewModel = "com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectSuccess_WiFiConnectSuccessViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel";

      static String com_galrero_pellarel_views_locationSetting_LocationSettingsViewModel = "com.galrero.pellarel.views.locationSetting.LocationSettingsViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_scanDevices_ScanDevicesViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel";

      static String com_galrero_pellarel_views_location_LocationViewModel = "com.galrero.pellarel.views.location.LocationViewModel";

      static String com_galrero_pellarel_views_otaUpdate_OTAUpdateSharedViewModel = "com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel";

      static String com_galrero_pellarel_views_contractor_ContractorViewModel = "com.galrero.pellarel.views.contractor.ContractorViewModel";

      static String com_galrero_pellarel_views_product_ProductSharedViewModel = "com.galrero.pellarel.views.product.ProductSharedViewModel";

      static String com_galrero_pellarel_views_preSchedule_PreScheduleConfigViewModel = "com.galrero.pellarel.views.preSchedule.PreScheduleConfigViewModel";

      static String com_galrero_pellarel_views_accountSharing_AccountSharingViewModel = "com.galrero.pellarel.views.accountSharing.AccountSharingViewModel";

      static String com_galrero_pellarel_views_location_LocationFragmentViewModel = "com.galrero.pellarel.views.location.LocationFragmentViewModel";

      static String com_galrero_pellarel_views_accountSetting_ChangeAddressViewModel = "com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel";

      static String com_galrero_pellarel_views_accountSetting_ChangePasswordViewModel = "com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel";

      static String com_galrero_pellarel_views_awaySettings_AwaySettingsViewModel = "com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel";

      static String com_galrero_pellarel_views_login_AuthorizationViewModel = "com.galrero.pellarel.views.login.AuthorizationViewModel";

      static String com_galrero_pellarel_views_schedule_ScheduleMainViewModel = "com.galrero.pellarel.views.schedule.ScheduleMainViewModel";

      static String com_galrero_pellarel_views_addDevice_new_AddDeviceViewModel = "com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_customizeDevice_CustomizeDeviceViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel";

      static String com_galrero_pellarel_views_schedule_ScheduleViewModel = "com.galrero.pellarel.views.schedule.ScheduleViewModel";

      static String com_galrero_pellarel_views_preSchedule_PreScheduleEventViewModel = "com.galrero.pellarel.views.preSchedule.PreScheduleEventViewModel";

      static String com_galrero_pellarel_views_accountSharing_NotificationSettingsViewModel = "com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel";

      static String com_galrero_pellarel_views_contractor_BidirectionalViewModel = "com.galrero.pellarel.views.contractor.BidirectionalViewModel";

      static String com_galrero_pellarel_views_usageReport_UsageReportViewModel = "com.galrero.pellarel.views.usageReport.UsageReportViewModel";

      static String com_galrero_pellarel_views_energySavings_EnergySavingsViewModel = "com.galrero.pellarel.views.energySavings.EnergySavingsViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectDescription_WiFiConnectDescriptionViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel";

      static String com_galrero_pellarel_views_preSchedule_PreScheduleLocationListViewModel = "com.galrero.pellarel.views.preSchedule.PreScheduleLocationListViewModel";

      static String com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectNetworkSelection_WiFiConnectNetworkSelectionViewModel = "com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel";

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

      ValidateAccountViewModel com_galrero_pellarel_views_accountSetting_ValidateAccountViewModel2;
    }
  }

  /**
   * Returned by ActivityRetainedCImpl.activityComponentBuilder; activity() must be called before
   * build().
   */
  private static final class ActivityCBuilder implements PellaRelApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // Null is rejected with NullPointerException before the assignment.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ActivityC build() {
      // Throws IllegalStateException naming Activity when activity() was never called.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
