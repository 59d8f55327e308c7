/*
 * Fills the dependency fields of a ConnectionFragment from fifteen providers. The constructor and
 * create only store them. injectMembers resolves each provider once per call, passes the first ten
 * results to BaseFragment_MembersInjector, then sets the other five through this class's static
 * helpers. WifiManagerProxy is requested twice: once for the field set by
 * BaseFragment_MembersInjector and once for the fragment's own wifiManagerProxy field. The SSID
 * pattern is the only dependency bound under a @Named qualifier.
 */
package com.galrero.pellarel.views.addDevice;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.local.TemplateManager;
import com.galrero.pellarel.data.remote.FireBaseAnalyticsHelper;
import com.galrero.pellarel.data.remote.FirebaseAnalyticsManager;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.data.remote.LocationWebService;
import com.galrero.pellarel.data.remote.NetworkRepository;
import com.galrero.pellarel.data.repositories.GoogleLocationRepository;
import com.galrero.pellarel.views.base.BaseFragment_MembersInjector;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;
import com.galrero.pellarel.views.provisioning.ProvisioningUtil;
import com.galrero.pellarel.views.provisioning.WifiManagerProxy;

import dagger.MembersInjector;

import java.util.regex.Pattern;

import javax.inject.Named;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps no per-fragment state, so one injector can serve many fragments.
 */
public final class ConnectionFragment_MembersInjector implements MembersInjector<ConnectionFragment> {
  /**
   * Feeds the field set by BaseFragment_MembersInjector.injectMWifiManagerProxy;
   * wifiManagerProxyProvider has the same type but feeds a different field.
   */
  private final Provider<WifiManagerProxy> mWifiManagerProxyProvider;

  /**
   * This provider and those down to launchDarklyProvider feed fields set through
   * BaseFragment_MembersInjector, in declaration order.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<NetworkRepository> networkRepositoryProvider;

  private final Provider<LocationWebService> mLocationWebServiceProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  /**
   * Its get is separate from mWifiManagerProxyProvider's, so the two fields hold one shared object
   * only if the WifiManagerProxy binding is scoped to return the same instance.
   */
  private final Provider<WifiManagerProxy> wifiManagerProxyProvider;

  /**
   * Comes from the binding qualified as "pellarel-ssid-pattern"; an unqualified Pattern binding
   * would not satisfy it.
   */
  private final Provider<Pattern> pellaRelSsidPatternProvider;

  /**
   * From here to mtemplateManagerProvider, the providers feed fields that this class assigns
   * directly.
   */
  private final Provider<ProvisioningUtil> provisioningutilProvider;

  private final Provider<GoogleLocationRepository> googleLocationRepositoryProvider;

  private final Provider<TemplateManager> mtemplateManagerProvider;

  /**
   * Stores the providers only; no dependency is resolved here. A null provider would surface as a
   * NullPointerException only when injectMembers calls get on it.
   */
  public ConnectionFragment_MembersInjector(Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<Pattern> pellaRelSsidPatternProvider,
      Provider<ProvisioningUtil> provisioningutilProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider,
      Provider<TemplateManager> mtemplateManagerProvider) {
    this.mWifiManagerProxyProvider = mWifiManagerProxyProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.networkRepositoryProvider = networkRepositoryProvider;
    this.mLocationWebServiceProvider = mLocationWebServiceProvider;
    this.eventBusProvider = eventBusProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mFireBaseAnalyticsHelperProvider = mFireBaseAnalyticsHelperProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
    this.wifiManagerProxyProvider = wifiManagerProxyProvider;
    this.pellaRelSsidPatternProvider = pellaRelSsidPatternProvider;
    this.provisioningutilProvider = provisioningutilProvider;
    this.googleLocationRepositoryProvider = googleLocationRepositoryProvider;
    this.mtemplateManagerProvider = mtemplateManagerProvider;
  }

