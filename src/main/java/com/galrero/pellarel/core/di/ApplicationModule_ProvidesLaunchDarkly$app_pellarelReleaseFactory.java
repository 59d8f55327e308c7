/*
 * Produces a LaunchDarklyManager by taking the Application and SharedPreferenceUtils from their
 * providers and passing them to ApplicationModule's providesLaunchDarkly method. The factory keeps
 * no state besides the module and the two providers, so each get() call reaches the module method
 * again.
 */
package com.galrero.pellarel.core.di;

import android.app.Application;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesLaunchDarkly$app_pellarelReleaseFactory implements Factory<LaunchDarklyManager> {
  private final ApplicationModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public ApplicationModule_ProvidesLaunchDarkly$app_pellarelReleaseFactory(ApplicationModule module,
      Provider<Application> applicationProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public LaunchDarklyManager get() {
    // The Application is requested before the preferences helper; if the first request fails, the
    // second value is never fetched.
    return providesLaunchDarkly$app_pellarelRelease(module, applicationProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static ApplicationModule_ProvidesLaunchDarkly$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Application> applicationProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new ApplicationModule_ProvidesLaunchDarkly$app_pellarelReleaseFactory(module, applicationProvider, mSharedPreferenceUtilsProvider);
  }

  public static LaunchDarklyManager providesLaunchDarkly$app_pellarelRelease(
      ApplicationModule instance, Application application, SharedPreferenceUtils mSharedPreferenceUtils) {
    // A null from the module method is turned into a NullPointerException here rather than being
    // handed to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesLaunchDarkly$app_pellarelRelease(application, mSharedPreferenceUtils));
  }
}
