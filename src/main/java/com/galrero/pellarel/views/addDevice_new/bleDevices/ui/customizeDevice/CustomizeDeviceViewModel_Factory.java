/*
 * Builds CustomizeDeviceViewModel objects for Dagger in two stages. The constructor stores five
 * providers, and each get() pulls a web service manager and a file storage object for the view
 * model constructor, then pulls three more values and passes them to BaseViewModel_MembersInjector
 * to set on the new object. create() is the static way to build the factory, and newInstance() is
 * the bare constructor call that get() starts from.
 */
package com.galrero.pellarel.views.addDevice_new.bleDevices.ui.customizeDevice;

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
   * The first two providers feed the view model constructor; the other three feed only the
   * injection step that follows it in get().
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
    // Every call to get() asks each provider again and returns a new view model, so whether two
    // view models share one web service manager or storage object depends on how those bindings
    // are scoped.
    CustomizeDeviceViewModel instance = newInstance(userWebServiceManagerProvider.get(), mFileLocalStorageProvider.get());
    // These three calls run only after the constructor has returned, so the
    // CustomizeDeviceViewModel constructor cannot rely on these values. They run in a fixed order:
    // preferences, coroutine scope, exception handler.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  public static CustomizeDeviceViewModel_Factory create(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<FileLocalStorage> mFileLocalStorageProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new CustomizeDeviceViewModel_Factory(userWebServiceManagerProvider, mFileLocalStorageProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Only calls the constructor: an object made here has none of the three base-class values, so a
   * caller using it directly must also run CustomizeDeviceViewModel_MembersInjector or the same
   * three injection calls.
   */
  public static CustomizeDeviceViewModel newInstance(IUserWebServiceManager userWebServiceManager,
      FileLocalStorage mFileLocalStorage) {
    return new CustomizeDeviceViewModel(userWebServiceManager, mFileLocalStorage);
  }
}