  /**
   * Takes the same fifteen providers in the same order as the constructor and returns the injector
   * through its MembersInjector interface.
   */
  public static MembersInjector<ConnectionFragment> create(
      Provider<WifiManagerProxy> mWifiManagerProxyProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<NetworkRepository> networkRepositoryProvider,
      Provider<LocationWebService> mLocationWebServiceProvider, Provider<EventBus> eventBusProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<FireBaseAnalyticsHelper> mFireBaseAnalyticsHelperProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider,
      Provider<WifiManagerProxy> wifiManagerProxyProvider,
      Provider<Pattern> pellaRelSsidPatternProvider,
      Provider<ProvisioningUtil> provisioningutilProvider,
      Provider<GoogleLocationRepository> googleLocationRepositoryProvider,
      Provider<TemplateManager> mtemplateManagerProvider) {
    // Both WifiManagerProxy providers share one type, so swapping the first and eleventh arguments
    // would still compile yet send each proxy to the other field. Keep this order aligned with the
    // constructor.
    return new ConnectionFragment_MembersInjector(mWifiManagerProxyProvider, mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, networkRepositoryProvider, mLocationWebServiceProvider, eventBusProvider, mFileLocalStorageProvider, mFireBaseAnalyticsHelperProvider, firebaseAnalyticsManagerProvider, launchDarklyProvider, wifiManagerProxyProvider, pellaRelSsidPatternProvider, provisioningutilProvider, googleLocationRepositoryProvider, mtemplateManagerProvider);
  }

  @Override
  public void injectMembers(ConnectionFragment instance) {
    // Base-fragment fields are set first. Every get runs again on each call, so reinjecting a
    // fragment fetches fresh values wherever bindings are unscoped and overwrites the fields.
    BaseFragment_MembersInjector.injectMWifiManagerProxy(instance, mWifiManagerProxyProvider.get());
    BaseFragment_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseFragment_MembersInjector.injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    BaseFragment_MembersInjector.injectNetworkRepository(instance, networkRepositoryProvider.get());
    BaseFragment_MembersInjector.injectMLocationWebService(instance, mLocationWebServiceProvider.get());
    BaseFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BaseFragment_MembersInjector.injectMFileLocalStorage(instance, mFileLocalStorageProvider.get());
    BaseFragment_MembersInjector.injectMFireBaseAnalyticsHelper(instance, mFireBaseAnalyticsHelperProvider.get());
    BaseFragment_MembersInjector.injectFirebaseAnalyticsManager(instance, firebaseAnalyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectLaunchDarkly(instance, launchDarklyProvider.get());
    // The five fragment-specific fields follow, starting with the second WifiManagerProxy lookup.
    injectWifiManagerProxy(instance, wifiManagerProxyProvider.get());
    injectPellaRelSsidPattern(instance, pellaRelSsidPatternProvider.get());
    injectProvisioningutil(instance, provisioningutilProvider.get());
    injectGoogleLocationRepository(instance, googleLocationRepositoryProvider.get());
    injectMtemplateManager(instance, mtemplateManagerProvider.get());
  }

  /**
   * Direct assignment with no null check: wifiManagerProxy must be visible from this package, and
   * the value is stored exactly as passed.
   */
  public static void injectWifiManagerProxy(ConnectionFragment instance,
      WifiManagerProxy wifiManagerProxy) {
    instance.wifiManagerProxy = wifiManagerProxy;
  }

  /**
   * The qualifier here names the same binding as pellaRelSsidPatternProvider. Calling this helper
   * directly bypasses that binding, so the caller picks which Pattern ends up in the fragment.
   */
  @Named("pellarel-ssid-pattern")
  public static void injectPellaRelSsidPattern(ConnectionFragment instance,
      Pattern pellaRelSsidPattern) {
    // Direct assignment, so pellaRelSsidPattern must stay non-private and in a visible package.
    instance.pellaRelSsidPattern = pellaRelSsidPattern;
  }

  /**
   * Like the other helpers, it is public and static, so it can be called without building this
   * injector or its providers.
   */
  public static void injectProvisioningutil(ConnectionFragment instance,
      ProvisioningUtil provisioningutil) {
    instance.provisioningutil = provisioningutil;
  }

  /**
   * Same direct assignment: the value passed, including null, replaces whatever
   * googleLocationRepository held.
   */
  public static void injectGoogleLocationRepository(ConnectionFragment instance,
      GoogleLocationRepository googleLocationRepository) {
    instance.googleLocationRepository = googleLocationRepository;
  }

  /**
   * This is the last field injectMembers sets; like the others, it must be non-private and
   * reachable from this package.
   */
  public static void injectMtemplateManager(ConnectionFragment instance,
      TemplateManager mtemplateManager) {
    instance.mtemplateManager = mtemplateManager;
  }
}
