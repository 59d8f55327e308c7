/*
 * Supplies UserWebServiceManager objects to the dependency graph. create stores four providers,
 * and get asks each one for a value. It passes the four results to newInstance, which calls the
 * constructor in the order context, preferences, file storage, event bus. This class caches
 * nothing, so each get builds a separate manager, though the arguments it receives may be shared
 * if their providers return shared objects.
 */
package com.galrero.pellarel.api;

import android.content.Context;

import com.galrero.pellarel.utils.FileLocalStorage;
import com.galrero.pellarel.utils.SharedPreferenceUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserWebServiceManager_Factory implements Factory<UserWebServiceManager> {
  private final Provider<Context> mContextProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<EventBus> mEventBusProvider;

  public UserWebServiceManager_Factory(Provider<Context> mContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider, Provider<EventBus> mEventBusProvider) {
    this.mContextProvider = mContextProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mEventBusProvider = mEventBusProvider;
  }

  @Override
  public UserWebServiceManager get() {
    return newInstance(mContextProvider.get(), mSharedPreferenceUtilsProvider.get(), mFileLocalStorageProvider.get(), mEventBusProvider.get());
  }

  public static UserWebServiceManager_Factory create(Provider<Context> mContextProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider, Provider<EventBus> mEventBusProvider) {
    return new UserWebServiceManager_Factory(mContextProvider, mSharedPreferenceUtilsProvider, mFileLocalStorageProvider, mEventBusProvider);
  }

  /**
   * Usable without the providers, for example to build a manager by hand with chosen
   * collaborators; arguments pass through unchecked, so a null reaches the constructor as is.
   */
  public static UserWebServiceManager newInstance(Context context,
      SharedPreferenceUtils mSharedPreferenceUtils, FileLocalStorage mFileLocalStorage,
      EventBus mEventBus) {
    return new UserWebServiceManager(context, mSharedPreferenceUtils, mFileLocalStorage, mEventBus);
  }
}
