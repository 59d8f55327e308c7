package com.galrero.pellarel;

import com.galrero.pellarel.views.accountSetting.AccountSettingActivity;
import com.galrero.pellarel.views.alert.AlertActivity;
import com.galrero.pellarel.views.alexa.AlexaActivity;
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity;
import com.galrero.pellarel.views.awaySettings.AwaySettingsActivity_MembersInjector;
import com.galrero.pellarel.views.base.BaseActivity;
import com.galrero.pellarel.views.base.BaseActivity_MembersInjector;
import com.galrero.pellarel.views.contractor.ContractorActivity;
import com.galrero.pellarel.views.contractor.ContractorActivity_MembersInjector;
import com.galrero.pellarel.views.dashboard.DashboardActivity;
import com.galrero.pellarel.views.dashboard.DashboardActivity_MembersInjector;
import com.galrero.pellarel.views.energySavings.EnergySavingsActivity;
import com.galrero.pellarel.views.environment.ChangeEnvironmentActivity;
import com.galrero.pellarel.views.equipmentDetail.EquipmentDetailActivity;

/*
 * Activity-level injection helpers, which push the singleton's shared
 * dependencies into individual activities.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {

  /**
   * Holds the per-activity injection routines. Each routine fills the BaseActivity members in one
   * fixed order and then adds any members declared by the concrete activity. All values come from
   * the single SingletonCImpl this object keeps.
   */
  private static final class ActivityCImpl extends PellaRelApp_HiltComponents.ActivityC {
    /**
     * Every dependency handed to an activity is resolved through this reference. No activity-level
     * state is kept here, so all activities draw from the same singleton providers.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Fills an AccountSettingActivity with the twelve BaseActivity members only. The argument is
     * changed in place and returned as is, so callers can chain on the same object.
     */
    private AccountSettingActivity injectAccountSettingActivity2(
        AccountSettingActivity instance) {
      // Each member is read from its provider at injection time, once per call. Whether two
      // activities receive the same object therefore depends on how each provider on the singleton
      // component is scoped, not on anything in this method.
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
      // The flag client is injected into every activity, so any screen can read feature flags once
      // injection has finished.
      BaseActivity_MembersInjector.injectLaunchDarkly(instance,
          singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // Unlike the other members, the environment value comes from a method call on the singleton
      // component rather than from a provider field. It is evaluated again on every injection, so
      // any work inside changeEnvironment() runs once per activity instance.
      BaseActivity_MembersInjector.injectChangeEnvironment(instance, singletonCImpl.changeEnvironment());
      // The same instance that was passed in is returned, not a copy.
      return instance;
    }

    /**
     * AlertActivity declares no members of its own here. It receives exactly the twelve
     * BaseActivity members, in the same order as every other routine.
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
     * AlexaActivity receives only the base set of members. Any member added to BaseActivity must
     * also be added to this list, or it stays at its default on this screen.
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
     * Fills an AwaySettingsActivity with the base set, then the GPS enable helper and the location
     * coordinates helper.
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
      // AwaySettingsActivity gets two extra members on top of the base set, and they are set only
      // after every BaseActivity member is in place. Keep subclass-specific injections after the
      // base block so that the base members are always assigned first.
      AwaySettingsActivity_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      AwaySettingsActivity_MembersInjector.injectLocationCoordinatesUtils(instance, singletonCImpl.locationCoordinatesUtilsProvider.get());
      return instance;
    }

    /**
     * Injects a plain BaseActivity. This list is the reference set that every other routine here
     * repeats line for line, so a change to one list should be mirrored in all of them.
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
     * Fills a ContractorActivity with the base set plus the soft keyboard helper.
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
      // ContractorActivity's only extra member is the soft keyboard helper, and it is set after
      // the base block like the other subclass-specific injections.
      ContractorActivity_MembersInjector.injectSoftKeyboardUtil(instance, singletonCImpl.providesSoftKeyboardUtil$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Fills a DashboardActivity with the base set plus the GPS enable helper.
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
      // DashboardActivity needs the GPS helper on top of the base set, taken from the same
      // singleton provider that AwaySettingsActivity uses. A change to that provider affects both
      // screens.
      DashboardActivity_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * EnergySavingsActivity receives only the base set of members.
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
     * ChangeEnvironmentActivity receives only the base set, including the environment value
     * produced by changeEnvironment().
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
     * EquipmentDetailActivity receives only the base set of members.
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
  }

}
