/*
 * Gives a BaseViewModel its preferences, coroutine scope and exception handler from three stored
 * providers. injectMembers fills these fields in that order, asking each provider just before its
 * field is written. The static setters assign one field each and can also be used alone.
 */
package com.galrero.pellarel.views.base;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  /**
   * Each parameter has a different Provider type, so swapped arguments fail to compile; null
   * providers are stored as given and fail only in injectMembers.
   */
  public BaseViewModel_MembersInjector(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  public static MembersInjector<BaseViewModel> create(
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new BaseViewModel_MembersInjector(mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  @Override
  public void injectMembers(BaseViewModel instance) {
    // If viewModelCoroutineScopeProvider.get() throws, mSharedPreferenceUtils is already set,
    // while viewModelCoroutineScope and exceptionHandler keep their earlier values.
    injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    injectExceptionHandler(instance, exceptionHandlerProvider.get());
  }

  public static void injectMSharedPreferenceUtils(BaseViewModel instance,
      SharedPreferenceUtils mSharedPreferenceUtils) {
    instance.mSharedPreferenceUtils = mSharedPreferenceUtils;
  }

  public static void injectViewModelCoroutineScope(BaseViewModel instance,
      ViewModelCoroutineScope viewModelCoroutineScope) {
    // No null check, so passing null leaves the view model's viewModelCoroutineScope null until
    // something assigns it again.
    instance.viewModelCoroutineScope = viewModelCoroutineScope;
  }

  public static void injectExceptionHandler(BaseViewModel instance,
      ExceptionHandler exceptionHandler) {
    // Last write in injectMembers, so exceptionHandler is set only after both earlier provider
    // calls return without throwing.
    instance.exceptionHandler = exceptionHandler;
  }
}
