package com.galrero.pellarel;

import android.app.Activity;

import com.google.common.collect.ImmutableMap;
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

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;

/**
 * Dagger-generated component graph for the application; the nested classes form a scope chain
 * (singleton, activity-retained, activity) and each child holds references to its parents so
 * bindings can be resolved upward.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  /**
   * Activity-retained scope: one instance outlives configuration changes of an activity, so
   * bindings cached here survive rotation but not the activity being finished.
   */
  private static final class ActivityRetainedCImpl extends PellaRelApp_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self-reference kept as a field so child builders and switching providers can be handed this
     * component the same way they receive their parents.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * Provider that dispatches on a numeric id instead of creating one class per binding; the id
     * passed at construction must match a case in get().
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
        // Ids are assigned in initialize(); adding a binding means adding both a case here and a
        // matching provider there, otherwise get() throws.
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Reaching here means an id was wired with no case, which is a graph inconsistency
          // rather than a runtime condition to recover from.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * The saved-state holder is accepted here only to be passed to initialize(); it is not stored
     * as a field.
     */
    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Providers must be set up in the constructor, because getActivityRetainedLifecycle() reads
      // the provider field without a null check.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes the lifecycle a per-component singleton: the first get() creates it and
      // later calls return the same instance, with thread-safe lazy creation.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new activity builder is returned on each call, so every activity gets its own ActivityC
      // while sharing this retained component.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle from the double-checked provider; repeated calls within this
      // retained component yield the same object.
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  /**
   * Builder for the retained component; the saved-state holder is mandatory and must be set before
   * build().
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
      // Null is rejected at set time so the failure points at the caller rather than surfacing
      // later inside build().
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ActivityRetainedC build() {
      // Throws if the setter was never called, since the retained component cannot be created
      // without a holder.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Activity scope: one instance per activity, holding its parent components so fragment, view and
   * view-model builders can be made from it.
   */
  private static final class ActivityCImpl extends PellaRelApp_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    /**
     * The activity argument is not kept; no binding in this component currently needs it.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * Each public inject method delegates to a private helper with the same name plus "2"; the
     * helper does the field injection for that activity type.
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

    /**
     * BaseActivity has its own entry point, so subclasses that are not listed here only receive
     * the fields BaseActivity declares.
     */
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

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Pairs the set of known view-model keys with a fresh view-model component builder; Hilt
      // uses the keys to decide whether a requested view model is created through this graph or by
      // the default factory.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * Keys are class-name strings resolved lazily by LazyClassKeyMap, which avoids loading every
     * view-model class up front. Each value comes from that view model's KeyModule.
     */
    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The expected size of 35 matches the number of put calls below; adding or removing a view
      // model means changing both. ImmutableMap's builder rejects a duplicate key at build(), so
      // each view model must appear only once.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(35).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSharing_AccountSharingViewModel, AccountSharingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_AddDeviceViewModel, AddDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_login_AuthorizationViewModel, AuthorizationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_awaySettings_AwaySettingsViewModel, AwaySettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_contractor_BidirectionalViewModel, BidirectionalViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangeAddressViewModel, ChangeAddressViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangeNameViewModel, ChangeNameViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangePhoneNumberViewModel, ChangePhoneNumberViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_contractor_ContractorViewModel, ContractorViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_customizeDevice_CustomizeDeviceViewModel, CustomizeDeviceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_energySavings_EnergySavingsViewModel, EnergySavingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_equipmentDetail_EquipmentViewModel, EquipmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_location_LocationFragmentViewModel, LocationFragmentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_locationSetting_LocationSettingsViewModel, LocationSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_location_LocationViewModel, LocationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSharing_NotificationSettingsViewModel, NotificationSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_otaUpdate_OTAUpdateSharedViewModel, OTAUpdateSharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_OtpViewModel, OtpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleConfigViewModel, PreScheduleConfigViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleEventViewModel, PreScheduleEventViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleLocationListViewModel, PreScheduleLocationListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_product_ProductSharedViewModel, ProductSharedViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_scanDevices_ScanDevicesViewModel, ScanDevicesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_schedule_ScheduleMainViewModel, ScheduleMainViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_schedule_ScheduleViewModel, ScheduleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_storeSSID_StoreSSIDViewModel, StoreSSIDViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_usageReport_UsageReportViewModel, UsageReportViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_notificationSettings_UserNotificationsSettingsViewModel, UserNotificationsSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectDescription_WiFiConnectDescriptionViewModel, WiFiConnectDescriptionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectCredentials_WiFiConnectNetworkCredentialsViewModel, WiFiConnectNetworkCredentialsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectNetworkSelection_WiFiConnectNetworkSelectionViewModel, WiFiConnectNetworkSelectionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectSuccess_WiFiConnectSuccessViewModel, WiFiConnectSuccessViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_YourProfileViewModel, YourProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_galrero_pellarel_views_zone_ZoneRenameViewModel, ZoneRenameViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A new builder on each call; every view model gets its own ViewModelC whose parent is the
      // retained component, not this activity component, so view models never hold a reference to
      // an activity.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Fragments are scoped under this activity component and can therefore reach activity-scoped
      // bindings.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Views built here get the activity as their parent scope, not a fragment.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
  }
}
