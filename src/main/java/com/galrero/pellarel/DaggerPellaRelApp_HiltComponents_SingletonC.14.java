package com.galrero.pellarel;

import android.app.Activity;
import com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel;
import com.galrero.pellarel.views.accountSetting.ChangeNameViewModel;
import com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel;
import com.galrero.pellarel.views.accountSetting.OtpViewModel;
import com.galrero.pellarel.views.accountSetting.YourProfileViewModel;
import com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel;
import com.galrero.pellarel.views.accountSharing.AccountSharingViewModel;
import com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel;
import com.galrero.pellarel.views.addDevice_new.AddDeviceActivity;
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel;
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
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
import com.galrero.pellarel.views.welcome.WelcomeActivity;
import com.galrero.pellarel.views.zone.ZoneItemRenameActivity;
import com.galrero.pellarel.views.zone.ZoneRenameSettingsActivity;
import com.galrero.pellarel.views.zone.ZoneRenameViewModel;
import dagger.internal.Preconditions;

/**
 * Wires the activity-level component, whose scope is one Activity, to the singleton and
 * activity-retained components it is built from.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC   {

  /**
   * Per-activity component. It holds only the singleton component, so every dependency injected
   * here is read from singleton-level providers.
   */
  private static final class ActivityCImpl extends PellaRelApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      // Only the singleton component is kept. The retained component and the activity passed to
      // the constructor are not stored in this class.
      this.singletonCImpl = singletonCImpl;

    }

    @Override
    public void injectAddDeviceActivity(AddDeviceActivity addDeviceActivity) {
    }

    /**
     * Fills the twelve BaseActivity fields on a WelcomeActivity and returns the same instance. The
     * three inject methods for activities extending BaseActivity must list the same fields. If a
     * field is added to BaseActivity_MembersInjector and missed in one method, that activity is
     * left with a null field.
     */
    private WelcomeActivity injectWelcomeActivity2(WelcomeActivity instance) {
      // Each value comes from the provider's get() at injection time, so the activity holds
      // whatever the provider hands out when the activity is created.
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
      // Unlike the other fields, this value comes from a direct method call on the singleton
      // component rather than a provider, so it is produced again on every injection.
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      return instance;
    }

    /**
     * Same field set and order as the WelcomeActivity injection, applied to
     * ZoneItemRenameActivity.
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
     * Same field set and order as the other BaseActivity injections, applied to
     * ZoneRenameSettingsActivity.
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
       * Each string must equal the fully qualified name of its view model exactly. If a class is
       * renamed or moved without updating its string here, that view model's map lookup fails at
       * runtime, not at build time.
       */
      static String com_galrero_pellarel_views_accountSetting_YourProfileViewModel = "com.galrero.pellarel.views.accountSetting.YourProfileViewModel";

      static String com_galrero_pellarel_views_accountSetting_OtpViewModel = "com.galrero.pellarel.views.accountSetting.OtpViewModel";

      static String com_galrero_pellarel_views_accountSetting_notificationSettings_UserNotificationsSettingsViewModel = "com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel";

      static String com_galrero_pellarel_views_zone_ZoneRenameViewModel = "com.galrero.pellarel.views.zone.ZoneRenameViewModel";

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

      /**
       * These fields are only declared and never assigned in this class. They exist so that each
       * view model type is referenced from code, which complements the name strings above.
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
   * Collects the single required input, the Activity, before creating an ActivityCImpl bound to
   * the given singleton and retained components.
   */
  private static final class ActivityCBuilder implements PellaRelApp_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    /**
     * The constructor is private, so builders can be created only inside this class. That keeps
     * each builder tied to a matching pair of singleton and retained components.
     */
    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity is rejected here with a NullPointerException, so a bad argument fails at
      // the call that supplied it rather than later in build().
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ActivityC build() {
      // If activity(...) was never called, build() throws an IllegalStateException naming Activity
      // instead of creating a component without its activity.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      // The builder's fields stay unchanged after build(), so another build() call would create a
      // second component bound to the same activity.
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }
}
