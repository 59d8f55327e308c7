/*
 * Declares the Dagger component that assembles bindings from five modules and fills the @Inject
 * fields of the app's activities, fragments, view holders, services, receivers and other objects.
 * Each inject method works on an instance that already exists; the component does not create the
 * target, it only sets its members from the module bindings. Because the component carries
 * @Singleton, a binding marked @Singleton, such as the application Context from ApplicationModule,
 * is built once per component instance and shared by every target injected through it.
 */
package com.pellarel.dependencyinjection;

import com.pellarel.PellaRelApplication;
import com.pellarel.GcmBroadcastReceiver;
import com.pellarel.api.response.EquipmentResponse;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.PellaRelActivity;
import com.pellarel.ui.MainActivity;
import com.pellarel.ui.alerts.AlertFragment;
import com.pellarel.ui.alerts.AlertListFragment;
import com.pellarel.ui.dialog.BaseDialogFragment;
import com.pellarel.ui.equipment.EditHvacOptionActivity;
import com.pellarel.ui.equipment.EditHvacOptionFragment;
import com.pellarel.ui.equipment.EquipmentActivity;
import com.pellarel.ui.equipment.HvacControlFragment;
import com.pellarel.ui.equipment.HvacOptionListFragment;
import com.pellarel.ui.equipment.HvacSettingsActivity;
import com.pellarel.ui.equipment.HvacZoneActivity;
import com.pellarel.ui.equipment.SafetyCareListFragment;
import com.pellarel.ui.equipment.WaterHeaterFragment;
import com.pellarel.ui.equipment.changemode.ChangeModeActivity;
import com.pellarel.ui.equipment.changemode.ChangeModeFragment;
import com.pellarel.ui.equipment.usagereports.UsageReportsFragment;
import com.pellarel.ui.homeawaymode.HomeAwayModeFragment;
import com.pellarel.ui.location.HvacViewHolder;
import com.pellarel.ui.location.WaterHeaterViewHolder;
import com.pellarel.ui.locations.EquipmentListFragment;
import com.pellarel.ui.locations.LocationsActivity;
import com.pellarel.ui.login.ChangeEnvironmentFragment;
import com.pellarel.ui.login.ForgotPasswordFragment;
import com.pellarel.ui.login.LoginActivity;
import com.pellarel.ui.login.LoginFragment;
import com.pellarel.ui.migration.MigrationActivity;
import com.pellarel.ui.operatinghours.CopyOperatingHoursFragment;
import com.pellarel.ui.operatinghours.EditOperatingHoursFragment;
import com.pellarel.ui.operatinghours.OperatingHoursFragment;
import com.pellarel.ui.orion.OrionSettingsFragment;
import com.pellarel.ui.orion.WaterLeakageFragment;
import com.pellarel.ui.registration.CreateAccountFragment;
import com.pellarel.ui.registration.MigrationFragment;
import com.pellarel.ui.registration.provisioning.DeviceGenerationSelectionFragment;
import com.pellarel.ui.registration.provisioning.ProvisionModuleFragment;
import com.pellarel.ui.registration.provisioning.ProvisioningActivity;
import com.pellarel.ui.registration.provisioning.ProvisioningExternalWifiFragment;
import com.pellarel.ui.registration.provisioning.ProvisioningInstructionsFragment;
import com.pellarel.ui.registration.provisioning.SetupEquipmentFragment;
import com.pellarel.ui.registration.provisioning.SetupLocationFragment;
import com.pellarel.ui.schedule.CopyScheduleDayFragment;
import com.pellarel.ui.schedule.ScheduleActivity;
import com.pellarel.ui.schedule.ScheduleDayFragment;
import com.pellarel.ui.schedule.ScheduleFragment;
import com.pellarel.ui.schedule.ScheduleRowFragment;
import com.pellarel.ui.settings.IntegrationsFragment;
import com.pellarel.ui.settings.LegalNoticeFragment;
import com.pellarel.ui.settings.LocationsListFragment;
import com.pellarel.ui.settings.ManageLocationsFragment;
import com.pellarel.ui.settings.SettingsFragment;
import com.pellarel.ui.settings.TermsFragment;
import com.pellarel.ui.settings.account.AccountEmailFragment;
import com.pellarel.ui.settings.account.AccountPasswordFragment;
import com.pellarel.ui.settings.account.ManageAccountInfoFragment;
import com.pellarel.ui.settings.account.NotificationsPreferencesFragment;
import com.pellarel.ui.settings.contractor.ContactsListFragment;
import com.pellarel.ui.settings.contractor.ContractorFragment;
import com.pellarel.ui.settings.contractor.ContractorSearchFragment;
import com.pellarel.ui.settings.contractor.ContractorSearchResultsFragment;
import com.pellarel.ui.settings.nest.NestActivity;
import com.pellarel.ui.settings.nest.NestFragment;
import com.pellarel.ui.settings.nest.NestOAuthWebViewActivity;
import com.pellarel.ui.settings.nest.NestPairingFragment;
import com.pellarel.ui.settings.networks.NetworkInfoFragment;
import com.pellarel.ui.settings.networks.NetworkInfoListFragment;
import com.pellarel.ui.troubleshooting.TroubleShootingFragment;
import com.pellarel.ui.troubleshooting.TroubleShootingResultFragment;
import com.pellarel.ui.troubleshooting.TroubleShootingSelectionFragment;
import com.pellarel.ui.vacation.DatePickerDialogFragment;
import com.pellarel.ui.vacation.TimePickerDialogFragment;
import com.pellarel.ui.vacation.VacationFragment;
import com.pellarel.ui.webview.WebViewActivity;
import com.pellarel.ui.webview.WebViewFragment;
import com.pellarel.ui.widget.UpdateWidgetIntentService;
import com.pellarel.ui.widget.WidgetConfigurationActivity;
import com.pellarel.ui.widget.WidgetConfigurationFragment;
import com.pellarel.ui.widget.WidgetIntentService;
import com.pellarel.ui.widget.WidgetProvider;
import com.pellarel.ui.zoning.ConfigureZoneFragment;
import com.pellarel.ui.zoning.HvacZoneFragment;
import com.pellarel.ui.zoning.ZoneBannerView;
import com.pellarel.ui.zoning.ZonedHVACViewHolder;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {
        ApplicationModule.class,
        DefaultPellaRelModule.class,
        DefaultWebServicesModule.class,
        DefaultRxModule.class,
        ProvisioningModule.class})
