package com.galrero.pellarel;

import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.locationSetting.LocationSettingsFragment;
import com.galrero.pellarel.views.locationSetting.LocationSettingsFragment_MembersInjector;
import com.galrero.pellarel.views.locationSetting.RenameProductFragment;
import com.galrero.pellarel.views.login.ChooseAccountValidationTypeFragment;
import com.galrero.pellarel.views.login.ChooseAccountValidationTypeFragment_MembersInjector;
import com.galrero.pellarel.views.login.LoginFragment;
import com.galrero.pellarel.views.login.LoginFragment_MembersInjector;
import com.galrero.pellarel.views.login.OtpFragment;
import com.galrero.pellarel.views.login.OtpFragment_MembersInjector;
import com.galrero.pellarel.views.login.RegistrationFragment;
import com.galrero.pellarel.views.login.RegistrationFragment_MembersInjector;
import com.galrero.pellarel.views.login.UnexpectedErrorFragment;
import com.galrero.pellarel.views.otaUpdate.OTAInfoFragment;
import com.galrero.pellarel.views.otaUpdate.OTAUpToDateFragment;
import com.galrero.pellarel.views.otaUpdate.OTAUpdateProcessFragment;
import com.galrero.pellarel.views.preSchedule.PreScheduleConfigFragment;
import com.galrero.pellarel.views.preSchedule.PreScheduleEventFragment;
import com.galrero.pellarel.views.preSchedule.PreScheduleLocationListFragment;

/**
 * Holds the dependency wiring for the application's singleton component. Only the fragment-level
 * nested component is shown here.
 */
public final class DaggerPellaRelApp_HiltComponents_SingletonC {

    // Injects members into the fragments of the fragment component, using the singleton component's providers.
    private static final class FragmentCImpl extends PellaRelApp_HiltComponents.FragmentC {

        /**
         * Every provider used by the inject methods below is read from this field. The component
         * cannot inject anything until it is set.
         */
        private final SingletonCImpl singletonCImpl;

