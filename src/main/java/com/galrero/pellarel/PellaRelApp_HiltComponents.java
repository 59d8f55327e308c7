/*
 * Declares the app's dependency-injection component tree for Dagger and Hilt, with SingletonC as
 * the root graph and each nested builder module placing one lifecycle subcomponent beneath the
 * component that installs it. Control runs downward: SingletonC creates ActivityRetainedC and
 * ServiceC, ActivityRetainedC creates ActivityC and ViewModelC, ActivityC creates FragmentC and
 * ViewC, and FragmentC creates ViewWithFragmentC. Each component extends the injector interfaces
 * of the Android classes it serves, so those classes can be member-injected from it. Its entry
 * point interfaces let Hilt's component managers fetch child builders from a live parent. A child
 * sees every binding of its ancestors, so a type can be injected only where all its dependencies
 * are reachable from its component upward.
 */
package com.galrero.pellarel;

import com.galrero.pellarel.core.di.ApplicationModule;
import com.galrero.pellarel.core.di.NetworkModule;
import com.galrero.pellarel.core.di.RepositoryModule;
import com.galrero.pellarel.views.accountSetting.AccountSettingActivity_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.ChangeAddressFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.ChangeAddressViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.ChangeEmailFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.ChangeNameFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.ChangeNameViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.ChangePasswordFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.ChangePasswordViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.ChangePhoneNumberViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.GeneralSettingFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.NotificationSettingFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.OtpAccountFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.OtpViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.ValidateAccountFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.ValidateAccountViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.YourProfileFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSetting.YourProfileViewModel_HiltModules;
import com.galrero.pellarel.views.accountSetting.notificationSettings.UserNotificationsSettingsViewModel_HiltModules;
import com.galrero.pellarel.views.accountSharing.AccountSharingBottomSheetSettings_GeneratedInjector;
import com.galrero.pellarel.views.accountSharing.AccountSharingContactFragment_GeneratedInjector;
import com.galrero.pellarel.views.accountSharing.AccountSharingViewModel_HiltModules;
import com.galrero.pellarel.views.accountSharing.NotificationSettingsViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.AddDeviceActivity_GeneratedInjector;
import com.galrero.pellarel.views.addDevice_new.AddDeviceViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice.CustomizeDeviceViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.scanDevices.ScanDevicesViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectCredentials.WiFiConnectNetworkCredentialsViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectDescription.WiFiConnectDescriptionViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectNetworkSelection.WiFiConnectNetworkSelectionViewModel_HiltModules;
import com.galrero.pellarel.views.addDevice_new.bleDevices.ui.wifiConnectSuccess.WiFiConnectSuccessViewModel_HiltModules;
import com.galrero.pellarel.views.alert.AlertActivity_GeneratedInjector;
import com.galrero.pellarel.views.alert.AlertFragment_GeneratedInjector;
import com.galrero.pellarel.views.alert.AlertVerifyEmailFragment_GeneratedInjector;
import com.galrero.pellarel.views.alert.EnergySavingsAlertFragment_GeneratedInjector;
import com.galrero.pellarel.views.alert.EquipmentAlertListFragment_GeneratedInjector;
import com.galrero.pellarel.views.alert.LocationAlertListFragment_GeneratedInjector;
import com.galrero.pellarel.views.alexa.AlexaActivity_GeneratedInjector;
import com.galrero.pellarel.views.alexa.AlexaFragment_GeneratedInjector;
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity_GeneratedInjector;
import com.galrero.pellarel.views.awaySettings.AwaySettingsFragment_GeneratedInjector;
import com.galrero.pellarel.views.awaySettings.AwaySettingsViewModel_HiltModules;
import com.galrero.pellarel.views.awaySettings.CurrentLocationFragment_GeneratedInjector;
import com.galrero.pellarel.views.awaySettings.GeofencingSettingsFragment_GeneratedInjector;
import com.galrero.pellarel.views.base.BaseActivity_GeneratedInjector;
import com.galrero.pellarel.views.base.BaseFragment_GeneratedInjector;
import com.galrero.pellarel.views.contractor.BidirectionalViewModel_HiltModules;
import com.galrero.pellarel.views.contractor.ContractorActivity_GeneratedInjector;
import com.galrero.pellarel.views.contractor.ContractorFragment_GeneratedInjector;
import com.galrero.pellarel.views.contractor.ContractorViewModel_HiltModules;
import com.galrero.pellarel.views.custom.countrySelector.CountySelectionBottomSheetDialog_GeneratedInjector;
import com.galrero.pellarel.views.dashboard.DashboardActivity_GeneratedInjector;
import com.galrero.pellarel.views.energySavings.EnergySavingsActivity_GeneratedInjector;
import com.galrero.pellarel.views.energySavings.EnergySavingsFragment_GeneratedInjector;
import com.galrero.pellarel.views.energySavings.EnergySavingsViewModel_HiltModules;
import com.galrero.pellarel.views.energySavings.LocationSelectionFragment_GeneratedInjector;
import com.galrero.pellarel.views.environment.ChangeEnvironmentActivity_GeneratedInjector;
import com.galrero.pellarel.views.equipmentDetail.EquipmentDetailActivity_GeneratedInjector;
import com.galrero.pellarel.views.equipmentDetail.EquipmentSettingsActivity_GeneratedInjector;
import com.galrero.pellarel.views.equipmentDetail.EquipmentViewModel_HiltModules;
import com.galrero.pellarel.views.equipmentDetail.HvacDetailFragment_GeneratedInjector;
import com.galrero.pellarel.views.equipmentDetail.WaterHeaterDetailFragment_GeneratedInjector;
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.NetworkSettingsBottomSheetDialog_GeneratedInjector;
import com.galrero.pellarel.views.geoFencing.CreateGeoFenceActivity_GeneratedInjector;
import com.galrero.pellarel.views.geoFencing.GeofenceTransitionsJobIntentService_GeneratedInjector;
import com.galrero.pellarel.views.geoFencing.GeolocationBaseFragment_GeneratedInjector;
import com.galrero.pellarel.views.googleHome.GoogleHomeActivity_GeneratedInjector;
import com.galrero.pellarel.views.googleHome.GoogleHomeFragment_GeneratedInjector;
import com.galrero.pellarel.views.location.LocationFragmentViewModel_HiltModules;
import com.galrero.pellarel.views.location.LocationFragment_GeneratedInjector;
import com.galrero.pellarel.views.location.LocationSelectionActivity_GeneratedInjector;
import com.galrero.pellarel.views.location.LocationViewModel_HiltModules;
import com.galrero.pellarel.views.locationSetting.LocationDetailsMenuSettingsFragment_GeneratedInjector;
import com.galrero.pellarel.views.locationSetting.LocationMenuSettingsFragment_GeneratedInjector;
import com.galrero.pellarel.views.locationSetting.LocationSettingsFragment_GeneratedInjector;
import com.galrero.pellarel.views.locationSetting.LocationSettingsViewModel_HiltModules;
import com.galrero.pellarel.views.locationSetting.RenameProductFragment_GeneratedInjector;
import com.galrero.pellarel.views.login.AuthorizationViewModel_HiltModules;
import com.galrero.pellarel.views.login.ChooseAccountValidationTypeFragment_GeneratedInjector;
import com.galrero.pellarel.views.login.LoginActivity_GeneratedInjector;
import com.galrero.pellarel.views.login.LoginFragment_GeneratedInjector;
import com.galrero.pellarel.views.login.ForgotPasswordFragment_GeneratedInjector;
import com.galrero.pellarel.views.login.OtpFragment_GeneratedInjector;
import com.galrero.pellarel.views.login.RegistrationFragment_GeneratedInjector;
import com.galrero.pellarel.views.login.UnexpectedErrorFragment_GeneratedInjector;
import com.galrero.pellarel.views.notification.MyFirebaseMessagingService_GeneratedInjector;
import com.galrero.pellarel.views.notification.NotificationAction_GeneratedInjector;
import com.galrero.pellarel.views.otaUpdate.OTAInfoFragment_GeneratedInjector;
import com.galrero.pellarel.views.otaUpdate.OTAUpToDateFragment_GeneratedInjector;
import com.galrero.pellarel.views.otaUpdate.OTAUpdateProcessFragment_GeneratedInjector;
import com.galrero.pellarel.views.otaUpdate.OTAUpdateSharedViewModel_HiltModules;
import com.galrero.pellarel.views.preSchedule.PreScheduleActivity_GeneratedInjector;
import com.galrero.pellarel.views.preSchedule.PreScheduleConfigFragment_GeneratedInjector;
import com.galrero.pellarel.views.preSchedule.PreScheduleConfigViewModel_HiltModules;
import com.galrero.pellarel.views.preSchedule.PreScheduleEventFragment_GeneratedInjector;
import com.galrero.pellarel.views.preSchedule.PreScheduleEventViewModel_HiltModules;
import com.galrero.pellarel.views.preSchedule.PreScheduleLocationListFragment_GeneratedInjector;
import com.galrero.pellarel.views.preSchedule.PreScheduleLocationListViewModel_HiltModules;
import com.galrero.pellarel.views.product.ProductFragment_GeneratedInjector;
import com.galrero.pellarel.views.product.ProductSharedViewModel_HiltModules;
import com.galrero.pellarel.views.schedule.AddTimeSlotFragment_GeneratedInjector;
import com.galrero.pellarel.views.schedule.CopyScheduleDayFragment_GeneratedInjector;
import com.galrero.pellarel.views.schedule.ScheduleActivity_GeneratedInjector;
import com.galrero.pellarel.views.schedule.ScheduleDayFanModeFragment_GeneratedInjector;
import com.galrero.pellarel.views.schedule.ScheduleDayFragment_GeneratedInjector;
import com.galrero.pellarel.views.schedule.ScheduleDayTimeSlotFragment_GeneratedInjector;
import com.galrero.pellarel.views.schedule.ScheduleFragment_GeneratedInjector;
import com.galrero.pellarel.views.schedule.ScheduleMainViewModel_HiltModules;
import com.galrero.pellarel.views.schedule.ScheduleViewModel_HiltModules;
import com.galrero.pellarel.views.splash.SplashActivity_GeneratedInjector;
import com.galrero.pellarel.views.storeSSID.StoreSSIDActivity_GeneratedInjector;
import com.galrero.pellarel.views.storeSSID.StoreSSIDFragment_GeneratedInjector;
import com.galrero.pellarel.views.storeSSID.StoreSSIDViewModel_HiltModules;
import com.galrero.pellarel.views.usageReport.UsageReportActivity_GeneratedInjector;
import com.galrero.pellarel.views.usageReport.UsageReportGraphFragment_GeneratedInjector;
import com.galrero.pellarel.views.usageReport.UsageReportViewModel_HiltModules;
import com.galrero.pellarel.views.welcome.WelcomeActivity_GeneratedInjector;
import com.galrero.pellarel.views.zone.ZoneItemRenameActivity_GeneratedInjector;
import com.galrero.pellarel.views.zone.ZoneItemRenameFragment_GeneratedInjector;
import com.galrero.pellarel.views.zone.ZoneOverviewFragment_GeneratedInjector;
import com.galrero.pellarel.views.zone.ZoneRenameFragment_GeneratedInjector;
import com.galrero.pellarel.views.zone.ZoneRenameSettingsActivity_GeneratedInjector;
import com.galrero.pellarel.views.zone.ZoneRenameViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Groups the whole component tree under one outer type with no state of its own; each nested
 * type's annotations, not its place in this class, decide where it sits in the tree.
 */
