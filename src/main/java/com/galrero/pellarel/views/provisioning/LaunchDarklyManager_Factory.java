/*
 * Constructs LaunchDarklyManager for Dagger from providers of the Application and of
 * SharedPreferenceUtils. get reads both providers on each call and passes the values to
 * newInstance, application first, which calls the constructor. The factory keeps no instance, so
 * whether the manager is shared is left to the component that uses this factory.
 */
package com.galrero.pellarel.views.provisioning;

import android.app.Application;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LaunchDarklyManager_Factory implements Factory<LaunchDarklyManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public LaunchDarklyManager_Factory(Provider<Application> applicationProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.applicationProvider = applicationProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  // A new manager per call. The Application provider is read first, so if it throws, the
  // preferences provider is never asked.
  @Override
  public LaunchDarklyManager get() {
    return newInstance(applicationProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static LaunchDarklyManager_Factory create(Provider<Application> applicationProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new LaunchDarklyManager_Factory(applicationProvider, mSharedPreferenceUtilsProvider);
  }

  // Builds the manager directly when both dependencies are already in hand.
  public static LaunchDarklyManager newInstance(Application application,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    return new LaunchDarklyManager(application, mSharedPreferenceUtils);
  }
}