public interface DefaultPellaRelComponent {
    // Injects the application object itself, so the component must already be built from an
    // ApplicationModule holding that same application before this call.
    void inject(PellaRelApplication application);

    // Android creates broadcast receivers itself, so Dagger cannot construct this target; its
    // fields are filled only when inject is called on an existing instance.
    void inject(GcmBroadcastReceiver target);

    // Targets need not be Android components: any object whose @Inject fields should be filled can
    // be listed here, and the caller chooses when injection happens.
    void inject(EquipmentResponse target);

    // Dagger injects by the declared parameter type, so a subclass passed here gets only the
    // @Inject fields of BaseFragment and its supertypes; a subclass with its own @Inject fields
    // needs its own overload in this interface.
    void inject(BaseFragment target);

    // Same rule as the BaseFragment overload: fields that a subclass adds stay unset unless that
    // subclass has its own method here.
    void inject(PellaRelActivity target);

    void inject(MainActivity target);

    void inject(AlertFragment target);

    void inject(AlertListFragment target);

    // Dialog fragments get the same base-class-only injection when passed through this overload.
    void inject(BaseDialogFragment target);

    void inject(EditHvacOptionActivity target);

    void inject(EditHvacOptionFragment target);

    void inject(EquipmentActivity target);

    void inject(HvacControlFragment target);

    void inject(HvacOptionListFragment target);

    void inject(HvacSettingsActivity target);

    void inject(HvacZoneActivity target);

    void inject(SafetyCareListFragment target);

    void inject(WaterHeaterFragment target);

    void inject(ChangeModeActivity target);

    void inject(ChangeModeFragment target);

    void inject(UsageReportsFragment target);

    void inject(HomeAwayModeFragment target);

    // View holders are built by their adapters, not by Dagger, so they are filled through this
    // method after construction.
    void inject(HvacViewHolder target);

    void inject(WaterHeaterViewHolder target);

    void inject(EquipmentListFragment target);

    void inject(LocationsActivity target);

    void inject(ChangeEnvironmentFragment target);

    void inject(ForgotPasswordFragment target);

    void inject(LoginActivity target);

    void inject(LoginFragment target);

    void inject(MigrationActivity target);

    void inject(CopyOperatingHoursFragment target);

    void inject(EditOperatingHoursFragment target);

    void inject(OperatingHoursFragment target);

    void inject(OrionSettingsFragment target);

    void inject(WaterLeakageFragment target);

    void inject(CreateAccountFragment target);

    void inject(MigrationFragment target);

    void inject(DeviceGenerationSelectionFragment target);

    void inject(ProvisionModuleFragment target);

    void inject(ProvisioningActivity target);

    void inject(ProvisioningExternalWifiFragment target);

    void inject(ProvisioningInstructionsFragment target);

    void inject(SetupEquipmentFragment target);

    void inject(SetupLocationFragment target);

    void inject(CopyScheduleDayFragment target);

    void inject(ScheduleActivity target);

    void inject(ScheduleDayFragment target);

    void inject(ScheduleFragment target);

    void inject(ScheduleRowFragment target);

    void inject(IntegrationsFragment target);

    void inject(LegalNoticeFragment target);

    void inject(LocationsListFragment target);

    void inject(ManageLocationsFragment target);

    void inject(SettingsFragment target);

    void inject(TermsFragment target);

    void inject(AccountEmailFragment target);

    void inject(AccountPasswordFragment target);

    void inject(ManageAccountInfoFragment target);

    void inject(NotificationsPreferencesFragment target);

    void inject(ContactsListFragment target);

    void inject(ContractorFragment target);

    void inject(ContractorSearchFragment target);

    void inject(ContractorSearchResultsFragment target);

    void inject(NestActivity target);

    void inject(NestFragment target);

    void inject(NestOAuthWebViewActivity target);

    void inject(NestPairingFragment target);

    void inject(NetworkInfoFragment target);

    void inject(NetworkInfoListFragment target);

    void inject(TroubleShootingFragment target);

    void inject(TroubleShootingResultFragment target);

    void inject(TroubleShootingSelectionFragment target);

    void inject(DatePickerDialogFragment target);

    void inject(TimePickerDialogFragment target);

    void inject(VacationFragment target);

    void inject(WebViewActivity target);

    void inject(WebViewFragment target);

    // Android instantiates services, app widget providers and activities, so like the receiver
    // above each of these must call inject on itself.
    void inject(UpdateWidgetIntentService target);

    void inject(WidgetConfigurationActivity target);

    void inject(WidgetConfigurationFragment target);

    void inject(WidgetIntentService target);

    // Each overload needs a distinct parameter type; adding a new target means adding a method
    // like these, since an unlisted class cannot be injected through this component.
    void inject(WidgetProvider target);

    void inject(ConfigureZoneFragment target);

    void inject(HvacZoneFragment target);

    void inject(ZoneBannerView target);

    // Matches on the exact declared type: a subclass of ZonedHVACViewHolder passed here gets only
    // the fields this class and its supertypes declare.
    void inject(ZonedHVACViewHolder target);
}
