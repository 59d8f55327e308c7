/*
 * Builds the app's object graph from five modules and fills the injectable fields of activities,
 * fragments, view holders, widget services, a push receiver, an equipment response and the
 * application. The Builder collects module instances. build() requires the application and
 * web-services modules and creates defaults for the other three, then calls the constructor. The
 * constructor runs initialize and then initialize1 once, which create every provider and members
 * injector. All providers but one are wrapped in ScopedProvider, so each service is shared by
 * everything this component injects. Each inject overload passes its target to a stored injector,
 * or to a no-op injector when the type has nothing to fill.
 */
package com.pellarel.dependencyinjection;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import com.pellarel.PellaRelApplication;
import com.pellarel.PellaRelApplication_MembersInjector;
import com.pellarel.GcmBroadcastReceiver;
import com.pellarel.GcmBroadcastReceiver_MembersInjector;
import com.pellarel.SchedulersTransformer;
import com.pellarel.api.AuthWebService;
import com.pellarel.api.PellaRelWebService;
import com.pellarel.api.GoogleApiWebService;
import com.pellarel.api.LocalStorage;
import com.pellarel.api.RegistrationWebService;
import com.pellarel.api.SoftwareVersionProductionWebService;
import com.pellarel.api.SoftwareVersionWebService;
import com.pellarel.api.SwitchingEndpoint;
import com.pellarel.api.response.EquipmentResponse;
import com.pellarel.api.response.EquipmentResponse_MembersInjector;
import com.pellarel.models.entities.equipment.Hvac;
import com.pellarel.models.entities.equipment.WaterHeater;
import com.pellarel.models.managers.PellaRelAccountManager;
import com.pellarel.models.managers.GcmManager;
import com.pellarel.models.managers.HvacOptionsManager;
import com.pellarel.models.managers.LocationsManager;
import com.pellarel.models.managers.PushNotificationManager;
import com.pellarel.models.managers.ScheduleManager;
import com.pellarel.models.managers.SessionManager;
import com.pellarel.persistence.CommonPreferences;
import com.pellarel.services.analytics.AnalyticsSink;
import com.pellarel.ui.BaseFragment;
import com.pellarel.ui.BaseFragment_MembersInjector;
import com.pellarel.ui.PellaRelActivity;
import com.pellarel.ui.MainActivity;
import com.pellarel.ui.MainActivity_MembersInjector;
import com.pellarel.ui.PanelFragment;
import com.pellarel.ui.alerts.AlertFragment;
import com.pellarel.ui.alerts.AlertFragment_MembersInjector;
import com.pellarel.ui.alerts.AlertListFragment;
import com.pellarel.ui.alerts.AlertListFragment_MembersInjector;
import com.pellarel.ui.dialog.BaseDialogFragment;
import com.pellarel.ui.dialog.BaseDialogFragment_MembersInjector;
import com.pellarel.ui.equipment.EditHvacOptionActivity;
import com.pellarel.ui.equipment.EditHvacOptionFragment;
import com.pellarel.ui.equipment.EditHvacOptionFragment_MembersInjector;
import com.pellarel.ui.equipment.EquipmentActivity;
import com.pellarel.ui.equipment.EquipmentActivity_MembersInjector;
import com.pellarel.ui.equipment.EquipmentFragment;
import com.pellarel.ui.equipment.EquipmentFragment_MembersInjector;
import com.pellarel.ui.equipment.HvacControlFragment;
import com.pellarel.ui.equipment.HvacControlFragment_MembersInjector;
import com.pellarel.ui.equipment.HvacOptionListFragment;
import com.pellarel.ui.equipment.HvacOptionListFragment_MembersInjector;
import com.pellarel.ui.equipment.HvacSettingsActivity;
import com.pellarel.ui.equipment.HvacZoneActivity;
import com.pellarel.ui.equipment.HvacZoneActivity_MembersInjector;
import com.pellarel.ui.equipment.SafetyCareListFragment;
import com.pellarel.ui.equipment.SafetyCareListFragment_MembersInjector;
import com.pellarel.ui.equipment.WaterHeaterFragment;
import com.pellarel.ui.equipment.WaterHeaterFragment_MembersInjector;
import com.pellarel.ui.equipment.changemode.ChangeModeActivity;
import com.pellarel.ui.equipment.changemode.ChangeModeFragment;
import com.pellarel.ui.equipment.changemode.ChangeModeFragment_MembersInjector;
import com.pellarel.ui.equipment.usagereports.UsageReportsFragment;
import com.pellarel.ui.equipment.usagereports.UsageReportsFragment_MembersInjector;
import com.pellarel.ui.homeawaymode.HomeAwayModeFragment;
import com.pellarel.ui.homeawaymode.HomeAwayModeFragment_MembersInjector;
import com.pellarel.ui.location.EquipmentViewHolder;
import com.pellarel.ui.location.EquipmentViewHolder_MembersInjector;
import com.pellarel.ui.location.HvacViewHolder;
import com.pellarel.ui.location.WaterHeaterViewHolder;
import com.pellarel.ui.locations.EquipmentListFragment;
import com.pellarel.ui.locations.EquipmentListFragment_MembersInjector;
import com.pellarel.ui.locations.LocationsActivity;
import com.pellarel.ui.locations.LocationsActivity_MembersInjector;
import com.pellarel.ui.login.ChangeEnvironmentFragment;
import com.pellarel.ui.login.ChangeEnvironmentFragment_MembersInjector;
import com.pellarel.ui.login.ForgotPasswordFragment;
import com.pellarel.ui.login.ForgotPasswordFragment_MembersInjector;
import com.pellarel.ui.login.LoginActivity;
import com.pellarel.ui.login.LoginActivity_MembersInjector;
import com.pellarel.ui.login.LoginFragment;
import com.pellarel.ui.login.LoginFragment_MembersInjector;
import com.pellarel.ui.migration.MigrationActivity;
import com.pellarel.ui.operatinghours.CopyOperatingHoursFragment;
import com.pellarel.ui.operatinghours.CopyOperatingHoursFragment_MembersInjector;
import com.pellarel.ui.operatinghours.EditOperatingHoursFragment;
import com.pellarel.ui.operatinghours.EditOperatingHoursFragment_MembersInjector;
import com.pellarel.ui.operatinghours.OperatingHoursFragment;
import com.pellarel.ui.orion.OrionSettingsFragment;
import com.pellarel.ui.orion.OrionSettingsFragment_MembersInjector;
import com.pellarel.ui.orion.WaterLeakageFragment;
import com.pellarel.ui.orion.WaterLeakageFragment_MembersInjector;
import com.pellarel.ui.registration.CreateAccountFragment;
import com.pellarel.ui.registration.CreateAccountFragment_MembersInjector;
import com.pellarel.ui.registration.MigrationFragment;
import com.pellarel.ui.registration.MigrationFragment_MembersInjector;
import com.pellarel.ui.registration.provisioning.AbstractProvisioningFragment_MembersInjector;
import com.pellarel.ui.registration.provisioning.DaggerDefaultPellaRelComponent_PackageProxy;
import com.pellarel.ui.registration.provisioning.DeviceGenerationSelectionFragment;
import com.pellarel.ui.registration.provisioning.DeviceGenerationSelectionFragment_MembersInjector;
import com.pellarel.ui.registration.provisioning.ProvisionModuleFragment;
import com.pellarel.ui.registration.provisioning.ProvisionModuleFragment_MembersInjector;
import com.pellarel.ui.registration.provisioning.ProvisioningActivity;
import com.pellarel.ui.registration.provisioning.ProvisioningActivity_MembersInjector;
import com.pellarel.ui.registration.provisioning.ProvisioningExternalWifiFragment;
import com.pellarel.ui.registration.provisioning.ProvisioningExternalWifiFragment_MembersInjector;
import com.pellarel.ui.registration.provisioning.ProvisioningInstructionsFragment;
import com.pellarel.ui.registration.provisioning.ProvisioningInstructionsFragment_MembersInjector;
import com.pellarel.ui.registration.provisioning.SetupEquipmentFragment;
import com.pellarel.ui.registration.provisioning.SetupEquipmentFragment_MembersInjector;
import com.pellarel.ui.registration.provisioning.SetupLocationFragment;
import com.pellarel.ui.registration.provisioning.SetupLocationFragment_MembersInjector;
import com.pellarel.ui.schedule.CopyScheduleDayFragment;
import com.pellarel.ui.schedule.CopyScheduleDayFragment_MembersInjector;
import com.pellarel.ui.schedule.ScheduleActivity;
import com.pellarel.ui.schedule.ScheduleDayFragment;
import com.pellarel.ui.schedule.ScheduleDayFragment_MembersInjector;
import com.pellarel.ui.schedule.ScheduleFragment;
import com.pellarel.ui.schedule.ScheduleFragment_MembersInjector;
import com.pellarel.ui.schedule.ScheduleRowFragment;
import com.pellarel.ui.schedule.ScheduleRowFragment_MembersInjector;
import com.pellarel.ui.settings.IntegrationsFragment;
import com.pellarel.ui.settings.IntegrationsFragment_MembersInjector;
import com.pellarel.ui.settings.LegalNoticeFragment;
import com.pellarel.ui.settings.LocationsListFragment;
import com.pellarel.ui.settings.LocationsListFragment_MembersInjector;
import com.pellarel.ui.settings.ManageLocationsFragment;
import com.pellarel.ui.settings.ManageLocationsFragment_MembersInjector;
import com.pellarel.ui.settings.SettingsFragment;
import com.pellarel.ui.settings.SettingsFragment_MembersInjector;
import com.pellarel.ui.settings.TermsFragment;
import com.pellarel.ui.settings.TermsFragment_MembersInjector;
import com.pellarel.ui.settings.account.AccountEmailFragment;
import com.pellarel.ui.settings.account.AccountEmailFragment_MembersInjector;
import com.pellarel.ui.settings.account.AccountPasswordFragment;
import com.pellarel.ui.settings.account.AccountPasswordFragment_MembersInjector;
import com.pellarel.ui.settings.account.ManageAccountInfoFragment;
import com.pellarel.ui.settings.account.ManageAccountInfoFragment_MembersInjector;
import com.pellarel.ui.settings.account.NotificationsPreferencesFragment;
import com.pellarel.ui.settings.account.NotificationsPreferencesFragment_MembersInjector;
import com.pellarel.ui.settings.contractor.ContactsListFragment;
import com.pellarel.ui.settings.contractor.ContactsListFragment_MembersInjector;
import com.pellarel.ui.settings.contractor.ContractorFragment;
import com.pellarel.ui.settings.contractor.ContractorFragment_MembersInjector;
import com.pellarel.ui.settings.contractor.ContractorSearchFragment;
import com.pellarel.ui.settings.contractor.ContractorSearchFragment_MembersInjector;
import com.pellarel.ui.settings.contractor.ContractorSearchResultsFragment;
import com.pellarel.ui.settings.nest.NestActivity;
import com.pellarel.ui.settings.nest.NestFragment;
import com.pellarel.ui.settings.nest.NestFragment_MembersInjector;
import com.pellarel.ui.settings.nest.NestOAuthWebViewActivity;
import com.pellarel.ui.settings.nest.NestOAuthWebViewActivity_MembersInjector;
import com.pellarel.ui.settings.nest.NestPairingFragment;
import com.pellarel.ui.settings.nest.NestPairingFragment_MembersInjector;
import com.pellarel.ui.settings.networks.NetworkInfoFragment;
import com.pellarel.ui.settings.networks.NetworkInfoFragment_MembersInjector;
import com.pellarel.ui.settings.networks.NetworkInfoListFragment;
import com.pellarel.ui.settings.networks.NetworkInfoListFragment_MembersInjector;
import com.pellarel.ui.troubleshooting.TroubleShootingFragment;
import com.pellarel.ui.troubleshooting.TroubleShootingFragment_MembersInjector;
import com.pellarel.ui.troubleshooting.TroubleShootingResultFragment;
import com.pellarel.ui.troubleshooting.TroubleShootingResultFragment_MembersInjector;
import com.pellarel.ui.troubleshooting.TroubleShootingSelectionFragment;
import com.pellarel.ui.troubleshooting.TroubleShootingSelectionFragment_MembersInjector;
import com.pellarel.ui.vacation.DatePickerDialogFragment;
import com.pellarel.ui.vacation.TimePickerDialogFragment;
import com.pellarel.ui.vacation.VacationFragment;
import com.pellarel.ui.vacation.VacationFragment_MembersInjector;
import com.pellarel.ui.webview.WebViewActivity;
import com.pellarel.ui.webview.WebViewFragment;
import com.pellarel.ui.widget.UpdateWidgetIntentService;
import com.pellarel.ui.widget.UpdateWidgetIntentService_MembersInjector;
import com.pellarel.ui.widget.WidgetConfigurationActivity;
import com.pellarel.ui.widget.WidgetConfigurationActivity_MembersInjector;
import com.pellarel.ui.widget.WidgetConfigurationFragment;
import com.pellarel.ui.widget.WidgetConfigurationFragment_MembersInjector;
import com.pellarel.ui.widget.WidgetIntentService;
import com.pellarel.ui.widget.WidgetIntentService_MembersInjector;
import com.pellarel.ui.widget.WidgetProvider;
import com.pellarel.ui.widget.WidgetProvider_MembersInjector;
import com.pellarel.ui.zoning.ConfigureZoneFragment;
import com.pellarel.ui.zoning.ConfigureZoneFragment_MembersInjector;
import com.pellarel.ui.zoning.HvacZoneFragment;
import com.pellarel.ui.zoning.HvacZoneFragment_MembersInjector;
import com.pellarel.ui.zoning.ZoneBannerView;
import com.pellarel.ui.zoning.ZonedHVACViewHolder;
import com.pellarel.ui.zoning.ZonedHVACViewHolder_MembersInjector;
import com.pellarel.utils.FirebaseHelper;
import com.pellarel.utils.SoftKeyboardUtil;
import com.pellarel.wifi.PellaRelModuleWebService;
import com.pellarel.wifi.PellaRelWifiManager;
import com.pellarel.wifi.ProvisioningUtil;
import com.pellarel.wifi.WifiManagerProxy;
import com.google.gson.Gson;
import com.talberex.standardlib.SingleFragmentActivityIntentFactory;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import de.greenrobot.event.EventBus;

