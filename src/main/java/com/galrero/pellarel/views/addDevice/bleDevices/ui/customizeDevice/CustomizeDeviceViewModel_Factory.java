/*
 * Builds CustomizeDeviceViewModel objects for the dependency graph. get() takes a value from each
 * of five providers, passes the web service manager and file storage to the constructor, then sets
 * three base-class members through BaseViewModel_MembersInjector. Construction has to come first,
 * because those member writes need the finished instance. The providers are kept for the factory's
 * lifetime and queried again on every get(), so whether two view models share a dependency depends
 * on how each provider is scoped, not on this class.
 */
package com.galrero.pellarel.views.addDevice.bleDevices.ui.customizeDevice;

import com.galrero.pellarel.data.local.FileLocalStorage;
import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomizeDeviceViewModel_Factory implements Factory<CustomizeDeviceViewModel> {
  /**
   * Only the first two providers feed the constructor; the remaining three are used after
   * construction for member injection.
   */
  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<FileLocalStorage> mFileLocalStorageProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public CustomizeDeviceViewModel_Factory(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mFileLocalStorageProvider = mFileLocalStorageProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public CustomizeDeviceViewModel get() {
    // The constructor sees only these two values, so it cannot rely on the preferences, coroutine
    // scope or exception handler, which are set on the lines below.
    CustomizeDeviceViewModel instance = newInstance(userWebServiceManagerProvider.get(), mFileLocalStorageProvider.get());
    // Without these three calls the view model would lack the base-class values that every other
    // construction path here supplies.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * Only wraps the five providers; none of them is queried until get() runs.
   */
  public static CustomizeDeviceViewModel_Factory create(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new CustomizeDeviceViewModel_Factory(userWebServiceManagerProvider, mFileLocalStorageProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Skips member injection, so an instance built here lacks the three base-class values unless the
   * caller applies CustomizeDeviceViewModel_MembersInjector afterwards.
   */
  public static CustomizeDeviceViewModel newInstance(
      IUserWebServiceManager userWebServiceManager, FileLocalStorage fileLocalStorage) {
    return new CustomizeDeviceViewModel(userWebServiceManager, fileLocalStorage);
  }
}
