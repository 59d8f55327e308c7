package com.galrero.pellarel;

import com.galrero.pellarel.views.base.BaseFragment;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.contractor.ContractorFragment;
import com.galrero.pellarel.views.custom.countrySelector.CountySelectionBottomSheetDialog;
import com.galrero.pellarel.views.custom.countrySelector.CountySelectionBottomSheetDialog_MembersInjector;
import com.galrero.pellarel.views.energySavings.EnergySavingsFragment;
import com.galrero.pellarel.views.energySavings.LocationSelectionFragment;
import com.galrero.pellarel.views.equipmentDetail.HvacDetailFragment;
import com.galrero.pellarel.views.equipmentDetail.HvacDetailFragment_MembersInjector;
import com.galrero.pellarel.views.equipmentDetail.WaterHeaterDetailFragment;
import com.galrero.pellarel.views.equipmentDetail.WaterHeaterDetailFragment_MembersInjector;
import com.galrero.pellarel.views.geoFencing.GeolocationBaseFragment;
import com.galrero.pellarel.views.geoFencing.GeolocationBaseFragment_MembersInjector;
import com.galrero.pellarel.views.googleHome.GoogleHomeFragment;
import com.galrero.pellarel.views.location.LocationFragment;
import com.galrero.pellarel.views.location.LocationFragment_MembersInjector;
import com.galrero.pellarel.views.locationSetting.LocationDetailsMenuSettingsFragment;
import com.galrero.pellarel.views.locationSetting.LocationDetailsMenuSettingsFragment_MembersInjector;
import com.galrero.pellarel.views.locationSetting.LocationMenuSettingsFragment;
import com.galrero.pellarel.views.locationSetting.LocationMenuSettingsFragment_MembersInjector;

public final class DaggerPellaRelApp_HiltComponents_SingletonC {

  /**
   * Fragment-scoped component. It keeps no providers of its own in what is shown here; every
   * dependency below is read from the enclosing singleton component. So each fragment gets
   * whatever instance the singleton providers hand out, not a per-fragment copy.
   */
  private static final class FragmentCImpl extends PellaRelApp_HiltComponents.FragmentC {

    /**
     * Reference back to the owning singleton component. All member injection here reads providers
     * from it, so it must be set before any inject method runs.
     */
    private final SingletonCImpl singletonCImpl;

    /**
     * Fills the seven fields declared on BaseFragment itself. Each subclass method below repeats
     * these same seven calls and does not call this one. A field added to BaseFragment therefore
     * has to be injected in every one of those methods too, or that fragment type keeps it null.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      // The base-class fields are injected in a fixed order, and every subclass method below
      // repeats the same order. Each call goes through Provider.get(), so the scope of the binding
      // decides whether the fragment gets a shared instance or a new one.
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
     * The dialog gets only the phone number validator. It receives none of the BaseFragment
     * fields, so code in the dialog cannot rely on them.
     */
    private CountySelectionBottomSheetDialog injectCountySelectionBottomSheetDialog2(
        CountySelectionBottomSheetDialog instance) {
      CountySelectionBottomSheetDialog_MembersInjector.injectPhoneNumberValidator(instance, singletonCImpl.providesPhoneNumberValidator$app_pellarelReleaseProvider.get());
      return instance;
    }

    private ContractorFragment injectContractorFragment2(ContractorFragment instance) {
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
     * Only the BaseFragment fields are injected. This is the energySavings package class, not the
     * one in the location package handled by the methods further down.
     */
    private EnergySavingsFragment injectEnergySavingsFragment2(EnergySavingsFragment instance) {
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
     * LocationSelectionFragment from the energySavings package. The next method handles a class
     * with the same simple name from the location package. Each package keeps its own method, and
     * the suffixes 2 and 3 tell them apart.
     */
    private LocationSelectionFragment injectLocationSelectionFragment2(
        LocationSelectionFragment instance) {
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
     * The location-package LocationSelectionFragment is written with its fully qualified name,
     * because the short name is already taken by the energySavings import. Its injected fields
     * match the other variant's.
     */
    private com.galrero.pellarel.views.location.LocationSelectionFragment injectLocationSelectionFragment3(
        com.galrero.pellarel.views.location.LocationSelectionFragment instance) {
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
     * The base fields come first, then the MQTT connection manager and the template manager
     * declared on HvacDetailFragment. Subclass fields are set after the inherited ones, so by the
     * end every field on the instance is assigned.
     */
    private HvacDetailFragment injectHvacDetailFragment2(HvacDetailFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // The detail screen is given the shared MQTT connection manager provider rather than one
      // built for this fragment.
      HvacDetailFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      HvacDetailFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Same field set as the HVAC detail fragment: the base fields plus MQTT connection manager and
     * template manager. Each class has its own MembersInjector, so a new field on one is not
     * picked up by the other.
     */
    private WaterHeaterDetailFragment injectWaterHeaterDetailFragment2(
        WaterHeaterDetailFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      WaterHeaterDetailFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      WaterHeaterDetailFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * GeolocationBaseFragment adds GPS-enable utilities, the Google location repository and the
     * geofencing repository on top of the base fields.
     */
    private GeolocationBaseFragment injectGeolocationBaseFragment2(
        GeolocationBaseFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // The three geolocation fields come after the base fields, the same subclass-after-base
      // order used in every method here.
      GeolocationBaseFragment_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      GeolocationBaseFragment_MembersInjector.injectGoogleLocationRepository(instance, singletonCImpl.provideGoogleLocationRepository$app_pellarelReleaseProvider.get());
      GeolocationBaseFragment_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Only the BaseFragment fields are injected into this fragment.
     */
    private GoogleHomeFragment injectGoogleHomeFragment2(GoogleHomeFragment instance) {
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
     * LocationFragment gets the largest field set here: the base fields, MQTT connection manager,
     * template manager, geofencing repository and response data handler.
     */
    private LocationFragment injectLocationFragment2(LocationFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // The template manager setter here is injectMTemplateManager, while the detail fragments use
      // injectTemplateManager. Each name follows the field it sets on that class.
      LocationFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      LocationFragment_MembersInjector.injectMTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      // The same geofencing repository provider as GeolocationBaseFragment, so both fragment types
      // draw from one binding.
      LocationFragment_MembersInjector.injectMGeoFencingRepository(instance, singletonCImpl.provideGeoFencingRepository$app_pellarelReleaseProvider.get());
      LocationFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * The settings fragment for location details. On top of the base fields it takes GPS-enable
     * utilities, MQTT connection manager and response data handler, but no template manager.
     */
    private LocationDetailsMenuSettingsFragment injectLocationDetailsMenuSettingsFragment2(
        LocationDetailsMenuSettingsFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      LocationDetailsMenuSettingsFragment_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      LocationDetailsMenuSettingsFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      LocationDetailsMenuSettingsFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * The location menu settings fragment takes the same extra fields, in the same order, as
     * LocationDetailsMenuSettingsFragment. The two are injected through separate MembersInjector
     * classes, so a change to one class's fields does not carry over to the other.
     */
    private LocationMenuSettingsFragment injectLocationMenuSettingsFragment2(
        LocationMenuSettingsFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      LocationMenuSettingsFragment_MembersInjector.injectGpsEnableUtils(instance, singletonCImpl.getGPSEnableUtils$app_pellarelReleaseProvider.get());
      LocationMenuSettingsFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      LocationMenuSettingsFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }
  }
}
