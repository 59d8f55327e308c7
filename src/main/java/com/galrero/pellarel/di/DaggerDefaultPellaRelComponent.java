/*
 * Builds the app's shared service objects once and hands them to activities, fragments, services
 * and helpers on request. The Builder collects an ApplicationModule and a
 * DefaultWebServicesModule, and the private constructor passes both to initialize. initialize
 * wraps each module binding in a DoubleCheck provider, so each object is created on its first
 * get() and then reused for the life of this component. Most public inject overloads forward to a
 * private injectX method. That method reads the providers and hands each object to static
 * MembersInjector setters, base-class members first and the subclass's own members after. A
 * component is usable only after build returns, because inject reads provider fields that
 * initialize fills.
 */
package com.galrero.pellarel.di;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.view.inputmethod.InputMethodManager;

import com.galrero.pellarel.api.PellaRelModuleWebService;
import com.galrero.pellarel.api.GetEnviromentsWebService;
import com.galrero.pellarel.api.LocationWebService;
import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.base.BaseActivity;
import com.galrero.pellarel.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.base.BaseFragment;
import com.galrero.pellarel.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.base.PellaRelApplication;
import com.galrero.pellarel.base.PellaRelApplication_MembersInjector;
import com.galrero.pellarel.custom_views.ComponentManager;
import com.galrero.pellarel.manager.TemplateManager;
import com.galrero.pellarel.utils.EnvironmentSharedPref;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper;
import com.galrero.pellarel.utils.FireBaseAnalyticsHelper_MembersInjector;
import com.galrero.pellarel.utils.GPSUtils.GPSEnableUtils;
import com.galrero.pellarel.utils.MQTTConnectionManager;
import com.galrero.pellarel.utils.SharedPreferenceUtils;
import com.galrero.pellarel.utils.SoftKeyboardUtil;
import com.galrero.pellarel.view.accountSetting.GeneralSettingFragment;
import com.galrero.pellarel.view.accountSetting.NotificationSettingFragment;
import com.galrero.pellarel.view.accountSetting.YourProfileFragment;
import com.galrero.pellarel.view.accountSharing.AccountSharingFragment;
import com.galrero.pellarel.view.addDevice.AddDeviceActivity;
import com.galrero.pellarel.view.addDevice.AddDeviceActivity_MembersInjector;
import com.galrero.pellarel.view.addDevice.AddDeviceFragment;
import com.galrero.pellarel.view.addDevice.ConnectionFragment;
import com.galrero.pellarel.view.addDevice.ConnectionFragment_MembersInjector;
import com.galrero.pellarel.view.addDevice.ConnectionStatusFragment;
import com.galrero.pellarel.view.addDevice.ConnectionStatusFragment_MembersInjector;
import com.galrero.pellarel.view.addDevice.ExistingLocationFragment;
import com.galrero.pellarel.view.addDevice.NetworkListFragment;
import com.galrero.pellarel.view.addDevice.NetworkListFragment_MembersInjector;
import com.galrero.pellarel.view.addDevice.PersonalizationFragment;
import com.galrero.pellarel.view.addDevice.PersonalizationFragment_MembersInjector;
import com.galrero.pellarel.view.alert.AlertActivity;
import com.galrero.pellarel.view.alert.AlertActivity_MembersInjector;
import com.galrero.pellarel.view.alert.LocationAlertListFragment;
import com.galrero.pellarel.view.alexa.AlexaFragment;
import com.galrero.pellarel.view.dashboard.DashboardActivity;
import com.galrero.pellarel.view.dashboard.DashboardActivity_MembersInjector;
import com.galrero.pellarel.view.equipmentDetail.HvacDetailFragment;
import com.galrero.pellarel.view.equipmentDetail.HvacDetailFragment_MembersInjector;
import com.galrero.pellarel.view.equipmentDetail.UsageReportFragment;
import com.galrero.pellarel.view.equipmentDetail.WHSettingActivity;
import com.galrero.pellarel.view.equipmentDetail.WHSettingActivity_MembersInjector;
import com.galrero.pellarel.view.equipmentDetail.WaterHeaterDetailFragment;
import com.galrero.pellarel.view.equipmentDetail.WaterHeaterDetailFragment_MembersInjector;
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextLabelViewHolder;
import com.galrero.pellarel.view.equipmentDetail.viewholders.TextLabelViewHolder_MembersInjector;
import com.galrero.pellarel.view.faq.WebHTMLFragment;
import com.galrero.pellarel.view.geoFencing.CreateGeoFenceActivity;
import com.galrero.pellarel.view.geoFencing.CreateGeoFenceActivity_MembersInjector;
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository;
import com.galrero.pellarel.view.geoFencing.GeoFencingRepository_MembersInjector;
import com.galrero.pellarel.view.geoFencing.GeofenceTransitionsJobIntentService;
import com.galrero.pellarel.view.geoFencing.GeofenceTransitionsJobIntentService_MembersInjector;
import com.galrero.pellarel.view.homeAway.HomeAwayActivity;
import com.galrero.pellarel.view.homeAway.HomeAwayActivity_MembersInjector;
import com.galrero.pellarel.view.homeAway.HomeAwayFragment;
import com.galrero.pellarel.view.homeAway.HomeAwayFragment_MembersInjector;
import com.galrero.pellarel.view.localMode.LocalModeDeviceAlertListFragment;
import com.galrero.pellarel.view.localMode.LocalModeDeviceAlertListFragment_MembersInjector;
import com.galrero.pellarel.view.localMode.LocalModeDevicesFragment;
import com.galrero.pellarel.view.localMode.LocalModeDevicesFragment_MembersInjector;
import com.galrero.pellarel.view.location.AddEquipmentCardFragment;
import com.galrero.pellarel.view.location.HvacCardFragment;
import com.galrero.pellarel.view.location.HvacCardFragment_MembersInjector;
import com.galrero.pellarel.view.location.LocationFragment;
import com.galrero.pellarel.view.location.LocationFragment_MembersInjector;
import com.galrero.pellarel.view.location.WHEquipmentCardFragment;
import com.galrero.pellarel.view.location.WHEquipmentCardFragment_MembersInjector;
import com.galrero.pellarel.view.locationSetting.LocationMenuSettingsFragment;
import com.galrero.pellarel.view.locationSetting.LocationMenuSettingsFragment_MembersInjector;
import com.galrero.pellarel.view.login.ChangeEnvironmentActivity;
import com.galrero.pellarel.view.login.ChangeEnvironmentActivity_MembersInjector;
import com.galrero.pellarel.view.login.LoginActivity;
import com.galrero.pellarel.view.login.LoginFragment;
import com.galrero.pellarel.view.login.LoginFragment_MembersInjector;
import com.galrero.pellarel.view.login.RegistrationFragment;
import com.galrero.pellarel.view.login.RegistrationFragment_MembersInjector;
import com.galrero.pellarel.view.login.SegmentedDialogActivity;
import com.galrero.pellarel.view.nest.ConnectToNestFragment;
import com.galrero.pellarel.view.notification.MyFirebaseMessagingService;
import com.galrero.pellarel.view.notification.MyFirebaseMessagingService_MembersInjector;
import com.galrero.pellarel.view.notification.NotificationAction;
import com.galrero.pellarel.view.notification.NotificationAction_MembersInjector;
import com.galrero.pellarel.view.preSchedule.PreSchduleConfigFragment;
import com.galrero.pellarel.view.preSchedule.PreSchduleConfigFragment_MembersInjector;
import com.galrero.pellarel.view.provisioning.PellaRelWifiManager;
import com.galrero.pellarel.view.provisioning.ProvisioningUtil;
import com.galrero.pellarel.view.provisioning.WifiManagerProxy;
import com.galrero.pellarel.view.schedule.ScheduleDayFragment;
import com.galrero.pellarel.view.schedule.ScheduleDayFragment_MembersInjector;
import com.galrero.pellarel.view.schedule.ScheduleFragment;
import com.galrero.pellarel.view.schedule.ScheduleFragment_MembersInjector;
import com.galrero.pellarel.view.splash.SplashActivity;
import com.galrero.pellarel.view.splash.SplashActivity_MembersInjector;
import com.galrero.pellarel.view.usageReport.UsageReportGraphFragment;
import com.galrero.pellarel.view.welcome.WelcomeActivity;
import com.galrero.pellarel.view.zone.ZoneOverviewFragment;
import com.galrero.pellarel.view.zone.ZoneRenameFragment;
import com.galrero.pellarel.view.zone.ZoneRenameFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.regex.Pattern;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerDefaultPellaRelComponent implements DefaultPellaRelComponent {
  // The EventBus binding has no inputs. Besides going into both base classes, it is one of the
  // three inputs of the UserWebServiceManager binding, so that manager and the screens hold the
  // same bus object.
  private Provider<EventBus> provideEventBus$app_pellarelReleaseProvider;

  // The only provider taken from ApplicationModule other than MQTT. No injector reads it directly;
  // it feeds the WifiManager binding and the module web service binding.
  private Provider<Context> providesApplicationContext$app_pellarelReleaseProvider;

  // Built from the application context provider. No injector receives it directly; its only
  // consumer here is the WifiManagerProxy binding.
  private Provider<WifiManager> providesWifiManager$app_pellarelReleaseProvider;

  // The SSID Pattern binding has no inputs. Like the WifiManager, it is used only to build the
  // WifiManagerProxy, so the proxy is the sole holder of both.
  private Provider<Pattern> providesPellaRelSsidPattern$app_pellarelReleaseProvider;

  // Every BaseActivity and BaseFragment injector hands this proxy out. ConnectionFragment receives
  // it a second time through its own injector, and both calls pass the same cached object.
  private Provider<WifiManagerProxy> proviWifiManagerProxy$app_pellarelReleaseProvider;

  // Needs the application context and feeds only PellaRelWifiManager. No injector hands it out
  // directly, so changes to it reach screens only through ProvisioningUtil.
  private Provider<PellaRelModuleWebService> providesPellaRelModuleWebService$app_pellarelReleaseProvider;

  // Sits between the module web service and ProvisioningUtil. No injector in this class receives
  // it directly.
  private Provider<PellaRelWifiManager> providesPellarelWifiManager$app_pellarelReleaseProvider;

  // The end of the module web service chain. It goes to all activities through the BaseActivity
  // set, and to the Connection, NetworkList, LocalModeDevices, LocalModeDeviceAlertList and
  // ConnectionStatus fragments through their own injectors.
  private Provider<ProvisioningUtil> providesProvisioningUtil$app_pellarelReleaseProvider;

  // Has no inputs and is used only to build SharedPreferenceUtils, so the first request for
  // SharedPreferenceUtils creates it as well.
  private Provider<EnvironmentSharedPref> providesEnvironmentSharedPref$app_pellarelReleaseProvider;

  // The most widely handed out object here. It goes to both base classes and to the messaging
  // service, view holder, geofence service, geofencing repository and analytics helper. It is also
  // an input of the location and user web service bindings, so all of these share one preference
  // helper.
  private Provider<SharedPreferenceUtils> providesSharedPreferenceUtils$app_pellarelReleaseProvider;

  // Built from SharedPreferenceUtils. It goes to both base classes and to no subclass injector.
  private Provider<LocationWebService> locationWebService$app_pellarelReleaseProvider;

  // Has no inputs. It is shared by both base classes, and it is an input of UserWebServiceManager
  // and TemplateManager, so all of these read and write through one storage object.
  private Provider<FileLocalStorage> provideLocalStorage$app_pellarelReleaseProvider;

  // Depends on SharedPreferenceUtils, local storage and the EventBus. It goes to both base classes
  // and to GeofenceTransitionsJobIntentService.
  private Provider<UserWebServiceManager> userWebServiceManager$app_pellarelReleaseProvider;

  // Comes from ApplicationModule, and its factory receives no other provider. Its first get()
  // therefore creates no other binding.
  private Provider<MQTTConnectionManager> provideMQTTConnectionManager$app_pellarelReleaseProvider;

  // Built from local storage. It goes to every activity and to the fragments that need templates,
  // and those fragments get it through their own injectors because BaseFragment does not carry it.
  private Provider<TemplateManager> providesTemplateManager$app_pellarelReleaseProvider;

  // The geofencing repository binding receives no provider inputs. It goes to the activity set,
  // LocationFragment, HomeAwayFragment and the geofence transitions service. A repository passed
  // to inject(GeoFencingRepository) is a separate call path and need not be this instance.
  private Provider<GeoFencingRepository> provideGeoFencingRepository$app_pellarelReleaseProvider;

  // One analytics helper shared by both base classes, the application object and several
  // activities. Those activities set it a second time through their own injectors, and both calls
  // pass this same instance.
  private Provider<FireBaseAnalyticsHelper> provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider;

  // Only SplashActivity and ChangeEnvironmentActivity receive this provider's object, so it is not
  // created until one of them is injected.
  private Provider<GetEnviromentsWebService> providesGetEnviromentsWebService$app_pellarelReleaseProvider;

  // Handed out only to WaterHeaterDetailFragment, HvacDetailFragment, ScheduleDayFragment and
  // WHEquipmentCardFragment.
  private Provider<ComponentManager> providesComponentManager$app_pellarelReleaseProvider;

  // Handed out to four activities (AddDevice, HomeAway, Dashboard, CreateGeoFence) and three
  // fragments (WHEquipmentCard, HvacCard, LocationMenuSettings). The BaseActivity and BaseFragment
  // sets do not include it.
  private Provider<GPSEnableUtils> getGPSEnableUtils$app_pellarelReleaseProvider;

  // Has no inputs and is used only to build SoftKeyboardUtil. No injector receives it directly.
  private Provider<InputMethodManager> provideInputMethodManager$app_pellarelReleaseProvider;

  // Built from the InputMethodManager provider. Only NetworkListFragment and ZoneRenameFragment
  // receive it.
  private Provider<SoftKeyboardUtil> providesSoftKeyboardUtil$app_pellarelReleaseProvider;

  // Private, so Builder.build is the only way in. build has already checked that both modules are
  // non-null before this runs, and the modules are not kept in fields after initialize has passed
  // them to the factories.
  private DaggerDefaultPellaRelComponent(ApplicationModule applicationModuleParam,
      DefaultWebServicesModule defaultWebServicesModuleParam) {

    initialize(applicationModuleParam, defaultWebServicesModuleParam);

  }

  // Returns a fresh Builder with both modules unset. build fails unless both setters have been
  // called with non-null modules.
  public static Builder builder() {
    return new Builder();
  }

  // Assigns every provider field in dependency order. Each dependent factory gets the provider
  // object stored in the field at that moment, not a lazy lookup. If the WifiManager assignment
  // moved above the context assignment, it would capture null and fail on first use.
  // DoubleCheck.provider wraps each factory so that the first get() builds and caches the object.
  // Later get() calls return that same object, and the locking in DoubleCheck keeps concurrent
  // first calls to a single instance.
  private void initialize(final ApplicationModule applicationModuleParam,
      final DefaultWebServicesModule defaultWebServicesModuleParam) {
    // Assigned first, although its only dependent here is UserWebServiceManager further down. It
    // could sit anywhere above that line.
    this.provideEventBus$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvideEventBus$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    // The application context provider comes from ApplicationModule. It must be set before the
    // WifiManager and module web service bindings below, which both take it as an argument.
    this.providesApplicationContext$app_pellarelReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvidesApplicationContext$app_pellarelReleaseFactory.create(applicationModuleParam));
    // Reads the context provider assigned just above. Calling get() on this provider also triggers
    // the first get() of the context provider if nothing has done so yet.
    this.providesWifiManager$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesWifiManager$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, providesApplicationContext$app_pellarelReleaseProvider));
    // Has no dependencies. It needs only to precede the proxy binding on the next line, which
    // reads it together with the WifiManager provider.
    this.providesPellaRelSsidPattern$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesPellaRelSsidPattern$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    // Reads both the WifiManager and Pattern providers. Resolving the proxy for the first injected
    // screen therefore builds the context, WifiManager, Pattern and proxy, in the order the
    // dependency chain requires.
    this.proviWifiManagerProxy$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProviWifiManagerProxy$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, providesWifiManager$app_pellarelReleaseProvider, providesPellaRelSsidPattern$app_pellarelReleaseProvider));
    // Also reads the context provider. It has to come before the PellaRelWifiManager line, which
    // takes this provider as its only dependency.
    this.providesPellaRelModuleWebService$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesPellaRelModuleWebService$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, providesApplicationContext$app_pellarelReleaseProvider));
    // This chain runs in a fixed order: module web service, then PellaRelWifiManager, then
    // ProvisioningUtil. Each step reads the provider assigned on the line before it.
    this.providesPellarelWifiManager$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesPellarelWifiManager$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, providesPellaRelModuleWebService$app_pellarelReleaseProvider));
    this.providesProvisioningUtil$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesProvisioningUtil$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, providesPellarelWifiManager$app_pellarelReleaseProvider));
    // Has no dependencies. It must precede SharedPreferenceUtils, the only binding that reads it.
    this.providesEnvironmentSharedPref$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesEnvironmentSharedPref$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    // Reads the EnvironmentSharedPref provider. Three later bindings take this provider as input
    // (location web service, user web service and, through injectors, many screens), so it must
    // stay above them.
    this.providesSharedPreferenceUtils$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, providesEnvironmentSharedPref$app_pellarelReleaseProvider));
    // Depends only on SharedPreferenceUtils, which is already assigned.
    this.locationWebService$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_LocationWebService$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, providesSharedPreferenceUtils$app_pellarelReleaseProvider));
    // Must come before both UserWebServiceManager and TemplateManager, which read this field.
    this.provideLocalStorage$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvideLocalStorage$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    // Takes three providers assigned earlier: SharedPreferenceUtils, local storage and EventBus.
    // Its first get() can therefore create up to four objects, counting EnvironmentSharedPref
    // behind the preference helper.
    this.userWebServiceManager$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_UserWebServiceManager$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, providesSharedPreferenceUtils$app_pellarelReleaseProvider, provideLocalStorage$app_pellarelReleaseProvider, provideEventBus$app_pellarelReleaseProvider));
    // The MQTT manager comes from ApplicationModule rather than the web services module, and its
    // factory is given no other provider.
    this.provideMQTTConnectionManager$app_pellarelReleaseProvider = DoubleCheck.provider(ApplicationModule_ProvideMQTTConnectionManager$app_pellarelReleaseFactory.create(applicationModuleParam));
    // Reads local storage, so TemplateManager and UserWebServiceManager end up holding the same
    // storage instance.
    this.providesTemplateManager$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesTemplateManager$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, provideLocalStorage$app_pellarelReleaseProvider));
    // From here on, only the SoftKeyboardUtil binding depends on another provider. The others can
    // be reordered among themselves without effect.
    this.provideGeoFencingRepository$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvideGeoFencingRepository$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    this.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvideFireBaseAnalyticsHelper$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    this.providesGetEnviromentsWebService$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesGetEnviromentsWebService$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    this.providesComponentManager$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesComponentManager$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    this.getGPSEnableUtils$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_GetGPSEnableUtils$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    // Must stay above the SoftKeyboardUtil line, which captures this field as its input.
    this.provideInputMethodManager$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvideInputMethodManager$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam));
    // The last assignment. Once initialize returns, every provider field is non-null and each
    // inject method below can call get() on any of them.
    this.providesSoftKeyboardUtil$app_pellarelReleaseProvider = DoubleCheck.provider(DefaultWebServicesModule_ProvidesSoftKeyboardUtil$app_pellarelReleaseFactory.create(defaultWebServicesModuleParam, provideInputMethodManager$app_pellarelReleaseProvider));
  }

  // The overload is chosen by the argument's static type. Each one forwards to the private method
  // for that exact type and discards the instance it returns.
  @Override
  public void inject(SegmentedDialogActivity activity) {
    injectSegmentedDialogActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  // Gives the application object only the FireBaseAnalyticsHelper. It receives none of the
  // preference, network or bus objects that the screens get.
  @Override
  public void inject(PellaRelApplication activity) {
    injectPellaRelApplication(activity);
  }

  // Java picks this overload whenever the declared type is BaseActivity, even if the object is a
  // subclass. Such an object then receives only the eleven base members and none of its own.
  @Override
  public void inject(BaseActivity baseActivity) {
    injectBaseActivity(baseActivity);
  }

  // Chosen whenever the declared type is BaseFragment. A subclass passed this way gets only the
  // seven base members, so for example a LocationFragment would miss its MQTT, template and
  // geofencing members.
  @Override
  public void inject(BaseFragment baseFragment) {
    injectBaseFragment(baseFragment);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(LocationFragment locationFragment) {
    injectLocationFragment(locationFragment);
  }

  @Override
  public void inject(LocationAlertListFragment locationAlertListFragment) {
    injectLocationAlertListFragment(locationAlertListFragment);
  }

  @Override
  public void inject(ZoneOverviewFragment zoneOverviewFragment) {
    injectZoneOverviewFragment(zoneOverviewFragment);
  }

  @Override
  public void inject(ChangeEnvironmentActivity changeEnvironmentActivity) {
    injectChangeEnvironmentActivity(changeEnvironmentActivity);
  }

  @Override
  public void inject(WaterHeaterDetailFragment waterHeaterDetailFragment) {
    injectWaterHeaterDetailFragment(waterHeaterDetailFragment);
  }

  @Override
  public void inject(LoginFragment loginFragment) {
    injectLoginFragment(loginFragment);
  }

  @Override
  public void inject(RegistrationFragment registrationFragment) {
    injectRegistrationFragment(registrationFragment);
  }

  @Override
  public void inject(ConnectionFragment connectionFragment) {
    injectConnectionFragment(connectionFragment);
  }

  @Override
  public void inject(AddDeviceActivity addDeviceActivity) {
    injectAddDeviceActivity(addDeviceActivity);
  }

  // GPSEnableUtils objects that screens hold come from the getGPSEnableUtils provider, not from
  // this call. Passing one here leaves it unchanged.
  @Override
  public void inject(GPSEnableUtils gpsEnable) {
    // No members to inject.
  }

  @Override
  public void inject(NetworkListFragment networkListFragment) {
    injectNetworkListFragment(networkListFragment);
  }

  @Override
  public void inject(AddDeviceFragment addDeviceFragment) {
    injectAddDeviceFragment(addDeviceFragment);
  }

  @Override
  public void inject(ExistingLocationFragment existingLocationFragment) {
    injectExistingLocationFragment(existingLocationFragment);
  }

  @Override
  public void inject(HomeAwayActivity homeAwayActivity) {
    injectHomeAwayActivity(homeAwayActivity);
  }

  @Override
  public void inject(WHSettingActivity whSettingActivity) {
    injectWHSettingActivity(whSettingActivity);
  }

  @Override
  public void inject(YourProfileFragment yourProfileFragment) {
    injectYourProfileFragment(yourProfileFragment);
  }

  @Override
  public void inject(WebHTMLFragment webHTMLFragment) {
    injectWebHTMLFragment(webHTMLFragment);
  }

  @Override
  public void inject(HvacDetailFragment hvacDetailFragment) {
    injectHvacDetailFragment(hvacDetailFragment);
  }

  @Override
  public void inject(NotificationSettingFragment notificationSettingFragment) {
    injectNotificationSettingFragment(notificationSettingFragment);
  }

  @Override
  public void inject(GeneralSettingFragment generalSettingFragment) {
    injectGeneralSettingFragment(generalSettingFragment);
  }

  @Override
  public void inject(DashboardActivity dashboardActivity) {
    injectDashboardActivity(dashboardActivity);
  }

  @Override
  public void inject(UsageReportGraphFragment usageReportGraphFragment) {
    injectUsageReportGraphFragment(usageReportGraphFragment);
  }

  @Override
  public void inject(LocalModeDevicesFragment localModeDevicesFragment) {
    injectLocalModeDevicesFragment(localModeDevicesFragment);
  }

  @Override
  public void inject(LocalModeDeviceAlertListFragment localModeDeviceAlertListFragment) {
    injectLocalModeDeviceAlertListFragment(localModeDeviceAlertListFragment);
  }

  @Override
  public void inject(ScheduleFragment scheduleFragment) {
    injectScheduleFragment(scheduleFragment);
  }

  @Override
  public void inject(ScheduleDayFragment scheduleDayFragment) {
    injectScheduleDayFragment(scheduleDayFragment);
  }

  @Override
  public void inject(ConnectionStatusFragment connectionStatusFragment) {
    injectConnectionStatusFragment(connectionStatusFragment);
  }

  @Override
  public void inject(PersonalizationFragment personalizationFragment) {
    injectPersonalizationFragment(personalizationFragment);
  }

  // The MQTT manager that screens hold comes from the ApplicationModule provider. Passing one here
  // leaves it unchanged.
  @Override
  public void inject(MQTTConnectionManager mqttConnectionManager) {
    // No members to inject.
  }

  @Override
  public void inject(NotificationAction notificationAction) {
    injectNotificationAction(notificationAction);
  }

  @Override
  public void inject(ZoneRenameFragment zoneRenameFragment) {
    injectZoneRenameFragment(zoneRenameFragment);
  }

  @Override
  public void inject(MyFirebaseMessagingService myFirebaseMessagingService) {
    injectMyFirebaseMessagingService(myFirebaseMessagingService);
  }

  @Override
  public void inject(WHEquipmentCardFragment whEquipmentCardFragment) {
    injectWHEquipmentCardFragment(whEquipmentCardFragment);
  }

  @Override
  public void inject(WelcomeActivity welcomeActivity) {
    injectWelcomeActivity(welcomeActivity);
  }

  @Override
  public void inject(HvacCardFragment hvacCardFragment) {
    injectHvacCardFragment(hvacCardFragment);
  }

  @Override
  public void inject(ConnectToNestFragment connectToNestFragment) {
    injectConnectToNestFragment(connectToNestFragment);
  }

  @Override
  public void inject(LocationMenuSettingsFragment locationMenuSettingsFragment) {
    injectLocationMenuSettingsFragment(locationMenuSettingsFragment);
  }

  @Override
  public void inject(AddEquipmentCardFragment addEquipmentCardFragment) {
    injectAddEquipmentCardFragment(addEquipmentCardFragment);
  }

  @Override
  public void inject(TextLabelViewHolder textLabelViewHolder) {
    injectTextLabelViewHolder(textLabelViewHolder);
  }

  @Override
  public void inject(UsageReportFragment usageReportFragment) {
    injectUsageReportFragment(usageReportFragment);
  }

  @Override
  public void inject(PreSchduleConfigFragment preSchduleConfigFragment) {
    injectPreSchduleConfigFragment(preSchduleConfigFragment);
  }

  @Override
  public void inject(AccountSharingFragment accountSharingFragment) {
    injectAccountSharingFragment(accountSharingFragment);
  }

  @Override
  public void inject(GeofenceTransitionsJobIntentService geofenceTransitionsJobIntentService) {
    injectGeofenceTransitionsJobIntentService(geofenceTransitionsJobIntentService);
  }

  // Fills only the passed repository's SharedPreferenceUtils. The repository that the provider
  // hands to screens is built by the module factory without going through this method.
  @Override
  public void inject(GeoFencingRepository geoFencingRepository) {
    injectGeoFencingRepository(geoFencingRepository);
  }

  @Override
  public void inject(CreateGeoFenceActivity createGeoFenceActivity) {
    injectCreateGeoFenceActivity(createGeoFenceActivity);
  }

  @Override
  public void inject(HomeAwayFragment homeAwayFragment) {
    injectHomeAwayFragment(homeAwayFragment);
  }

  @Override
  public void inject(AlertActivity alertActivity) {
    injectAlertActivity(alertActivity);
  }

  // Gives the passed helper the shared SharedPreferenceUtils. The helper that screens receive
  // comes from the module provider, which this method does not touch.
  @Override
  public void inject(FireBaseAnalyticsHelper fireBaseAnalyticsHelper) {
    injectFireBaseAnalyticsHelper(fireBaseAnalyticsHelper);
  }

  @Override
  public void inject(AlexaFragment nlexaFragment) {
    injectAlexaFragment(nlexaFragment);
  }

  // Sets only the eleven BaseActivity members. The same eleven calls, in the same order, open
  // every activity injector in this class, so adding a BaseActivity member means adding a line to
  // each of them.
  private SegmentedDialogActivity injectSegmentedDialogActivity(SegmentedDialogActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the eleven BaseActivity members. This activity gets its MQTT manager through the base
  // set, while LoginFragment and RegistrationFragment get theirs through their own injectors.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // A single member. Calling get() here is the first request for the analytics helper if no screen
  // has been injected yet, so the helper is created at this point.
  private PellaRelApplication injectPellaRelApplication(PellaRelApplication instance) {
    PellaRelApplication_MembersInjector.injectMFirebaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Used only when the static type is BaseActivity. A DashboardActivity passed as BaseActivity
  // gets 11 members instead of the 13 that injectDashboardActivity sets, missing GPSEnableUtils
  // and its own analytics field.
  private BaseActivity injectBaseActivity(BaseActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Seven members: proxy, preferences, user and location web services, bus, storage and analytics.
  // Unlike the activity set it has no ProvisioningUtil, MQTT, TemplateManager or
  // GeoFencingRepository, so fragments that need those get them from their own injectors. The
  // order differs from the activity set, but each get() returns the cached object, so the
  // instances passed are the same.
  private BaseFragment injectBaseFragment(BaseFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Fourteen calls: the eleven base members plus three of its own. The analytics helper and MQTT
  // manager are passed twice, once through the base injector and once through SplashActivity's.
  // Both reads hit the same DoubleCheck providers, so the two calls pass identical objects.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    SplashActivity_MembersInjector.injectGetenviromentswebservice(instance, providesGetEnviromentsWebService$app_pellarelReleaseProvider.get());
    SplashActivity_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    SplashActivity_MembersInjector.injectMqttConnectionManager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Ten members: the seven base ones plus MQTT, TemplateManager and GeoFencingRepository. That is
  // three of the four activity-only members; ProvisioningUtil is the one it does not get.
  private LocationFragment injectLocationFragment(LocationFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    LocationFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    LocationFragment_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    LocationFragment_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the seven BaseFragment members. The location alert list needs nothing beyond what the
  // base class provides.
  private LocationAlertListFragment injectLocationAlertListFragment(
      LocationAlertListFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven. ZoneRenameFragment, in the same package, additionally gets MQTT and
  // SoftKeyboardUtil.
  private ZoneOverviewFragment injectZoneOverviewFragment(ZoneOverviewFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Twelve members: the base eleven plus GetEnviromentsWebService. Unlike SplashActivity, it does
  // not pass the analytics helper or MQTT manager a second time.
  private ChangeEnvironmentActivity injectChangeEnvironmentActivity(ChangeEnvironmentActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    ChangeEnvironmentActivity_MembersInjector.injectGetenviromentswebservice(instance, providesGetEnviromentsWebService$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Ten members: the base seven plus MQTT, ComponentManager and TemplateManager.
  // HvacDetailFragment gets the same three extras in a different order, which changes nothing
  // because each comes from its own cached provider.
  private WaterHeaterDetailFragment injectWaterHeaterDetailFragment(WaterHeaterDetailFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    WaterHeaterDetailFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    WaterHeaterDetailFragment_MembersInjector.injectMComponentManager(instance, providesComponentManager$app_pellarelReleaseProvider.get());
    WaterHeaterDetailFragment_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Eight members: the base seven plus the MQTT manager, the same object the hosting activities
  // get through the BaseActivity set.
  private LoginFragment injectLoginFragment(LoginFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    LoginFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Same shape as the LoginFragment injector: seven base members plus MQTT.
  private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    RegistrationFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Ten calls. The WifiManagerProxy is passed twice, through the base injector and through
  // ConnectionFragment's own, and both calls receive the same cached proxy. It also gets
  // ProvisioningUtil and TemplateManager.
  private ConnectionFragment injectConnectionFragment(ConnectionFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    ConnectionFragment_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    ConnectionFragment_MembersInjector.injectProvisioningutil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    ConnectionFragment_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Twelve members: the base eleven plus GPSEnableUtils. The first injected screen that needs
  // GPSEnableUtils triggers its creation.
  private AddDeviceActivity injectAddDeviceActivity(AddDeviceActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    AddDeviceActivity_MembersInjector.injectGpsEnableUtils(instance, getGPSEnableUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Nine members: the base seven plus SoftKeyboardUtil and ProvisioningUtil. If this is the first
  // request for SoftKeyboardUtil, the InputMethodManager behind it is created too.
  private NetworkListFragment injectNetworkListFragment(NetworkListFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    NetworkListFragment_MembersInjector.injectSoftKeyboardUtil(instance, providesSoftKeyboardUtil$app_pellarelReleaseProvider.get());
    NetworkListFragment_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven. The enclosing AddDeviceActivity receives GPSEnableUtils, but this
  // fragment does not.
  private AddDeviceFragment injectAddDeviceFragment(AddDeviceFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private ExistingLocationFragment injectExistingLocationFragment(
      ExistingLocationFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Twelve members: the base eleven plus GPSEnableUtils. HomeAwayFragment, in the same package,
  // gets its own MQTT, TemplateManager and geofencing members instead.
  private HomeAwayActivity injectHomeAwayActivity(HomeAwayActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    HomeAwayActivity_MembersInjector.injectGpsEnableUtils(instance, getGPSEnableUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Twelve calls. The analytics helper is passed through the base injector and again through
  // WHSettingActivity's, and both calls receive the same instance.
  private WHSettingActivity injectWHSettingActivity(WHSettingActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    WHSettingActivity_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private YourProfileFragment injectYourProfileFragment(YourProfileFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private WebHTMLFragment injectWebHTMLFragment(WebHTMLFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Ten members: the base seven plus ComponentManager, TemplateManager and MQTT, the same three
  // extras as WaterHeaterDetailFragment.
  private HvacDetailFragment injectHvacDetailFragment(HvacDetailFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    HvacDetailFragment_MembersInjector.injectMComponentManager(instance, providesComponentManager$app_pellarelReleaseProvider.get());
    HvacDetailFragment_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    HvacDetailFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private NotificationSettingFragment injectNotificationSettingFragment(
      NotificationSettingFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private GeneralSettingFragment injectGeneralSettingFragment(GeneralSettingFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Thirteen calls: the base eleven, GPSEnableUtils and a second pass of the analytics helper.
  // Both analytics calls receive the same cached helper.
  private DashboardActivity injectDashboardActivity(DashboardActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    DashboardActivity_MembersInjector.injectGpsEnableUtils(instance, getGPSEnableUtils$app_pellarelReleaseProvider.get());
    DashboardActivity_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private UsageReportGraphFragment injectUsageReportGraphFragment(
      UsageReportGraphFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Eight members: the base seven plus ProvisioningUtil. If this is the first request for it,
  // get() builds the chain behind it: context, module web service and PellaRelWifiManager.
  private LocalModeDevicesFragment injectLocalModeDevicesFragment(
      LocalModeDevicesFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    LocalModeDevicesFragment_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Eight members, the same shape as LocalModeDevicesFragment: the base seven plus
  // ProvisioningUtil.
  private LocalModeDeviceAlertListFragment injectLocalModeDeviceAlertListFragment(
      LocalModeDeviceAlertListFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    LocalModeDeviceAlertListFragment_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Nine members: the base seven plus MQTT and TemplateManager. ScheduleDayFragment gets
  // ComponentManager instead.
  private ScheduleFragment injectScheduleFragment(ScheduleFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    ScheduleFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    ScheduleFragment_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Eight members: the base seven plus ComponentManager.
  private ScheduleDayFragment injectScheduleDayFragment(ScheduleDayFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    ScheduleDayFragment_MembersInjector.injectMComponentManager(instance, providesComponentManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Eight members: the base seven plus ProvisioningUtil, shared with the add-device screens.
  private ConnectionStatusFragment injectConnectionStatusFragment(
      ConnectionStatusFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    ConnectionStatusFragment_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Eight members: the base seven plus the MQTT manager.
  private PersonalizationFragment injectPersonalizationFragment(PersonalizationFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    PersonalizationFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Not a BaseActivity or BaseFragment, so it gets only MQTT and TemplateManager. It receives no
  // preferences, bus or web services from this component.
  private NotificationAction injectNotificationAction(NotificationAction instance) {
    NotificationAction_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    NotificationAction_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Nine members: the base seven plus MQTT and SoftKeyboardUtil. NetworkListFragment is the only
  // other receiver of the keyboard helper.
  private ZoneRenameFragment injectZoneRenameFragment(ZoneRenameFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    ZoneRenameFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    ZoneRenameFragment_MembersInjector.injectSoftKeyboardUtil(instance, providesSoftKeyboardUtil$app_pellarelReleaseProvider.get());
    return instance;
  }

  // One member. Resolving SharedPreferenceUtils for the first time here also builds the
  // EnvironmentSharedPref it depends on.
  private MyFirebaseMessagingService injectMyFirebaseMessagingService(
      MyFirebaseMessagingService instance) {
    MyFirebaseMessagingService_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Eleven members: the base seven plus four of its own (ComponentManager, MQTT, TemplateManager,
  // GPSEnableUtils). That is more extras than any other fragment injector in this class.
  private WHEquipmentCardFragment injectWHEquipmentCardFragment(WHEquipmentCardFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    WHEquipmentCardFragment_MembersInjector.injectMComponentManager(instance, providesComponentManager$app_pellarelReleaseProvider.get());
    WHEquipmentCardFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    WHEquipmentCardFragment_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    WHEquipmentCardFragment_MembersInjector.injectGpsEnableUtils(instance, getGPSEnableUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the eleven BaseActivity members.
  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Ten members: the same extras as WHEquipmentCardFragment except ComponentManager.
  private HvacCardFragment injectHvacCardFragment(HvacCardFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    HvacCardFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    HvacCardFragment_MembersInjector.injectMtemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    HvacCardFragment_MembersInjector.injectGpsEnableUtils(instance, getGPSEnableUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private ConnectToNestFragment injectConnectToNestFragment(ConnectToNestFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Nine members: the base seven plus MQTT and GPSEnableUtils.
  private LocationMenuSettingsFragment injectLocationMenuSettingsFragment(
      LocationMenuSettingsFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    LocationMenuSettingsFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    LocationMenuSettingsFragment_MembersInjector.injectGpsEnableUtils(instance, getGPSEnableUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private AddEquipmentCardFragment injectAddEquipmentCardFragment(
      AddEquipmentCardFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // A view holder, not a fragment, so it gets only SharedPreferenceUtils and none of the seven
  // base fragment members.
  private TextLabelViewHolder injectTextLabelViewHolder(TextLabelViewHolder instance) {
    TextLabelViewHolder_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members, unlike the other equipment detail fragments, which add MQTT and
  // template members.
  private UsageReportFragment injectUsageReportFragment(UsageReportFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Eight members: the base seven plus TemplateManager.
  private PreSchduleConfigFragment injectPreSchduleConfigFragment(
      PreSchduleConfigFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    PreSchduleConfigFragment_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private AccountSharingFragment injectAccountSharingFragment(AccountSharingFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Three members: SharedPreferenceUtils, GeoFencingRepository and UserWebServiceManager. It gets
  // no EventBus itself, although the user web service manager it receives holds the shared bus.
  private GeofenceTransitionsJobIntentService injectGeofenceTransitionsJobIntentService(
      GeofenceTransitionsJobIntentService instance) {
    GeofenceTransitionsJobIntentService_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    GeofenceTransitionsJobIntentService_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    GeofenceTransitionsJobIntentService_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    return instance;
  }

  // One member. The repository held by screens comes from the provider and does not pass through
  // this method unless a caller hands that exact instance to inject.
  private GeoFencingRepository injectGeoFencingRepository(GeoFencingRepository instance) {
    GeoFencingRepository_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Thirteen calls: the base eleven, GPSEnableUtils and the analytics helper again. Both analytics
  // calls pass the same cached object.
  private CreateGeoFenceActivity injectCreateGeoFenceActivity(CreateGeoFenceActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    CreateGeoFenceActivity_MembersInjector.injectGpsEnableUtils(instance, getGPSEnableUtils$app_pellarelReleaseProvider.get());
    CreateGeoFenceActivity_MembersInjector.injectMFirebaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Ten members: the base seven plus MQTT, TemplateManager and GeoFencingRepository, matching the
  // extras of LocationFragment.
  private HomeAwayFragment injectHomeAwayFragment(HomeAwayFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    HomeAwayFragment_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    HomeAwayFragment_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    HomeAwayFragment_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Twelve calls: the base eleven plus a second pass of the analytics helper, which receives the
  // same instance as the first.
  private AlertActivity injectAlertActivity(AlertActivity instance) {
    BaseActivity_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectProvisioningUtil(instance, providesProvisioningUtil$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMqttconnectionmanager(instance, provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMTemplateManager(instance, providesTemplateManager$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMGeoFencingRepository(instance, provideGeoFencingRepository$app_pellarelReleaseProvider.get());
    BaseActivity_MembersInjector.injectMFireBaseAnalyticshelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    AlertActivity_MembersInjector.injectMFirebaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // One member. It fills only the passed helper; the shared helper from the provider is not routed
  // through here.
  private FireBaseAnalyticsHelper injectFireBaseAnalyticsHelper(FireBaseAnalyticsHelper instance) {
    FireBaseAnalyticsHelper_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Only the base seven members.
  private AlexaFragment injectAlexaFragment(AlexaFragment instance) {
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, proviWifiManagerProxy$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManager$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, locationWebService$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, provideEventBus$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, provideLocalStorage$app_pellarelReleaseProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
    return instance;
  }

  // Collects the two modules before the component exists. Each build call creates a new component
  // with its own set of cached instances, while the module objects are shared between them.
  public static final class Builder {
    /**
     * Null until applicationModule is called. build rejects a builder that still has it null.
     */
    private ApplicationModule applicationModule;

    /**
     * Null until defaultWebServicesModule is called. build checks it in the same way as the
     * application module.
     */
    private DefaultWebServicesModule defaultWebServicesModule;

    private Builder() {
    }

    /**
     * Throws NullPointerException on a null argument rather than storing it. A second call
     * replaces the stored module.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Rejects null in the same way as the application module setter and returns this builder for
     * chaining.
     */
    public Builder defaultWebServicesModule(DefaultWebServicesModule defaultWebServicesModule) {
      this.defaultWebServicesModule = Preconditions.checkNotNull(defaultWebServicesModule);
      return this;
    }

    /**
     * Throws IllegalStateException if either module was never set, checking the application module
     * first. On success it constructs the component, whose constructor runs initialize, so the
     * result is ready for inject calls.
     */
    public DefaultPellaRelComponent build() {
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      Preconditions.checkBuilderRequirement(defaultWebServicesModule, DefaultWebServicesModule.class);
      return new DaggerDefaultPellaRelComponent(applicationModule, defaultWebServicesModule);
    }
  }
}
