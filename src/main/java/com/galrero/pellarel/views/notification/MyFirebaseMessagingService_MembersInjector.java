/*
 * Fills three fields of a MyFirebaseMessagingService from Dagger providers. The constructor, or
 * the static create shortcut, stores one provider per dependency. Later, injectMembers pulls a
 * value from each provider and passes it to a static setter that assigns the field directly. The
 * static setters can also be called alone to set one field without going through the providers.
 * The instance is not built here; it must already exist when injectMembers runs.
 */
package com.galrero.pellarel.views.notification;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps providers instead of values, so each injection asks for its dependencies at that moment
 * rather than at construction.
 */
public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<LaunchDarklyManager> launchDarklyProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.launchDarklyProvider = launchDarklyProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<LaunchDarklyManager> launchDarklyProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mSharedPreferenceUtilsProvider, userWebServiceManagerProvider, launchDarklyProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The order is fixed: SharedPreferenceUtils first, then IUserWebServiceManager, then
    // LaunchDarklyManager. If a provider throws, the fields before it are already set and the ones
    // after it are left untouched.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    injectUserWebServiceManager(instance, userWebServiceManagerProvider.get());
    injectLaunchDarkly(instance, launchDarklyProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument is stored as is. The field must
   * be reachable from this package, which means it cannot be private.
   */
  public static void injectMSharedPreferenceUtils(MyFirebaseMessagingService instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }

  public static void injectUserWebServiceManager(MyFirebaseMessagingService instance,
      IUserWebServiceManager userWebServiceManager) {
    instance.userWebServiceManager = userWebServiceManager;
  }

  public static void injectLaunchDarkly(MyFirebaseMessagingService instance,
      LaunchDarklyManager launchDarkly) {
    instance.launchDarkly = launchDarkly;
  }
}
