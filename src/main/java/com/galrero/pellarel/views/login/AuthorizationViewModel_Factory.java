/*
 * Builds AuthorizationViewModel instances for Dagger in two steps. The web service manager goes in
 * through the constructor, and the shared preferences helper, coroutine scope and exception
 * handler are then set as fields through BaseViewModel_MembersInjector. Each get() call asks every
 * provider for a fresh value, and nothing is cached in this class.
 */
package com.galrero.pellarel.views.login;

import com.galrero.pellarel.data.local.SharedPreferenceUtils;
import com.galrero.pellarel.data.remote.IUserWebServiceManager;
import com.galrero.pellarel.views.base.BaseViewModel_MembersInjector;
import com.galrero.pellarel.views.common.ExceptionHandler;
import com.galrero.pellarel.views.common.ViewModelCoroutineScope;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  private final Provider<IUserWebServiceManager> userWebServiceManagerProvider;

  private final Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider;

  private final Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider;

  private final Provider<ExceptionHandler> exceptionHandlerProvider;

  public AuthorizationViewModel_Factory(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    this.userWebServiceManagerProvider = userWebServiceManagerProvider;
    this.mSharedPreferenceUtilsProvider = mSharedPreferenceUtilsProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    // Construction has to come first because the field setters below need an existing instance to
    // write into.
    AuthorizationViewModel instance = newInstance(userWebServiceManagerProvider.get());
    // The three base fields are set only after the constructor returns, so
    // AuthorizationViewModel's constructor cannot rely on them being set.
    BaseViewModel_MembersInjector.injectMSharedPreferenceUtils(instance, mSharedPreferenceUtilsProvider.get());
    BaseViewModel_MembersInjector.injectViewModelCoroutineScope(instance, viewModelCoroutineScopeProvider.get());
    BaseViewModel_MembersInjector.injectExceptionHandler(instance, exceptionHandlerProvider.get());
    return instance;
  }

  /**
   * Takes its arguments in the same order as the constructor, which stores each provider without
   * reading it.
   */
  public static AuthorizationViewModel_Factory create(
      Provider<IUserWebServiceManager> userWebServiceManagerProvider,
      Provider<SharedPreferenceUtils> mSharedPreferenceUtilsProvider,
      Provider<ViewModelCoroutineScope> viewModelCoroutineScopeProvider,
      Provider<ExceptionHandler> exceptionHandlerProvider) {
    return new AuthorizationViewModel_Factory(userWebServiceManagerProvider, mSharedPreferenceUtilsProvider, viewModelCoroutineScopeProvider, exceptionHandlerProvider);
  }

  /**
   * Runs only the constructor step, so callers using this alone get an instance whose three base
   * fields this code has not set.
   */
  public static AuthorizationViewModel newInstance(IUserWebServiceManager userWebServiceManager) {
    return new AuthorizationViewModel(userWebServiceManager);
  }
}
