package com.galrero.pellarel;

import com.galrero.pellarel.views.accountSetting.GeneralSettingFragment;
import com.galrero.pellarel.views.accountSetting.NotificationSettingFragment;
import com.galrero.pellarel.views.accountSetting.OtpAccountFragment;
import com.galrero.pellarel.views.accountSetting.YourProfileFragment;
import com.galrero.pellarel.views.accountSharing.AccountSharingBottomSheetSettings;
import com.galrero.pellarel.views.accountSharing.AccountSharingBottomSheetSettings_MembersInjector;
import com.galrero.pellarel.views.accountSharing.AccountSharingContactFragment;
import com.galrero.pellarel.views.alert.AlertFragment;
import com.galrero.pellarel.views.alert.AlertVerifyEmailFragment;
import com.galrero.pellarel.views.alert.EnergySavingsAlertFragment;
import com.galrero.pellarel.views.alert.EnergySavingsAlertFragment_MembersInjector;
import com.galrero.pellarel.views.alert.EquipmentAlertListFragment;
import com.galrero.pellarel.views.alert.LocationAlertListFragment;
import com.galrero.pellarel.views.alexa.AlexaFragment;
import com.galrero.pellarel.views.awaySettings.AwaySettingsFragment;
import com.galrero.pellarel.views.awaySettings.AwaySettingsFragment_MembersInjector;
import com.galrero.pellarel.views.awaySettings.CurrentLocationFragment;
import com.galrero.pellarel.views.awaySettings.CurrentLocationFragment_MembersInjector;
import com.galrero.pellarel.views.awaySettings.GeofencingSettingsFragment;
import com.galrero.pellarel.views.awaySettings.GeofencingSettingsFragment_MembersInjector;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.login.OtpFragment_MembersInjector;

/**
 * Component holder whose nested fragment component wires each fragment's fields from the singleton
 * component.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  /**
   * Fragment-level member injectors that fill base and feature fragments from the singleton
   * component's providers.
   */
  private static final class FragmentCImpl extends PellaRelApp_HiltComponents.FragmentC {
    /**
     * Every value injected below is read through this reference. No method here creates its own
     * dependencies, so a missing or failing provider on the singleton component surfaces during
     * injection.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Sets the seven fields every base-fragment screen shares, in the same order as every other
     * base-fragment method here. Each value comes from a get() on the matching singleton-component
     * provider. The instance passed in is the one returned, so callers keep their reference.
     */
    private GeneralSettingFragment injectGeneralSettingFragment2(
        GeneralSettingFragment instance) {
      // Shared-preference utilities go first. Each later line reads a different provider, and none
      // of these calls depends on another, so the set order matters only for keeping methods
      // aligned.
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      // The LaunchDarkly client is the last base field. Subclass-specific fields come after this
      // line in the methods that have them.
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // Injection happens on an already constructed instance, so these fields are unset inside the
      // fragment constructor.
      return instance;
    }

    /**
     * Gets only the base set. It is identical to the general-settings method apart from the
     * instance type.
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
     * Base fields first, then the auth state repository. This is the only account-setting screen
     * here that needs more than the base set.
     */
    private OtpAccountFragment injectOtpAccountFragment2(OtpAccountFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // This field is set through the injector for the OTP login fragment, not one of its own, so
      // the field is declared on that type or inherited from it. It is written after the base
      // fields, and a rename on the login side affects this screen too.
      OtpFragment_MembersInjector.injectAuthStateRepository(instance, singletonCImpl.provideAuthStateRepositoryProvider.get());
      return instance;
    }

    /**
     * Gets only the base set, with no extra fields.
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
     * This sheet gets only the shared-preference utilities, through its own injector rather than
     * the base-fragment one. Its other fields are not set here, so any new dependency must be
     * added to this method explicitly.
     */
    private AccountSharingBottomSheetSettings injectAccountSharingBottomSheetSettings2(
        AccountSharingBottomSheetSettings instance) {
      AccountSharingBottomSheetSettings_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Gets only the base set. This differs from the account-sharing bottom sheet, which skips the
     * base injector entirely.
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
     * Gets only the base set.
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
     * Gets only the base set.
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
     * Adds the MQTT connection manager and the template manager on top of the base set.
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
      // The feature-specific fields are set only after all base fields, so nothing that runs
      // during these later calls sees a half-filled base.
      EnergySavingsAlertFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      EnergySavingsAlertFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Gets only the base set.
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
     * Gets only the base set.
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
     * Gets only the base set.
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
     * Base fields, then the geo-fencing repository and the response data handler.
     */
    private AwaySettingsFragment injectAwaySettingsFragment2(AwaySettingsFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // This and the next line use the same two providers as the geofencing settings screen.
      // Changing either provider changes both screens.
      AwaySettingsFragment_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      AwaySettingsFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Base fields, then the location-coordinates utility.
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
      // The location-coordinates utility comes from the same provider used for the geofencing
      // settings screen.
      CurrentLocationFragment_MembersInjector.injectLocationCoordinatesUtils(instance, singletonCImpl.locationCoordinatesUtilsProvider.get());
      return instance;
    }

    /**
     * This screen has the largest set of extras here: geo-fencing repository, response data
     * handler, product repository, GPS-enable utility and location-coordinates utility. All of
     * them are injected after the base fields.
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
      // The repository field is named differently from the one on the away-settings screen, but it
      // is filled from the same geo-fencing provider.
      GeofencingSettingsFragment_MembersInjector.injectGeofencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectProductRepository(instance, singletonCImpl.productRepositoryProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      GeofencingSettingsFragment_MembersInjector.injectLocationCoordinatesUtils(instance, singletonCImpl.locationCoordinatesUtilsProvider.get());
      return instance;
    }
  }
}
