/*
 * Fills the SharedPreferenceUtils field of a MyFirebaseMessagingService through Dagger members
 * injection. The provider is kept from construction, and create is a static factory for the
 * injector. injectMembers takes one value from the provider and passes it to the static setter,
 * which other injectors can also call directly.
 */
package com.galrero.pellarel.view.notification;

import com.galrero.pellarel.utils.SharedPreferenceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public MyFirebaseMessagingService_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new MyFirebaseMessagingService_MembersInjector(mSharedPreferenceUtilsProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // The provider is asked anew on each call, so whether services share one SharedPreferenceUtils
    // depends on how that provider is scoped.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
  }

  public static void injectMSharedPreferenceUtils(MyFirebaseMessagingService instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }
}