import java.util.regex.Pattern;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class DaggerDefaultPellaRelComponent implements DefaultPellaRelComponent {
  /**
   * Fills the values from the intent-factory, event-bus and analytics-sink providers into any
   * BaseFragment. Most fragment injectors below take it as their supertype injector, either
   * directly or through panelFragmentMembersInjector.
   */
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<AlertFragment> alertFragmentMembersInjector;
  private MembersInjector<PellaRelApplication> pellaRelApplicationMembersInjector;
  private MembersInjector<MainActivity> mainActivityMembersInjector;
  private MembersInjector<AccountEmailFragment> accountEmailFragmentMembersInjector;
  /**
   * Only ever a delegate of baseFragmentMembersInjector. No inject overload takes a PanelFragment;
   * this field serves as the supertype injector for the panel-based account, alert, contact,
   * network, settings and forgot-password screens.
   */
  private MembersInjector<PanelFragment> panelFragmentMembersInjector;
  private Provider<AuthWebService> provideAuthWebServiceProvider;
  private Provider<PellaRelWebService> providePellaRelWebServiceProvider;
  private Provider<Context> providesApplicationContextProvider;
  private Provider<SessionManager> provideSessionManagerProvider;
  private Provider<LocalStorage> provideLocalStorageProvider;
  private Provider<SwitchingEndpoint> provideSwitchingEndpointProvider;
  private Provider<SharedPreferences> provideSharedPreferencesProvider;
  private Provider<Gson> providesGsonProvider;
  /**
   * Typed PushNotificationManager. The same scoped instance goes to the main PellaRel web service
   * and to the GCM broadcast receiver.
   */
  private Provider<PushNotificationManager> provideSilentPushManagerProvider;
  private Provider<RestAdapter.LogLevel> providesLogLevelProvider;
  private Provider<RegistrationWebService> provideRegistrationWebServiceProvider;
  private MembersInjector<AccountPasswordFragment> accountPasswordFragmentMembersInjector;
  private Provider<PellaRelAccountManager> providePellaRelAccountManagerProvider;
  private Provider<GoogleApiWebService> provideGoogleApiWebServiceProvider;
  private Provider<LocationsManager> provideLocationsManagerProvider;
  private Provider<SoftwareVersionWebService> provideSoftwareWebServiceProvider;
  private Provider<SoftwareVersionProductionWebService> provideSoftwareVersionProductionWebServiceProvider;
  private MembersInjector<AlertListFragment> alertListFragmentMembersInjector;
  private Provider<FirebaseHelper> firebaseHelperProvider;
  private MembersInjector<ChangeModeFragment> changeModeFragmentMembersInjector;
  private Provider<WifiManager> providesWifiManagerProvider;
  private Provider<Pattern> providesPellaRelSsidPatternProvider;
  /**
   * Provides the WifiManagerProxy built from the system WifiManager and the SSID pattern. It feeds
   * the abstract provisioning injector, and it is also passed directly to the provisioning
   * activity and to the instructions and external-wifi fragments.
   */
  private Provider<WifiManagerProxy> proviWifiManagerProxyProvider;
  private Provider<PellaRelModuleWebService> providesPellaRelModuleWebServiceProvider;
  private Provider<CommonPreferences> provideCommonPreferencesProvider;
  private MembersInjector<DeviceGenerationSelectionFragment> deviceGenerationSelectionFragmentMembersInjector;
  private Provider<PellaRelWifiManager> providesPellarelWifiManagerProvider;
  private Provider<ProvisioningUtil> providesProvisioningUtilProvider;
  private MembersInjector<ProvisioningInstructionsFragment> provisioningInstructionsFragmentMembersInjector;
  private Provider<InputMethodManager> provideInputMethodManagerProvider;
  private Provider<SoftKeyboardUtil> providesSoftKeyboardUtilProvider;
  private MembersInjector<ProvisionModuleFragment> provisionModuleFragmentMembersInjector;
  /**
   * A holder from the provisioning package, created by this field initializer, so it exists before
   * initialize runs. initialize stores the abstract provisioning injector in its
   * abstractProvisioningFragmentMembersInjector field. Six provisioning fragment injectors then
   * read that field as their supertype, so it must be set before any of them is created.
   */
  private final DaggerDefaultPellaRelComponent_PackageProxy comPellarelUiRegistrationProvisioningProxy =
    new DaggerDefaultPellaRelComponent_PackageProxy();
  private MembersInjector<ContractorFragment> contractorFragmentMembersInjector;
  private MembersInjector<ContactsListFragment> contactsListFragmentMembersInjector;
  private MembersInjector<ContractorSearchFragment> contractorSearchFragmentMembersInjector;
  private MembersInjector<ContractorSearchResultsFragment> contractorSearchResultsFragmentMembersInjector;
  private Provider<ScheduleManager> provideScheduleManagerProvider;
  private MembersInjector<CopyScheduleDayFragment> copyScheduleDayFragmentMembersInjector;
  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;
  private Provider<GcmManager> provideGcmManagerProvider;
  private MembersInjector<LocationsActivity> locationsActivityMembersInjector;
  private Provider<SingleFragmentActivityIntentFactory> provideSingleFragmentActivityIntentFactoryProvider;
  private Provider<EventBus> provideEventBusProvider;
  private Provider<AnalyticsSink> provideAnalyticSinkProvider;
  /**
   * Holds the HvacOptionsManager provider. It feeds the edit-option, option-list, HVAC control,
   * schedule-row and HVAC zone screens.
   */
  private Provider<HvacOptionsManager> provideSettingsManagerProvider;
  private MembersInjector<EditHvacOptionFragment> editHvacOptionFragmentMembersInjector;
  private MembersInjector<EquipmentListFragment> equipmentListFragmentMembersInjector;
  private MembersInjector<ForgotPasswordFragment> forgotPasswordFragmentMembersInjector;
  private MembersInjector<GcmBroadcastReceiver> gcmBroadcastReceiverMembersInjector;
  /**
   * Supertype injector for HvacControlFragment only; no inject overload takes an EquipmentFragment
   * directly.
   */
  private MembersInjector<EquipmentFragment<Hvac>> equipmentFragmentMembersInjector;
  private MembersInjector<HvacControlFragment> hvacControlFragmentMembersInjector;
  private MembersInjector<HvacOptionListFragment> hvacOptionListFragmentMembersInjector;
  private MembersInjector<LegalNoticeFragment> legalNoticeFragmentMembersInjector;
  private MembersInjector<ProvisioningActivity> provisioningActivityMembersInjector;
  /**
   * The only provider not wrapped in ScopedProvider. Each get() goes back to the module's factory
   * instead of returning a cached value.
   */
  private Provider<SchedulersTransformer> providesSchedulersTransformerProvider;
  private MembersInjector<LoginFragment> loginFragmentMembersInjector;
  private MembersInjector<ChangeEnvironmentFragment> changeEnvironmentFragmentMembersInjector;
  private MembersInjector<ManageAccountInfoFragment> manageAccountInfoFragmentMembersInjector;
  private MembersInjector<ManageLocationsFragment> manageLocationsFragmentMembersInjector;
  private MembersInjector<MigrationFragment> migrationFragmentMembersInjector;
  private MembersInjector<NestFragment> nestFragmentMembersInjector;
  private MembersInjector<NestOAuthWebViewActivity> nestOAuthWebViewActivityMembersInjector;
  private MembersInjector<NestPairingFragment> nestPairingFragmentMembersInjector;
  private MembersInjector<NetworkInfoListFragment> networkInfoListFragmentMembersInjector;
  private MembersInjector<NetworkInfoFragment> networkInfoFragmentMembersInjector;
  private MembersInjector<NotificationsPreferencesFragment> notificationsPreferencesFragmentMembersInjector;
  private MembersInjector<SetupLocationFragment> setupLocationFragmentMembersInjector;
  private MembersInjector<SetupEquipmentFragment> setupEquipmentFragmentMembersInjector;
  private MembersInjector<ScheduleDayFragment> scheduleDayFragmentMembersInjector;
  private MembersInjector<ScheduleFragment> scheduleFragmentMembersInjector;
  private MembersInjector<ScheduleRowFragment> scheduleRowFragmentMembersInjector;
  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;
  private MembersInjector<TermsFragment> termsFragmentMembersInjector;
  private MembersInjector<TroubleShootingFragment> troubleShootingFragmentMembersInjector;
  private MembersInjector<TroubleShootingResultFragment> troubleShootingResultFragmentMembersInjector;
  private MembersInjector<TroubleShootingSelectionFragment> troubleShootingSelectionFragmentMembersInjector;
  private MembersInjector<VacationFragment> vacationFragmentMembersInjector;
  private MembersInjector<WebViewFragment> webViewFragmentMembersInjector;
  private MembersInjector<EquipmentActivity> equipmentActivityMembersInjector;
  /**
   * A second EquipmentFragment injector, typed for WaterHeater. A MembersInjector for
   * EquipmentFragment<Hvac> cannot be passed where the WaterHeater type is expected. It is built
   * from the same two managers and used only by WaterHeaterFragment's injector.
   */
  private MembersInjector<EquipmentFragment<WaterHeater>> equipmentFragmentMembersInjector1;
  private MembersInjector<WaterHeaterFragment> waterHeaterFragmentMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<UsageReportsFragment> usageReportsFragmentMembersInjector;
  private MembersInjector<SafetyCareListFragment> safetyCareListFragmentMembersInjector;
  /**
   * Supertype injector for the HVAC and zoned HVAC view holders; it has no inject overload of its
   * own.
   */
  private MembersInjector<EquipmentViewHolder<Hvac>> equipmentViewHolderMembersInjector;
  private MembersInjector<HvacViewHolder> hvacViewHolderMembersInjector;
  private MembersInjector<ZonedHVACViewHolder> zonedHVACViewHolderMembersInjector;
  /**
   * WaterHeater-typed copy of the view-holder injector, with the same providers. Only the
   * water-heater view holder delegates to it.
   */
  private MembersInjector<EquipmentViewHolder<WaterHeater>> equipmentViewHolderMembersInjector1;
  private MembersInjector<WaterHeaterViewHolder> waterHeaterViewHolderMembersInjector;
  private MembersInjector<EquipmentResponse> equipmentResponseMembersInjector;
  private MembersInjector<BaseDialogFragment> baseDialogFragmentMembersInjector;
  private MembersInjector<IntegrationsFragment> integrationsFragmentMembersInjector;
  private MembersInjector<OperatingHoursFragment> operatingHoursFragmentMembersInjector;
  private MembersInjector<EditOperatingHoursFragment> editOperatingHoursFragmentMembersInjector;
  private MembersInjector<WaterLeakageFragment> waterLeakageFragmentMembersInjector;
  private MembersInjector<CopyOperatingHoursFragment> copyOperatingHoursFragmentMembersInjector;
  private MembersInjector<OrionSettingsFragment> orionSettingsFragmentMembersInjector;
  private MembersInjector<HomeAwayModeFragment> homeAwayModeFragmentMembersInjector;
  private MembersInjector<LocationsListFragment> locationsListFragmentMembersInjector;
  private MembersInjector<ProvisioningExternalWifiFragment> provisioningExternalWifiFragmentMembersInjector;
  private MembersInjector<ConfigureZoneFragment> configureZoneFragmentMembersInjector;
  private MembersInjector<HvacZoneActivity> hvacZoneActivityMembersInjector;
  private MembersInjector<HvacZoneFragment> hvacZoneFragmentMembersInjector;
  private MembersInjector<WidgetProvider> widgetProviderMembersInjector;
  private MembersInjector<WidgetConfigurationActivity> widgetConfigurationActivityMembersInjector;
  private MembersInjector<WidgetConfigurationFragment> widgetConfigurationFragmentMembersInjector;
  private MembersInjector<WidgetIntentService> widgetIntentServiceMembersInjector;
  private MembersInjector<UpdateWidgetIntentService> updateWidgetIntentServiceMembersInjector;

  /**
   * Private, so a component comes only from Builder.build(). initialize must run before
   * initialize1, because the second method reads fields the first assigns, such as
   * baseFragmentMembersInjector, provideScheduleManagerProvider and the provisioning proxy.
   * Reversing the calls would hand those injectors null instead of the real providers.
   */
  private DaggerDefaultPellaRelComponent(Builder builder) {  
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Entry point for creating the component. Set modules on the returned Builder, then call
   * build(). Each call returns a fresh Builder with no modules set.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Assigns providers and injectors in dependency order. A provider field is read by value when it
   * is passed to a later create call, so each field must be assigned above the first line that
   * passes it. ScopedProvider.create calls no factory by itself, so no service object is built
   * here; one is built at the first get(), typically during an inject call.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {  
    // The intent factory and event bus need nothing but the module. They come first because the
    // base fragment, several activities and several managers take them.
    this.provideSingleFragmentActivityIntentFactoryProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideSingleFragmentActivityIntentFactoryFactory.create(builder.defaultPellaRelModule));
    this.provideEventBusProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideEventBusFactory.create(builder.defaultPellaRelModule));
    // applicationModule is never null here, because build() throws without it. Every provider that
    // needs a Context reads this scoped one, including the analytics sink, shared preferences,
    // local storage, Firebase helper, WifiManager, input-method manager and GCM manager.
    this.providesApplicationContextProvider = ScopedProvider.create(ApplicationModule_ProvidesApplicationContextFactory.create(builder.applicationModule));
    this.provideAnalyticSinkProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideAnalyticSinkFactory.create(builder.defaultPellaRelModule, providesApplicationContextProvider));
    // Three steps share this line. The base injector starts from a no-op supertype, so injection
    // stops at BaseFragment. The panel injector is that same injector under PanelFragment's type.
    // Shared preferences are then built from the context. Example: inject(AccountEmailFragment)
    // runs the account-email injector. That injector first runs this base injector for the intent
    // factory, event bus and analytics sink, then adds the account manager and session manager.
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(MembersInjectors.noOp(), provideSingleFragmentActivityIntentFactoryProvider, provideEventBusProvider, provideAnalyticSinkProvider);    this.panelFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);    this.provideSharedPreferencesProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideSharedPreferencesFactory.create(builder.defaultPellaRelModule, providesApplicationContextProvider));
    // The endpoint reads shared preferences, so that provider must be assigned first. The auth,
    // registration and main web services all take this one scoped endpoint, as do several screens.
    this.provideSwitchingEndpointProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideSwitchingEndpointFactory.create(builder.defaultPellaRelModule, provideSharedPreferencesProvider));
    // Needs only the switching endpoint; the session manager built below depends on it.
    this.provideAuthWebServiceProvider = ScopedProvider.create(DefaultWebServicesModule_ProvideAuthWebServiceFactory.create(builder.defaultWebServicesModule, provideSwitchingEndpointProvider));
    this.provideLocalStorageProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideLocalStorageFactory.create(builder.defaultPellaRelModule, providesApplicationContextProvider));
    // Gson comes from provisioningModule but is shared with the session manager, the Google API
    // service and the module web service, which all receive the same scoped instance.
    this.providesGsonProvider = ScopedProvider.create(ProvisioningModule_ProvidesGsonFactory.create(builder.provisioningModule));
    // Needs the auth service, preferences, local storage and Gson, all assigned just above. Moving
    // this line higher would pass null for any of them not yet set.
    this.provideSessionManagerProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideSessionManagerFactory.create(builder.defaultPellaRelModule, provideAuthWebServiceProvider, provideSharedPreferencesProvider, provideLocalStorageProvider, providesGsonProvider));
    this.provideSilentPushManagerProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideSilentPushManagerFactory.create(builder.defaultPellaRelModule, provideEventBusProvider));
    // The log level is read both by the main web service and by the provisioning module web
    // service.
    this.providesLogLevelProvider = ScopedProvider.create(DefaultPellaRelModule_ProvidesLogLevelFactory.create(builder.defaultPellaRelModule));
    // The main web service depends on the session manager and the push manager, so both must be
    // assigned first. The locations, account, schedule and HVAC options managers are all built on
    // top of it.
    this.providePellaRelWebServiceProvider = ScopedProvider.create(DefaultWebServicesModule_ProvidePellaRelWebServiceFactory.create(builder.defaultWebServicesModule, provideSessionManagerProvider, provideSilentPushManagerProvider, provideSwitchingEndpointProvider, providesLogLevelProvider));
    this.provideRegistrationWebServiceProvider = ScopedProvider.create(DefaultWebServicesModule_ProvideRegistrationWebServiceFactory.create(builder.defaultWebServicesModule, provideSwitchingEndpointProvider));
    this.provideGoogleApiWebServiceProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideGoogleApiWebServiceFactory.create(builder.defaultPellaRelModule, providesGsonProvider));
    // The locations manager takes the event bus, the main web service, the Google API service and
    // the analytics sink. It must precede the account manager, the schedule manager and the many
    // screen injectors that receive it.
    this.provideLocationsManagerProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideLocationsManagerFactory.create(builder.defaultPellaRelModule, provideEventBusProvider, providePellaRelWebServiceProvider, provideGoogleApiWebServiceProvider, provideAnalyticSinkProvider));
    // Neither software-version service takes any dependency beyond the web-services module itself.
    this.provideSoftwareWebServiceProvider = ScopedProvider.create(DefaultWebServicesModule_ProvideSoftwareWebServiceFactory.create(builder.defaultWebServicesModule));
    this.provideSoftwareVersionProductionWebServiceProvider = ScopedProvider.create(DefaultWebServicesModule_ProvideSoftwareVersionProductionWebServiceFactory.create(builder.defaultWebServicesModule));
    // Takes eight inputs, including the locations manager and both software-version services,
    // which is why it follows them. The GCM manager further down depends on this account manager
    // in turn.
    this.providePellaRelAccountManagerProvider = ScopedProvider.create(DefaultPellaRelModule_ProvidePellaRelAccountManagerFactory.create(builder.defaultPellaRelModule, provideEventBusProvider, providePellaRelWebServiceProvider, provideRegistrationWebServiceProvider, provideSessionManagerProvider, provideLocationsManagerProvider, provideSoftwareWebServiceProvider, provideSoftwareVersionProductionWebServiceProvider));
    // Panel-based fragments pass panelFragmentMembersInjector as supertype, which in effect runs
    // the base fragment injection before their own fields are set.
    this.accountEmailFragmentMembersInjector = AccountEmailFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider, provideSessionManagerProvider);
    this.accountPasswordFragmentMembersInjector = AccountPasswordFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider, provideSwitchingEndpointProvider);
    this.alertFragmentMembersInjector = AlertFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider, provideLocationsManagerProvider);
    // The Firebase helper needs only the context and is shared by most screen injectors from here
    // on, so it is assigned before the first of them.
    this.firebaseHelperProvider = ScopedProvider.create(DefaultPellaRelModule_FirebaseHelperFactory.create(builder.defaultPellaRelModule, providesApplicationContextProvider));
    this.alertListFragmentMembersInjector = AlertListFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider, provideLocationsManagerProvider, firebaseHelperProvider);
    // Unlike the alert screens, ChangeModeFragment takes the base injector directly rather than
    // the panel one.
    this.changeModeFragmentMembersInjector = ChangeModeFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, firebaseHelperProvider);
    // The WifiManager comes from the context and the SSID Pattern from the module alone. Both must
    // exist before the proxy provider that combines them.
    this.providesWifiManagerProvider = ScopedProvider.create(ProvisioningModule_ProvidesWifiManagerFactory.create(builder.provisioningModule, providesApplicationContextProvider));
    this.providesPellaRelSsidPatternProvider = ScopedProvider.create(ProvisioningModule_ProvidesPellaRelSsidPatternFactory.create(builder.provisioningModule));
    this.proviWifiManagerProxyProvider = ScopedProvider.create(ProvisioningModule_ProviWifiManagerProxyFactory.create(builder.provisioningModule, providesWifiManagerProvider, providesPellaRelSsidPatternProvider));
    // Stores the abstract provisioning injector in the proxy object rather than in a field of this
    // class. It builds on the base injector and adds the WifiManagerProxy. The device-generation,
    // instructions, module, setup-location, setup-equipment and external-wifi fragment injectors
    // use it as their supertype.
    this.comPellarelUiRegistrationProvisioningProxy.abstractProvisioningFragmentMembersInjector = AbstractProvisioningFragment_MembersInjector.create(baseFragmentMembersInjector, proviWifiManagerProxyProvider);
    this.provideCommonPreferencesProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideCommonPreferencesFactory.create(builder.defaultPellaRelModule, providesApplicationContextProvider));
    this.deviceGenerationSelectionFragmentMembersInjector = DeviceGenerationSelectionFragment_MembersInjector.create(comPellarelUiRegistrationProvisioningProxy.abstractProvisioningFragmentMembersInjector, provideCommonPreferencesProvider, firebaseHelperProvider);
    // The module web service reuses the scoped Gson, log level and analytics sink rather than
    // making its own, and the PellaRel wifi manager is built on it next.
    this.providesPellaRelModuleWebServiceProvider = ScopedProvider.create(ProvisioningModule_ProvidesPellaRelModuleWebServiceFactory.create(builder.provisioningModule, providesGsonProvider, providesLogLevelProvider, provideAnalyticSinkProvider));
    this.providesPellarelWifiManagerProvider = ScopedProvider.create(ProvisioningModule_ProvidesPellarelWifiManagerFactory.create(builder.provisioningModule, providesPellaRelModuleWebServiceProvider));
    // Chain: module web service, then PellaRelWifiManager, then ProvisioningUtil. Each step needs
    // the one before, so these three lines keep this order.
    this.providesProvisioningUtilProvider = ScopedProvider.create(ProvisioningModule_ProvidesProvisioningUtilFactory.create(builder.provisioningModule, providesPellarelWifiManagerProvider));
    // ProvisioningInstructionsFragment receives the WifiManagerProxy both through its provisioning
    // supertype and as its own dependency. Both come from the same scoped provider, so both are
    // the same object.
    this.provisioningInstructionsFragmentMembersInjector = ProvisioningInstructionsFragment_MembersInjector.create(comPellarelUiRegistrationProvisioningProxy.abstractProvisioningFragmentMembersInjector, providesProvisioningUtilProvider, firebaseHelperProvider, proviWifiManagerProxyProvider);
    // The input-method manager comes from the context. The soft-keyboard helper on the next line
    // wraps it and is shared by three screens.
    this.provideInputMethodManagerProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideInputMethodManagerFactory.create(builder.defaultPellaRelModule, providesApplicationContextProvider));
    this.providesSoftKeyboardUtilProvider = ScopedProvider.create(DefaultPellaRelModule_ProvidesSoftKeyboardUtilFactory.create(builder.defaultPellaRelModule, provideInputMethodManagerProvider));
    // On top of the provisioning supertype, this takes seven providers: account manager, soft
    // keyboard, session manager, endpoint, common preferences, Firebase helper and locations
    // manager.
    this.provisionModuleFragmentMembersInjector = ProvisionModuleFragment_MembersInjector.create(comPellarelUiRegistrationProvisioningProxy.abstractProvisioningFragmentMembersInjector, providePellaRelAccountManagerProvider, providesSoftKeyboardUtilProvider, provideSessionManagerProvider, provideSwitchingEndpointProvider, provideCommonPreferencesProvider, firebaseHelperProvider, provideLocationsManagerProvider);
    this.contractorFragmentMembersInjector = ContractorFragment_MembersInjector.create(baseFragmentMembersInjector, providePellaRelAccountManagerProvider, provideSessionManagerProvider, firebaseHelperProvider);
    this.contactsListFragmentMembersInjector = ContactsListFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider, provideCommonPreferencesProvider);
    this.contractorSearchFragmentMembersInjector = ContractorSearchFragment_MembersInjector.create(baseFragmentMembersInjector, providePellaRelAccountManagerProvider, providesSoftKeyboardUtilProvider);
    // Contractor search results add nothing of their own, so the panel injector is reused. The
    // schedule manager is then built on the main web service and locations manager. The copy-day,
    // schedule-day, edit and copy operating-hours screens share it.
    this.contractorSearchResultsFragmentMembersInjector = MembersInjectors.delegatingTo(panelFragmentMembersInjector);    this.provideScheduleManagerProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideScheduleManagerFactory.create(builder.defaultPellaRelModule, providePellaRelWebServiceProvider, provideLocationsManagerProvider));
    this.copyScheduleDayFragmentMembersInjector = CopyScheduleDayFragment_MembersInjector.create(baseFragmentMembersInjector, provideScheduleManagerProvider);
    this.createAccountFragmentMembersInjector = CreateAccountFragment_MembersInjector.create(baseFragmentMembersInjector, providePellaRelAccountManagerProvider, provideSessionManagerProvider, firebaseHelperProvider);
    // The GCM manager depends on the account manager, so it cannot move above that provider. The
    // locations activity and login fragment receive it.
    this.provideGcmManagerProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideGcmManagerFactory.create(builder.defaultPellaRelModule, providesApplicationContextProvider, providePellaRelAccountManagerProvider));
    // The activity has a no-op supertype, so only these ten providers are set on it. Every one of
    // them was assigned above, including the provisioning helper.
    this.locationsActivityMembersInjector = LocationsActivity_MembersInjector.create(MembersInjectors.noOp(), provideSingleFragmentActivityIntentFactoryProvider, provideSwitchingEndpointProvider, providePellaRelAccountManagerProvider, provideGcmManagerProvider, provideLocationsManagerProvider, provideEventBusProvider, provideSessionManagerProvider, provideAnalyticSinkProvider, firebaseHelperProvider, providesProvisioningUtilProvider);
    // The application gets only the analytics sink. Its supertype step is a no-op.
    this.pellaRelApplicationMembersInjector = PellaRelApplication_MembersInjector.create(MembersInjectors.noOp(),provideAnalyticSinkProvider);
    // The event bus and main web service feed this HvacOptionsManager provider, which is stored
    // under the settings-manager name.
    this.provideSettingsManagerProvider = ScopedProvider.create(DefaultPellaRelModule_ProvideSettingsManagerFactory.create(builder.defaultPellaRelModule, provideEventBusProvider, providePellaRelWebServiceProvider));
    this.editHvacOptionFragmentMembersInjector = EditHvacOptionFragment_MembersInjector.create(baseFragmentMembersInjector, provideSettingsManagerProvider, firebaseHelperProvider);
    this.equipmentListFragmentMembersInjector = EquipmentListFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, providePellaRelAccountManagerProvider, firebaseHelperProvider, provideSessionManagerProvider);
    this.forgotPasswordFragmentMembersInjector = ForgotPasswordFragment_MembersInjector.create(panelFragmentMembersInjector, provideSessionManagerProvider, firebaseHelperProvider);
    // The receiver has no supertype step. It gets the account manager, the push manager and the
    // session manager.
    this.gcmBroadcastReceiverMembersInjector = GcmBroadcastReceiver_MembersInjector.create(MembersInjectors.noOp(), providePellaRelAccountManagerProvider, provideSilentPushManagerProvider, provideSessionManagerProvider);
    // EquipmentFragment injector for the Hvac type. It adds the locations and account managers on
    // top of the base fragment fields.
    this.equipmentFragmentMembersInjector = EquipmentFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, providePellaRelAccountManagerProvider);
    // Chains on the Hvac equipment injector, so an HvacControlFragment is filled at three levels:
    // base, equipment, then its own fields.
    this.hvacControlFragmentMembersInjector = HvacControlFragment_MembersInjector.create(equipmentFragmentMembersInjector, provideSettingsManagerProvider, firebaseHelperProvider);
    this.hvacOptionListFragmentMembersInjector = HvacOptionListFragment_MembersInjector.create(baseFragmentMembersInjector, provideSettingsManagerProvider, firebaseHelperProvider);
    // Two steps share this line. Legal notice reuses the panel injector. The provisioning
    // activity, with a no-op supertype, gets eleven providers, among them the SSID pattern and the
    // provisioning helper.
    this.legalNoticeFragmentMembersInjector = MembersInjectors.delegatingTo(panelFragmentMembersInjector);    this.provisioningActivityMembersInjector = ProvisioningActivity_MembersInjector.create(MembersInjectors.noOp(), providePellaRelAccountManagerProvider, provideLocationsManagerProvider, proviWifiManagerProxyProvider, providesProvisioningUtilProvider, provideEventBusProvider, provideAnalyticSinkProvider, provideCommonPreferencesProvider, firebaseHelperProvider, providesPellaRelSsidPatternProvider, provideSwitchingEndpointProvider, provideSessionManagerProvider);
    // Not scoped, unlike every other provider here. The login fragment, its only user in this
    // class, is handed this provider directly.
    this.providesSchedulersTransformerProvider = DefaultRxModule_ProvidesSchedulersTransformerFactory.create(builder.defaultRxModule);
    // The login fragment gets the schedulers transformer provider alongside the session, GCM and
    // account managers and the Firebase helper.
    this.loginFragmentMembersInjector = LoginFragment_MembersInjector.create(baseFragmentMembersInjector, provideSessionManagerProvider, provideGcmManagerProvider, providePellaRelAccountManagerProvider, providesSchedulersTransformerProvider, firebaseHelperProvider);
    this.changeEnvironmentFragmentMembersInjector = ChangeEnvironmentFragment_MembersInjector.create(baseFragmentMembersInjector, provideSwitchingEndpointProvider);
    this.manageAccountInfoFragmentMembersInjector = ManageAccountInfoFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider, provideSessionManagerProvider, firebaseHelperProvider, provideLocationsManagerProvider);
    this.manageLocationsFragmentMembersInjector = ManageLocationsFragment_MembersInjector.create(panelFragmentMembersInjector, provideLocationsManagerProvider, firebaseHelperProvider, providePellaRelAccountManagerProvider);
    this.migrationFragmentMembersInjector = MigrationFragment_MembersInjector.create(baseFragmentMembersInjector, providePellaRelAccountManagerProvider, firebaseHelperProvider);
    this.nestFragmentMembersInjector = NestFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, provideEventBusProvider, firebaseHelperProvider);
    // The Nest OAuth web-view activity needs only the switching endpoint; its supertype step is a
    // no-op.
    this.nestOAuthWebViewActivityMembersInjector = NestOAuthWebViewActivity_MembersInjector.create(MembersInjectors.noOp(), provideSwitchingEndpointProvider);
    this.nestPairingFragmentMembersInjector = NestPairingFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, provideEventBusProvider);
    this.networkInfoListFragmentMembersInjector = NetworkInfoListFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider);
    this.networkInfoFragmentMembersInjector = NetworkInfoFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider);
    this.notificationsPreferencesFragmentMembersInjector = NotificationsPreferencesFragment_MembersInjector.create(panelFragmentMembersInjector, providePellaRelAccountManagerProvider, provideSessionManagerProvider, firebaseHelperProvider);
    // Setup location builds on the provisioning supertype and adds four providers, including the
    // soft-keyboard helper.
    this.setupLocationFragmentMembersInjector = SetupLocationFragment_MembersInjector.create(comPellarelUiRegistrationProvisioningProxy.abstractProvisioningFragmentMembersInjector, provideLocationsManagerProvider, firebaseHelperProvider, provideSessionManagerProvider, providesSoftKeyboardUtilProvider);
    // Setup equipment adds only the locations manager to the provisioning supertype.
    this.setupEquipmentFragmentMembersInjector = SetupEquipmentFragment_MembersInjector.create(comPellarelUiRegistrationProvisioningProxy.abstractProvisioningFragmentMembersInjector, provideLocationsManagerProvider);
  }

  /**
   * Continues the wiring. Nearly every provider and supertype injector it reads was assigned in
   * initialize. The exceptions are the water-heater fragment and equipment view-holder chains,
   * which it builds itself just before their subtypes.
   */
  @SuppressWarnings("unchecked")
  private void initialize1(final Builder builder) {  
    // The schedule-day screen reads the scoped schedule manager built in initialize.
    this.scheduleDayFragmentMembersInjector = ScheduleDayFragment_MembersInjector.create(baseFragmentMembersInjector, provideScheduleManagerProvider, firebaseHelperProvider);
    // The schedule fragment adds only the Firebase helper to the base fields.
    this.scheduleFragmentMembersInjector = ScheduleFragment_MembersInjector.create(baseFragmentMembersInjector, firebaseHelperProvider);
    this.scheduleRowFragmentMembersInjector = ScheduleRowFragment_MembersInjector.create(baseFragmentMembersInjector, provideSettingsManagerProvider, provideLocationsManagerProvider);
    // Settings is a panel-based fragment and takes five providers on top of the base fields.
    this.settingsFragmentMembersInjector = SettingsFragment_MembersInjector.create(panelFragmentMembersInjector, provideSessionManagerProvider, providePellaRelAccountManagerProvider, provideLocationsManagerProvider, provideSwitchingEndpointProvider, firebaseHelperProvider);
    this.termsFragmentMembersInjector = TermsFragment_MembersInjector.create(baseFragmentMembersInjector, provideSessionManagerProvider, firebaseHelperProvider);
    this.troubleShootingFragmentMembersInjector = TroubleShootingFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, firebaseHelperProvider);
    this.troubleShootingResultFragmentMembersInjector = TroubleShootingResultFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, firebaseHelperProvider);
    this.troubleShootingSelectionFragmentMembersInjector = TroubleShootingSelectionFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider);
    this.vacationFragmentMembersInjector = VacationFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, providePellaRelAccountManagerProvider, firebaseHelperProvider);
    // Two steps share this line. The web-view fragment reuses the base injector unchanged. The
    // equipment activity, with a no-op supertype, gets only the switching endpoint.
    this.webViewFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);    this.equipmentActivityMembersInjector = EquipmentActivity_MembersInjector.create(MembersInjectors.noOp(), provideSwitchingEndpointProvider);
    // Assigned before the next line, which passes it as the water-heater supertype.
    this.equipmentFragmentMembersInjector1 = EquipmentFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, providePellaRelAccountManagerProvider);
    // A WaterHeaterFragment is filled with the base fields, then the locations and account
    // managers, then the Firebase helper.
    this.waterHeaterFragmentMembersInjector = WaterHeaterFragment_MembersInjector.create(equipmentFragmentMembersInjector1, firebaseHelperProvider);
    // The login activity gets the intent factory and switching endpoint only.
    this.loginActivityMembersInjector = LoginActivity_MembersInjector.create(MembersInjectors.noOp(), provideSingleFragmentActivityIntentFactoryProvider, provideSwitchingEndpointProvider);
    // The main activity receives only the session manager.
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(MembersInjectors.noOp(),provideSessionManagerProvider);
    this.usageReportsFragmentMembersInjector = UsageReportsFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider);
    this.safetyCareListFragmentMembersInjector = SafetyCareListFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider);
    // Starts from a no-op, so HVAC view holders get the account and locations managers plus
    // whatever their own injector adds.
    this.equipmentViewHolderMembersInjector = EquipmentViewHolder_MembersInjector.create(MembersInjectors.noOp(), providePellaRelAccountManagerProvider, provideLocationsManagerProvider);
    // Two steps share this line. The HVAC view holder adds nothing and delegates. The zoned holder
    // gets the account manager again from the same scoped provider, plus the Firebase helper.
    this.hvacViewHolderMembersInjector = MembersInjectors.delegatingTo(equipmentViewHolderMembersInjector);    this.zonedHVACViewHolderMembersInjector = ZonedHVACViewHolder_MembersInjector.create(equipmentViewHolderMembersInjector, providePellaRelAccountManagerProvider, firebaseHelperProvider);
    // Must be assigned before the next line delegates to it.
    this.equipmentViewHolderMembersInjector1 = EquipmentViewHolder_MembersInjector.create(MembersInjectors.noOp(), providePellaRelAccountManagerProvider, provideLocationsManagerProvider);
    // Two steps share this line. The water-heater view holder delegates with nothing of its own.
    // The equipment response injector takes no supertype argument at all, only the analytics sink
    // and account manager.
    this.waterHeaterViewHolderMembersInjector = MembersInjectors.delegatingTo(equipmentViewHolderMembersInjector1);    this.equipmentResponseMembersInjector = EquipmentResponse_MembersInjector.create(provideAnalyticSinkProvider, providePellaRelAccountManagerProvider);
    // Dialog fragments do not share the base fragment chain. They start from a no-op and get only
    // the event bus.
    this.baseDialogFragmentMembersInjector = BaseDialogFragment_MembersInjector.create(MembersInjectors.noOp(), provideEventBusProvider);
    this.integrationsFragmentMembersInjector = IntegrationsFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider);
    // Two steps share this line. The operating-hours screen reuses the base injector unchanged.
    // Editing operating hours adds the schedule manager.
    this.operatingHoursFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);    this.editOperatingHoursFragmentMembersInjector = EditOperatingHoursFragment_MembersInjector.create(baseFragmentMembersInjector, provideScheduleManagerProvider);
    // The water leakage screen gets the main web service directly rather than a manager.
    this.waterLeakageFragmentMembersInjector = WaterLeakageFragment_MembersInjector.create(baseFragmentMembersInjector, providePellaRelWebServiceProvider);
    this.copyOperatingHoursFragmentMembersInjector = CopyOperatingHoursFragment_MembersInjector.create(baseFragmentMembersInjector, provideScheduleManagerProvider);
    this.orionSettingsFragmentMembersInjector = OrionSettingsFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider);
    this.homeAwayModeFragmentMembersInjector = HomeAwayModeFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, providePellaRelAccountManagerProvider, firebaseHelperProvider, provideSessionManagerProvider);
    this.locationsListFragmentMembersInjector = LocationsListFragment_MembersInjector.create(baseFragmentMembersInjector, provideLocationsManagerProvider, provideSessionManagerProvider);
    // Same providers and supertype as the instructions fragment: provisioning helper, Firebase
    // helper and WifiManagerProxy.
    this.provisioningExternalWifiFragmentMembersInjector = ProvisioningExternalWifiFragment_MembersInjector.create(comPellarelUiRegistrationProvisioningProxy.abstractProvisioningFragmentMembersInjector, providesProvisioningUtilProvider, firebaseHelperProvider, proviWifiManagerProxyProvider);
    this.configureZoneFragmentMembersInjector = ConfigureZoneFragment_MembersInjector.create(baseFragmentMembersInjector, providePellaRelWebServiceProvider, provideLocationsManagerProvider, firebaseHelperProvider);
    // The zone activity has a no-op supertype and takes the locations manager, intent factory and
    // event bus.
    this.hvacZoneActivityMembersInjector = HvacZoneActivity_MembersInjector.create(MembersInjectors.noOp(), provideLocationsManagerProvider, provideSingleFragmentActivityIntentFactoryProvider, provideEventBusProvider);
    this.hvacZoneFragmentMembersInjector = HvacZoneFragment_MembersInjector.create(baseFragmentMembersInjector, providePellaRelAccountManagerProvider, provideSettingsManagerProvider, firebaseHelperProvider, provideLocationsManagerProvider);
    // The widget provider starts from a no-op and receives the session, locations and account
    // managers.
    this.widgetProviderMembersInjector = WidgetProvider_MembersInjector.create(MembersInjectors.noOp(), provideSessionManagerProvider, provideLocationsManagerProvider, providePellaRelAccountManagerProvider);
    this.widgetConfigurationActivityMembersInjector = WidgetConfigurationActivity_MembersInjector.create(MembersInjectors.noOp(), provideSessionManagerProvider);
    // The widget configuration fragment gets the main web service directly, beside the account and
    // locations managers.
    this.widgetConfigurationFragmentMembersInjector = WidgetConfigurationFragment_MembersInjector.create(baseFragmentMembersInjector, providePellaRelWebServiceProvider, providePellaRelAccountManagerProvider, provideLocationsManagerProvider);
    // This service and the update service below take the same two managers, each with a no-op
    // supertype.
    this.widgetIntentServiceMembersInjector = WidgetIntentService_MembersInjector.create(MembersInjectors.noOp(), provideLocationsManagerProvider, providePellaRelAccountManagerProvider);
    this.updateWidgetIntentServiceMembersInjector = UpdateWidgetIntentService_MembersInjector.create(MembersInjectors.noOp(), provideLocationsManagerProvider, providePellaRelAccountManagerProvider);
  }

  /**
   * Runs the account-email chain: base fragment fields first, then the account and session
   * managers. Repeated calls on different fragments hand out the same scoped managers each time.
   */
  @Override
  public void inject(AccountEmailFragment fragment) {  
    accountEmailFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AccountPasswordFragment fragment) {  
    accountPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AlertFragment fragment) {  
    alertFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AlertListFragment fragment) {  
    alertListFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * ChangeModeActivity has nothing to inject, so a typed no-op injector is used and the activity
   * is left unchanged.
   */
  @Override
  public void inject(ChangeModeActivity activity) {  
    MembersInjectors.<ChangeModeActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ChangeModeFragment fragment) {  
    changeModeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DeviceGenerationSelectionFragment fragment) {  
    deviceGenerationSelectionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProvisioningInstructionsFragment fragment) {  
    provisioningInstructionsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProvisionModuleFragment fragment) {  
    provisionModuleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContractorFragment fragment) {  
    contractorFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContactsListFragment fragment) {  
    contactsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContractorSearchFragment fragment) {  
    contractorSearchFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ContractorSearchResultsFragment fragment) {  
    // The stored injector is the panel one, so this fills only the base fragment fields.
    contractorSearchResultsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CopyScheduleDayFragment fragment) {  
    copyScheduleDayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CreateAccountFragment fragment) {  
    createAccountFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(DatePickerDialogFragment fragment) {  
    // The date picker gets a typed no-op, so this call has no effect on the fragment.
    MembersInjectors.<DatePickerDialogFragment>noOp().injectMembers(fragment);
  }

  /**
   * PellaRelActivity has nothing to inject. Subclasses that do need injection have their own
   * overloads above and below.
   */
  @Override
  public void inject(PellaRelActivity activity) {  
    MembersInjectors.<PellaRelActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LocationsActivity activity) {  
    locationsActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills only the analytics sink on the application.
   */
  @Override
  public void inject(PellaRelApplication application) {  
    pellaRelApplicationMembersInjector.injectMembers(application);
  }

  @Override
  public void inject(EditHvacOptionActivity activity) {  
    MembersInjectors.<EditHvacOptionActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(EditHvacOptionFragment fragment) {  
    editHvacOptionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EquipmentListFragment fragment) {  
    equipmentListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {  
    forgotPasswordFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GcmBroadcastReceiver receiver) {  
    // Gives the receiver its account manager, push manager and session manager; no supertype
    // fields are involved.
    gcmBroadcastReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(HvacControlFragment fragment) {  
    // The chain runs three levels: base fragment, then EquipmentFragment for Hvac with the
    // locations and account managers, then the HVAC options manager and Firebase helper.
    hvacControlFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HvacOptionListFragment fragment) {  
    hvacOptionListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HvacSettingsActivity activity) {  
    MembersInjectors.<HvacSettingsActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(LegalNoticeFragment fragment) {  
    // The legal notice injector delegates to the panel injector, so only base fragment fields are
    // set.
    legalNoticeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProvisioningActivity activity) {  
    // Fills the eleven providers wired for the provisioning activity; its supertype step does
    // nothing.
    provisioningActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LoginFragment fragment) {  
    // The login fragment's schedulers transformer comes from an unscoped provider, unlike its
    // other dependencies.
    loginFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ChangeEnvironmentFragment fragment) {  
    changeEnvironmentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ManageAccountInfoFragment fragment) {  
    manageAccountInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ManageLocationsFragment fragment) {  
    manageLocationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MigrationActivity activity) {  
    // MigrationActivity gets a typed no-op, so nothing is set on it.
    MembersInjectors.<MigrationActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(MigrationFragment fragment) {  
    migrationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NestFragment fragment) {  
    nestFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NestOAuthWebViewActivity activity) {  
    nestOAuthWebViewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(NestActivity activity) {  
    MembersInjectors.<NestActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(NestPairingFragment fragment) {  
    nestPairingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NetworkInfoListFragment fragment) {  
    networkInfoListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NetworkInfoFragment fragment) {  
    networkInfoFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(NotificationsPreferencesFragment fragment) {  
    notificationsPreferencesFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SetupLocationFragment fragment) {  
    setupLocationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SetupEquipmentFragment fragment) {  
    setupEquipmentFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleActivity activity) {  
    MembersInjectors.<ScheduleActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(ScheduleDayFragment fragment) {  
    scheduleDayFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleFragment fragment) {  
    scheduleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ScheduleRowFragment fragment) {  
    scheduleRowFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {  
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TermsFragment fragment) {  
    termsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TimePickerDialogFragment fragment) {  
    MembersInjectors.<TimePickerDialogFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(TroubleShootingFragment fragment) {  
    troubleShootingFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TroubleShootingResultFragment fragment) {  
    troubleShootingResultFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(TroubleShootingSelectionFragment fragment) {  
    troubleShootingSelectionFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(VacationFragment fragment) {  
    vacationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WebViewActivity activity) {  
    MembersInjectors.<WebViewActivity>noOp().injectMembers(activity);
  }

  @Override
  public void inject(WebViewFragment fragment) {  
    // Base fragment fields only, since this injector simply delegates to the base one.
    webViewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EquipmentActivity activity) {  
    equipmentActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WaterHeaterFragment fragment) {  
    // Runs base fields, then the WaterHeater-typed equipment step, then the Firebase helper.
    waterHeaterFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LoginActivity activity) {  
    loginActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseFragment fragment) {  
    // Fills only BaseFragment's fields. Java picks the overload from the static type, so a call
    // made with a reference typed BaseFragment lands here even when the object is a subclass, and
    // the subclass's own fields stay unset.
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(MainActivity activity) {  
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(UsageReportsFragment fragment) {  
    usageReportsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SafetyCareListFragment fragment) {  
    safetyCareListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HvacViewHolder holder) {  
    // Delegates to the Hvac view-holder injector, which sets the account and locations managers.
    hvacViewHolderMembersInjector.injectMembers(holder);
  }

  @Override
  public void inject(ZonedHVACViewHolder holder) {  
    // The base view-holder managers are set first, then the account manager again and the Firebase
    // helper.
    zonedHVACViewHolderMembersInjector.injectMembers(holder);
  }

  @Override
  public void inject(WaterHeaterViewHolder holder) {  
    // Delegates to the WaterHeater-typed view-holder injector, so only the two managers are set.
    waterHeaterViewHolderMembersInjector.injectMembers(holder);
  }

  @Override
  public void inject(EquipmentResponse response) {  
    // EquipmentResponse is not a screen. Its injector has no supertype step and fills the
    // analytics sink and the account manager.
    equipmentResponseMembersInjector.injectMembers(response);
  }

  @Override
  public void inject(BaseDialogFragment fragment) {  
    // Dialog fragments get only the event bus, because their injector does not build on the base
    // fragment chain.
    baseDialogFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(IntegrationsFragment fragment) {  
    integrationsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OperatingHoursFragment fragment) {  
    // The stored injector delegates to the base one, so only base fragment fields are set.
    operatingHoursFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(EditOperatingHoursFragment fragment) {  
    editOperatingHoursFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WaterLeakageFragment fragment) {  
    waterLeakageFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CopyOperatingHoursFragment fragment) {  
    copyOperatingHoursFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrionSettingsFragment fragment) {  
    orionSettingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HomeAwayModeFragment fragment) {  
    homeAwayModeFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LocationsListFragment fragment) {  
    locationsListFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProvisioningExternalWifiFragment fragment) {  
    provisioningExternalWifiFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ConfigureZoneFragment fragment) {  
    configureZoneFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(HvacZoneActivity activity) {  
    hvacZoneActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(HvacZoneFragment fragment) {  
    hvacZoneFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WidgetProvider provider) {  
    // The widget provider receives the session, locations and account managers.
    widgetProviderMembersInjector.injectMembers(provider);
  }

  @Override
  public void inject(WidgetConfigurationActivity activity) {  
    widgetConfigurationActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WidgetConfigurationFragment fragment) {  
    widgetConfigurationFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(WidgetIntentService service) {  
    // This service and UpdateWidgetIntentService receive the same two managers from the same
    // scoped providers.
    widgetIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(UpdateWidgetIntentService service) {  
    updateWidgetIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(ZoneBannerView view) {  
    // The zone banner view gets a typed no-op, so this call has no effect.
    MembersInjectors.<ZoneBannerView>noOp().injectMembers(view);
  }

  /**
   * Collects module instances for one component. The application and web-services modules must be
   * supplied; the other three fall back to new instances.
   */
  public static final class Builder {
    private DefaultPellaRelModule defaultPellaRelModule;
    private DefaultWebServicesModule defaultWebServicesModule;
    private DefaultRxModule defaultRxModule;
    private ProvisioningModule provisioningModule;
    private ApplicationModule applicationModule;
    
    /**
     * Private, so instances come only from DaggerDefaultPellaRelComponent.builder().
     */
    private Builder() {  
    }
    
    /**
     * Checks and fills the modules, then constructs the component. applicationModule is tested
     * first, so when neither required module is set the error names it. Defaults are written back
     * into the builder, so a second build() reuses those module objects but creates new scoped
     * providers, giving a separate set of shared instances.
     */
    public DefaultPellaRelComponent build() {  
      if (applicationModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      // Left unset, a new DefaultPellaRelModule with its no-argument constructor is used.
      if (defaultPellaRelModule == null) {
        this.defaultPellaRelModule = new DefaultPellaRelModule();
      }
      // No default exists for the web-services module, so build() fails here unless
      // defaultWebServicesModule was called.
      if (defaultWebServicesModule == null) {
        throw new IllegalStateException("defaultWebServicesModule must be set");
      }
      // Left unset, a new DefaultRxModule is created and kept in the builder.
      if (defaultRxModule == null) {
        this.defaultRxModule = new DefaultRxModule();
      }
      // Left unset, a new ProvisioningModule is created; it supplies Gson and the wifi and
      // provisioning services.
      if (provisioningModule == null) {
        this.provisioningModule = new ProvisioningModule();
      }
      // All five module fields are non-null at this point, which initialize and initialize1 rely
      // on when they read them.
      return new DaggerDefaultPellaRelComponent(this);
    }
    
    /**
     * Rejects null at once with NullPointerException, so a bad argument is reported at the setter
     * rather than at build(). A later call replaces the earlier value.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {  
      if (applicationModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.applicationModule = applicationModule;
      return this;
    }
    
    /**
     * Optional. Skipping this call gives the default module, but passing null does not, because it
     * throws.
     */
    public Builder defaultPellaRelModule(DefaultPellaRelModule defaultPellaRelModule) {  
      if (defaultPellaRelModule == null) {
        throw new NullPointerException("defaultPellaRelModule");
      }
      this.defaultPellaRelModule = defaultPellaRelModule;
      return this;
    }
    
    /**
     * Required. This setter is the only way to supply the web-services module before build().
     */
    public Builder defaultWebServicesModule(DefaultWebServicesModule defaultWebServicesModule) {  
      if (defaultWebServicesModule == null) {
        throw new NullPointerException("defaultWebServicesModule");
      }
      this.defaultWebServicesModule = defaultWebServicesModule;
      return this;
    }
    
    /**
     * Optional, and null is rejected. The Rx module supplies the unscoped schedulers transformer.
     */
    public Builder defaultRxModule(DefaultRxModule defaultRxModule) {  
      if (defaultRxModule == null) {
        throw new NullPointerException("defaultRxModule");
      }
      this.defaultRxModule = defaultRxModule;
      return this;
    }
    
    /**
     * Optional, and null is rejected. Setting it replaces the module that provides Gson, which is
     * shared beyond the provisioning screens.
     */
    public Builder provisioningModule(ProvisioningModule provisioningModule) {  
      if (provisioningModule == null) {
        throw new NullPointerException("provisioningModule");
      }
      this.provisioningModule = provisioningModule;
      return this;
    }
  }
}
