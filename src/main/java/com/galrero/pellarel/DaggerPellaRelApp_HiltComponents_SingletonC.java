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

/**
 * Entry point of the singleton-scoped dependency graph; it is only reached through builder(),
 * since the constructor is private.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  private DaggerPellaRelApp_HiltComponents_SingletonC() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Component for a View inside a Fragment. It keeps references to every enclosing component, from
   * singleton down to fragment, so bindings from wider scopes can still be resolved.
   */
  private static final class ViewWithFragmentCImpl extends PellaRelApp_HiltComponents.ViewWithFragmentC {
    /**
     * Self-reference kept so it can be passed to nested providers the same way the other
     * components pass theirs.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * The View argument is checked by the builder but not stored here.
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
   * Collects the required View before building a ViewWithFragmentCImpl. The enclosing components
   * are fixed when the builder is created.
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
      // A null view fails here immediately, instead of only when build() is called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.ViewWithFragmentC build() {
      // Throws if view(View) was never called, so a ViewWithFragmentC is never built without its
      // View.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Component tied to one ViewModel lifecycle. It holds one provider per ViewModel and serves them
   * to the ViewModel factory through getHiltViewModelMap.
   */
  private static final class ViewModelCImpl extends PellaRelApp_HiltComponents.ViewModelC {
    private final ViewModelCImpl viewModelCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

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

    private Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

    private Provider<WiFiConnectDescriptionViewModel> wiFiConnectDescriptionViewModelProvider;

    private Provider<WiFiConnectNetworkCredentialsViewModel> wiFiConnectNetworkCredentialsViewModelProvider;

    private Provider<WiFiConnectNetworkSelectionViewModel> wiFiConnectNetworkSelectionViewModelProvider;

    private Provider<WiFiConnectSuccessViewModel> wiFiConnectSuccessViewModelProvider;

    private Provider<YourProfileViewModel> yourProfileViewModelProvider;

    private Provider<ZoneRenameViewModel> zoneRenameViewModelProvider;

    /**
     * The SavedStateHandle and ViewModelLifecycle arguments are passed to both initialize methods,
     * but none of the providers set up here reads them.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      // Provider setup is split across initialize and initialize2; both must run in the
      // constructor before any provider is handed out, or the map built in getHiltViewModelMap
      // would hold null entries.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Each SwitchingProvider carries an integer id that selects which object it builds. Ids 0 to
      // 36 are used once each across initialize and initialize2, so a new binding needs an unused
      // id and a matching case in SwitchingProvider.
      this.accountSharingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addDeviceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      // ExceptionHandler and ViewModelCoroutineScope are wrapped in SingleCheck, so each
      // ViewModelC instance creates at most one of each and shares it among every ViewModel it
      // builds, while the ViewModel providers themselves create a fresh instance on every get().
      this.exceptionHandlerProvider = SingleCheck.provider(new SwitchingProvider<ExceptionHandler>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      // The scope is set up before authorizationViewModelProvider in the next line, and the
      // handler before the scope. This keeps the order in which dependencies are declared, but
      // since SwitchingProvider resolves lazily, the fields only have to be assigned before the
      // first get().
      this.viewModelCoroutineScopeProvider = SingleCheck.provider(new SwitchingProvider<ViewModelCoroutineScope>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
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
      // Continues the id sequence from initialize, starting at 25, right after
      // productSharedViewModelProvider at 24.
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
    }

    /**
     * Builds a new GalreroLocationManager on each call from the application Context; nothing is
     * cached.
     */
    private GalreroLocationManager galreroLocationManager() {
      return new GalreroLocationManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));
    }

    /**
     * Returns a map keyed by ViewModel class, with 35 entries, one per ViewModel provider.
     * exceptionHandlerProvider and viewModelCoroutineScopeProvider are not entries because they
     * are not ViewModels. Keys are given as strings through LazyClassKeyProvider, and
     * LazyClassKeyMap turns a Class lookup into its name, so the classes do not have to be loaded
     * when the map is built. Each provider is cast to a raw Provider so it fits the shared value
     * type.
     */
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(35).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSharing_AccountSharingViewModel, (Provider) accountSharingViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_AddDeviceViewModel, (Provider) addDeviceViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_login_AuthorizationViewModel, (Provider) authorizationViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_awaySettings_AwaySettingsViewModel, (Provider) awaySettingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_contractor_BidirectionalViewModel, (Provider) bidirectionalViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangeAddressViewModel, (Provider) changeAddressViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangeNameViewModel, (Provider) changeNameViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangePasswordViewModel, (Provider) changePasswordViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_ChangePhoneNumberViewModel, (Provider) changePhoneNumberViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_contractor_ContractorViewModel, (Provider) contractorViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_customizeDevice_CustomizeDeviceViewModel, (Provider) customizeDeviceViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_energySavings_EnergySavingsViewModel, (Provider) energySavingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_equipmentDetail_EquipmentViewModel, (Provider) equipmentViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_location_LocationFragmentViewModel, (Provider) locationFragmentViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_locationSetting_LocationSettingsViewModel, (Provider) locationSettingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_location_LocationViewModel, (Provider) locationViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSharing_NotificationSettingsViewModel, (Provider) notificationSettingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_otaUpdate_OTAUpdateSharedViewModel, (Provider) oTAUpdateSharedViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_OtpViewModel, (Provider) otpViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleConfigViewModel, (Provider) preScheduleConfigViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleEventViewModel, (Provider) preScheduleEventViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_preSchedule_PreScheduleLocationListViewModel, (Provider) preScheduleLocationListViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_product_ProductSharedViewModel, (Provider) productSharedViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_scanDevices_ScanDevicesViewModel, (Provider) scanDevicesViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_schedule_ScheduleMainViewModel, (Provider) scheduleMainViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_schedule_ScheduleViewModel, (Provider) scheduleViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_storeSSID_StoreSSIDViewModel, (Provider) storeSSIDViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_usageReport_UsageReportViewModel, (Provider) usageReportViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_notificationSettings_UserNotificationsSettingsViewModel, (Provider) userNotificationsSettingsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectDescription_WiFiConnectDescriptionViewModel, (Provider) wiFiConnectDescriptionViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectCredentials_WiFiConnectNetworkCredentialsViewModel, (Provider) wiFiConnectNetworkCredentialsViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectNetworkSelection_WiFiConnectNetworkSelectionViewModel, (Provider) wiFiConnectNetworkSelectionViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_addDevice_new_bleDevices_ui_wifiConnectSuccess_WiFiConnectSuccessViewModel, (Provider) wiFiConnectSuccessViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_accountSetting_YourProfileViewModel, (Provider) yourProfileViewModelProvider).put(LazyClassKeyProvider.com_galrero_pellarel_views_zone_ZoneRenameViewModel, (Provider) zoneRenameViewModelProvider).build());
    }

    /**
     * No ViewModel here uses assisted injection, so the assisted map is always empty.
     */
    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Sets productRepository on an AddDeviceViewModel after it is constructed, using the singleton
     * productRepositoryProvider, so every AddDeviceViewModel gets the instance that provider
     * returns. The same object is returned so the call can be chained after the constructor.
     */
    private AddDeviceViewModel injectAddDeviceViewModel(AddDeviceViewModel instance) {
      AddDeviceViewModel_MembersInjector.injectProductRepository(instance, singletonCImpl.productRepositoryProvider.get());
      return instance;
    }
  }
}
