/*
 * Produces ResponseDataHandler objects for Dagger from four collaborators: SharedPreferenceUtils,
 * FileLocalStorage, LaunchDarklyManager and an EventBus. get resolves each provider once per call
 * and forwards the results to newInstance, which invokes the constructor. create is the static
 * entry point that builds the factory from the same four providers. The MQTTConnectionManager and
 * UserWebServiceManager factories in this package both take a ResponseDataHandler provider as
 * input.
 */
package com.galrero.pellarel.data.remote;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.provisioning.LaunchDarklyManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ResponseDataHandler_Factory implements Factory<ResponseDataHandler> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  /**
   * LaunchDarklyManager comes from the views.provisioning package, so this data-layer handler
   * depends on a type outside the data packages.
   */
  private final Provider<LaunchDarklyManager> launchDarklyManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public ResponseDataHandler_Factory(Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.launchDarklyManagerProvider = launchDarklyManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public ResponseDataHandler get() {
    // Arguments resolve left to right: preferences, then file storage, then LaunchDarklyManager,
    // then the event bus.
    return newInstance(mSharedPreferenceUtilsProvider.get(), mFileLocalStorageProvider.get(), launchDarklyManagerProvider.get(), eventBusProvider.get());
  }

  public static ResponseDataHandler_Factory create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<LaunchDarklyManager> launchDarklyManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new ResponseDataHandler_Factory(mSharedPreferenceUtilsProvider, mFileLocalStorageProvider, launchDarklyManagerProvider, eventBusProvider);
  }

  public static ResponseDataHandler newInstance(SharedPreferenceUtils mSharedPreferenceUtils,
      FileLocalStorage mFileLocalStorage, LaunchDarklyManager launchDarklyManager,
      EventBus eventBus) {
    return new ResponseDataHandler(mSharedPreferenceUtils, mFileLocalStorage, launchDarklyManager, eventBus);
  }
}
