/*
 * Assembles a UserWebServiceManager from three dependencies: SharedPreferenceUtils,
 * FileLocalStorage and an EventBus. Each is pulled from its own provider when get() runs. The
 * values go to the module's userWebServiceManager method through the static helper, which throws
 * on a null result. The module and the providers are fixed at construction and shared by every
 * call.
 */
package com.galrero.pellarel.di;

import com.galrero.pellarel.api.UserWebServiceManager;
import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.SharedPreferenceUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DefaultWebServicesModule_UserWebServiceManager$app_pellarelReleaseFactory implements Factory<UserWebServiceManager> {
  private final DefaultWebServicesModule module;

  /**
   * All three providers are read only inside get(), so constructing the factory builds none of the
   * dependencies.
   */
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<EventBus> mEventBusProvider;

  public DefaultWebServicesModule_UserWebServiceManager$app_pellarelReleaseFactory(
      DefaultWebServicesModule module,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider, Provider<EventBus> mEventBusProvider) {
    this.module = module;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public UserWebServiceManager get() {
    // Java evaluates arguments left to right, so the order is SharedPreferenceUtils, then
    // FileLocalStorage, then EventBus. An exception from one lookup stops the ones after it.
    return userWebServiceManager$app_pellarelRelease(module, mSharedPreferenceUtilsProvider.get(), mFileLocalStorageProvider.get(), mEventBusProvider.get());
  }

  public static DefaultWebServicesModule_UserWebServiceManager$app_pellarelReleaseFactory create(
      DefaultWebServicesModule module,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider, Provider<EventBus> mEventBusProvider) {
    return new DefaultWebServicesModule_UserWebServiceManager$app_pellarelReleaseFactory(module, mSharedPreferenceUtilsProvider, mFileLocalStorageProvider, mEventBusProvider);
  }

  /**
   * The arguments are forwarded by position with no conversion, so their order must match the
   * module method's parameters exactly.
   */
  public static UserWebServiceManager userWebServiceManager$app_pellarelRelease(
      DefaultWebServicesModule instance, SharedPreferenceUtils mSharedPreferenceUtils,
      FileLocalStorage mFileLocalStorage, EventBus mEventBus) {
    return Preconditions.checkNotNull(instance.userWebServiceManager$app_pellarelRelease(mSharedPreferenceUtils, mFileLocalStorage, mEventBus), "Cannot return null from a non-@Nullable @Provides method");
  }
}
