/*
 * Builds SharedPreferenceUtils from an EnvironmentSharedPref. get() takes that dependency from its
 * provider and passes it to the module's provides method through the static helper, which rejects
 * a null result.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.utils.EnvironmentSharedPref;
import com.galrero.pellarel.utils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DefaultWebServicesModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory implements Factory<SharedPreferenceUtils> {
  private final DefaultWebServicesModule module;

  /**
   * The provider is read only inside get(), so no EnvironmentSharedPref is obtained until a
   * SharedPreferenceUtils is actually requested.
   */
  private final Provider<EnvironmentSharedPref> mEnvironmentSharedPrefProvider;

  public DefaultWebServicesModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory(
      DefaultWebServicesModule module, Provider<EnvironmentSharedPref> mEnvironmentSharedPrefProvider) {
    this.module = module;
    this.mEnvironmentSharedPrefProvider = mEnvironmentSharedPrefProvider;
  }

  @Override
  public SharedPreferenceUtils get() {
    // The EnvironmentSharedPref is fetched first, so a failure in that lookup surfaces before the
    // module method runs.
    return providesSharedPreferenceUtils$app_pellarelRelease(module, mEnvironmentSharedPrefProvider.get());
  }

  public static DefaultWebServicesModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module, Provider<EnvironmentSharedPref> mEnvironmentSharedPrefProvider) {
    return new DefaultWebServicesModule_ProvidesSharedPreferenceUtils$app_pellarelReleaseFactory(module, mEnvironmentSharedPrefProvider);
  }

  public static SharedPreferenceUtils providesSharedPreferenceUtils$app_pellarelRelease(
      DefaultWebServicesModule instance, EnvironmentSharedPref environmentSharedPref) {
    // If the module returns null, this line throws NullPointerException rather than handing null
    // to the caller.
    return Preconditions.checkNotNull(instance.providesSharedPreferenceUtils$app_pellarelRelease(environmentSharedPref), "Cannot return null from a non-@Nullable @Provides method");
  }
}
