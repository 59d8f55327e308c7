package com.galrero.pellarel;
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

/**
 * Dagger/Hilt root component for the app; this file holds its fragment-scoped subcomponent, which
 * injects fields into each fragment type listed in the parent FragmentC interface.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  /**
   * One instance exists per fragment being attached; it keeps references to its parent components
   * so that singleton, activity-retained and activity bindings resolve from the same graph the
   * enclosing activity uses.
   */
  private static final class FragmentCImpl extends PellaRelApp_HiltComponents.FragmentC {
    /**
     * Self reference kept so nested builders can be handed this component without a cast; it is
     * passed into ViewWithFragmentCBuilder below.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * Source of every provider used by the private inject methods; all field values here come from
     * singleton-scoped providers, so fragments in different activities can share the same objects
     * when those providers cache.
     */
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Delegates to the activity component, so fragments get the same view model factory setup as
     * their host activity rather than building their own.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call returns a fresh builder tied to this fragment's component chain; a view component
     * built from it sees fragment, activity and singleton bindings.
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The public inject methods only forward to private helpers with a numeric suffix; the suffix
     * separates overloads whose parameter types share a simple name, such as the two
     * ChangePasswordFragment and two LocationSelectionFragment types.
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
     * This overload takes the login package's ChangePasswordFragment, not the accountSetting one
     * imported above, and routes to injectChangePasswordFragment3; swapping the two would still
     * compile only if both classes had the same supertype, so keep the fully qualified type.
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
    public void injectYourProfileFragment(YourProfileFragment yourProfileFragment) {
      injectYourProfileFragment2(yourProfileFragment);
    }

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
     * BaseFragment can itself be injected directly; subclasses declared in FragmentC receive the
     * same seven base fields through their own helpers rather than through this method.
     */
    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectContractorFragment(ContractorFragment contractorFragment) {
      injectContractorFragment2(contractorFragment);
    }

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
     * Overload for the location package's LocationSelectionFragment, distinct from the
     * energySavings one above; it forwards to the helper with suffix 3.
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
     * Fills the seven BaseFragment fields first, then the subclass field, matching the usual
     * members-injection order of superclass before subclass so the subclass setter can rely on
     * base fields already being set.
     */
    private ChangeAddressFragment injectChangeAddressFragment2(
        ChangeAddressFragment instance) {
      // Each get() call asks the singleton provider for its value at injection time; if the
      // provider is not scoped, every fragment receives a new object.
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // Only ChangeAddressFragment receives the location repository; removing it from here leaves
      // that field unset and the fragment fails when it first reads the field.
      ChangeAddressFragment_MembersInjector.injectGoogleLocationRepository(instance, singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
      // Returning the same instance lets a caller chain the result; the public wrapper ignores it.
      return instance;
    }

    /**
     * Injects the base fields only; this fragment declares no extra injected members, so no
     * subclass injector is called.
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
     * Same base-only injection as the email fragment; adding an injected field to
     * ChangeNameFragment requires a matching subclass injector call here.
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
     * Helper for the accountSetting ChangePasswordFragment; base fields only.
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
     * Helper for the login ChangePasswordFragment; the body matches the accountSetting variant,
     * but the two must stay separate because the parameter types differ.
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
     * Base fields first, then the two fields declared on ChangePhoneNumberFragment itself.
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
      // The verification-state repository and phone validator are fetched from the singleton
      // component, so they outlive this fragment and can be shared with other screens using the
      // same providers.
      ChangePhoneNumberFragment_MembersInjector.injectVerifyStateRepository(instance, singletonCImpl.provideVerifyStateRepositoryProvider.get());
      // Must come after the base injections above to keep the superclass-first order used by every
      // helper in this component.
      ChangePhoneNumberFragment_MembersInjector.injectPhoneNumberValidator(instance, singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get());
      return instance;
    }
  }
}
