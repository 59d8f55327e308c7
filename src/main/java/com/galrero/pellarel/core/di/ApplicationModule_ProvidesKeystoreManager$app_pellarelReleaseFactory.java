/*
 * Hands out a KeystoreManager made by the stored ApplicationModule from a Context and
 * SharedPreferenceUtils. Both inputs come from providers that get() calls each time, so the
 * factory itself holds no Context or preferences object, only the means to fetch them. The result
 * passes a null check before it is returned.
 */
package com.galrero.pellarel.core.di;

import android.content.Context;

import com.galrero.pellarel.data.local.KeystoreManager;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesKeystoreManager$app_pellarelReleaseFactory implements Factory<KeystoreManager> {
  private final ApplicationModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  public ApplicationModule_ProvidesKeystoreManager$app_pellarelReleaseFactory(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
  }

  @Override
  public KeystoreManager get() {
    // Context is fetched before SharedPreferenceUtils, following left-to-right argument
    // evaluation; a failure fetching the Context means the preferences provider is not called.
    return providesKeystoreManager$app_pellarelRelease(module, appContextProvider.get(), mSharedPreferenceUtilsProvider.get());
  }

  public static ApplicationModule_ProvidesKeystoreManager$app_pellarelReleaseFactory create(
      ApplicationModule module, Provider<Context> appContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider) {
    return new ApplicationModule_ProvidesKeystoreManager$app_pellarelReleaseFactory(module, appContextProvider, mSharedPreferenceUtilsProvider);
  }

  public static KeystoreManager providesKeystoreManager$app_pellarelRelease(ApplicationModule instance,
      Context context, SharedPreferenceUtils mSharedPreferenceUtils) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesKeystoreManager$app_pellarelRelease(context, mSharedPreferenceUtils));
  }
}