        /**
         * Fills in the BaseFragment members first and then the fields declared by
         * LocationSettingsFragment. It returns the same instance it was given, so the caller can
         * chain on it. Each get() call asks the provider at injection time. Whether repeated calls
         * share one object depends on how each binding is scoped in the singleton component.
         */
        private LocationSettingsFragment injectLocationSettingsFragment2(
                LocationSettingsFragment instance) {
            // The seven BaseFragment calls appear in the same order in every inject method in this
            // class. A new base member needs adding to each method, or the fragments that miss it
            // are left with that field unset.
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            // These fields belong to the subclass, so they are set only after every BaseFragment
            // field is in place. Keep that order if new bindings are added, so base members are
            // never observed unset by subclass injection code.
            LocationSettingsFragment_MembersInjector.injectMqttConnectionManager(instance,
                    singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
            LocationSettingsFragment_MembersInjector.injectMResponseDataHandler(instance,
                    singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
            LocationSettingsFragment_MembersInjector.injectGoogleLocationRepository(instance,
                    singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * RenameProductFragment declares no injectable fields of its own, so only the seven
         * BaseFragment members are set here. If the fragment later gains an injected field, its
         * MembersInjector call has to be added after the base calls.
         */
        private RenameProductFragment injectRenameProductFragment2(
                RenameProductFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Injects the BaseFragment members followed by the MQTT connection manager, the auth state
         * repository and the phone number validator. RegistrationFragment below receives the same
         * validator binding.
         */
        private ChooseAccountValidationTypeFragment injectChooseAccountValidationTypeFragment2(
                ChooseAccountValidationTypeFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            // The MQTT connection manager comes from the same provider that
            // LocationSettingsFragment, LoginFragment and RegistrationFragment use. Changing that
            // binding therefore affects all four screens.
            ChooseAccountValidationTypeFragment_MembersInjector.injectMqttConnectionManager(instance,
                    singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
            ChooseAccountValidationTypeFragment_MembersInjector.injectAuthStateRepository(instance,
                    singletonCImpl.provideAuthStateRepositoryProvider.get());
            ChooseAccountValidationTypeFragment_MembersInjector.injectPhoneNumberValidator(instance,
                    singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * LoginFragment takes the widest set of subclass fields in this component. These are the
         * auth state repository, the MQTT manager, the keystore repository and an
         * environment-change value, all set after the BaseFragment members.
         */
        private LoginFragment injectLoginFragment2(LoginFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            LoginFragment_MembersInjector.injectAuthStateRepository(instance,
                    singletonCImpl.provideAuthStateRepositoryProvider.get());
            LoginFragment_MembersInjector.injectMqttConnectionManager(instance,
                    singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
            LoginFragment_MembersInjector.injectKeystoreRepository(instance,
                    singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get());
            // Unlike every other dependency in this class, this one comes from a method call on
            // the singleton component rather than from a provider field. Whatever that method
            // returns at injection time is what the fragment keeps.
            LoginFragment_MembersInjector.injectChangeEnvironment(instance,
                    singletonCImpl.changeEnvironment());
            return instance;
        }

        /**
         * OtpFragment adds only the auth state repository on top of the BaseFragment members.
         */
        private OtpFragment injectOtpFragment2(OtpFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            OtpFragment_MembersInjector.injectAuthStateRepository(instance,
                    singletonCImpl.provideAuthStateRepositoryProvider.get());
            return instance;
        }

        /**
         * Injects the BaseFragment members, then the location repository, the register state
         * field, the MQTT manager and the phone number validator.
         */
        private RegistrationFragment injectRegistrationFragment2(
                RegistrationFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            RegistrationFragment_MembersInjector.injectGoogleLocationRepository(instance,
                    singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
            // The register state field is filled from the auth state provider, the same binding
            // that LoginFragment, OtpFragment and ChooseAccountValidationTypeFragment receive as
            // their auth state repository. Replacing that binding changes what all four fragments
            // see.
            RegistrationFragment_MembersInjector.injectRegisterStateRepository(instance,
                    singletonCImpl.provideAuthStateRepositoryProvider.get());
            RegistrationFragment_MembersInjector.injectMqttConnectionManager(instance,
                    singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
            RegistrationFragment_MembersInjector.injectPhoneNumberValidator(instance,
                    singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the BaseFragment members. The error screen gets no dependencies beyond the
         * shared base set.
         */
        private UnexpectedErrorFragment injectUnexpectedErrorFragment2(
                UnexpectedErrorFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the BaseFragment members. The three OTA fragments all share this identical
         * base-only injection.
         */
        private OTAInfoFragment injectOTAInfoFragment2(OTAInfoFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the BaseFragment members, matching the other OTA fragments.
         */
        private OTAUpToDateFragment injectOTAUpToDateFragment2(OTAUpToDateFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the BaseFragment members, matching the other OTA fragments.
         */
        private OTAUpdateProcessFragment injectOTAUpdateProcessFragment2(
                OTAUpdateProcessFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the BaseFragment members. The three pre-schedule fragments have no subclass
         * fields to inject.
         */
        private PreScheduleConfigFragment injectPreScheduleConfigFragment2(
                PreScheduleConfigFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the BaseFragment members, matching the other pre-schedule fragments.
         */
        private PreScheduleEventFragment injectPreScheduleEventFragment2(
                PreScheduleEventFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }

        /**
         * Sets only the BaseFragment members, matching the other pre-schedule fragments.
         */
        private PreScheduleLocationListFragment injectPreScheduleLocationListFragment2(
                PreScheduleLocationListFragment instance) {
            BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance,
                    singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectUserWebServiceManager(instance,
                    singletonCImpl.userWebServiceManagerProvider.get());
            BaseFragment_MembersInjector.injectEventBus(instance,
                    singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFileLocalStorage(instance,
                    singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance,
                    singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
            BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance,
                    singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
            BaseFragment_MembersInjector.injectLaunchDarkly(instance,
                    singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
            return instance;
        }
    }
}