public final class PellaRelApp_HiltComponents {
  /**
   * Private and empty so no instance is ever made; only the nested types are used.
   */
  private PellaRelApp_HiltComponents() {}

  /**
   * Listing ActivityRetainedC as a subcomponent makes its Builder available inside whichever
   * component installs this module. That component is SingletonC, so this installation is what
   * places ActivityRetainedC directly under the root.
   */
  @Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Aliases the concrete builder to Hilt's ActivityRetainedComponentBuilder, the type SingletonC
     * exposes through its ActivityRetainedComponentBuilderEntryPoint; without this binding that
     * entry point has nothing to return.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every ActivityC is a child of a retained component and can
   * use the view-model keys and SavedStateHandle bindings installed there.
   */
  @Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Exposes the ActivityC builder as Hilt's ActivityComponentBuilder, which ActivityRetainedC
     * hands out through ActivityComponentManager.ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC, so services get a component directly beneath the root, with no
   * retained or activity level between them.
   */
  @Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Binds ServiceC.Builder as ServiceComponentBuilder, the type SingletonC exposes through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so each ViewModelC is a sibling of ActivityC rather than its
   * child and cannot see activity- or fragment-level bindings.
   */
  @Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Lets Hilt's view-model factory obtain ViewModelC builders as ViewModelComponentBuilder from
     * the retained graph.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityC, so views built through ViewC see activity bindings but none from
   * fragments.
   */
  @Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Provides the ViewC builder as Hilt's ViewComponentBuilder, which ActivityC exposes through
     * ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityC, so each FragmentC inherits the bindings of its host activity's
   * component.
   */
  @Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposed from ActivityC through FragmentComponentManager.FragmentComponentBuilderEntryPoint
     * as Hilt's FragmentComponentBuilder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by FragmentC, which makes ViewWithFragmentC the deepest level of the tree, with
   * fragment, activity, retained and singleton bindings all in reach.
   */
  @Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Handed out by FragmentC through
     * ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint. Every child link in this
     * tree needs the same three parts: the builder module installed in the parent, this kind of
     * binding, and the matching entry point on the parent. Dropping any one of them breaks that
     * link.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class,
          RepositoryModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements PellaRelApp_GeneratedInjector,
      NotificationAction_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Component for each activity, built from ActivityRetainedC; each activity named in its
   * supertypes is member-injected here. It installs the builder modules for ViewC and FragmentC
   * and exposes their builders through the ViewComponentManager and FragmentComponentManager entry
   * points. The DefaultViewModelFactories and HiltViewModelFactory entry points let an activity
   * obtain a factory for the view models keyed in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          ViewCBuilderModule.class,
          FragmentCBuilderModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          HiltWrapper_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements AccountSettingActivity_GeneratedInjector,
      AddDeviceActivity_GeneratedInjector,
      AlertActivity_GeneratedInjector,
      AlexaActivity_GeneratedInjector,
      AwaySettingsActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      ContractorActivity_GeneratedInjector,
      DashboardActivity_GeneratedInjector,
      EnergySavingsActivity_GeneratedInjector,
      ChangeEnvironmentActivity_GeneratedInjector,
      EquipmentDetailActivity_GeneratedInjector,
      EquipmentSettingsActivity_GeneratedInjector,
      CreateGeoFenceActivity_GeneratedInjector,
      GoogleHomeActivity_GeneratedInjector,
      LocationSelectionActivity_GeneratedInjector,
      LoginActivity_GeneratedInjector,
      PreScheduleActivity_GeneratedInjector,
      ScheduleActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      StoreSSIDActivity_GeneratedInjector,
      UsageReportActivity_GeneratedInjector,
      WelcomeActivity_GeneratedInjector,
      ZoneItemRenameActivity_GeneratedInjector,
      ZoneRenameSettingsActivity_GeneratedInjector,
      ActivityComponent,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      GeneratedComponent {
    // Extends Hilt's ActivityComponentBuilder so the builder bound in ActivityCBuilderModule
    // matches the type Hilt requests; it declares no extra methods, so it takes only the inputs
    // that interface defines.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that outlives an activity's configuration changes, created from the root and parent
   * to both ActivityC and ViewModelC. It holds the retained lifecycle and SavedStateHandle
   * modules, plus one KeyModule per Hilt view model; those keys mark which view-model classes the
   * Hilt factory handles. Each of the thirty-six view models keyed here also has its BindsModule
   * in ViewModelC. A new view model needs an entry in both lists.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AddDeviceViewModel_HiltModules.KeyModule.class,
          EquipmentViewModel_HiltModules.KeyModule.class,
          ProductSharedViewModel_HiltModules.KeyModule.class,
          UsageReportViewModel_HiltModules.KeyModule.class,
          WiFiConnectDescriptionViewModel_HiltModules.KeyModule.class,
          LocationViewModel_HiltModules.KeyModule.class,
          YourProfileViewModel_HiltModules.KeyModule.class,
          ScheduleMainViewModel_HiltModules.KeyModule.class,
          LocationSettingsViewModel_HiltModules.KeyModule.class,
          NotificationSettingsViewModel_HiltModules.KeyModule.class,
          ZoneRenameViewModel_HiltModules.KeyModule.class,
          WiFiConnectSuccessViewModel_HiltModules.KeyModule.class,
          PreScheduleConfigViewModel_HiltModules.KeyModule.class,
          PreScheduleEventViewModel_HiltModules.KeyModule.class,
          PreScheduleLocationListViewModel_HiltModules.KeyModule.class,
          BidirectionalViewModel_HiltModules.KeyModule.class,
          AuthorizationViewModel_HiltModules.KeyModule.class,
          LocationFragmentViewModel_HiltModules.KeyModule.class,
          EnergySavingsViewModel_HiltModules.KeyModule.class,
          AwaySettingsViewModel_HiltModules.KeyModule.class,
          StoreSSIDViewModel_HiltModules.KeyModule.class,
          ContractorViewModel_HiltModules.KeyModule.class,
          ScheduleViewModel_HiltModules.KeyModule.class,
          WiFiConnectNetworkSelectionViewModel_HiltModules.KeyModule.class,
          WiFiConnectNetworkCredentialsViewModel_HiltModules.KeyModule.class,
          UserNotificationsSettingsViewModel_HiltModules.KeyModule.class,
          CustomizeDeviceViewModel_HiltModules.KeyModule.class,
          ScanDevicesViewModel_HiltModules.KeyModule.class,
          OTAUpdateSharedViewModel_HiltModules.KeyModule.class,
          AccountSharingViewModel_HiltModules.KeyModule.class,
          ChangeAddressViewModel_HiltModules.KeyModule.class,
          ChangeNameViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChangePhoneNumberViewModel_HiltModules.KeyModule.class,
          OtpViewModel_HiltModules.KeyModule.class,
          ValidateAccountViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Matches Hilt's ActivityRetainedComponentBuilder, the type bound in
    // ActivityRetainedCBuilderModule and fetched from SingletonC through its retained-builder
    // entry point.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Service-level component with no modules of its own, so GeofenceTransitionsJobIntentService and
   * MyFirebaseMessagingService can be injected only with bindings that SingletonC and its modules
   * provide.
   */
  @Subcomponent
  public abstract static class ServiceC implements GeofenceTransitionsJobIntentService_GeneratedInjector,
      MyFirebaseMessagingService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Typed as Hilt's ServiceComponentBuilder so ServiceCBuilderModule can bind it.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Component created for Hilt view models under ActivityRetainedC, so a view model can use
   * retained-scope bindings such as SavedStateHandle plus everything from the root, but nothing
   * from an activity or fragment. Each BindsModule contributes one view model to what
   * HiltViewModelFactory.ViewModelFactoriesEntryPoint exposes, and
   * HiltWrapper_HiltViewModelFactory_ViewModelModule supplies the factory's supporting bindings.
   * Order in this list has no effect, since Dagger treats the modules as a set.
   */
  @Subcomponent(
      modules = {
          AccountSharingViewModel_HiltModules.BindsModule.class,
          AddDeviceViewModel_HiltModules.BindsModule.class,
          AuthorizationViewModel_HiltModules.BindsModule.class,
          AwaySettingsViewModel_HiltModules.BindsModule.class,
          BidirectionalViewModel_HiltModules.BindsModule.class,
          ChangeAddressViewModel_HiltModules.BindsModule.class,
          ChangeNameViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChangePhoneNumberViewModel_HiltModules.BindsModule.class,
          ContractorViewModel_HiltModules.BindsModule.class,
          CustomizeDeviceViewModel_HiltModules.BindsModule.class,
          EnergySavingsViewModel_HiltModules.BindsModule.class,
          EquipmentViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          LocationFragmentViewModel_HiltModules.BindsModule.class,
          LocationSettingsViewModel_HiltModules.BindsModule.class,
          LocationViewModel_HiltModules.BindsModule.class,
          NotificationSettingsViewModel_HiltModules.BindsModule.class,
          OTAUpdateSharedViewModel_HiltModules.BindsModule.class,
          OtpViewModel_HiltModules.BindsModule.class,
          PreScheduleConfigViewModel_HiltModules.BindsModule.class,
          PreScheduleEventViewModel_HiltModules.BindsModule.class,
          PreScheduleLocationListViewModel_HiltModules.BindsModule.class,
          ProductSharedViewModel_HiltModules.BindsModule.class,
          ScanDevicesViewModel_HiltModules.BindsModule.class,
          ScheduleMainViewModel_HiltModules.BindsModule.class,
          ScheduleViewModel_HiltModules.BindsModule.class,
          StoreSSIDViewModel_HiltModules.BindsModule.class,
          UsageReportViewModel_HiltModules.BindsModule.class,
          UserNotificationsSettingsViewModel_HiltModules.BindsModule.class,
          ValidateAccountViewModel_HiltModules.BindsModule.class,
          WiFiConnectDescriptionViewModel_HiltModules.BindsModule.class,
          WiFiConnectNetworkCredentialsViewModel_HiltModules.BindsModule.class,
          WiFiConnectNetworkSelectionViewModel_HiltModules.BindsModule.class,
          WiFiConnectSuccessViewModel_HiltModules.BindsModule.class,
          YourProfileViewModel_HiltModules.BindsModule.class,
          ZoneRenameViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Typed as Hilt's ViewModelComponentBuilder so the binding in ViewModelCBuilderModule
    // resolves; any inputs a new ViewModelC needs come through that interface's methods.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Component for each fragment, built from its host ActivityC, so fragment code sees activity,
   * retained and root bindings. It installs the ViewWithFragmentC builder module and exposes that
   * builder and the default view-model factory through its entry points. Two injector interfaces
   * are written fully qualified because LocationSelectionFragment and ChangePasswordFragment each
   * exist in two packages. The simple names refer to the imported energySavings and accountSetting
   * versions, and the qualified names to the location and login versions.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements ChangeAddressFragment_GeneratedInjector,
      ChangeEmailFragment_GeneratedInjector,
      ChangeNameFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      ChangePhoneNumberFragment_GeneratedInjector,
      GeneralSettingFragment_GeneratedInjector,
      NotificationSettingFragment_GeneratedInjector,
      OtpAccountFragment_GeneratedInjector,
      ValidateAccountFragment_GeneratedInjector,
      YourProfileFragment_GeneratedInjector,
      AccountSharingBottomSheetSettings_GeneratedInjector,
      AccountSharingContactFragment_GeneratedInjector,
      AlertFragment_GeneratedInjector,
      AlertVerifyEmailFragment_GeneratedInjector,
      EnergySavingsAlertFragment_GeneratedInjector,
      EquipmentAlertListFragment_GeneratedInjector,
      LocationAlertListFragment_GeneratedInjector,
      AlexaFragment_GeneratedInjector,
      AwaySettingsFragment_GeneratedInjector,
      CurrentLocationFragment_GeneratedInjector,
      GeofencingSettingsFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      ContractorFragment_GeneratedInjector,
      CountySelectionBottomSheetDialog_GeneratedInjector,
      EnergySavingsFragment_GeneratedInjector,
      LocationSelectionFragment_GeneratedInjector,
      HvacDetailFragment_GeneratedInjector,
      WaterHeaterDetailFragment_GeneratedInjector,
      NetworkSettingsBottomSheetDialog_GeneratedInjector,
      GeolocationBaseFragment_GeneratedInjector,
      GoogleHomeFragment_GeneratedInjector,
      LocationFragment_GeneratedInjector,
      com.galrero.pellarel.views.location.LocationSelectionFragment_GeneratedInjector,
      LocationDetailsMenuSettingsFragment_GeneratedInjector,
      LocationMenuSettingsFragment_GeneratedInjector,
      LocationSettingsFragment_GeneratedInjector,
      RenameProductFragment_GeneratedInjector,
      com.galrero.pellarel.views.login.ChangePasswordFragment_GeneratedInjector,
      ChooseAccountValidationTypeFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      UnexpectedErrorFragment_GeneratedInjector,
      OTAInfoFragment_GeneratedInjector,
      OTAUpToDateFragment_GeneratedInjector,
      OTAUpdateProcessFragment_GeneratedInjector,
      PreScheduleConfigFragment_GeneratedInjector,
      PreScheduleEventFragment_GeneratedInjector,
      PreScheduleLocationListFragment_GeneratedInjector,
      ProductFragment_GeneratedInjector,
      AddTimeSlotFragment_GeneratedInjector,
      CopyScheduleDayFragment_GeneratedInjector,
      ScheduleDayFanModeFragment_GeneratedInjector,
      ScheduleDayFragment_GeneratedInjector,
      ScheduleDayTimeSlotFragment_GeneratedInjector,
      ScheduleFragment_GeneratedInjector,
      StoreSSIDFragment_GeneratedInjector,
      UsageReportGraphFragment_GeneratedInjector,
      ZoneItemRenameFragment_GeneratedInjector,
      ZoneOverviewFragment_GeneratedInjector,
      ZoneRenameFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Typed as Hilt's FragmentComponentBuilder, the type that FragmentCBuilderModule binds and
    // ActivityC exposes.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Component for views attached to an activity. It has no modules and no injector interfaces, so
   * it adds no bindings of its own and offers only what ActivityC and its ancestors provide.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Bound as Hilt's ViewComponentBuilder in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component for views inside a fragment. Like ViewC it has no modules or injectors of its own,
   * but as a child of FragmentC it can also reach fragment-level bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Bound as Hilt's ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule, which
     * FragmentC installs.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
