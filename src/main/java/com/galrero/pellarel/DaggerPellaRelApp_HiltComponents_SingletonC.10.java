package com.galrero.pellarel;

import androidx.fragment.app.Fragment;
import com.galrero.pellarel.core.di.ApplicationModule;
import com.galrero.pellarel.core.di.NetworkModule;
import com.galrero.pellarel.core.di.RepositoryModule;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.equipmentDetail.bottomSheetDialogs.NetworkSettingsBottomSheetDialog;
import com.galrero.pellarel.views.product.ProductFragment;
import com.galrero.pellarel.views.product.ProductFragment_MembersInjector;
import com.galrero.pellarel.views.schedule.AddTimeSlotFragment;
import com.galrero.pellarel.views.schedule.CopyScheduleDayFragment;
import com.galrero.pellarel.views.schedule.ScheduleDayFanModeFragment;
import com.galrero.pellarel.views.schedule.ScheduleDayFragment;
import com.galrero.pellarel.views.schedule.ScheduleDayTimeSlotFragment;
import com.galrero.pellarel.views.schedule.ScheduleFragment;
import com.galrero.pellarel.views.schedule.ScheduleFragment_MembersInjector;
import com.galrero.pellarel.views.storeSSID.StoreSSIDFragment;
import com.galrero.pellarel.views.storeSSID.StoreSSIDFragment_MembersInjector;
import com.galrero.pellarel.views.usageReport.UsageReportGraphFragment;
import com.galrero.pellarel.views.zone.ZoneItemRenameFragment;
import com.galrero.pellarel.views.zone.ZoneItemRenameFragment_MembersInjector;
import com.galrero.pellarel.views.zone.ZoneOverviewFragment;
import com.galrero.pellarel.views.zone.ZoneOverviewFragment_MembersInjector;
import com.galrero.pellarel.views.zone.ZoneRenameFragment;
import com.galrero.pellarel.views.zone.ZoneRenameFragment_MembersInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerPellaRelApp_HiltComponents_SingletonC {
  /**
   * Fragment-scoped component. Every inject...2 helper fills a fragment's fields from
   * singleton-scoped providers, so all fragments receive the same shared service instances. No
   * fragment gets its own copy.
   */
  private static final class FragmentCImpl extends PellaRelApp_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private ProductFragment injectProductFragment2(ProductFragment instance) {
      // The seven BaseFragment injections come first and appear in the same order in every helper,
      // because each fragment here extends the base class. Subclass-specific fields are set after
      // them. A new fragment type that extends the base must repeat all seven, or its base fields
      // stay unset.
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // ProductFragment also needs the MQTT connection manager and the template manager. These are
      // set only after the base fields.
      ProductFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      ProductFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      // The same instance that was passed in is returned, so the caller can chain calls on it.
      return instance;
    }

    /**
     * AddTimeSlotFragment gets only the base fields, with no subclass-specific injection.
     */
    private AddTimeSlotFragment injectAddTimeSlotFragment2(AddTimeSlotFragment instance) {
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
     * Only the base fields are injected here.
     */
    private CopyScheduleDayFragment injectCopyScheduleDayFragment2(
        CopyScheduleDayFragment instance) {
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
     * Only the base fields are injected here.
     */
    private ScheduleDayFanModeFragment injectScheduleDayFanModeFragment2(
        ScheduleDayFanModeFragment instance) {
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
     * Only the base fields are injected here.
     */
    private ScheduleDayFragment injectScheduleDayFragment2(ScheduleDayFragment instance) {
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
     * Only the base fields are injected here.
     */
    private ScheduleDayTimeSlotFragment injectScheduleDayTimeSlotFragment2(
        ScheduleDayTimeSlotFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    private ScheduleFragment injectScheduleFragment2(ScheduleFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // ScheduleFragment takes the same two extra dependencies as ProductFragment, in the same
      // order.
      ScheduleFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      ScheduleFragment_MembersInjector.injectTemplateManager(instance, singletonCImpl.providesTemplateManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    private StoreSSIDFragment injectStoreSSIDFragment2(StoreSSIDFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // Only StoreSSIDFragment receives the keystore repository.
      StoreSSIDFragment_MembersInjector.injectKeystoreRepository(instance, singletonCImpl.providesKeystoreRepository$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * Only the base fields are injected here.
     */
    private UsageReportGraphFragment injectUsageReportGraphFragment2(
        UsageReportGraphFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      return instance;
    }

    private ZoneItemRenameFragment injectZoneItemRenameFragment2(ZoneItemRenameFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // ZoneItemRenameFragment adds only the MQTT connection manager.
      ZoneItemRenameFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      return instance;
    }

    private ZoneOverviewFragment injectZoneOverviewFragment2(ZoneOverviewFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // ZoneOverviewFragment adds the product repository. Its provider is named without the
      // module-method suffix that the others carry.
      ZoneOverviewFragment_MembersInjector.injectProductRepository(instance, singletonCImpl.productRepositoryProvider.get());
      return instance;
    }

    private ZoneRenameFragment injectZoneRenameFragment2(ZoneRenameFragment instance) {
      BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, singletonCImpl.providesSharedPreferenceUtils$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectUserWebServiceManager(instance, singletonCImpl.userWebServiceManagerProvider.get());
      BaseFragment_MembersInjector.injectEventBus(instance, singletonCImpl.provideEventBus$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFileLocalStorage(instance, singletonCImpl.provideLocalStorage$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, singletonCImpl.provideFireBaseAnalyticsHelper$app_pellarelReleaseProvider.get());
      BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, singletonCImpl.provideFirebaseAnalyticsManagerProvider.get());
      BaseFragment_MembersInjector.injectLaunchDarkly(instance, singletonCImpl.providesLaunchDarkly$app_pellarelReleaseProvider.get());
      // ZoneRenameFragment adds the MQTT manager and then the response data handler.
      ZoneRenameFragment_MembersInjector.injectMqttConnectionManager(instance, singletonCImpl.provideMQTTConnectionManager$app_pellarelReleaseProvider.get());
      ZoneRenameFragment_MembersInjector.injectMResponseDataHandler(instance, singletonCImpl.provideResponseDataHandler$app_pellarelReleaseProvider.get());
      return instance;
    }

    /**
     * The body is empty, so the bottom-sheet dialog gets no field injection from this component.
     */
    @Override
    public void injectNetworkSettingsBottomSheetDialog(
        NetworkSettingsBottomSheetDialog networkSettingsBottomSheetDialog) {
    }
  }

  /**
   * Builds one FragmentC per fragment. It holds the parent components given at construction, and
   * only the fragment is set afterward.
   */
  private static final class FragmentCBuilder implements PellaRelApp_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Null is rejected here, at the point of setting, so the caller's stack shows the fault.
      // Calling fragment twice keeps only the last value.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public PellaRelApp_HiltComponents.FragmentC build() {
      // Fails when fragment(...) was never called. Every FragmentC is tied to exactly one
      // Fragment, and a component cannot be built without it.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new component shares the singleton, retained and activity components held by this
      // builder. Objects they provide are therefore the same instances across all fragments of one
      // activity.
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Activity-retained component. Its lifetime spans configuration changes of the activity, not
   * only a single activity instance.
   */
  private static final class ActivityRetainedCImpl extends PellaRelApp_HiltComponents.ActivityRetainedC {

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    /**
     * A self-reference kept in the same form as the references to the other components.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final SingletonCImpl singletonCImpl;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      // The savedStateHandleHolder is passed only into initialize and is not stored as a field of
      // this class.
      initialize(savedStateHandleHolderParam);
    }
  }

  /**
   * The only way to create the singleton component. The constructor is private, so instances come
   * from this class's own code.
   */
  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private ApplicationModule applicationModule;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }

    /**
     * Requires the application context module: checkBuilderRequirement throws when it was never
     * set. The other three modules are optional and fall back to a default instance built with its
     * no-argument constructor. A caller can still pass its own module, for example a test module,
     * before build, and then no default replaces it.
     */
    public PellaRelApp_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // Each null check runs only when the matching setter was never called. The setters reject
      // null through checkNotNull, so a null field here always means "not supplied", never
      // "supplied as null".
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new SingletonCImpl(applicationContextModule, applicationModule, networkModule, repositoryModule);
    }
  }
}
